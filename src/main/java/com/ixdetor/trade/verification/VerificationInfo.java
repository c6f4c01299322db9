/*
 * Reads and writes verification records through the framework's QueryList and DbmInterf, each
 * action named by a mapped statement. Each SysMap-taking method copies request fields into a
 * Verification, calls its throwing overload and writes result_code "0" on success or "1" on
 * ApplicationException back into the same map it returns. insert(SysMap) is the entry point: it
 * looks up an existing record by user, then rewrites the target, refreshes only the time, or adds
 * a new row. When that succeeds and the type is "2", it sends a verification email to the target.
 */
package com.ixdetor.trade.verification;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.trade.sms.SendMail;
import com.ixdetor.trade.ti_personal.Ti_personalInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class VerificationInfo {
	
	/**
	 * Created per instance and used for every read query in this class.
	 */
	QueryList queryList = new QueryList();

	public List getVerificationInfo(SysMap mapInfo) {	
		// VerificationUtil passes verification_type, verification_target and verification_user as
		// the filter keys.
		return queryList.getList("getVerificationInfo",mapInfo);
	}

	//按用户查找已有验证记录：存在则更新目标或时间，否则新增；类型为2时发送验证邮件
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
		Ti_personalInfo Ti_personalInfo = new Ti_personalInfo();
		SendMail sendMail = new SendMail();
		
		Verification verification = new Verification();
		// Only the user is set on verifi, so the lookup below matches by user regardless of type
		// or target.
		Verification verifi = new Verification();
	
		verification.setVerification_id(map.getString("verification_id"));
		verification.setVerification_type(map.getString("verification_type"));
		verification.setVerification_state(map.getString("verification_state"));
		verification.setVerification_target(map.getString("verification_target"));
		verification.setVerification_user(map.getString("verification_user"));
		verification.setVerification_time(map.getString("verification_time"));
		verification.setVerification_remark(map.getString("verification_remark"));
		
		verifi.setVerification_user(map.getString("verification_user"));
		
		List list = getVerificationOnlyOne(verifi);
		String result_code = "0";
		try {
			if (list != null && list.size() >= 1) {
				Hashtable vmap = (Hashtable) list.get(0);
				// A different target rewrites all fields of the record; the same target only
				// refreshes the record through updatetime, which passes just the id.
				if(!map.getString("verification_target").equals(vmap.get("verification_target").toString())){
					// updatetarget and updatetime catch their own ApplicationException and set
					// result_code in map, which is read back below.
					updatetarget(dbmMgr, map);
				}else{
					updatetime(dbmMgr, map);
				}
				// The update wrappers catch their own errors, so their outcome comes back only
				// through result_code in map.
				result_code = map.getString("result_code");
				
			}else{
				// The new-row path throws directly, so a failure here jumps to the catch and
				// yields "1".
				insert(dbmMgr, verification);
			}
			// The email goes out only after a successful save and only for type "2".
			if("0".equals(result_code) && map.getString("verification_type").equals("2")){
				List plist = Ti_personalInfo.getPorsonalInfosByPK(map.getString("verification_user").toString());
				Hashtable pmap = new Hashtable();
				// With no personal row pmap stays empty, and the username sent becomes "".
				if(plist != null && plist.size() > 0){ 
					pmap = (Hashtable) plist.get(0);
				}
				
				Map emap = new Hashtable();
				SimpleDateFormat tempDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				String datetime = tempDate.format(new Date());
				emap.put("username",pmap.get("cust_name") == null ? "" : pmap.get("cust_name"));
				emap.put("datetime",datetime);
				emap.put("url",map.getString("verification_id"));
				sendMail.EmailToVerification(map.getString("verification_target"),emap);
			}
		} catch (ApplicationException e) {
			// A failure at this point leaves result_code "1", and no email is sent for it.
			e.printStackTrace();
			result_code = "1";
		}
		// The same map passed in is returned, now carrying result_code.
		map.setString("result_code", result_code);
		return map;
	}
	
	public void insert(DbmInterf dbmMgr, Verification verification) throws ApplicationException{
		// Passes the whole Verification, so all seven fields reach the insert statement.
		dbmMgr.update("insertVerificationInfo", verification);
	}
	
	public SysMap updatetime(DbmInterf dbmMgr, SysMap map) {
		Verification verification = new Verification();
		
		// Only the id is set, so this method hands the statement no time value of its own.
		verification.setVerification_id(map.getString("verification_id"));
		
		String result_code = "0";
		try {
			updatetime(dbmMgr, verification);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}
	
	public void updatetime(DbmInterf dbmMgr, Verification verification) throws ApplicationException{
		dbmMgr.update("updatetime", verification);
	}
	
	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		Verification verification = new Verification();
		
		verification.setVerification_id(map.getString("verification_id"));
		// Setting state "1" here is what VerificationUtil.isVerificationSuccess later reads as
		// verified.
		verification.setVerification_state(map.getString("verification_state"));
		
		String result_code = "0";
		try {
			update(dbmMgr, verification);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}
	
	public void update(DbmInterf dbmMgr, Verification verification) throws ApplicationException{
		dbmMgr.update("updateVerificationState", verification);
	}
	
	public SysMap updatetarget(DbmInterf dbmMgr, SysMap map) {
		Verification verification = new Verification();
		// All seven fields are copied, so the update statement receives the new target along with
		// the rest of the request.
		verification.setVerification_id(map.getString("verification_id"));
		verification.setVerification_type(map.getString("verification_type"));
		verification.setVerification_state(map.getString("verification_state"));
		verification.setVerification_target(map.getString("verification_target"));
		verification.setVerification_user(map.getString("verification_user"));
		verification.setVerification_time(map.getString("verification_time"));
		verification.setVerification_remark(map.getString("verification_remark"));
		
		String result_code = "0";
		try {
			updatetarget(dbmMgr, verification);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}
	
	public void updatetarget(DbmInterf dbmMgr, Verification verification) throws ApplicationException{
		dbmMgr.update("updatetarget", verification);
	}
	
	public List getVerificationOnlyOne(Verification verification) {
		// insert relies on this returning Hashtable rows and reads only the first one.
		List list = queryList.getList("getVerificationOnlyOne",verification);	
		return list;
	}
	
	public List getVerificationByPK(String id) {
		// Looks up by the primary key string alone.
		List list = queryList.getList("getVerificationByPK",id);	
		return list;
	}
}
