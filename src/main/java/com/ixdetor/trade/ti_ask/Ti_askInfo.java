/*
 * Maps request fields in a SysMap onto Ti_ask records and runs named statements through the
 * caller's DbmInterf for insert, update, delete and state changes, while reads go through the
 * class's own QueryList. Each SysMap method writes result_code into the same map it returns: "0"
 * on success and "1" when an ApplicationException is caught. update and create_alterPage also call
 * UpdateArticleHtml with the record's trade_id. delete removes the matching generated HTML file
 * under the rootpath that the constructor reads from Config.
 */
package com.ixdetor.trade.ti_ask;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.FileIO;
import com.ixdetor.updateHtml.parseXml.Config;
import com.ixdetor.updateHtml.updateHtml.UpdateArticleHtml;

import java.util.Hashtable;
import java.util.List;

public class Ti_askInfo implements  TradeInterf{

	QueryList queryList = new QueryList();
	FileIO io;

	Config conf;
	String rootpath;
	
	UpdateArticleHtml  uah = new UpdateArticleHtml();
	
	/**
	 * Loads Config and caches rootpath, which delete puts in front of every HTML file path it
	 * removes.
	 */
	public Ti_askInfo(){
		io = new FileIO();
		conf = new Config();
		conf.init();
		rootpath=conf.getString("rootpath");		
	}

	//创建
	public SysMap insert(DbmInterf dbmMgr,SysMap map) {

   	  Ti_ask ti_ask = new Ti_ask();

   		ti_ask.setTrade_id(map.getString("trade_id"));
		ti_ask.setCust_id(map.getString("cust_id"));
		ti_ask.setTitle(map.getString("title"));
		ti_ask.setContents(map.getString("contents"));
		ti_ask.setState_code(map.getString("state_code"));
		ti_ask.setReply(map.getString("reply"));
		ti_ask.setClass_attr(map.getString("class_attr"));
		ti_ask.setReply_num(map.getInt("reply_num"));
		ti_ask.setUser_id(map.getString("user_id"));
		ti_ask.setUser_name(map.getString("user_name"));
		ti_ask.setIn_date(map.getString("in_date"));

   		// Stays "0" unless the insert throws ApplicationException.
   		String result_code="0";
		try{
   			this.insert(dbmMgr,ti_ask);
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code="1";
		}
   		map.setString("result_code",result_code);
   		return map;
	}

	//插入
	public void insert(DbmInterf dbmMgr,Ti_ask ti_ask) throws ApplicationException {
		dbmMgr.update("insertTi_ask",ti_ask);
	}
	
	public SysMap create_alterPage(DbmInterf dbmMgr,SysMap map) {
		// Passes a fixed identifier string, the map's trade_id and the flags "0" and "1" to
		// UpdateArticleHtml; no database statement runs and the map comes back unchanged.
		uah.updateArticleByGoodsId("37E27O6M4m4674x",map.getString("trade_id"),"0","1");
		return map;
	}
	
	//删除
	public SysMap delete(DbmInterf dbmMgr,SysMap map) {
		// pkid holds keys joined by "|"; for example "a|b|" gives "a" and "b", and the trailing
		// empty entry is skipped.
		String pkid_string = map.getString("pkid");
		String result_code="0";

		try{
			if(!pkid_string.equals("")){

				String[] pkStr = pkid_string.split("\\|");
				List list = null;
				String publish_date = "";

				for(int i=0;i<pkStr.length;i++){

				  if(!pkStr[i].equals("")){
					  // The row is read before it is deleted because the first ten characters of
					  // its in_date name the folder holding the HTML file; only then are the row
					  // and the file removed.
					  list = queryList.getList("getTi_askByPk", pkStr[i]);
					  publish_date = ((Hashtable)list.get(0)).get("in_date").toString();
					  publish_date = publish_date.substring(0,10);
					  this.delete(dbmMgr,pkStr[i]);
					  io.DelFile(rootpath+"/data/jinseyaoshi/ask/"+publish_date+"/"+pkStr[i]+".html");
				  }
				}
			 }

		}catch(ApplicationException e){
			// An ApplicationException stops the loop, so keys before the failing one stay deleted
			// and the rest are untouched.
			e.printStackTrace();
			result_code="1";
		}

		map.setString("result_code",result_code);
		return map;
	}

