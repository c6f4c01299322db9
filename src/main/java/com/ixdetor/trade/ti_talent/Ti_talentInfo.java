/*
 * Maps request fields from a SysMap onto a Ti_talent record, writes it through the DbmInterf, and
 * reads such records back through QueryList. Each write has two forms. The map-taking form builds
 * the record, catches ApplicationException and stores result_code "0" for success or "1" for
 * failure in the same map it returns. The typed form only runs the named database statement.
 * Delete and update accept several keys joined by "|", and the read methods expect a Hashtable as
 * their filter.
 */
package com.ixdetor.trade.ti_talent;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.RandomID;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_talentInfo implements TradeInterf {

	/**
	 * Shared by all read methods; each call names a query and passes a key or a parameter map.
	 */
	QueryList queryList = new QueryList();
	
	
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
		
		RandomID ri =new RandomID();
		// A fresh id from RandomID becomes trade_id, so the map is never read for a trade_id.
		String info_id =ri.GenTradeId();
		
		Ti_talent ti_talent = new Ti_talent();
		
		ti_talent.setTrade_id(info_id) ;  
		ti_talent.setResume_id(map.getString("resume_id")) ; 
		ti_talent.setResume_src(map.getString("resume_src")) ; 
		ti_talent.setJob_id(map.getString("job_id")) ;
		ti_talent.setIn_name(map.getString("in_name")) ; 
		ti_talent.setIn_reviews(map.getString("in_reviews")) ; 
		ti_talent.setLevel(map.getInt("level")) ; 
		ti_talent.setClip_state(map.getString("clip_state")) ; 
		ti_talent.setRsrv_str1(map.getString("rsrv_str1")) ; 
		ti_talent.setRsrv_str2(map.getString("rsrv_str2")) ; 
		ti_talent.setRsrv_str3(map.getString("rsrv_str3")) ; 
		ti_talent.setCust_id(map.getString("cust_id")) ; 
		ti_talent.setIn_date(map.getString("in_date")) ;
		ti_talent.setUser_id(map.getString("user_id")) ; 
		ti_talent.setRemark(map.getString("remark")) ;
		
		String result_code  = "0";
		
		// On failure only result_code changes; no exception escapes, so the caller must check that
		// value.
		try{
			insert(dbmMgr,ti_talent);
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code",result_code);
		return map;
	}
	
	
	 public void insert(DbmInterf dbmMgr, Ti_talent ti_talent) throws ApplicationException{
	
		 dbmMgr.update("insertTi_talent", ti_talent);
	 }
	 
	 public SysMap delete(DbmInterf dbmMgr, SysMap map) {
	
		 String pkid_string = map.getString("pkid");
	 
		 String result_code  = "0";	
	 
		 try{
			 // Keys arrive as one string split on "|" and empty parts are skipped, so "a||b"
			 // deletes a then b. The first failing delete ends the loop, leaving later keys
			 // untouched.
			 if(!pkid_string.equals("")){		
				 String[] pkStr = pkid_string.split("\\|");	
				 for(int i = 0;i<pkStr.length;i++){	
					 if(!pkStr[i].equals("")){	 
						 delete(dbmMgr,pkStr[i]);
					 }
				 }
			 }
	   }catch(ApplicationException e){
		   e.printStackTrace();
		   result_code = "1";
	   }
	   map.setString("result_code",result_code);
	   return map;
 }
	 public void delete(DbmInterf dbmMgr, String pkid) throws ApplicationException{
	
		 dbmMgr.update("deleteTi_talent",pkid);
	
	 }
	 
	  public SysMap update(DbmInterf dbmMgr, SysMap map) {
	  
		  Ti_talent ti_talent = new Ti_talent();
		  
		  String pkid_string = map.getString("pkid");
	  
		  map.getString("clip_state");  
	  
		  String result_code  = "0";	
	  
		 try{
			 if(!pkid_string.equals(""))
			 {
			  String[] pkStr = pkid_string.split("\\|");
					// One Ti_talent is reused for every key: only trade_id changes between calls,
					// while clip_state keeps the value taken from the map.
					for(int i = 0;i<pkStr.length;i++){
						if(!pkStr[i].equals("")){
							ti_talent.setClip_state(map.getString("clip_state")) ;
								
							}
							
						ti_talent.setTrade_id(pkStr[i]);
						
						update(dbmMgr,ti_talent);
					 }
			   } 
		  }catch(ApplicationException e){
			  e.printStackTrace();
			  result_code = "1";
		  }
	  
		  map.setString("result_code",result_code);
		 
		   return map;
		 }
		  public void update(DbmInterf dbmMgr, Ti_talent ti_talent) throws ApplicationException{
		
			  dbmMgr.update("updateTi_talent", ti_talent);
		   }
		  public List getListByPage(Object obj, int start, int limit) {
		
			     Map ti_talent = (Hashtable)obj;
			
			     // start is a 1-based page number turned into a row offset: page 3 with limit 10
			     // gives (3-1)*10 = 20, and 0 and 1 both give 0. The offset and limit are written
			     // into the caller's map.
			     if(start==0)start=0;            
			     else start = (start-1)*limit;
			    
			     ti_talent.put("start",start);
			    
			     ti_talent.put("limit",limit);
			     
			    return queryList.getList("getListByTi_talentPage",ti_talent);
			 }
			  public int getCountByObj(Object obj) {
			
				  Map  ti_talent = (Hashtable)obj;
				  
				   List list = queryList.getList("getCountByObjTi_talent", ti_talent);
			
				   int count=0;
			
				   // The count query's first row carries the total under "count"; no rows or a
				   // blank value yield 0.
				   if(list!=null && list.size()>0){
			        Hashtable newsMap = (Hashtable)list.get(0);
			        if(newsMap.get("count")!=null && !newsMap.get("count").toString().equals("")){
			        	count = Integer.parseInt(newsMap.get("count").toString());
			     }
			   }
			      return count;
			  }
			
			 public List getListByPk(String pk) {
			     return queryList.getList("getTi_talentByPk",pk);
			   }
			
	 
	  public int ifSameCollect(Object obj) {
		  
		  Map  map = (Hashtable)obj;
		     
		     List list = queryList.getList("ifSame_CollectByresume", map);
		  
		     // Returns 1 when the query finds any matching row, else 0.
		     if(list!=null && list.size()>0){
		      
		    	 return 1;
		     }
		   return 0;
	 }		
}
