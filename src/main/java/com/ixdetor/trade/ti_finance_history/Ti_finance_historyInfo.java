/*
 * Records virtual-currency history entries. Each write method copies SysMap request fields into a
 * Ti_finance_history bean and runs a named statement on the caller's DbmInterf. It then stores
 * result_code "0" on success, or "1" when an ApplicationException is caught, and returns the same
 * map. Read methods use the shared QueryList instead, and this class works out paging offsets and
 * parses counts. A registration writes two entries in a row, with type "0" and then type "1".
 */
package com.ixdetor.trade.ti_finance_history;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.dao.IbatisDbmImpl;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.RandomID;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_finance_historyInfo  implements TradeInterf{

	/**
	 * Shared by every read method; writes go through the DbmInterf handed in by the caller
	 * instead.
	 */
	QueryList queryList = new QueryList();
	
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
		String result_code ="0";

		// When use_vmoney is absent, no record is written, yet result_code is still "0".
		if(map.getString("use_vmoney")==null){
			map.setString("result_code", result_code);
			return map;
		}
		
		RandomID rand = new RandomID();
		// Each record gets a fresh id from RandomID; in_date is not set on insert.
		String trade_id = rand.GenTradeId();
		
		Ti_finance_history ti_finance_history = new Ti_finance_history();
		ti_finance_history.setTrade_id(trade_id);
		ti_finance_history.setCust_id(map.getString("cust_id"));
		ti_finance_history.setNum(map.getString("num"));
		ti_finance_history.setType(map.getString("type"));
		ti_finance_history.setReason(map.getString("reason"));
		ti_finance_history.setUser_id(map.getString("user_id"));
		ti_finance_history.setRemark(map.getString("remark"));	
		
		ti_finance_history.setVmoney(map.getString("vmoney"));	
		ti_finance_history.setUse_vmoney(map.getString("use_vmoney"));	
		try {
			insert(dbmMgr,ti_finance_history);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code ="1";
		}
		
		map.setString("result_code", result_code);
		return map;
	}
	//注册赠送虚拟币
	public SysMap reginsert(DbmInterf dbmMgr, SysMap map) {
		String result_code ="0";
		RandomID rand = new RandomID();
		String trade_id = rand.GenTradeId();
		
		Ti_finance_history ti_finance_history = new Ti_finance_history();
		ti_finance_history.setTrade_id(trade_id);
		ti_finance_history.setCust_id(map.getString("cust_id"));
		// Num is taken from use_vmoney rather than num, so both entries carry the use_vmoney
		// amount.
		ti_finance_history.setNum(map.getString("use_vmoney"));
		ti_finance_history.setUser_id(map.getString("user_id"));
		ti_finance_history.setRemark(map.getString("remark"));	
		
		ti_finance_history.setVmoney(map.getString("vmoney"));	
		ti_finance_history.setUse_vmoney(map.getString("use_vmoney"));
		// The first entry is type "0"; the second, written below, is type "1".
		ti_finance_history.setType("0");
		ti_finance_history.setReason("init success");
		// A failure here only sets result_code to "1"; the second insert still runs, so a single
		// entry may be written.
		try {
			insert(dbmMgr,ti_finance_history);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code ="1";
		}
		// The same object is reused, so every other field carries over. Only trade id, type
		// and reason are set again.
		ti_finance_history.setTrade_id(rand.GenTradeId());
		ti_finance_history.setType("1");
		ti_finance_history.setReason("init success");
		try {
			insert(dbmMgr,ti_finance_history);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code ="1";
		}
		
		map.setString("result_code", result_code);
		return map;
	}
	/**
	 * Any ApplicationException propagates to the SysMap wrappers above, which turn it into
	 * result_code "1".
	 */
	public void insert(DbmInterf dbmMgr,Ti_finance_history ti_finance_history) throws ApplicationException{
		dbmMgr.update("insertTi_finance_history",ti_finance_history);	
	}
	/**
	 * Builds its own IbatisDbmImpl and calls updateSql instead of update. It declares no checked
	 * exception, and no method in this class calls it.
	 */
	public void insert(Ti_finance_history ti_finance_history){
		DbmInterf dbmMgr = new IbatisDbmImpl();
		dbmMgr.updateSql("insertTi_finance_history",ti_finance_history);	
	}

	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		// pkid holds ids joined by "|". For example, "7||9|" splits into "7", "" and "9" because
		// split drops the trailing empty piece, and the empty piece is skipped.
		String pkid_string = map.getString("pkid");
		String result_code ="0";
		
		// The catch sits outside the loop, so the first failing id stops it and sets result_code
		// to "1"; deletes already issued are not undone here.
		try {
			if(!pkid_string.equals(""))
			{
				String[] pkStr = pkid_string.split("\\|");
				for(int i=0;i<pkStr.length;i++)
				{
					if(!pkStr[i].equals("")) {
						delete(dbmMgr,pkStr[i]);
					}
				}
			}
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code ="1";
		}
		
		map.setString("result_code", result_code);
		return map;
	}
	public void delete(DbmInterf dbmMgr,String pkid) throws ApplicationException{
		dbmMgr.update("deleteTi_finance_history",pkid);	
	}
	public SysMap deleteByCustID(DbmInterf dbmMgr, SysMap map) {
		// Splits pkid the same way as delete, but each piece goes to the by-customer statement, so
		// the values are used as customer ids.
		String pkid_string = map.getString("pkid");
		String result_code ="0";
		
		try {
			if(!pkid_string.equals(""))
			{
				String[] pkStr = pkid_string.split("\\|");
				for(int i=0;i<pkStr.length;i++)
				{
					if(!pkStr[i].equals("")) {
						deleteByCustID(dbmMgr,pkStr[i]);
					}
				}
			}
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code ="1";
		}
		
		map.setString("result_code", result_code);
		return map;
	}
	public void deleteByCustID(DbmInterf dbmMgr,String pkid) throws ApplicationException{
		dbmMgr.update("deleteTi_finance_historyByCust_Id",pkid);	
	}
	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		Ti_finance_history ti_finance_history = new Ti_finance_history();
		ti_finance_history.setTrade_id(map.getString("trade_id"));
		ti_finance_history.setCust_id(map.getString("cust_id"));
		ti_finance_history.setNum(map.getString("num"));
		ti_finance_history.setType(map.getString("type"));
		ti_finance_history.setReason(map.getString("reason"));
		// Unlike insert, update passes in_date through and sets neither vmoney nor use_vmoney.
		ti_finance_history.setIn_date(map.getString("in_date"));
		ti_finance_history.setUser_id(map.getString("user_id"));
		ti_finance_history.setRemark(map.getString("remark"));	
		
		String result_code ="0";
		
		try {
			update(dbmMgr,ti_finance_history);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code ="1";
		}
		
		map.setString("result_code", result_code);
		return map;
	}
	public void update(DbmInterf dbmMgr,Ti_finance_history ti_finance_history) throws ApplicationException{
		dbmMgr.update("updateTi_finance_history",ti_finance_history);	
	}
	public List getListByPage(Object obj, int start, int limit) {
		// obj must be a Hashtable; start and limit are put into that same map, so the caller's map
		// is changed.
		Map paramMap = (Hashtable) obj;
		// start is a page number: pages 0 and 1 both give offset 0, and page 3 with limit 10 gives
		// offset (3-1)*10 = 20.
		if (start == 0) {
			start = 0;
		} else {
			start = (start-1)*limit;
		}
		paramMap.put("start", start);
		paramMap.put("limit", limit);
		return queryList.getList("getListByTi_finance_historyPage", paramMap);
		
	}


	public int getCountByObj(Object obj) {
		Map paramMap = (Hashtable) obj;
		// Only the first row's count column is read. No rows or an empty value gives 0, and a
		// non-integer value makes Integer.parseInt throw.
		List list = queryList.getList("getCountByObjTi_finance_history",obj);	
		Hashtable newsMap = null;
		int count = 0;
		if (list != null && list.size() > 0) {
			newsMap = (Hashtable) list.get(0);
			
			if (newsMap.get("count") != null && !newsMap.get("count").toString().equals("")) {
				count = Integer.parseInt(newsMap.get("count").toString());
			}
			
		}
		return count;
		
	}

	public List getListByPk(String pk) {
		return queryList.getList("getTi_finance_historyByPk", pk);
	}
	public void insertti_finance_history(Map map){
		
	
	}
}
