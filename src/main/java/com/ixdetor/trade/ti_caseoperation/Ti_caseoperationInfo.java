/*
 * Persists case-operation records through named statements, in two styles. The TradeInterf methods
 * take a caller's DbmInterf and a SysMap, build a Ti_caseoperation from map keys, and report
 * result_code "0" or "1" in the returned map. The convenience methods addLawyerCase,
 * delete(String) and update(Ti_caseoperation) use an IbatisDbmImpl, either the field or a new one,
 * and only print failures. Reads run through QueryList: paged queries turn a 1-based page into an
 * offset stored in the caller's map, and count queries read "count" from the first row.
 * updateCur_state applies one state to each '|'-separated case id.
 */
package com.ixdetor.trade.ti_caseoperation;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.dao.IbatisDbmImpl;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_caseoperationInfo implements TradeInterf{
	 
	QueryList queryList = new QueryList();
	 
	/**
	 * Used only by the one-argument delete and update; in the map-based methods the parameter
	 * dbmMgr hides this field.
	 */
	DbmInterf dbmMgr = new IbatisDbmImpl();
	 
	/**
	 * Creates a new IbatisDbmImpl for each call rather than using the field; any Exception is
	 * printed and swallowed, so the caller gets no sign of failure.
	 */
	public void addLawyerCase(Ti_caseoperation ti_caseoperation) {
		DbmInterf db = new IbatisDbmImpl();
		try {
			db.update("insertTi_caseoperation", ti_caseoperation);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Seven map keys are copied; lawyerfirm_id and operator_time are left null on the record
	 * passed to insertTi_caseoperation.
	 */
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
		Ti_caseoperation ti_caseoperation = new Ti_caseoperation();
		ti_caseoperation.setCase_id(map.getString("case_id"));
		ti_caseoperation.setLawyer_id(map.getString("lawyer_id"));
		ti_caseoperation.setCommission_fees(map.getString("commission_fees"));
		ti_caseoperation.setCur_state(map.getString("cur_state"));
		ti_caseoperation.setService_id(map.getString("service_id"));
		ti_caseoperation.setOperator_id(map.getString("operator_id"));
		ti_caseoperation.setDoes_signing(map.getString("does_signing"));
		
		String result_code = "0";
		try{
			this.insert(dbmMgr, ti_caseoperation);
		}catch (ApplicationException e) {
			e.printStackTrace();
			result_code="1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	public void insert(DbmInterf dbm, Ti_caseoperation ti_caseoperation) throws ApplicationException{
		dbm.update("insertTi_caseoperation", ti_caseoperation);
	}
	
	public SysMap delete(DbmInterf dbmMgr, SysMap map) {

		// Keys come from "case_id", not "pkid" as in the other Info classes, and each non-empty
		// '|'-separated piece is deleted in turn; a failure stops the loop.
		String pkid_string = map.getString("case_id");
		
		String result_code = "0";
		
		try{
			if(!pkid_string.equals("")){
				String pkStr[] =pkid_string.split("\\|");
				for(int i=0;i<pkStr.length;i++){
					if(!pkStr[i].equals("")){
						this.delete(dbmMgr,pkStr[i]);
					}
				}
			}
		}catch (ApplicationException e) {
			e.printStackTrace();
			result_code="1";
		}
		map.setString("result_code", result_code);
		return map;
	}
	
	public void delete(DbmInterf dbm, String pkid) throws ApplicationException{
		dbm.update("deleteTi_caseoperation",pkid);
	}
	
	/**
	 * Same statement as the two-argument delete, but through the field, and errors are only
	 * printed.
	 */
	public void delete(String pkid){
		try {
			dbmMgr.update("deleteTi_caseoperation",pkid);
		} catch (ApplicationException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the record from the same seven keys as insert, so fields missing from the map are
	 * sent as null to updateTi_caseoperation.
	 */
	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		Ti_caseoperation ti_caseoperation = new Ti_caseoperation();
		ti_caseoperation.setCase_id(map.getString("case_id"));
		ti_caseoperation.setLawyer_id(map.getString("lawyer_id"));
		ti_caseoperation.setCommission_fees(map.getString("commission_fees"));
		ti_caseoperation.setCur_state(map.getString("cur_state"));
		ti_caseoperation.setService_id(map.getString("service_id"));
		ti_caseoperation.setOperator_id(map.getString("operator_id"));
		ti_caseoperation.setDoes_signing(map.getString("does_signing"));
		
		String result_code = "0";
		try{
			this.update(dbmMgr, ti_caseoperation);
		}catch (ApplicationException e) {
			e.printStackTrace();
			result_code="1";
		}
		map.setString("result_code", result_code);
		return map;
	}
	public void update(DbmInterf dbm, Ti_caseoperation ti_caseoperation) throws ApplicationException{

		dbm.update("updateTi_caseoperation", ti_caseoperation);
	}
	/**
	 * Caller-built record variant; an ApplicationException is printed and not returned.
	 */
	public void update(Ti_caseoperation ti_caseoperation) {
		try {
			dbmMgr.update("updateTi_caseoperation", ti_caseoperation);
		} catch (ApplicationException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The cast requires a Hashtable, and start/limit are added to that same object; e.g. page 4
	 * with limit 10 stores start=30.
	 */
	public List getListByPage(Object obj, int start, int limit) {
		Hashtable ti_caseoperation = new Hashtable();
		ti_caseoperation =(Hashtable)obj;
		if(start==0) start=0;
		else start=(start-1)*limit;
		ti_caseoperation.put("start",start);
		ti_caseoperation.put("limit",limit);
		return queryList.getList("getListByTi_caseoperationPage",ti_caseoperation);
	}
	
	public int getCountByObj(Object obj) {
		Hashtable ti_caseoperation =new Hashtable();
		ti_caseoperation =  (Hashtable)obj;
		List list = queryList.getList("getCountByObjTi_caseoperation", ti_caseoperation);
		int count = 0;
		if(list!=null && list.size()>0){
			Hashtable newsMap = (Hashtable)list.get(0);
			if(newsMap.get("count")!=null && !newsMap.get("count").toString().equals("")){
				count  = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return count;
	}
	
	/**
	 * Same offset rule as getListByPage, e.g. start=2, limit=20 gives 20; it accepts any Map and
	 * writes start and limit into it.
	 */
	public List getListByLawyerCasePage(Map ti_caseoperation, int start, int limit) {
		if(start==0) start=0;
		else start=(start-1)*limit;
		ti_caseoperation.put("start",start);
		ti_caseoperation.put("limit",limit);
		return queryList.getList("getListByLawyerCasePage",ti_caseoperation);
	}
	
	/**
	 * Count for the lawyer-case listing; 0 when no row or no usable "count" value comes back.
	 */
	public int getCountByLawyerCaseObj(Map ti_caseoperation) {
		List list = queryList.getList("getCountByLawyerCaseObj", ti_caseoperation);
		int count = 0;
		if(list!=null && list.size()>0){
			Hashtable newsMap = (Hashtable)list.get(0);
			if(newsMap.get("count")!=null && !newsMap.get("count").toString().equals("")){
				count  = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return count;
	}

	public List getListByPk(String pk) {
		return queryList.getList("getTi_caseoperationByPk",pk);
	}

	/**
	 * Sets one state, taken from "case_state", on every case listed in "pkid". A single
	 * Ti_caseoperation is reused across the loop, so each pass overwrites case_id on the same
	 * object. The first ApplicationException ends the loop with result_code "1".
	 */
	public SysMap updateCur_state(DbmInterf dbmMgr, SysMap map) {
		Ti_caseoperation ti_caseoperation = new Ti_caseoperation();
		
		String pkid_string = map.getString("pkid");
		String cur_state = map.getString("case_state");
		
		String result_code = "0";
		
		try{
			if(!pkid_string.equals("")){
				String pkStr[] =pkid_string.split("\\|");
				for(int i=0;i<pkStr.length;i++){
					if(!pkStr[i].equals("")){
						ti_caseoperation.setCase_id(pkStr[i]);
					}
					ti_caseoperation.setCur_state(cur_state);
					this.updateCur_state(dbmMgr,ti_caseoperation);
				}
			}
		}catch (ApplicationException e) {
			e.printStackTrace();
			result_code="1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	/**
	 * Runs updateCur_state, which receives the record's case_id and cur_state; errors propagate to
	 * the map-based caller.
	 */
	public void updateCur_state(DbmInterf dbm, Ti_caseoperation ti_caseoperation)throws ApplicationException {
		dbm.update("updateCur_state", ti_caseoperation);
	}

}
