/*
 * Handles report records. insert only writes when two codes sent in the request match, and returns
 * a message when they do not. update writes the full set of handling fields through named
 * DbmInterf statements. Besides the usual paging, counting and key lookup, it has lookups of a
 * goods name and a customer name by id. It also has a second paging and count pair that runs the
 * Comp statements. Write methods return the request map with result_code set to "0" or "1".
 */
package com.ixdetor.trade.ti_memreport;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_memreportInfo implements TradeInterf {

	/**
	 * Shared by all read and lookup methods.
	 */
	QueryList queryList = new QueryList();

	@Override
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
		// Only five fields are set on insert; in_date and the deal fields are left for update.
		Ti_memreport ti_memreport = new Ti_memreport();

		ti_memreport.setInfo_id(map.getString("info_id"));
		ti_memreport.setUser_id(map.getString("user_id"));
		ti_memreport.setGoods_id(map.getString("goods_id"));
		ti_memreport.setCust_id(map.getString("cust_id"));
		ti_memreport.setContent(map.getString("content"));

		// The two codes from the request are compared after trimming, so " 4aB " matches "4aB",
		// but case still matters.
		String userrand = map.getString("userrand");
		String randcode = map.getString("randcode");

		String result_code = "0";
		String result_info = "";
		try {
			// On a mismatch nothing is written. A failed statement also gives "1" but leaves
			// result_info empty, so callers can tell the two apart by the message.
			if (userrand.trim().equals(randcode.trim())) {
				this.insert(dbmMgr, ti_memreport);
			} else {
				result_info = "验证码不正确，请重新输入!";
				result_code = "1";
			}
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		// result_info is always written, empty unless the codes did not match.
		map.setString("result_code", result_code);
		map.setString("result_info", result_info);
		return map;
	}

	public void insert(DbmInterf dbmMgr, Ti_memreport ti_memreport)
			throws ApplicationException {
		String sqlId = "insertTi_memreport";
		dbmMgr.update(sqlId, ti_memreport);
	}

	@Override
	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		String pkid_string = map.getString("pkid");
		String result_code = "0";
		try {

			// Keys are bar-separated, e.g. "3|8" deletes 3 then 8; empty pieces are skipped and
			// the first ApplicationException ends the loop.
			if (!pkid_string.equals("")) {
				String[] pkStr = pkid_string.split("\\|");
				for (int i = 0; i < pkStr.length; i++) {
					if (!pkStr[i].equals("")) {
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

	public void delete(DbmInterf dbmMgr, String  pkid) throws ApplicationException {
		String sqlId = "deleteTi_memreport";
		String pk_string = pkid;
		dbmMgr.update(sqlId, pk_string);
	}

	@Override
	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		// Ten fields are copied here, five more than insert sets, covering the date and the
		// handling state, user, date and result.
		Ti_memreport ti_memreport = new Ti_memreport();

		ti_memreport.setInfo_id(map.getString("info_id"));
		ti_memreport.setUser_id(map.getString("user_id"));
		ti_memreport.setGoods_id(map.getString("goods_id"));
		ti_memreport.setCust_id(map.getString("cust_id"));
		ti_memreport.setContent(map.getString("content"));
		ti_memreport.setIn_date(map.getString("in_date"));
		ti_memreport.setDeal_state(map.getString("deal_state"));
		ti_memreport.setDeal_user_id(map.getString("deal_user_id"));
		ti_memreport.setDeal_date(map.getString("deal_date"));
		ti_memreport.setDeal_result(map.getString("deal_result"));

		String result_code = "0";
		try {
			this.update(dbmMgr, ti_memreport);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	public void update(DbmInterf dbmMgr, Ti_memreport ti_memreport)
			throws ApplicationException {
		String sqlId = "updateTi_memreport";
		dbmMgr.update(sqlId, ti_memreport);
	}

	@Override
	public List getListByPage(Object obj, int start, int limit) {
		// The criteria Hashtable gets start and limit added in place.
		Map ti_memreport = (Hashtable) obj;
		// A page number becomes an offset: page 4 with limit 20 gives 60, and pages 0 and 1 give
		// 0.
		if (start == 0)
			start = 0;
		else
			start = (start - 1) * limit;
		ti_memreport.put("start", start);
		ti_memreport.put("limit", limit);
		return queryList.getList("getListByTi_memreportPage", ti_memreport);
	}

	@Override
	public int getCountByObj(Object obj) {
		Map ti_memreport = (Hashtable) obj;
		List list = queryList.getList("getCountByObjTi_memreport",
				ti_memreport);
		int count = 0;
		// Only the first row's count column is read; no rows, a null or an empty value give 0.
		if (list != null && list.size() > 0) {
			Hashtable newsMap = (Hashtable) list.get(0);
			if (newsMap.get("count") != null
					&& !newsMap.get("count").toString().equals(""))
				count = Integer.parseInt(newsMap.get("count").toString());
		}
		return count;
	}

	@Override
	public List getListByPk(String pk) {
		return queryList.getList("getTi_memreportByPk", pk);
	}
	
	/**
	 * Returns the goods_name of the first matching row, or "" when there is no row or the column
	 * is null.
	 */
	public String getReportGoodsNameById(String goods_id){
		
		String goods_name="";
		List goodslist=queryList.getList("getReportGoodsNameById",goods_id);
		
		if(goodslist!=null && goodslist.size()>0){
			Hashtable map=(Hashtable)goodslist.get(0);
			if(map.get("goods_name")!=null){
				goods_name=map.get("goods_name").toString();
			}
		}
		
		return goods_name;
	}

	/**
	 * Returns the cust_name of the first matching row, falling back to "" the same way.
	 */
	public String getReportCustNameById(String cust_id) {
		String cust_name="";
		List custlist=queryList.getList("getReportCustNameById", cust_id);
		if(custlist!=null&&custlist.size()>0){
			Hashtable map=(Hashtable)custlist.get(0);
			if(map.get("cust_name")!=null){
				cust_name=map.get("cust_name").toString();
			}
		}
		return cust_name;
	}
	
	/**
	 * Same offset arithmetic as getListByPage but runs the Comp listing statement, so the same
	 * criteria map can feed either query.
	 */
	public List getListByPageComp(Object obj, int start, int limit) {
		Map ti_memreport = (Hashtable) obj;
		if (start == 0)
			start = 0;
		else
			start = (start - 1) * limit;

		ti_memreport.put("start", start);
		ti_memreport.put("limit", limit);
		return queryList.getList("getListByTi_memreportPageComp",
				ti_memreport);
	}
	
	/**
	 * Counts through the Comp count statement with the same first-row, default-zero handling as
	 * getCountByObj.
	 */
	public int getCountByObjComp(Object obj) {
		Map ti_memreport = (Hashtable) obj;
		List list = queryList.getList("getCountByObjTi_memreportComp",
				ti_memreport);
		int count = 0;
		if (list != null && list.size() > 0) {
			Hashtable newsMap = (Hashtable) list.get(0);
			if (newsMap.get("count") != null
					&& !newsMap.get("count").toString().equals(""))
				count = Integer.parseInt(newsMap.get("count").toString());
		}
		return count;
	}

}
