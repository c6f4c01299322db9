/*
 * Maintains the language entries attached to resumes. Request-map entry points copy five keys into
 * a Ti_relanguage bean or split a pipe-separated key list. They run named statements through the
 * caller's DbmInterf and put 0 or 1 in result_code of the returned map. Reads go through the
 * queryList field: a paged list and a count that take a Ti_relanguage as filter, a lookup by key,
 * and checkRepeat, which tells whether a resume already has an entry for a language type.
 */
package com.ixdetor.trade.ti_relanguage;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 招聘系统简历外语操作函数集合module
 * 
 */	
public class Ti_relanguageInfo implements TradeInterf {
	QueryList queryList = new QueryList();

	/**
	 * 添加招聘系统简历外语记录
	 */
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
		Ti_relanguage ti_relanguage = new Ti_relanguage();
		ti_relanguage.setLang_id(map.getString("lang_id"));		
		ti_relanguage.setResume_id(map.getString("resume_id"));		
		ti_relanguage.setLang_type(map.getString("lang_type"));		
		ti_relanguage.setRw_type(map.getString("rw_type"));		
		ti_relanguage.setLs_type(map.getString("ls_type"));		

		String result_code = "0";
		try {
			insert(dbmMgr, ti_relanguage);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	public void insert(DbmInterf dbmMgr, Ti_relanguage ti_relanguage)throws ApplicationException {
		dbmMgr.update("insertTi_relanguage", ti_relanguage);
	}
	
	/**
	 * 删除招聘系统简历外语记录
	 */
	public SysMap delete(DbmInterf dbmMgr,SysMap map) {
		String pkid_string = map.getString("pkid");
		String result_code = "0";
		try {
			if (!pkid_string.equals("")) {
				String[] pkStr = pkid_string.split("\\|");
				for (int i = 0; i < pkStr.length; i++) {
					if (!pkStr[i].equals("")) {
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
		dbmMgr.update("deleteTi_relanguage", pkid);
	}   
	
	/**
	 *通过简历ID删除招聘系统简历外语记录
	 */
	public SysMap deleteByResumeid(DbmInterf dbmMgr,SysMap map) {
		// Each piece of pkid is treated as a resume id and passed to deleteTi_relanguageByResumeid
		// rather than the single-row delete; splitting, blank skipping and stop-on-first-failure
		// match delete.
		String pkid_string = map.getString("pkid");
		String result_code = "0";
		try {
			if (!pkid_string.equals("")) {
				String[] pkStr = pkid_string.split("\\|");
				for (int i = 0; i < pkStr.length; i++) {
					if (!pkStr[i].equals("")) {
						deleteByResumeid(dbmMgr, pkStr[i]);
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

	public void deleteByResumeid(DbmInterf dbmMgr, String pkid) throws ApplicationException {
		dbmMgr.update("deleteTi_relanguageByResumeid", pkid);
	}

    /**
     * 更新招聘系统简历外语记录
     */
	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		Ti_relanguage ti_relanguage = new Ti_relanguage();
		ti_relanguage.setLang_id(map.getString("lang_id"));		
		ti_relanguage.setResume_id(map.getString("resume_id"));		
		ti_relanguage.setLang_type(map.getString("lang_type"));		
		ti_relanguage.setRw_type(map.getString("rw_type"));		
		ti_relanguage.setLs_type(map.getString("ls_type"));		
									

		String result_code = "0";
		try {
			update(dbmMgr, ti_relanguage);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	public void update(DbmInterf dbmMgr, Ti_relanguage ti_relanguage) throws ApplicationException {
		dbmMgr.update("updateTi_relanguage", ti_relanguage);
	}

	/**
	 * 按分页条件查询招聘系统简历外语记录
	 */
	public List getListByPage(Object obj, int start,int limit) {
		// obj must be a Ti_relanguage, else the cast throws ClassCastException. Its start and
		// limit are overwritten on the caller's object with the offset and page size, e.g. page 2
		// with limit 15 gives start 15, and pages 0 and 1 give 0.
		Ti_relanguage ti_relanguage = (Ti_relanguage)obj;
		if(start==0){
			start=0;
		}else{
			start = (start-1)*limit;
		}		
		ti_relanguage.setStart(start);
		ti_relanguage.setLimit(limit);
		return queryList.getList("getListByTi_relanguagePage",ti_relanguage);
	}

	public int getCountByObj(Object obj) {
		// The cast makes a non-Ti_relanguage argument fail with ClassCastException before the
		// query. The object itself is the count statement's filter, and the first row's count
		// entry is returned, or 0 when it is absent or empty.
		Ti_relanguage ti_relanguage = (Ti_relanguage)obj;
		List list = queryList.getList("getCountByObjTi_relanguage",obj);
		int count = 0;
		if(list!=null && list.size()>0){
			Hashtable newsMap = (Hashtable)list.get(0);
			if(newsMap.get("count")!=null && !newsMap.get("count").toString().equals("")){
				count = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return count;
	}

	public List getListByPk(String pk) {	
		return queryList.getList("getTi_relanguageByPk", pk);

	}
	
	/**
	 * 判断简历外语类型是否已存在，如果存在返回true
	 */
	public Boolean checkRepeat(String resume_id,String lang_type) {	
		// Hashtable refuses null values, so a null resume_id or lang_type throws
		// NullPointerException here instead of querying.
		Map ti_relanguage = new Hashtable();
		
		ti_relanguage.put("resume_id", resume_id);		
		ti_relanguage.put("lang_type", lang_type);
		
		List list  = queryList.getList("checkLangRepeat",ti_relanguage);
		// Any returned row counts as a repeat; the rows' contents are not inspected, and a null or
		// empty list means no repeat.
		if(list!=null && list.size()>0)
			return true;
		else
			return false;
	}

	
	
}
