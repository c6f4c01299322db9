/*
 * Stores auction bids as Ti_auction_log rows: SysMap requests become entities written through
 * DbmInterf by named statement, and filtered reads go through a QueryList kept per instance. The
 * write methods that take a SysMap report success as result_code "0" and a caught
 * ApplicationException as "1" in the map they return. Besides page, count and key lookups, it
 * reads the highest bid for a filter as a string.
 */
package com.ixdetor.trade.ti_auction_log;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;

public class Ti_auction_logInfo implements TradeInterf{
	 QueryList queryList = new  QueryList();
	 
	public SysMap insert(DbmInterf dbmMgr, SysMap map){
		Ti_auction_log ti_auction_log = new Ti_auction_log();
		ti_auction_log.setInfo_id(map.getString("info_id")); 
		ti_auction_log.setAuction_id(map.getString("auction_id")); 
		ti_auction_log.setUser_id(map.getString("user_id")); 
		// bid_price is copied as a string, unlike the int prices on Ti_auction, so no numeric
		// conversion happens before the insert.
		ti_auction_log.setBid_price(map.getString("bid_price")); 
		ti_auction_log.setBid_time(map.getString("bid_time")); 
		ti_auction_log.setBid_state(map.getString("bid_state")); 
	 
		String result_code = "0";
		try {
			 insert(dbmMgr,ti_auction_log);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}
	
	public void insert(DbmInterf dbmMgr, Ti_auction_log ti_auction_log) throws ApplicationException {
		dbmMgr.update("insertTi_auction_log", ti_auction_log);
	}
	
	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		// pkid holds several ids separated by '|'
		String pkid_string = map.getString("pkid");
		String result_code = "0";
		try {
			// The ids are split on a literal '|': "3|7|" deletes ids 3 and 7, because split drops
			// the trailing empty piece and the loop skips any empty piece inside.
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
		dbmMgr.update("deleteTi_auction_log", pkid);
	}
	
	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		Ti_auction_log ti_auction_log = new Ti_auction_log();
		ti_auction_log.setInfo_id(map.getString("info_id")); 
		ti_auction_log.setAuction_id(map.getString("auction_id")); 
		ti_auction_log.setUser_id(map.getString("user_id")); 
		ti_auction_log.setBid_price(map.getString("bid_price")); 
		ti_auction_log.setBid_time(map.getString("bid_time")); 
		ti_auction_log.setBid_state(map.getString("bid_state")); 
		String result_code = "0";
		try {
			update(dbmMgr, ti_auction_log);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}
	
	public void update(DbmInterf dbmMgr, Ti_auction_log ti_auction_log) throws ApplicationException {
		dbmMgr.update("updateTi_auction_log", ti_auction_log);
	}
	
	public List getListByPage(Object obj, int start, int limit){
		Hashtable ti_auction_log = (Hashtable)obj;
		 
		// start is a page number; turn it into a row offset
		if (start == 0) {
			start = 0;
		} else {
			start = (start - 1) * limit;
		}
		ti_auction_log.put("start", start);
		ti_auction_log.put("limit", limit);
		return queryList.getList("getListByTi_auction_logPage", ti_auction_log);
	 
	}
	
	public int getCountByObj(Object obj) {
		Hashtable ti_auction_log = (Hashtable)obj;
		
		// The count may come back as any type in the row, so it is turned into text and parsed; no
		// rows leave the result at 0.
		List list = queryList.getList("getCountByObjTi_auction_log", ti_auction_log);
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
	
	public String getMaxBidPrice(Object obj) {
		
		Hashtable ti_auction_log = (Hashtable)obj;
		
		List list = queryList.getList("getMaxBidPrice", ti_auction_log);
		// The maximum is returned as the text of maxPrice in the first row. With no rows, or a
		// null or empty value, the empty string comes back, so callers must handle that case
		// before parsing a number.
		String maxPrice = "";
		if (list != null && list.size() > 0) {
			Hashtable newsMap = (Hashtable) list.get(0);
			if (newsMap.get("maxPrice") != null
					&& !newsMap.get("maxPrice").toString().equals("")) {
				maxPrice = newsMap.get("maxPrice").toString();
			}
		}
		return maxPrice;
	}
	
	public List getListByPk(String pk){
		return  queryList.getList("getTi_auction_logByPk",pk);
	}
}
