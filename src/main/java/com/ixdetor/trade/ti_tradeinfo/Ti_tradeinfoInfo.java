/*
 * Builds Ti_tradeinfo records from request fields in a SysMap and inserts, updates, deletes, pages
 * and counts them through named statements on DbmInterf and the shared queryList field. Each
 * SysMap method catches ApplicationException, prints its stack trace and reports the outcome by
 * writing "0" or "1" under result_code into the same map it returns. Insert writes only when the
 * userrand and randcode fields match after trimming.
 */
package com.ixdetor.trade.ti_tradeinfo;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;

public class Ti_tradeinfoInfo implements TradeInterf {
	
   QueryList queryList = new QueryList();

   public Ti_tradeinfoInfo()
   {
   }
   
   public SysMap insert(DbmInterf dbmMgr, SysMap map)
   {
	    Ti_tradeinfo ti_tradeinfo = new Ti_tradeinfo();
		    ti_tradeinfo.setTrade_id(map.getString("trade_id"));
		    ti_tradeinfo.setInfo_id(map.getString("info_id"));
		    ti_tradeinfo.setTrade_state(map.getString("trade_state"));
		    ti_tradeinfo.setCust_id(map.getString("cust_id"));
		    ti_tradeinfo.setUser_id(map.getString("user_id"));
		    ti_tradeinfo.setContent(map.getString("content"));
		    ti_tradeinfo.setIn_date(map.getString("in_date"));
	        String userrand = (String)map.getString("userrand");
		    String randcode = (String)map.getString("randcode");
            String result_info = "";
	   String result_code = "0";
	   try {
		   // Both values are trimmed before comparing, so surrounding spaces typed with the code
		   // do not cause a mismatch.
		   if(userrand.trim().equals(randcode.trim())){
		        insert(dbmMgr, ti_tradeinfo);
		   }else{
				 // On a mismatch nothing is written: result_code becomes "1" and result_info gets
				 // a fixed message. result_info stays empty on success and also when the database
				 // call fails.
				 result_info =  "\u9a8c\u8bc1\u7801\u8f93\u5165\u4e0d\u6b63\u786e!";
				 result_code = "1";
				}
	   }catch (ApplicationException e) {
		e.printStackTrace();
			result_code = "1";
	   }
       map.setString("result_code", result_code);
	   map.setString("result_info", result_info);
       return map;
   }

   public void insert (DbmInterf dbmMgr, Ti_tradeinfo ti_tradeinfo) throws ApplicationException
   {
	   dbmMgr.update("insertTi_tradeinfo", ti_tradeinfo);
   }
   
   
   public SysMap delete(DbmInterf dbmMgr, SysMap map){
	   
	   String pkid_string = (String)map.getString("pkid");
	   String result_code = "0";
	   String[] pkStr = null;
	   try {
		 if(!pkid_string.equals("")){
			    // split takes a regex, so the pipe is escaped to split on a literal "|". For
			    // example "a||b" gives ["a","","b"], and the empty entry is skipped below. An
			    // exception stops the remaining deletes, and rows already deleted are not restored
			    // here.
			    pkStr = pkid_string.split("\\|");	
				for(int i=0;i<pkStr.length;i++){
					if(!pkStr[i].equals(""))
					   delete(dbmMgr, pkStr[i]);
				}
		 }
	   }catch (ApplicationException e) {
		   e.printStackTrace();
	       result_code = "1";
       }
       map.setString("result_code", result_code);

       return map;
   	
   }

    public void delete(DbmInterf dbmMgr, String pkid) throws ApplicationException {
	   dbmMgr.update("deleteTi_tradeinfo", pkid);
	
    }
	
	
	public SysMap update(DbmInterf dbmMgr, SysMap map){
		   Ti_tradeinfo ti_tradeinfo = new Ti_tradeinfo();
			    ti_tradeinfo.setTrade_id(map.getString("trade_id"));
			    ti_tradeinfo.setInfo_id(map.getString("info_id"));
			    ti_tradeinfo.setTrade_state(map.getString("trade_state"));
			    ti_tradeinfo.setCust_id(map.getString("cust_id"));
			    ti_tradeinfo.setUser_id(map.getString("user_id"));
			    ti_tradeinfo.setContent(map.getString("content"));
			    ti_tradeinfo.setIn_date(map.getString("in_date"));
	   String result_code = "0";
	   try {
		   update(dbmMgr, ti_tradeinfo);
	   }catch (ApplicationException e) {
		   e.printStackTrace();
			   result_code = "1";
       }
       map.setString("result_code", result_code);
	   return map;
	}
    
	public void update(DbmInterf dbmMgr, Ti_tradeinfo ti_tradeinfo) throws ApplicationException{
		   
		   dbmMgr.update("updateTi_tradeinfo", ti_tradeinfo);
	
	}
	
	public List getListByPage(Object obj, int start, int limit){
		Hashtable ti_tradeinfo = (Hashtable)obj;
		
		// Turns a page number into a row offset: start 3 with limit 10 gives 20. Both 0 and 1 give
		// offset 0. The values are put into the caller's Hashtable, so that table is changed.
		if(start==0){start=0;}
		else{start =(start-1)*limit;}
		
		ti_tradeinfo.put("start",start);
		ti_tradeinfo.put("limit",limit);
		
		return queryList.getList("getListByTi_tradeinfoPage",ti_tradeinfo);
	}
	
	
	public int getCountByObj(Object obj)
	{
	  Hashtable ti_tradeinfo = (Hashtable)obj;
	  
      List  list   = queryList.getList("getCountByObjTi_tradeinfo",ti_tradeinfo);
	  
	  int  count    = 0;
      if(list!=null && list.size()>0){
		  Hashtable  newsMap    = (Hashtable)list.get(0);
          // The count comes from the "count" column of the first row. No row, or a missing or
          // empty value, gives 0. A non-numeric value throws NumberFormatException, which is not
          // caught here.
          if (newsMap.get("count")!=null  && !newsMap.get("count").toString().equals(""))
	           count  = Integer.parseInt(newsMap.get("count").toString());
                 
      }
	   return count;
	
	}
	
	public List getListByPk(String pk)
	{
	   return queryList.getList("getTi_tradeinfoByPk",pk);
	}
	
	

}
