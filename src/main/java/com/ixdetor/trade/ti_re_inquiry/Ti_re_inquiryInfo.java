/*
 * Copies request fields from a SysMap into a Ti_re_inquiry and writes it through DbmInterf under
 * the insert, update or delete statement names. Each write marks the map it returns with
 * result_code "0" when no ApplicationException was raised and "1" when one was. Paging and
 * counting take criteria that must be a Hashtable, although they are held as a Map; getListByPage
 * adds start and limit to that table before the shared QueryList runs the statement.
 */
package com.ixdetor.trade.ti_re_inquiry;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 询价回复实现类
 */

public class Ti_re_inquiryInfo implements TradeInterf{

	 QueryList queryList = new QueryList();  
	
	
	@Override
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
		
			Ti_re_inquiry ti_re_inquiry = new Ti_re_inquiry();
			
			
			// re_trade_id is taken from the map instead of being generated, so insert stores
			// whatever key the caller supplied.
			ti_re_inquiry.setRe_trade_id(map.getString("re_trade_id"));
			
			
			ti_re_inquiry.setTrade_id(map.getString("trade_id"));
			
			
			ti_re_inquiry.setTitle(map.getString("title"));
			
			
			ti_re_inquiry.setContent(map.getString("content"));
			
			
			ti_re_inquiry.setRsrv_str1(map.getString("rsrv_str1"));
			
			
			ti_re_inquiry.setRsrv_str2(map.getString("rsrv_str2"));
			
			
			ti_re_inquiry.setRsrv_str3(map.getString("rsrv_str3"));
			
			
			ti_re_inquiry.setCust_id(map.getString("cust_id"));
			
			
			ti_re_inquiry.setIn_date(map.getString("in_date"));
			
			
			ti_re_inquiry.setUser_id(map.getString("user_id"));
			
			
			ti_re_inquiry.setRemark(map.getString("remark"));
			
			
			// Only ApplicationException is caught; its stack trace is printed and result_code is
			// set to "1". Other exceptions propagate.
			String result_code = "0";
			try{
				this.insert(dbmMgr, ti_re_inquiry);
			}catch(ApplicationException e){
				e.printStackTrace();
				result_code = "1";
			}
			map.setString("result_code", result_code);
		return map;
	}

	public void insert(DbmInterf dbmMgr, Ti_re_inquiry ti_re_inquiry) throws ApplicationException {
		dbmMgr.update("insertTi_re_inquiry", ti_re_inquiry);
	}
	
	@Override
	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		
		String pkid_string = map.getString("pkid");
		
	    String result_code = "0";
	    // The single try around the loop means the first failing key ends the loop. Keys already
	    // deleted before it are not restored here.
	    try{
				if(!pkid_string.equals("")){
					// "|" separates keys and is escaped because split takes a regex. "x|y|" gives
					// ["x","y"] since trailing empty strings are dropped, and a blank entry such
					// as the middle of "x||y" is skipped.
					String [] pkStr = pkid_string.split("\\|");
					for(int i=0;i<pkStr.length;i++){
						if(!pkStr[i].equals("")){
							this.delete(dbmMgr, pkStr[i]);
						}						
					}					
				}
			  }catch(ApplicationException e){
				e.printStackTrace();
				result_code = "1";
			  }
			  map.setString("result_code", result_code);
			  return map;
	}

	public void delete(DbmInterf dbmMgr, String pkid) throws ApplicationException {
		dbmMgr.update("deleteTi_re_inquiry", pkid);
	}

	@Override
	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		
			Ti_re_inquiry ti_re_inquiry = new Ti_re_inquiry();
			
			
			ti_re_inquiry.setRe_trade_id(map.getString("re_trade_id"));
			
			
			ti_re_inquiry.setTrade_id(map.getString("trade_id"));
			
			
			ti_re_inquiry.setTitle(map.getString("title"));
			
			
			ti_re_inquiry.setContent(map.getString("content"));
			
			
			ti_re_inquiry.setRsrv_str1(map.getString("rsrv_str1"));
			
			
			ti_re_inquiry.setRsrv_str2(map.getString("rsrv_str2"));
			
			
			ti_re_inquiry.setRsrv_str3(map.getString("rsrv_str3"));
			
			
			ti_re_inquiry.setCust_id(map.getString("cust_id"));
			
			
			ti_re_inquiry.setIn_date(map.getString("in_date"));
			
			
			ti_re_inquiry.setUser_id(map.getString("user_id"));
			
			
			ti_re_inquiry.setRemark(map.getString("remark"));
			
		
		
	    String result_code = "0";
		
		try{
			this.update(dbmMgr, ti_re_inquiry);
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code = "1";
		}
			
		map.setString("result_code", result_code);
		return map;
	}
	
	public void update(DbmInterf dbmMgr, Ti_re_inquiry ti_re_inquiry) throws ApplicationException {
		dbmMgr.update("updateTi_re_inquiry", ti_re_inquiry);
	}

	@Override
	public List getListByPage(Object obj, int start, int limit) {
		// Declared as a Map but cast to Hashtable, so any other Map implementation throws
		// ClassCastException here.
		Map tf = (Hashtable) obj;
		  
			// start is treated as a 1-based page number: page 4 with limit 25 becomes offset
			// (4-1)*25 = 75. A start of 0 stays 0, the same as page 1.
			if(start == 0){
				start = 0;}
			else{
			  	start = (start-1)*limit;
			}
			// The caller's table is changed in place and keeps these two keys afterward.
			tf.put("start", start);
			tf.put("limit", limit);
		
		return queryList.getList("getListByTi_re_inquiryPage", tf);
		
		
	}

	@Override
	public int getCountByObj(Object obj) {
		
		Map tf = (Hashtable) obj;
		
		List list = queryList.getList("getCountByObjTi_re_inquiry", tf);
		
		int count = 0 ;
		// Reads "count" from the first row only. An empty result, or a null or empty count,
		// returns 0; a non-numeric count makes Integer.parseInt throw NumberFormatException.
		if(list!=null && list.size()>0){
	   		Hashtable newsMap = (Hashtable)list.get(0);
	   		if(newsMap.get("count")!=null && !newsMap.get("count").toString().equals(""))
	   		    count = Integer.parseInt(newsMap.get("count").toString());
  		}
   		
    		return count;
	}
	
	@Override
	public List getListByPk(String pk) {
		
		return queryList.getList("getTi_re_inquiryByPk", pk);
	}


}
