/*
 * Handles credit entries by copying request fields from a SysMap into a Ti_memcredit bean and
 * running named insert, update and delete statements through DbmInterf. Listing, counting and key
 * lookup go through the shared QueryList. Every write method writes result_code into the map it
 * received, "0" when the helper returned normally and "1" when it threw ApplicationException, and
 * returns that map.
 */
package com.ixdetor.trade.ti_memcredit;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_memcreditInfo implements TradeInterf {
     
    /**
     * Shared by the three read methods to run named queries.
     */
    QueryList queryList = new QueryList();

    @Override
    public SysMap insert(DbmInterf dbmMgr, SysMap map) {
    // Eight fields are copied; level is the only one read with getInt rather than getString.
    Ti_memcredit  ti_memcredit = new Ti_memcredit();

	     	ti_memcredit.setTrade_id(map.getString("trade_id")); 
	     	ti_memcredit.setGet_cust_id(map.getString("get_cust_id")); 
	     	ti_memcredit.setLevel(map.getInt("level")); 
	     	ti_memcredit.setIn_date(map.getString("in_date")); 
	     	ti_memcredit.setContent(map.getString("content")); 
	     	ti_memcredit.setUser_id(map.getString("user_id")); 
	     	ti_memcredit.setCust_id(map.getString("cust_id")); 
	     	ti_memcredit.setRemark(map.getString("remark")); 
    	// Stays "0" unless the helper throws; the exception is printed and not rethrown.
    	String result_code = "0";
		try {    
			this.insert(dbmMgr, ti_memcredit);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
    }
    
    /**
     * Lets callers holding a bean see ApplicationException directly; the insert runs through
     * DbmInterf.update.
     */
    public void insert(DbmInterf dbmMgr, Ti_memcredit ti_memcredit) throws ApplicationException {
		String sqlId = "insertTi_memcredit";
		 dbmMgr.update(sqlId, ti_memcredit);
    }


    @Override
    public SysMap delete(DbmInterf dbmMgr, SysMap map) {
    	// Keys arrive bar-separated, e.g. "7|9" deletes 7 then 9; empty pieces between bars are
    	// skipped.
    	String pkid_string = map.getString("pkid");
    	String result_code = "0";
    	try {
    		 
    	    	if(!pkid_string.equals("")){
    	    		// The bar is escaped because split treats its argument as a regular
    	    		// expression.
    	    		String[] pkStr = pkid_string.split("\\|");
    	    		// Deletes run one at a time; the first failure stops the loop with earlier
    	    		// keys already sent.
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
    
    public void delete(DbmInterf dbmMgr,String pkid) throws ApplicationException {
		String sqlId = "deleteTi_memcredit";
		String pk_string = pkid;
		dbmMgr.update(sqlId, pk_string);
    }

    
    @Override
    public SysMap update(DbmInterf dbmMgr, SysMap map) {
    // Uses the same eight-field copy as insert, including the integer level, then runs
    // updateTi_memcredit.
    Ti_memcredit  ti_memcredit = new Ti_memcredit();

     	ti_memcredit.setTrade_id(map.getString("trade_id")); 
     	ti_memcredit.setGet_cust_id(map.getString("get_cust_id")); 
     	ti_memcredit.setLevel(map.getInt("level")); 
     	ti_memcredit.setIn_date(map.getString("in_date")); 
     	ti_memcredit.setContent(map.getString("content")); 
     	ti_memcredit.setUser_id(map.getString("user_id")); 
     	ti_memcredit.setCust_id(map.getString("cust_id")); 
     	ti_memcredit.setRemark(map.getString("remark")); 
    	String result_code = "0";
		try {    
			this.update(dbmMgr, ti_memcredit);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
    }

    public void update(DbmInterf dbmMgr, Ti_memcredit ti_memcredit) throws ApplicationException {
		String sqlId = "updateTi_memcredit";
		dbmMgr.update(sqlId, ti_memcredit);
    }

    @Override
    public List getListByPage(Object obj, int start, int limit) {
		// The criteria Hashtable is changed in place by adding start and limit.
		Map ti_memcredit = (Hashtable) obj;
		// Page numbers become row offsets: page 2 with limit 15 gives offset 15, and pages 0 and 1
		// both give 0.
		if (start == 0)
			start = 0;
		else
			start = (start - 1) * limit;
		ti_memcredit.put("start", start);
		ti_memcredit.put("limit", limit);
        return queryList.getList("getListByTi_memcreditPage", ti_memcredit);
    }

    
    @Override
    public int getCountByObj(Object obj) {
		Map ti_memcredit = (Hashtable) obj;
		// The query receives obj itself; the cast above only requires it to be a Hashtable.
		List list = queryList.getList("getCountByObjTi_memcredit", obj);
		int count = 0;
		// The count column of the first row is parsed; no rows, a null column or an empty string
		// all give 0.
		if (list != null && list.size() > 0) {
			Hashtable newsMap = (Hashtable) list.get(0);
			if (newsMap.get("count") != null&& !newsMap.get("count").toString().equals(""))
				count = Integer.parseInt(newsMap.get("count").toString());
		}
		return count;
    }

    
    @Override
    public List getListByPk(String pk) {
        // Returns the rows for a single key, which is passed unchanged.
        return queryList.getList("getTi_memcreditByPk", pk);
    }
    
}
