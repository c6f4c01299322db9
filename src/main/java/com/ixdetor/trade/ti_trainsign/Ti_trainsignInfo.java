/*
 * Stores training sign-up records of about twenty personal and fee fields, read from a SysMap,
 * through named statements on DbmInterf, and pages and counts them through the shared queryList.
 * Insert and update read cust_id and user_id from different keys: insert uses session_cust_id and
 * session_user_id, while update uses the plain cust_id and user_id. Every SysMap method catches
 * ApplicationException, prints it and puts "0" or "1" under result_code in the map it returns.
 * Delete takes a pipe-separated id list.
 */
package com.ixdetor.trade.ti_trainsign;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;

public class Ti_trainsignInfo implements TradeInterf {
	
   QueryList queryList = new QueryList();

   public Ti_trainsignInfo()
   {
   }
   
   public SysMap insert(DbmInterf dbmMgr, SysMap map)
   {
	    Ti_trainsign ti_trainsign = new Ti_trainsign();
		    ti_trainsign.setTrade_id(map.getString("trade_id"));
		    // cust_id here comes from session_cust_id, not from a cust_id field in the request.
		    ti_trainsign.setCust_id(map.getString("session_cust_id"));
		    ti_trainsign.setClass_attr(map.getString("class_attr"));
		    ti_trainsign.setName(map.getString("name"));
		    ti_trainsign.setSex(map.getString("sex"));
		    ti_trainsign.setBirth(map.getString("birth"));
		    ti_trainsign.setIdnumber(map.getString("idnumber"));
		    ti_trainsign.setCollege(map.getString("college"));
		    ti_trainsign.setWorkspace(map.getString("workspace"));
		    ti_trainsign.setAddr(map.getString("addr"));
		    ti_trainsign.setPhone(map.getString("phone"));
		    ti_trainsign.setCellphone(map.getString("cellphone"));
		    ti_trainsign.setEmail(map.getString("email"));
		    ti_trainsign.setQq(map.getString("qq"));
		    ti_trainsign.setMsn(map.getString("msn"));
		    ti_trainsign.setSelfdesc(map.getString("selfdesc"));
		    ti_trainsign.setSelfintro(map.getString("selfintro"));
		    ti_trainsign.setLeaveword(map.getString("leaveword"));
		    ti_trainsign.setState(map.getString("state"));
		    // user_id is likewise taken from session_user_id rather than the plain user_id key.
		    ti_trainsign.setUser_id(map.getString("session_user_id"));
		    ti_trainsign.setIn_date(map.getString("in_date"));
		    ti_trainsign.setFare(map.getString("fare"));
		    ti_trainsign.setFare_date(map.getString("fare_date"));
	   String result_code = "0";
	   try {
		        // Any failure in the single insertTi_trainsign statement is reported only through
		        // result_code "1". The exception is not rethrown.
		        insert(dbmMgr, ti_trainsign);
	   }catch (ApplicationException e) {
		   e.printStackTrace();
			   result_code = "1";
       }
       map.setString("result_code", result_code);
       return map;
   }

   public void insert (DbmInterf dbmMgr, Ti_trainsign ti_trainsign) throws ApplicationException
   {
	   dbmMgr.update("insertTi_trainsign", ti_trainsign);
   }
   
   
   public SysMap delete(DbmInterf dbmMgr, SysMap map){
	   
	   String pkid_string = (String)map.getString("pkid");
	   String result_code = "0";
	   String[] pkStr = null;
	   try {
		 if(!pkid_string.equals("")){
			    // The escaped pipe makes split treat "|" literally, and empty pieces such as the
			    // middle one in "3||4" are skipped. The first failing delete stops the loop, and
			    // rows removed before it are not put back here.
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
	   dbmMgr.update("deleteTi_trainsign", pkid);
	
    }
	
	
	public SysMap update(DbmInterf dbmMgr, SysMap map){
		   Ti_trainsign ti_trainsign = new Ti_trainsign();
			    ti_trainsign.setTrade_id(map.getString("trade_id"));
			    // Unlike insert, update reads cust_id and user_id from the plain keys, so the
			    // caller must send them under those names.
			    ti_trainsign.setCust_id(map.getString("cust_id"));
			    ti_trainsign.setClass_attr(map.getString("class_attr"));
			    ti_trainsign.setName(map.getString("name"));
			    ti_trainsign.setSex(map.getString("sex"));
			    ti_trainsign.setBirth(map.getString("birth"));
			    ti_trainsign.setIdnumber(map.getString("idnumber"));
			    ti_trainsign.setCollege(map.getString("college"));
			    ti_trainsign.setWorkspace(map.getString("workspace"));
			    ti_trainsign.setAddr(map.getString("addr"));
			    ti_trainsign.setPhone(map.getString("phone"));
			    ti_trainsign.setCellphone(map.getString("cellphone"));
			    ti_trainsign.setEmail(map.getString("email"));
			    ti_trainsign.setQq(map.getString("qq"));
			    ti_trainsign.setMsn(map.getString("msn"));
			    ti_trainsign.setSelfdesc(map.getString("selfdesc"));
			    ti_trainsign.setSelfintro(map.getString("selfintro"));
			    ti_trainsign.setLeaveword(map.getString("leaveword"));
			    ti_trainsign.setState(map.getString("state"));
			    ti_trainsign.setUser_id(map.getString("user_id"));
			    ti_trainsign.setIn_date(map.getString("in_date"));
			    ti_trainsign.setFare(map.getString("fare"));
			    ti_trainsign.setFare_date(map.getString("fare_date"));
	   String result_code = "0";
	   try {
		   // Every field is sent, so a key missing from the map is written with whatever getString
		   // returns for it.
		   update(dbmMgr, ti_trainsign);
	   }catch (ApplicationException e) {
		   e.printStackTrace();
			   result_code = "1";
       }
       map.setString("result_code", result_code);
	   return map;
	}
    
	public void update(DbmInterf dbmMgr, Ti_trainsign ti_trainsign) throws ApplicationException{
		   
		   dbmMgr.update("updateTi_trainsign", ti_trainsign);
	
	}
	
	public List getListByPage(Object obj, int start, int limit){
		Hashtable ti_trainsign = (Hashtable)obj;
		
		// start is a 1-based page number. For example, page 4 with limit 20 gives offset 60, and 0
		// or 1 gives 0. The caller's Hashtable receives the start and limit entries.
		if(start==0){start=0;}
		else{start =(start-1)*limit;}
		
		ti_trainsign.put("start",start);
		ti_trainsign.put("limit",limit);
		
		return queryList.getList("getListByTi_trainsignPage",ti_trainsign);
	}
	
	
	public int getCountByObj(Object obj)
	{
	  Hashtable ti_trainsign = (Hashtable)obj;
	  
      List  list   = queryList.getList("getCountByObjTi_trainsign",ti_trainsign);
	  
	  int  count    = 0;
      if(list!=null && list.size()>0){
		  Hashtable  newsMap    = (Hashtable)list.get(0);
          // The total comes from the "count" column of the first row. An empty result or a blank
          // value returns 0, and a non-numeric value throws NumberFormatException.
          if (newsMap.get("count")!=null  && !newsMap.get("count").toString().equals(""))
	           count  = Integer.parseInt(newsMap.get("count").toString());
                 
      }
	   return count;
	
	}
	
	public List getListByPk(String pk)
	{
	   // Looks up records by a single key value passed straight to the getTi_trainsignByPk
	   // statement.
	   return queryList.getList("getTi_trainsignByPk",pk);
	}
	
	

}
