/*
 * Reads menu records from the "menuinfo" index, handling each row as a Hashtable keyed by column
 * name. Two single-field lookups fetch the first match for a menu_id and read one column from it.
 * getMenuInfo builds a multi-criteria query sorted by menu_name. filterMenuList keeps only the
 * rows whose cust_id equals a given value.
 */
package com.ixdetor.createIndex.search;

import com.ixdetor.createIndex.searchModel.Queue;
import com.ixdetor.createIndex.searchModel.QueueValue;
import com.ixdetor.createIndex.searchModel.SearchData;
import com.ixdetor.createIndex.searchModel.SearchModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class MenuInfoIndexFiles {
	public ProperUtil properUtil = new ProperUtil();

	private String file_path = properUtil.getFilePathByModel("menuinfo");

	public String getMenuNameById(String menu_id) throws IOException {
		SearchData search = new SearchData();
		ArrayList paraList = new ArrayList(); // 查询的内容值
		paraList.add(new SearchModel("0", "menu_id", menu_id)); // 全字段匹配查询的对象
		// Uses the two-argument getSearchInfo with no sort queue. If several rows share this
		// menu_id, which one comes first depends on SearchData.
		List list = search.getSearchInfo(file_path, paraList);
		String menu_name = "";
		// Starts as an empty table, so when the search returns null or an empty list the lookup
		// below yields "" instead of failing.
		Hashtable infoMap = new Hashtable();
		if (list != null && list.size() > 0) {
			infoMap = (Hashtable) list.get(0);
		}

		if (infoMap.get("menu_name") != null) {
			menu_name = infoMap.get("menu_name").toString();
		}

		return menu_name;
	}

	/**
	 * Same first-match lookup as getMenuNameById, but returns the remark column. It returns "" if
	 * there is no row or the column is null.
	 */
	public String getMenuRemark(String menu_id) throws IOException {
		SearchData search = new SearchData();
		ArrayList paraList = new ArrayList(); // 查询的内容值
		paraList.add(new SearchModel("0", "menu_id", menu_id)); // 全字段匹配查询的对象
		List list = search.getSearchInfo(file_path, paraList);
		String remark = "";
		Hashtable infoMap = new Hashtable();
		if (list != null && list.size() > 0) {
			infoMap = (Hashtable) list.get(0);
		}

		if (infoMap.get("remark") != null) {
			remark = infoMap.get("remark").toString();
		}

		return remark;
	}

	public List getMenuInfo(Map paraMap) throws IOException {
		List showList = new ArrayList();
		SearchData search = new SearchData();
		ArrayList paraList = new ArrayList(); // 查询的内容值

		String menu_id = "";
		String subsys_code = "";
		String menu_name = "";
		String cust_id = "";
		String up_menu_id = "";
		String menu_class = "";
		// Unlike the other fields, which default to "", remove_tag defaults to "1". Callers that
		// omit it still filter on remove_tag=1.
		String remove_tag = "1";

		if (paraMap.get("menu_id") != null)
			menu_id = paraMap.get("menu_id").toString();

		if (paraMap.get("subsys_code") != null)
			subsys_code = paraMap.get("subsys_code").toString();

		if (paraMap.get("menu_name") != null)
			menu_name = paraMap.get("menu_name").toString();

		if (paraMap.get("cust_id") != null)
			cust_id = paraMap.get("cust_id").toString();

		if (paraMap.get("up_menu_id") != null)
			up_menu_id = paraMap.get("up_menu_id").toString();

		if (paraMap.get("menu_class") != null)
			menu_class = paraMap.get("menu_class").toString();

		if (paraMap.get("remove_tag") != null)
			remove_tag = paraMap.get("remove_tag").toString();

		Queue queue = new Queue(new QueueValue[] { new QueueValue("menu_name",
				2, true) });

		paraList.add(new SearchModel("0", "cust_id", cust_id)); // 区分配置菜单还是自定义菜单
		paraList.add(new SearchModel("0", "remove_tag", remove_tag)); // 区分配置菜单还是自定义菜单
		paraList.add(new SearchModel("0", "menu_id", menu_id)); // 全字段匹配查询的对象
		paraList.add(new SearchModel("0", "subsys_code", subsys_code)); // 全字段匹配查询的对象
		paraList.add(new SearchModel("0", "up_menu_id", up_menu_id)); // 全字段匹配查询的对象
		paraList.add(new SearchModel("0", "menu_class", menu_class)); // 全字段匹配查询的对象
	
		// Here menu_name is the search text, matched across menu_name and rsrv_str1 rather than as
		// an exact field value.
		paraList.add(new SearchModel("2", menu_name, new String[] { "menu_name",
				"rsrv_str1" })); // 自动查询的对象

		showList = search.getSearchInfo(file_path, paraList, queue);

		return showList;
	}

	/**
	 * 过滤列表数据
	 * 
	 * @param cust_id
	 * @param infoList
	 * @return
	 */
	public ArrayList filterMenuList(String cust_id, ArrayList infoList) {
		// A null list returns null. An empty cust_id returns the original list object unfiltered
		// and uncleared.
		if (infoList == null)
			return null;

		if (cust_id.equals("")) {
			return infoList;
		}

		ArrayList thisList = new ArrayList();

		Hashtable sMap = new Hashtable();

		for (int i = 0; i < infoList.size(); i++) {
			sMap = (Hashtable) infoList.get(i);
			System.out.println("--" + sMap);

			String key = "";

			// Rows without a cust_id, or whose trimmed value is empty, are dropped. Other rows are
			// kept only when they equal the argument exactly, and the argument itself is not
			// trimmed.
			if (sMap.get("cust_id") != null) {
				key = sMap.get("cust_id").toString().trim();
			}

			if (!key.equals("")) {
				if (key.equals(cust_id)) {
					thisList.add(sMap);
				}
			}

		}
		// The caller's list is emptied after filtering, so only the returned list holds the
		// matched rows. For example, rows with cust_id "7", " 7 " and "", filtered by "7", return
		// the first two rows and leave infoList empty.
		if (infoList != null)
			infoList.clear();
		infoList = null;
		return thisList;
	}

}
