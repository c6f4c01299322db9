/*
 * Creates, updates, deletes, pages and looks up category attributes through named statements, and
 * turns a stored attribute description string into form pieces. Each SysMap entry point either
 * copies request fields into a Ts_categoryattr or splits a '|'-separated id list, then calls the
 * matching single-record method. It writes result_code "0" on success or "1" when an
 * ApplicationException stops the work. Reads go through the shared queryList field and return
 * lists of Hashtable rows. The description string is a comma-separated list of entries read as
 * id|value.
 */
package com.ixdetor.trade.ts_categoryattr;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ts_categoryattrInfo implements  TradeInterf {
	
	/**
	 * Used by every read method, while writes go through the DbmInterf passed in.
	 */
	QueryList queryList  = new QueryList();
	@Override
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
	    Ts_categoryattr ts_categoryattr = new Ts_categoryattr();
	    
		ts_categoryattr.setClass_id(map.getString("class_id"));
		ts_categoryattr.setAttr_id(map.getString("attr_id"));
		ts_categoryattr.setAttr_name(map.getString("attr_name"));
		ts_categoryattr.setAttr_no(map.getInt("attr_no"));
		
		ts_categoryattr.setDefault_tag(map.getString("default_tag"));
		ts_categoryattr.setDefault_value(map.getString("default_value"));
		ts_categoryattr.setEnable_tag(map.getString("enable_tag"));
		ts_categoryattr.setCon_type(map.getString("con_type"));
		ts_categoryattr.setEn_name(map.getString("en_name"));
		
		// Stays "0" unless ApplicationException is thrown; any other exception propagates and the
		// map gets no result_code.
		String result_code = "0";
		try {
			insert(dbmMgr,ts_categoryattr);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
		
	}
    
	public void insert(DbmInterf dbmMgr, Ts_categoryattr ts_categoryattr) throws ApplicationException{
			dbmMgr.update("insertTs_categoryattr", ts_categoryattr);
	}

	@Override
	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		String pkid_string = map.getString("pkid");
		String result_code = "0";
		try {
			// pkid must be non-null because equals is called on it directly. "a|b||c" splits into
			// a, b, "", c; the empty piece is skipped, so three deletes run in order and the first
			// failure stops the rest.
			if(!pkid_string.equals("")){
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
		map.setString("result_code", result_code);
		return map;
	}

	public void delete(DbmInterf dbmMgr, String pkid) throws ApplicationException{
		dbmMgr.update("deleteTs_categoryattr", pkid);
	}
	
	@Override
	public SysMap update(DbmInterf dbmMgr, SysMap map) {
	    Ts_categoryattr ts_categoryattr = new Ts_categoryattr();
	    
		ts_categoryattr.setClass_id(map.getString("class_id"));
		ts_categoryattr.setAttr_id(map.getString("attr_id"));
		ts_categoryattr.setAttr_name(map.getString("attr_name"));
		ts_categoryattr.setAttr_no(map.getInt("attr_no"));
		
		ts_categoryattr.setDefault_tag(map.getString("default_tag"));
		ts_categoryattr.setDefault_value(map.getString("default_value"));
		ts_categoryattr.setEnable_tag(map.getString("enable_tag"));
		ts_categoryattr.setCon_type(map.getString("con_type"));
		ts_categoryattr.setEn_name(map.getString("en_name"));
		
		String result_code = "0";
		try {
			update(dbmMgr,ts_categoryattr);

		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}
	
	public void update(DbmInterf dbmMgr, Ts_categoryattr ts_categoryattr) throws ApplicationException{
		dbmMgr.update("updateTs_categoryattr", ts_categoryattr);			
	}

	@Override
	public List getListByPage(Object obj, int startNum, int limitNum) {
		Ts_categoryattr ts_categoryattr = (Ts_categoryattr) obj;
		int start = 0;
		// Pages count from 1 and page 0 is treated like page 1: startNum 0 or 1 give offset 0, and
		// startNum 3 with limitNum 10 gives 20.
		if(startNum == 0){
			start = 0;
		}else {
			start = (startNum -1)*limitNum;
		}
		// Offset and limit are written into the caller's object, so it still holds them after the
		// call.
		ts_categoryattr.setStart(start);
		ts_categoryattr.setLimit(limitNum);
		return queryList.getList("getTs_categoryattrList", ts_categoryattr);
	}

	@Override
	public int getCountByObj(Object obj){
		int count =0;
		Ts_categoryattr ts_categoryattr = (Ts_categoryattr) obj;
		List list = queryList.getList("getCountByObjTs_categoryattr",ts_categoryattr);
		// Only the first row's "count" column is read. No rows, a null or an empty value leave 0,
		// and a non-numeric value throws NumberFormatException.
		if(list!=null && list.size()>0){
			Hashtable newsMap = (Hashtable) list.get(0);
			if(newsMap.get("count") != null && !newsMap.get("count").toString().equals("")){
				count = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return count;
		
	}
	
	@Override
	public List getListByPk(String pk) {
		return queryList.getList("getTs_categoryattrByPk", pk);
	}
	
	public List getListByClassId(String ClassId) {
		return queryList.getList("getTs_categoryattrByClassId", ClassId);
	}
	
	/**
	 * Reads "sort" as '|'-separated entries, each attr_id alone (sort number 0) or attr_id,number.
	 * Entries with three or more parts are skipped. For "a1,3|a2|a3,x", a1 gets 3, a2 gets 0, and
	 * a3 throws an uncaught NumberFormatException. One object is reused, but both fields are
	 * rewritten before each update.
	 */
	public SysMap categoryAttrSort(DbmInterf dbmMgr, SysMap map) {
		Ts_categoryattr ts_categoryattr = new Ts_categoryattr();
		
		String pkid_string = map.getString("sort");
		String result_code = "0";
		try {
			if(!pkid_string.equals("")){
					String[] pkStr = pkid_string.split("\\|");
					for(int i=0;i<pkStr.length;i++){
						if(!pkStr[i].equals("")){
								String[] sort = pkStr[i].split(",");
								if(sort.length == 1){
									ts_categoryattr.setAttr_id(sort[0]);
									ts_categoryattr.setAttr_no(0);
									updateSort(dbmMgr,ts_categoryattr);
								}
								if(sort.length == 2){
									ts_categoryattr.setAttr_id(sort[0]);
									ts_categoryattr.setAttr_no( Integer.parseInt(sort[1]));
									updateSort(dbmMgr,ts_categoryattr);
								}	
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
	
	
	public void updateSort(DbmInterf dbmMgr, Ts_categoryattr ts_categoryattr) throws ApplicationException{
		dbmMgr.update("updateTs_categoryAttrSort", ts_categoryattr);		
	}
	
	public SysMap deleteByClassId(DbmInterf dbmMgr, SysMap map) {
		// Same pattern as delete, but each '|'-separated piece of cat_ids removes all attributes
		// of that class id.
		String pkid_string = map.getString("cat_ids");
		String result_code = "0";
		try {
			if(!pkid_string.equals("")){
				String[] pkStr = pkid_string.split("\\|");
				for(int i=0;i<pkStr.length;i++){
					if(!pkStr[i].equals("")){
						deleteByClassId(dbmMgr,pkStr[i]);	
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
	
	public void deleteByClassId(DbmInterf dbmMgr, String pkid) throws ApplicationException{
		dbmMgr.update("deleteTs_categoryattrByClassId", pkid);	
	}
	
	/**
	 * Builds option tags from the attribute's stored default_value, split on '|'. The selected
	 * value comes from the first comma entry of attr_desc that contains attr_id anywhere, so id
	 * "1" also matches "12|x"; the piece after its first '|' is taken. With default_value "S|M|L"
	 * and attr_desc "7|M", the M option is selected.
	 */
	public String getSelectItems(String attr_id,String attr_desc) {
		String selectItems="";
		List list = getListByPk(attr_id);
		
		String sed_value="";
	// 取出已选中的值
		if(!attr_desc.equals("")){
			String[] attrDs=attr_desc.split(",");
			for(int i=0;i<attrDs.length;i++){
				if(attrDs[i].indexOf(attr_id)>-1){
					String[] attr=attrDs[i].split("\\|");
					if(attr.length>1){
						sed_value=attr[1];
					}
					break;
				}
			}	
		}
		
	//生成选择框内容	
		if(list!=null && list.size()>0){
			Hashtable objMap = (Hashtable) list.get(0);
			String default_value="";
			// A null or missing default_value splits into one empty string, giving a single empty
			// option.
			if(objMap.get("default_value")!=null){
				default_value 	= objMap.get("default_value").toString();
			}
			
			String[] dValue=default_value.split("\\|");
			for(int i=0;i<dValue.length;i++){
				String itemText=escapeHtml(dValue[i]);
				// The match uses the raw value, so a value containing '&' still matches; only the
				// emitted text is escaped.
				if(!sed_value.equals("")&&sed_value.equals(dValue[i])){
					selectItems+="<option value=\""+itemText+"\"  selected>"+itemText+"</option>";
				}else{
					selectItems+="<option value=\""+itemText+"\">"+itemText+"</option>";	
				}
			}	
		}
		
		return selectItems;
	}
	
	/**
	 * Escapes the characters that matter in element text and in quoted attributes, so it is valid
	 * for both uses in getSelectItems. For example, "a<b" becomes "a&lt;b".
	 */
	private static String escapeHtml(String s) {
		StringBuilder sb = new StringBuilder(s.length());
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
	
	/**
	 * Uses the same substring lookup as getSelectItems and returns the value text. It returns ""
	 * when no entry matches or the matching entry has no '|'.
	 */
	public String getInputItems(String attr_id,String attr_desc) {
		
		String inp_value="";
		
		if(!attr_desc.equals("")){
			String[] attrDs=attr_desc.split(",");
			for(int i=0;i<attrDs.length;i++){
				if(attrDs[i].indexOf(attr_id)>-1){
					String[] attr=attrDs[i].split("\\|");
					if(attr.length>1){
						inp_value=attr[1];
					}
					
					break;
				}
			}	
		}
		
		return inp_value;
		
	}
	
	/**
	 * Unlike getInputItems, returns the whole matching entry with id and value, such as "7|M".
	 */
	public String getCheckboxItems(String attr_id,String attr_desc) {
		
		String cb_value="";
		if(!attr_desc.equals("")){
			String[] attrDs=attr_desc.split(",");
			for(int i=0;i<attrDs.length;i++){
				if(attrDs[i].indexOf(attr_id)>-1){
					cb_value=attrDs[i];
					
					break;
				}
			}	
		}
		
		return cb_value;
		
	}
	
	/**
	 * Returns "" when no row is found or the name column is null.
	 */
	public String getAttrNameById(String attr_id) {
		
		List alist=this.getListByPk(attr_id);
		String attr_name="";
		if(alist!=null && alist.size()>0){
			Hashtable aMsp = (Hashtable) alist.get(0);

			if(aMsp.get("attr_name")!=null){
				attr_name 	= aMsp.get("attr_name").toString();
				
			}
		}
		
		return attr_name;
		
	}
	
	/**
	 * Formats at most num entries as "name:value ,", running one name query per entry. Empty
	 * entries are skipped but still count toward num. A num of 0 gives "", and a negative num
	 * never equals i, so all entries are used. "7|M,9|Red" gives "<name of 7>:M ,<name of 9>:Red
	 * ,".
	 */
	public String getCatAttrFromStr(String attr_desc,int num) {
		
		StringBuffer attrBuffer=new StringBuffer();
		if(!attr_desc.equals("")){
			String[] attrDs=attr_desc.split(",");
			
			for(int i=0;i<attrDs.length;i++){
				
				if(num==i){
					break;
				}
				if(!attrDs[i].equals("")){
					String[] cb_value=attrDs[i].split("\\|");
					
					if(cb_value.length>1){
						String attr_name=getAttrNameById(cb_value[0]);
						
						attrBuffer.append(attr_name+":"+cb_value[1]+" ," );
					}
					
				}
				
			}	
		}
		
		return attrBuffer.toString();
		
	}
	
	/**
	 * Maps each attr_id to its attr_name from one query. Null columns become "", and a later row
	 * with the same attr_id replaces the earlier name.
	 */
	public Map getAllCatAttr() {
		
		List list = queryList.getList("getAllCatAttr");
		Map attrMap=new Hashtable();
		if(list!=null && list.size()>0){
			Hashtable map = new Hashtable();
			for (int i = 0; i < list.size(); i++) {
			map = (Hashtable) list.get(i);
			String attr_id 	="";
			String attr_name    ="";
	
			if(map.get("attr_id")!=null){
				attr_id 	= map.get("attr_id").toString();
				
			}
			if (map.get("attr_name") != null) { 
				attr_name 	= map.get("attr_name").toString();
				
			}
			
			attrMap.put(attr_id, attr_name);
			}	
	
		}
		
		return attrMap;
		
	}
}
