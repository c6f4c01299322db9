/*
 * Manages advertisement positions: request parameters in a SysMap are copied into a Ti_advpara and
 * written through the caller's DbmInterf, with the outcome returned as result_code in the same
 * map. Reads use the instance's QueryList, and list and count queries take a Ti_advpara as
 * criteria. Besides single-record writes, one method sets a single state code on several positions
 * at once. Two others turn a customer's positions into a key-to-name map or a string of HTML
 * option elements whose values and text pass through a private escaping helper.
 */
package com.ixdetor.trade.ti_advpara;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_advparaInfo implements TradeInterf {
	QueryList queryList = new QueryList();

	/**
	 * 广告条目增加
	 * 
	 * @param dbmMgr
	 *            数据库管理器
	 * @param map
	 *            参数内容
	 * @return 系统内存
	 * @see com.ixdetor.frame.TradeInterf#insert(com.ixdetor.frame.dao.DbmInterf,
	 *      com.ixdetor.frame.SysMap)
	 */
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {

		Ti_advpara ti_advpara = new Ti_advpara();
		ti_advpara.setPos_id(map.getString("pos_id"));
		ti_advpara.setCust_id(map.getString("cust_id"));
		ti_advpara.setAdv_type(map.getString("adv_type"));
		ti_advpara.setPos_name(map.getString("pos_name"));
		ti_advpara.setContent(map.getString("content"));
		// Read with getInt because the value object holds these two as int; every other field is
		// taken as a string.
		ti_advpara.setPos_num(map.getInt("pos_num"));
		ti_advpara.setWord_num(map.getInt("word_num"));
		ti_advpara.setPrice(map.getString("price"));
		ti_advpara.setPage_url(map.getString("page_url"));
		ti_advpara.setNo_show(map.getString("no_show"));
		ti_advpara.setState_code(map.getString("state_code"));
		ti_advpara.setUser_id(map.getString("user_id"));
		ti_advpara.setIn_date(map.getString("in_date"));
		ti_advpara.setRemark(map.getString("remark"));
		// A failed statement shows up only as "1" here; the exception is printed and not rethrown,
		// so callers must check result_code.
		String result_code = "0";
		try {
			this.insert(dbmMgr, ti_advpara);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	/**
	 * 广告条目增加
	 * 
	 * @param dbmMgr
	 *            数据库管理器
	 * @param ti_advpara
	 *            数据值对象
	 * @throws ApplicationException
	 *             数据库操作异常
	 */
	public void insert(DbmInterf dbmMgr, Ti_advpara ti_advpara)
			throws ApplicationException {
		dbmMgr.update("insertTi_advpara", ti_advpara);
	}

	/**
	 * 广告条目删除，pkid 为以 | 分隔的主键串
	 * 
	 * @param dbmMgr
	 *            数据库管理器
	 * @param map
	 *            参数内容
	 * @return 系统内存
	 * @see com.ixdetor.frame.TradeInterf#delete(com.ixdetor.frame.dao.DbmInterf,
	 *      com.ixdetor.frame.SysMap)
	 */
	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		String pkid_string = (String) map.getString("pkid");
		String result_code = "0";
		try {
			// Keys are separated by |; "3|5|" yields 3 and 5 because String.split drops trailing
			// empty strings, and an empty piece between two bars is skipped by the check below.
			if (!pkid_string.equals("")) {
				String[] pkStr = pkid_string.split("\\|");
				for (int i = 0; i < pkStr.length; i++) {
					if (!pkStr[i].equals("")) {
						// An ApplicationException stops the loop, leaving keys before the failure
						// already sent and later ones untouched.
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

	/**
	 * 广告条目删除
	 * 
	 * @param dbmMgr
	 *            数据库管理器
	 * @param pkid
	 *            主键
	 * @throws ApplicationException
	 *             数据库操作异常
	 */
	public void delete(DbmInterf dbmMgr, String pkid)
			throws ApplicationException {
		dbmMgr.update("deleteTi_advpara", pkid);
	}

	/**
	 * 广告条目更新
	 * 
	 * @param dbmMgr
	 *            数据库管理器
	 * @param map
	 *            参数内容
	 * @return 系统内存
	 * @see com.ixdetor.frame.TradeInterf#update(com.ixdetor.frame.dao.DbmInterf,
	 *      com.ixdetor.frame.SysMap)
	 */
	public SysMap update(DbmInterf dbmMgr, SysMap map) {

		Ti_advpara ti_advpara = new Ti_advpara();
		ti_advpara.setPos_id(map.getString("pos_id"));
		ti_advpara.setCust_id(map.getString("cust_id"));
		ti_advpara.setAdv_type(map.getString("adv_type"));
		ti_advpara.setPos_name(map.getString("pos_name"));
		ti_advpara.setContent(map.getString("content"));
		ti_advpara.setPos_num(map.getInt("pos_num"));
		ti_advpara.setWord_num(map.getInt("word_num"));
		ti_advpara.setPrice(map.getString("price"));
		ti_advpara.setPage_url(map.getString("page_url"));
		ti_advpara.setNo_show(map.getString("no_show"));
		ti_advpara.setState_code(map.getString("state_code"));
		ti_advpara.setUser_id(map.getString("user_id"));
		ti_advpara.setIn_date(map.getString("in_date"));
		ti_advpara.setRemark(map.getString("remark"));
		String result_code = "0";
		try {
			this.update(dbmMgr, ti_advpara);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	/**
	 * 广告条目更新
	 * 
	 * @param dbmMgr
	 *            数据库管理器
	 * @param ti_advpara
	 *            数据值对象
	 * @throws ApplicationException
	 *             数据库操作异常
	 */
	public void update(DbmInterf dbmMgr, Ti_advpara ti_advpara)
			throws ApplicationException {
		dbmMgr.update("updateTi_advpara", ti_advpara);
	}

	/**
	 * 广告条目状态更新，pos_id 为以 | 分隔的主键串
	 * 
	 * @param dbmMgr
	 *            数据库管理器
	 * @param map
	 *            参数内容
	 * @return 系统内存
	 */
	public SysMap updateSort(DbmInterf dbmMgr, SysMap map) {
		// One value object is reused for every key: pos_id is overwritten each pass while
		// state_code stays the same, so every listed position receives the one state code from the
		// map.
		Ti_advpara ti_advpara = new Ti_advpara();
		String _pos_id = map.getString("pos_id");
		String state_code = map.getString("state_code");
		String result_code = "0";
		try {
			// Example: pos_id "4|8" with state_code "1" runs updateTi_advparaSet twice, first for
			// 4 and then for 8.
			if (!_pos_id.equals("")) {
				String[] _pos = _pos_id.split("\\|");
				for (int i = 0; i < _pos.length; i++) {
					if (!_pos[i].equals("")) {
						ti_advpara.setPos_id(_pos[i]);
						ti_advpara.setState_code(state_code);
						this.updateSort(dbmMgr, ti_advpara);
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
	 * 广告条目状态更新
	 * 
	 * @param dbmMgr
	 *            数据库管理器
	 * @param ti_advpara
	 *            数据值对象
	 * @throws ApplicationException
	 *             数据库操作异常
	 */
	public void updateSort(DbmInterf dbmMgr, Ti_advpara ti_advpara)
			throws ApplicationException {
		dbmMgr.update("updateTi_advparaSet", ti_advpara);
	}

	/**
	 * 根据集合对象值返回的是分页的List
	 * 
	 * @param obj
	 *            Ti_advpara 查询对象
	 * @param statRec
	 *            int 页码
	 * @param intPageSize
	 *            int 每页记录数
	 * @return List 分页集合对象
	 * @see com.ixdetor.frame.TradeInterf#getListByPage(java.lang.Object,
	 *      int, int)
	 */
	public List getListByPage(Object obj, int statRec, int intPageSize) {
		Ti_advpara ti_advpara = (Ti_advpara) obj;
		// The page number becomes a row offset: page 2 with intPageSize 15 gives start 15, while
		// pages 0 and 1 both give 0.
		if (statRec == 0) {
			statRec = 0;
		} else {
			statRec = (statRec - 1) * intPageSize;
		}
		// The criteria object passed in is modified, so it still carries start and limit after the
		// call.
		ti_advpara.setStart(statRec);
		ti_advpara.setLimit(intPageSize);
		return queryList.getList("getTi_advparaByList", ti_advpara);
	}

	/**
	 * 根据集合对象值返回记录个数
	 * 
	 * @param obj
	 *            Ti_advpara 查询对象
	 * @return int 记录个数
	 * @see com.ixdetor.frame.TradeInterf#getCountByObj(java.lang.Object)
	 */
	public int getCountByObj(Object obj) {
		Ti_advpara ti_advpara = (Ti_advpara) obj;
		// Only the "count" column of the first returned row is parsed; no rows, a null or an empty
		// value give 0.
		List list = queryList.getList("getTi_advparaListCount", ti_advpara);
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
	 * 根据广告条目主键查询广告条目信息
	 * 
	 * @param ti_advpos_id
	 *            String 广告条目主键
	 * @return List 列表集合
	 */
	public List getListByPk(String ti_advpos_id) {
		return queryList.getList("getTi_advparaByPk", ti_advpos_id);
	}
	/**
	 * 根据广告条目主键查询广告条目名称
	 * 
	 * @param pos_id
	 *            String 广告条目主键
	 * @return String 广告条目名称，无记录时为空串
	 */
	public String getPosNameByPk(String pos_id) {
		// Runs the same getTi_advparaByPk statement as getListByPk and takes the first row's
		// pos_name; a row without pos_name also yields the empty string.
		List list = queryList.getList("getTi_advparaByPk", pos_id);
		String shortName = "";
		if (list != null && list.size() > 0) {
			Map m = (Hashtable) list.get(0);
			if (m != null && m.get("pos_name") != null) {
				shortName = m.get("pos_name").toString();
			}
		}
		return shortName;
	}
	
	/**
	 * 按客户查询广告条目，返回主键到名称的映射
	 * 
	 * @param obj
	 *            Ti_advpara 查询对象
	 */
	public Map getAll(Object obj) {
		Ti_advpara ti_advpara = (Ti_advpara) obj;
		// The cust_id criterion is added only when it is non-empty, so a null or blank cust_id
		// runs the search without it.
		Map params = new Hashtable();
		String cust_id = ti_advpara.getCust_id();
		if (cust_id != null && !cust_id.equals("")){
			params.put("cust_id",cust_id);
		}
		List advList = queryList
				.getList("getTi_advparaSearch", params);
		Map allAdvMap = new Hashtable();
		String advSelect = "";
		String para_pos_id="";
		if (advList != null) {
			for (int i = 0; i < advList.size(); i++) {
				Hashtable advMap = (Hashtable) advList.get(i);
				// Missing columns become empty strings, which keeps Hashtable.put from receiving
				// null; a row without pos_id is stored under the empty key, and a repeated pos_id
				// keeps the name from the later row.
				String pos_id = "";
				String pos_name = "";
				if (advMap.get("pos_id") != null) {
					pos_id = advMap.get("pos_id").toString();
				}
				if (advMap.get("pos_name") != null) {
					pos_name = advMap.get("pos_name").toString();
				}
				allAdvMap.put(pos_id,pos_name);
			}
		}
		return allAdvMap;
	}
	/**
	 * 生成状态为0的广告条目下拉选项HTML，与查询对象pos_id相同的项被选中
	 */
	public String getAdvparaSelected(Object obj) {
		Ti_advpara ti_advpara = (Ti_advpara) obj;
		Hashtable ti_advparaMap = new Hashtable();
		Map params = new Hashtable();
		String cust_id = ti_advpara.getCust_id();
		String para_pos_id="";
		// Defaults to an empty string so the comparison below never runs on null; with no pos_id
		// set, only a row whose pos_id is also empty gets marked selected.
		if(ti_advpara.getPos_id() != null){
			para_pos_id = ti_advpara.getPos_id();
		}
		if (cust_id != null && !cust_id.equals("")) {
			params.put("cust_id", cust_id);
		}
		// Unlike getAll, this search always adds state_code "0", so only positions in that state
		// become options.
		params.put("state_code", "0");
		String advSelect = "";
		String pos_id = "";
		String pos_name = "";
		List advList = queryList.getList("getTi_advparaSearch", params);
		if (advList != null) {
			for (int i = 0; i < advList.size(); i++) {
				Hashtable advMap = (Hashtable) advList.get(i);
				pos_id = "";
				pos_name = "";
				if (advMap.get("pos_id") != null) {
					pos_id = advMap.get("pos_id").toString();
				}
				if (advMap.get("pos_name") != null) {
					pos_name = advMap.get("pos_name").toString();
				}
				// Example: para_pos_id "12" with rows 11 and 12 produces an option for 11 and then
				// one for 12 carrying the selected attribute, appended in query order.
				if(para_pos_id.equals(pos_id)){
					advSelect = advSelect + "<option value=" + escapeHtml(pos_id)
						+ " selected >" + escapeHtml(pos_name) + "</option>";
				}else{
					advSelect = advSelect + "<option value=" + escapeHtml(pos_id)
					+ ">" + escapeHtml(pos_name) + "</option>";
				}
			}
		}
		return advSelect;
	}

	// 转义HTML特殊字符，防止输出到页面时被注入
	private static String escapeHtml(String s) {
		// Replaces the five characters &, <, >, " and ' with entities and copies every other
		// character; its caller passes pos_id and pos_name, which are set to empty strings rather
		// than null when a column is missing.
		StringBuilder sb = new StringBuilder(s.length());
		// Each input character is handled exactly once, so text already containing &lt; becomes
		// &amp;lt; rather than staying as it was.
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '&':
				sb.append("&amp;");
				break;
			case '<':
				sb.append("&lt;");
				break;
			case '>':
				sb.append("&gt;");
				break;
			case '"':
				sb.append("&quot;");
				break;
			case '\'':
				sb.append("&#39;");
				break;
			default:
				sb.append(c);
			}
		}
		return sb.toString();
	}

}
