/*
 * Toggles, removes, updates and reads per-item state records through named statements. insert
 * splits the "pkid" request value on "|". For each id it uses checkNone to decide whether to add a
 * record for the requested state or delete the existing one, so repeating the same request
 * switches a state on and then off. The SysMap methods build a Ti_infostate from request values,
 * pass it to one-statement helpers on the given DbmInterf, and report "0" or "1" in result_code.
 * The read methods go through the shared QueryList instead.
 */
package com.ixdetor.trade.ti_infostate;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_infostateInfo implements TradeInterf {

	/**
	 * Used by every read method here; writes go through the DbmInterf passed to each call.
	 */
	QueryList queryList = new QueryList();

	/**
	 * insert
	 * 
	 * @param: DbmInterf
	 * @param SysMap
	 * @return SysMap
	 */	
	@Override
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
		// One object is reused for every id in the loop below: info_id and state_code are
		// overwritten on each pass, while the dates and user stay the same.
		Ti_infostate ti_infostate = new Ti_infostate();

		String pkid_string = map.getString("pkid");
		String state_code = map.getString("up_operating");
		String s_start_date = map.getString("s_start_date");
		String s_end_date = map.getString("s_end_date");
		
		// A blank date falls back to a fixed wide window, so the record is open at that end.
		if(!s_start_date.equals("")){
			ti_infostate.setStart_date(s_start_date);
		}else{
			ti_infostate.setStart_date("2000-01-01 00:00:00");
		}
		
		if(!s_end_date.equals("")){
			ti_infostate.setEnd_date(s_end_date);
		}else{
			ti_infostate.setEnd_date("2050-01-01 00:00:00");
		}
		ti_infostate.setUser_id(map.getString("session_user_id"));
		
		String result_code = "0";
		
		try {
			if (!pkid_string.equals("")) {
				// Empty pieces are skipped, so "12||15" touches only ids 12 and 15.
				String[] pkStr = pkid_string.split("\\|");
				for (int i = 0; i < pkStr.length; i++) {
					if (!pkStr[i].equals("")) {
						ti_infostate.setInfo_id(pkStr[i]);
						// The existence check and the delete use the code with hyphens removed,
						// while a new record stores the code as received.
						if(checkNone(pkStr[i],state_code.replace("-", ""))==0){
							ti_infostate.setState_code(state_code);
							insert(dbmMgr, ti_infostate);
						}else{  //已存在该状态，执行删除
							ti_infostate.setState_code(state_code.replace("-", ""));
							deleteState(dbmMgr, ti_infostate);
						}
					}
				}
			}
		} catch (ApplicationException e) {
			// The first failure ends the loop and sets the result to "1"; ids handled before it
			// are not undone here.
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}
	public void deleteState(DbmInterf dbmMgr, Ti_infostate ti_infostate) throws ApplicationException {
		dbmMgr.update("deleteTi_infostate", ti_infostate);
	}
	public void insert(DbmInterf dbmMgr, Ti_infostate ti_infostate) throws ApplicationException {
		dbmMgr.update("insertTi_infostate", ti_infostate);
	}

	/**
	 * delete
	 * 
	 * @param DbmInterf
	 * @param SysMap
	 * @return SysMap
	 */
	@Override
	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		String pkid_string = map.getString("pkid");
		String result_code = "0";
		try {
			if (!pkid_string.equals("")) {
				String[] pkStr = pkid_string.split("\\|");
				for (int i = 0; i < pkStr.length; i++) {
					if (!pkStr[i].equals("")) {
						delete(dbmMgr, pkStr[i]);
					}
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
		dbmMgr.update("deleteTi_infostateById", pkid);
	}
	
	/**
	 * update
	 * 
	 * @param DbmInterf
	 * @param SysMap
	 * @return SysMap
	 */
	@Override
	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		Ti_infostate ti_infostate = new Ti_infostate();
		ti_infostate.setInfo_id(map.getString("info_id"));
		ti_infostate.setState_code(map.getString("state_code"));
		ti_infostate.setStart_date(map.getString("start_date"));
		ti_infostate.setEnd_date(map.getString("end_date"));
		ti_infostate.setUser_id(map.getString("user_id"));
		ti_infostate.setIn_date(map.getString("in_date"));
		String result_code = "0";
		try {
			update(dbmMgr, ti_infostate);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}
	public void update(DbmInterf dbmMgr, Ti_infostate ti_infostate) throws ApplicationException {
		dbmMgr.update("updateTi_infostate", ti_infostate);
	}

	/**
	 * getListByPage
	 * 
	 * @param Object
	 * @return List
	 */	
	@Override
	public List getListByPage(Object obj, int start, int limit) {
		Ti_infostate ti_infostate = (Ti_infostate) obj;
		// start is a page number turned into a row offset: page 3 with limit 10 gives 20, and
		// pages 0 and 1 both give 0.
		if (start == 0) {
			start = 0;
		}else{
			start=(start-1)*limit;
		}
		ti_infostate.setStart(start);
		ti_infostate.setLimit(limit);
		return queryList.getList("getListByTi_infostatePage", ti_infostate);
	}

	/**
	 * getCountByObj
	 * 
	 * @param Object
	 * @return int
	 */
	@Override
	public int getCountByObj(Object obj) {
		Ti_infostate ti_infostate = (Ti_infostate) obj;
		List list = queryList.getList("getCountByObjTi_infostate", obj);
		int count = 0;
		if (list != null && list.size() > 0) {
			Hashtable newsMap = (Hashtable) list.get(0);
			// Only the first row's "count" is read; no row or a blank value leaves the result at
			// 0.
			if (newsMap.get("count") != null && !newsMap.get("count").toString().equals("")) {
				count = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return count;
	}

	/**
	 * getListByPk
	 * 
	 * @param String
	 * @return List
	 */
	@Override
	public List getListByPk(String pk) {
		return queryList.getList("getTi_infostateByPk", pk);
	}
	
	public int checkNone(String info_id,String state_code){
		Map map = new Hashtable();
		map.put("info_id", info_id);
		map.put("state_code", state_code);
		List list = queryList.getList("checkNone", map);
		// Returns 1 when any row matches the id and code, and 0 otherwise; insert uses this as its
		// toggle test.
		if(list!=null && list.size()>0){
			return 1;
		}else{
			return 0;
		}
	}
	public String getState(String info_id){
		String state_code="";
		List list = queryList.getList("getTi_infostateByPk",info_id);
		if(list!=null && list.size()>0){
			// Takes state_code from the first row of the primary-key query, or returns "" when
			// there is no row or the value is null.
			Hashtable map = (Hashtable)list.get(0);
			if(map.get("state_code")!=null)
				state_code = map.get("state_code").toString();
		}
		return state_code;
	}
}
