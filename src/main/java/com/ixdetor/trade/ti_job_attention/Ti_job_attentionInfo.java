/*
 * Stores, removes, changes and pages through job-attention rows. Each SysMap write method copies
 * map fields or splits its pkid, then passes the work to an overload that runs a named statement
 * on the given DbmInterf. It writes result_code back into the same map: "0" on success, "1" after
 * an ApplicationException. Reads go through the shared queryList instead.
 */
package com.ixdetor.trade.ti_job_attention;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 招聘关注信息管理
 *
 */
public class Ti_job_attentionInfo implements TradeInterf{
	/**
	 * Runs every read query in this class; writes use the DbmInterf passed to each call.
	 */
	QueryList queryList =new QueryList();
	
	
	/**
	 * Returns the caller's own map with result_code added, so callers check that key instead of
	 * catching an exception.
	 */
	public SysMap insert(DbmInterf dbmMgr,SysMap map) {
		Ti_job_attention ti_job_attention=new Ti_job_attention();
		
				ti_job_attention.setTrade_id(map.getString("trade_id"));
				ti_job_attention.setJob_id(map.getString("job_id"));
				ti_job_attention.setIn_reviews(map.getString("in_reviews"));
				ti_job_attention.setLevel(map.getInt("level"));			
				ti_job_attention.setClip_state(map.getString("clip_state"));
				ti_job_attention.setRsrv_str1(map.getString("rsrv_str1"));
				ti_job_attention.setRsrv_str2(map.getString("rsrv_str2"));
				ti_job_attention.setRsrv_str3(map.getString("rsrv_str3"));
				ti_job_attention.setCust_id(map.getString("cust_id"));
				ti_job_attention.setIn_date(map.getString("in_date"));
				ti_job_attention.setUser_id(map.getString("user_id"));
		
				ti_job_attention.setRemark(map.getString("remark"));
		String result_code = "0";
		try {
			this.insert(dbmMgr, ti_job_attention);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		
		map.setString("result_code", result_code);
		return map;
	}

	public void insert(DbmInterf dbmMgr, Ti_job_attention ti_job_attention) throws ApplicationException{
		dbmMgr.update("insertTi_job_attention",ti_job_attention);
	}
	


	/**
	 * pkid holds ids joined by '|'. For example, "a|b||c" deletes a, b and c, and the empty
	 * segment is skipped. The loop stops at the first failing delete, after earlier ids were
	 * already sent.
	 */
	public SysMap delete(DbmInterf dbmMgr,SysMap map) {
		String pkid_string=map.getString("pkid");

		String result_code = "0";
		
		try{
			if(!pkid_string.equals("")){
			    String [] pkStr=pkid_string.split("\\|");
    		    for(int i=0;i<pkStr.length;i++){
			        if(!pkStr[i].equals("")){
				        this.delete(dbmMgr,pkStr[i]);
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

	public void delete(DbmInterf dbmMgr,String pkid) throws ApplicationException{
		dbmMgr.update("deleteTi_job_attention",pkid);
	}
	

	/**
	 * Applies the map's single clip_state to each '|'-separated id in pkid. One Ti_job_attention
	 * is reused, with trade_id overwritten before each update call.
	 */
	public SysMap update(DbmInterf dbmMgr, SysMap map) {
	    Ti_job_attention ti_job_attention=new Ti_job_attention();

		String pkid_string=map.getString("pkid");
		String clip_state=map.getString("clip_state");

		String result_code = "0";
		
		try{
			if(!pkid_string.equals("")){
			    String [] pkStr=pkid_string.split("\\|");
    		    for(int i=0;i<pkStr.length;i++){
			        if(!pkStr[i].equals("")){
				        ti_job_attention.setClip_state(map.getString("clip_state"));
			        }
				   ti_job_attention.setTrade_id(pkStr[i]);
				   this.update(dbmMgr,ti_job_attention);
		        }
			}		
		
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);

		return map;
	}

	public void update(DbmInterf dbmMgr, Ti_job_attention ti_job_attention) throws ApplicationException{
		dbmMgr.update("updateTi_job_attention", ti_job_attention);
		
	}

	

	/**
	 * start arrives as a 1-based page number and becomes a row offset: page 3 with limit 10 gives
	 * 20, and 0 or 1 give 0. The caller's Hashtable receives start and limit, so it is changed in
	 * place.
	 */
	public List getListByPage(Object obj,int start,int limit){
        Map ti_job_attention = (Hashtable)obj;
			if(start ==0){
				start = 0;
			}else{
			    start = (start-1)*limit;
			}
		ti_job_attention.put("start", start);
		ti_job_attention.put("limit", limit);
		return queryList.getList("getListByTi_job_attentionPage", ti_job_attention);

	}

	/**
	 * Reads the count column of the first row. Returns 0 when there is no row or the value is null
	 * or empty.
	 */
	public int getCountByObj(Object obj){
		int count = 0;
		Map ti_job_attention = (Hashtable)obj;
		List list = queryList.getList("getCountByObjTi_job_attention", ti_job_attention);
		if(list != null && list.size()>0){
			Hashtable newsMap = (Hashtable)list.get(0);
			if(newsMap.get("count") != null && !newsMap.get("count").toString().equals("")){
				count = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return count;
	}
	
	public List getListByPk(String pk){
		return queryList.getList("getTi_job_attentionByPk", pk);
	}
}
