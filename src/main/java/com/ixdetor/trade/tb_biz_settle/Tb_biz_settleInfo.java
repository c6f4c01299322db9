/*
 * Stores and queries business settlement records through named statements on DbmInterf, with reads
 * going through a QueryList held by the instance. The SysMap versions of insert, delete and update
 * copy request fields into a Tb_biz_settle, call the typed overload, and set result_code to "0",
 * or to "1" when an ApplicationException is caught. Paging and counting take a Hashtable of filter
 * criteria rather than a bean.
 */
package com.ixdetor.trade.tb_biz_settle;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;

public class Tb_biz_settleInfo implements TradeInterf {

	QueryList queryList = new QueryList();

	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
		Tb_biz_settle tb_biz_settle = new Tb_biz_settle();
		tb_biz_settle.setTrade_id(map.getString("trade_id"));
		tb_biz_settle.setAgent_product_codee(map.getString("agent_product_codee"));
		tb_biz_settle.setBiz_id(map.getString("biz_id"));
		tb_biz_settle.setArea_attr(map.getString("area_attr"));
		tb_biz_settle.setIs_pay(map.getString("is_pay"));
		tb_biz_settle.setUser_id(map.getString("user_id"));
		tb_biz_settle.setRemark(map.getString("remark"));
		
		// Set before the write, so the caller gets settle_trade_id back even when the insert
		// fails.
		map.setString("settle_trade_id", map.getString("trade_id")); //结算表主键

		String result_code = "0";
		try {
			insert(dbmMgr, tb_biz_settle );
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		
		return map;
	}

	public void insert(DbmInterf dbmMgr, Tb_biz_settle tb_biz_settle ) throws ApplicationException {
		dbmMgr.update("insertTb_biz_settle", tb_biz_settle);
	}

	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		String pkid_string = map.getString("pkid");
		String result_code = "0";
		try {			
			if(!pkid_string.equals("")){
				// Splits pipe-separated keys and skips empty pieces; the first failed delete stops
				// the remaining keys from being tried.
				String[] pkStr = pkid_string.split("\\|");
				for (int i = 0; i < pkStr.length; i++) {
					if(!pkStr[i].equals("")){
						this.delete(dbmMgr, pkStr[i]);
					}
				}
			}
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		
		return map;
	}


	public void delete(DbmInterf dbmMgr, String pkid) throws ApplicationException {
		dbmMgr.update("deleteTb_biz_settle", pkid);
	}


	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		Tb_biz_settle tb_biz_settle = new Tb_biz_settle();
			// Unlike insert, update also copies settle_date, in_date and the three rsrv_str
			// fields, so these take whatever the request holds, including empty values.
			tb_biz_settle.setTrade_id(map.getString("trade_id"));
			tb_biz_settle.setAgent_product_codee(map.getString("agent_product_codee"));
			tb_biz_settle.setBiz_id(map.getString("biz_id"));
			tb_biz_settle.setArea_attr(map.getString("area_attr"));
			tb_biz_settle.setSettle_date(map.getString("settle_date"));
			tb_biz_settle.setIs_pay(map.getString("is_pay"));
			tb_biz_settle.setRsrv_str1(map.getString("rsrv_str1"));
			tb_biz_settle.setRsrv_str2(map.getString("rsrv_str2"));
			tb_biz_settle.setRsrv_str3(map.getString("rsrv_str3"));
			tb_biz_settle.setIn_date(map.getString("in_date"));
			tb_biz_settle.setUser_id(map.getString("user_id"));
			tb_biz_settle.setRemark(map.getString("remark"));
			String result_code = "0";
		try {
			update(dbmMgr, tb_biz_settle);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	public void update(DbmInterf dbmMgr, Tb_biz_settle tb_biz_settle ) throws ApplicationException {
		dbmMgr.update("updateTb_biz_settle", tb_biz_settle);
	}

	public List getListByPage(Object obj,int start,int limit) {
		Hashtable tb_biz_settle = (Hashtable)obj;
         // Page 0 and page 1 both map to offset 0; page 2 with limit 20 maps to offset 20.
         if(start==0) { start=0;}else {  start=(start-1)*limit; }
         // start and limit are written into the caller's own Hashtable, so the caller's map still
         // holds them after the call.
         tb_biz_settle.put("start", start);
         tb_biz_settle.put("limit", limit);
		return queryList.getList("getListByTb_biz_settlePage", tb_biz_settle);
	}

	public int getCountByObj(Object obj) {
		int count = 0;
		Hashtable tb_biz_settle = (Hashtable)obj;
		List list = queryList.getList("getCountByObjTb_biz_settle", tb_biz_settle);
		if(list!=null && list.size()>0){
			Hashtable newsMap = (Hashtable)list.get(0);
			// A missing, null or empty count leaves the result at 0.
			if(newsMap.get("count")!=null && !newsMap.get("count").toString().equals("")) {
				count = Integer.parseInt(newsMap.get("count").toString());
		    }
		}
		return count;
	}
	public List getListByPk(String pk) {
		return queryList.getList("getTb_biz_settleByPk", pk);
	}

}
