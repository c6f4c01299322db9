/*
 * Stores, changes, removes and queries return-money records behind the TradeInterf contract. Write
 * methods build a Ti_returnmoney from SysMap fields, run a named statement through the DbmInterf,
 * and report "0" or "1" as result_code in the returned map. List, count and key lookups go through
 * the shared QueryList field.
 */
package com.ixdetor.trade.ti_returnmoney;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;

public class Ti_returnmoneyInfo implements TradeInterf{
   QueryList queryList = new QueryList();	

	/**
     * Insert 方法实现
     */
	 public SysMap insert(DbmInterf dbmMgr, SysMap map){

	 	Ti_returnmoney ti_returnmoney = new  Ti_returnmoney();

	 	// trade_id is taken from the map as given; nothing is generated here.
	 	ti_returnmoney.setTrade_id(map.getString("trade_id"));
	 	ti_returnmoney.setCust_id(map.getString("cust_id"));
	 	ti_returnmoney.setUse_vmoney(map.getString("use_vmoney"));
	 	ti_returnmoney.setBank_no(map.getString("bank_no"));
	 	ti_returnmoney.setBank_name(map.getString("bank_name"));
	 	ti_returnmoney.setReturn_state(map.getString("return_state"));
	 	ti_returnmoney.setCreate_time(map.getString("create_time"));

	 	String result_code = "0";
	 	try{
	 		insert(dbmMgr,ti_returnmoney);
	 	}catch(ApplicationException e){
	 		e.printStackTrace();
	 		result_code = "1";  
	 	}
	 	
	 	map.setString("result_code",result_code);
	 	
	 	return map;
	 }
	 
	  /**
     * Insert 方法实现
    */
	 public void insert(DbmInterf dbmMgr,Ti_returnmoney ti_returnmoney) throws ApplicationException{
	    dbmMgr.update("insertTi_returnmoney",ti_returnmoney);  	
	 }
	 

	 /**
     * Delete 方法实现
	 */
	 public SysMap delete(DbmInterf dbmMgr, SysMap map){
		String pkid_string = map.getString("pkid");
		String result_code = "0";
		try{
			// Ids are "|"-separated; empty pieces are skipped, and the first ApplicationException
			// stops the remaining deletes and sets result_code to "1".
			if(!pkid_string.equals("")){        	
				String pkStr[] = pkid_string.split("\\|"); 
		        for(int i=0;i<pkStr.length;i++){
		        	if(!pkStr[i].equals("")){ 
		        		delete(dbmMgr, pkStr[i]);
		            }
		        }
			}            
	    }catch (ApplicationException e) {
	    	e.printStackTrace();
		  	result_code = "1";
	    }
	    	    
	    map.setString("result_code",result_code);
	    return map;
	 }
	
	 public void delete(DbmInterf dbmMgr, String pkid) throws ApplicationException{
	   dbmMgr.update("deleteTi_returnmoney",pkid);    
	 }

	 public SysMap update(DbmInterf dbmMgr, SysMap map){
	 	Ti_returnmoney ti_returnmoney = new  Ti_returnmoney();

	 	// Update copies only trade_id, return_state and oper_userid; every other field stays as a
	 	// fresh Ti_returnmoney holds it.
	 	ti_returnmoney.setTrade_id(map.getString("trade_id"));
	 	ti_returnmoney.setReturn_state(map.getString("return_state"));
	 	ti_returnmoney.setOper_userid(map.getString("oper_userid"));

	 	String result_code = "0";
	 	try{
	 		update(dbmMgr,ti_returnmoney);
	 	}catch(ApplicationException e){
	 		e.printStackTrace();
	 		result_code = "1";  
	 	}
	 	
	 	map.setString("result_code",result_code);
	 	
	 	return map;
	 }
	 
	  /**
     * Update 方法实现
    */
	 public void update(DbmInterf dbmMgr,Ti_returnmoney ti_returnmoney) throws ApplicationException{
	    dbmMgr.update("updateTi_returnmoney",ti_returnmoney);  	
	 }

	 public java.util.List getListByPage(Object obj,int start,int limit){
	 	Hashtable ti_returnmoney = (Hashtable)obj;
	 	// Page number to row offset: 0 or 1 give 0, page 4 with limit 5 gives 15; both values are
	 	// stored into the caller's Hashtable.
	 	if(start==0)start=0;
	 	else start=(start-1)*limit;
	 	ti_returnmoney.put("start",start);
	 	ti_returnmoney.put("limit",limit);
	 	
	 	return queryList.getList("getListByTi_returnmoneyPage",ti_returnmoney);
	 }
	 
	 public int getCountByObj(Object obj){
	 	Hashtable ti_returnmoney = (Hashtable)obj;
	 	List list = queryList.getList("getCountByObjTi_returnmoney",ti_returnmoney);
	 	int count = 0;
	 	if(list!=null && list.size()>0){
	 		Hashtable newsMap = (Hashtable)list.get(0);
	 		// Reads "count" from the first row only, falling back to 0 when there are no rows or
	 		// the value is null or empty.
	 		if(newsMap.get("count")!=null && !newsMap.get("count").toString().equals(""))count = Integer.parseInt(newsMap.get("count").toString());
	 	}
	 	return count;
	 }
	
	 public java.util.List getListByPk(String pk){
	 	List list = queryList.getList("getTi_returnmoneyByPk",pk);
	 	return list;
	 }
}
