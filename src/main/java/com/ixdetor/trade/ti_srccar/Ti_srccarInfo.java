/*
 * Keeps vehicle source records: insert, update, delete, a bulk state change, a paged list, a count
 * and a single-key lookup. Request SysMap fields are mapped onto a Ti_srccar bean, a key string or
 * a small Hashtable and sent to named statements through DbmInterf.update or QueryList.getList.
 * The methods that take a SysMap catch ApplicationException, print it, and put result_code "0" or
 * "1" into the same map they return. No files or static pages are touched here.
 */
package com.ixdetor.trade.ti_srccar;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;

public class Ti_srccarInfo implements TradeInterf {
	/**
	 * Runs the paged list, count and key lookup statements.
	 */
	QueryList queryList;
	public Ti_srccarInfo() {
		queryList = new QueryList();
	}

    @Override
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
		// Copies the request fields by key name into a new bean; src_id is taken from the map, not
		// created here.
		Ti_srccar ti_srccar = new Ti_srccar();
		ti_srccar.setSrc_id(map.getString("src_id"));
		ti_srccar.setCust_id(map.getString("cust_id"));
		ti_srccar.setTitle(map.getString("title"));
		ti_srccar.setState_code(map.getString("state_code"));
		ti_srccar.setSrc_code(map.getString("src_code"));
		ti_srccar.setSrc_type(map.getString("src_type"));
		ti_srccar.setCar_belong(map.getString("car_belong"));
		ti_srccar.setStart_addr(map.getString("start_addr"));
		ti_srccar.setEnd_addr(map.getString("end_addr"));
		ti_srccar.setGoods_type(map.getString("goods_type"));
		ti_srccar.setPrice(map.getString("price"));
		ti_srccar.setEnd_date(map.getString("end_date"));
		ti_srccar.setCar_type(map.getString("car_type"));
		ti_srccar.setCar_no(map.getString("car_no"));
		ti_srccar.setCar_size(map.getString("car_size"));
		ti_srccar.setLoad_num(map.getString("load_num"));
		ti_srccar.setContact(map.getString("contact"));
		ti_srccar.setPhone(map.getString("phone"));
		ti_srccar.setCellphone(map.getString("cellphone"));
		ti_srccar.setQq(map.getString("qq"));
		ti_srccar.setMsn(map.getString("msn"));
		ti_srccar.setEmail(map.getString("email"));
		ti_srccar.setUser_id(map.getString("user_id"));
		// On insert, remark is always stored as an empty string whatever the map holds; update
		// later takes remark from the map.
		ti_srccar.setRemark("");

