/*
 * Manages bidding notices as Ti_bidding rows: SysMap requests are copied into an entity and
 * written through DbmInterf by named statement, and reads run through a QueryList kept per
 * instance. Each write method that takes a SysMap, including the bulk state change, records
 * result_code "0" or "1" in the map it returns. "1" means an ApplicationException was caught and
 * printed. updateState takes a '|'-separated id list and a new state code, and issues one state
 * update per non-empty id through a shared parameter map.
 */
package com.ixdetor.trade.ti_bidding;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_biddingInfo implements TradeInterf{
	 QueryList queryList = new  QueryList();
	 
	public SysMap insert(DbmInterf dbmMgr, SysMap map){
		Ti_bidding ti_bidding = new Ti_bidding();
		ti_bidding.setBid_id(map.getString("bid_id")); 
		ti_bidding.setCust_id(map.getString("cust_id")); 
		ti_bidding.setState_code(map.getString("state_code")); 
		ti_bidding.setTitle(map.getString("title")); 
		ti_bidding.setCat_attr(map.getString("cat_attr")); 
		ti_bidding.setArea_attr(map.getString("area_attr")); 
		ti_bidding.setStart_date(map.getString("start_date")); 
		ti_bidding.setEnd_date(map.getString("end_date")); 
		// Every field, bid_amount included, is copied as a string; no value is checked or
		// converted before the statement runs.
		ti_bidding.setBid_amount(map.getString("bid_amount")); 
		ti_bidding.setContent(map.getString("content")); 
		ti_bidding.setContact(map.getString("contact")); 
		ti_bidding.setPhone(map.getString("phone")); 
		ti_bidding.setCellphone(map.getString("cellphone")); 
		ti_bidding.setEmail(map.getString("email")); 
		ti_bidding.setQq(map.getString("qq")); 
		ti_bidding.setMsn(map.getString("msn"));
		ti_bidding.setIn_date(map.getString("in_date")); 
		ti_bidding.setUser_id(map.getString("user_id")); 
		ti_bidding.setRemark(map.getString("remark")); 
	 
		String result_code = "0";
		try {
			 insert(dbmMgr,ti_bidding);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}
	
	public void insert(DbmInterf dbmMgr, Ti_bidding ti_bidding) throws ApplicationException {
		dbmMgr.update("insertTi_bidding", ti_bidding);
	}
	
	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		// pkid holds several ids separated by '|'
		String pkid_string = map.getString("pkid");
		String result_code = "0";
		try {
			// The ids are split on a literal '|' and empty pieces are skipped. An exception ends
			// the loop, leaving earlier ids already sent to deleteTi_bidding.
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
		dbmMgr.update("deleteTi_bidding", pkid);
	}
	
	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		Ti_bidding ti_bidding = new Ti_bidding();
		ti_bidding.setBid_id(map.getString("bid_id")); 
		ti_bidding.setCust_id(map.getString("cust_id")); 
		ti_bidding.setState_code(map.getString("state_code")); 
		ti_bidding.setTitle(map.getString("title")); 
		ti_bidding.setCat_attr(map.getString("cat_attr")); 
		ti_bidding.setArea_attr(map.getString("area_attr")); 
		ti_bidding.setStart_date(map.getString("start_date")); 
		ti_bidding.setEnd_date(map.getString("end_date")); 
		ti_bidding.setBid_amount(map.getString("bid_amount")); 
		ti_bidding.setContent(map.getString("content")); 
		ti_bidding.setContact(map.getString("contact")); 
		ti_bidding.setPhone(map.getString("phone")); 
		ti_bidding.setCellphone(map.getString("cellphone")); 
		ti_bidding.setEmail(map.getString("email")); 
		ti_bidding.setQq(map.getString("qq")); 
		ti_bidding.setMsn(map.getString("msn"));
		ti_bidding.setIn_date(map.getString("in_date")); 
		ti_bidding.setUser_id(map.getString("user_id")); 
		ti_bidding.setRemark(map.getString("remark")); 
		String result_code = "0";
		try {
			update(dbmMgr, ti_bidding);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}
	
	public void update(DbmInterf dbmMgr, Ti_bidding ti_bidding) throws ApplicationException {
		dbmMgr.update("updateTi_bidding", ti_bidding);
	}
	
	public List getListByPage(Object obj, int start, int limit){
		Map ti_bidding = (Hashtable)obj;
		 
		// start is a page number; turn it into a row offset
		if (start == 0) {
			start = 0;
		} else {
			// Page 4 with limit 20 gives offset 60, and page 0 or 1 gives 0. The offset and limit
			// are put into the caller's map, so the map still carries them afterwards.
			start = (start - 1) * limit;
		}
		ti_bidding.put("start", start);
		ti_bidding.put("limit", limit);
		return queryList.getList("getListByTi_biddingPage", ti_bidding);
	 
	}
	
	public int getCountByObj(Object obj) {
		Map ti_bidding = (Hashtable)obj;
		
		// The cast above only checks that obj is a Hashtable; the query receives obj itself, which
		// is the same object.
		List list = queryList.getList("getCountByObjTi_bidding", obj);
		int count = 0;
		if (list != null && list.size() > 0) {
			Hashtable newsMap = (Hashtable) list.get(0);
			if (newsMap.get("count") != null
					&& !newsMap.get("count").toString().equals("")) {
				count = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return count;
	}
	
	public List getListByPk(String pk){
		return  queryList.getList("getTi_biddingByPk",pk);
	}
	
	public SysMap updateState(DbmInterf dbmMgr, SysMap map) {
		// One map is reused for every id: state_code is set once, and bid_id is overwritten on
		// each pass before the statement runs, so each call sees the current id with the shared
		// state.
		Map state_code_map = new Hashtable();
		String pkid_string = map.getString("pkid");
		// The new state comes from the request's up_operating key, not from a state_code key.
		String state_code = map.getString("up_operating");
		state_code_map.put("state_code", state_code);
		String result_code = "0";
		try {
			if (!pkid_string.equals("")) {
				String[] pkStr = pkid_string.split("\\|");
				for (int i = 0; i < pkStr.length; i++) {
					if (!pkStr[i].equals("")) {
						state_code_map.put("bid_id", pkStr[i]);
						// This resolves to the Map overload below rather than recursing, because
						// the argument's declared type is Map, not SysMap. An exception here skips
						// the remaining ids and sets result_code to "1".
						updateState(dbmMgr, state_code_map);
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
	public void updateState(DbmInterf dbmMgr, Map state_code_map) throws ApplicationException {	
		// Runs updateTi_bidding_state with the map holding state_code and bid_id.
		dbmMgr.update("updateTi_bidding_state",state_code_map);
	}
}
