/*
 * Records order state changes and serves lookups of them. Each SysMap entry point unpacks request
 * values and hands them to a DbmInterf overload that runs a named statement. It then writes
 * result_code back into the same map, "0" on success or "1" when an ApplicationException is
 * caught, and returns that map. Paged lists, counts and key lookups go through the instance's
 * QueryList instead of the caller's DbmInterf.
 */
package com.ixdetor.trade.tb_orderstate;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.RandomID;
import com.ixdetor.trade.tb_commpara.Tb_commparaInfo;

import java.util.Hashtable;
import java.util.List;

public class Tb_orderstateInfo implements TradeInterf {
	
	/**
	 * Reads (paging, counts, key lookups) run through this per-instance QueryList, while every
	 * write uses the DbmInterf passed into the call.
	 */
	QueryList queryList = new QueryList();

	/**
	 * Builds the state row as a Hashtable: state_id is a fresh id from RandomID, user_id falls
	 * back to an empty string when the session has none, and state_name is resolved from the code.
	 * Hashtable rejects null values, so order_no and order_state must be present; the
	 * NullPointerException that follows is not caught here, and only an ApplicationException sets
	 * result_code to "1".
	 */
	public SysMap insert(DbmInterf dbmMgr, SysMap map){
		String result_code = "0";
		try{
			RandomID  randomID = new RandomID();
			Tb_commparaInfo tb_commparaInfo = new  Tb_commparaInfo();
			String order_no = (String)map.getString("order_no");
			String order_state = (String)map.getString("order_state");
			String user_id = "";
			if(map.getString("session_user_id") !=null){
			    user_id = (String)map.getString("session_user_id");
			} 
			
			String state_id = randomID.GenTradeId();
    		Hashtable sMap = new Hashtable();
			sMap.put("state_id", state_id);
			sMap.put("order_no", order_no);
			sMap.put("state_code", order_state);
			sMap.put("user_id", user_id);
		    // state name is looked up from the "31" parameter group by state code
		    String state_name = tb_commparaInfo.getOneComparaPcode1("31",order_state);
		    sMap.put("state_name", state_name);
		    this.insert(dbmMgr,sMap);
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code",result_code);
		return map;
	}

	public void insert(DbmInterf dbmMgr,Hashtable tb_orderstate )throws ApplicationException{
		dbmMgr.update("insertTb_orderstate",tb_orderstate);
	}

	public SysMap delete(DbmInterf dbmMgr, SysMap map){
		String pkid_string = (String)map.getString("pkid");
		String result_code = "0";
		try{
			// pkid must not be null. Keys are '|'-separated and blank pieces are skipped, so
			// "a||b|" deletes a and b. If one delete throws, earlier ones have already been issued
			// and the rest are skipped.
			if(!pkid_string.equals("")){
			  String[] pkStr = pkid_string.split("\\|");
			  for(int i=0;i<pkStr.length;i++){
				if(!pkStr[i].equals("")){
					this.delete(dbmMgr,pkStr[i]);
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

	public void delete(DbmInterf dbmMgr,String pkid )throws ApplicationException{
		dbmMgr.update("deleteTb_orderstate",pkid);
	}

	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		Tb_orderstate tb_orderstate = new Tb_orderstate();
		tb_orderstate.setState_id((String)map.getString("state_id"));
		tb_orderstate.setState_type((String)map.getString("state_type"));
		tb_orderstate.setOrder_id((String)map.getString("order_id"));
		tb_orderstate.setOrder_detail_id((String)map.getString("order_detail_id"));
		tb_orderstate.setState_name((String)map.getString("state_name"));
		tb_orderstate.setState_code((String)map.getString("state_code"));
		tb_orderstate.setState_date((String)map.getString("state_date"));
		tb_orderstate.setRsrv_str1((String)map.getString("rsrv_str1"));
		// rsrv_str2 is the one field read as an int; all the others are strings.
		tb_orderstate.setRsrv_str2((int)map.getInt("rsrv_str2"));
		tb_orderstate.setRsrv_str3((String)map.getString("rsrv_str3"));
		tb_orderstate.setIn_date((String)map.getString("in_date"));
		tb_orderstate.setUser_id((String)map.getString("user_id"));
		tb_orderstate.setRemark((String)map.getString("remark"));
		String result_code = "0";
		try{
			this.update(dbmMgr,tb_orderstate);
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code",result_code);
		return map;
	}

	public void update(DbmInterf dbmMgr,Tb_orderstate tb_orderstate )throws ApplicationException{
		dbmMgr.update("updateTb_orderstate",tb_orderstate);
	}

	public List getListByPage(Object obj,int start,int limit){
		Hashtable map = (Hashtable)obj;
		// start arrives as a 1-based page number and becomes a row offset: page 3 with limit 10
		// gives offset 20, and both 0 and 1 give 0.
		if(start==0) start=0; else start=(start-1)*limit;
		map.put("start",start);
		map.put("limit",limit);
		List dataList = queryList.getList("getListByTb_orderstatePage", map);
		return dataList;
	}
	
	public int getCountByObj(Object obj){
		Hashtable  tb_orderstate = (Hashtable)obj;
		List list = queryList.getList("getCountByObjTb_orderstate", tb_orderstate);
		int count = 0;
		// Only the first row's count column is used; no rows, a null value or an empty value all
		// yield 0.
		if(list!=null && list.size()>0){
			Hashtable  newsMap = (Hashtable) list.get(0);
			if (newsMap.get("count") == null || newsMap.get("count").toString().equals("")) {
				count = 0;
			} else {
				count = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return count;
	}

	public List getListByPk(String pk){
		List list = queryList.getList("getTb_orderstateByPk", pk);
		return list;
	}

}
