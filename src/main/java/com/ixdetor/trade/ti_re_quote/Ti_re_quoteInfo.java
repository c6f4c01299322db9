/*
 * Turns request maps into recruitment-quote records and runs paged and keyed queries over the same
 * table. Each SysMap entry point copies the request keys into a fresh Ti_re_quote. It then hands
 * the bean to a typed overload that runs one named statement through the caller's DbmInterf. It
 * writes result_code into the same map it returns: 0 on success, 1 when an ApplicationException
 * was caught and printed. Reads go through the queryList field, naming a statement and passing a
 * parameter object.
 */
package com.ixdetor.trade.ti_re_quote;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;

/**
 * 招聘报价表操作函数集合module
 * 
 */	
public class Ti_re_quoteInfo implements TradeInterf {
	/**
	 * Shared by every read method of this instance; writes never use it and go through the
	 * caller's DbmInterf instead.
	 */
	QueryList queryList = new QueryList();

	/**
	 * 添加招聘报价表记录
	 */
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
		Ti_re_quote ti_re_quote = new Ti_re_quote();
		ti_re_quote.setRe_trade_id(map.getString("re_trade_id"));		
		ti_re_quote.setTrade_id(map.getString("trade_id"));		
		ti_re_quote.setTitle(map.getString("title"));		
		ti_re_quote.setContent(map.getString("content"));		
		ti_re_quote.setRsrv_st1(map.getString("rsrv_st1"));		
		ti_re_quote.setRsrv_str2(map.getString("rsrv_str2"));		
		ti_re_quote.setRsrv_str3(map.getString("rsrv_str3"));		
		ti_re_quote.setCust_id(map.getString("cust_id"));		
		ti_re_quote.setIn_date(map.getString("in_date"));		
		ti_re_quote.setUser_id(map.getString("user_id"));		
		ti_re_quote.setRemark(map.getString("remark"));		

		String result_code = "0";
		try {
			insert(dbmMgr, ti_re_quote);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	public void insert(DbmInterf dbmMgr, Ti_re_quote ti_re_quote)throws ApplicationException {
		dbmMgr.update("insertTi_re_quote", ti_re_quote);
	}
	
	/**
	 * 删除招聘报价表记录
	 */
	public SysMap delete(DbmInterf dbmMgr,SysMap map) {
		// pkid holds one or more keys joined by |, e.g. 12||15 deletes 12 and 15. The pipe is
		// escaped because split takes a regex, and the empty piece from the doubled separator is
		// skipped.
		String pkid_string = map.getString("pkid");
		String result_code = "0";
		try {
			if (!pkid_string.equals("")) {
				String[] pkStr = pkid_string.split("\\|");
				for (int i = 0; i < pkStr.length; i++) {
					if (!pkStr[i].equals("")) {
						// Keys are deleted one at a time; the first ApplicationException ends the
						// loop, so keys after it are not tried, and result_code becomes 1.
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
		dbmMgr.update("deleteTi_re_quote", pkid);
	}   

    /**
     * 更新招聘报价表记录
     */
	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		Ti_re_quote ti_re_quote = new Ti_re_quote();
		ti_re_quote.setRe_trade_id(map.getString("re_trade_id"));		
		ti_re_quote.setTrade_id(map.getString("trade_id"));		
		ti_re_quote.setTitle(map.getString("title"));		
		ti_re_quote.setContent(map.getString("content"));		
		ti_re_quote.setRsrv_st1(map.getString("rsrv_st1"));		
		ti_re_quote.setRsrv_str2(map.getString("rsrv_str2"));		
		ti_re_quote.setRsrv_str3(map.getString("rsrv_str3"));		
		ti_re_quote.setCust_id(map.getString("cust_id"));		
		ti_re_quote.setIn_date(map.getString("in_date"));		
		ti_re_quote.setUser_id(map.getString("user_id"));		
		ti_re_quote.setRemark(map.getString("remark"));									

		String result_code = "0";
		try {
			update(dbmMgr, ti_re_quote);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	public void update(DbmInterf dbmMgr, Ti_re_quote ti_re_quote) throws ApplicationException {
		dbmMgr.update("updateTi_re_quote", ti_re_quote);
	}

	/**
	 * 按分页条件查询招聘报价表记录
	 */
	public List getListByPage(Object obj, int start,int limit) {
		Hashtable ti_re_quote = (Hashtable)obj;

		// start arrives as a page number and leaves as a row offset: pages 0 and 1 both give 0,
		// page 3 with limit 10 gives (3-1)*10 = 20.
		if(start==0){
			start=0;
		}else{
			start = (start-1)*limit;
		}		
		// The offset and limit are written into the caller's own Hashtable, so the object passed
		// in still carries them afterwards.
		ti_re_quote.put("start", start);
		ti_re_quote.put("limit", limit);
		return queryList.getList("getListByTi_re_quotePage",ti_re_quote);
	}

	public int getCountByObj(Object obj) {
		Hashtable ti_re_quote = (Hashtable)obj;
		List list = queryList.getList("getCountByObjTi_re_quote",ti_re_quote);
		int count = 0;
		// Only the first row's count entry is read; no rows, a null list, or a missing or empty
		// count yield 0, while a non-numeric value would make Integer.parseInt throw.
		if(list!=null && list.size()>0){
			Hashtable newsMap = (Hashtable)list.get(0);
			if(newsMap.get("count")!=null && !newsMap.get("count").toString().equals("")){
				count = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return count;
	}

	public List getListByPk(String pk) {	
		return queryList.getList("getTi_re_quoteByPk", pk);

	}		
}
