/*
 * Creates, updates, deletes, pages, counts and reorders module records. Each SysMap-based write
 * method copies request fields into a Ts_module and hands it to a typed overload, which runs a
 * named statement through the DbmInterf passed in. The method then writes result_code "0" or "1"
 * back into the same map. Reads run named queries through the shared QueryList field and read
 * their rows as Hashtables. getListByPage and getCountByObj serve paged listing together, while
 * getModeulSelect and getSavaPathByCode turn rows into an HTML option list and a single stored
 * path.
 */
package com.ixdetor.trade.ts_module;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.HtmlRegexpUtil;

import java.util.Hashtable;
import java.util.List;

public class Ts_moduleInfo implements TradeInterf{

	/**
	 * Used by every read method of this instance; writes go through the DbmInterf argument
	 * instead.
	 */
	QueryList queryList = new QueryList();

	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
		
		Ts_module   ts_module = new  Ts_module();
		ts_module.setModule_id(map.getString("module_id"));
		ts_module.setModule_name(map.getString("module_name"));
		ts_module.setModule_code(map.getString("module_code"));
		// A missing module_no is stored as 0. A non-numeric one makes parseInt throw
		// NumberFormatException, which the catch below does not handle, so it leaves the method.
		if(map.getString("module_no")!=null){
			ts_module.setModule_no(Integer.parseInt(map.getString("module_no")));
		}else{
			ts_module.setModule_no(0);
		}
		ts_module.setArticle_temp(map.getString("article_temp"));
		ts_module.setArticle_save(map.getString("article_save"));
        ts_module.setDb_name(map.getString("db_name"));
        ts_module.setIs_sub(map.getString("is_sub"));
        
