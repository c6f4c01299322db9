/*
 * Manages brand records. SysMap-taking methods copy request values onto a Ti_brand and call a
 * typed overload that runs a named statement on dbmMgr. They report result_code "0" or "1" in the
 * returned map, printing any caught exception. Reads go through the shared QueryList for page
 * slices, counts, single records and brands by category id. brandSort applies a batch of sort
 * numbers decoded from one string, and the two select builders turn brand rows into HTML option
 * tags, passing ids and titles through escapeHtml.
 */
package com.ixdetor.trade.ti_brand;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_brandInfo implements TradeInterf{

	/**
	 * A single QueryList per instance, used by every read method.
	 */
	QueryList queryList = new QueryList();

	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
		Ti_brand ti_brand = new Ti_brand();
		ti_brand.setInfo_id(map.getString("info_id"));
		// is_platform "0" stores the session customer id, and any other value stores the fixed id
		// string below; equals is called on the value, so it must not be null.
		if(map.getString("is_platform").equals("0")){
		    ti_brand.setCust_id(map.getString("session_cust_id"));
		}else{
			ti_brand.setCust_id("111111111111111");
		}
		ti_brand.setClass_id_group(map.getString("class_id_group"));
		ti_brand.setTitle(map.getString("title"));
		ti_brand.setContent(map.getString("content"));
		ti_brand.setSite_url(map.getString("site_url"));
		ti_brand.setSort_no(map.getInt("sort_no"));
		ti_brand.setIs_show(map.getString("is_show"));
		// The owner user id comes from session_user_id, not from a user_id key.
		ti_brand.setUser_id(map.getString("session_user_id"));
		ti_brand.setPyKey(map.getString("pyKey"));

		String result_code = "0";
		try{
			// Only ApplicationException is caught; result_code "1" means the typed insert threw.
			this.insert(dbmMgr,ti_brand);
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
		
	}
	
	public void insert(DbmInterf dbmMgr, Ti_brand ti_brand) throws ApplicationException{
		dbmMgr.update("insertTi_brand", ti_brand);
	}

	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		String pkid_string = map.getString("pkid");
		String result_code = "0";
		try{
			if(!pkid_string.equals("")){
				// Pipe-separated ids, split as a regex with empty entries skipped; a failing
				// delete stops the loop after earlier ids were already passed on.
				String[] pkStr = pkid_string.split("\\|");
				for(int i=0;i<pkStr.length;i++){
					if(!pkStr[i].equals("")){
						this.delete(dbmMgr, pkStr[i]);
					}
				}
			}
			
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		// The raw pkid string is echoed as attach_root_id together with attach_sign "delete", even
		// when result_code is "1".
		map.setString("attach_root_id", pkid_string);
		map.setString("attach_sign", "delete");
		return map;
	}
	
	public void delete(DbmInterf dbmMgr,String info_id) throws ApplicationException{
		dbmMgr.update("deleteTi_brand", info_id);
	}
	
	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		Ti_brand ti_brand = new Ti_brand();
		ti_brand.setInfo_id(map.getString("info_id"));
		// Same owner rule, session user id and field copy as insert.
		if(map.getString("is_platform").equals("0")){
		    ti_brand.setCust_id(map.getString("session_cust_id"));
		}else{
			ti_brand.setCust_id("111111111111111");
		}
		ti_brand.setClass_id_group(map.getString("class_id_group"));
		ti_brand.setTitle(map.getString("title"));
		ti_brand.setContent(map.getString("content"));
		ti_brand.setSite_url(map.getString("site_url"));
		ti_brand.setSort_no(map.getInt("sort_no"));
		ti_brand.setIs_show(map.getString("is_show"));
		ti_brand.setUser_id(map.getString("session_user_id"));
		ti_brand.setPyKey(map.getString("pyKey"));
		
		String result_code = "0";
		try{
			this.update(dbmMgr,ti_brand);
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	public void update(DbmInterf dbmMgr, Ti_brand ti_brand) throws ApplicationException{
		dbmMgr.update("updateTi_brand", ti_brand);
	}

	public List getListByPage(Object obj, int start, int limit) {
		Map params=(Hashtable)obj;
		
		if (start==0){
			start=0;
		}else {
			// A 1-based page becomes a row offset, for example page 2 with limit 15 gives 15;
			// pages 0 and 1 both give 0.
			start=(start-1)*limit;
		}
		
		params.put("start",start);
		params.put("limit",limit);
		return queryList.getList("getTi_brandList", params);
	}

	public int getCountByObj(Object obj) {
		Map params=(Hashtable)obj;
		// Reads the first row's count column; no rows or an empty count gives 0, and a non-numeric
		// value throws to the caller.
		List list = queryList.getList("getTi_brandSum",params);
		
		int count=0;
		if(list!=null && list.size()>0){
			Hashtable newsMap = (Hashtable)list.get(0);
			
			if(newsMap.get("count")!=null && !newsMap.get("count").toString().equals("")){
				count=Integer.parseInt(newsMap.get("count").toString());
			}	
		}		
		
		return count;
	}

	public List getListByPk(String pk) {
		return queryList.getList("getTi_brandByPk", pk);
	}

	public SysMap brandSort(DbmInterf dbmMgr, SysMap map) {
		Ti_brand ti_brand = new Ti_brand();
		// sort holds entries like "b1,3|b2|b3,7", giving b1 sort_no 3, b2 sort_no 0 and b3 sort_no
		// 7. The single Ti_brand above is reused, but both of its fields are set before each
		// updateSort call, so no value carries over between entries.
		String pkid_string = map.getString("sort");
		String result_code = "0";
		try{
			if(!pkid_string.equals("")){
				String[] pkStr = pkid_string.split("\\|");
				for(int i=0;i<pkStr.length;i++){
					if(!pkStr[i].equals("")){
						// An entry with two or more commas matches neither branch and is skipped.
						// "b4," splits into one part, because split drops trailing empty strings,
						// so it gets 0.
						String[] sort = pkStr[i].split(",");
						if(sort.length==1){
							ti_brand.setInfo_id(sort[0]);
							ti_brand.setSort_no(0);
							this.updateSort(dbmMgr, ti_brand);
						}
						if(sort.length==2){
							 ti_brand.setInfo_id(sort[0]);
							// A non-numeric sort number throws NumberFormatException, which is
							// caught below; entries before it have already been passed to
							// updateSort.
							ti_brand.setSort_no(Integer.parseInt(sort[1]));
							this.updateSort(dbmMgr, ti_brand);
						}
					}
				}
			}
		
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code = "1";
		}catch(NumberFormatException e){
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}
	
	public void updateSort(DbmInterf dbmMgr, Ti_brand ti_brand) throws ApplicationException{
		dbmMgr.update("updateTi_brandSort", ti_brand);
	}
	
	/**
	 * 根据分类id，取得与该分类关联的品牌列表
	 * @param catIds
	 * @return
	 */
	public List getListByCat_id(String catIds) {
		return queryList.getList("getTi_brandByCatId", catIds);
	}
	
	//获取品牌select
	public String getBrandSelectByCatId(String catIds,String checkId) {
		// A null or empty list gives an empty string. Missing info_id or title columns become
		// empty strings, so escapeHtml never receives null. checkId must not be null.
		List bList = queryList.getList("getTi_brandByCatId", catIds);
		StringBuffer select = new StringBuffer();
		if(null!=bList && bList.size()>0){
			for(int i=0;i<bList.size();i++){
				String info_id = "";
				String title = "";
				Hashtable bMap = (Hashtable)bList.get(i);
				if(bMap.get("info_id")!=null){
					info_id = bMap.get("info_id").toString();
				}
				if(bMap.get("title")!=null){
					title = bMap.get("title").toString();
				}
				// Every row whose id equals checkId is marked selected, so duplicate ids would
				// mark more than one option.
				if(checkId.equals(info_id)){
					select.append("<option value='"+escapeHtml(info_id)+"' selected>"+escapeHtml(title)+"</option>");
				}else{
					select.append("<option value='"+escapeHtml(info_id)+"'>"+escapeHtml(title)+"</option>");
				}
			}
		}
		return select.toString();
	}
	
	public String getBrandSelectAll(String checkId){
	    // Passes an empty string as the statement parameter, so no category id is supplied; the
	    // rest mirrors getBrandSelectByCatId.
	    List bList = queryList.getList("getTi_brandAll", "");
		StringBuffer select = new StringBuffer();
		if(null!=bList && bList.size()>0){
			for(int i=0;i<bList.size();i++){
				String info_id = "";
				String title = "";
				Hashtable bMap = (Hashtable)bList.get(i);
				if(bMap.get("info_id")!=null){
					info_id = bMap.get("info_id").toString();
				}
				if(bMap.get("title")!=null){
					title = bMap.get("title").toString();
				}
				if(checkId.equals(info_id)){
					select.append("<option value='"+escapeHtml(info_id)+"' selected>"+escapeHtml(title)+"</option>");
				}else{
					select.append("<option value='"+escapeHtml(info_id)+"'>"+escapeHtml(title)+"</option>");
				}
			}
		}
		return select.toString();
	}

	/**
	 * Replaces the five characters that are special in HTML text and quoted attributes with
	 * entities, so A&B's becomes A&amp;B&#39;s, and other characters pass through unchanged. The
	 * single quote matters because the option values are wrapped in single quotes.
	 */
	private static String escapeHtml(String s) {
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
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

}
