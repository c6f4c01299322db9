/*
 * Handles the follow-up records of a case. Requests arrive in a SysMap, become Ti_casetrack
 * entities and are written by statement name through DbmInterf, and the outcome is put back into
 * the map as result_code "0" or "1". Insert numbers each new follow-up from the highest contact
 * count already stored for its case, read through the shared QueryList. The same QueryList also
 * serves paged lists, counts and lookup by key.
 */
package com.ixdetor.trade.ti_casetrack;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.RandomID;

import java.util.Hashtable;
import java.util.List;

/***ti_casetrack 表的单表操作
 */

public class Ti_casetrackInfo implements TradeInterf {

	QueryList queryList = new QueryList();
	/**
	 * 查询下一次联系的次数（当前最大次数加一）
	 */
	public int getMaxCountById(String case_id){
		// A missing row, a null value or the text "null" all leave count at 0, so the first
		// contact of a case gets 1. A stored maximum of 3 gives 4.
		int count = 0;
		List list = queryList.getList("getMaxCountById", case_id);
		if(list != null && list.size()>0){
			if(((Hashtable) list.get(0)).get("count")!=null){
				String str = ((Hashtable) list.get(0)).get("count").toString();
				if(str != null && !str.equals("null")){
					count = Integer.parseInt(str.toString());
				}
			}
		}
		count = count + 1 ;
		return count;
	}
	
	

	public SysMap insert(DbmInterf dbmMgr, SysMap map) {

		Ti_casetrack ti_casetrack = new Ti_casetrack();
		// The primary key is generated here rather than read from the map. contact_time and
		// operator_time are never set, so they reach insertTi_casetrack as null.
		RandomID bean = new RandomID();
		String pri_key = bean.GenTradeId();
		ti_casetrack.setTrade_id(pri_key);
		ti_casetrack.setCase_id(map.getString("case_id"));
		ti_casetrack.setContact_result(map.getString("contact_result"));
		ti_casetrack.setOperator_user(map.getString("operator_user"));
		// The number is looked up before the insert runs, from the rows already stored for the
		// same case_id.
		ti_casetrack.setContact_count(getMaxCountById(map.getString("case_id")));

		String result_code = "0";
		try {
			insert(dbmMgr, ti_casetrack);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	public void insert(DbmInterf dbmMgr, Ti_casetrack ti_casetrack) throws ApplicationException {
		dbmMgr.update("insertTi_casetrack", ti_casetrack);
	}

	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		String pkid_string = map.getString("pkid");
		String result_code = "0";
		try {
			if (!pkid_string.equals("")) {
				String[] pkStr = pkid_string.split("\\|"); // 主键以 | 分隔
				for (int i = 0; i < pkStr.length; i++) {
					// Empty pieces between separators are skipped. The first ApplicationException
					// ends the loop, so the keys after the failing one are not deleted.
					if (!pkStr[i].equals(""))
						this.delete(dbmMgr, pkStr[i]);
				}
			}
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	public void delete(DbmInterf dbmMgr, String pkid) throws ApplicationException {
		dbmMgr.update("deleteTi_casetrack", pkid);
	}

	public SysMap update(DbmInterf dbmMgr, SysMap map) {

		Ti_casetrack ti_casetrack = new Ti_casetrack();
		ti_casetrack.setTrade_id(map.getString("trade_id"));
		ti_casetrack.setCase_id(map.getString("case_id"));
		ti_casetrack.setContact_time(map.getString("contact_time"));
		ti_casetrack.setContact_result(map.getString("contact_result"));
		ti_casetrack.setOperator_user(map.getString("operator_user"));
		// Unlike insert, every column comes from the request, including the contact count, which
		// getInt reads from the map instead of recomputing it.
		ti_casetrack.setContact_count(map.getInt("contact_count"));
		ti_casetrack.setOperator_time(map.getString("operator_time"));
		String result_code = "0";
		try {
			update(dbmMgr, ti_casetrack);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	

	public void update(DbmInterf dbmMgr, Ti_casetrack ti_casetrack) throws ApplicationException {

		dbmMgr.update("updateTi_casetrack", ti_casetrack);
	}

	

	public List getListByPage(Object obj, int start, int limit) {

		Hashtable ti_casetrack = (Hashtable) obj;
		// start is treated as a page number and turned into a row offset: page 2 with limit 15
		// gives 15, and both 0 and 1 give 0. start and limit are put into the caller's Hashtable,
		// which this call therefore changes.
		if (start == 0) {
			start = 0;
		} else {
			start = (start - 1) * limit;
		}
		ti_casetrack.put("start", start);
		ti_casetrack.put("limit", limit);

		List list = queryList.getList("getListByTi_casetrackPage", ti_casetrack);
		return list;
	}

	public int getCountByObj(Object obj) {
		Hashtable ti_casetrack = (Hashtable) obj;
		List list = queryList.getList("getCountByObjTi_casetrack", ti_casetrack);
		int count = 0;
		// Only the "count" column of the first row is read. No rows, a null value or an empty
		// value give 0.
		if (list != null && list.size() > 0) {
			Hashtable newsMap = (Hashtable) list.get(0);
			if (newsMap.get("count") != null && !newsMap.get("count").toString().equals("")) {
				count = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return count;
	}

	/**
	 * Returns the rows that getTi_casetrackByPk yields for the key as they are, with no filtering
	 * here.
	 */
	@Override 
	public List getListByPk(String pk) {

		List list = queryList.getList("getTi_casetrackByPk", pk);
		return list;
	}

	
}
