/*
 * Stores, edits, removes and lists a customer's collected information items. Each method that
 * takes a SysMap copies request fields into a Ti_collect bean or a key list and runs a named
 * statement through the DbmInterf passed in. It then writes "0" or "1" into result_code on that
 * same map and returns it. Reads and the duplicate check go through the shared QueryList field
 * with named queries.
 */
package com.ixdetor.trade.ti_collect;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.RandomID;

import java.util.Hashtable;
import java.util.List;

/**
 * 资讯收藏
 */
public class Ti_collectInfo implements TradeInterf {

	/**
	 * Shared by every read method; writes use the DbmInterf argument instead.
	 */
	QueryList   queryList = new QueryList();
	
	/**
	 * 新增资讯收藏
	 */	
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {	
		
		// A fresh trade_id is generated here, so the caller never supplies the key for a new row.
		RandomID randomID = new RandomID();
		String trade_id = randomID.GenTradeId();
		Ti_collect ti_collect = new Ti_collect();
        ti_collect.setTrade_id(trade_id);
		ti_collect.setCust_id(map.getString("cust_id"));
		ti_collect.setInfo_id(map.getString("info_id"));
		ti_collect.setTitle(map.getString("title"));
		ti_collect.setInfo_url(map.getString("info_url"));
		ti_collect.setInfo_type(map.getString("info_type"));
		ti_collect.setIn_date(map.getString("in_date"));
		ti_collect.setUser_id(map.getString("user_id"));
		
		
        // "0" means success; it becomes "1" only when the statement throws ApplicationException,
        // and the same map comes back with that key added.
        String result_code = "0";
		try{
			this.insert(dbmMgr, ti_collect);
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code = "1";
		}
		
		map.setString("result_code",result_code);
		return map;
		
	}
	
	/**
	 * Typed overload that the SysMap version calls; a caller holding a bean can use it directly
	 * and handle the exception itself.
	 */
	public void insert(DbmInterf dbmMgr, Ti_collect ti_collect) throws ApplicationException{
		dbmMgr.update("insertTi_collect", ti_collect);
	}
	
	/**
	 * 删除资讯收藏
	 */	
	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		// pkid holds one or more keys joined by "|", for example "a1|b2" deletes a1 and then b2.
		String pkid_string = map.getString("pkid");
		String result_code = "0";
		
		try{
			if(!pkid_string.equals("")){
				// split takes a regex, so the bar is escaped; empty pieces such as the middle of
				// "a1||b2" are skipped below.
				String[] pkStr=pkid_string.split("\\|");
				
				for(int i=0;i<pkStr.length;i++){
					if(!pkStr[i].equals(""))
						this.delete(dbmMgr, pkStr[i]);
				}
			}
			
		}catch(ApplicationException e){
			// The first failing delete ends the loop, so later keys are not attempted, and
			// result_code becomes "1".
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code",result_code);
		return map;
	}
	
	public void delete(DbmInterf dbmMgr, String pkid) throws ApplicationException{
		dbmMgr.update("deleteTi_collect", pkid);
	}
	
	/**
	 * 修改资讯收藏
	 */	
	public SysMap update(DbmInterf dbmMgr, SysMap map) {		
		
		// The row is matched by trade_id from the map, and only the fields set here are passed to
		// the update statement; info_id is not among them.
		Ti_collect ti_collect = new Ti_collect();
        ti_collect.setTrade_id(map.getString("trade_id"));
        ti_collect.setCust_id(map.getString("cust_id"));
		ti_collect.setTitle(map.getString("title"));
		ti_collect.setInfo_url(map.getString("info_url"));
		ti_collect.setInfo_type(map.getString("info_type"));
		ti_collect.setIn_date(map.getString("in_date"));
		ti_collect.setUser_id(map.getString("user_id"));
		
		String result_code = "0";
		try{
			this.update(dbmMgr, ti_collect);
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code",result_code);
		return map;
	}
	
	public void update(DbmInterf dbmMgr, Ti_collect ti_collect) throws ApplicationException{
		dbmMgr.update("updateTi_collect", ti_collect);
	}
	
	public List getListByPage(Object obj, int start, int limit) {
		Hashtable ti_collect = (Hashtable) obj;
		// start arrives as a 1-based page number and becomes a row offset: page 3 with limit 10
		// gives 20, while page 0 and page 1 both give 0.
		if(start == 0){
			start = 0;
		}else{
			start = (start - 1) * limit;
		}
		// Paging values go into the caller's own Hashtable, so filters and paging reach the query
		// together.
		ti_collect.put("start", start);
		ti_collect.put("limit", limit);
		return queryList.getList("getListByTi_collectPage", ti_collect);
	}

	public int getCountByObj(Object obj) {
		Hashtable ti_collect = (Hashtable) obj;
		List list =  queryList.getList("getCountByObjTi_collect", ti_collect);
        int count = 0;
		// The count is read from the first row's "count" value; no rows, or a null or empty value,
		// gives 0.
		if (list != null && list.size() > 0) {
			Hashtable newsMap = (Hashtable) list.get(0);
			if (newsMap.get("count") != null && !newsMap.get("count").toString().equals("")) {
				count = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return count;
	}
	
	public List getListByPk(String pk) {
		return queryList.getList("getTi_collectByPk",pk);
	}
	
	/**
	 * 判断是否已经收藏过
	 * @param user_id
	 * @param info_id
	 * @return
	 */
	public int ifSameCollect(String user_id,String info_id){	
	
		// The bean serves only as the query parameter carrying user_id and info_id.
		Ti_collect ti_collect=new Ti_collect();
		ti_collect.setUser_id(user_id);
		ti_collect.setInfo_id(info_id);
		List list=queryList.getList("ifSame_Collect", ti_collect);
		
		// Any matching row counts, so 1 means already collected and 0 means not.
		if(list!=null&&list.size()>0)
		{
			return 1; 		//已经收藏过
		}
		else 
		{
			return 0;		//没有收藏过
		}
		
	}
	
	
	
}
