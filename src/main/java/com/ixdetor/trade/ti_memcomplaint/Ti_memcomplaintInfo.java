/*
 * Handles complaint records, turning request fields in a SysMap into a Ti_memcomplaint bean and
 * running named statements through DbmInterf for inserts, updates and deletes. Reads go through
 * the shared QueryList. Each write method records its outcome as result_code in the map it was
 * given and returns that same map: "0" if the helper returned normally, "1" if it threw
 * ApplicationException. getListByPage and getCountByObj take the same criteria Hashtable, and the
 * first adds start and limit to it.
 */
package com.ixdetor.trade.ti_memcomplaint;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_memcomplaintInfo implements TradeInterf {
 
    /**
     * Shared by the read methods; each call names a statement and passes either the criteria map
     * or a single key.
     */
    QueryList queryList = new QueryList();

    @Override
    public SysMap insert(DbmInterf dbmMgr, SysMap map) {
    // Twelve request fields are copied by name into a fresh bean before the write.
    Ti_memcomplaint  ti_memcomplaint = new Ti_memcomplaint();

	     	ti_memcomplaint.setCom_id(map.getString("com_id")); 
	     	ti_memcomplaint.setSend_cust_id(map.getString("send_cust_id")); 
	     	ti_memcomplaint.setGet_cust_id(map.getString("get_cust_id")); 
	     	ti_memcomplaint.setInfo_id(map.getString("info_id")); 
	     	ti_memcomplaint.setContent(map.getString("content")); 
	     	ti_memcomplaint.setIn_date(map.getString("in_date")); 
	     	ti_memcomplaint.setDeal_state(map.getString("deal_state")); 
	     	ti_memcomplaint.setDeal_user_id(map.getString("deal_user_id")); 
	     	ti_memcomplaint.setDeal_date(map.getString("deal_date")); 
	     	ti_memcomplaint.setDeal_result(map.getString("deal_result")); 
	     	ti_memcomplaint.setUser_id(map.getString("user_id")); 
	     	ti_memcomplaint.setRemark(map.getString("remark")); 
    	// Stays "0" unless the helper throws; the exception is printed and swallowed, so callers
    	// must read result_code rather than catch anything.
    	String result_code = "0";
		try {    
			this.insert(dbmMgr, ti_memcomplaint);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
    }
    
    /**
     * Typed helper for code that already holds a bean and wants ApplicationException raised; the
     * write goes through DbmInterf.update with the insert statement id.
     */
    public void insert(DbmInterf dbmMgr, Ti_memcomplaint ti_memcomplaint) throws ApplicationException {
		String sqlId = "insertTi_memcomplaint";
		 dbmMgr.update(sqlId, ti_memcomplaint);
    }


    @Override
    public SysMap delete(DbmInterf dbmMgr, SysMap map) {
    	// pkid may hold several keys separated by a vertical bar, e.g. "12|15||20" deletes 12, 15
    	// and 20, and the empty piece is skipped.
    	String pkid_string = map.getString("pkid");
    	String result_code = "0";
    	try {
    		 
    	    	if(!pkid_string.equals("")){
    	    		// The bar is escaped because split takes a regular expression, where a bare |
    	    		// would split between every character.
    	    		String[] pkStr = pkid_string.split("\\|");
    	    		// One delete statement runs per key, in order; the first ApplicationException
    	    		// ends the loop, so later keys are not attempted while earlier ones have
    	    		// already been sent.
    	    		for (int i=0;i<pkStr.length;i++){
    	    			if(!pkStr[i].equals("")){
    	    				this.delete(dbmMgr, pkStr[i]);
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
    
    /**
     * Passes the key string itself as the statement parameter.
     */
    public void delete(DbmInterf dbmMgr,String pkid) throws ApplicationException {
		String sqlId = "deleteTi_memcomplaint";
		String pk_string = pkid;
		dbmMgr.update(sqlId, pk_string);
    }

    
    @Override
    public SysMap update(DbmInterf dbmMgr, SysMap map) {
    // Uses the same twelve-field copy as insert, then runs updateTi_memcomplaint.
    Ti_memcomplaint  ti_memcomplaint = new Ti_memcomplaint();

     	ti_memcomplaint.setCom_id(map.getString("com_id")); 
     	ti_memcomplaint.setSend_cust_id(map.getString("send_cust_id")); 
     	ti_memcomplaint.setGet_cust_id(map.getString("get_cust_id")); 
     	ti_memcomplaint.setInfo_id(map.getString("info_id")); 
     	ti_memcomplaint.setContent(map.getString("content")); 
     	ti_memcomplaint.setIn_date(map.getString("in_date")); 
     	ti_memcomplaint.setDeal_state(map.getString("deal_state")); 
     	ti_memcomplaint.setDeal_user_id(map.getString("deal_user_id")); 
     	ti_memcomplaint.setDeal_date(map.getString("deal_date")); 
     	ti_memcomplaint.setDeal_result(map.getString("deal_result")); 
     	ti_memcomplaint.setUser_id(map.getString("user_id")); 
     	ti_memcomplaint.setRemark(map.getString("remark")); 
    	String result_code = "0";
		try {    
			this.update(dbmMgr, ti_memcomplaint);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
    }

    public void update(DbmInterf dbmMgr, Ti_memcomplaint ti_memcomplaint) throws ApplicationException {
		String sqlId = "updateTi_memcomplaint";
		dbmMgr.update(sqlId, ti_memcomplaint);
    }

    @Override
    public List getListByPage(Object obj, int start, int limit) {
		// Criteria must be a Hashtable; start and limit are put into it in place, so the caller's
		// map is changed.
		Map ti_memcomplaint = (Hashtable) obj;
		// start arrives as a page number and becomes a row offset: page 3 with limit 10 gives (3 -
		// 1) * 10 = 20, and pages 0 and 1 both give 0.
		if (start == 0)
			start = 0;
		else
			start = (start - 1) * limit;
		ti_memcomplaint.put("start", start);
		ti_memcomplaint.put("limit", limit);
        return queryList.getList("getListByTi_memcomplaintPage", ti_memcomplaint);
    }

    
    @Override
    public int getCountByObj(Object obj) {
		Map ti_memcomplaint = (Hashtable) obj;
		List list = queryList.getList("getCountByObjTi_memcomplaint", ti_memcomplaint);
		int count = 0;
		// Only the first row's count column is read; no rows, a null column or an empty string all
		// give 0, and a non-numeric value makes parseInt throw NumberFormatException.
		if (list != null && list.size() > 0) {
			Hashtable newsMap = (Hashtable) list.get(0);
			if (newsMap.get("count") != null&& !newsMap.get("count").toString().equals(""))
				count = Integer.parseInt(newsMap.get("count").toString());
		}
		return count;
    }

    
    @Override
    public List getListByPk(String pk) {
        return queryList.getList("getTi_memcomplaintByPk", pk);
    }
    
}
