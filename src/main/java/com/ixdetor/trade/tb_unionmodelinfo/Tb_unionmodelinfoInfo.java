/*
 * Turns request maps into union-model order records, writes them through named statements on the
 * supplied DbmInterf, and reads them back through a shared QueryList. Each map-based insert,
 * update and delete copies fields from the SysMap into a Tb_unionmodelinfo bean, or splits out the
 * keys to remove, and calls the bean- or key-based overload that runs the statement. It then
 * writes result_code back into the same map: "0" when no ApplicationException was thrown, "1"
 * otherwise. Read methods pass a key or a Hashtable of criteria to QueryList and return its rows
 * unchanged.
 */
package com.ixdetor.trade.tb_unionmodelinfo;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.RandomID;

import java.text.DecimalFormat;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Tb_unionmodelinfoInfo implements TradeInterf {
	/**
	 * Shared by all read methods; the write methods use the DbmInterf passed in instead.
	 */
	QueryList queryList = new QueryList();

	public SysMap insert(DbmInterf dbmMgr, SysMap map) {

		// 返回结果
		String result_code = "0";

		// Insert generates a fresh trade_id here instead of taking one from the map, so each call
		// creates a new record key.
		RandomID randomID = new RandomID();
		String trade_id = randomID.GenOrderId(); // 订单ID
		Tb_unionmodelinfo tb_unionmodelinfo = new Tb_unionmodelinfo();
        DecimalFormat df = new DecimalFormat("0.00");
		// The total is unit price times quantity, formatted to two decimals below; for example
		// single_price "12.5" and order_num "3" give 37.5, stored as "37.50". A non-numeric value
		// throws NumberFormatException, which the ApplicationException catch does not handle.
		double total_price = Double.parseDouble(map.getString("single_price"))*Integer.parseInt(map.getString("order_num")); // 订单金额

		tb_unionmodelinfo.setTrade_id(trade_id);
		tb_unionmodelinfo.setOrder_no(map.getString("order_no"));
		tb_unionmodelinfo.setModel_id(map.getString("model_id"));
		tb_unionmodelinfo.setOrder_num(map.getInt("order_num"));
		tb_unionmodelinfo.setSingle_price(map.getString("single_price"));
		tb_unionmodelinfo.setTotal_price(df.format(total_price));
		tb_unionmodelinfo.setCust_id(map.getString("cust_id"));
		tb_unionmodelinfo.setUser_id(map.getString("user_id"));
		tb_unionmodelinfo.setRsrv_str1(map.getString("rsrv_str1"));
		tb_unionmodelinfo.setRemark(map.getString("remark"));

		try {
			insert(dbmMgr, tb_unionmodelinfo);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	public void insert(DbmInterf dbmMgr, Tb_unionmodelinfo tb_unionmodelinfo)
			throws ApplicationException {
		dbmMgr.update("insertTb_unionmodelinfo", tb_unionmodelinfo);
	}

	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		String pkid_string = map.getString("pkid");
		String result_code = "0";
		try {
			if (!pkid_string.equals("")) {
				// pkid holds several keys joined by "|", escaped because split takes a regex;
				// empty pieces such as the middle of "a||b" are skipped, and the first failing
				// delete ends the loop so later keys are not attempted.
				String[] pkStr = pkid_string.split("\\|");
				for (int i = 0; i < pkStr.length; i++) {
					if (!pkStr[i].equals(""))
						delete(dbmMgr, pkStr[i]);
				}
			}
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	public void delete(DbmInterf dbmMgr, String pkid)
			throws ApplicationException {
		dbmMgr.update("deleteTb_unionmodelinfo", pkid);
	}

	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		Tb_unionmodelinfo tb_unionmodelinfo = new Tb_unionmodelinfo();
		DecimalFormat df = new DecimalFormat("0.00");
		double total_price = Double.parseDouble(map.getString("single_price"))*Integer.parseInt(map.getString("order_num")); // 订单金额
		// Unlike insert, trade_id is taken from the map to identify the row, and rsrv_str1 is not
		// copied.
		tb_unionmodelinfo.setTrade_id(map.getString("trade_id"));
		tb_unionmodelinfo.setOrder_no(map.getString("order_no"));
		tb_unionmodelinfo.setModel_id(map.getString("model_id"));
		tb_unionmodelinfo.setOrder_num(map.getInt("order_num"));
		tb_unionmodelinfo.setSingle_price(map.getString("single_price"));
		tb_unionmodelinfo.setTotal_price(df.format(total_price));
		tb_unionmodelinfo.setCust_id(map.getString("cust_id"));
		tb_unionmodelinfo.setUser_id(map.getString("user_id"));
		tb_unionmodelinfo.setRemark(map.getString("remark"));
		String result_code = "0";
		try {
			update(dbmMgr, tb_unionmodelinfo);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	public void update(DbmInterf dbmMgr, Tb_unionmodelinfo tb_unionmodelinfo)
			throws ApplicationException {
		dbmMgr.update("updateTb_unionmodelinfo", tb_unionmodelinfo);
	}

	public List getListByPage(Object obj, int start, int limit) {
		Map tb_unionmodelinfo = (Hashtable) obj;
		// start arrives as a 1-based page number and becomes a row offset, with 0 and 1 both
		// giving 0; page 3 with limit 10 gives start 20 and end 30, and both values are written
		// into the caller's Hashtable.
		if (start == 0) {
			start = 0;
		} else {
			start = (start - 1) * limit;
		}
		limit = start + limit;
		tb_unionmodelinfo.put("start", start);
		tb_unionmodelinfo.put("end", limit);
		return queryList.getList("getListByTb_unionmodelinfoPage",
				tb_unionmodelinfo);
	}

	public int getCountByObj(Object obj) {
		Map tb_unionmodelinfo = (Hashtable) obj;
		List list = queryList.getList("getCountByObjTb_unionmodelinfo",
				tb_unionmodelinfo);
		int count = 0;
		// The count is read from the "count" column of the first row; no rows, or a missing or
		// empty value, leaves it 0.
		if (list != null && list.size() > 0) {
			Hashtable newsMap = (Hashtable) list.get(0);
			if (newsMap.get("count") != null
					&& !newsMap.get("count").toString().equals(""))
				count = Integer.parseInt(newsMap.get("count").toString());
		}
		return count;
	}

	public List getListByPk(String pk) {
		return queryList.getList("getTb_unionmodelinfoByPk", pk);
	}

	public List getOrderModelByPk(Object obj) {
		Hashtable tb_unionmodelinfo = (Hashtable) obj;
		return queryList.getList("getOrderModelBypk", tb_unionmodelinfo);
	}
	
	public List getOrderModelByOrder(String order_no) {
		return queryList.getList("getOrderModelByOrder", order_no);
	}

}