	//改变状态码
	public SysMap updateStateCode(DbmInterf dbmMgr,SysMap map) {
	 
		// One Ti_ask is reused for every key: state_code comes from the map, and trade_id is
		// overwritten on each pass before its update is sent.
		Ti_ask ti_ask = new Ti_ask();
		String pkid_string = map.getString("pkid");
		String result_code="0";

		try{
			if(!pkid_string.equals("")){        
				String[] pkStr = pkid_string.split("\\|"); 
				for(int i=0;i<pkStr.length;i++){ 
				    if(!pkStr[i].equals("")){
					   ti_ask.setState_code(map.getString("state_code"));					   
				   }
				   ti_ask.setTrade_id(pkStr[i]);
				   this.updateStateCode(dbmMgr,ti_ask);
				}

			 }

		}catch(ApplicationException e){
			e.printStackTrace();
			result_code="1";
		}

		map.setString("result_code",result_code);
		return map;
	}	

	public void updateStateCode(DbmInterf dbmMgr,Ti_ask ti_ask) throws ApplicationException {
		dbmMgr.update("updateState_Code",ti_ask);
	}

	public void delete(DbmInterf dbmMgr,String pkid) throws ApplicationException {
		dbmMgr.update("deleteTi_ask",pkid);
	}

	//修改
	public SysMap update(DbmInterf dbmMgr,SysMap map) {
		
		Ti_ask ti_ask = new Ti_ask();

		ti_ask.setTrade_id(map.getString("trade_id"));
		ti_ask.setCust_id(map.getString("cust_id"));
		ti_ask.setTitle(map.getString("title"));
		ti_ask.setContents(map.getString("contents"));
		ti_ask.setState_code(map.getString("state_code"));
		ti_ask.setReply(map.getString("reply"));
		ti_ask.setClass_attr(map.getString("class_attr"));
		ti_ask.setReply_num(map.getInt("reply_num"));
		ti_ask.setUser_id(map.getString("user_id"));
		ti_ask.setUser_name(map.getString("user_name"));
		ti_ask.setIn_date(map.getString("in_date"));
		
		
		String result_code="0";
		try{

		    // The page update runs only after the database update returns without an
		    // ApplicationException.
		    this.update(dbmMgr,ti_ask);
		    uah.updateArticleByGoodsId("37E27O6M4m4674x",map.getString("trade_id"),"0","1");
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code="1";
		}

		map.setString("result_code",result_code);
		return map;
	}

	public void update(DbmInterf dbmMgr,Ti_ask ti_ask) throws ApplicationException {
		dbmMgr.update("updateTi_ask",ti_ask);
	}

	//分页查询
	public List getListByPage(Object obj,int start , int limit) {
		Hashtable ti_ask = (Hashtable)obj;
		// start is a 1-based page number turned into a row offset: page 3 with limit 10 gives 20,
		// while both 0 and 1 give 0. The caller's Hashtable is changed in place.
		if(start==0)start=0;
		else start = (start-1)*limit;
		ti_ask.put("start",start);
		ti_ask.put("limit",limit);
		return queryList.getList("getListByTi_askPage",ti_ask);
	}



    /**
     * Same paging as getListByPage, but runs the getListByCust statement.
     */
    public List getListByCust(Object obj,int start , int limit) {
    Hashtable ti_ask = (Hashtable)obj;
    if(start==0)start=0;
    else start = (start-1)*limit;
    ti_ask.put("start",start);
    ti_ask.put("limit",limit);
    return queryList.getList("getListByCust",ti_ask);
}
   //获取记录数
   public int getCountByObj(Object obj) {
	
		int result = 0;
	    Hashtable ti_ask = (Hashtable) obj;
		List list = queryList.getList("getCountByObjTi_ask",ti_ask );
		// Returns 0 when there are no rows or the first row's count is null or empty; otherwise
		// that text is parsed as an int.
		if (list != null && list.size() > 0) {
			Hashtable newsMap = (Hashtable) list.get(0);		
			if (newsMap.get("count") != null && !newsMap.get("count").toString().equals("")) {
				result = Integer.parseInt(newsMap.get("count").toString());
			}
		}
	
		return result;
	}

	//按主键查找 
	public List getListByPk(String pk) {
		return queryList.getList("getTi_askByPk",pk);
	}
	
}
