/*
 * Handles message records and their reply trees. The SysMap methods copy request fields into a
 * Ti_message, strip HTML tags from title and content, and run a named statement through the passed
 * DbmInterf. They then report "0" or "1" under result_code in the same map they return. Reads go
 * through the QueryList created with the instance, and getContenttreeByPk, getAtradeAttr and
 * checkSonById walk replies recursively by trade_id. getContenttreeByPk builds its text in the
 * shared contentx buffer, so calls on one instance share that state.
 */
package com.ixdetor.trade.ti_message;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.HtmlRegexpUtil;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_messageInfo implements TradeInterf {

	/**
	 * Runs every read query, while writes go through the DbmInterf passed in by the caller.
	 */
	QueryList queryList = null;

	public Ti_messageInfo() {
		queryList = new QueryList();
	}

	@Override
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
		// Resets the filter patterns before any fiterHtmlTag call in this method.
		HtmlRegexpUtil.reSetFilterRegexpArray();
		Ti_message ti_message = new Ti_message();
		// With info_id present, all fields are copied; otherwise only trade id, content, name,
		// phone, date and user are set.
		if (map.getString("info_id") != null) {
			
			ti_message.setTrade_id(map.getString("trade_id"));//交换ID
			ti_message.setRe_trade_id(map.getString("re_trade_id"));//回复信息的ID 
			ti_message.setInfo_id(map.getString("info_id")); // 主键
			ti_message.setTitle(HtmlRegexpUtil.fiterHtmlTag(map.getString("title"))); // 标题
			ti_message.setContent(HtmlRegexpUtil.fiterHtmlTag(map.getString("content")));// 信息内容
			ti_message.setM_name(map.getString("m_name"));// 留言者名称
			ti_message.setM_email(map.getString("m_email"));// 留言者邮箱
			ti_message.setM_phone(map.getString("m_phone"));// 留言者联系电话
			ti_message.setIp_addr(map.getString("ip_addr"));// ip地址
			ti_message.setRsrv_str1(map.getString("rsrv_str1"));
			ti_message.setRsrv_str2(map.getString("rsrv_str2"));
			ti_message.setRsrv_str3(map.getString("rsrv_str3"));
			ti_message.setRe_level(map.getInt("re_level"));//回复级别
			ti_message.setCust_id(map.getString("cust_id")); // 所属客户
			ti_message.setIn_date(map.getString("in_date"));// 插入日期
			ti_message.setUser_id(map.getString("user_id"));// 所属负责人
			ti_message.setRemark(map.getString("remark"));
			
		} else {
			ti_message.setTrade_id(map.getString("trade_id"));//交换ID
			ti_message.setContent(HtmlRegexpUtil.fiterHtmlTag(map.getString("content")));// 信息内容
			ti_message.setM_name(map.getString("m_name"));// 留言者名称
			ti_message.setM_phone(map.getString("m_phone"));// 留言者联系电话
			ti_message.setIn_date(map.getString("in_date"));// 插入日期
			ti_message.setUser_id(map.getString("user_id"));// 所属负责人
			
		}
		
		
		// "0" means the statement ran; an ApplicationException is caught and printed, and the map
		// reports "1" instead of throwing.
		String result_code = "0";
		try {
			insert(dbmMgr, ti_message);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	public void insert(DbmInterf dbmMgr, Ti_message ti_message)
			throws ApplicationException {
		// The insert statement only runs when the message carries an info_id.
		if (ti_message.getInfo_id() != null) {
			dbmMgr.update("insertTi_message", ti_message);
		}
	}

	@Override
	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		String pkid_string = map.getString("pkid");
		String result_code = "0";
		String trade_ids = "";
		try {
			// pkid holds ids split by "|", such as "5|8|", and empty pieces are skipped.
			if (!pkid_string.equals("")) {
				String[] pkStr = pkid_string.split("\\|");
				StringBuffer pcat = new StringBuffer();
				for (int i = 0; i < pkStr.length; i++) {
					if (!pkStr[i].equals("")) {
						// Each id is followed by all its descendants from getAtradeAttr, so for 5
						// with reply 7 and 7's reply 9 the buffer gets "5|7|9|", and 5, 7 and 9
						// are each deleted in turn.
						pcat.append(pkStr[i] + "|");
						pcat.append(getAtradeAttr(pkStr[i]));
					}
				}
				trade_ids = pcat.toString();
				String[] catIds = pcat.toString().split("\\|");
				for (String id : catIds) {
					delete(dbmMgr, id);
				}
			}
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		// trade_ids is assigned before the deletes run, so it holds the collected ids even when
		// one of the deletes fails.
		map.setString("trade_ids", trade_ids);
		map.setString("result_code", result_code);
		return map;
	}
		
	/**
	 * Returns the descendants of pk in depth-first order, each followed by "|" and then by its own
	 * descendants, or "" when there are none.
	 */
	public String getAtradeAttr(String pk) {
		   StringBuffer catAttr=new StringBuffer();
		//根据父节点ID 查询子节点ID
		@SuppressWarnings("unchecked")
		List<Hashtable<String, String>> sonlist=this.getDownListByTradeid(pk);
		
		if(sonlist !=null && sonlist.size()>0) {
		for(int i=0;i<sonlist.size();i++) {
			
				Hashtable sonMap=(Hashtable)sonlist.get(i);
				String trade_id="";
				
				if(sonMap.get("trade_id") !=null) trade_id=sonMap.get("trade_id").toString();
				if(!trade_id.equals("")) {
					catAttr.append(trade_id+"|");					

					 // checkSonById runs the same query the recursive call would, so the recursion
					 // stops at entries whose query returns no rows.
					 if(this.checkSonById(trade_id)){
						  catAttr.append(this.getAtradeAttr(trade_id));
					 }
					
				}			
			}
		}
		  return catAttr.toString();	
	}

	public void delete(DbmInterf dbmMgr, String pkid)
			throws ApplicationException {
		dbmMgr.update("deleteTi_message", pkid);
	}

	@Override
	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		HtmlRegexpUtil.reSetFilterRegexpArray();
		Ti_message ti_message = new Ti_message();
			// Unlike insert, every field including info_id is copied whether or not it is present
			// in the map.
			ti_message.setTrade_id(map.getString("trade_id"));//交换ID
			ti_message.setRe_trade_id(map.getString("re_trade_id"));//回复信息的ID 
			ti_message.setInfo_id(map.getString("info_id")); // 主键
			ti_message.setTitle(HtmlRegexpUtil.fiterHtmlTag(map.getString("title"))); // 标题
			ti_message.setContent(HtmlRegexpUtil.fiterHtmlTag(map.getString("content")));// 信息内容
			ti_message.setM_name(map.getString("m_name"));// 留言者名称
			ti_message.setM_email(map.getString("m_email"));// 留言者邮箱
			ti_message.setM_phone(map.getString("m_phone"));// 留言者联系电话
			ti_message.setIp_addr(map.getString("ip_addr"));// ip地址
			ti_message.setRe_level(map.getInt("re_level"));//回复级别
			ti_message.setCust_id(map.getString("cust_id")); // 所属客户
			ti_message.setUser_id(map.getString("user_id"));// 所属负责人
			ti_message.setRemark(map.getString("remark"));
			String result_code = "0";
			try {
				update(dbmMgr, ti_message);
				} catch (ApplicationException e) {
					e.printStackTrace();
					result_code = "1";
			}
		map.setString("result_code", result_code);
		return map;
	}

	public void update(DbmInterf dbmMgr, Ti_message ti_message)
			throws ApplicationException {
	
			dbmMgr.update("updateTi_message", ti_message);
	}

	@Override
	public List getListByPage(Object obj, int start, int limit) {
		@SuppressWarnings("unchecked")
		Map ti_message = (Hashtable) obj;
		// Converts a 1-based page number to a row offset: page 3 with limit 10 gives 20, and pages
		// 0 and 1 both give 0.
		if (start == 0) {
			start = 0;
		} else {
			start = (start - 1) * limit;
		}

		// The offset and limit are written into the caller's map, which must be a Hashtable or the
		// cast above fails.
		ti_message.put("start", start);
		ti_message.put("limit", limit);
		return queryList.getList("getListByTi_messagePage", ti_message);
	}

	@Override
	public int getCountByObj(Object obj) {

		@SuppressWarnings("unchecked")
		Map params = (Hashtable) obj;
		@SuppressWarnings("unchecked")
		List list = queryList.getList("getCountByObjTi_message", params);
		int count = 0;
		// The count comes from the first row's "count" column; no rows or an empty value give 0,
		// and a non-numeric value throws NumberFormatException.
		if (list != null && list.size() > 0) {
			Hashtable newsMap = (Hashtable) list.get(0);
			if (newsMap.get("count") != null
					&& !newsMap.get("count").toString().equals("")) {
				count = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return count;
	}

	@Override
	public List getListByPk(String pk) {

		return queryList.getList("getTi_messageByPk", pk);
	}

	
	/**
	 * Runs the same getContenttreeByPk query used by the tree walk and returns the rows it gives
	 * for pk.
	 */
	public List getDownListByTradeid(String pk){
		return queryList.getList("getContenttreeByPk", pk);
	}
	
	
	
	/**
	 * Shared by every call on this instance, recursive ones included: each call appends to it,
	 * returns only the text it added, and then removes that text again.
	 */
	StringBuffer contentx = new StringBuffer();
	public String getContenttreeByPk(String pk) {
		// mark records where this call's text starts, so nested calls can share the buffer without
		// mixing their output.
		int mark = contentx.length();
		String re_trade_id="";
		String trade_id="";
		String content="";	
		
			List list=queryList.getList("getContenttreeByPk", pk);
			
			if (list != null && list.size() > 0) {
				for (int i = 0; i < list.size(); i++) {
					Map map = (Hashtable) list.get(i);
					// Reset for each row, so a row missing a field gets an empty value.
					trade_id=""; re_trade_id=""; content="";
					if(map.get("trade_id")!=null) trade_id=map.get("trade_id").toString();
					if(map.get("re_trade_id")!=null) re_trade_id=map.get("re_trade_id").toString();
					if(map.get("content")!=null) content=map.get("content").toString();
	 	
						// Every row's content is followed by "<br/>", and rows that have rows of
						// their own add a label and then that nested text.
						contentx.append(content.toString()+"<br/>");
					List downList=this.getDownListByTradeid(trade_id);
					if(downList!=null && downList.size()>0){
						contentx.append("对【"+content.toString()+"】的回复：");
						// The replies are appended to contentx, right after the label added above.
						contentx.append(this.getContenttreeByPk(trade_id));
					}
				}
			 
				}
					 
			
		// Cuts this call's text out and restores the buffer: with mark 10 and 25 characters
		// appended, the result is those 25 and the length returns to 10, leaving the caller's text
		// untouched.
		String result = contentx.substring(mark);
		contentx.setLength(mark);
		return  result;
	}
	
	
	public List getChildListByPage(Object obj, int start, int limit) {
		@SuppressWarnings("unchecked")
		Map ti_message = (Hashtable) obj;
		if (start == 0) {
			start = 0;
		} else {
			// Same page-to-offset rule as getListByPage, applied to the getChildListByPage query.
			start = (start - 1) * limit;
		}
		ti_message.put("start", start);
		ti_message.put("limit", limit);
		return queryList.getList("getChildListByPage", ti_message);
	}

	public int getChildCountByObj(Object obj) {
		@SuppressWarnings("unchecked")
		Map params = (Hashtable) obj;
		
		@SuppressWarnings("unchecked")
		List list = queryList.getList("getChildCountByObj", params);
		int count = 0;
		if (list != null && list.size() > 0) {
			Hashtable newsMap = (Hashtable) list.get(0);
			if (newsMap.get("count") != null
					&& !newsMap.get("count").toString().equals("")) {
				count = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return count;
	}

	/**
	 * 判断是否存在子节点
	 */
	
	public boolean checkSonById(String re_trade_id) {
		// True when the query returns at least one row for the id, and false for a null or empty
		// result.
		List list=queryList.getList("getContenttreeByPk", re_trade_id);
		if (list != null && list.size() > 0) {
			
			return true;  
		
		}else{
			return false;
		}
	}

}
