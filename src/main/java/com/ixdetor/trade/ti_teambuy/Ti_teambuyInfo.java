/*
 * Manages group-buy records and the HTML page file each one has on disk. It builds a Ti_teambuy
 * from SysMap fields for insert and several kinds of update, deletes records together with their
 * page files, and serves paged lists, counts, titles and a hot list through QueryList. The
 * constructor loads Config and keeps rootpath, which delete uses to find page files. Map-taking
 * write methods report "0" or "1" in result_code on the map they return, while the typed forms
 * just run one named statement. updateTeamNumByOrderNo opens its own IbatisDbmImpl instead of
 * receiving one.
 */
package com.ixdetor.trade.ti_teambuy;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.dao.IbatisDbmImpl;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.FileIO;
import com.ixdetor.updateHtml.parseXml.Config;
import com.ixdetor.updateHtml.updateHtml.UpdateArticleHtml;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_teambuyInfo implements TradeInterf {

	QueryList queryList = new QueryList();
	
	/**
	 * Used only by delete, to remove the page file of each deleted record.
	 */
	FileIO io; 
	
	Config conf;
	
	/**
	 * Base folder for page files, read once from Config in the constructor.
	 */
	String rootpath;
	
	UpdateArticleHtml uah = new UpdateArticleHtml();
	
	/**
	 * Config is initialised before rootpath is read from it, and every new instance repeats this
	 * load.
	 */
	public Ti_teambuyInfo() {
		
		io = new FileIO();
		
		conf = new Config();
		
		conf.init();
		
		rootpath = conf.getString("rootpath");
	}
	
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {

		Ti_teambuy ti_teambuy = new Ti_teambuy();
		
		ti_teambuy.setInfo_id(map.getString("info_id"));
		
		ti_teambuy.setTitle(map.getString("title"));
		
		ti_teambuy.setType(map.getString("type"));
		
		ti_teambuy.setTeam_type(map.getString("team_type"));
		
		ti_teambuy.setPrice(map.getString("price"));
		
		ti_teambuy.setOld_price(map.getString("old_price"));
		
		ti_teambuy.setStart_date(map.getString("start_date"));
		
		ti_teambuy.setEnd_date(map.getString("end_date"));
		
		ti_teambuy.setTeam_num(map.getInt("team_num"));
		
		ti_teambuy.setLimit_num(map.getInt("limit_num"));
		
		ti_teambuy.setDown_num(map.getInt("down_num"));
		
		ti_teambuy.setTip(map.getString("tip"));
		
		ti_teambuy.setHighlight(map.getString("highlight"));
		
		ti_teambuy.setContent(map.getString("content"));
		
		ti_teambuy.setSeller(map.getString("seller"));
		
		ti_teambuy.setContact(map.getString("contact"));
		
		ti_teambuy.setBuy_limit(map.getInt("buy_limit"));
		
		ti_teambuy.setUser_id(map.getString("user_id"));
		
		ti_teambuy.setIn_date(map.getString("in_date"));
		
		ti_teambuy.setCur_store(map.getString("cur_store"));
		
		// A new record starts with last_store "0" and info_state "0"; updatestate later moves
		// info_state to "1".
		ti_teambuy.setLast_store("0");
		
		ti_teambuy.setVmoney(map.getString("vmoney"));
		
		ti_teambuy.setCat_attr(map.getString("cat_attr"));
		
		ti_teambuy.setIs_freeshipping(map.getString("is_freeshipping"));
		
		ti_teambuy.setCash_on_delivery(map.getString("cash_on_delivery"));
		
		ti_teambuy.setWeight(map.getString("weight"));
		
		ti_teambuy.setPrice_unit(map.getString("price_unit"));
		
		ti_teambuy.setTuihuo(map.getString("tuihuo"));
		
		ti_teambuy.setInput_price(map.getString("input_price"));
		
		ti_teambuy.setCust_id(map.getString("cust_id"));
		
		ti_teambuy.setInfo_state("0");
		
		String result_code  = "0";
		
		// Catches any Exception, not only ApplicationException, so runtime errors from the insert
		// also end up as result_code "1".
		try{
			
			insert(dbmMgr,ti_teambuy);
		
		}catch(Exception e){
			
			e.printStackTrace();
			
			result_code = "1";
		}	
		
		map.setString("result_code", result_code);
		
		return map;
	}
	
	public void insert(DbmInterf dbmMgr, Ti_teambuy ti_teambuy) throws ApplicationException{

	    dbmMgr.update("insertTi_teambuy", ti_teambuy);
	}
	
	public SysMap create_alterPage(DbmInterf dbmMgr, SysMap map) {
		
		// Passes info_id with fixed arguments to UpdateArticleHtml; no result_code is set and the
		// map comes back unchanged.
		uah.updateArticleByGoodsId("7212356b1j38456", map.getString("info_id"), "0", "1");
		
		return map;
	}

	 public SysMap delete(DbmInterf dbmMgr, SysMap map) {

	        String pkid_string = map.getString("pkid");          
	        
	        String result_code  = "0";
	        
	        try{
	        	
		        // Keys are joined by "|" and empty parts are skipped. Each record is read before
		        // it is deleted, because the stored in_date, cut to its first ten characters,
		        // names the folder under rootpath that holds the page file named by the key.
		        if(!pkid_string.equals("")){

		            String[] pkStr = pkid_string.split("\\|");

		            List list = null;
		            
		            String publish_date = "";
		            
		            	for(int i = 0;i<pkStr.length;i++){

		            		if(!pkStr[i].equals("")){
	
			            		// Assumes each key matches a stored row whose in_date is not null.
			            		list = queryList.getList("getTi_teambuyByPk", pkStr[i]);
			            		
			            		publish_date = ((Hashtable)list.get(0)).get("in_date").toString();
			            		
			            		publish_date = publish_date.substring(0,10);
			            		
			                    // The page file is removed only after the row delete returns; a
			                    // failing delete stops the loop before its file or any later key
			                    // is touched.
			                    delete(dbmMgr,pkStr[i]);
		            		
			                    io.DelFile(rootpath+"/data/8diantuan/teambuy/" + publish_date + "/" + pkStr[i] + ".html");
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

	    public void delete(DbmInterf dbmMgr, String pkid) throws ApplicationException{
	        dbmMgr.update("deleteTi_teambuy",pkid);
	    }
	    
	    public SysMap update(DbmInterf dbmMgr, SysMap map) {
	    	  
			  Ti_teambuy ti_teambuy = new Ti_teambuy();
			  
			  ti_teambuy.setInfo_id(map.getString("info_id"));
			
			  ti_teambuy.setTitle(map.getString("title"));
			
			  ti_teambuy.setType(map.getString("type"));
			
			  ti_teambuy.setTeam_type(map.getString("team_type"));
			
			  ti_teambuy.setPrice(map.getString("price"));
			
			  ti_teambuy.setOld_price(map.getString("old_price"));
			
			  ti_teambuy.setStart_date(map.getString("start_date"));
			
			  ti_teambuy.setEnd_date(map.getString("end_date"));
			
			  ti_teambuy.setTeam_num(map.getInt("team_num"));
			
			  ti_teambuy.setLimit_num(map.getInt("limit_num"));
			
			  ti_teambuy.setDown_num(map.getInt("down_num"));
			
			  ti_teambuy.setTip(map.getString("tip"));
			
			  ti_teambuy.setHighlight(map.getString("highlight"));
			
			  ti_teambuy.setContent(map.getString("content"));
			
			  ti_teambuy.setSeller(map.getString("seller"));
			
			  ti_teambuy.setContact(map.getString("contact"));
			
			  ti_teambuy.setBuy_limit(map.getInt("buy_limit"));
			
			  ti_teambuy.setUser_id(map.getString("user_id"));
			
			  ti_teambuy.setIn_date(map.getString("in_date"));
			
			  ti_teambuy.setCur_store(map.getString("cur_store"));
			
			  // last_store takes the map's _cur_store when that is present and non-empty,
			  // otherwise "0".
			  if(map.getString("_cur_store")!=null&&!"".equals(map.getString("_cur_store"))){
			
				  ti_teambuy.setLast_store(map.getString("_cur_store"));
			
			  }else{
			
				  ti_teambuy.setLast_store("0");
			
			  }
			
			  ti_teambuy.setVmoney(map.getString("vmoney"));
			
			  ti_teambuy.setCat_attr(map.getString("cat_attr"));
			
			  ti_teambuy.setIs_freeshipping(map.getString("is_freeshipping"));
			
			  ti_teambuy.setCash_on_delivery(map.getString("cash_on_delivery"));
			
			  ti_teambuy.setWeight(map.getString("weight"));
			
			  ti_teambuy.setPrice_unit(map.getString("price_unit"));
			
			  ti_teambuy.setTuihuo(map.getString("tuihuo"));
			
			  // Unlike insert, cust_id and info_state are not copied, so they stay unset on this
			  // object.
			  ti_teambuy.setInput_price(map.getString("input_price"));
			
			  String result_code  = "0";	
		  
		  try{
			  
			  update(dbmMgr,ti_teambuy);
		  
		  }catch(Exception e){
		  
			  e.printStackTrace();
	
			  result_code = "1";
		  }
		  
		  map.setString("result_code",result_code);
		 
		   return map;
	 }
	  public void update(DbmInterf dbmMgr, Ti_teambuy ti_teambuy) throws ApplicationException{
		  
		  dbmMgr.update("updateTi_teambuy", ti_teambuy);
	 }
	  
	  /**
	   * Narrow update keyed by info_id that carries only team_num, cur_store and group_num.
	   */
	  public SysMap updateByIfId(DbmInterf dbmMgr, SysMap map) {
		  
		  Ti_teambuy ti_teambuy = new Ti_teambuy();
		  
		  ti_teambuy.setInfo_id(map.getString("info_id"));  
		  
		  ti_teambuy.setTeam_num(map.getInt("team_num"));
		  
		  ti_teambuy.setCur_store(map.getString("cur_store"));
			
		  ti_teambuy.setGroup_num(map.getString("group_num"));
		  
		  String result_code  = "0";	
	  
		  try{
			  updateByIfId(dbmMgr,ti_teambuy);
		  }catch(ApplicationException e){
			  e.printStackTrace();
			  result_code = "1";
		  }
		  
		  map.setString("result_code",result_code);
		  
		  return map;
	  }
  
	  public void updateByIfId(DbmInterf dbmMgr, Ti_teambuy ti_teambuy) throws ApplicationException{
	
		  dbmMgr.update("updateTi_teambuyByIfId", ti_teambuy);
	  }
	
		/**
		 * Sets info_state to "1" for the given info_id and touches no other field.
		 */
		public SysMap updatestate(DbmInterf dbmMgr, SysMap map) {
	  
			  Ti_teambuy ti_teambuy = new Ti_teambuy();
			  
			  ti_teambuy.setInfo_id(map.getString("info_id"));
			
			  ti_teambuy.setInfo_state("1");
			
			  String result_code  = "0";
		 	  
			  try{
				  updatestate(dbmMgr,ti_teambuy);
			  }catch(ApplicationException e){
				  e.printStackTrace();
				  result_code = "1";
			  }
	  
			  map.setString("result_code",result_code);
	 
			  return map;
		  }
	  
		  public void updatestate(DbmInterf dbmMgr, Ti_teambuy ti_teambuy) throws ApplicationException{
	
			  dbmMgr.update("updatestateTi_teambuyByIfId", ti_teambuy);
		  }
	
		  public List getListByPage(Object obj, int start, int limit) {
	
			  Hashtable  ti_teambuy = (Hashtable) obj;
			
			  // Page number to offset: page 4 with limit 5 gives (4-1)*5 = 15, and 0 and 1 both
			  // give 0. start and limit are added to the caller's Hashtable.
			  if(start==0)start=0;            
			  else start = (start-1)*limit;
			 
			  ti_teambuy.put("start",start);
			  ti_teambuy.put("limit",limit);
		  
			  return queryList.getList("getListByTi_teambuyPage",ti_teambuy);	
		 }
		 
		  public int getCountByObj(Object obj) {
	
			  Hashtable    ti_teambuy = (Hashtable)obj;
			  
			  List list = queryList.getList("getCountByObjTi_teambuy", ti_teambuy);
	
			  int count=0;
	
			  // The total comes from "count" in the first result row; no rows or a blank value
			  // give 0.
			  if(list!=null && list.size()>0){
		       
				  Hashtable newsMap = (Hashtable)list.get(0);
				   
				  if(newsMap.get("count")!=null && !newsMap.get("count").toString().equals("")){
		           	     
					  count = Integer.parseInt(newsMap.get("count").toString());
				 }
			  }
		      return count;
		  }
  
		  public List getListByPk(String pk) {
		     
			  return queryList.getList("getTi_teambuyByPk",pk);
		  }

		  public String getTitleByID(String pk){
			  List list =	queryList.getList("getTi_teambuyByPk",pk);
			  // Returns the title of the first matching row, or the empty string when no row
			  // matches.
			  if(list!=null&&list.size()>0){
				  return ((Hashtable)list.get(0)).get("title").toString();
			  }else{
				  return "";
			  }
		  }
		  
		  public void updateTeamNumByOrderNo(String order_no){ 
			  try{
				  // Each row returned for the order is passed whole as the parameter map of
				  // updateTeamNumByInfoId. Any exception is printed and swallowed, so callers get
				  // no sign of failure.
				  DbmInterf dbmMgr = new IbatisDbmImpl();
				  // update the team count of every group-buy in the order
				  List list=queryList.getList("getTeambuyByOrder", order_no);
			  
				  Map map = null;
				  if(list!=null && list.size()>0){
					 
					  for(int i=0;i<list.size();i++){
						  map = (Hashtable)list.get(i);
					  
						  dbmMgr.update("updateTeamNumByInfoId", map);
					  }	
				  }
		  }catch(Exception e){
					e.printStackTrace();
		     }
	    }
		  public static void main(String[] args){
				// Runs the order-based team count update once for a fixed order number, building a
				// full instance and its Config first.
				new Ti_teambuyInfo().updateTeamNumByOrderNo("201107121701382");
			}
		  
		  public List getTeambuyHotList(){
			  // Hot list query that takes no parameters.
			  return queryList.getList("getTeambuyHotList");
		  }
}
