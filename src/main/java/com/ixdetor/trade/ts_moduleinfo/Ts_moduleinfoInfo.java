/*
 * Stores, deletes, pages and counts module-info records in the same pattern. Map-based methods
 * copy request fields into a Ts_moduleinfo, call a typed overload that runs a named statement
 * through the DbmInterf passed in, and put result_code "0" or "1" back into the map. The
 * is_create_module flag decides which writes happen: "0" asks for the record to be saved, while
 * any other value makes insert do nothing and update delete it. update calls is_exist_module, a
 * read through the shared QueryList, to choose between updating and inserting.
 */
package com.ixdetor.trade.ts_moduleinfo;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;

public class Ts_moduleinfoInfo implements TradeInterf{

	QueryList queryList = new QueryList();

	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
		
		Ts_moduleinfo is_moduleinfo = new Ts_moduleinfo();
		is_moduleinfo.setModule_id(map.getString("module_id"));
		is_moduleinfo.setModule_name(map.getString("module_name"));
		is_moduleinfo.setModule_file(map.getString("module_file"));
		is_moduleinfo.setModule_dir(map.getString("module_dir"));
		is_moduleinfo.setModule_type(map.getString("module_type"));
		is_moduleinfo.setRsrv_str0(map.getString("rsrv_str0"));
		is_moduleinfo.setIn_staff_id(map.getString("in_staff_id"));
		is_moduleinfo.setRemark(map.getString("remark"));
	   
		String result_code = "0";
		try {
			String is_create_module = map.getString("is_create_module");			
			// With any other flag value no statement runs and result_code stays "0".
			if(is_create_module.equals("0")){
				  insert(dbmMgr, is_moduleinfo);
			}
		} catch (ApplicationException me) {
			me.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	public  void insert(DbmInterf dbmMgr, Ts_moduleinfo is_moduleinfo) throws ApplicationException{		
		
		dbmMgr.update("insertTs_moduleinfo", is_moduleinfo);
	
	}

	public SysMap delete(DbmInterf dbmMgr, SysMap map) {			
		
		String pkid_string = map.getString("pkid");	     
		
		String result_code = "0";
		try { 
			// Keys are '|'-separated with empty segments ignored; the first failing delete ends
			// the loop and sets result_code to "1".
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

			dbmMgr.update("deleteTs_moduleinfo", pkid);
		
	}

	public SysMap update(DbmInterf dbmMgr, SysMap map){
		
		Ts_moduleinfo  is_moduleinfo = new Ts_moduleinfo();
		is_moduleinfo.setModule_id(map.getString("module_id"));
		is_moduleinfo.setModule_name(map.getString("module_name"));
		is_moduleinfo.setModule_file(map.getString("module_file"));
		is_moduleinfo.setModule_dir(map.getString("module_dir"));
		is_moduleinfo.setModule_type(map.getString("module_type"));
		is_moduleinfo.setRsrv_str0(map.getString("rsrv_str0"));
		is_moduleinfo.setIn_staff_id(map.getString("in_staff_id"));
		is_moduleinfo.setRemark(map.getString("remark"));
        
		String is_create_module = map.getString("is_create_module");	 
		String module_id = map.getString("module_id");	 
		
		String result_code = "0";
		try {	         
		     // A flag other than "0" deletes the record keyed by module_id and ignores the other
		     // fields. With "0" the record is updated when getTs_moduleinfoByPk finds it and
		     // inserted otherwise, so the call acts as an upsert.
		     if(!is_create_module.equals("0")){
		    	    delete(dbmMgr,module_id);
		     }else{
		    	    boolean is_exist = is_exist_module(module_id);
		    	    if(is_create_module.equals("0")){
			    	 	if(is_exist){
		       	          update(dbmMgr, is_moduleinfo);
		        	}else{
		    	          insert(dbmMgr, is_moduleinfo);	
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

	public void update(DbmInterf dbmMgr, Ts_moduleinfo is_moduleinfo) throws ApplicationException{		
		
			dbmMgr.update("updateTs_moduleinfo", is_moduleinfo);
		
	}

	public List getListByPage(Object obj, int start, int limit) {
		Ts_moduleinfo is_moduleinfo = (Ts_moduleinfo)obj;
		// start is a 1-based page number; convert it to a row offset
		int startCount = 0;
		if(start==0){
			startCount = 0;
		}else{
			// For example start 2 with limit 15 gives row offset 15; start 0 and start 1 both give
			// 0.
			startCount=(start-1)*limit;
		}		
		is_moduleinfo.setStart(startCount);
		is_moduleinfo.setLimit(limit);
	    return queryList.getList("getListByTs_moduleinfoPage", is_moduleinfo);		
		
	}

	public int getCountByObj(Object obj) {
		Ts_moduleinfo is_moduleinfo = (Ts_moduleinfo)obj;
		List list = queryList.getList("getCountByObjTs_moduleinfo", obj);
		int count = 0;
		if(list != null && list.size() > 0){
			// The total comes from the "count" column of the first row only, and is 0 when that
			// row or value is absent or empty.
			Hashtable  newsMap = (Hashtable) list.get(0);
			if(newsMap.get("count")!=null && !newsMap.get("count").toString().equals("")){
			   count = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return count;
	}
	
	/**
	 * True when the by-key query returns at least one row; a null or empty result gives false.
	 * getListByPk runs the same query and returns the rows themselves.
	 */
	public boolean is_exist_module(String pkid){
		List list = queryList.getList("getTs_moduleinfoByPk",pkid);
		boolean is_exist = false;
		if(list != null && list.size() > 0){
			is_exist = true;
		}
		return is_exist;
	}
	
	public List getListByPk(String pk){
		return  queryList.getList("getTs_moduleinfoByPk",pk);
	}
}
