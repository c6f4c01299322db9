/*
 * Stores and reads reply records. The SysMap methods insert, delete, update and updateState take
 * fields from the request map, or split a '|'-separated pkid list. They pass the values to a
 * same-named overload that runs a named statement through the DbmInterf, then write result_code
 * into that same map: "0" on success, "1" after an ApplicationException. The read methods go
 * through the shared QueryList instead, with a Hashtable of filters or a single key.
 */
package com.ixdetor.trade.ti_reply;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;

public class Ti_replyInfo implements TradeInterf{
	/**
	 * Used by every read method here; write methods use the DbmInterf passed in instead.
	 */
	QueryList queryList = new QueryList();
		
	public SysMap insert(DbmInterf dbmMgr,SysMap map){
		Ti_reply ti_reply = new Ti_reply();
		ti_reply.setTrade_id(map.getString("trade_id"));
		ti_reply.setAsk_id(map.getString("ask_id"));
		ti_reply.setState(map.getString("state"));
		ti_reply.setContents(map.getString("contents"));
		ti_reply.setGood(map.getString("good"));
		// User and customer ids come from the session_ keys here, whereas update reads plain
		// user_id and cust_id from the map.
		ti_reply.setUser_id(map.getString("session_user_id"));
		ti_reply.setCust_id(map.getString("session_cust_id"));
		ti_reply.setIn_date(map.getString("in_date"));
		ti_reply.setTitle(map.getString("title"));
		
		String result_code = "0";
		try{
			insert(dbmMgr,ti_reply);
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code = "1";
		}
		// The caller's own map is returned with result_code added, so the outcome is read from the
		// request map.
		map.setString("result_code",result_code);
		return map;
	}
	
	public void insert(DbmInterf dbmMgr,Ti_reply ti_reply) throws ApplicationException{
	   	dbmMgr.update("insertTi_reply",ti_reply);
	}
	
	public SysMap delete(DbmInterf dbmMgr,SysMap map){
		String pkid_string = map.getString("pkid");
		String result_code = "0";
		try{
			if(!pkid_string.equals("")){
				// Ids are joined by '|'; "|12||15" splits to "", "12", "", "15" and the empty
				// pieces are skipped. The first failing delete jumps to the catch, so later ids
				// are not attempted.
				String[] pkStr = pkid_string.split("\\|");
				for(int i=0;i<pkStr.length;i++){
					if(!pkStr[i].equals(""))
						delete(dbmMgr,pkStr[i]);
				}
			}
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code",result_code);
		return map;
	}

	public void delete(DbmInterf dbmMgr,String pkid) throws ApplicationException{
	   	dbmMgr.update("deleteTi_reply",pkid);
	}
	
	public SysMap update(DbmInterf dbmMgr,SysMap map){
		Ti_reply ti_reply = new Ti_reply();
		ti_reply.setTrade_id(map.getString("trade_id"));
		ti_reply.setAsk_id(map.getString("ask_id"));
		ti_reply.setState(map.getString("state"));
		ti_reply.setContents(map.getString("contents"));
		ti_reply.setGood(map.getString("good"));
		ti_reply.setUser_id(map.getString("user_id"));
		ti_reply.setCust_id(map.getString("cust_id"));
		ti_reply.setIn_date(map.getString("in_date"));
		ti_reply.setTitle(map.getString("title"));
		
		String result_code = "0";
		try{
			update(dbmMgr,ti_reply);
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code",result_code);
		return map;
	}
	
	public void update(DbmInterf dbmMgr,Ti_reply ti_reply) throws ApplicationException{
	   	dbmMgr.update("updateTi_reply",ti_reply);
	}
		
	public List getListByPage(Object obj,int start,int limit){
		List list = null;
		// obj must be a Hashtable of query filters, and start and limit are added to it in place.
		Hashtable  ti_reply = (Hashtable) obj ;
		// start arrives as a 1-based page number and becomes a row offset: page 3 with limit 10
		// gives (3-1)*10 = 20, while both 0 and 1 give offset 0.
		if(start == 0){
			start=0;
		}else{
			start = (start-1) * limit ;
		}
		ti_reply.put("start", start);
		ti_reply.put("limit", limit);
		list = queryList.getList("getListByTi_replyPage",ti_reply);
		return list;
	}
	
	public List getListByCust(Object obj,int start,int limit){
		List list = null;
		Hashtable  ti_reply = (Hashtable) obj ;
		if(start == 0){
			start=0;
		}else{
			start = (start-1) * limit ;
		}
		ti_reply.put("start", start);
		ti_reply.put("limit", limit);
		System.out.println("ti_reply**********"+ti_reply);
		// Same page-to-offset rule as getListByPage, but runs the customer query.
		list = queryList.getList("getListByTi_replyCust",ti_reply);
		return list;
	}
	
	//统计
	public int getCountByObj(Object obj){
		Hashtable ti_reply = (Hashtable)obj;
		List list = queryList.getList("getCountByObjTi_reply",ti_reply);
		int count = 0;
		// Only the first row's count column is read; no rows, or a null or empty count, leaves the
		// result at 0.
		if(list != null && list.size() > 0){
	   		Hashtable newsMap = (Hashtable)list.get(0);
	   		if(newsMap.get("count") != null  && !newsMap.get("count").toString().equals("") ){
	   			count = Integer.parseInt(newsMap.get("count").toString());
	   		}
		}
		return count;
	}
	
	public List getListByPk(String pk){
		List list = null;
		list = queryList.getList("getTi_replyByPk",pk);
		return list;
	}
	
	//修改点评状态
	public SysMap updateState(DbmInterf dbmMgr,SysMap map){
		Ti_reply ti_reply = new Ti_reply();
		String pkid_string = map.getString("pkid");
		String result_code = "0";
		try{
			if(!pkid_string.equals("")){
				String[] pkStr = pkid_string.split("\\|");
				for(int i=0;i<pkStr.length;i++){
					if(!pkStr[i].equals("")){
					// One Ti_reply is reused across the loop: the state is the same for every id
					// and only trade_id is overwritten, with each pkid piece used as trade_id. An
					// exception stops the loop at that id.
					ti_reply.setState(map.getString("state"));
					ti_reply.setTrade_id(pkStr[i]);
					updateState(dbmMgr,ti_reply);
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
	
	public void updateState(DbmInterf dbmMgr,Ti_reply ti_reply) throws ApplicationException{
	   	dbmMgr.update("updateState",ti_reply);
	}
}
