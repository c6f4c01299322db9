/*
 * Turns request maps into Ti_workexper beans and runs named statements through DbmInterf for
 * insert, update and delete, and through QueryList for paged lists, counts and lookup by key. Each
 * SysMap entry point catches ApplicationException, prints its trace, and writes result_code "0"
 * for success or "1" for failure into the same map it returns. The delete entry points accept
 * several keys joined by '|' and issue one statement per non-empty key. getListByPage takes a page
 * number in which 0 and 1 both mean the first page. getCountByObj reads a "count" column from the
 * first row its query returns.
 */
package com.ixdetor.trade.ti_workexper;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;

/**
 * 简历工作经验
 *
 */
public class Ti_workexperInfo implements TradeInterf{
	/**
	 * Read methods of this instance share this single QueryList.
	 */
	QueryList queryList = new QueryList();
	/**
	 * 简历工作经验添加
	 */
 public SysMap insert(DbmInterf dbmMgr,SysMap map){
		
		// Every column is read from the request map under a key spelled exactly like the field, so
		// callers must use these keys, including the spelling "bisiness".
		Ti_workexper ti_workexper = new Ti_workexper();

 		ti_workexper.setWork_id(map.getString("work_id"));
 		ti_workexper.setResume_id(map.getString("resume_id"));
 		ti_workexper.setCompany(map.getString("company"));
 		ti_workexper.setCust_type(map.getString("cust_type"));
 		ti_workexper.setCust_size(map.getString("cust_size"));
 		ti_workexper.setBisiness(map.getString("bisiness"));
 		ti_workexper.setDepart(map.getString("depart"));
 		ti_workexper.setCareer_type(map.getString("career_type"));
 		ti_workexper.setCareer(map.getString("career"));
 		ti_workexper.setWork_date(map.getString("work_date"));
 		ti_workexper.setSalary(map.getString("salary"));
 		ti_workexper.setWork_desc(map.getString("work_desc"));
		// Stays "0" unless the statement throws ApplicationException; other runtime exceptions are
		// not caught and propagate to the caller.
		String result_code="0";
		try {
			this.insert(dbmMgr, ti_workexper);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code="1";
		}
		
		map.setString("result_code", result_code);
		return map;
	}
 public void insert(DbmInterf dbmMgr,Ti_workexper ti_workexper) throws ApplicationException{
		
			dbmMgr.update("insertTi_workexper",ti_workexper);
		
	}
	/**
	 * 简历工作经验删除
	 */
	public SysMap delete(DbmInterf dbmMgr,SysMap map) {
		// "pkid" may hold several keys joined by '|'. For example, "12||15" splits into "12", ""
		// and "15", and the empty piece is skipped.
		String pkid_string = map.getString("pkid");
		String result_code="0";
		try{
			if(!pkid_string.equals("")){
				String pkStr[] = pkid_string.split("\\|");
				for(int i=0; i<pkStr.length; i++){
					if(!pkStr[i].equals("")){
						this.delete(dbmMgr, pkStr[i]);
					}
				}
			}
		}catch(ApplicationException e){
			// The loop ends at the first key whose statement throws, so keys after it are never
			// attempted even though some before it were.
			e.printStackTrace();
			result_code="1";
		}
		
		map.setString("result_code", result_code);
		return map;
	}
	public void  delete(DbmInterf dbmMgr,String pkid) throws ApplicationException {
		dbmMgr.update("deleteTi_workexper", pkid);
	}
	
	/**
	 * 简历删除按简历id删除
	 * @param dbmMgr
	 * @param map
	 * @return
	 */
	public SysMap deleteByResumeid(DbmInterf dbmMgr,SysMap map) {
		// Uses the same '|' splitting as delete, but each piece goes to
		// deleteTi_workexperByResumeid rather than to the delete-by-key statement.
		String pkid_string = map.getString("pkid");
		String result_code="0";
		try{
			if(!pkid_string.equals("")){
				String pkStr[] = pkid_string.split("\\|");
				for(int i=0; i<pkStr.length; i++){
					if(!pkStr[i].equals("")){
						this.deleteByResumeid(dbmMgr, pkStr[i]);
					}
				}
			}
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code="1";
		}
		
		map.setString("result_code", result_code);
		return map;
	}
	public void  deleteByResumeid(DbmInterf dbmMgr,String pkid) throws ApplicationException {
		dbmMgr.update("deleteTi_workexperByResumeid", pkid);
	}
	
	/**
	 * 简历工作经验修改
	 */
	public SysMap update(DbmInterf dbmMgr,SysMap map) {

		// Builds the bean from the same keys as insert, so both paths stay consistent only if
		// their key lists are changed together.
		Ti_workexper ti_workexper = new Ti_workexper();

 		ti_workexper.setWork_id(map.getString("work_id"));
 		ti_workexper.setResume_id(map.getString("resume_id"));
 		ti_workexper.setCompany(map.getString("company"));
 		ti_workexper.setCust_type(map.getString("cust_type"));
 		ti_workexper.setCust_size(map.getString("cust_size"));
 		ti_workexper.setBisiness(map.getString("bisiness"));
 		ti_workexper.setDepart(map.getString("depart"));
 		ti_workexper.setCareer_type(map.getString("career_type"));
 		ti_workexper.setCareer(map.getString("career"));
 		ti_workexper.setWork_date(map.getString("work_date"));
 		ti_workexper.setSalary(map.getString("salary"));
 		ti_workexper.setWork_desc(map.getString("work_desc"));
		String result_code="0";
		try {
			this.update(dbmMgr, ti_workexper);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code="1";
		}
		
		map.setString("result_code", result_code);
		return map;
	}
	public void update(DbmInterf dbmMgr,Ti_workexper ti_workexper) throws ApplicationException{
		
			dbmMgr.update("updateTi_workexper",ti_workexper);
		
	}
	/**
	 * 简历工作经验列表
	 */
	public List getListByPage(Object obj,int startIndex,int perNumber) {
		// The caller must pass a Ti_workexper; any other type throws ClassCastException here.
		Ti_workexper ti_workexper = (Ti_workexper)obj;
	
		// Pages are 1-based. Page 0 and page 1 both give offset 0, and page 3 with perNumber 10
		// gives (3 - 1) * 10 = 20.
		if(startIndex==0){
			startIndex = 0;
	   	 }else{
	       startIndex = (startIndex-1)*perNumber;
	    } 
		ti_workexper.setStart(startIndex);
		ti_workexper.setLimit(perNumber);
		List list = queryList.getList("getListByTi_workexperPage", ti_workexper);
		return list;
	}
	/**
	 * 简历工作经验记录数
	 */
	public int getCountByObj(Object obj){
		
		Ti_workexper ti_workexper = (Ti_workexper)obj;

		// The cast above only checks the type; the query receives obj itself, so any start and
		// limit already set on it travel along.
		List list= queryList.getList("getCountByObjTi_workexper",obj);
		int count=0;
		// A null or empty result yields 0. Otherwise the first row's "count" value must be decimal
		// digits, or parseInt throws NumberFormatException.
		if(list!=null && list.size()>0){
			Hashtable newsMap = (Hashtable) list.get(0);
			if(newsMap.get("count")!=null && !newsMap.get("count").toString().equals("") ){
				count = Integer.parseInt( newsMap.get("count").toString() );
			}
		}
		return count;
	}
	/**
	 * 按主键获取简历工作经验
	 */
	public List getListByPk(String pk){
		// Returns the query result as is, with no check for an empty list.
		List list = queryList.getList("getTi_workexperByPk",pk);
		return list;
	}
	
}
