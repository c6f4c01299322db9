/*
 * Runs the topic table's insert, update and delete statements through DbmInterf and its queries
 * through QueryList, and builds HTML option markup from query rows. The write entry points take a
 * SysMap, build a Ti_zhuanti or split a key list, and report result_code "0" or "1" in the
 * returned map after catching ApplicationException. Unlike the work-experience handler, the paged
 * list and the count expect a Hashtable of criteria, and getListByPage writes "start" and "limit"
 * into that Hashtable. The name and title lookups return "" when there is no row or the column is
 * null.
 */
package com.ixdetor.trade.ti_zhuanti;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 专题营销
 *
 */

public class Ti_zhuantiInfo implements TradeInterf {
	/**
	 * Every read method of this instance shares this QueryList.
	 */
	QueryList queryList = new QueryList();

	/*
	 * 专题添加的执行方法
	 * 
	 * @return SysMap 返回系统Map对象，其中有执行结果result_code
	 */
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {

		// start_date and end_date stay null because no map key is copied into them.
		Ti_zhuanti ti_zhuanti = new Ti_zhuanti();

		ti_zhuanti.setZhuanti_id(map.getString("zhuanti_id"));
		ti_zhuanti.setCat_id_group(map.getString("cat_id_group"));
		ti_zhuanti.setTitle(map.getString("title"));
		ti_zhuanti.setTem_path(map.getString("tem_path"));
		ti_zhuanti.setZhuan_desc(map.getString("zhuan_desc"));
		ti_zhuanti.setKeyword(map.getString("keyword"));
		ti_zhuanti.setGoods_cat_group(map.getString("goods_cat_group"));
		ti_zhuanti.setCh_id_group(map.getString("ch_id_group"));
		ti_zhuanti.setNews_id_group(map.getString("news_id_group"));
		ti_zhuanti.setCust_id_group(map.getString("cust_id_group"));
		ti_zhuanti.setIn_date(map.getString("in_date"));
		ti_zhuanti.setUser_id(map.getString("user_id"));
		ti_zhuanti.setRemark(map.getString("remark"));
		// Writes the raw cat_id_group value to standard output, with no trailing newline, on every
		// insert.
		System.out.print("=============cat_id_group====="+map.getString("cat_id_group"));
		String result_code = "0";
		try {
			this.insert(dbmMgr, ti_zhuanti);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}

		map.setString("result_code", result_code);
		return map;
	}

	public void insert(DbmInterf dbmMgr, Ti_zhuanti ti_zhuanti)
			throws ApplicationException {

		dbmMgr.update("insertTi_zhuanti", ti_zhuanti);

	}

	/*
	 * 专题删除的执行方法
	 * 
	 * @return SysMap 返回系统Map对象，其中有执行结果result_code
	 */
	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		// Keys are joined by '|'. Empty pieces, such as the middle one in "3||7", are skipped.
		String pkid_string = map.getString("pkid");
		String result_code = "0";
		try {
			if (!pkid_string.equals("")) {
				String pkStr[] = pkid_string.split("\\|");
				for (int i = 0; i < pkStr.length; i++) {
					if (!pkStr[i].equals("")) {
						this.delete(dbmMgr, pkStr[i]);
					}
				}
			}
		} catch (ApplicationException e) {
			// The loop ends at the first failing key, so later keys are never attempted.
			e.printStackTrace();
			result_code = "1";
		}

