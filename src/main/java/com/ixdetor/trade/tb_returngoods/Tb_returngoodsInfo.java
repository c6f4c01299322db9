/*
 * Maintains goods-return records and settles them. Insert, update and delete follow one pattern:
 * copy request values from the SysMap into a Tb_returngoods (or split key strings), run a named
 * DbmInterf statement, and report result_code "0" or "1" in the same map. updateState is the
 * settling path. It changes the return's state, refunds the stored amount to the customer's
 * account, logs a finance history entry and may restock the goods. Counts and lists are read
 * through the instance's QueryList.
 */
package com.ixdetor.trade.tb_returngoods;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.trade.ti_finance.Ti_financeInfo;
import com.ixdetor.trade.ti_finance_history.Ti_finance_historyInfo;

import java.util.Hashtable;
import java.util.List;

public class Tb_returngoodsInfo implements TradeInterf {
	
	QueryList queryList = new QueryList();

	/**
	 * The request's return_state value is stored as the record's order_state.
	 */
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
		Tb_returngoods tb_returngoods = new Tb_returngoods();
		tb_returngoods.setInfo_id((String)map.getString("info_id"));
		tb_returngoods.setOrder_no((String)map.getString("order_no"));
		tb_returngoods.setOrder_state((String)map.getString("return_state"));
		tb_returngoods.setCust_id((String)map.getString("cust_id"));
		tb_returngoods.setGoods_id((String)map.getString("goods_id"));
		tb_returngoods.setGoods_name((String)map.getString("goods_name"));
		tb_returngoods.setTotalmoney((String)map.getString("totalmoney"));
		tb_returngoods.setReason((String)map.getString("reason"));
		tb_returngoods.setIn_date((String)map.getString("in_date"));
		tb_returngoods.setUser_id((String)map.getString("user_id"));
		tb_returngoods.setPub_state((String)map.getString("pub_state"));
		tb_returngoods.setDeal_reason((String)map.getString("deal_reason"));
		
		String result_code = "0";
		try{
			this.insert(dbmMgr,tb_returngoods);
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code",result_code);
		return map;
	}

	public void insert(DbmInterf dbmMgr,Tb_returngoods tb_returngoods )throws ApplicationException{
		dbmMgr.update("insertTb_returngoods",tb_returngoods);
	}

	public SysMap delete(DbmInterf dbmMgr, SysMap map){
		String pkid_string = (String)map.getString("pkid");
		String result_code = "0";
		try{
			if(!pkid_string.equals("")){
			  String[] pkStr = pkid_string.split("\\|");
			  for(int i=0;i<pkStr.length;i++){
				if(!pkStr[i].equals("")){
					this.delete(dbmMgr,pkStr[i]);
				}
			  }
			}
		}catch(ApplicationException e){
			// Unlike the other handlers, this one does not print the exception; only result_code
			// records the failure.
			result_code = "1";
		}
		map.setString("result_code",result_code);
		return map;
	}

	public void delete(DbmInterf dbmMgr,String pkid )throws ApplicationException{
		dbmMgr.update("deleteTb_returngoods",pkid);
	}

	/**
	 * Only info_id, reason and order_state are filled in, so the update statement receives just
	 * these values.
	 */
	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		Tb_returngoods tb_returngoods = new Tb_returngoods();
		tb_returngoods.setInfo_id((String)map.getString("info_id"));
		tb_returngoods.setReason((String)map.getString("reason"));
		tb_returngoods.setOrder_state((String)map.getString("order_state"));
		String result_code = "0";
		try{
			this.update(dbmMgr,tb_returngoods);
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code",result_code);
		return map;
	}

	public void update(DbmInterf dbmMgr,Tb_returngoods tb_returngoods )throws ApplicationException{
		dbmMgr.update("updateTb_returngoods",tb_returngoods);
	}
	
