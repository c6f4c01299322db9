/*
 * Turns auction requests held in a SysMap into Ti_auction records written through a DbmInterf by
 * named statement, and reads auction rows, counts and pages through one QueryList kept per
 * instance. Each write method that takes a SysMap builds an entity or id list and calls its typed
 * overload. It then stores the outcome in the same map under result_code: "0" when no
 * ApplicationException came back, "1" when one did. The read methods pass a caller's Hashtable of
 * filters to named queries, adding paging keys to it first.
 */
package com.ixdetor.trade.ti_auction;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;

public class Ti_auctionInfo implements TradeInterf{
	 QueryList queryList = new  QueryList();
	 
	public SysMap insert(DbmInterf dbmMgr, SysMap map){
		Ti_auction ti_auction = new Ti_auction();
		ti_auction.setAuction_id(map.getString("auction_id")); 
		ti_auction.setAuction_name(map.getString("auction_name")); 
		ti_auction.setAuction_desc(map.getString("auction_desc")); 
		ti_auction.setGood_id(map.getString("good_id")); 
		ti_auction.setStart_date(map.getString("start_date")); 
		ti_auction.setEnd_date(map.getString("end_date"));
		// Prices and margin are read with getInt; every other field is copied as a string.
		ti_auction.setStart_price(map.getInt("start_price")); 
		ti_auction.setA_price(map.getInt("a_price")); 
		ti_auction.setRate_price(map.getInt("rate_price")); 
		ti_auction.setMargin(map.getInt("margin")); 
		ti_auction.setUser_id(map.getString("user_id")); 
		ti_auction.setIn_date(map.getString("in_date")); 
	 
		String result_code = "0";
		try {
			 insert(dbmMgr,ti_auction);
		} catch (ApplicationException e) {
			e.printStackTrace();
			// The exception is printed and swallowed, so a caller learns of the failure only
			// through result_code "1".
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}
	
	public void insert(DbmInterf dbmMgr, Ti_auction ti_auction) throws ApplicationException {
		dbmMgr.update("insertTi_auction", ti_auction);
	}
	
	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		// pkid holds several ids separated by '|'
		String pkid_string = map.getString("pkid");
		String result_code = "0";
		try {
			// The ids are split on a literal '|', which is escaped because split takes a regex,
			// and empty pieces are skipped, so "a||b" deletes a and b. An exception ends the loop,
			// leaving earlier ids already sent to deleteTi_auction and result_code set to "1".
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
		dbmMgr.update("deleteTi_auction", pkid);
	}
	
	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		Ti_auction ti_auction = new Ti_auction();
		ti_auction.setAuction_id(map.getString("auction_id")); 
		ti_auction.setAuction_name(map.getString("auction_name")); 
		ti_auction.setAuction_desc(map.getString("auction_desc")); 
		ti_auction.setGood_id(map.getString("good_id")); 
		ti_auction.setStart_date(map.getString("start_date")); 
		ti_auction.setEnd_date(map.getString("end_date")); 
		ti_auction.setStart_price(map.getInt("start_price"));
		ti_auction.setA_price(map.getInt("a_price"));
		ti_auction.setRate_price(map.getInt("rate_price"));
		ti_auction.setMargin(map.getInt("margin"));
		ti_auction.setUser_id(map.getString("user_id")); 
		ti_auction.setIn_date(map.getString("in_date")); 
		String result_code = "0";
		try {
			update(dbmMgr, ti_auction);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}
	
	public void update(DbmInterf dbmMgr, Ti_auction ti_auction) throws ApplicationException {
		dbmMgr.update("updateTi_auction", ti_auction);
	}
	
	public List getListByPage(Object obj, int start, int limit){
		Hashtable ti_auction = (Hashtable)obj;
		 
		// start is a page number; turn it into a row offset
		if (start == 0) {
			start = 0;
		} else {
			start = (start - 1) * limit;
		}
		ti_auction.put("start", start);
		ti_auction.put("limit", limit);
		return queryList.getList("getListByTi_auctionPage", ti_auction);
	 
	}
	
	public int getCountByObj(Object obj) {
		Hashtable ti_auction = (Hashtable)obj;
		
		List list = queryList.getList("getCountByObjTi_auction", ti_auction);
		int count = 0;
		// Only the first row is read; no rows, or a missing or empty count, yields 0.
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
		return  queryList.getList("getTi_auctionByPk",pk);
	}
	
	public List getCustIdByPk(String pk){
	
		// The key is the query's sole parameter, and the rows come back unchanged.
		return  queryList.getList("getCust_idByPk",pk);
	
	}
}
