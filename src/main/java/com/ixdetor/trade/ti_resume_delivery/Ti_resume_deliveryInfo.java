/*
 * Creates, updates, deletes, lists and counts resume delivery records behind the TradeInterf
 * contract. Each SysMap-taking write method copies request fields into a Ti_resume_delivery (or
 * splits a list of ids) and passes it to a typed overload, which runs a named statement through
 * the DbmInterf. Outcome is written as result_code into the same map that is returned: "0" for
 * success, "1" after an ApplicationException. The read methods use the shared QueryList field
 * instead of the DbmInterf, each passing a statement name and a parameter object.
 */
package com.ixdetor.trade.ti_resume_delivery;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.RandomID;

import java.util.Hashtable;
import java.util.List;

public class Ti_resume_deliveryInfo implements TradeInterf{
   /**
    * Shared by the three read methods; each Ti_resume_deliveryInfo instance builds its own.
    */
   QueryList queryList = new QueryList();	

	/**
     * Insert 方法实现
     */
	 public SysMap insert(DbmInterf dbmMgr, SysMap map){

	 	Ti_resume_delivery ti_resume_delivery = new  Ti_resume_delivery();
	 	RandomID     rd           = new RandomID();
	 	// trade_id is generated here, so any trade_id present in the input map is not used on
	 	// insert.
	 	String       trade_id      = rd.GenTradeId();
	 	System.out.print("==============trade_id=========="+trade_id);
	 	ti_resume_delivery.setTrade_id(trade_id);
	 	ti_resume_delivery.setInfo_id(map.getString("info_id"));
	 	ti_resume_delivery.setReume_id(map.getString("reume_id"));
	 	ti_resume_delivery.setContact_phone(map.getString("contact_phone"));
	 	ti_resume_delivery.setReume_title(map.getString("reume_title"));
	 	ti_resume_delivery.setReume_desc(map.getString("reume_desc"));
	 	ti_resume_delivery.setContact_addr(map.getString("contact_addr"));
	 	ti_resume_delivery.setReume_email(map.getString("reume_email"));
	 	ti_resume_delivery.setReume_name(map.getString("reume_name"));
	 	ti_resume_delivery.setRsrv_str1(map.getString("rsrv_str1"));
	 	ti_resume_delivery.setRsrv_str2(map.getString("rsrv_str2"));
	 	ti_resume_delivery.setRsrv_str3(map.getString("rsrv_str3"));
	 	ti_resume_delivery.setCust_id(map.getString("cust_id"));
	 	ti_resume_delivery.setIn_date(map.getString("in_date"));
	 	ti_resume_delivery.setUser_id(map.getString("user_id"));
	 	ti_resume_delivery.setRemark(map.getString("remark"));

	 	// Stays "0" unless an ApplicationException is caught; other runtime exceptions are not
	 	// caught and leave the map without a result_code.
	 	String result_code = "0";
	 	try{
	 		insert(dbmMgr,ti_resume_delivery);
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
	 public void insert(DbmInterf dbmMgr,Ti_resume_delivery ti_resume_delivery) throws ApplicationException{
	    dbmMgr.update("insertTi_resume_delivery",ti_resume_delivery);  	
	 }
	 

	 /**
     * Delete 方法实现
	 */
	 public SysMap delete(DbmInterf dbmMgr, SysMap map){
		// pkid is a "|"-separated id list, e.g. "a|b||c" splits to a, b, "", c and runs three
		// deletes, skipping the empty piece.
		String pkid_string = map.getString("pkid");
		String result_code = "0";
		try{
			if(!pkid_string.equals("")){        	
				String pkStr[] = pkid_string.split("\\|"); 
		        for(int i=0;i<pkStr.length;i++){
		        	if(!pkStr[i].equals("")){ 
		        		// The first ApplicationException ends the loop, so ids after the failing
		        		// one are not attempted and result_code becomes "1".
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
	   dbmMgr.update("deleteTi_resume_delivery",pkid);    
	 }

	 public SysMap update(DbmInterf dbmMgr, SysMap map){
	 	Ti_resume_delivery ti_resume_delivery = new  Ti_resume_delivery();

	 	// Unlike insert, trade_id is read from the map rather than generated.
	 	ti_resume_delivery.setTrade_id(map.getString("trade_id"));
	 	ti_resume_delivery.setInfo_id(map.getString("info_id"));
	 	ti_resume_delivery.setReume_id(map.getString("reume_id"));
	 	ti_resume_delivery.setContact_phone(map.getString("contact_phone"));
	 	ti_resume_delivery.setReume_title(map.getString("reume_title"));
	 	ti_resume_delivery.setReume_desc(map.getString("reume_desc"));
	 	ti_resume_delivery.setContact_addr(map.getString("contact_addr"));
	 	ti_resume_delivery.setReume_email(map.getString("reume_email"));
	 	ti_resume_delivery.setReume_name(map.getString("reume_name"));
	 	ti_resume_delivery.setRsrv_str1(map.getString("rsrv_str1"));
	 	ti_resume_delivery.setRsrv_str2(map.getString("rsrv_str2"));
	 	ti_resume_delivery.setRsrv_str3(map.getString("rsrv_str3"));
	 	ti_resume_delivery.setCust_id(map.getString("cust_id"));
	 	ti_resume_delivery.setIn_date(map.getString("in_date"));
	 	ti_resume_delivery.setUser_id(map.getString("user_id"));
	 	ti_resume_delivery.setRemark(map.getString("remark"));

	 	String result_code = "0";
	 	try{
	 		update(dbmMgr,ti_resume_delivery);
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
	 public void update(DbmInterf dbmMgr,Ti_resume_delivery ti_resume_delivery) throws ApplicationException{
	    dbmMgr.update("updateTi_resume_delivery",ti_resume_delivery);  	
	 }

	 public java.util.List getListByPage(Object obj,int start,int limit){
	 	Hashtable ti_resume_delivery = (Hashtable)obj;
	 	// start arrives as a page number and leaves as a row offset: 0 or 1 give offset 0, page 3
	 	// with limit 10 gives (3-1)*10 = 20.
	 	if(start==0)start=0;
	 	else start=(start-1)*limit;
	 	// The offset and limit are written into the caller's Hashtable, so that table is changed
	 	// by this call.
	 	ti_resume_delivery.put("start",start);
	 	ti_resume_delivery.put("limit",limit);
	 	
	 	return queryList.getList("getListByTi_resume_deliveryPage",ti_resume_delivery);
	 }
	 
	 public int getCountByObj(Object obj){
	 	Hashtable ti_resume_delivery = (Hashtable)obj;
	 	List list = queryList.getList("getCountByObjTi_resume_delivery",obj);
	 	int count = 0;
	 	if(list!=null && list.size()>0){
	 		Hashtable newsMap = (Hashtable)list.get(0);
	 		// The count comes from the "count" entry of the first row; no rows, a null value or an
	 		// empty string all yield 0, and e.g. "7" yields 7.
	 		if(newsMap.get("count")!=null && !newsMap.get("count").toString().equals(""))count = Integer.parseInt(newsMap.get("count").toString());
	 	}
	 	return count;
	 }
	
	 public java.util.List getListByPk(String pk){
	 	// The raw primary key string is the whole query parameter.
	 	List list = queryList.getList("getTi_resume_deliveryByPk",pk);
	 	return list;
	 }
}
