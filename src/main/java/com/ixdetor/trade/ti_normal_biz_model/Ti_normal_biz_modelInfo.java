/*
 * Turns request maps into Ti_normal_biz_model records and passes them to named statements on a
 * DbmInterf for insert, update and delete. Paged and count queries go through a shared QueryList.
 * Each SysMap method copies map entries into a record and calls its typed overload of the same
 * name. It then writes result_code "0", or "1" if an ApplicationException was caught, into the
 * same map and returns it. Query methods expect their Object argument to be a Hashtable of
 * statement parameters.
 */
package com.ixdetor.trade.ti_normal_biz_model;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.updateHtml.parseXml.Config;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 型号类型管理
 */ 

public  class Ti_normal_biz_modelInfo implements TradeInterf {

    /**
     * Shared by the three query methods below; each call names the statement it runs.
     */
    QueryList queryList=new QueryList();
    Config conf = new Config();
    
    public Ti_normal_biz_modelInfo() {
		conf.init();
	}

	/**
	 * Copies every field the record is given here, including biz_id, cust_id, biz_type, in_date,
	 * user_id and remark, which update does not copy.
	 */
	public SysMap insert(DbmInterf dbmMgr, SysMap map){
    	     	
    	Ti_normal_biz_model ti_normal_biz_model = new Ti_normal_biz_model();
    	
        ti_normal_biz_model.setBiz_id(map.getString("biz_id"));
        ti_normal_biz_model.setCust_id(map.getString("cust_id"));
        ti_normal_biz_model.setBiz_type(map.getString("biz_type"));
        ti_normal_biz_model.setModel_id(map.getString("model_id"));
        ti_normal_biz_model.setModel_name(map.getString("model_name"));
        ti_normal_biz_model.setSpecification(map.getString("specification"));
        ti_normal_biz_model.setWeight(map.getString("weight"));
        ti_normal_biz_model.setPack_type(map.getString("pack_type"));
        
        ti_normal_biz_model.setContent(map.getString("content"));
        ti_normal_biz_model.setMax_supply(map.getString("max_supply"));
        ti_normal_biz_model.setBiz_price(map.getString("biz_price"));
        
        ti_normal_biz_model.setRsrv_str1(map.getString("rsrv_str1"));
        ti_normal_biz_model.setRsrv_str2(map.getString("rsrv_str2"));
        ti_normal_biz_model.setRsrv_str3(map.getString("rsrv_str3"));
        ti_normal_biz_model.setRsrv_str4(map.getString("rsrv_str4"));
        ti_normal_biz_model.setRsrv_str5(map.getString("rsrv_str5"));
        ti_normal_biz_model.setRsrv_str6(map.getString("rsrv_str6"));
        ti_normal_biz_model.setRsrv_str7(map.getString("rsrv_str7"));
        ti_normal_biz_model.setRsrv_str8(map.getString("rsrv_str8"));
        ti_normal_biz_model.setRsrv_str9(map.getString("rsrv_str9"));
        
        ti_normal_biz_model.setIn_date(map.getString("in_date"));
        ti_normal_biz_model.setUser_id(map.getString("user_id"));
        ti_normal_biz_model.setRemark(map.getString("remark"));
        
    	// Starts as success and changes to "1" only when the insert throws; the exception is
    	// printed and swallowed, so callers must check result_code.
    	String result_code = "0";
    	try {
    		insert(dbmMgr, ti_normal_biz_model);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";  
		}
        // The caller gets back its own map, holding the inputs plus the outcome.
        map.setString("result_code", result_code);
        return map;
    }

    public void insert(DbmInterf dbmMgr, Ti_normal_biz_model ti_normal_biz_model) throws ApplicationException {
    	
        dbmMgr.update("insertTi_normal_biz_model", ti_normal_biz_model);
        
    }

