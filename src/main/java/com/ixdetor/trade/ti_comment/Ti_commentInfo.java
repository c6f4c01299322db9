/*
 * Handles comment records. Each write method copies request values from a SysMap into a
 * Ti_comment, strips HTML from the two text fields, runs one named DbmInterf statement, and writes
 * result_code "0" (success) or "1" (failure) back into the map it returns. The read methods go
 * through the shared queryList field, not a passed-in DAO, and use named queries for a page of
 * rows, a row count and a lookup by key. Each SysMap method has a typed overload that makes the
 * single database call and lets ApplicationException reach it.
 */
package com.ixdetor.trade.ti_comment;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.HtmlRegexpUtil;
import com.ixdetor.frame.util.RandomID;

import java.util.Hashtable;
import java.util.List;

public class Ti_commentInfo implements TradeInterf {
	/**
	 * Used by every read method; the write methods use the DbmInterf passed to them instead.
	 */
	QueryList queryList = new QueryList();

	/**
	 * Saves a new comment after a code check; result_info is filled only when the check fails.
	 */
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
		
		// Runs before any fiterHtmlTag call, as in every method here that filters text.
		HtmlRegexpUtil.reSetFilterRegexpArray();
		
		Ti_comment ti_comment = new Ti_comment();
		String result_code = "0";
		String result_info = "";
		
		RandomID rd = new RandomID();
		// The generated id becomes the trade id, while info_id comes from the request.
		String info_id = rd.GenTradeId();

		String userrand = map.getString("userrand");
		String randcode = map.getString("randcode");

		// The check is skipped when userrand is empty; otherwise both sides are trimmed, so "ab12
		// " matches "ab12". A mismatch skips the insert entirely.
		if(!userrand.equals("") && !userrand.trim().equals(randcode.trim())){
			result_info = "验证码输入不正确!";
			result_code = "1";
		}else{

		ti_comment.setTrade_id(info_id);
		ti_comment.setInfo_id(map.getString("info_id"));
		ti_comment.setContent(HtmlRegexpUtil.fiterHtmlTag(map.getString("content")));
		// The owner is read from session_cust_id, whereas update reads cust_id.
		ti_comment.setCust_id(map.getString("session_cust_id"));
		ti_comment.setIn_date(map.getString("in_date"));
		ti_comment.setB_content(HtmlRegexpUtil.fiterHtmlTag(map.getString("b_content")));
		ti_comment.setUser_id(map.getString("user_id"));

		try {
			this.insert(dbmMgr, ti_comment);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		}
		map.setString("result_code", result_code);
		map.setString("result_info",result_info);
		return map;
	}
	
	//留言版
		public SysMap insertMessage(DbmInterf dbmMgr, SysMap map) {
			HtmlRegexpUtil.reSetFilterRegexpArray();
			Ti_comment ti_comment = new Ti_comment();
			String result_code = "0";
			String result_info = "";
			
			String b_content="";
			String content="";
			String session_cust_id="";
			String user_id="";
			RandomID rd = new RandomID();
			String info_id = rd.GenTradeId();
			
			ti_comment.setTrade_id(info_id);
			ti_comment.setInfo_id(info_id);
			
			// Absent keys default to empty strings, so the filter and setters below get non-null
			// text.
			if(map.getString("content")!=null){
				content=map.getString("content").toString();
			}
			if(map.getString("b_content")!=null){
				b_content=map.getString("b_content").toString();
			}
				
			if(map.getString("session_cust_id")!=null){
				session_cust_id=map.getString("session_cust_id").toString();
			}
			if(map.getString("user_id")!=null){
				user_id=map.getString("user_id").toString();
			}
			
			
			ti_comment.setContent(HtmlRegexpUtil.fiterHtmlTag(content));
			ti_comment.setB_content(HtmlRegexpUtil.fiterHtmlTag(b_content));
			ti_comment.setCust_id(session_cust_id);
			ti_comment.setUser_id(user_id);
			
			try {
				this.insert(dbmMgr, ti_comment);
			} catch (ApplicationException e) {
				e.printStackTrace();
				result_code = "1";
			}
			map.setString("result_code", result_code);
			map.setString("result_info",result_info);
			return map;
		}

	public void insert(DbmInterf dbmMgr, Ti_comment ti_comment)
			throws ApplicationException {
		// Any failure comes back as ApplicationException to the SysMap-level caller.
		dbmMgr.update("insertTi_comment", ti_comment);
	}

	/**
	 * pkid holds keys joined by "|": "7|8||9" deletes 7, 8 and 9 and skips the empty piece.
	 */
	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		String pkid_string = map.getString("pkid");
		String result_code = "0";
		try {
			if (!pkid_string.equals("")) {
				// split takes a regex, so the pipe is escaped to mean a literal "|".
				String[] pkStr = pkid_string.split("\\|");
				for (int i = 0; i < pkStr.length; i++) {
					if (!pkStr[i].equals("")) {
						this.delete(dbmMgr, pkStr[i]);
					}
				}
			}
		} catch (ApplicationException e) {
			// The first failure ends the loop, so later keys are not attempted while earlier
			// deletes have already been issued.
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	public void delete(DbmInterf dbmMgr, String pkid)
			throws ApplicationException {
		dbmMgr.update("deleteTi_comment", pkid);
	}

	/**
	 * Rewrites the comment matched by trade_id, with every field taken from the map.
	 */
	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		HtmlRegexpUtil.reSetFilterRegexpArray();
		Ti_comment ti_comment = new Ti_comment();

		ti_comment.setTrade_id(map.getString("trade_id"));
		ti_comment.setInfo_id(map.getString("info_id"));
		ti_comment.setContent(HtmlRegexpUtil.fiterHtmlTag(map.getString("content")));
		ti_comment.setCust_id(map.getString("cust_id"));
		ti_comment.setIn_date(map.getString("in_date"));
		ti_comment.setB_content(HtmlRegexpUtil.fiterHtmlTag(map.getString("b_content")));
		ti_comment.setUser_id(map.getString("user_id"));

		String result_code = "0";
		try {
			this.update(dbmMgr, ti_comment);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}
	public void update(DbmInterf dbmMgr, Ti_comment ti_comment)
			throws ApplicationException {
		dbmMgr.update("updateTi_comment", ti_comment);
	}
	
	/**
	 * Turns a 1-based page number into a row offset: start 3 with limit 10 gives offset 20, and
	 * both 0 and 1 give 0. The offset and limit are written into the caller's Hashtable, which
	 * then serves as the query parameters.
	 */
	public List getListByPage(Object obj, int start, int limit) {
		Hashtable ti_comment = (Hashtable) obj;
		if (start == 0) {
			start = 0;
		} else {
			start = (start - 1) * limit;
		}
		ti_comment.put("start", start);
		ti_comment.put("limit", limit);
		List ls = queryList.getList("getListByTi_commentPage", ti_comment);
		return ls;
	}

	/**
	 * Reads "count" from the first row. A null or empty list, or a missing or empty value, gives
	 * 0.
	 */
	public int getCountByObj(Object obj) {
		Hashtable ti_comment = (Hashtable) obj;
		List list = queryList.getList("getCountByObjTi_comment", ti_comment);
		int count = 0;
		if (list != null && list.size() > 0) {
			Hashtable newsMap = (Hashtable) list.get(0);
			if (newsMap.get("count") != null
					&& !newsMap.get("count").toString().equals(""))
				count = Integer.parseInt(newsMap.get("count").toString());
		}
		return count;
	}

	public List getListByPk(String pk) {
		return queryList.getList("getTi_commentByPk", pk);
	}
}
