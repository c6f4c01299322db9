/*
 * Handles Ti_defense records with the same SysMap-to-record flow. Insert and update copy the same
 * seven fields, taking user_id from the plain request key rather than a session key. Delete walks
 * a "|"-separated id list. Each writing method returns the SysMap with result_code "0", or "1"
 * after catching and printing an ApplicationException. Read methods page, count and look up rows
 * through one QueryList held by the instance.
 */
package com.ixdetor.trade.ti_defense;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_defenseInfo implements TradeInterf {
	QueryList queryList = new QueryList();

	/**
	 * Every field, def_id included, is taken as sent in the request; nothing is filled from the
	 * session.
	 */
	public SysMap insert(DbmInterf dbmMgr, SysMap sysMap) {
		Ti_defense ti_defense = new Ti_defense();
		ti_defense.setDef_id(sysMap.getString("def_id"));
		ti_defense.setCom_id(sysMap.getString("com_id"));
		ti_defense.setGet_cust_id(sysMap.getString("get_cust_id"));
		ti_defense.setContent(sysMap.getString("content"));
		ti_defense.setIn_date(sysMap.getString("in_date"));
		ti_defense.setUser_id(sysMap.getString("user_id"));
		ti_defense.setRemark(sysMap.getString("remark"));
		String result_code = "0";
		try {
			insert(dbmMgr, ti_defense);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		sysMap.setString("result_code", result_code);
		return sysMap;
	}

	public void insert(DbmInterf dbmMgr, Ti_defense ti_defense)
			throws ApplicationException {
		dbmMgr.update("insertTi_defense", ti_defense);
	}

	/**
	 * "3|4" deletes ids 3 and 4, and empty pieces from doubled separators are skipped. An empty
	 * pkid deletes nothing and returns result_code "0".
	 */
	public SysMap delete(DbmInterf dbmMgr, SysMap sysMap) {
		String pkid_string = sysMap.getString("pkid");
		String result_code = "0";
		try {
			if (!pkid_string.equals("")) {
				String[] pkStr = pkid_string.split("\\|");
				for (int i = 0; i < pkStr.length; i++) {
					if (!pkStr[i].equals("")) {
						delete(dbmMgr, pkStr[i]);
					}
				}
			}
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		sysMap.setString("result_code", result_code);
		return sysMap;
	}

	public void delete(DbmInterf dbmMgr, String pk_value)
			throws ApplicationException {
		dbmMgr.update("deleteTi_defense", pk_value);
	}

	/**
	 * The record to change is identified by def_id from the request, alongside the other six
	 * request fields.
	 */
	public SysMap update(DbmInterf dbmMgr, SysMap sysMap) {

		Ti_defense ti_defense = new Ti_defense();
		ti_defense.setDef_id(sysMap.getString("def_id"));
		ti_defense.setCom_id(sysMap.getString("com_id"));
		ti_defense.setGet_cust_id(sysMap.getString("get_cust_id"));
		ti_defense.setContent(sysMap.getString("content"));
		ti_defense.setIn_date(sysMap.getString("in_date"));
		ti_defense.setUser_id(sysMap.getString("user_id"));
		ti_defense.setRemark(sysMap.getString("remark"));
		String result_code = "0";
		try {
			update(dbmMgr, ti_defense);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		sysMap.setString("result_code", result_code);

		return sysMap;

	}

	public void update(DbmInterf dbmMgr, Ti_defense ti_defense)
			throws ApplicationException {
		dbmMgr.update("updateTi_defense", ti_defense);
	}

	/**
	 * With limit 20, page 2 gives start 20 and page 0 gives start 0. Both values go into the
	 * caller's Hashtable, so reusing that map for getCountByObj passes them along too.
	 */
	public List getListByPage(Object obj, int currentpage, int limit) {
		Map newsMap = (Hashtable) obj;
		if (currentpage == 0)
			currentpage = 0;
		else
			currentpage = (currentpage - 1) * limit;
		newsMap.put("start", currentpage);
		newsMap.put("limit", limit);
		return queryList.getList("getListByTi_defensePage", newsMap);
	}
	/**
	 * Reads count from the first returned row, giving 0 when there are no rows or the value is
	 * null or empty.
	 */
	public int getCountByObj(Object obj) {
		int count = 0;
		Map newsMap = (Hashtable) obj;
		List list = queryList.getList("getCountByObjTi_defense", newsMap);
		if (list != null && list.size() > 0) {
			newsMap = (Hashtable) list.get(0);
			if (newsMap.get("count") != null
					&& !newsMap.get("count").toString().equals(""))
				count = Integer.parseInt(newsMap.get("count").toString());
		}
		return count;
	}

	public List getListByPk(String pk_value) {
		return queryList.getList("getTi_defenseByPk", pk_value);
	}

	/**
	 * Passes the value to the getTi_defenseBycomid statement, unlike getListByPk, which uses
	 * getTi_defenseByPk; both return the QueryList result list unchanged.
	 */
	public List getdefenseListByPk(String pk_value) {
		return queryList.getList("getTi_defenseBycomid", pk_value);
	}
	

}
