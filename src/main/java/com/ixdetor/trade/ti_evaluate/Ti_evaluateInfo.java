/*
 * Stores and queries customer evaluations of an order through the TradeInterf operations. Insert,
 * delete and update take a SysMap of request fields and run named statements through the passed
 * DbmInterf. They write result_code "0" on success or "1" on an ApplicationException back into
 * that same map. Reads pass a Hashtable or a key to named queries through the shared QueryList
 * field. Paging methods turn a page number into a row offset and put start and limit into the
 * caller's map, so that map is changed. The unreplied queries also add a limit_date taken from
 * Tb_commparaInfo under attribute "28".
 */
package com.ixdetor.trade.ti_evaluate;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.RandomID;
import com.ixdetor.trade.tb_commpara.Tb_commparaInfo;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_evaluateInfo implements TradeInterf{
	
	QueryList queryList = new QueryList();
	
	/**
	 * 插入对象
	 */
	@Override
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
		String result_code = "0";
		try {
			String order_no = map.getString("order_no");
			String cust_id = map.getString("cust_id");
			String content = map.getString("content");
			String session_user_id = map.getString("session_user_id"); //供应商ID
			int info_level = map.getInt("info_level"); 
			int same_num = map.getInt("same_num");
			int service_num = map.getInt("service_num");
			int speed_num = map.getInt("speed_num");
			
			RandomID randomID = new RandomID();
			
			// The pipe-separated cust_id gives one row per customer, each with a newly generated
			// info_id and the same order, content and ratings; for example "a|b" inserts two rows.
			// An empty cust_id inserts nothing and still reports "0". A failure stops the loop, so
			// later ids are not inserted.
			if(!cust_id.equals("")){
				String [] cust_ids = cust_id.split("\\|");
				for(int i=0;i<cust_ids.length;i++){
					String info_id = randomID.GenTradeId();
					
					// A Hashtable accepts no null values, so a null field read above throws
					// NullPointerException here rather than being stored as null.
					Map paramsMap = new Hashtable();
					paramsMap.put("info_id",  info_id );
					paramsMap.put("cust_id",  cust_ids[i] );
					paramsMap.put("order_no",  order_no );
					paramsMap.put("send_user_id",  session_user_id );
					paramsMap.put("content",  content );
					paramsMap.put("info_level", info_level );
					paramsMap.put("same_num", same_num );
					paramsMap.put("service_num", service_num );
					paramsMap.put("speed_num",  speed_num);
					
					// paramsMap has static type Map, so this calls the Map overload below rather
					// than recursing into the SysMap version.
					insert(dbmMgr,paramsMap);
				}
			}
 
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}
	     
	public void insert(DbmInterf dbmMgr,Map paramsMap ) throws ApplicationException {
		dbmMgr.update("insertTi_evaluate", paramsMap);
	}
	
	
	/**
	 * 删除对象
	 */
	@Override
	public SysMap delete(DbmInterf dbmMgr, SysMap map){
		String pkid_string=map.getString("pkid");
		String result_code = "0";
		try {
			// Keys are pipe-separated and blank segments are skipped; for example "3||5" deletes 3
			// and then 5. The first failure stops the remaining deletes and sets "1".
			if(!pkid_string.equals("")){
				String[] pkStr=pkid_string.split("\\|");
				for(int i=0;i<pkStr.length;i++){
					if(!pkStr[i].equals(""))
						delete(dbmMgr,pkStr[i]);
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
		dbmMgr.update("deleteTi_evaluate",pkid);
	}
	

	/**
	 * 修改对象
	 */
	@Override
	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		// Only info_id, reply_content and the session user as pub_user_id are set, so the update
		// statement receives just the reply fields.
		Ti_evaluate ti_evaluate=new Ti_evaluate();
		
		ti_evaluate.setInfo_id(map.getString("info_id"));        
		ti_evaluate.setReply_content(map.getString("reply_content"));      
		ti_evaluate.setPub_user_id(map.getString("session_user_id"));         
		
		String result_code = "0";
		try {
			update(dbmMgr, ti_evaluate);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}
	 
	public void update(DbmInterf dbmMgr,Ti_evaluate ti_evaluate) throws ApplicationException {

		dbmMgr.update("updateTi_evaluate", ti_evaluate);
	}


	/**
	 * 返回列表
	 */
	@Override
	public List getListByPage(Object obj, int start, int limit) {
		Map params= (Hashtable) obj;
		// Page 0 and page 1 both map to offset 0; page 3 with limit 10 gives offset 20. obj must
		// be a Hashtable or the cast throws ClassCastException.
		if(start==0) start=0;
		else
			start = (start-1)*limit;
		params.put("start",start);
		params.put("limit",limit);
		return queryList.getList("getListByTi_evaluatePage", params);
	}

	/**
	 * 返回对象总数
	 */
	@Override
	public int getCountByObj(Object obj) {
		int count=0;
		Map params= (Hashtable) obj;
		// The total is the number of rows the query returns, not a count column, unlike the other
		// count methods here.
		List list=queryList.getList("getCountByObjTi_evaluate", params);
		if(list!=null) 
			count=list.size();
		return count;
	}

	/**
	 * 返回订单的所有客户列表
	 */
	public List getAllCustListforOrder(Map params) {
		return queryList.getList("getCustTi_evaluate", params);
	}
	
	
	/**
	 * 按照主健查找
	 */
	@Override
	public List getListByPk(String pk) {
		return queryList.getList("getTi_evaluateByPk", pk);
	}
	
	/**
	 * 判断评价是否有回复
	 * @param params
	 * @return "1" 有回复，"0" 还未回复
	 */
	public String checkEavReply(Map params){
		List elist = queryList.getList("checkTi_evaluateReply", params);
		String  reply_content = "0";
		if(elist!=null && elist.size()>0){
			Hashtable eMap = (Hashtable)elist.get(0);
			// Only the first row is checked; a reply that is null or only whitespace counts as
			// unreplied ("0").
			if(eMap.get("reply_content")!=null && !eMap.get("reply_content").toString().trim().equals("")) 
				reply_content = "1";
		}
		
		return reply_content;
	}
	
	/**
	 * 未回复评价信息
	 * @param obj
	 * @param start
	 * @param limit
	 * @return
	 */
	public List getNotReplyListByPage(Object obj, int start, int limit) {
		Map params= (Hashtable) obj;
		if(start==0) start=0;
		else
			start = (start-1)*limit;
		params.put("start",start);
		params.put("limit",limit);
		
		Tb_commparaInfo tb_commparaInfo = new Tb_commparaInfo();
	    // The count method below adds the same limit_date, which keeps this page and its total on
	    // the same filter.
	    String limit_date = tb_commparaInfo.getOnCPcode2Byparam_attr("28");
	    params.put("limit_date", limit_date);
		return queryList.getList("getTi_evaluateNotReply", params);
	}
	
	
	public int getNotReplyCountByObj(Object obj) {
	    Map params= (Hashtable) obj;
	    
	    Tb_commparaInfo tb_commparaInfo = new Tb_commparaInfo();
	    String limit_date = tb_commparaInfo.getOnCPcode2Byparam_attr("28");
	    params.put("limit_date", limit_date);
	    
	    List list=queryList.getList("getTi_evaluateNotReplyCount", params);
	    int count = 0;
	    // Reads the numeric "count" column of the first row; no row or an empty value gives 0, and
	    // a non-numeric value throws NumberFormatException.
	    if (list != null && list.size() > 0){
	              Hashtable newsMap = (Hashtable) list.get(0);
	              if (newsMap.get("count") != null && !newsMap.get("count").toString().equals(""))
	                 count = Integer.parseInt(newsMap.get("count").toString());
	     }
	    return count;
	}
	
	
	/**
	 * 获取该条评价信息
	 * @param params
	 * @return Hashtable
	 */
	public Hashtable getOneEvaluate(Map params){
		List eList = queryList.getList("getOneTi_evaluate", params);
		
		// Returns an empty Hashtable rather than null when nothing matches, so callers can call
		// get without a null check.
		if(eList!=null && eList.size()>0) return (Hashtable)eList.get(0);
		return new Hashtable();
	}
	
	public String getInfoIDByOrder_no(Map params){
		String info_id = "";
		// Uses the same query as getOneEvaluate and returns "" when no row or no info_id is found.
		List eList = queryList.getList("getOneTi_evaluate", params);
		if(eList!=null && eList.size()>0){
			Map map = (Hashtable)eList.get(0);
			if(map.get("info_id")!=null && !map.get("info_id").toString().equals("")) info_id = map.get("info_id").toString();
		}
		return info_id;
	}
	
	public List getCustReplyListByPage(Object obj, int start, int limit) {
		Map params= (Hashtable) obj;
		if(start==0) start=0;
		else
			start = (start-1)*limit;
		params.put("start",start);
		params.put("limit",limit);
		
		return queryList.getList("getCustTi_evaluateReply", params);
	}
	
	public int getCustReplyCountByObj(Object obj) {
	    Map params= (Hashtable) obj;
	    List list=queryList.getList("getCustTi_evaluateReplyCount", params);
	    int count = 0;
	    if (list != null && list.size() > 0){
	        Hashtable newsMap = (Hashtable) list.get(0);
	        if (newsMap.get("count") != null && !newsMap.get("count").toString().equals("")) 
	        	count = Integer.parseInt(newsMap.get("count").toString());
	     }
	    return count;
	}
	
	/**
	 * 判断该订单是否已经评价过，true 还未评价,false 已经评价
	 * @param order_no
	 * @return boolean
	 */
	public boolean checkIsnotEvaluate(String order_no){
		List list = queryList.getList("checkIsnotEvaluate", order_no);
		boolean isNot = true;
		// Any returned row means the order is already evaluated and gives false; a null or empty
		// result gives true.
		if(list!=null && list.size()>0) isNot = false;
		return isNot;
	}
	
	/**
	 * 根据供应商ID获取该供应商存在的评价信息
	 * @param user_id
	 * @return int
	 */
	public int getEvaluateCountByUserId(String user_id) {
	    // Like the other count readers, this takes the "count" column of the first row and
	    // defaults to 0.
	    List list=queryList.getList("getEvaluateCountByUserId", user_id);
	    int count = 0;
	    if (list != null && list.size() > 0){
	        Hashtable newsMap = (Hashtable) list.get(0);
	        if (newsMap.get("count") != null && !newsMap.get("count").toString().equals("")) 
	        	count = Integer.parseInt(newsMap.get("count").toString());
	     }
	    return count;
	    
	}

}
