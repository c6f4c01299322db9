/*
 * Control class for phone subscriptions: it turns request maps into Ti_subscribe objects and runs
 * named statements through the DbmInterf it is given, and it reads lists and counts through its
 * own QueryList. Each SysMap method reports its outcome by writing result_code into the same map
 * and returning that map: "0" on success, "1" after an ApplicationException.
 */
package com.ixdetor.trade.ti_subscribe;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.RandomID;
import com.ixdetor.trade.ti_user.Ti_userInfo;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 手机订阅
 *控制类
 */

public class Ti_subscribeInfo implements TradeInterf {
	
	/**
	 * Created once per instance and used by every read method.
	 */
	QueryList queryList;
	public Ti_subscribeInfo(){
		queryList = new QueryList();
	}
	
	/**
	 * The user comes from session_user_id, and cust_id is taken from the first row of that user's
	 * record. The other columns are copied from the map.
	 */
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
		RandomID randId 	= new RandomID();
		String info_id      =randId.GenTradeId();			
		String result_code="0";
		Ti_subscribe ti_subscribe = new Ti_subscribe();
		ti_subscribe.setInfo_id(info_id);
		ti_subscribe.setUser_id(map.getString("session_user_id"));
		Ti_userInfo ti_userinfo = new Ti_userInfo();
		// The lookup runs before the insert. An empty list, or a row without cust_id, leaves
		// cust_id as "".
		List list = ti_userinfo.getListByPk(map.getString("session_user_id"));
		String cust_id = "";
		Hashtable p_map = new Hashtable();
		if(list!=null&&list.size()>0){
			p_map = (Hashtable) list.get(0);
			if (p_map.get("cust_id")!=null) {
				cust_id = p_map.get("cust_id").toString();
			}
		}
		ti_subscribe.setCust_id(cust_id);
		ti_subscribe.setInfo_type(map.getString("info_type"));
		ti_subscribe.setKeyword(map.getString("keyword"));
		ti_subscribe.setCat_id_group(map.getString("cat_id_group"));
		ti_subscribe.setCh_id_group(map.getString("ch_id_group"));
		ti_subscribe.setInfo_num(map.getInt("info_num"));
		ti_subscribe.setSend_type(map.getString("send_type"));
		ti_subscribe.setEnabled(map.getString("enabled"));
		
		// The exception is printed and turned into result_code "1" instead of being rethrown, so
		// callers must check the map.
		try{
		   this.insert(dbmMgr,ti_subscribe);
	    }catch(ApplicationException e){
		   e.printStackTrace();
		   result_code="1";
		}			
		map.setString("result_code", result_code);
		return map;
	}
	/**
	 * Throws ApplicationException through, leaving reporting to the SysMap wrapper.
	 */
	public void insert(DbmInterf dbmMgr, Ti_subscribe ti_subscribe) throws ApplicationException {
		dbmMgr.update("insertTi_subscribe", ti_subscribe);
	}
 
	
	/**
	 * pkid holds ids joined by "|". For "a||b", split gives "a", "", "b"; the empty part is
	 * skipped, so delete runs twice.
	 */
	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		String pkid_string = map.getString("pkid");
		String result_code="0";
		try {
			if(!pkid_string.equals("")){
				String[] pkStr = pkid_string.split("\\|");   
				for(int i=0; i<pkStr.length;i++){
					// The catch sits outside the loop. An exception stops the remaining ids, and
					// the ids before it have already been sent.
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
		dbmMgr.update("deleteTi_subscribe", pkid);
	}
 
	
	/**
	 * Unlike insert, this takes cust_id straight from the request and does no user lookup.
	 */
	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		Ti_subscribe ti_subscribe = new Ti_subscribe();
		String result_code="0";
		
		ti_subscribe.setInfo_id(map.getString("info_id"));
		ti_subscribe.setUser_id(map.getString("session_user_id"));
		ti_subscribe.setCust_id(map.getString("cust_id"));
		ti_subscribe.setInfo_type(map.getString("info_type"));
		ti_subscribe.setKeyword(map.getString("keyword"));
		ti_subscribe.setCat_id_group(map.getString("cat_id_group"));
		ti_subscribe.setCh_id_group(map.getString("ch_id_group"));
		ti_subscribe.setInfo_num(map.getInt("info_num"));
		ti_subscribe.setSend_type(map.getString("send_type"));
		ti_subscribe.setEnabled(map.getString("enabled"));
		
		try{
		   this.update(dbmMgr,ti_subscribe);
	    }catch(ApplicationException e){
		   e.printStackTrace();
		   result_code="1";
		}
		
		map.setString("result_code", result_code);
		return map;
	}
	
	public void update(DbmInterf dbmMgr, Ti_subscribe ti_subscribe) throws ApplicationException {
		dbmMgr.update("updateTi_subscribe", ti_subscribe);
	}
 
	
	public List getListByPage(Object obj, int start, int limit) {
		Map params = (Hashtable) obj;
		
		// page number to row offset
		if(start==0) start=0;
		else start=(start-1)*limit;
		
		// Example: page 3 with limit 10 gives offset 20. Page 0 and page 1 both give offset 0.
		params.put("start",start);
		params.put("limit",limit);
		return queryList.getList("getListByTi_subscribePage", params);
	}
	
	/**
	 * Passes the caller's map through unchanged, adding no start or limit.
	 */
	public List getListByPage(Object obj) {
		Map params = (Hashtable) obj;
		
		return queryList.getList("getListByTi_subscribePage", params);
	}

	
	/**
	 * Reads the "count" column of the first row. A missing result, or a null or empty value, gives
	 * 0; a non-numeric value makes Integer.parseInt throw NumberFormatException.
	 */
	public int getCountByObj(Object obj) {
		Map params = (Hashtable) obj;
		List list = queryList.getList("getCountByObjTi_subscribe", params);
		int count = 0;
		if (list != null && list.size() > 0) {
			Hashtable newsMap = (Hashtable) list.get(0);
			if (newsMap.get("count") != null && !newsMap.get("count").toString().equals("")) {
				count = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return count;
	}
	
	public List getListByPk(String pk) {	
		return  queryList.getList("getTi_subscribeByPk", pk);
	}
	
	
	/**
	 * Returns 1 when the first row for this keyword has a non-empty info_id, and 0 otherwise.
	 */
	public int getIntByKeywrod(String key){
		int init = 0;
		List list = queryList.getList("getIntByKeywrod", key);
		if(list!=null&&list.size()>0){
			Hashtable map = (Hashtable)list.get(0);
			if(map.get("info_id")!=null&&!map.get("info_id").toString().equals("")){
				init = 1;
			}
		}
		return init;
	}
	
}
