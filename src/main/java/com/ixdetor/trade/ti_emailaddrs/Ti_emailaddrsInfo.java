/*
 * Stores, removes and lists the email addresses attached to a send. Writes go through named
 * DbmInterf statements and reads through QueryList. insert splits a '|'-separated address string
 * into one database row per address. update runs a delete with send_id, then calls that same
 * insert, so the new list replaces the old one. Each SysMap entry point catches
 * ApplicationException and reports the outcome in result_code on the same map it was given: "0"
 * for success, "1" for failure.
 */
package com.ixdetor.trade.ti_emailaddrs;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.RandomID;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class Ti_emailaddrsInfo implements TradeInterf {

	QueryList queryList = new QueryList();
	public SysMap insert(DbmInterf dbmMgr, SysMap inputMap) {

		Ti_emailaddrs ti_emailaddrs = new Ti_emailaddrs();
		RandomID randomID = new RandomID();

		String all_emails = inputMap.getString("email");
		
		String result_code = "0";
		
		try {
		
			// StringTokenizer treats a run of '|' as one delimiter and never returns empty tokens,
			// so "a@x||b@y|" yields two rows. email must not be null, or the constructor throws.
			StringTokenizer all_email = new StringTokenizer(all_emails, "|");
			String email_addr = "";
			
			
			// One bean is reused for every row, and each pass resets all of its fields before the
			// insert. Both dates come from pre_date and sort_no is fixed at 1. The first failing
			// insert ends the loop and sets result_code to "1".
			while (all_email.hasMoreTokens()) {
				String trade_id = "";
				ti_emailaddrs.setSend_id(inputMap.getString("send_id"));
				ti_emailaddrs.setSend_state(inputMap.getString("send_state"));
				ti_emailaddrs.setStart_date(inputMap.getString("pre_date"));
				ti_emailaddrs.setEnd_date(inputMap.getString("pre_date"));
				ti_emailaddrs.setSort_no(1);
				
			    // A fresh trade id is requested for each address, so rows from the same send
			    // differ in trade_id.
			    trade_id = randomID.GenTradeId();
			    ti_emailaddrs.setTrade_id(trade_id);
			    
			    email_addr = all_email.nextToken();
			    ti_emailaddrs.setEmail(email_addr);
			    
				insert(dbmMgr,ti_emailaddrs);
			}
	
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		
		inputMap.setString("result_code", result_code);
		return inputMap;

	}

	public void insert(DbmInterf dbmMgr, Ti_emailaddrs bean)
			throws ApplicationException {
		dbmMgr.update("insertTi_emailaddrs", bean);
	}
	
	public SysMap delete(DbmInterf dbmMgr, SysMap inputMap) {

		String pkid_string = inputMap.getString("pkid");
		
		String result_code = "0";
		
		try {
		
			if (!pkid_string.equals("")) {
	
				// The pipe is escaped because split takes a regex. "1||2|" gives ["1","","2"]:
				// split drops the trailing empty string, and the empty middle one is skipped
				// below.
				String[] pkStr = pkid_string.split("\\|");
	
				for (int i = 0; i < pkStr.length; i++) {
					
	System.out.println("---------->"+pkStr[i]);
					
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

		dbmMgr.update("deleteTi_emailaddrs", pk);
	}

	// Replaces the addresses of a send: removes the old ones, then inserts the new list
	public SysMap update(DbmInterf dbmMgr, SysMap inputMap) {
		String result_code = "0";
		try{
			// insert catches its own failures and writes result_code into inputMap. This catch
			// therefore only covers the delete, and the code is read back from the map insert
			// returns.
			delete(dbmMgr, inputMap.getString("send_id"));
		    result_code = insert(dbmMgr, inputMap).getString("result_code");
		}catch(ApplicationException ex){
			ex.printStackTrace();
			result_code = "1";
		}
		inputMap.setString("result_code",result_code);
		return inputMap;

	}

	public void update(DbmInterf dbmMgr, Ti_emailaddrs bean)
			throws ApplicationException {

		dbmMgr.update("updateTi_emailaddrs", bean);
	}

	public List getListByPage(Object object, int start, int limit) {
		Ti_emailaddrs bean = (Ti_emailaddrs) object;
		Map maps = new Hashtable();

	    // Turns a 1-based page number into a row offset: page 0 or 1 gives 0, and page 3 with
	    // limit 10 gives 20.
	    if(start==0){start=0;}
		else{start = (start -1 )*limit;}
		
		maps.put("start", start);
		maps.put("limit", limit);

		List list = queryList.getList("getTi_emailaddrsList", maps);
		return list;
	}

	public int getCountByObj(Object obj) {
		Ti_emailaddrs bean = (Ti_emailaddrs) obj;
		List list = queryList.getList("getCountByObjTi_emailaddrs", bean);
		int counts = 0;
		// No rows or a blank count column leave the result at 0; a non-numeric count makes
		// parseInt throw NumberFormatException.
		if (list != null && list.size() > 0) {
			Hashtable address = (Hashtable) list.get(0);
			if(address.get("count")!=null&&!address.get("count").toString().equals(""))
				counts = Integer.parseInt(address.get("count").toString());
		}
		return counts;

	}	

	public List getListByPk(String pk) {
		List list = queryList.getList("getTi_emailaddrsByPk", pk);
		return list;
	}
	
	public List getEmailListBySendID(String sendID) {
		List list = queryList.getList("getEmailListBySendID", sendID);
		return list;
	}
	
}
