/*
 * Stores interview note records holding a resume user, job, date, title, description, address and
 * result. Insert and update copy SysMap fields onto a Ti_interview_note bean and pass it to
 * DbmInterf under named statements, while delete walks a "|"-separated id list. Each SysMap-facing
 * write swallows ApplicationException and signals it only as result_code "1" in the map it
 * returns, "0" otherwise. Paging and counting run named queries through a per-instance QueryList
 * with a Hashtable of filter values.
 */
package com.ixdetor.trade.ti_interview_note;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;

public class Ti_interview_noteInfo implements TradeInterf{
	
	QueryList queryList = new QueryList();

	public SysMap insert(DbmInterf dbmMgr, SysMap dataMap) {
    	Ti_interview_note ti_interview_note  = new Ti_interview_note();		
		// trade_id is taken from the caller rather than generated here.
		ti_interview_note.setTrade_id(dataMap.getString("trade_id"));
		ti_interview_note.setReume_user_id(dataMap.getString("reume_user_id"));
		ti_interview_note.setJob_id(dataMap.getString("job_id"));
		ti_interview_note.setDo_date(dataMap.getString("do_date"));
		ti_interview_note.setNote_title(dataMap.getString("note_title"));
		ti_interview_note.setNote_desc(dataMap.getString("note_desc"));
		ti_interview_note.setNote_addr(dataMap.getString("note_addr"));
		ti_interview_note.setNote_result(dataMap.getString("note_result"));
		ti_interview_note.setCust_id(dataMap.getString("cust_id"));
		ti_interview_note.setUser_id(dataMap.getString("user_id"));
		ti_interview_note.setRemark(dataMap.getString("remark"));
		
		String result_code = "0";
		try {
			this.insert(dbmMgr,ti_interview_note);
		} catch (ApplicationException e) {
			// The stack trace is printed and the exception is swallowed; callers see failure only
			// through result_code.
			e.printStackTrace(); result_code = "1";
		}			
		dataMap.setString("result_code",result_code);
		return dataMap;
	}
    
    public void insert(DbmInterf dbmMgr,Ti_interview_note ti_interview_note) throws ApplicationException {
		dbmMgr.update("insertTi_interview_note", ti_interview_note);
	}


	public SysMap delete(DbmInterf dbmMgr, SysMap dataMap) {
		String pkid_string = dataMap.getString("pkid"); 
		
		String result_code = "0";
		try {				
			// Ids are split on "|" and empty pieces are skipped, so "5|" and "5||6" are both
			// accepted. A failing delete stops the rest of the list.
			if(!pkid_string.equals("")){
				String[] pkStr = pkid_string.split("\\|");
				for(int i=0;i<pkStr.length ;i++){
					if(!pkStr[i].equals("")){
						this.delete(dbmMgr,pkStr[i]);
					}
				}
			}
			
		} catch (ApplicationException e) {
			e.printStackTrace(); result_code = "1";
		}
	
		dataMap.setString("result_code",result_code);
		return dataMap;
	}
	
    
    public void delete(DbmInterf dbmMgr,String pkid) throws ApplicationException {
		dbmMgr.update("deleteTi_interview_note",pkid);
	}


	public SysMap update(DbmInterf dbmMgr, SysMap dataMap) {
    	Ti_interview_note ti_interview_note  = new Ti_interview_note();		
		ti_interview_note.setTrade_id(dataMap.getString("trade_id"));
		ti_interview_note.setReume_user_id(dataMap.getString("reume_user_id"));
		ti_interview_note.setJob_id(dataMap.getString("job_id"));
		ti_interview_note.setDo_date(dataMap.getString("do_date"));
		ti_interview_note.setNote_title(dataMap.getString("note_title"));
		ti_interview_note.setNote_desc(dataMap.getString("note_desc"));
		ti_interview_note.setNote_addr(dataMap.getString("note_addr"));
		ti_interview_note.setNote_result(dataMap.getString("note_result"));
		ti_interview_note.setCust_id(dataMap.getString("cust_id"));
		// Unlike insert, update copies in_date and not user_id, so user_id is left unset on the
		// bean passed to updateTi_interview_note.
		ti_interview_note.setIn_date(dataMap.getString("in_date"));
		ti_interview_note.setRemark(dataMap.getString("remark"));

		String result_code = "0";
		try {
			this.update(dbmMgr,ti_interview_note);
		} catch (ApplicationException e) {
			e.printStackTrace(); result_code = "1";
		}		
		dataMap.setString("result_code",result_code);
		return dataMap;
	}
    
    public void update(DbmInterf dbmMgr,Ti_interview_note ti_interview_note) throws ApplicationException {
		dbmMgr.update("updateTi_interview_note", ti_interview_note);
	}


	public List getListByPage(Object obj, int start, int limit) {
		Hashtable ti_interview_note = (Hashtable)obj;
		// Converts a 1-based page to a row offset: page 4 with limit 20 gives 60, while 0 and 1
		// both give 0. start and limit are then stored in the caller's Hashtable.
		if(start == 0) start = 0;
    	else start = (start-1)*limit;
    	ti_interview_note.put("start", start);
    	ti_interview_note.put("limit", limit);
		return queryList.getList("getListByTi_interview_notePage", ti_interview_note);
	}


	public int getCountByObj(Object obj) {
		Hashtable ti_interview_note = (Hashtable)obj;
		List list = queryList.getList("getCountByObjTi_interview_note", ti_interview_note);
		int count = 0;
		// Takes the count column from the first row only. No rows, or null or empty text, yields
		// 0, and non-numeric text makes Integer.parseInt throw NumberFormatException, which is not
		// caught here.
		if (list != null && list.size() > 0) {
			Hashtable newsMap = (Hashtable) list.get(0);
			if (newsMap.get("count") != null
					&& !newsMap.get("count").toString().equals("")) {
				count = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return count;
	}


	public List getListByPk(String pk) {
		return queryList.getList("getTi_interview_noteByPk", pk);
	}

}
