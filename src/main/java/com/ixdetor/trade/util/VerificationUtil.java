/*
 * Checks whether a user's verification record is confirmed and how much of its validity window is
 * left. isVerificationSuccess queries through a static VerificationInfo shared by every instance,
 * filtered by type, target and user, and reads only the first row returned.
 * getNowToVerificationSpan parses a stored timestamp, adds verificationTime minutes and subtracts
 * the current clock. The two methods share only the static fields, so they can be called in any
 * order.
 */
package com.ixdetor.trade.util;

import com.ixdetor.frame.SysMap;
import com.ixdetor.trade.verification.VerificationInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class VerificationUtil {
	/**
	 * Static, so every VerificationUtil instance queries through this one VerificationInfo and its
	 * QueryList.
	 */
	private static VerificationInfo verificationInfo = new VerificationInfo();
	
	/**
	 * getNowToVerificationSpan adds this many minutes to the stored time, and getVerificationTime
	 * returns it to callers.
	 */
	private static int verificationTime = 5; //单位是/分钟
	
	public boolean isVerificationSuccess(String user_name,String type,String target){
		boolean isVerification = false;
		SysMap sysMap = new SysMap();
		sysMap.put("verification_type", type);
		sysMap.put("verification_target", target);
		sysMap.put("verification_user", user_name);
		List list = verificationInfo.getVerificationInfo(sysMap);
		if(list != null && list.size() > 0){
			Map map = (Map) list.get(0);
			// The first row must carry both verification_state and verification_time; a row
			// missing either is treated as not verified.
			Object state = map.get("verification_state");
			String verification_state = (state == null || map.get("verification_time") == null) ? null : state.toString();
			
			// Only the exact string "1" counts as verified; any other state, no rows, or a null
			// list all return false.
			if(map != null && verification_state != null && verification_state.equals("1")){
				isVerification = true;
			}
		}
		return isVerification;
	}
	
	/**
	 * 判断现在时间与数据库存储验证码时间
	 */
	public long getNowToVerificationSpan(String verification_time){
		// The pattern must match how verification_time is stored, or parse fails and the fallback
		// below applies.
		SimpleDateFormat simDf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long verificationTimef = 0;
		long newTime = System.currentTimeMillis();
		
		Date date;
		try {
			date = simDf.parse(verification_time);
			Calendar c = Calendar.getInstance();  
			c.setTimeInMillis(date.getTime());  
			// For example, a time stored 3 minutes ago plus 5 minutes gives an end point about
			// 120000 ms ahead of now.
			c.add(Calendar.MINUTE, verificationTime);
			verificationTimef = c.getTimeInMillis();
		} catch (ParseException e) {
			// On a parse failure verificationTimef stays 0, so the method returns minus the
			// current time in milliseconds, a large negative number.
			e.printStackTrace();
		}
		// The result is positive while inside the window and negative once the window has passed.
		return verificationTimef - newTime;
	}
	
	public static void main(String[] args){
		// Runs one lookup with fixed arguments and prints the boolean.
		VerificationUtil verificationInfo = new VerificationUtil();
		boolean bl = verificationInfo.isVerificationSuccess("1Ij8P5K6Kt0o5M1", "2", "user@mail.example");
		System.out.print(bl);
	}

	public static int getVerificationTime() {
		return verificationTime;
	}

}
