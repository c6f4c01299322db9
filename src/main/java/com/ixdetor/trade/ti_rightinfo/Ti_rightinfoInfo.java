/*
 * Keeps the menu rights of a customer class as one row per menu id, behind the TradeInterf
 * contract. Insert adds a row for each id in a "|"-separated menu_id list. Update replaces the
 * class's rows by deleting on cust_class and inserting the de-duplicated ids, then writes the
 * class name and type through Ts_custclassInfo. Outcome is reported as result_code "0" or "1" in
 * the returned map. Paging and counting take a Ti_rightinfo bean rather than a Hashtable, and
 * ifSame_CustClass checks whether any row exists for a class.
 */
package com.ixdetor.trade.ti_rightinfo;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.trade.ts_custclass.Ts_custclassInfo;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_rightinfoInfo implements TradeInterf {
	QueryList queryList = new QueryList();

	/**
	 * Insert 方法实现
	 */
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {

		Ti_rightinfo ti_rightinfo = new Ti_rightinfo();

		ti_rightinfo.setCust_class(map.getString("cust_class"));
		ti_rightinfo.setStart_date(map.getString("start_date"));
		ti_rightinfo.setEnd_date(map.getString("end_date"));
		ti_rightinfo.setRight_attr(map.getString("right_attr"));
		ti_rightinfo.setIn_staff_id(map.getString("in_staff_id"));
		ti_rightinfo.setIn_date(map.getString("in_date"));
		ti_rightinfo.setRemark(map.getString("remark"));
		// menu_id carries several ids separated by "|", e.g. "m1|m2".
		String menu_string = map.getString("menu_id");

		String result_code = "0";
		try {
			// An empty menu_id inserts nothing yet still reports result_code "0".
			if (!menu_string.equals("")) {
              String[] pkStr = menu_string.split("\\|");
              List list = null;
              for (int i = 0; i < pkStr.length; i++) {
                  // One bean is reused, with only menu_id changed per pass, so every inserted row
                  // shares the other fields; an empty piece still overwrites menu_id but is not
                  // inserted.
                  ti_rightinfo.setMenu_id(pkStr[i]);
			 if (!pkStr[i].equals("")) {
				insert(dbmMgr, ti_rightinfo);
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

	/**
	 * Insert 方法实现
	 */
	public void insert(DbmInterf dbmMgr, Ti_rightinfo ti_rightinfo)
			throws ApplicationException {
		dbmMgr.update("insertTi_rightinfo", ti_rightinfo);
	}

	/**
	 * Delete 方法实现
	 */
	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		String pkid_string = map.getString("pkid");

		String result_code = "0";
		try {
			if (!pkid_string.equals("")) {
				String pkStr[] = pkid_string.split("\\|");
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

		map.setString("result_code", result_code);
		return map;
	}

	public void delete(DbmInterf dbmMgr, String pkid)
			throws ApplicationException {
		dbmMgr.update("deleteTi_rightinfo", pkid);
	}

	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		Ti_rightinfo ti_rightinfo = new Ti_rightinfo();

		ti_rightinfo.setCust_class(map.getString("cust_class"));
		ti_rightinfo.setStart_date(map.getString("start_date"));
		ti_rightinfo.setEnd_date(map.getString("end_date"));
		ti_rightinfo.setRight_attr(map.getString("right_attr"));
		ti_rightinfo.setIn_staff_id(map.getString("in_staff_id"));
		ti_rightinfo.setIn_date(map.getString("in_date"));
		ti_rightinfo.setRemark(map.getString("remark"));
		String menu_string = map.getString("menu_id");

		String result_code = "0";
		try {
			// cust_class is passed to the same delete statement that delete(SysMap) feeds with
			// pkid values, clearing the class's rows before the new set is inserted.
			delete(dbmMgr, map.getString("cust_class"));

			if (!menu_string.equals("")) {
				String pkStr[] = menu_string.split("\\|");
				// The HashSet drops repeated ids, so "m1|m2|m1" inserts two rows; insert order
				// then follows the set, not the input.
				HashSet tempList = new HashSet();
				tempList.addAll(Arrays.asList(pkStr));
				pkStr = (String[]) (tempList.toArray(new String[0]));
				for (int i = 0; i < pkStr.length; i++) {
					ti_rightinfo.setMenu_id(pkStr[i]);
					if (!pkStr[i].equals("")) {
						insert(dbmMgr, ti_rightinfo);
					}
				}
			}

			// Runs after the menu rows, inside the same try, so an ApplicationException from any
			// earlier step means this is not reached.
			Ts_custclassInfo ts_custclassInfo = new Ts_custclassInfo();
			SysMap smap = new SysMap();
			smap.setObject("cust_class", ti_rightinfo.getCust_class());
			smap.setObject("cust_class_name", map.getString("cust_class_name"));
			smap.setObject("class_type", map.getString("class_type"));
			ts_custclassInfo.update(dbmMgr, smap);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}

		map.setString("result_code", result_code);

		return map;
	}

	public void update(DbmInterf dbmMgr, Ti_rightinfo ti_rightinfo)
			throws ApplicationException {
		dbmMgr.update("updateTi_rightinfo", ti_rightinfo);
	}

	public java.util.List getListByPage(Object obj, int start, int limit) {
		// obj must be a Ti_rightinfo, otherwise the cast throws ClassCastException.
		Ti_rightinfo ti_rightinfo = (Ti_rightinfo) obj;
		Hashtable ti_rightinfo2 = new Hashtable();
		if (start == 0)
			start = 0;
		else
			start = (start - 1) * limit;
		// Offset from page number: 0 or 1 give 0, page 2 with limit 20 gives 20; the values are
		// set on the caller's bean.
		ti_rightinfo.setStart(start);
		ti_rightinfo.setLimit(limit);

		return queryList.getList("getListByTi_rightinfoPage", ti_rightinfo);
	}

	public int getCountByObj(Object obj) {
		Ti_rightinfo ti_rightinfo = (Ti_rightinfo) obj;
		List list = queryList.getList("getCountByObjTi_rightinfo", ti_rightinfo);
		int count = 0;
		if (list != null && list.size() > 0) {
			Hashtable newsMap = (Hashtable) list.get(0);
			// Only the first row's "count" is read; a missing, null or empty value leaves 0.
			if (newsMap.get("count") != null
					&& !newsMap.get("count").toString().equals(""))
				count = Integer.parseInt(newsMap.get("count").toString());
		}
		return count;
	}

	public java.util.List getListByPk(String pk) {
		List list = queryList.getList("getTi_rightinfoByPk", pk);
		return list;
	}

	/**
	 * 判断用户类别信息是否存在
	 * 
	 * @param cust_class
	 * @return 0:存在 1：不存在
	 */
	public int ifSame_CustClass(String cust_class) {
		Map ti_rightinfo = new Hashtable();
		ti_rightinfo.put("cust_class", cust_class);
		List rightlist = queryList.getList("ifSame_CustClass", ti_rightinfo);
		// Any returned row, even one, means the class exists and gives 0; null or an empty list
		// gives 1.
		if (rightlist != null && rightlist.size() > 0) {
			return 0;
		} else {
			return 1;
		}
	}

}
