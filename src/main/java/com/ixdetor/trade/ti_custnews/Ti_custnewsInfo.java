/*
 * Copies request fields held in a SysMap into Ti_custnews records and passes them to a DbmInterf
 * under named statements for insert, update, delete and audit. Read methods run named queries
 * through a shared QueryList. Each SysMap-taking method catches ApplicationException, prints it,
 * and reports the outcome by writing result_code into the same SysMap it returns: "0" when no
 * exception was caught, "1" otherwise. The paging and count methods take the same kind of filter
 * Hashtable, and paging adds start and limit into the caller's map.
 */
package com.ixdetor.trade.ti_custnews;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_custnewsInfo implements TradeInterf {


	/**
	 * One QueryList is created with the instance and used by every read method of this class.
	 */
	QueryList queryList = new QueryList();
	
	/**
	 * Owner fields come from the session keys (session_cust_id, session_user_id,
	 * session_user_name) rather than plain request keys, so a cust_id or user_id sent in the
	 * request is not used here.
	 */
	public SysMap insert(DbmInterf dbmMgr, SysMap sysMap) {
		Ti_custnews ti_custnews = new Ti_custnews();
		ti_custnews.setNews_id(sysMap.getString("news_id"));
		ti_custnews.setCust_id(sysMap.getString("session_cust_id"));
		ti_custnews.setCh_id_group(sysMap.getString("ch_id_group"));
		ti_custnews.setTitle(sysMap.getString("title"));
		ti_custnews.setContent(sysMap.getString("content"));
		ti_custnews.setTitle_color(sysMap.getString("title_color"));
		ti_custnews.setContent_sub(sysMap.getString("content_sub"));
		ti_custnews.setNews_key(sysMap.getString("news_key"));
		ti_custnews.setAuthor(sysMap.getString("author"));
		ti_custnews.setEditor(sysMap.getString("editor"));
		ti_custnews.setState_code(sysMap.getString("state_code"));
		ti_custnews.setIs_comment(sysMap.getString("is_comment"));
		ti_custnews.setLink_goods_group(sysMap.getString("link_goods_group"));
		ti_custnews.setOut_link(sysMap.getString("out_link"));
		ti_custnews.setUser_id(sysMap.getString("session_user_id"));
		ti_custnews.setUser_name(sysMap.getString("session_user_name"));
		String result_code = "0";
		try {
			insert(dbmMgr, ti_custnews);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		sysMap.setString("result_code", result_code);
		return sysMap;
	}

	public void insert(DbmInterf dbmMgr, Ti_custnews ti_custnews)
			throws ApplicationException {
		dbmMgr.update("insertTi_custnews", ti_custnews);
	}

	/**
	 * pkid holds one or more ids joined by "|", and each non-empty piece is deleted on its own, so
	 * "7||9|" issues deletes for 7 and 9 only. The first failing delete ends the loop: ids before
	 * it have already been passed to dbmMgr and later ones are not tried.
	 */
	public SysMap delete(DbmInterf dbmMgr, SysMap sysMap) {
		String pkid_string = sysMap.getString("pkid");
		String result_code = "0";
		try {
			if (!pkid_string.equals("")) {
				String[] pkStr = pkid_string.split("\\|");
				for (int i = 0; i < pkStr.length; i++) {
					if (!pkStr[i].equals("")) {
						delete(dbmMgr,pkStr[i]);
					}
				}
			}
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		sysMap.setString("result_code", result_code);
		// The raw pkid string and the sign "delete" are written back so code reading the returned
		// SysMap can see which records were targeted; both keys are set even when a delete failed.
		sysMap.setString("attach_root_id", pkid_string);
		sysMap.setString("attach_sign", "delete");
		return sysMap;
	}
	
	public void delete(DbmInterf dbmMgr, String pk_value) throws ApplicationException {
		dbmMgr.update("deleteTi_custnews", pk_value);
	}

	/**
	 * Unlike insert, cust_id is read from the plain request key, while user id and name still come
	 * from the session keys.
	 */
	public SysMap update(DbmInterf dbmMgr,SysMap sysMap) {

		Ti_custnews ti_custnews = new Ti_custnews();
		ti_custnews.setNews_id(sysMap.getString("news_id"));
		ti_custnews.setCust_id(sysMap.getString("cust_id"));
		ti_custnews.setCh_id_group(sysMap.getString("ch_id_group"));
		ti_custnews.setTitle(sysMap.getString("title"));
		ti_custnews.setContent(sysMap.getString("content"));
		ti_custnews.setTitle_color(sysMap.getString("title_color"));
		ti_custnews.setContent_sub(sysMap.getString("content_sub"));
		ti_custnews.setNews_key(sysMap.getString("news_key"));
		ti_custnews.setAuthor(sysMap.getString("author"));
		ti_custnews.setEditor(sysMap.getString("editor"));
		ti_custnews.setState_code(sysMap.getString("state_code"));
		ti_custnews.setIs_comment(sysMap.getString("is_comment"));
		ti_custnews.setLink_goods_group(sysMap.getString("link_goods_group"));
		ti_custnews.setOut_link(sysMap.getString("out_link"));
		ti_custnews.setUser_id(sysMap.getString("session_user_id"));
		ti_custnews.setUser_name(sysMap.getString("session_user_name"));
		String result_code = "0";
		try {
			update(dbmMgr,ti_custnews);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		sysMap.setString("result_code", result_code);

		return sysMap;

	}

	public void update(DbmInterf dbmMgr, Ti_custnews ti_custnews) throws ApplicationException {
		dbmMgr.update("updateTi_custnews", ti_custnews);
	}

	/**
	 * Turns a 1-based page number into a row offset: page 3 with limit 10 gives start 20, page 1
	 * gives 0, and 0 stays 0. The offset and limit are put into the caller's Hashtable itself, so
	 * the map passed in is changed.
	 */
	public List getListByPage(Object obj, int currentpage, int limit) {
		Map newsMap = (Hashtable)obj;		
		if(currentpage==0) currentpage=0;
		else currentpage=(currentpage-1)*limit;
		newsMap.put("start",currentpage);
		newsMap.put("limit",limit);
		return queryList.getList("getListByTi_custnewsPage", newsMap);
	}

	/**
	 * Reads the count column of the first returned row. No rows, a null count or an empty count
	 * all give 0, and a non-numeric value makes Integer.parseInt throw NumberFormatException.
	 */
	public int getCountByObj(Object obj) {
		int count = 0;
		Map newsMap = (Hashtable)obj;
		List list = queryList.getList("getCountByObjTi_custnews", newsMap);
		if (list != null && list.size() > 0) {
			newsMap = (Hashtable) list.get(0);
			if (newsMap.get("count") != null&& !newsMap.get("count").toString().equals(""))
				count = Integer.parseInt(newsMap.get("count").toString());
		}
		return count;
	}

	public List getListByPk(String pk_value) {
		return queryList.getList("getTi_custnewsByPk", pk_value);
	}
	
	
	/**
	 * Applies one state_code to every id in the "|"-separated pkid list. A single Ti_custnews is
	 * reused, with its news_id overwritten before each empty check, and the first
	 * ApplicationException ends the loop with result_code "1".
	 */
	public SysMap audit(DbmInterf dbmMgr, SysMap sysMap) {
		Ti_custnews ti_custnews = new Ti_custnews();
		String pkid_string = sysMap.getString("pkid");
		ti_custnews.setState_code(sysMap.getString("state_code"));
		String result_code = "0";
		try {
			if (!pkid_string.equals("")) {
				String[] pkStr = pkid_string.split("\\|");
				for (int i = 0; i < pkStr.length; i++) {
					ti_custnews.setNews_id(pkStr[i]);
					if (!pkStr[i].equals("")) 
						audit(dbmMgr,ti_custnews);
				}
			}
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		sysMap.setString("result_code", result_code);
		return sysMap;
	}
	
	public void audit(DbmInterf dbmMgr, Ti_custnews ti_custnews) throws ApplicationException {
		dbmMgr.update("auditTi_custnews", ti_custnews);
	}
	
	/**
	 * Returns the title from the first row of the getnewstitle query, or an empty string when
	 * there is no row or the title is null.
	 */
	public String getnewstitle(String news_id){
	    String title = "";
	    List namelist = queryList.getList("getnewstitle", news_id);
	    if(namelist != null && namelist.size() > 0){
	        Map map = (Hashtable)namelist.get(0);
	        if(map.get("title") != null){
	             title = map.get("title").toString();
	        }
	    }
	    return title;
	}
}
