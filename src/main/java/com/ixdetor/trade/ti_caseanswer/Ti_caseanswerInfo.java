/*
 * Stores answers linked to a casepre record. The map-based insert creates an answer id with
 * RandomID.GenTradeId, copies casepre_id, answer_content and answer_user from the map, and reports
 * result_code "0" or "1". A second insert opens its own IbatisDbmImpl, writes the answer and then
 * sets the linked Ti_casepre's state to "1", returning a text message instead of a code. Delete
 * takes '|'-separated keys, and the list and count methods take Hashtable criteria that are passed
 * straight to named queries.
 */
package com.ixdetor.trade.ti_caseanswer;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.dao.IbatisDbmImpl;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.RandomID;
import com.ixdetor.trade.ti_casepre.Ti_casepre;

import java.util.Hashtable;
import java.util.List;

public class Ti_caseanswerInfo implements TradeInterf{
	
	QueryList queryList = new QueryList();
	
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
		Ti_caseanswer Ti_caseanswer = new Ti_caseanswer();
		RandomID randomid = new RandomID();
		// The generated id becomes the new row's key; the map is not read for answer_id on insert.
		String answer_id = randomid.GenTradeId();
		Ti_caseanswer.setAnswer_id(answer_id);
		Ti_caseanswer.setCasepre_id(map.getString("casepre_id"));
		Ti_caseanswer.setAnswer_content(map.getString("answer_content"));
		Ti_caseanswer.setAnswer_user(map.getString("answer_user"));
		
		
		String result_code = "0";
		try{
			this.insert(dbmMgr, Ti_caseanswer);
		}catch (ApplicationException e) {
			e.printStackTrace();
			result_code="1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	public void insert(DbmInterf dbm, Ti_caseanswer Ti_caseanswer) throws ApplicationException{
		dbm.update("insertTi_caseanswer", Ti_caseanswer);
	}
	
	/**
	 * Both statements use the same new IbatisDbmImpl, and the casepre update runs only after the
	 * answer insert returns. Any Exception from either step yields "操作失败" (operation failed);
	 * otherwise "操作成功" (operation succeeded) is returned.
	 */
	public String insert(Ti_caseanswer Ti_caseanswer){
		try{
			DbmInterf db = new IbatisDbmImpl();
			db.update("insertTi_caseanswer", Ti_caseanswer);
			Ti_casepre casepre = new Ti_casepre();
			// The casepre row is found by the answer's casepre_id, so an answer built without it
			// updates by a null id.
			casepre.setId(Ti_caseanswer.getCasepre_id());
			casepre.setState("1");
			db.update("updateTi_casepre", casepre);
		}catch (Exception e) {
			e.printStackTrace();
			return "操作失败";
		}
		return "操作成功";
	}
	
	public SysMap delete(DbmInterf dbmMgr, SysMap map) {

		String pkid_string = map.getString("pkid");
		String result_code = "0";
		try{
			if(!pkid_string.equals("")){
				// Keys are split on a literal '|' and empty pieces are skipped; the first failing
				// delete stops the loop and marks result_code "1".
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
		dbm.update("deleteTi_caseanswer",pkid);
	}

	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		Ti_caseanswer Ti_caseanswer = new Ti_caseanswer();
		// Unlike insert, update reads answer_id from the map, since it names the existing row.
		Ti_caseanswer.setAnswer_id(map.getString("answer_id"));
		Ti_caseanswer.setCasepre_id(map.getString("casepre_id"));
		Ti_caseanswer.setAnswer_content(map.getString("answer_content"));
		Ti_caseanswer.setAnswer_user(map.getString("answer_user"));
		
		
		String result_code = "0";
		try{
			this.update(dbmMgr, Ti_caseanswer);
		}catch (ApplicationException e) {
			e.printStackTrace();
			result_code="1";
		}
		map.setString("result_code", result_code);
		return map;
	}
	public void update(DbmInterf dbm, Ti_caseanswer Ti_caseanswer) throws ApplicationException{
		
	}

	public List getListByPage(Object obj, int start, int limit) {
		Hashtable Ti_caseanswer = new Hashtable();
		// The argument must be a Hashtable, or the cast throws ClassCastException; the new
		// Hashtable on the line above is replaced at once.
		Ti_caseanswer =(Hashtable)obj;
		// Page numbers become row offsets: start=2, limit=15 gives 15; 0 and 1 both give 0.
		if(start==0) start=0;
		else start=(start-1)*limit;
		// start and limit are written into the caller's own Hashtable, so the same object reused
		// later still carries these keys.
		Ti_caseanswer.put("start",start);
		Ti_caseanswer.put("limit",limit);
		List list = queryList.getList("getListByTi_caseanswerPage",Ti_caseanswer);
		return list;
	}
	
	public int getCountByObj(Object obj) {
		Hashtable Ti_caseanswer =new Hashtable();
		Ti_caseanswer =  (Hashtable)obj;
		List list = queryList.getList("getCountByObjTi_caseanswer", Ti_caseanswer);
		int count = 0;
		if(list!=null && list.size()>0){
			Hashtable newsMap = (Hashtable)list.get(0);
			// A missing or empty "count" in the first row leaves 0.
			if(newsMap.get("count")!=null && !newsMap.get("count").toString().equals("")){
				count  = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return count;
	}
	
	public List getListByPk(String pk) {
		return queryList.getList("getTi_caseanswerByPk",pk);
	}
}