		map.setString("result_code", result_code);
		return map;
	}

	public void delete(DbmInterf dbmMgr, String pkid)
			throws ApplicationException {
		dbmMgr.update("deleteTi_zhuanti", pkid);
	}

	/*
	 * 专题修改的执行方法
	 * 
	 * @return SysMap 返回系统Map对象，其中有执行结果result_code
	 */
	public SysMap update(DbmInterf dbmMgr, SysMap map) {

		Ti_zhuanti ti_zhuanti = new Ti_zhuanti();

		ti_zhuanti.setZhuanti_id(map.getString("zhuanti_id"));
		ti_zhuanti.setCat_id_group(map.getString("cat_id_group"));
		ti_zhuanti.setTitle(map.getString("title"));
		ti_zhuanti.setTem_path(map.getString("tem_path"));
		ti_zhuanti.setZhuan_desc(map.getString("zhuan_desc"));
		ti_zhuanti.setKeyword(map.getString("keyword"));
		ti_zhuanti.setGoods_cat_group(map.getString("goods_cat_group"));
		ti_zhuanti.setCh_id_group(map.getString("ch_id_group"));
		ti_zhuanti.setNews_id_group(map.getString("news_id_group"));
		ti_zhuanti.setCust_id_group(map.getString("cust_id_group"));
		ti_zhuanti.setIn_date(map.getString("in_date"));
		ti_zhuanti.setUser_id(map.getString("user_id"));
		ti_zhuanti.setRemark(map.getString("remark"));
		String result_code = "0";
		try {
			this.update(dbmMgr, ti_zhuanti);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}

		map.setString("result_code", result_code);
		return map;
	}

	public void update(DbmInterf dbmMgr, Ti_zhuanti ti_zhuanti)
			throws ApplicationException {

		dbmMgr.update("updateTi_zhuanti", ti_zhuanti);

	}

	/*
	 * 专题列表的执行方法
	 * 
	 * @return List 返回Map对象的结果集，其中有集合返回的字段对应值
	 */
	public List getListByPage(Object obj, int startIndex, int perNumber) {

		// obj must be a Hashtable, or the cast throws ClassCastException. The puts below modify
		// the caller's map, so "start" and "limit" remain in it after this call. For example, page
		// 2 with 15 rows per page stores start = 15.
		Map ti_zhuanti = (Hashtable) obj;
		if (startIndex == 0) {
			startIndex = 0;
		} else {
			startIndex = (startIndex - 1) * perNumber;
		}
		ti_zhuanti.put("start", startIndex);
		ti_zhuanti.put("limit", perNumber);
		List list = queryList.getList("getListByTi_zhuantiPage",
				ti_zhuanti);

		return list;
	}

	/*
	 * 专题列表的执行方法(根据条件获取记录数)
	 * 
	 * @return int 符合条件的记录数
	 */
	public int getCountByObj(Object obj) {

		Map ti_zhuanti = (Hashtable) obj;

		// Receives the caller's criteria map unchanged, including any "start" and "limit" left in
		// it by an earlier getListByPage call on the same map.
		List list = queryList.getList("getCountByObjTi_zhuanti",
				ti_zhuanti);
		int count = 0;
		// A null or empty result yields 0. A non-numeric first-row "count" makes parseInt throw
		// NumberFormatException.
		if (list != null && list.size() > 0) {
			Hashtable newsMap = (Hashtable) list.get(0);
			if (newsMap.get("count") != null
					&& !newsMap.get("count").toString().equals("")) {
				count = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return count;
	}

	/*
	 * 专题列表的执行方法(根据主键获取一条记录)
	 * 
	 * @return List 返回Map对象的结果集，其中有集合返回的字段对应值
	 */
	public List getListByPk(String pk) {
		List list = queryList.getList("getTi_zhuantiByPk", pk);
		return list;
	}

	/**
	 * 通过分类ID，获取该分类的名称
	 */
	public String getCatNameById(String cat_id) {

		String cat_name = "";
		// Only the first row is used; when there are no rows or cat_name is null, the method
		// returns "".
		List namelist = queryList.getList("getCat_nameById", cat_id);
		if (namelist != null && namelist.size() > 0) {
			Map map = (Hashtable) namelist.get(0);
			if (map.get("cat_name") != null) {
				cat_name = map.get("cat_name").toString();
			}
		}
		return cat_name;
	}

	/**
	 * 生成专题下拉框的option列表
	 */
	public String getSelzhuanti() {
		// Runs the dropdown query with an all-null bean and concatenates one option element per
		// row with no separator, returning "" when there are no rows.
		Ti_zhuanti ti_zhuanti = new Ti_zhuanti();
		String select = "";
		List list = queryList.getList("getSelzhuanti", ti_zhuanti);
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				// A null zhuanti_id or title becomes "". Both values are escaped before insertion,
				// so a title such as a "b" & c is emitted as a &quot;b&quot; &amp; c and cannot
				// end the value attribute early.
				Hashtable map = (Hashtable) list.get(i);
				String id = "";
				String text = "";
				if (map.get("zhuanti_id") != null) {
					id = map.get("zhuanti_id").toString();
				}
				if (map.get("title") != null) {
					text = map.get("title").toString();
				}
				select += "<option value=\"" + escapeHtml(id) + "\">" + escapeHtml(text) + "</option>";
			}
		}
		return select;
	}

	/**
	 * Replaces &, <, >, " and ' with entities, so "a<b" becomes "a&lt;b". Other characters pass
	 * unchanged. The argument must not be null.
	 */
	private static String escapeHtml(String s) {
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			// Works one UTF-16 unit at a time; neither half of a surrogate pair matches a case, so
			// such pairs are copied unchanged.
			char c = s.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/*=======通过专题ID获取专题名=========*/
	public String getZhTitleById(String zhuanti_id) {
		String title = "";
		// Same pattern as getCatNameById: the first row's title, or "" when there is no row or the
		// title is null.
		List namelist = queryList.getList("getZhTitleById", zhuanti_id);
		if (namelist != null && namelist.size() > 0) {
			Map map = (Hashtable) namelist.get(0);
			if (map.get("title") != null) {
				title = map.get("title").toString();
			}
		}
		return title;
	}
}
