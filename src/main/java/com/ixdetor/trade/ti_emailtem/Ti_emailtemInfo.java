/*
 * Manages email templates. insert and update copy seven SysMap keys into a Ti_emailtem bean and
 * run a DbmInterf statement, delete removes each '|'-separated key, and the list and count methods
 * query by a Hashtable of filters. Every write entry point returns the caller's map with
 * result_code set to "0" or "1". getSelectByPara turns a customer's templates into HTML option
 * tags with the current one marked selected, escaping ids and names. getSelectTemConetenByID
 * returns one template's content as a string.
 */
package com.ixdetor.trade.ti_emailtem;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_emailtemInfo implements TradeInterf {

	QueryList queryList = new QueryList();
	public SysMap insert(DbmInterf dbmMgr, SysMap inputMap) {

		Ti_emailtem ti_emailtem=new Ti_emailtem();
		
		ti_emailtem.setTem_id(inputMap.getString("tem_id"));
		ti_emailtem.setCust_id(inputMap.getString("cust_id"));
		ti_emailtem.setTem_type(inputMap.getString("tem_type"));
		ti_emailtem.setTem_name(inputMap.getString("tem_name"));
		ti_emailtem.setContent(inputMap.getString("content"));
		ti_emailtem.setIn_date(inputMap.getString("in_date"));
		ti_emailtem.setUser_id(inputMap.getString("user_id"));
		
		
		String result_code="0";
		try{
			insert(dbmMgr,ti_emailtem);
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code="1";
		}
		inputMap.setString("result_code",result_code);
		return inputMap;

	}

	public void insert(DbmInterf dbmMgr, Ti_emailtem bean)
			throws ApplicationException {
		dbmMgr.update("insertTi_emailtem", bean);
	}
	
	public SysMap delete(DbmInterf dbmMgr, SysMap inputMap) {

		String pkid_string = inputMap.getString("pkid");
		
		String result_code = "0";
		
		try {
		
			// pkid must not be null, since equals is called on it; an empty string deletes nothing
			// and still reports "0".
			if (!pkid_string.equals("")) {
	
				// split takes a regex, so the pipe is escaped; empty keys from "||" are skipped by
				// the check below.
				String[] pkStr = pkid_string.split("\\|");
	
				for (int i = 0; i < pkStr.length; i++) {
					if (!pkStr[i].equals(""))
						delete(dbmMgr, pkStr[i]);
				}
			}
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		
		inputMap.setString("result_code", result_code);
		return inputMap;

	}

	public void delete(DbmInterf dbmMgr, String pk)
			throws ApplicationException {

		dbmMgr.update("deleteTi_emailtem", pk);
	}

	public SysMap update(DbmInterf dbmMgr, SysMap inputMap) {
		
		Ti_emailtem ti_emailtem=new Ti_emailtem();
		
		ti_emailtem.setTem_id(inputMap.getString("tem_id"));
		ti_emailtem.setCust_id(inputMap.getString("cust_id"));
		ti_emailtem.setTem_type(inputMap.getString("tem_type"));
		ti_emailtem.setTem_name(inputMap.getString("tem_name"));
		ti_emailtem.setContent(inputMap.getString("content"));
		ti_emailtem.setIn_date(inputMap.getString("in_date"));
		ti_emailtem.setUser_id(inputMap.getString("user_id"));
		
		
		String result_code="0";
		try{
			update(dbmMgr,ti_emailtem);
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code="1";
		}
		inputMap.setString("result_code",result_code);
		return inputMap;

	}

	public void update(DbmInterf dbmMgr, Ti_emailtem bean)
			throws ApplicationException {

		dbmMgr.update("updateTi_emailtem", bean);
	}

	public List getListByPage(Object object, int start, int limit) {
		Map inputMap = (Hashtable) object;

	      // start arrives as a 1-based page and leaves as a row offset; page 4 with limit 5 gives
	      // 15. It is written into the caller's Hashtable together with limit.
	      if(start==0){start=0;}
		  else{start = (start -1 )*limit;}
	      inputMap.put("start", start);
		  inputMap.put("limit", limit);
		
		List list = queryList.getList("selTi_emailtemList", inputMap);
		return list;
	}

	public int getCountByObj(Object obj) {

		Map contMap = (Hashtable) obj;

		// Reads the 'count' column of the first row; no rows or a blank value gives 0.
		List list = queryList.getList("selTi_emailtemSum", contMap);
		int count = 0;
		if (list != null && list.size() > 0) {
			Hashtable contactMap = (Hashtable) list.get(0);
			if (contactMap.get("count") != null
					&& !contactMap.get("count").toString().equals(""))

				count = Integer.parseInt(contactMap.get("count").toString());
		}
		return count;
	}	

	public List getListByPk(String pk) {
		List list = queryList.getList("getTi_emailtemByPk", pk);
		return list;
	}

	public String getSelectByPara(String cust_id,String emailItemID){

		Map maps = new Hashtable();
		maps.put("cust_id", cust_id);
		
		String emailItemSelect = "";
		// Templates are looked up by cust_id alone; emailItemID only decides which option is
		// marked.
		List levelList = queryList.getList("getTi_emailtemByCustID", maps);
		if(levelList!=null){
			 for(int i=0;i<levelList.size();i++){
				 String tem_id="", tem_name="";
				 Hashtable advMap = (Hashtable)levelList.get(i);
				 // Missing columns fall back to "", so escapeHtml never receives null.
				 if(advMap.get("tem_id")!=null) tem_id = advMap.get("tem_id").toString();
				 if(advMap.get("tem_name")!=null) tem_name = advMap.get("tem_name").toString();
				 
				 // This is an exact string match. With emailItemID "7", a row with tem_id "7" and
				 // tem_name "A&B" yields an option whose value is 7, carries selected and shows
				 // A&amp;B. A null emailItemID marks no option.
				 if(tem_id.equals(emailItemID)){
					 emailItemSelect += "<option value=\""+escapeHtml(tem_id)+"\" selected >"+escapeHtml(tem_name)+"</option>";
				 }else{
					 emailItemSelect += "<option value=\""+escapeHtml(tem_id)+"\">"+escapeHtml(tem_name)+"</option>";
				 }
			 }
		}
		
		// Returns "" when the query gives null or no rows, so callers get an empty option list
		// rather than null.
		return emailItemSelect;
	}
	
	/**
	 * Escapes the characters that matter in HTML text and quoted attributes, e.g. a"<b becomes
	 * a&quot;&lt;b; text must not be null.
	 */
	private static String escapeHtml(String text) {
		// Capacity starts at the input length, and the builder grows when entities lengthen the
		// text.
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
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

	public String getSelectTemConetenByID(Map maps){

		String emailItemSelect = "";
		// Only the first row is used; with no rows or a null content column the result is "".
		List levelList = queryList.getList("getTi_emailtemContentByID", maps);
		if(levelList!=null && levelList.size()>0){
			 Hashtable advMap = (Hashtable)levelList.get(0);
			 if(advMap.get("content")!=null) emailItemSelect = advMap.get("content").toString();
		}
		
		return emailItemSelect;
	}
	
	
}
