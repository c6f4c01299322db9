/*
 * Stores and queries list advertisement records. insert and update copy sixteen request fields
 * into a Ti_listadvinfo and run one statement on the given DbmInterf, and delete takes a
 * '|'-separated key list. Every SysMap method writes result_code "0", or "1" after an
 * ApplicationException. Listing and counting take a Hashtable of filters instead of an entity, and
 * come as a plain pair and a Sort pair that share the same filter map.
 */
package com.ixdetor.trade.ti_listadvinfo;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;

public class Ti_listadvinfoInfo implements TradeInterf{
	QueryList queryList = new QueryList();

	public SysMap insert(DbmInterf dbmMgr,SysMap map) {
		Ti_listadvinfo ti_listadvinfo = new Ti_listadvinfo();
		ti_listadvinfo.setAdv_id(map.getString("adv_id"));
		ti_listadvinfo.setKey_type(map.getString("key_type"));
        ti_listadvinfo.setAdv_rang(map.getString("adv_rang"));
        ti_listadvinfo.setKey_words(map.getString("key_words"));
        ti_listadvinfo.setAdv_title(map.getString("adv_title"));
        ti_listadvinfo.setAdv_text(map.getString("adv_text"));
        ti_listadvinfo.setStart_date(map.getString("start_date"));
        ti_listadvinfo.setEnd_date(map.getString("end_date"));
        // adv_post is the only field read as an int.
        ti_listadvinfo.setAdv_post(map.getInt("adv_post"));
        ti_listadvinfo.setPrice(map.getString("price"));
        ti_listadvinfo.setAdv_url(map.getString("adv_url"));
        ti_listadvinfo.setContact(map.getString("contact"));
        ti_listadvinfo.setContact_info(map.getString("contact_info"));
        ti_listadvinfo.setUser_id(map.getString("user_id"));
        ti_listadvinfo.setIn_date(map.getString("in_date"));
        ti_listadvinfo.setRemark(map.getString("remark"));
		String result_code="0";
		try {
			insert(dbmMgr,ti_listadvinfo);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code="1";
		}
		map.setString("result_code",result_code );
		return  map;		
	}
	public void insert(DbmInterf dbmMgr,Ti_listadvinfo ti_listadvinfo) throws ApplicationException {
		dbmMgr.update("insertTi_listadvinfo",ti_listadvinfo);
	}

	public SysMap delete(DbmInterf dbmMgr,SysMap  map) {
		String pkid_string    = map.getString("pkid");
		String result_code="0";
		try {
			// Keys are split on an escaped '|'. Empty pieces are skipped, and the first
			// ApplicationException stops the remaining deletes while earlier ones stay sent.
			if (!pkid_string.equals("")) {
				String[] pkStr = pkid_string.split("\\|"); 
				for(int i=0;i<pkStr.length;i++){
					if(!pkStr[i].equals("")){
					    delete(dbmMgr,pkStr[i]);			
					}				
				}				
			}	
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}	
		map.setString("result_code",result_code );
		return  map;		
	}
	public void delete(DbmInterf dbmMgr,String pkid) throws ApplicationException {
		dbmMgr.update("deleteTi_listadvinfo",pkid);
	}	

	public SysMap update(DbmInterf  dbmMgr,SysMap  map) {
		Ti_listadvinfo ti_listadvinfo = new Ti_listadvinfo();
		// update copies the same fields as insert, including adv_id, so the key used by the update
		// statement comes from the map.
		ti_listadvinfo.setAdv_id(map.getString("adv_id"));
		ti_listadvinfo.setKey_type(map.getString("key_type"));
        ti_listadvinfo.setAdv_rang(map.getString("adv_rang"));
        ti_listadvinfo.setKey_words(map.getString("key_words"));
        ti_listadvinfo.setAdv_title(map.getString("adv_title"));
        ti_listadvinfo.setAdv_text(map.getString("adv_text"));
        ti_listadvinfo.setStart_date(map.getString("start_date"));
        ti_listadvinfo.setEnd_date(map.getString("end_date"));
        ti_listadvinfo.setAdv_post(map.getInt("adv_post"));
        ti_listadvinfo.setPrice(map.getString("price"));
        ti_listadvinfo.setAdv_url(map.getString("adv_url"));
        ti_listadvinfo.setContact(map.getString("contact"));
        ti_listadvinfo.setContact_info(map.getString("contact_info"));
        ti_listadvinfo.setUser_id(map.getString("user_id"));
        ti_listadvinfo.setIn_date(map.getString("in_date"));
        ti_listadvinfo.setRemark(map.getString("remark"));
		String result_code="0";
		try {
			update(dbmMgr,ti_listadvinfo);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code="1";
		}	
		map.setString("result_code", result_code);
		return map;		
	}
	public void update(DbmInterf dbmMgr,Ti_listadvinfo ti_listadvinfo) throws ApplicationException {
		dbmMgr.update("updateTi_listadvinfo",ti_listadvinfo);	
	}

	public List getListByPage(Object obj,int start,int limit) {
		// The caller's Hashtable is modified: start and limit are put into it and overwrite
		// earlier values, so a map reused for counting carries these keys too.
		Hashtable params = (Hashtable)obj; 
		if (start == 0)start =0 ;
		else start = (start-1) * limit;	
		params.put("start", start);
		params.put("limit", limit);
		return queryList.getList("getListByTi_listadvinfoPage",params);
	}

	public int getCountByObj(Object obj) {
		Hashtable params = (Hashtable)obj; 
		List list = queryList.getList("getCountByObjTi_listadvinfo",params);
		int count = 0;
		if(list!=null&&list.size()>0){
			Hashtable newsMap = (Hashtable)list.get(0);
			// The result is 0 unless the first row holds a non-empty "count" value, which is
			// parsed as an int.
			if(newsMap.get("count")!=null&&!newsMap.get("count").toString().equals("")){
				count = Integer.parseInt(newsMap.get("count").toString());
		    }
		}
		return count;
	}
	
	public List getListByPk(String pk) {
		return queryList.getList("getTi_listadvinfoByPk",pk);
	}
	
	/**
	 * The paging rule matches getListByPage, but the query runs the Sort statement;
	 * getCountByObjSort gives the matching total.
	 */
	public List getListByPageSort(Object obj,int start,int limit) {
		Hashtable params = (Hashtable)obj; 
		if (start == 0)start =0 ;
		else start = (start-1) * limit;	
		params.put("start", start);
		params.put("limit", limit);
		return queryList.getList("getListByTi_listadvinfoPageSort",params);
	}

	public int getCountByObjSort(Object obj) {
		Hashtable params = (Hashtable)obj; 
		List list = queryList.getList("getCountByObjTi_listadvinfoSort",params);
		int count = 0;
		if(list!=null&&list.size()>0){
			Hashtable newsMap = (Hashtable)list.get(0);
			// The count parsing is the same as in getCountByObj, applied to the Sort count
			// statement's first row.
			if(newsMap.get("count")!=null&&!newsMap.get("count").toString().equals("")){
				count = Integer.parseInt(newsMap.get("count").toString());
		    }
		}
		return count;
	}
}
