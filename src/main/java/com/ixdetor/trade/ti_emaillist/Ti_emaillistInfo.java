/*
 * Creates, updates, deletes and lists the stored emails of a send, and selects the ones a
 * scheduler should send. insert and update copy the same ten SysMap keys into a Ti_emaillist bean
 * and hand it to a DbmInterf statement. Both then report "0" or "1" in result_code on the caller's
 * map. The list and count queries take a Hashtable of filter values, so one map can serve both.
 * taskScheduler builds its own filter map from up to three date values.
 */
package com.ixdetor.trade.ti_emaillist;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_emaillistInfo implements TradeInterf {

	QueryList queryList = new QueryList();
	public SysMap insert(DbmInterf dbmMgr, SysMap inputMap) {

		Ti_emaillist ti_emaillist=new Ti_emaillist();
		
		ti_emaillist.setSend_id(inputMap.getString("send_id"));
		ti_emaillist.setCust_id(inputMap.getString("cust_id"));
		ti_emaillist.setSend_state(inputMap.getString("send_state"));
		ti_emaillist.setIs_repeat(inputMap.getString("is_repeat"));
		ti_emaillist.setTitle(inputMap.getString("title"));
		ti_emaillist.setContent(inputMap.getString("content"));
		ti_emaillist.setPre_date(inputMap.getString("pre_date"));
		ti_emaillist.setSend_date(inputMap.getString("send_date"));
		ti_emaillist.setUser_id(inputMap.getString("user_id"));
		ti_emaillist.setRemark(inputMap.getString("remark"));
		
		String result_code="0";
		try{
			// Any ApplicationException from the statement is caught, so callers see only
			// result_code and never an exception.
			insert(dbmMgr,ti_emaillist);
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code="1";
		}
		inputMap.setString("result_code",result_code);
		return inputMap;

	}

	public void insert(DbmInterf dbmMgr, Ti_emaillist bean)
			throws ApplicationException {
		dbmMgr.update("insertTi_emaillist", bean);
	}
	
	public SysMap delete(DbmInterf dbmMgr, SysMap inputMap) {

		String pkid_string = inputMap.getString("pkid");
		
		String result_code = "0";
		
		try {
		
			if (!pkid_string.equals("")) {
	
				// Each non-empty '|'-separated key is deleted in turn. The first failure stops the
				// loop and sets result_code to "1".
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

		dbmMgr.update("deleteTi_emaillist", pk);
	}

	public SysMap update(DbmInterf dbmMgr, SysMap inputMap) {
		Ti_emaillist ti_emaillist=new Ti_emaillist();
		
		// The same ten-key mapping as insert. Which row the update touches is decided by the
		// updateTi_emaillist statement, not here.
		ti_emaillist.setSend_id(inputMap.getString("send_id"));
		ti_emaillist.setCust_id(inputMap.getString("cust_id"));
		ti_emaillist.setSend_state(inputMap.getString("send_state"));
		ti_emaillist.setIs_repeat(inputMap.getString("is_repeat"));
		ti_emaillist.setTitle(inputMap.getString("title"));
		ti_emaillist.setContent(inputMap.getString("content"));
		ti_emaillist.setPre_date(inputMap.getString("pre_date"));
		ti_emaillist.setSend_date(inputMap.getString("send_date"));
		ti_emaillist.setUser_id(inputMap.getString("user_id"));
		ti_emaillist.setRemark(inputMap.getString("remark"));
		
		String result_code="0";
		try{
			update(dbmMgr,ti_emaillist);
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code="1";
		}
		inputMap.setString("result_code",result_code);
		return inputMap;

	}

	public void update(DbmInterf dbmMgr, Ti_emaillist bean)
			throws ApplicationException {

		dbmMgr.update("updateTi_emaillist", bean);
	}

	public List getListByPage(Object object, int start, int limit) {
		Map inputMap = (Hashtable) object;

	      // start arrives as a 1-based page and leaves as a row offset; page 2 with limit 15 gives
	      // 15. Both values are written into the caller's own Hashtable, so a map reused
	      // afterwards for getCountByObj still carries them.
	      if(start==0){start=0;}
		  else{start = (start -1 )*limit;}
	      inputMap.put("start", start);
		  inputMap.put("limit", limit);
		
		List list = queryList.getList("selTi_emailList", inputMap);
		return list;
	}

	public int getCountByObj(Object obj) {

		// The argument must be a Hashtable, or the cast throws ClassCastException. The count is
		// read from the 'count' column of the first row and is 0 when there are no rows or the
		// value is blank.
		Map contMap = (Hashtable) obj;

		List list = queryList.getList("selTi_emailSum", contMap);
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
		List list = queryList.getList("getTi_emaillistByPk", pk);
		return list;
	}

	public List taskScheduler(Object object) {
		Map taskSchedulerMap = (Hashtable) object;
		Map maps = new Hashtable();
		String start_date=""; 
		String end_date="";
		String current_date=""; 
		// Only the keys start_date, end_date and Current are read, and Current is passed on under
		// the name current_date.
		if (taskSchedulerMap.size() > 0 && taskSchedulerMap != null) {

			if (taskSchedulerMap.get("start_date") != null) {
				start_date = taskSchedulerMap.get("start_date").toString();
			}

			if (taskSchedulerMap.get("end_date") != null) {
				end_date = taskSchedulerMap.get("end_date").toString();
			}
			
			if (taskSchedulerMap.get("Current") != null) {
				current_date = taskSchedulerMap.get("Current").toString();
			}
		}
		// Blank values are left out of maps, so taskScheduler_SendEmail sees only the bounds that
		// were supplied. An input map with none of the three keys sends an empty filter.
		if (start_date!= null&& !start_date.equals("")) {
			maps.put("start_date", start_date);
		}

		if (current_date!= null&& !current_date.equals("")) {
			maps.put("current_date", current_date);
		}
		
		if (end_date!= null&& !end_date.equals("")) {
			maps.put("end_date", end_date);
		}

		List list = queryList.getList("taskScheduler_SendEmail", maps);
		return list;
	}
}
