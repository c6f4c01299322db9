/*
 * Handles case-bid records behind the trade interface. The map-based insert, delete and update
 * each pass a Ti_caseBid or a key to a DAO-level overload, which runs a named statement through
 * the DbmInterf supplied by the caller. Each of them catches ApplicationException and writes "0"
 * (success) or "1" (failure) into the map's result_code, then returns that same map. Reads go
 * through a shared QueryList instead, and paging first turns a page number into a row offset.
 */
package com.ixdetor.trade.ti_caseBid;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;

public class Ti_caseBidInfo implements TradeInterf {
	/**
	 * Query helper shared by the paging, count and key lookups; the write methods use the
	 * DbmInterf they receive instead.
	 */
	QueryList queryList = new QueryList();
	@Override
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {

		Ti_caseBid ti_caseBid = new Ti_caseBid();
		String result_code = "0";
		try{
			this.insert(dbmMgr, ti_caseBid);
		}catch (ApplicationException e) {
			e.printStackTrace();
			result_code="1";
		}
		map.setString("result_code", result_code);
		return map;
	}
	public void insert(DbmInterf dbm, Ti_caseBid ti_admin) throws ApplicationException{
		dbm.update("insertTi_caseBid", ti_admin);
	}
	@Override
	public SysMap delete(DbmInterf dbmMgr, SysMap map) {

		String pkid_string = map.getString("pkid");
		String result_code = "0";
		try{
			if(!pkid_string.equals("")){
				// pkid holds one or more keys joined by '|', and the bar is escaped because split
				// takes a regex; for example "a||b" yields "a", "", "b", the empty piece is
				// skipped, and two deletes run. The first failing delete ends the loop, so later
				// keys are not attempted.
				String pkStr[] =pkid_string.split("\\|");
				for(int i=0;i<pkStr.length;i++){
					if(!pkStr[i].equals("")){
						this.delete(dbmMgr,pkStr[i]);
					}
				}
			}
		}catch (ApplicationException e) {
			e.printStackTrace();
			result_code="1";
		}
		map.setString("result_code", result_code);
		return map;
	}
	public void delete(DbmInterf dbm, String pkid) throws ApplicationException{
		dbm.update("deleteTi_caseBid",pkid);
	}

	@Override
	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		Ti_caseBid ti_admin = new Ti_caseBid();
		String result_code = "0";
		try{
			this.update(dbmMgr, ti_admin);
		}catch (ApplicationException e) {
			e.printStackTrace();
			result_code="1";
		}
		map.setString("result_code", result_code);
		return map;
	}
	public void update(DbmInterf dbm, Ti_caseBid ti_admin) throws ApplicationException{
		dbm.update("updateTi_caseBid", ti_admin);
	}

	@Override
	public List getListByPage(Object obj, int start, int limit) {
		// Page numbers start at 1 and become row offsets, e.g. start=3, limit=10 gives 20; both 0
		// and 1 give offset 0.
		if(start==0) start=0;
		else start=(start-1)*limit;
		Ti_caseBid ti_caseBid = (Ti_caseBid) obj;
		ti_caseBid.setStart(start);
		ti_caseBid.setLimit(limit);
		return  queryList.getList("getTi_caseBidList",ti_caseBid);
	}

	@SuppressWarnings("unchecked")
	@Override
	public int getCountByObj(Object obj) {
		Ti_caseBid ti_caseBid = (Ti_caseBid)obj;
		int count = 0;
		List list =  queryList.getList("getTi_caseBidCount", ti_caseBid);
		if(list!=null && list.size()>0){
			Hashtable newsMap = (Hashtable)list.get(0);
			// The count is parsed only when the first row has a non-empty "count" value, otherwise
			// 0 is returned; a non-numeric value would throw NumberFormatException out of the
			// method.
			if(newsMap.get("count")!=null && !newsMap.get("count").toString().equals("")){
				count  = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return count;
	}

	@Override
	public List getListByPk(String pk) {
		return queryList.getList("getTi_caseBidByPk",pk);
	}
}