		String result_code = "0";// 插入结果代码
		try {
			insert(dbmMgr, ti_srccar);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";// 插入失败
		}
		map.setString("result_code", result_code);// 插入结果代码
		return map;
	}

	/**
	 * Runs the single named insert statement; a failure shows up only as ApplicationException.
	 */
	public void insert(DbmInterf dbmMgr, Ti_srccar ti_srccar) throws ApplicationException {
		dbmMgr.update("insertTi_srccar", ti_srccar);
	}

	// 删除资源
    @Override
	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		// pkid holds keys joined by '|'; empty segments are skipped and each remaining key is
		// deleted in order. A failure stops the loop with earlier rows already removed.
		String pkid_string = map.getString("pkid");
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
		map.setString("result_code", result_code);
		return map;
	}

	public void delete(DbmInterf dbmMgr, String pkid) throws ApplicationException {
		dbmMgr.update("deleteTi_srccar", pkid);
	}
	
	//修改资源
    @Override
	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		// Unlike insert, this copies in_date and the real remark from the map, so every column
		// listed here is overwritten with what the request sent.
		Ti_srccar ti_srccar = new Ti_srccar();
		ti_srccar.setSrc_id(map.getString("src_id"));
		ti_srccar.setCust_id(map.getString("cust_id"));
		ti_srccar.setTitle(map.getString("title"));
		ti_srccar.setState_code(map.getString("state_code"));
		ti_srccar.setSrc_code(map.getString("src_code"));
		ti_srccar.setSrc_type(map.getString("src_type"));
		ti_srccar.setCar_belong(map.getString("car_belong"));
		ti_srccar.setStart_addr(map.getString("start_addr"));
		ti_srccar.setEnd_addr(map.getString("end_addr"));
		ti_srccar.setGoods_type(map.getString("goods_type"));
		ti_srccar.setPrice(map.getString("price"));
		ti_srccar.setEnd_date(map.getString("end_date"));
		ti_srccar.setCar_type(map.getString("car_type"));
		ti_srccar.setCar_no(map.getString("car_no"));
		ti_srccar.setCar_size(map.getString("car_size"));
		ti_srccar.setLoad_num(map.getString("load_num"));
		ti_srccar.setContact(map.getString("contact"));
		ti_srccar.setPhone(map.getString("phone"));
		ti_srccar.setCellphone(map.getString("cellphone"));
		ti_srccar.setQq(map.getString("qq"));
		ti_srccar.setMsn(map.getString("msn"));
		ti_srccar.setEmail(map.getString("email"));
		ti_srccar.setIn_date(map.getString("in_date"));
		ti_srccar.setUser_id(map.getString("user_id"));
		ti_srccar.setRemark(map.getString("remark"));

		String result_code = "0";
		try {
			update(dbmMgr, ti_srccar);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	public void update(DbmInterf dbmMgr, Ti_srccar ti_srccar) throws ApplicationException {
		dbmMgr.update("updateTi_srccar", ti_srccar);
	}
	
    @Override
	public List getListByPage(Object obj, int start, int limit) {
		// Turns a 1-based page into a row offset, so page 4 with limit 20 gives 60, and pages 0
		// and 1 both give 0. start and limit are then stored in the caller's table.
		Hashtable ti_srccar = (Hashtable) obj;
		if (start == 0) {
			start = 0;
		} else {
			start = (start - 1) * limit;
		}
		ti_srccar.put("start", start);
		ti_srccar.put("limit", limit);
		List list = queryList.getList("getListByTi_srccarPage", ti_srccar);
		return list;
	}
	
    @Override
	public int getCountByObj(Object obj) {
		// Reads the count column of the first row returned; no row, or a null or empty value,
		// gives 0.
		Hashtable ti_srccar = (Hashtable) obj;
		List list = queryList.getList("getCountByObjTi_srccar", ti_srccar);
		int count = 0;
		if (list != null && list.size() > 0) {
			Hashtable newsMap = (Hashtable) list.get(0);
			if (newsMap.get("count") != null && !newsMap.get("count").toString().equals("")) {
				count = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return count;
	}
	
    @Override
	public List getListByPk(String pk) {
		// Returns the list from the lookup as is; the caller reads the first element for the
		// record.
		List list = queryList.getList("getTi_srccarByPk", pk);
		return list;
	}

	/**
	 * Sets every key in pkid to the state_code given in the same map. Each key gets its own
	 * Hashtable carrying src_id and state_code.
	 */
	public SysMap updateSrcCARState(DbmInterf dbmMgr, SysMap map) {
		String pkid_string = map.getString("pkid");
		String state_code = map.getString("state_code");
		String result_code = "0";// 更新结果代码
		try {
			if (!pkid_string.equals("")) {
				//将要更新的资源id串转成数组
				String[] pkStr = pkid_string.split("\\|");
				for (int i = 0; i < pkStr.length; i++) {
					// Hashtable refuses null values, so if getString returns null for state_code
					// this put throws NullPointerException, which the ApplicationException handler
					// does not catch.
					Hashtable psMap = new Hashtable();
					psMap.put("src_id", pkStr[i]);
					psMap.put("state_code", state_code);
					//逐个的更新每条资源的状态为参数中的state_code
					if (!pkStr[i].equals("")){
						// The table is built before the empty-key check but is sent only for keys
						// that are not empty; an exception stops the remaining updates.
						updateSrcCARState(dbmMgr, psMap);
					}
				}
			}
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";// 更新失败
		}
		map.setString("result_code", result_code);// 更新结果代码
		return map;
	}
	/**
	 * Takes a plain Hashtable rather than a bean; the statement gets the src_id and state_code
	 * entries.
	 */
	public void updateSrcCARState(DbmInterf dbmMgr, Hashtable psMap) throws ApplicationException {
		dbmMgr.update("updateTi_srccarState", psMap);
	}
}
