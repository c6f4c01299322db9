/*
 * Manages card-level records: insert with a generated id, update, pipe-separated batch delete,
 * counting and paged listing, and lookups by id, level or name. It also builds an HTML option list
 * of every level. Write entry points copy request keys into a Ti_membercurrency bean and return
 * the same SysMap with result_code "0", or "1" after printing the ApplicationException. Reads use
 * the shared queryList field, while writes use the caller's dbmMgr.
 */
package com.ixdetor.trade.ti_membercurrency;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.RandomID;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_membercurrencyInfo implements TradeInterf{
	QueryList queryList = new QueryList();

	public SysMap delete(DbmInterf dbmMgr, SysMap map) {	
		String pkid_string = map.getString("pkid");
		String result_code = "0";
		try {
			// Ids are split on a literal pipe with empty pieces skipped; an empty pkid issues
			// nothing, and the first failure stops the remaining deletes.
			if(!pkid_string.equals("")){
			String[] pkStr = pkid_string.split("\\|");
			for(int i=0;i<pkStr.length;i++){
				if(!pkStr[i].equals("")){
				delete(dbmMgr, pkStr[i]);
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
	
	public void delete(DbmInterf dbmMgr, String pkid) throws ApplicationException {
		dbmMgr.update("deleteTi_membercurrencyInfo", pkid);
	}
	
	public int getCountByObj(Object obj) {
		Map ti_membercurrency = (Hashtable) obj;
		// Reads "count" from the first row; no rows, or a null or empty value, gives 0, and
		// non-numeric text throws NumberFormatException.
		List list = queryList.getList("getCountByObjTi_membercurrency",ti_membercurrency);
		int count = 0;
		if(list!=null && list.size()>0){
			Hashtable newsMap = (Hashtable)list.get(0);
			if(newsMap.get("count")!=null && !newsMap.get("count").toString().equals("")){
				count = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return	count;
	}
	
	public List getListByPage(Object obj,int start,int limit) {
		// start is a 1-based page number turned into an offset (page 2 with limit 15 gives 15; 0
		// and 1 give 0), and both values are written into the caller's Hashtable.
		Map ti_membercurrency = (Hashtable) obj;
		if(start == 0){
			start = 0 ;
		}else{
			start = (start-1) * limit;
		}
		ti_membercurrency.put("start",start);
		ti_membercurrency.put("limit",limit);		
		return queryList.getList("getListByTi_membercurrencyPage",ti_membercurrency);
	}

	public List getListByPk(String id) {
		return queryList.getList("getTi_membercurrencyByPk",id);
	}

	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
		RandomID  randomID = new RandomID();
		// Each insert gets a fresh id from RandomID rather than one from the request.
		String trade_id = randomID.GenTradeId();
		Ti_membercurrency ti_membercurrency = new Ti_membercurrency();
		ti_membercurrency.setMemberscurrency_id(trade_id);
		ti_membercurrency.setCase_levelname(map.getString("case_levelname"));
		ti_membercurrency.setDeductions(map.getString("deductions"));
		String result_code = "0";
		try {
			insert(dbmMgr, ti_membercurrency);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);				
		return map;
	}
	
	public void insert(DbmInterf dbmMgr, Ti_membercurrency ti_membercurrency) throws ApplicationException {
		dbmMgr.update("insertTi_membercurrency", ti_membercurrency);
	}

	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		Ti_membercurrency ti_membercurrency = new Ti_membercurrency();
		// Unlike insert, update keys on the memberscurrency_id sent in the request.
		ti_membercurrency.setMemberscurrency_id(map.getString("memberscurrency_id"));
		ti_membercurrency.setCase_levelname(map.getString("case_levelname"));
		ti_membercurrency.setDeductions(map.getString("deductions"));
		String result_code = "0";
		try {
			update(dbmMgr, ti_membercurrency);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);				
		return map;
	}
	
	public void update(DbmInterf dbmMgr, Ti_membercurrency ti_membercurrency) throws ApplicationException {
		dbmMgr.update("updateTi_membercurrency", ti_membercurrency);
	}
	
	
	//用户卡级别
	public String getSelectString(String cust_class_params) {
		List list = queryList.getList("getListByTi_membercurrencySelect");
		String selectString = "";
		String memberscurrency_id = "";
		String case_levelname = "";
		if(list != null && list.size()>0){
			for(int i=0;i<list.size();i++){
				// The id and name variables are declared outside the loop, so a row whose id or
				// name is null or empty reuses the previous row's value.
				Hashtable newsMap = (Hashtable)list.get(i);
				if(newsMap.get("memberscurrency_id")!=null && !newsMap.get("memberscurrency_id").toString().equals("")){
					memberscurrency_id = newsMap.get("memberscurrency_id").toString();
				}
				if(newsMap.get("case_levelname")!=null && !newsMap.get("case_levelname").toString().equals("")){
					case_levelname = newsMap.get("case_levelname").toString();
				}
				
				// The option whose id equals cust_class_params gets the selected attribute, and a
				// null argument selects none. Ids and names are escaped before they go into the
				// markup, and no rows give "".
				if(memberscurrency_id.equals(cust_class_params)){
					selectString = selectString + "<option value='" + escapeHtml(memberscurrency_id) + "'selected>" + escapeHtml(case_levelname)  
														+ "</option>";
				}else{
					selectString = selectString + "<option value='" + escapeHtml(memberscurrency_id) + "'>" + escapeHtml(case_levelname)  
														+ "</option>";
				}
			}
		}
		return selectString;
	}
	
	/**
	 * Null becomes "". Both quote kinds are escaped because the values sit inside attributes and
	 * text. For example, "A&B" becomes "A&amp;B".
	 */
	private static String escapeHtml(String value) {
		if (value == null) {
			return "";
		}
		// Sized to the input; entities such as &quot; grow the builder past that when needed.
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	/**
	 * 通过等级级数用户获得对应卡角色信息
	 * @param case_level
	 * @return
	 */
	public List getListByCase_level(String case_level) {
		
		return queryList.getList("getTi_membercurrencyByCase_level",case_level);
	}
	/**
	 * 根据等级名称判断是否已经存在
	 * @param case_levelname
	 * @return int 不重复返回0,重复返回1
	 */
	public int checkName(String case_levelname) {
		List user_list = queryList.getList("checkName", case_levelname);
		// Prints the row count to standard output, 0 when the list is null, with no line break.
		System.out.print("%%%%%%%%%%%%%%%%%%%%%" +(user_list == null ? 0 : user_list.size())+"$$$$$$$$$$$$$$$$$$$$");
		// Any positive row count gives 1, so several matching rows still return 1.
		if(user_list != null && user_list.size()>0){
			return 1;
		}else{
			return 0;
		}
	}

	
}
