/*
 * Copies request fields from a SysMap into a Ti_quote and passes it to DbmInterf under the
 * statement names "insertTi_quote", "updateTi_quote" or "deleteTi_quote". Reads go through the
 * shared QueryList, each under its own statement name. Every write method reports its outcome on
 * the map it was given and returns that same map: result_code is "0" when no ApplicationException
 * was raised and "1" when one was. Paging and counting take a Hashtable of query criteria, and
 * getListByPage adds an offset and a limit to it before querying.
 */
package com.ixdetor.trade.ti_quote;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.RandomID;

import java.util.Hashtable;
import java.util.List;

/**
 * 询价报价实现类
 */

public class Ti_quoteInfo implements TradeInterf{

	 /**
	  * Shared by all the read methods of this instance.
	  */
	 QueryList queryList = new QueryList();  
	
	
	@Override
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
		
			Ti_quote ti_quote = new Ti_quote();
		
			
			// The key is generated here instead of read from the map, so a trade_id sent by the
			// caller is ignored on insert. Update, by contrast, takes trade_id from the map.
			String trade_id =  new RandomID().GenTradeId();
			ti_quote.setTrade_id(trade_id);
			
			
			ti_quote.setInfo_id(map.getString("info_id"));
			
			
			ti_quote.setTitle(map.getString("title"));
			
			
			ti_quote.setContent(map.getString("content"));
			
			
			ti_quote.setQuote_date(map.getString("quote_date"));
			
			
			ti_quote.setQuote_name(map.getString("quote_name"));
			
			
			ti_quote.setQuote_compname(map.getString("quote_compname"));
			
			
			ti_quote.setQuote_email(map.getString("quote_email"));
			
			
			ti_quote.setQuote_phone(map.getString("quote_phone"));
			
			
			ti_quote.setQuote_file(map.getString("quote_file"));
			
			
			ti_quote.setCust_id(map.getString("cust_id"));
			
			
			ti_quote.setUser_id(map.getString("user_id"));
			
			
			// in_date and the rsrv_str fields are set on update but not here, so they keep
			// whatever value a new Ti_quote starts with.
			ti_quote.setRemark(map.getString("remark"));
			
			
			// Only ApplicationException is turned into result_code "1", after its stack trace is
			// printed. Other runtime exceptions still reach the caller.
			String result_code = "0";
			try{
				this.insert(dbmMgr, ti_quote);
			}catch(ApplicationException e){
				e.printStackTrace();
				result_code = "1";
			}
			map.setString("result_code", result_code);
		return map;
	}

	public void insert(DbmInterf dbmMgr, Ti_quote ti_quote) throws ApplicationException {
		dbmMgr.update("insertTi_quote", ti_quote);
	}
	
	@Override
	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		
		String pkid_string = map.getString("pkid");
		
	    String result_code = "0";
	    // The try wraps the whole loop, so the first failing delete stops the keys after it.
	    // Deletes already issued are not undone by this method.
	    try{
				if(!pkid_string.equals("")){
					// pkid holds several keys separated by "|", escaped because split takes a
					// regex. For "a||b|", split gives ["a","","b"] because trailing empty strings
					// are dropped; the empty entry is skipped, and rows a and b are deleted.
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
		dbmMgr.update("deleteTi_quote", pkid);
	}

	@Override
	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		
			Ti_quote ti_quote = new Ti_quote();
			
			
			ti_quote.setTrade_id(map.getString("trade_id"));
			
			
			ti_quote.setInfo_id(map.getString("info_id"));
			
			
			ti_quote.setTitle(map.getString("title"));
			
			
			ti_quote.setContent(map.getString("content"));
			
			
			ti_quote.setQuote_date(map.getString("quote_date"));
			
			
			ti_quote.setQuote_name(map.getString("quote_name"));
			
			
			ti_quote.setQuote_compname(map.getString("quote_compname"));
			
			
			ti_quote.setQuote_email(map.getString("quote_email"));
			
			
			ti_quote.setQuote_phone(map.getString("quote_phone"));
			
			
			ti_quote.setQuote_file(map.getString("quote_file"));
			
			
			ti_quote.setRsrv_str1(map.getString("rsrv_str1"));
			
			
			ti_quote.setRsrv_str2(map.getString("rsrv_str2"));
			
			
			ti_quote.setRsrv_str3(map.getString("rsrv_str3"));
			
			
			ti_quote.setCust_id(map.getString("cust_id"));
			
			
			ti_quote.setIn_date(map.getString("in_date"));
			
			
			ti_quote.setUser_id(map.getString("user_id"));
			
			
			ti_quote.setRemark(map.getString("remark"));
			
		
		
	    String result_code = "0";
		
		try{
			this.update(dbmMgr, ti_quote);
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code = "1";
		}
			
		map.setString("result_code", result_code);
		return map;
	}
	
	public void update(DbmInterf dbmMgr, Ti_quote ti_quote) throws ApplicationException {
		dbmMgr.update("updateTi_quote", ti_quote);
	}

	@Override
	public List getListByPage(Object obj, int start, int limit) {
		Hashtable tf = (Hashtable) obj;
		  
			// start arrives as a 1-based page number and becomes a row offset. Page 3 with limit
			// 10 gives (3-1)*10 = 20, while 0 stays 0, the same offset as page 1.
			if(start == 0){
				start = 0;}
			else{
			  	start = (start-1)*limit;
			}
			// These keys are written into the caller's Hashtable, so that object still holds start
			// and limit after the call.
			tf.put("start", start);
			tf.put("limit", limit);
		
		return queryList.getList("getListByTi_quotePage", tf);
		
		
	}

	@Override
	public int getCountByObj(Object obj) {
		
		Hashtable tf = (Hashtable) obj;
		
		List list = queryList.getList("getCountByObjTi_quote", tf);
		
		int count = 0 ;
		// Only the first row of the count query is read. With no rows, or a null or empty "count"
		// value, the result is 0; a non-numeric value makes Integer.parseInt throw
		// NumberFormatException.
		if(list!=null && list.size()>0){
	   		Hashtable newsMap = (Hashtable)list.get(0);
	   		if(newsMap.get("count")!=null && !newsMap.get("count").toString().equals(""))
	   		    count = Integer.parseInt(newsMap.get("count").toString());
  		}
   		
    		return count;
	}
	
	@Override
	public List getListByPk(String pk) {
		
		// The key string itself is the statement parameter, not a map.
		return queryList.getList("getTi_quoteByPk", pk);
	}


}