	/**
	 * The state update runs first, and any failure returns at once with result_code "1" before
	 * money moves. The method then reloads the return by return_id, refunds its totalmoney, writes
	 * a history entry and, for return state "3", restocks. Each later call reuses the same map as
	 * its input, so keys such as cust_id, user_id, reason and use_vmoney are overwritten in the
	 * map given back to the caller.
	 */
	public SysMap updateState(DbmInterf dbmMgr, SysMap map) {
		Tb_returngoods tb_returngoods = new Tb_returngoods();
		tb_returngoods.setOrder_no((String)map.getString("order_no"));
		tb_returngoods.setInfo_id((String)map.getString("return_id"));
		tb_returngoods.setPub_state((String)map.getString("pub_state"));
		tb_returngoods.setDeal_reason((String)map.getString("deal_reason"));
		tb_returngoods.setUser_id2((String)map.getString("user_id2"));
		String result_code = "0";
		try{
			updateState(dbmMgr,tb_returngoods);
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code = "1";
			map.setString("result_code",result_code);
			return map;
		}
		List list = getListByPk(tb_returngoods.getInfo_id());
	    // The record must exist, since the first row is read without a size check.
	    Hashtable bmap = (Hashtable) list.get(0);
	    String return_state = (String)map.getString("return_state");
		
	    // refund the return amount to the customer's account and record it in the finance history
	    Ti_financeInfo ti_financeInfo = new Ti_financeInfo();
	    // totalmoney must be integer text: "150" gives use_vmoney "150", while a decimal value
	    // throws a NumberFormatException that is not caught.
	    map.setString("use_vmoney",Integer.parseInt(bmap.get("totalmoney").toString()) + "");
        map.setString("cust_id",bmap.get("cust_id").toString());
	    map.setString("finance_type","1");
	    map.setString("account_type","1");
	    ti_financeInfo.updateMoney(dbmMgr,map);
		  
	    Ti_finance_historyInfo ti_finance_historyInfo = new Ti_finance_historyInfo();
	    // use_vmoney is reset to "0" below only after updateMoney has used the refund amount. The
	    // history row carries that amount in num and takes user_id from user_id2.
	    map.setString("trade_id",(String)map.getString("return_id"));
	    map.setString("cust_id",bmap.get("cust_id").toString());
	    map.setString("num",(Integer.parseInt(bmap.get("totalmoney").toString())) + "");
	    map.setString("type","1");
	    // Reason and remark read as "order <order_no> return" in Chinese.
	    map.setString("reason","订单" + (String)map.getString("order_no") + "退货");
	    map.setString("user_id",(String)map.getString("user_id2"));
	    map.setString("remark","订单" + (String)map.getString("order_no") + "退货");
	    map.setString("vmoney","0");
	    map.setString("use_vmoney","0");
	    ti_finance_historyInfo.insert(dbmMgr,map);
	    
	    // on return state "3" the goods are put back into stock
	    Hashtable fmap = null;
	    // Only the first order-goods row for the order is passed to the stock update, and a
	    // failure there is printed without changing result_code.
	    if(return_state!=null && return_state.equals("3")){
	    try{
			List lt = queryList.getList("getTb_ordergoodsByPk",(String)map.getString("order_no"));
			if(lt !=null && lt.size()>0){
				fmap = (Hashtable) lt.get(0);
				dbmMgr.update("updateGoodsCur_storeByInfoId",fmap);
				
			}
		}catch(ApplicationException e){
			e.printStackTrace();
		}
	    }
		// result_code reflects only the state update; the results of updateMoney and the history
		// insert are not checked here.
		map.setString("result_code",result_code);
		return map;
	}

	public void updateState(DbmInterf dbmMgr,Tb_returngoods tb_returngoods )throws ApplicationException{
		dbmMgr.update("updateTb_returngoodsState",tb_returngoods);
	}

	public List getListByPage(Object obj,int start,int limit){
		Tb_returngoods tb_returngoods = (Tb_returngoods) obj;
		// Converts a 1-based page number to a row offset: page 2 with limit 15 gives offset 15.
		if(start==0) start=0; else start=(start-1)*limit;
		tb_returngoods.setStart(start);
		tb_returngoods.setLimit(limit);
		List dataList = queryList.getList("getListByTb_returngoodsPage", tb_returngoods);
		return dataList;
	}

	public int getCountByObj(Object obj){
		// obj must be a Tb_returngoods or the cast throws a ClassCastException; the query itself
		// receives obj.
		Tb_returngoods  tb_returngoods = (Tb_returngoods)obj;
		List list = queryList.getList("getCountByObjTb_returngoods", obj);
		int count = 0;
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

	/**
	 * Reads the countno column of the first row and returns 0 for no rows, a null value or an
	 * empty value; getCountReturnNo does the same with another statement.
	 */
	public int getCountReturnNoByState(String order_no){
		List list = queryList.getList("getCountReturnNoByState",order_no);
		int count = 0;
		if(list!=null && list.size()>0){
			Hashtable  newsMap = (Hashtable) list.get(0);
			if (newsMap.get("countno") == null || newsMap.get("countno").toString().equals("")) {
				count = 0;
			} else {
				count = Integer.parseInt(newsMap.get("countno").toString());
			}
		}
		return count;
	}
	
	
	public List getListByPk(String id){
		List list = queryList.getList("getTb_returngoodsByPk", id);
		return list;
	}

	public int getCountReturnNo(String order_no){
		List list = queryList.getList("getCountReturnNo",order_no);
		int count = 0;
		if(list!=null && list.size()>0){
			Hashtable  newsMap = (Hashtable) list.get(0);
			if (newsMap.get("countno") == null || newsMap.get("countno").toString().equals("")) {
				count = 0;
			} else {
				count = Integer.parseInt(newsMap.get("countno").toString());
			}
		}
		return count;
	}
	
	/**
	 * Looks up return records by the order number given.
	 */
	public List getListByGoodsId(String order_no) {
		List list = queryList.getList("getTb_returngoodsByOrder_no", order_no);
		return list;
	}

}
