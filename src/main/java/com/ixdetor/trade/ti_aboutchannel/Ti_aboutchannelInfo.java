/*
 * Manages a tree of channels, each row linked to its parent through up_ch_id and carrying a
 * ch_level, through insert, update and delete statements run via the supplied DbmInterf. The
 * SysMap methods copy fields into a Ti_aboutchannel bean or split out the keys to remove, call the
 * matching overload, and record result_code "0" or "1" in the map. Lookup helpers run named
 * QueryList queries and reduce the rows to a single name, level or parent id, a has-children flag,
 * an HTML option list or an id-to-name map. Most fall back to "" or 0 when nothing is found.
 */
package com.ixdetor.trade.ti_aboutchannel;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.HtmlRegexpUtil;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_aboutchannelInfo implements TradeInterf {
	QueryList queryList = new QueryList();

	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
		Ti_aboutchannel ti_aboutchannel = new Ti_aboutchannel();

		ti_aboutchannel.setCh_id(map.getString("ch_id"));
		ti_aboutchannel.setCh_name(map.getString("ch_name"));
		ti_aboutchannel.setCh_level(map.getString("ch_level"));
		ti_aboutchannel.setUp_ch_id(map.getString("up_ch_id"));
		ti_aboutchannel.setOrder_no(map.getInt("order_no"));
		ti_aboutchannel.setState(map.getString("state"));
		ti_aboutchannel.setCh_type(map.getString("ch_type"));
		ti_aboutchannel.setUser_id(map.getString("user_id"));

		String result_code = "0";
		try {
			insert(dbmMgr, ti_aboutchannel);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	public void insert(DbmInterf dbmMgr, Ti_aboutchannel ti_aboutchannel)
			throws ApplicationException {

		dbmMgr.update("insertTi_aboutchannel", ti_aboutchannel);
	}

	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		String pkid_string = map.getString("pkid");
		String result_code = "0";
		try {
			// pkid carries "|"-separated keys; empty pieces are skipped, and the first failing
			// delete stops the loop, leaving result_code "1".
			if (!pkid_string.equals("")) {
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

		dbmMgr.update("deleteTi_aboutchannel", pkid);
	}

	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		Ti_aboutchannel ti_aboutchannel = new Ti_aboutchannel();
		ti_aboutchannel.setCh_id(map.getString("ch_id"));
		ti_aboutchannel.setCh_name(map.getString("ch_name"));
		ti_aboutchannel.setCh_level(map.getString("ch_level"));
		ti_aboutchannel.setUp_ch_id(map.getString("up_ch_id"));
		ti_aboutchannel.setOrder_no(map.getInt("order_no"));
		ti_aboutchannel.setState(map.getString("state"));
		ti_aboutchannel.setCh_type(map.getString("ch_type"));
		ti_aboutchannel.setUser_id(map.getString("user_id"));

		String result_code = "0";
		try {
			update(dbmMgr, ti_aboutchannel);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	public void update(DbmInterf dbmMgr, Ti_aboutchannel ti_aboutchannel)
			throws ApplicationException {

		dbmMgr.update("updateTi_aboutchannel", ti_aboutchannel);
	}

	public List getListByPage(Object obj, int start, int limit) {
		// Paging and counting take a Ti_aboutchannel bean rather than a Hashtable, so passing a
		// Hashtable here throws ClassCastException. The offset and page size are stored on the
		// bean itself.
		Ti_aboutchannel ti_aboutchannel = (Ti_aboutchannel) obj;
		// Page 4 with limit 15 gives offset 45; 0 and 1 both give 0.
		if (start == 0) {
			start = 0;
		} else {
			start = (start - 1) * limit;
		}
		ti_aboutchannel.setStart(start);
		ti_aboutchannel.setLimit(limit);
		return queryList.getList("getListByTi_aboutchannelPage",
				ti_aboutchannel);
	}

	public int getCountByObj(Object obj) {
		Ti_aboutchannel ti_aboutchannel = (Ti_aboutchannel) obj;
		List list = queryList.getList("getCountByObjTi_aboutchannel",
				ti_aboutchannel);
		int count = 0;
		if (list != null && list.size() > 0) {
			Hashtable newsMap = (Hashtable) list.get(0);
			if (newsMap.get("count") != null
					&& !newsMap.get("count").toString().equals(""))
				count = Integer.parseInt(newsMap.get("count").toString());
		}
		return count;
	}

	public List getListByPk(String pkid) {
		return queryList.getList("getTi_aboutchannelByPk", pkid);
	}

	/**
	 * 通过id查询频道名称
	 * 
	 * @param ch_id
	 * @return ch_name
	 */
	public String getChName(String ch_id) {

		// Stays empty when the query returns no rows or a null ch_name.
		String ch_name = "";
		List namelist = queryList.getList("getTi_aboutchannelName", ch_id);
		if (namelist != null && namelist.size() > 0) {
			Hashtable map = (Hashtable) namelist.get(0);
			if (map.get("ch_name") != null) {
				ch_name = map.get("ch_name").toString();
			}
		}
		return ch_name;

	}

	/**
	 * 判断频道是否有子节点
	 * 
	 * @param ch_id
	 * @return
	 */
	public int checkChild(String ch_id) {

		// Returns 1 if the child query returns at least one row, else 0; the rows themselves are
		// discarded.
		int child = 0;
		List childlist = queryList.getList("getTi_aboutchannelChild", ch_id);
		if (childlist != null && childlist.size() > 0) {

			child = 1;

		}

		return child;

	}

	/**
	 * 查询本节点上级节点等级
	 * 
	 * @param ch_id
	 * @return
	 */
	public String getUpChannelLevel(String ch_id) {

		// The level comes from the first row of getSSUpChannelLevel, with "" when there is no row
		// or ch_level is null.
		String ch_level = "";
		List Idlist = queryList.getList("getSSUpChannelLevel", ch_id);
		if (Idlist != null && Idlist.size() > 0) {
			Map map = (Hashtable) Idlist.get(0);
			if (map.get("ch_level") != null) {
				ch_level = map.get("ch_level").toString();
			}
		}
		return ch_level;
	}

	/**
	 * 查询自身频道等级
	 * 
	 * @param ch_id
	 * @return
	 */
	public String getSelfChannelLevel(String ch_id) {

		String ch_level = "";
		List Idlist = queryList.getList("getQQSelfChannelLevel", ch_id);
		// Reads the first row directly, so the query is expected to return at least one row for
		// the given ch_id.
		Map map = (Hashtable) Idlist.get(0);
		if (map.get("ch_level") != null) {
			ch_level = map.get("ch_level").toString();
		}
		return ch_level;
	}

	/**
	 * 根据ch_id 查询上级gid
	 * 
	 * @param ch_id
	 * @return
	 */
	public String getUp_ch_id(String ch_id) {

		String up_ch_id = "";
		List Idlist = queryList.getList("getAboutUp_ch_id", ch_id);
		if (Idlist != null && Idlist.size() > 0) {
			Map chmap = (Hashtable) Idlist.get(0);
			if (chmap.get("up_ch_id") != null) {
				up_ch_id = chmap.get("up_ch_id").toString();
			}
		}
		return up_ch_id;
	}

	/**
	 * 根据ch_level查出所有的同级分类
	 */
	public String getSelaboutChannelByLevel(String level) {
		// Each returned channel becomes one option element, with ch_id as the value and ch_name as
		// the text, both escaped with HtmlRegexpUtil and concatenated in query order; no rows give
		// "".
		Ti_aboutchannel ti_aboutchannel = new Ti_aboutchannel();
		String select = "";
		ti_aboutchannel.setCh_level(level);
		List list = queryList.getList("getSelaboutChannelByLevel",
				ti_aboutchannel);
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				Hashtable map = (Hashtable) list.get(i);
				String id = "";
				String text = "";
				if (map.get("ch_id") != null) {
					id = map.get("ch_id").toString();
				}
				if (map.get("ch_name") != null) {
					text = map.get("ch_name").toString();
				}
				select += "<option value=\"" + HtmlRegexpUtil.escapeHtml(id) + "\">"
						+ HtmlRegexpUtil.escapeHtml(text) + "</option>";
			}
		}
		return select;
	}

	public Map getAbClassByUpId(String upclass) {
		Ti_aboutchannel ti_aboutchannel = new Ti_aboutchannel();
		ti_aboutchannel.setUp_ch_id(upclass);
		// Keyed by ch_id, so a row with the same ch_id overwrites an earlier one. A missing id or
		// name is stored as "", since Hashtable rejects null keys and values.
		Map<String, String> classMap = new Hashtable<String, String>();
		String class_id = "";
		String class_name = "";
		List list = queryList.getList("getAbClassByUpId", ti_aboutchannel);
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				Hashtable map = (Hashtable) list.get(i);
				class_id = "";
				class_name = "";
				if (map.get("ch_name") != null) {
					class_name = map.get("ch_name").toString();
				}
				if (map.get("ch_id") != null) {
					class_id = map.get("ch_id").toString();
				}
				classMap.put(class_id, class_name);
			}
		}
		return classMap;
	}

	public int getCountByLevel(String ch_level) {

		// Counts the rows the query returns rather than reading a count column.
		List list = queryList.getList("getCountByLevel", ch_level);
		return list.size();
	}

	/**
	 * Runs the same query as getAbClassByUpId but returns the raw rows unprocessed.
	 */
	public List getListAbClassByUpId(String upclass) {
		Ti_aboutchannel ti_aboutchannel = new Ti_aboutchannel();
		ti_aboutchannel.setUp_ch_id(upclass);
		List list = queryList.getList("getAbClassByUpId", ti_aboutchannel);
		return list;
	}

	public String getUpCh_IdByChId(String ch_id) {

		// Uses the same first-row extraction as getUp_ch_id, but through the getUpCh_IdByChId
		// query; yields "" without a row or value.
		List list = queryList.getList("getUpCh_IdByChId", ch_id);
		String up_ch_id = "";
		if (list != null && list.size() > 0) {
			Hashtable upmap = new Hashtable();
			upmap = (Hashtable) list.get(0);
			if (upmap.get("up_ch_id") != null) {
				up_ch_id = upmap.get("up_ch_id").toString();
			}
		}

		return up_ch_id;
	}

}
