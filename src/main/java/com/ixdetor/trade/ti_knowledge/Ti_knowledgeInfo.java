/*
 * Maintains knowledge articles, both as database rows and as generated HTML pages under the
 * configured rootpath. update writes the row and then regenerates the page through
 * UpdateArticleHtml. create_alterPage regenerates the page alone. delete reads each row's in_date
 * before removing it, because that value names the page's folder. Paging and counting go through
 * the shared queryList, as in the other trade classes.
 */
package com.ixdetor.trade.ti_knowledge;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.FileIO;
import com.ixdetor.updateHtml.parseXml.Config;
import com.ixdetor.updateHtml.updateHtml.UpdateArticleHtml;

import java.util.Hashtable;
import java.util.List;

/**
 * 知识信息处理
 * 
 */
public class Ti_knowledgeInfo implements TradeInterf {
	QueryList queryList = new QueryList();

	/**
	 * Regenerates pages for update and create_alterPage.
	 */
	UpdateArticleHtml uah = new UpdateArticleHtml();
	FileIO io = new FileIO();
	Config conf = new Config();

	/**
	 * Filled once by the constructor from the rootpath config entry and used as the base of page
	 * paths in delete.
	 */
	String rootpath = "";

	/**
	 * Reads rootpath when the object is built, so every Ti_knowledgeInfo loads Config on
	 * construction.
	 */
	public Ti_knowledgeInfo() {
		conf.init();
		rootpath = conf.getString("rootpath");
	}

	/**
	 * Only writes the row, and generates no page here. A caller that needs the page can call
	 * create_alterPage with the same info_id.
	 */
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
		Ti_knowledge ti_knowledge = new Ti_knowledge();
		ti_knowledge.setInfo_id(map.getString("info_id"));
		ti_knowledge.setCust_id(map.getString("cust_id"));
		ti_knowledge.setClass_attr(map.getString("class_attr"));
		ti_knowledge.setTitle(map.getString("title"));
		ti_knowledge.setKeyword(map.getString("keyword"));
		ti_knowledge.setContent(map.getString("content"));
		ti_knowledge.setIs_recom(map.getString("is_recom"));
		ti_knowledge.setIn_date(map.getString("in_date"));
		ti_knowledge.setUser_id(map.getString("user_id"));
		String result_code = "0";
		try {
			this.insert(dbmMgr, ti_knowledge);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}

		map.setString("result_code", result_code);
		return map;
	}

	public void insert(DbmInterf dbmMgr, Ti_knowledge ti_knowledge)
			throws ApplicationException {
		dbmMgr.update("insertTi_knowledge", ti_knowledge);
	}

	/**
	 * Regenerates the page for the map's info_id under the fixed category id used by update. It
	 * reads no result and sets no result_code.
	 */
	public SysMap create_alterPage(DbmInterf dbmMgr, SysMap map) {
		String cat_id = "o4c141S60ghHCS3";
		uah.updateArticleByGoodsId(cat_id, map.getString("info_id"), "0", "1");
		return map;
	}

	/**
	 * Takes '|'-separated ids. For each id, the row is read first, then deleted, then its page
	 * file under rootpath/data/demosite/knowledge/<in_date prefix>/<id>.html is removed. If a
	 * delete throws, the loop stops and that id's page stays.
	 */
	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		String pkid_string = map.getString("pkid");
		String result_code = "0";
		try {
			if (!pkid_string.equals("")) {
				String[] pkStr = pkid_string.split("\\|");
				List list = null;
				String publish_date = "";
				for (int i = 0; i < pkStr.length; i++) {
					if (!pkStr[i].equals("")) {
						// The row is read before it is deleted because its in_date names the
						// folder of the generated page. An empty result skips the id, and an
						// in_date under 10 characters is used whole.
						list = queryList.getList("getTi_knowledgeByPk",
								pkStr[i]);
						if (list == null || list.isEmpty()) {
							continue;
						}
						publish_date = ((Hashtable) list.get(0)).get("in_date")
								.toString();
						// Keeps at most the first 10 characters of in_date as the folder name.
						if (publish_date.length() > 10) {
							publish_date = publish_date.substring(0, 10);
						}
						this.delete(dbmMgr, pkStr[i]);
						FileIO.DelFile(rootpath + "/data/demosite/knowledge/"
								+ publish_date + "/" + pkStr[i] + ".html");
						FileIO.DelFile(rootpath + "/data/demosite/knowledge/"
								+ publish_date + "/" + pkStr[i] + ".html");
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
		dbmMgr.update("deleteTi_knowledge", pkid);
	}

	/**
	 * The page is regenerated only after the row update succeeds. An ApplicationException from
	 * updateTi_knowledge skips regeneration and sets result_code to "1".
	 */
	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		Ti_knowledge ti_knowledge = new Ti_knowledge();

		ti_knowledge.setInfo_id(map.getString("info_id"));
		ti_knowledge.setCust_id(map.getString("cust_id"));
		ti_knowledge.setClass_attr(map.getString("class_attr"));
		ti_knowledge.setTitle(map.getString("title"));
		ti_knowledge.setKeyword(map.getString("keyword"));
		ti_knowledge.setContent(map.getString("content"));
		ti_knowledge.setIs_recom(map.getString("is_recom"));
		ti_knowledge.setIn_date(map.getString("in_date"));
		ti_knowledge.setUser_id(map.getString("user_id"));
		String result_code = "0";
		try {
			this.update(dbmMgr, ti_knowledge);
			String cat_id = "o4c141S60ghHCS3";
			uah.updateArticleByGoodsId(cat_id, map.getString("info_id"), "0",
					"1");
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	public void update(DbmInterf dbmMgr, Ti_knowledge ti_knowledge)
			throws ApplicationException {
		dbmMgr.update("updateTi_knowledge", ti_knowledge);

	}

	/**
	 * Converts a 1-based page number to an offset. For example, page 4 with limit 5 gives 15, and
	 * 0 or 1 give 0. Writes start and limit into the caller's Hashtable.
	 */
	public List getListByPage(Object obj, int start, int limit) {
		Hashtable ti_knowledge = (Hashtable) obj;
		if (start == 0) {
			start = 0;
		} else {
			start = (start - 1) * limit;
		}
		ti_knowledge.put("start", start);
		ti_knowledge.put("limit", limit);
		return queryList.getList("getListByTi_knowledgePage", ti_knowledge);
	}

	/**
	 * Pages exactly like getListByPage but runs the getListByTi_knowledgeCust query, so the
	 * Hashtable supplies that query's filter keys.
	 */
	public List getListByCust(Object obj, int start, int limit) {
		Hashtable ti_knowledge = (Hashtable) obj;
		if (start == 0) {
			start = 0;
		} else {
			start = (start - 1) * limit;
		}
		ti_knowledge.put("start", start);
		ti_knowledge.put("limit", limit);
		return queryList.getList("getListByTi_knowledgeCust", ti_knowledge);
	}

	/**
	 * Returns 0 for no row or a null or empty count.
	 */
	public int getCountByObj(Object obj) {
		Hashtable ti_knowledge = (Hashtable) obj;
		List list = queryList.getList("getCountByObjTi_knowledge",
				ti_knowledge);
		int count = 0;
		if (list != null && list.size() > 0) {
			Hashtable newsMap = (Hashtable) list.get(0);
			if (newsMap.get("count") != null
					&& !newsMap.get("count").toString().equals("")) {
				count = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return count;
	}

	/**
	 * Also used inside delete to find each row's in_date before removal.
	 */
	public List getListByPk(String pk) {
		return queryList.getList("getTi_knowledgeByPk", pk);
	}

}
