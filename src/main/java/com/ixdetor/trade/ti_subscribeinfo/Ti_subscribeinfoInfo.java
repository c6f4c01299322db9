/*
 * Control class for subscription content rows, with the same shape as Ti_subscribeInfo: each
 * SysMap method copies request fields into a Ti_subscribeinfo, runs a named statement through the
 * supplied DbmInterf, and writes result_code back into the same map. Reads go through this
 * instance's QueryList. Unlike the subscription class, every field, including user_id, info_id and
 * in_date, comes from the request map, with no session value or generated id.
 */
package com.ixdetor.trade.ti_subscribeinfo;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 手机订阅内容
 * 控制类
 */

public class Ti_subscribeinfoInfo implements TradeInterf {
	
	/**
	 * Created in the constructor and shared by the list, count and key lookups.
	 */
	QueryList queryList;
	public Ti_subscribeinfoInfo(){
		queryList = new QueryList();
	}
	
	/**
	 * sub_id and user_id are copied as given; nothing here checks that they match an existing
	 * subscription or user.
	 */
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
		String result_code="0";
		Ti_subscribeinfo ti_subscribeinfo = new Ti_subscribeinfo();
		ti_subscribeinfo.setSub_id(map.getString("sub_id"));
		ti_subscribeinfo.setUser_id(map.getString("user_id"));
		ti_subscribeinfo.setInfo_type(map.getString("info_type"));
		ti_subscribeinfo.setInfo_id(map.getString("info_id"));
		ti_subscribeinfo.setInfo_title(map.getString("info_title"));
		ti_subscribeinfo.setInfo_desc(map.getString("info_desc"));
		ti_subscribeinfo.setInfo_img(map.getString("info_img"));
		ti_subscribeinfo.setPub_date(map.getString("pub_date"));
		ti_subscribeinfo.setCust_name(map.getString("cust_name"));
		ti_subscribeinfo.setCust_id(map.getString("cust_id"));
		ti_subscribeinfo.setIn_date(map.getString("in_date"));
			
		
		// On ApplicationException the trace is printed and result_code becomes "1"; otherwise it
		// stays "0".
		try{
		   this.insert(dbmMgr,ti_subscribeinfo);
	    }catch(ApplicationException e){
		   e.printStackTrace();
		   result_code="1";
		}			
		map.setString("result_code", result_code);
		return map;
	}
	public void insert(DbmInterf dbmMgr, Ti_subscribeinfo ti_subscribeinfo) throws ApplicationException {
		dbmMgr.update("insertTi_subscribeinfo", ti_subscribeinfo);
	}
 
	
	/**
	 * Splits pkid on "|" and deletes each non-empty part in turn. For example, "x|y|" deletes x
	 * and then y.
	 */
	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		String pkid_string = map.getString("pkid");
		String result_code="0";
		try {
			if(!pkid_string.equals("")){
				String[] pkStr = pkid_string.split("\\|");   
				for(int i=0; i<pkStr.length;i++){
					if(!pkStr[i].equals(""))
					this.delete(dbmMgr,pkStr[i]);
				}
			}
		}catch(ApplicationException e){
			e.printStackTrace();
			 result_code="1";
		}
		map.setString("result_code", result_code);
		return map;
	}
	
	
	public void delete(DbmInterf dbmMgr, String pkid) throws ApplicationException {
		dbmMgr.update("deleteTi_subscribeinfo", pkid);
	}
 
	
	/**
	 * Builds the full object from the map, so any key missing from the request is written with
	 * whatever SysMap.getString returns for it.
	 */
	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		Ti_subscribeinfo ti_subscribeinfo = new Ti_subscribeinfo();
		String result_code="0";
		
		ti_subscribeinfo.setSub_id(map.getString("sub_id"));
		ti_subscribeinfo.setUser_id(map.getString("user_id"));
		ti_subscribeinfo.setInfo_type(map.getString("info_type"));
		ti_subscribeinfo.setInfo_id(map.getString("info_id"));
		ti_subscribeinfo.setInfo_title(map.getString("info_title"));
		ti_subscribeinfo.setInfo_desc(map.getString("info_desc"));
		ti_subscribeinfo.setInfo_img(map.getString("info_img"));
		ti_subscribeinfo.setPub_date(map.getString("pub_date"));
		ti_subscribeinfo.setCust_name(map.getString("cust_name"));
		ti_subscribeinfo.setCust_id(map.getString("cust_id"));
		ti_subscribeinfo.setIn_date(map.getString("in_date"));
		
		try{
		   this.update(dbmMgr,ti_subscribeinfo);
	    }catch(ApplicationException e){
		   e.printStackTrace();
		   result_code="1";
		}
		
		map.setString("result_code", result_code);
		return map;
	}
	
	public void update(DbmInterf dbmMgr, Ti_subscribeinfo ti_subscribeinfo) throws ApplicationException {
		dbmMgr.update("updateTi_subscribeinfo", ti_subscribeinfo);
	}
 
	
	public List getListByPage(Object obj, int start, int limit) {
		Map params = (Hashtable) obj;
		
		// page number to row offset
		if(start==0) start=0;
		else start=(start-1)*limit;
		
		// start is already a row offset here. For example, page 2 with limit 15 becomes 15.
		params.put("start",start);
		params.put("limit",limit);
		return queryList.getList("getListByTi_subscribeinfoPage", params);
	}
	
	/**
	 * Reads "count" from the first returned row. No rows, or a null or blank value, gives 0.
	 */
	public int getCountByObj(Object obj) {
		Map params = (Hashtable) obj;
		List list = queryList.getList("getCountByObjTi_subscribeinfo", params);
		int count = 0;
		if (list != null && list.size() > 0) {
			Hashtable newsMap = (Hashtable) list.get(0);
			if (newsMap.get("count") != null && !newsMap.get("count").toString().equals("")) {
				count = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return count;
	}
	
	/**
	 * The key string is passed unchanged to the getTi_subscribeinfoByPk statement.
	 */
	public List getListByPk(String pk) {	
		return  queryList.getList("getTi_subscribeinfoByPk", pk);
	}
	
}
