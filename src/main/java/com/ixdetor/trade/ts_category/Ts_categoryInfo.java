/*
 * Maintains a category tree through named database statements: it adds, edits, deletes and
 * reorders categories, and renders categories as HTML option lists and links. Write methods read
 * fields from a SysMap, pass a Ts_category or id to dbmMgr.update under a statement name, and
 * report the outcome by putting "0" (success) or "1" (ApplicationException) into result_code. Read
 * methods go through the shared queryList and return lists of Hashtable rows keyed by column name.
 * Parent and child links are followed recursively: getAllCatAttr walks down through child rows,
 * getTreeUpId walks up through up_cat_id, and getCategoryTree combines both into indented options
 * whose values are root-to-node id paths. Ids and names placed in markup pass through escapeHtml,
 * while area_name is URL-encoded instead.
 */
package com.ixdetor.trade.ts_category;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.RandomID;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Ts_categoryInfo implements TradeInterf {

	/**
	 * Shared by every read method; each lookup is chosen only by statement name and parameter.
	 */
	QueryList queryList = new QueryList();

	/**
	 * Source of a new cat_id for each row that insert creates.
	 */
	RandomID randId = new RandomID();

	@Override
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
		// One object carries the shared fields; only id and name change per inserted row.
		Ts_category ts_category = new Ts_category();

		ts_category.setUp_cat_id(map.getString("up_cat_id"));
		ts_category.setCat_level(map.getString("cat_level"));
		ts_category.setClass_type(map.getString("class_type"));
		ts_category.setIs_dis(map.getString("is_dis"));
		ts_category.setSort_no(map.getInt("sort_no"));
		ts_category.setPyKey(map.getString("pyKey"));
		ts_category.setRemark(map.getString("remark"));

		String result_code = "0";
		try {

			// 以空格分隔的多个名称，各自插入一条分类
			String cat_name = map.getString("cat_name");
			// Names are split on single spaces, so "Tea  Coffee" gives "Tea", "" and "Coffee"; the
			// empty piece is skipped below.
			String cat_name_group[] = cat_name.split(" ");
			// An empty cat_name inserts nothing, yet result_code is still reported as "0".
			if (!cat_name.equals("") && cat_name_group.length > 0) {
				for (int i = 0; i < cat_name_group.length; i++) {
					if (!cat_name_group[i].equals("")) {
						// Each name gets a freshly generated id before its row is written, so
						// names from one request never share an id.
						ts_category.setCat_id(randId.GenTradeId());
						ts_category.setCat_name(cat_name_group[i]);
						this.insert(dbmMgr, ts_category);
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

	public void insert(DbmInterf dbmMgr, Ts_category ts_category)
			throws ApplicationException {
		dbmMgr.update("insertTs_category", ts_category);
	}

	/**
	 * 删除一级分类的时候，自动删除分类下该的所有子分类信息
	 * 
	 */

	@Override
	public SysMap delete(DbmInterf dbmMgr, SysMap map) {

		// Expected as ids joined by "|", for example "A|B".
		String pkid_string = map.getString("pkid");

		String result_code = "0";
		String cat_ids = "";
		try {
			if (!pkid_string.equals("")) {

				String[] pkStr = pkid_string.split("\\|");
				StringBuffer pcat = new StringBuffer();

				for (int i = 0; i < pkStr.length; i++) {
					if (!pkStr[i].equals("")) {
						// 获取所有子类CAT ID
						pcat.append(pkStr[i] + "|"); // 存放父类id
						pcat.append(this.getAllCatAttr(pkStr[i])); // 存放子类id
					}
				}
				cat_ids = pcat.toString(); // 返回父子类id
				// split drops the trailing empty piece, so no empty id reaches delete.
				String catIds[] = pcat.toString().split("\\|");
				for (String id : catIds) {
					// 删除父子cat_ids参数
					this.delete(dbmMgr, id);
				}
			}
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		// cat_ids keeps the trailing "|" and is filled even when a delete fails, because it is
		// assembled before any delete runs.
		map.setString("cat_ids", cat_ids); // 设置父子类cat_ids
		map.setString("result_code", result_code); // resule_code删除是否成功
		return map;
	}

	// 功能:获取所有子类CAT ID
	public String getAllCatAttr(String pk) {

		// Ids are collected depth first, each child followed at once by all of its own
		// descendants, every one ending with "|".
		StringBuffer catAttr = new StringBuffer();

		// This uses the same statement as checkSonById, so the check before recursing repeats the
		// query; a leaf would return "" anyway.
		List sonlist = this.getSonById(pk);

		if (sonlist != null && sonlist.size() > 0) {
			for (int i = 0; i < sonlist.size(); i++) {
				Hashtable sonMap = (Hashtable) sonlist.get(i);
				String cat_id = "";
				if (sonMap.get("cat_id") != null)
					cat_id = sonMap.get("cat_id").toString();

				if (!cat_id.equals("")) {
					catAttr.append(cat_id + "|"); // 存放子类id
					// 判断该父类是否存在子类，如果存在，递归子类(cat_id)
					if (this.checkSonById(cat_id)) {
						catAttr.append(this.getAllCatAttr(cat_id)); // 存放子类id
					}
				}
			}
		}
		return catAttr.toString();
	}

	public void delete(DbmInterf dbmMgr, String pkid)
			throws ApplicationException {
		// Removes one row by id; descendants are removed only because delete(SysMap) lists them
		// first.
		dbmMgr.update("deleteTs_category", pkid);
	}

	@Override
	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		// Every column is taken from the request, not only the ones that changed.
		Ts_category ts_category = new Ts_category();

		ts_category.setCat_id(map.getString("cat_id"));
		ts_category.setCat_name(map.getString("cat_name"));

		ts_category.setUp_cat_id(map.getString("up_cat_id"));
		ts_category.setCat_level(map.getString("cat_level"));
		ts_category.setClass_type(map.getString("class_type"));
		ts_category.setIs_dis(map.getString("is_dis"));

		ts_category.setSort_no(map.getInt("sort_no"));

		ts_category.setPyKey(map.getString("pyKey"));
		ts_category.setRemark(map.getString("remark"));

		String result_code = "0";
		try {
			this.update(dbmMgr, ts_category);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	public void update(DbmInterf dbmMgr, Ts_category ts_category)
			throws ApplicationException {

		dbmMgr.update("updateTs_category", ts_category);
	}

	/**
	 * start arrives as a 1-based page number and is turned into a row offset: page 3 with limit 10
	 * gives offset 20, while pages 0 and 1 both give 0.
	 */
	@Override
	public List getListByPage(Object obj, int start, int limit) {
		// start and limit are written into the caller's own Hashtable, which is also the query
		// parameter.
		Map ts_category = (Hashtable) obj;
		if (start == 0) {
			start = 0;
		} else {
			start = (start - 1) * limit;
		}
		ts_category.put("start", start);
		ts_category.put("limit", limit);
		return queryList.getList("selTs_categoryList", ts_category);
	}

	@Override
	public int getCountByObj(Object obj) {
		Map ts_category = (Hashtable) obj;
		List list = queryList.getList("selTs_categorySum", ts_category);
		int count = 0;
		// Only the first row's count column is read; a missing or empty value yields 0, and
		// non-numeric text throws NumberFormatException.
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
		return queryList.getList("getTs_categoryByPk", pk);
	}

	/**
	 * 根据主键获取分类名称
	 * */
	public String getCatNameById(String pk) {

		// Reads getTs_categoryNameByPk; getCat_nameById returns the same kind of value through a
		// different statement.
		List catList = queryList.getList("getTs_categoryNameByPk", pk);
		String cat_name = "";

		if (catList != null && catList.size() > 0) {
			Hashtable catMap = (Hashtable) catList.get(0);
			if (catMap.get("cat_name") != null)
				cat_name = catMap.get("cat_name").toString();
		}

		return cat_name;
	}

	/**
	 * 判断是否有子类
	 * **/
	public Boolean checkSonById(String pk) {

		// True when the child query returns any row for pk.
		List catList = queryList.getList("checkTs_categorySonByPk", pk);
		if (catList != null && catList.size() > 0) {
			return true;
		} else {
			return false;
		}
	}

	// 有子类返回0，没有子类返回1
	public int checkCatSonById(String pk) {

		// Same query as checkSonById with an inverted int result: 0 means the category has
		// children, 1 means it has none.
		List catList = queryList.getList("checkTs_categorySonByPk", pk);
		if (catList != null && catList.size() > 0) {
			return 0;
		} else {
			return 1;
		}
	}

	/**
	 * 根据父类id 查询子类
	 */
	public List getSonById(String pk) {

		return queryList.getList("checkTs_categorySonByPk", pk);
	}

	// sort格式: cat_id,sort_no|cat_id,sort_no|...
	public SysMap categorySort(DbmInterf dbmMgr, SysMap map) {
		// One object is reused; each pair overwrites id and sort number before its update.
		Ts_category ts_category = new Ts_category();
		String pkid_string = map.getString("sort");
		String result_code = "0";
		try {
			if (!pkid_string.equals("")) {
				String[] pkStr = pkid_string.split("\\|");
				for (int i = 0; i < pkStr.length; i++) {
					if (!pkStr[i].equals("")) {
						// "A" alone sets sort 0, "A,5" sets 5, and an entry with three or more
						// parts is ignored; "A,2|B|C,1,9" updates A to 2 and B to 0 and leaves C
						// alone.
						String[] sort = pkStr[i].split(",");
						if (sort.length == 1) {
							ts_category.setCat_id(sort[0]);
							ts_category.setSort_no(0);
							this.updateSort(dbmMgr, ts_category);
						}
						if (sort.length == 2) {
							ts_category.setCat_id(sort[0]);
							// A non-numeric sort number throws NumberFormatException, which the
							// ApplicationException handler does not catch, after earlier entries
							// were already updated.
							ts_category.setSort_no(Integer.parseInt(sort[1]));
							this.updateSort(dbmMgr, ts_category);
						}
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
	//分类的排序
	public void updateSort(DbmInterf dbmMgr, Ts_category ts_category)
			throws ApplicationException {
		dbmMgr.update("updateTs_categorySort", ts_category);
	}

	/**
	 * Returns option tags for all categories of one class type and level, with an empty string
	 * when there are none.
	 */
	public String getSelCatByTLevel(String type, String level) {
		Ts_category ts_category = new Ts_category();
		String select = "";
		ts_category.setClass_type(type);
		ts_category.setCat_level(level);
		List list = queryList.getList("checkTs_categoryByTypeLevel",
				ts_category);
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				Hashtable map = (Hashtable) list.get(i);
				String id = "";
				String text = "";
				if (map.get("cat_id") != null)
					id = map.get("cat_id").toString();
				if (map.get("cat_name") != null)
					text = map.get("cat_name").toString();
				select += "<option value=\"" + escapeHtml(id) + "\">"
						+ escapeHtml(text) + "</option>";
			}
		}
		return select;
	}

	/**
	 * Maps cat_id to cat_name for categories under upclass of the given type; a repeated id keeps
	 * the last name, and rows without an id share the key "".
	 */
	public Map getCatClassByUpId(String upclass, String type) {
		Ts_category ts_category = new Ts_category();
		ts_category.setUp_cat_id(upclass);
		ts_category.setClass_type(type);
		Map classMap = new Hashtable();
		String class_id = "";
		String class_name = "";

		List list = queryList.getList("checkTs_categoryByTypeUpCatId",
				ts_category);
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				Hashtable map = (Hashtable) list.get(i);
				class_id = "";
				class_name = "";
				if (map.get("cat_name") != null)
					class_name = map.get("cat_name").toString();

				if (map.get("cat_id") != null)
					class_id = map.get("cat_id").toString();

				classMap.put(class_id, class_name);
			}
		}
		return classMap;
	}

	/**
	 * Same id-to-name map as getCatClassByUpId but over every category of the type.
	 */
	public Map getCatClassMap(String type) {

		Map classMap = new Hashtable();
		String class_id = "";
		String class_name = "";

		List list = queryList.getList("getAllTs_categoryByType", type);
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				Hashtable map = (Hashtable) list.get(i);
				class_id = "";
				class_name = "";
				if (map.get("cat_name") != null)
					class_name = map.get("cat_name").toString();

				if (map.get("cat_id") != null)
					class_id = map.get("cat_id").toString();

				classMap.put(class_id, class_name);
			}
		}
		return classMap;
	}

	/**
	 * Reads only the first returned row.
	 */
	public String getUp_cat_id(String cat_id) {
		String up_cat_id = "";
		List Idlist = queryList.getList("getUp_cat_id", cat_id);
		if (Idlist != null && Idlist.size() > 0) {
			Map chmap = (Hashtable) Idlist.get(0);
			if (chmap.get("up_cat_id") != null)
				up_cat_id = chmap.get("up_cat_id").toString();
		}
		return up_cat_id;
	}

	public String getCat_nameById(String cat_id) {
		String cat_name = "";
		List Idlist = queryList.getList("getCat_nameById", cat_id);
		if (Idlist != null && Idlist.size() > 0) {
			Map chmap = (Hashtable) Idlist.get(0);
			if (chmap.get("cat_name") != null)
				cat_name = chmap.get("cat_name").toString();
		}
		return cat_name;
	}

	/**
	 * Recursively renders options for the rows returned for cat_id and class_type, then for each
	 * returned category that has children.
	 */
	public String getCategoryTree(String cat_id, String class_type,
			String team_type) {

		StringBuffer select = new StringBuffer();
		String cat_idx = "";
		String cat_namex = "";
		String cat_level = "";

		Hashtable catMap = new Hashtable();
		catMap.put("cat_id", cat_id);
		catMap.put("class_type", class_type);

		List list = queryList.getList("getCategoryTreeByCLevel", catMap);
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				Hashtable map = (Hashtable) list.get(i);
				// These variables live outside the loop, so a row missing a column keeps the
				// previous row's value.
				if (map.get("cat_id") != null)
					cat_idx = map.get("cat_id").toString();
				if (map.get("cat_name") != null)
					cat_namex = map.get("cat_name").toString();
				if (map.get("cat_level") != null)
					cat_level = map.get("cat_level").toString();

				// 由根到当前分类的id路径
				StringBuffer trr = new StringBuffer();
				// For D under B under A, getTreeUpId(D) gives "B|A|", so ch_tr is "D|B|A|";
				// reversed below it becomes the root-first path "A|B|D|".
				String ch_tr = cat_idx + "|" + this.getTreeUpId(cat_idx);
				if (!ch_tr.equals("")) {
					String[] tr = ch_tr.split("\\|");
					for (int j = tr.length - 1; j >= 0; j--) {
						trr.append(tr[j] + "|");
					}
				}
				String line = "";
				// Indentation grows with level: level 3 adds two groups of four &nbsp;, level 1
				// adds none. A missing cat_level on the first row makes parseInt throw.
				for (int j = 1; j < Integer.parseInt(cat_level); j++) {
					line += "&nbsp;&nbsp;&nbsp;&nbsp;";
				}
				// Both branches write the same option; the only difference is that a category with
				// children is then followed by its subtree.
				if (this.checkCatSonById(cat_idx) == 1) { // 没有子类
					// Selection needs team_type to equal the whole path string exactly, trailing
					// "|" included.
					if (!team_type.equals(trr.toString())) {
						select.append("<option value=\"" + escapeHtml(trr.toString()) + "\">"
								+ line + escapeHtml(cat_namex) + "</option>");
					} else {
						select.append("<option value=\"" + escapeHtml(trr.toString())
								+ "\" selected>" + line + escapeHtml(cat_namex) + "</option>");
					}

				} else {
					if (!team_type.equals(trr.toString())) {
						select.append("<option value=\"" + escapeHtml(trr.toString()) + "\">"
								+ line + escapeHtml(cat_namex) + "</option>");
					} else {
						select.append("<option value=\"" + escapeHtml(trr.toString())
								+ "\" selected>" + line + escapeHtml(cat_namex) + "</option>");
					}
					select.append(this.getCategoryTree(cat_idx, class_type,
							team_type));
				}

			}
		}
		return select.toString();
	}

	// 递归获取所有上级分类id，以"|"分隔
	public String getTreeUpId(String cat_id) {
		String up_id = "";
		StringBuffer up_ids = new StringBuffer();
		List Idlist = queryList.getList("getUp_cat_id", cat_id);
		if (Idlist != null && Idlist.size() > 0) {
			Iterator it = Idlist.iterator();
			while (it.hasNext()) {
				Hashtable map = (Hashtable) it.next();
				if (map.get("up_cat_id") != null) {
					up_id = map.get("up_cat_id").toString();
					// Reaching the fixed up id compared here ends the walk, and that id is not
					// added to the result.
					if (up_id.equals("000000000000000")) {
						break;
					} else {
						up_ids.append(up_id + "|");
						up_ids.append(this.getTreeUpId(up_id));
					}
				}
			}
			return up_ids.toString();
		}
		return "";
	}

	/**
	 * Like getCategoryTree, but marks every option whose path contains param_cat_id and quotes
	 * attribute values with single quotes.
	 */
	public String getCheckedCategoryTree(String cat_id, String class_type,
			String param_cat_id) {

		StringBuffer select = new StringBuffer();
		String cat_idx = "";
		String cat_namex = "";
		String cat_level = "";

		Hashtable catMap = new Hashtable();
		catMap.put("cat_id", cat_id);
		catMap.put("class_type", class_type);

		List list = queryList.getList("getCategoryTreeByCLevel", catMap);
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				Hashtable map = (Hashtable) list.get(i);
				if (map.get("cat_id") != null)
					cat_idx = map.get("cat_id").toString();
				if (map.get("cat_name") != null)
					cat_namex = map.get("cat_name").toString();
				if (map.get("cat_level") != null)
					cat_level = map.get("cat_level").toString();

				StringBuffer trr = new StringBuffer();
				String ch_tr = cat_idx + "|" + this.getTreeUpId(cat_idx);
				if (!ch_tr.equals("")) {
					String[] tr = ch_tr.split("\\|");
					for (int j = tr.length - 1; j >= 0; j--) {
						trr.append(tr[j] + "|");
					}
				}
				String line = "";
				for (int j = 1; j < Integer.parseInt(cat_level); j++) {
					line += "&nbsp;&nbsp;&nbsp;&nbsp;";
				}

				String check = "";
				// Substring test on the path string. An empty param_cat_id matches no row.
				if (!param_cat_id.equals("") && trr.toString().indexOf(param_cat_id) > -1) {
					check = " selected ";
				}

				if (this.checkCatSonById(cat_idx) == 1) { // 没有子类

					select.append("<option value='" + escapeHtml(trr.toString()) + "'"
							+ check + ">" + line + escapeHtml(cat_namex) + "</option>");
				} else {

					select.append("<option value='" + escapeHtml(trr.toString()) + "'"
							+ check + ">" + line + escapeHtml(cat_namex) + "</option>");
					// Descendants are rendered by getCategoryTree, not by this method, so below
					// the first level selection needs an exact path match and attributes use
					// double quotes.
					select.append(this.getCategoryTree(cat_idx, class_type,
							param_cat_id));
				}

			}
		}
		return select.toString();
	}

	public Map getAllChClass() {
		Map catMap = new Hashtable();
		Map classMap = new Hashtable();
		String class_id = "";
		String class_name = "";

		// The query receives an empty Hashtable and returns every category; the result maps cat_id
		// to cat_name.
		List list = queryList.getList("getAllCatClassByNothing", catMap);
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				Hashtable map = (Hashtable) list.get(i);
				class_id = "";
				class_name = "";
				if (map.get("cat_name") != null)
					class_name = map.get("cat_name").toString();

				if (map.get("cat_id") != null)
					class_id = map.get("cat_id").toString();

				classMap.put(class_id, class_name);
			}
		}
		return classMap;
	}

	/**
	 * Returns the raw rows of getOneGoodsCats without building markup.
	 */
	public List getGoodsAllCategory() {
		StringBuffer buf = new StringBuffer();
		List list = queryList.getList("getOneGoodsCats");
		return list;
	}

	/**
	 * 功能:根据用户获取商品一级类别，获取商品一级目录
	 * 
	 * @return String
	 */
	public String getOneGoodsCats(String user_id, String area_attr,String area_name) {
		// Builds one link per returned category, joined with no separator; user_id and area_attr
		// are added unchanged to every link.
		StringBuffer buf = new StringBuffer();
		List list = queryList.getList("getOneGoodsCats");
		String cat_name = "";
		String cat_id = "";
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				Hashtable map = (Hashtable) list.get(i);
				// cat_name and cat_id are declared outside the loop, so a row missing one repeats
				// the previous row's value.
				if (map.get("cat_name") != null)
					cat_name = map.get("cat_name").toString();
				if (map.get("cat_id") != null)
					cat_id = map.get("cat_id").toString();
				// area_name is added to the link only when it is non-null and non-empty, and it is
				// URL-encoded rather than HTML-escaped.
				if(area_name!=null&&!"".equals(area_name)){
					try {
						buf.append("<A href='/mallcat_list.html?user_id="+ escapeHtml(user_id) + "&area_name="+URLEncoder.encode(area_name, "UTF-8")+"&area_attr="+escapeHtml(area_attr)+"&cat_attr=" + escapeHtml(cat_id) + "'>" + escapeHtml(cat_name)
								+ "</A>");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					};
				}else{
					buf.append("<A href='/mallcat_list.html?user_id="+ escapeHtml(user_id)+"&area_attr="+escapeHtml(area_attr)  + "&cat_attr=" + escapeHtml(cat_id) + "'>" + escapeHtml(cat_name)
							+ "</A>");
				}
				
			}
			
		}
		return buf.toString();
	}

	/**
	 * Null input returns null, which string concatenation above would print as "null".
	 */
	private static String escapeHtml(String s) {
		if (s == null)
			return null;
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			// Both quote characters are replaced along with &, < and >, so the result can sit
			// inside single- or double-quoted attributes, and both styles are used above.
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

}
