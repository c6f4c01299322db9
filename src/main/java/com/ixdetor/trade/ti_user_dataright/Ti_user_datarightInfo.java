/*
 * Copies request fields from a SysMap into a Ti_user_dataright bean, or into a Hashtable for
 * deletes, and runs named statements through the DbmInterf passed in. Paging, counting and key
 * lookups go through the QueryList field instead. Each SysMap-facing write method catches
 * ApplicationException, prints its trace, and writes result_code "0" for success or "1" for
 * failure into the same map it returns. The typed overloads run the statement directly and leave
 * the exception to the caller.
 */
package com.ixdetor.trade.ti_user_dataright;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 数据权限信息表
 */
public class Ti_user_datarightInfo implements TradeInterf{

	/**
	 * Each instance has one QueryList, and every read method uses it; writes use the DbmInterf
	 * argument instead.
	 */
	QueryList queryList = new QueryList();

	//增加信息
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {

		Ti_user_dataright ti_user_dataright = new Ti_user_dataright();

		ti_user_dataright.setCust_id(map.getString("cust_id"));
		ti_user_dataright.setUser_id(map.getString("user_id"));
		// data_type and right_type are fixed at "0" and "1" whatever the request holds, so callers
		// cannot set them through this method.
		ti_user_dataright.setData_type("0");
		ti_user_dataright.setData_str(map.getString("data_str"));
		ti_user_dataright.setRight_type("1");
		ti_user_dataright.setRsrv_str1(map.getString("rsrv_str1"));
		ti_user_dataright.setRsrv_str2(map.getString("rsrv_str2"));
		ti_user_dataright.setRsrv_str3(map.getString("rsrv_str3"));
		ti_user_dataright.setIn_user_id(map.getString("in_user_id"));

		String result_code = "0";
		String result_info = "";
		try {
			insert(dbmMgr, ti_user_dataright);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}

		// Only ApplicationException becomes result_code "1". Any other exception propagates, and
		// the map then gets no result_code.
		map.setString("result_code", result_code);

		return map;
	}

	public void insert(DbmInterf dbmMgr, Ti_user_dataright ti_user_dataright) throws ApplicationException{
		dbmMgr.update("insertTi_user_dataright",ti_user_dataright);

	}

	//删除信息
	public SysMap delete(DbmInterf dbmMgr, SysMap map) {

		String pkid_string = map.getString("pkid");
		String user_id = map.getString("user_id");
		// The pkid value is passed to the statement under the key data_str, together with user_id.
		// Hashtable rejects null values, so put throws NullPointerException if either field is
		// missing.
		Hashtable datamaps = new Hashtable();
		datamaps.put("data_str", pkid_string);
		datamaps.put("user_id", user_id);
		String result_code = "0";
		try {
			delete(dbmMgr, datamaps);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		
		map.setString("result_code", result_code);

		return map;
	}

	public void delete(DbmInterf dbmMgr, Hashtable datamaps) throws ApplicationException{
		dbmMgr.update("deleteTi_user_dataright",datamaps);
	}

	//修改信息
	public SysMap update(DbmInterf dbmMgr, SysMap map) {

		Ti_user_dataright ti_user_dataright = new Ti_user_dataright();

		ti_user_dataright.setCust_id(map.getString("cust_id"));
		ti_user_dataright.setUser_id(map.getString("user_id"));
		// As in insert, data_type stays "0" and right_type "1".
		ti_user_dataright.setData_type("0");
		ti_user_dataright.setData_str(map.getString("data_str"));
		ti_user_dataright.setRight_type("1");
		ti_user_dataright.setRsrv_str1(map.getString("rsrv_str1"));
		ti_user_dataright.setRsrv_str2(map.getString("rsrv_str2"));
		ti_user_dataright.setRsrv_str3(map.getString("rsrv_str3"));
		ti_user_dataright.setIn_user_id(map.getString("in_user_id"));

		String result_code = "0";
		try {
			update(dbmMgr, ti_user_dataright);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	public void update(DbmInterf dbmMgr, Ti_user_dataright ti_user_dataright) throws ApplicationException{
		dbmMgr.update("updateTi_user_dataright",ti_user_dataright);
	}

	//分页查询
	public List getListByPage(Object obj, int start, int limit){

		Map ti_user_dataright = (Hashtable)obj;

		// start arrives as a 1-based page number and becomes a row offset. For example, page 3
		// with limit 10 gives (3-1)*10 = 20, while pages 0 and 1 both give offset 0.
		if (start == 0)
			start = 0;
		else
			start = (start - 1) * limit;

		// start and limit are written into the caller's Hashtable, so they stay there after the
		// call.
		ti_user_dataright.put("start",start);
		ti_user_dataright.put("limit",limit);

		List tiList = queryList.getList("getListByTi_user_datarightPage",ti_user_dataright);
		return tiList;
	}

	//获得数量
	public int  getCountByObj(Object object){
		// The argument must be a Hashtable or this cast throws ClassCastException; the query
		// itself receives the original object.
		Map ti_user_dataright = (Hashtable)object;
		List list = queryList.getList("getCountByObjTi_user_dataright",object);
		int count = 0;
		if(list!=null && list.size()>0){
			Hashtable newsMap = (Hashtable)list.get(0);
			// The count is read from the first row's "count" column. No rows, or a null or empty
			// value, leaves 0; a non-numeric value throws NumberFormatException.
			if(newsMap.get("count")!=null && !newsMap.get("count").toString().equals("")) 
				count = Integer.parseInt(newsMap.get("count").toString());
		}
		return count;
	}

	//根据主键获得列表
	public List getListByPk(String pk) {
		List list = queryList.getList("getTi_user_datarightByPk",pk);
		return list;
	}
}
