/*
 * Keeps one trade-state row per info_id, using named statements on DbmInterf and the shared
 * queryList. Insert creates a new trade_id from RandomID. The SysMap form of update turns a state
 * name into a numeric code and then, for each pipe-separated pkid, updates the row if it exists or
 * inserts it otherwise. getTradeStateByID and checkIsExist both run the getTradeStateByID query.
 * The first returns the stored state, with "1" as its default, and the second reports whether any
 * row exists.
 */
package com.ixdetor.trade.ti_tradestate;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.RandomID;

import java.util.Hashtable;
import java.util.List;

public class Ti_tradestateInfo implements TradeInterf {
	
   QueryList queryList = new QueryList();

   public Ti_tradestateInfo()
   {
   }
   
   public SysMap insert(DbmInterf dbmMgr, SysMap map)
   {
	   RandomID  randomID = new RandomID ();
       // A fresh id is generated on each call. Any trade_id sent in the map is ignored.
       String trade_id = randomID.GenTradeId();
	   	  Ti_tradestate ti_tradestate = new Ti_tradestate();
		  
		  ti_tradestate.setTrade_id(trade_id);
		  ti_tradestate.setInfo_id(map.getString("info_id"));
		  ti_tradestate.setTrade_state(map.getString("trade_state"));
	  
	   String result_code = "0";
	   try {
		  insert(dbmMgr, ti_tradestate);
	   }catch (ApplicationException e) {
		   e.printStackTrace();
			   result_code = "1";
       }
       map.setString("result_code", result_code);
       return map;
   }

   public void insert (DbmInterf dbmMgr, Ti_tradestate ti_tradestate) throws ApplicationException
   {
	   dbmMgr.update("insertTi_tradestate", ti_tradestate);
   }
   
   
   /**
    * Deletes each non-empty id in the pipe-separated pkid list, for example "7|9". If one delete
    * throws, the rest are skipped, the earlier deletes stay, and result_code becomes "1".
    */
   public SysMap delete(DbmInterf dbmMgr, SysMap map){
	   
	   String pkid_string = (String)map.getString("pkid");
	   String result_code = "0";
	   String[] pkStr = null;
	   try {
		 if(!pkid_string.equals("")){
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
	   dbmMgr.update("deleteTi_tradestate", pkid);
	
    }
	
	
	public SysMap update(DbmInterf dbmMgr, SysMap map){
		   
		   Ti_tradestate ti_tradestate = new Ti_tradestate();
		   RandomID  randomID = new RandomID ();
		   
		    String pkid_string = (String)map.getString("pkid");
		   
		    // state_code takes priority. trade_state is used only when state_code is empty.
		    String trade_code = (String)map.getString("state_code");
			if (trade_code.equals("")){
			   trade_code = (String)map.getString("trade_state");
			}
			
            // Maps "ship_none" to "1", "ship_start" to "2" and "ship_end" to "3". Any other value,
            // such as an existing code like "2", is stored unchanged.
            if (trade_code.equals("ship_none")){
                    trade_code= "1";
            }else if(trade_code.equals("ship_start")){
                    trade_code= "2";
            }else if(trade_code.equals("ship_end")){
                    trade_code= "3";
            }
		    ti_tradestate.setTrade_state(trade_code);
		   
		   
		   String result_code = "0";
			   try {
				   if(!pkid_string.equals("")){
				   String[] pkStr = pkid_string.split("\\|");
				   
				   for(int i=0;i<pkStr.length;i++){
					   // One ti_tradestate object is reused for every id. info_id changes on each
					   // pass, and an insert also sets a fresh trade_id. The state set above stays
					   // the same for all ids.
					   ti_tradestate.setInfo_id(pkStr[i]);
					   if(!pkStr[i].equals("")){
							   	  
							   // Each id costs one lookup query before it is written. For example,
							   // with pkid "5|8" where only 5 has a row, 5 is updated and 8 is
							   // inserted under a new trade_id.
							   if(checkIsExist((String)pkStr[i])){
                                 update(dbmMgr, ti_tradestate);
							   }else{
								  String trade_id = randomID.GenTradeId();
								  ti_tradestate.setTrade_id(trade_id);
								  insert(dbmMgr,ti_tradestate);
							   }
					   }
				   }
			   }
			   
			   }catch (ApplicationException e) {
				   e.printStackTrace();
					   result_code = "1";
		       }
		   
		    map.setString("result_code", result_code);
			return map;
	}
    
	public void update(DbmInterf dbmMgr, Ti_tradestate ti_tradestate) throws ApplicationException{
		   
		   dbmMgr.update("updateTi_tradestate", ti_tradestate);
	
	}
	
	public List getListByPage(Object obj, int start, int limit){
		Hashtable ti_tradestate = (Hashtable)obj;
		
		// Page number to offset: page 2 with limit 15 gives 15. Pages 0 and 1 both start at row 0.
		if(start==0){start=0;}
		else{start =(start-1)*limit;}
		
		ti_tradestate.put("start",start);
		ti_tradestate.put("limit",limit);
		
		return queryList.getList("getListByTi_tradestatePage",ti_tradestate);
	}
	
	
	public int getCountByObj(Object obj)
	{
	  Hashtable ti_tradestate = (Hashtable)obj;
	  
      List  list   = queryList.getList("getCountByObjTi_tradestate",ti_tradestate);
	  
	  int  count    = 0;
      if(list!=null && list.size()>0){
		  Hashtable  newsMap    = (Hashtable)list.get(0);
          // Reads the first row's "count" column. No rows, or a null or empty value, leaves 0.
          if (newsMap.get("count")!=null  && !newsMap.get("count").toString().equals(""))
	           count  = Integer.parseInt(newsMap.get("count").toString());
                 
      }
	   return count;
	
	}
	
	public List getListByPk(String pk)
	{
	   return queryList.getList("getTi_tradestateByPk",pk);
	}
	
	
	public String getTradeStateByID(String info_id)
	{
	   List list =  queryList.getList("getTradeStateByID",info_id);
	   // Defaults to "1", the same code that "ship_none" maps to in update, when no row is found
	   // or its trade_state is null or empty.
	   String trade_state = "1";
	   if(list!=null && list.size()>0){
	      Hashtable map = (Hashtable)list.get(0);
	  	  if  (map.get("trade_state")!=null &&  !map.get("trade_state").toString().equals(""))
	   	      trade_state = map.get("trade_state").toString();
	   }
	  return trade_state;
	}
	
	
	public boolean checkIsExist(String info_id)
	{
	   // Any returned row, whatever its contents, counts as existing.
	   List list =  queryList.getList("getTradeStateByID",info_id);
	   boolean is_exist = false;
	   if(list!=null && list.size()>0){
	      is_exist = true;
	   }
	  return is_exist;
	}
	
	

}
