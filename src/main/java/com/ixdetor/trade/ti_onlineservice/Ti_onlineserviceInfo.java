/*
 * Handles create, update, delete and query requests for online service entries, copying SysMap
 * fields into a Ti_onlineservice bean or passing a Hashtable of criteria to named statements. Each
 * SysMap method writes result_code into the map it returns: "0" when no ApplicationException was
 * raised and "1" otherwise. Reads use the queryList field, and writes use the DbmInterf supplied
 * on each call.
 */
package com.ixdetor.trade.ti_onlineservice;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;

public class Ti_onlineserviceInfo implements TradeInterf {
	QueryList queryList=new QueryList();
	
	/**
	 * Unlike the group handler, this takes info_id from the request instead of generating it, so
	 * the caller must supply the key. sort_no is read as an int through getInt.
	 */
	public SysMap insert(DbmInterf dbmMgr,SysMap map){
		Ti_onlineservice ti_onlineservice = new Ti_onlineservice();		

		ti_onlineservice.setInfo_id(map.getString("info_id"));
		ti_onlineservice.setContact_name(map.getString("contact_name"));
		ti_onlineservice.setSer_type(map.getString("ser_type"));
				ti_onlineservice.setAccount(map.getString("account"));
				ti_onlineservice.setSort_no(map.getInt("sort_no"));
				ti_onlineservice.setIs_display(map.getString("is_display"));
				ti_onlineservice.setRemark(map.getString("remark"));
				
		String result_code="0";
		try{
			insert(dbmMgr,ti_onlineservice);
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code="1";
		}
		map.setString("result_code", result_code);
		return map;
	}
	
	public void insert(DbmInterf dbmMgr,Ti_onlineservice ti_onlineservice)throws ApplicationException{
		dbmMgr.update("insertTi_onlineservice",ti_onlineservice);
	}

	/**
	 * Deletes each non-empty id in the '|'-separated pkid value in order. It stops at the first
	 * ApplicationException, so later ids are left untried.
	 */
	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		String pkid_string = map.getString("pkid");
		String result_code="0";
		try{
			if(!pkid_string.equals("")){
 	 		    String[] pkStr = pkid_string.split("\\|");
 	        	for(int i=0;i<pkStr.length;i++){
 	        		if(!pkStr[i].equals(""))
 	        		  delete(dbmMgr,pkStr[i]);
 	        	}
 	        }
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code="1";
		}
		map.setString("result_code", result_code);
		return map;
	}
	
	public void delete(DbmInterf dbmMgr,String pkid)throws ApplicationException{
		dbmMgr.update("deleteTi_onlineservice",pkid);
	}

	/**
	 * All seven fields, the key info_id included, come from the map and go together to
	 * updateTi_onlineservice.
	 */
	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		Ti_onlineservice ti_onlineservice = new Ti_onlineservice();
		
		ti_onlineservice.setInfo_id(map.getString("info_id"));
				ti_onlineservice.setContact_name(map.getString("contact_name"));
				ti_onlineservice.setSer_type(map.getString("ser_type"));
				ti_onlineservice.setAccount(map.getString("account"));
				ti_onlineservice.setSort_no(map.getInt ("sort_no"));
				ti_onlineservice.setIs_display(map.getString("is_display"));
				ti_onlineservice.setRemark(map.getString("remark"));
 		
        String result_code="0";
		try{
			update(dbmMgr,ti_onlineservice);
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code="1";
		}
		map.setString("result_code", result_code);
		return map;
	}
	
	public void update(DbmInterf dbmMgr,Ti_onlineservice ti_onlineservice)throws ApplicationException{
		dbmMgr.update("updateTi_onlineservice",ti_onlineservice);
	}
	
	/**
	 * Converts the 1-based page number into a row offset: page 2 with limit 15 gives 15, and 0 or
	 * 1 give 0. It stores start and limit in the caller's Hashtable before querying.
	 */
	public List	getListByPage(Object obj,int start,int limit){
		Hashtable ti_onlineservice=(Hashtable)obj;
 	    if(start == 0){
 	        start=0;
 	    }else{
 	        start = (start-1) * limit;
 	    }
 	   	ti_onlineservice.put("start",start);
 		ti_onlineservice.put("limit",limit);
 		return queryList.getList("getListByTi_onlineservicePage",ti_onlineservice);
	}
	
	/**
	 * Returns the count column of the first row, or 0 when there are no rows or the value is
	 * missing or empty.
	 */
	public int getCountByObj(Object obj){
		Hashtable ti_onlineservice=(Hashtable)obj;
		List list=queryList.getList("getCountByObjTi_onlineservice",ti_onlineservice);
		int count=0;
		if(list!=null&&list.size()>0){
 	    	Hashtable newsMap = (Hashtable)list.get(0);
 	        if(newsMap.get("count")!=null&&!newsMap.get("count").toString().equals(""))
 	        count=Integer.parseInt(newsMap.get("count").toString());
 	   }
	   return count;
	}
  
    public List	getListByPk(String pk){
    	return queryList.getList("getTi_onlineserviceByPk",pk);
    }
}
