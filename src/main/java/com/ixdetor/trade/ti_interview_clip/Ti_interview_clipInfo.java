/*
 * Handles interview clip records. Insert builds a Ti_interview_clip from SysMap fields with a
 * freshly generated trade_id, and delete removes each id in a "|"-separated list. Update sets one
 * clip_state on every listed id. Writes go through DbmInterf under named statements, and reads go
 * through a per-instance QueryList. The SysMap-facing write methods catch ApplicationException
 * from the typed overloads and report it only as result_code "1" in the map they return, "0"
 * otherwise.
 */
package com.ixdetor.trade.ti_interview_clip;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.RandomID;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_interview_clipInfo implements TradeInterf {

	QueryList queryList = new QueryList();

	public SysMap insert(DbmInterf dbmMgr, SysMap dataMap) {
		Ti_interview_clip ti_interview_clip = new Ti_interview_clip();

		// The key is generated here rather than read from dataMap, so any trade_id the caller
		// sends is ignored on insert.
		RandomID randomID = new RandomID();
		String info_id = randomID.GenTradeId();
		ti_interview_clip.setTrade_id(info_id);
		ti_interview_clip.setReume_id(dataMap.getString("reume_id"));
		ti_interview_clip.setReume_src(dataMap.getString("reume_src"));
		ti_interview_clip.setJob_id(dataMap.getString("job_id"));
		ti_interview_clip.setIn_name(dataMap.getString("in_name"));
		ti_interview_clip.setIn_reviews(dataMap.getString("in_reviews"));
		// level is read with getInt, while every other field is copied as a string.
		ti_interview_clip.setLevel(dataMap.getInt("level"));
		ti_interview_clip.setClip_state(dataMap.getString("clip_state"));
		ti_interview_clip.setRsrv_str1(dataMap.getString("rsrv_str1"));
		ti_interview_clip.setRsrv_str2(dataMap.getString("rsrv_str2"));
		ti_interview_clip.setRsrv_str3(dataMap.getString("rsrv_str3"));
		ti_interview_clip.setCust_id(dataMap.getString("cust_id"));
		ti_interview_clip.setIn_date(dataMap.getString("in_date"));
		ti_interview_clip.setUser_id(dataMap.getString("user_id"));
		ti_interview_clip.setRemark(dataMap.getString("remark"));

		String result_code = "0";
		try {
			this.insert(dbmMgr, ti_interview_clip);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		dataMap.setString("result_code", result_code);
		return dataMap;
	}

	public void insert(DbmInterf dbmMgr, Ti_interview_clip ti_interview_clip)
			throws ApplicationException {
		dbmMgr.update("insertTi_interview_clip", ti_interview_clip);
	}

	public SysMap delete(DbmInterf dbmMgr, SysMap dataMap) {
		String pkid_string = dataMap.getString("pkid");

		String result_code = "0";
		try {
			// Empty pieces between "|" separators are skipped, so "a||b" deletes a and b. The
			// first failure ends the loop, and the remaining ids are not attempted.
			if (!pkid_string.equals("")) {
				String[] pkStr = pkid_string.split("\\|");
				for (int i = 0; i < pkStr.length; i++) {
					if (!pkStr[i].equals("")) {
						this.delete(dbmMgr, pkStr[i]);
					}
				}
			}

		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}

		dataMap.setString("result_code", result_code);
		return dataMap;
	}

	public void delete(DbmInterf dbmMgr, String pkid)
			throws ApplicationException {
		dbmMgr.update("deleteTi_interview_clip", pkid);
	}

	/**
	 * Works as a batch state change: one bean is reused for every id, so each update call carries
	 * the same clip_state and only trade_id changes between passes. All other bean fields stay
	 * unset.
	 */
	public SysMap update(DbmInterf dbmMgr, SysMap dataMap) {
		Ti_interview_clip ti_interview_clip = new Ti_interview_clip();
		String pkid_string = dataMap.getString("pkid");
		String clip_state = dataMap.getString("clip_state");

		String result_code = "0";
		try {
			if (!pkid_string.equals("")) {
				String[] pkStr = pkid_string.split("\\|");
				for (int i = 0; i < pkStr.length; i++) {
					if (!pkStr[i].equals("")) {
						ti_interview_clip.setClip_state(dataMap.getString("clip_state"));
					}
					ti_interview_clip.setTrade_id(pkStr[i]);
					this.update(dbmMgr, ti_interview_clip);
				}
			}

		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		dataMap.setString("result_code", result_code);
		return dataMap;
	}

	public void update(DbmInterf dbmMgr, Ti_interview_clip ti_interview_clip)
			throws ApplicationException {
		dbmMgr.update("updateTi_interview_clip", ti_interview_clip);
	}

	public List getListByPage(Object obj, int start, int limit) {
		Map ti_interview_clip = (Hashtable) obj;
		// Page numbers start at 1: page 2 with limit 15 yields offset 15, while 0 and 1 both map
		// to 0. The values are then stored in the caller's map.
		if (start == 0)
			start = 0;
		else
			start = (start - 1) * limit;
		ti_interview_clip.put("start", start);
		ti_interview_clip.put("limit", limit);
		return queryList.getList("getListByTi_interview_clipPage",
				ti_interview_clip);
	}

	public int getCountByObj(Object obj) {
		Map ti_interview_clip = (Hashtable) obj;
		// obj itself is handed to the query; the cast above still throws ClassCastException for
		// anything that is not a Hashtable.
		List list = queryList.getList("getCountByObjTi_interview_clip", obj);
		int count = 0;
		if (list != null && list.size() > 0) {
			Hashtable newsMap = (Hashtable) list.get(0);
			// Only the first row's count is used: null or empty gives 0, and non-numeric text
			// makes parseInt throw NumberFormatException, which this method does not catch.
			if (newsMap.get("count") != null
					&& !newsMap.get("count").toString().equals("")) {
				count = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return count;
	}

	public List getListByPk(String pk) {

		return queryList.getList("getTi_interview_clipByPk", pk);
	}

}