		// "0" means the statement ran and "1" means it threw ApplicationException; the caller
		// reads this from the returned map, which is the same object that was passed in.
		String result_code = "0";
		try {			
		   	 insert(dbmMgr, ts_module);
		} catch (ApplicationException me) {
			me.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	public  void insert(DbmInterf dbmMgr, Ts_module ts_module) throws ApplicationException{				
	
			dbmMgr.update("insertTs_module", ts_module);
		
	}

	public SysMap delete(DbmInterf dbmMgr, SysMap map) {			
		
		String pkid_string = map.getString("pkid");	     
		 
		String result_code = "0";
		try {
			// pkid holds keys joined by '|', and empty segments are skipped, so "a||b" deletes a
			// and then b. The loop stops at the first key whose statement throws, and keys before
			// it have already been sent.
			if(!pkid_string.equals("")){
				String[] pkStr = pkid_string.split("\\|");
				for(int i=0;i<pkStr.length;i++){
					if(!pkStr[i].equals("")){
						delete(dbmMgr,pkStr[i]);					
					}
				}
			}	
		} catch (ApplicationException me) {
			me.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	public void delete(DbmInterf dbmMgr, String pkid)	throws ApplicationException {
		
	  
			dbmMgr.update("deleteTs_module", pkid);
		
	}

	public SysMap update(DbmInterf dbmMgr, SysMap map){
		
		Ts_module ts_module = new Ts_module();
		ts_module.setModule_id(map.getString("module_id"));
		ts_module.setModule_name(map.getString("module_name"));
		ts_module.setModule_code(map.getString("module_code"));
		if(map.getString("module_no")!=null){
			ts_module.setModule_no(Integer.parseInt(map.getString("module_no")));
		}else{
			ts_module.setModule_no(0);
		}
		ts_module.setArticle_temp(map.getString("article_temp"));
		ts_module.setArticle_save(map.getString("article_save"));
		ts_module.setDb_name(map.getString("db_name"));
		ts_module.setIs_sub(map.getString("is_sub"));

		
		String result_code = "0";
		try {			
			this.update(dbmMgr, ts_module);
				
		} catch (ApplicationException me) {
			me.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
		
	}

	public void update(DbmInterf dbmMgr, Ts_module ts_module) throws ApplicationException{

			dbmMgr.update("updateTs_module", ts_module);
		
	}

	public List getListByPage(Object obj, int start, int limit) {
		Ts_module ts_module = (Ts_module)obj;
		// start is a 1-based page number; convert it to a row offset
		int startCount = 0;
		if(start==0){
			startCount = 0;
		}else{
			// Pages 0 and 1 both start at row 0; for example start 3 with limit 10 gives offset
			// (3-1)*10 = 20.
			startCount=(start-1)*limit;
		}		
		ts_module.setStart(startCount);
		ts_module.setLimit(limit);
	    return queryList.getList("getListByTs_modulePage", ts_module);		
		
	}

	public int getCountByObj(Object obj) {
		Ts_module ts_module = (Ts_module)obj;
		List list = queryList.getList("getCountByObjTs_module", obj);
		int count = 0;
		if(list != null && list.size() > 0){
			// Only the first row is read; a missing or empty "count" column leaves the result at
			// 0.
			Hashtable  newsMap = (Hashtable) list.get(0);
			if(newsMap.get("count")!=null && !newsMap.get("count").toString().equals("")){
			   count = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return count;
	}
	
	public List getListByPk(String pk){
		return  queryList.getList("getTs_moduleByPk",pk);
	}
	
	public String getModeulSelect(){
		List list = queryList.getList("getAllTs_modulePage");
		// No rows, or a null list, gives an empty string.
		StringBuffer sb = new StringBuffer();
		if(list != null && list.size() > 0){
			for(int i=0;i<list.size();i++){
				Hashtable  newsMap = (Hashtable) list.get(i);
				String module_id = "";
				String module_name = "";
				if(newsMap.get("module_id")!=null)module_id = newsMap.get("module_id").toString();
				if(newsMap.get("module_name")!=null)module_name = newsMap.get("module_name").toString();
				// Id and name are both HTML-escaped before entering the markup, and a null column
				// becomes an empty value.
				sb.append("<option value='");sb.append(HtmlRegexpUtil.escapeHtml(module_id));sb.append("'>");
				sb.append(HtmlRegexpUtil.escapeHtml(module_name));sb.append("</option>");
			}
		}
		return sb.toString();
	}
	public List getAllTs_moduleByNotCust(String module_id){
		List list = queryList.getList("getAllTs_moduleByNotCust",module_id);
		return list;
	}
	public String getSavaPathByCode(String code){
		List list = queryList.getList("getSavaPathByCode",code);
		String article_save = "";
		// Returns the first row's article_save, or "" when there is no row or the column is empty.
		if(list != null && list.size() > 0){
			Hashtable  newsMap = (Hashtable) list.get(0);
			if(newsMap.get("article_save")!=null && !newsMap.get("article_save").toString().equals("")){
				article_save = newsMap.get("article_save").toString();
			}
		}
		return article_save;
	}
	
	public SysMap ModuleSort(DbmInterf dbmMgr, SysMap map) {			
		
		// One Ts_module is reused for every entry; each pass sets both id and number before
		// updateSort, so nothing carries over between entries.
		Ts_module ts_module = new Ts_module();
		// entries are "module_id,module_no" separated by '|'
		String pkid_string = map.getString("sort");	     
		String result_code = "0";
		try {
			if(!pkid_string.equals("")){
				String[] pkStr = pkid_string.split("\\|");
				String[] sort = null;
				for(int i=0;i<pkStr.length;i++){
					if(!pkStr[i].equals("")){
						sort = pkStr[i].split(",");
						// For "7,2|9|", module 7 gets number 2 and module 9 gets 0; an entry with
						// more than two comma parts matches neither branch and is skipped.
						if(sort.length == 1){
						    ts_module.setModule_id(sort[0]);
						    ts_module.setModule_no(0);
						    updateSort(dbmMgr,ts_module);
						}
						if(sort.length == 2){
						    ts_module.setModule_id(sort[0]);
						    // A non-numeric number throws NumberFormatException, which the catch
						    // does not handle; entries before it have already been updated.
						    ts_module.setModule_no(Integer.parseInt(sort[1]));
						    updateSort(dbmMgr,ts_module);
						}
					}
				}
			}	
		} catch (ApplicationException me) {
			me.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}
	public void updateSort(DbmInterf dbmMgr, Ts_module ts_module) throws ApplicationException{

	        	dbmMgr.update("updateTs_moduleSort", ts_module);	         
		
	}

	
}