    /**
     * pkid holds one or more keys joined by "|", and empty pieces are skipped: "12|15||20" issues
     * three deletes, for 12, 15 and 20. An empty pkid deletes nothing and still reports "0". A
     * thrown ApplicationException ends the loop, so later keys are not attempted and result_code
     * becomes "1".
     */
    public SysMap delete(DbmInterf dbmMgr, SysMap map){
    	
    	String pkid_string=map.getString("pkid");
    	String result_code = "0";
    	
    	try {
    		if(!pkid_string.equals("")){ 		
    			
    			// split takes a regular expression, so the pipe must be escaped or it would split
    			// between every character.
    			String[] pkStr=pkid_string.split("\\|");
    			List list=null;
    			String publish_date 	= ""; 
    			
    			for (int i=0;i<pkStr.length;i++){	
    				if(!pkStr[i].equals("")){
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
    	
        dbmMgr.update("deleteTi_normal_biz_model", pkid);
    }


    
    
    /**
     * Copies only the model, specification, weight, packing, content, supply, price and reserve
     * fields; biz_id, cust_id, biz_type, in_date, user_id and remark are not taken from the map.
     */
    public SysMap update(DbmInterf dbmMgr, SysMap map){
    	
    	Ti_normal_biz_model ti_normal_biz_model = new Ti_normal_biz_model();
    	ti_normal_biz_model.setModel_id(map.getString("model_id"));
    	ti_normal_biz_model.setModel_name(map.getString("model_name"));
    	ti_normal_biz_model.setSpecification(map.getString("specification"));
    	ti_normal_biz_model.setWeight(map.getString("weight"));
    	ti_normal_biz_model.setPack_type(map.getString("pack_type"));
    	
    	ti_normal_biz_model.setContent(map.getString("content"));
    	ti_normal_biz_model.setMax_supply(map.getString("max_supply"));
    	ti_normal_biz_model.setBiz_price(map.getString("biz_price"));
    	
    	ti_normal_biz_model.setRsrv_str1(map.getString("rsrv_str1"));
    	ti_normal_biz_model.setRsrv_str2(map.getString("rsrv_str2"));
    	ti_normal_biz_model.setRsrv_str3(map.getString("rsrv_str3"));
    	ti_normal_biz_model.setRsrv_str4(map.getString("rsrv_str4"));
    	ti_normal_biz_model.setRsrv_str5(map.getString("rsrv_str5"));
    	ti_normal_biz_model.setRsrv_str6(map.getString("rsrv_str6"));
    	ti_normal_biz_model.setRsrv_str7(map.getString("rsrv_str7"));
    	ti_normal_biz_model.setRsrv_str8(map.getString("rsrv_str8"));
    	ti_normal_biz_model.setRsrv_str9(map.getString("rsrv_str9"));
    	String result_code = "0";
    	try {
			update(dbmMgr, ti_normal_biz_model);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";  
		}
        map.setString("result_code", result_code);
        return map;
    }

	public void update(DbmInterf dbmMgr, Ti_normal_biz_model ti_normal_biz_model) throws ApplicationException {
    
        dbmMgr.update("updateTi_normal_biz_model", ti_normal_biz_model);
    }


	/**
	 * Turns a 1-based page number into a row offset: start 3 with limit 10 gives offset 20, and
	 * start 0 or 1 gives 0. The offset and limit are written into the caller's Hashtable before
	 * the query runs. A non-Hashtable argument fails the cast with ClassCastException.
	 */
	public List getListByPage(Object obj, int start, int limit) {
		Map params = (Hashtable)obj;

		if (start == 0)
			start = 0;
		else
			start = (start - 1) * limit;			 
			params.put("start", start);
			params.put("limit", limit);				
			return queryList.getList("getListByTi_normal_biz_modelPage", params);
	}

	public int getCountByObj(Object obj) {                  
		Map params = (Hashtable)obj;					
		// The statement is expected to return one row carrying a "count" column.
		List list = queryList.getList("getCountByObjTi_normal_biz_model",params);
		int count = 0;
		// No rows, a missing count, or an empty count all yield 0; a non-numeric value makes
		// Integer.parseInt throw NumberFormatException.
		if(list!=null&&list.size()>0){
			Hashtable newsMap = (Hashtable)list.get(0);
			if(newsMap.get("count")!=null&&!newsMap.get("count").toString().equals("")){	
				  count = Integer.parseInt(newsMap.get("count").toString());
			}	
		}	
		return count;
	}

	/**
	 * Returns the statement's result list as it is; no row check is made here.
	 */
	public List getListByPk(String pk) {
	    return queryList.getList("getTi_normal_biz_modelByPk",pk);
	}



    
}
