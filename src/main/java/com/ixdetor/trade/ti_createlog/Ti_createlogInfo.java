/*
 * Writes log rows keyed by a single info id, and deletes or reads those rows by the same id.
 * insert chooses the id from whichever of several id parameters the request map carries. It checks
 * them in a fixed order and keeps the last non-empty one, so when both "news_id" and "goods_id"
 * are set, goods_id wins and "product_id" beats all. Map-based writes report "0" or "1" under
 * "result_code" on the returned map instead of throwing. Reads go through QueryList named queries.
 */
package com.ixdetor.trade.ti_createlog;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;

/**
 * 信息数据库操作类
 */

public class Ti_createlogInfo implements TradeInterf{

	/**
	 * Used by the read methods only.
	 */
	QueryList queryList = new QueryList();

	public void insert(DbmInterf dbmMgr,Ti_createlog ti_createlog) throws ApplicationException {
		dbmMgr.update("insertTi_createlog",ti_createlog);
	}
	
	@Override
	public SysMap insert(DbmInterf dbmMgr,SysMap map) {

		// info_id is the only property set on the bean.
		Ti_createlog ti_createlog = new Ti_createlog();
		// If none of the id keys is non-empty, info_id stays "" and the row is still inserted with
		// that empty id.
		String info_id = "";
		if(map.getString("info_id")!=null && !map.getString("info_id").equals("")){
			info_id=map.getString("info_id");
		}
		if(map.getString("biz_id")!=null && !map.getString("biz_id").equals("")){
			info_id=map.getString("biz_id");
		}
		if(map.getString("news_id")!=null && !map.getString("news_id").equals("")){
			info_id=map.getString("news_id");
		}
		if(map.getString("zhuanti_id")!=null && !map.getString("zhuanti_id").equals("")){
			info_id=map.getString("zhuanti_id");
		}
		if(map.getString("goods_id")!=null && !map.getString("goods_id").equals("")){
			info_id=map.getString("goods_id");
		}
		if(map.getString("credit_id")!=null && !map.getString("credit_id").equals("")){
			info_id=map.getString("credit_id");
		}
		if(map.getString("job_id")!=null && !map.getString("job_id").equals("")){
			info_id=map.getString("job_id");
		}
		if(map.getString("resume_id")!=null && !map.getString("resume_id").equals("")){
			info_id=map.getString("resume_id");
		}
		if(map.getString("price_id")!=null && !map.getString("price_id").equals("")){
			info_id=map.getString("price_id");
		}
		if(map.getString("house_id")!=null && !map.getString("house_id").equals("")){
			info_id=map.getString("house_id");
		}
		// Each check overwrites the earlier ones, so moving a block changes which id wins when a
		// map carries more than one.
		if(map.getString("src_id")!=null && !map.getString("src_id").equals("")){
			info_id=map.getString("src_id");
		}
		
		if(map.getString("bid_id")!=null && !map.getString("bid_id").equals("")){
			info_id=map.getString("bid_id");
		}
		if(map.getString("trade_id")!=null && !map.getString("trade_id").equals("")){
			info_id=map.getString("trade_id");
		}
		if(map.getString("show_id")!=null && !map.getString("show_id").equals("")){
			info_id=map.getString("show_id");
		}
		
		if(map.getString("product_id")!=null && !map.getString("product_id").equals("")){
			info_id=map.getString("product_id");
		}
		
		ti_createlog.setInfo_id(info_id);

		String result_code = "0";
		try {
			insert(dbmMgr,ti_createlog);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	public void delete(DbmInterf dbmMgr,String pkid) throws ApplicationException {
		dbmMgr.update("deleteTi_createlog",pkid);
	}
	
	@Override
	public SysMap delete(DbmInterf dbmMgr,SysMap map) {
		
		String result_code = "0";
		try {
			// Only the "info_id" key is read here. A map that carries only "biz_id", "goods_id"
			// and the like does not select a row to delete.
			delete(dbmMgr,map.getString("info_id"));
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}
	public void deleteone(String pkid) throws ApplicationException {
		
		DbmInterf dbmMgr =null;
		dbmMgr.update("deleteTi_createlog",pkid);
		dbmMgr.commit();
		
	}


	@Override
	public List getListByPk(String pk) {
		return queryList.getList("getTi_createlogByPk",pk);
	}

	/**
	 * Runs "getTi_createlogByAll" with an empty string as its parameter.
	 */
	public List getListByAll() {
		return queryList.getList("getTi_createlogByAll","");
	}

	@Override
	public int getCountByObj(Object obj) {
		// The total is the number of rows the query returns, not a count column read from the
		// first row.
		Hashtable params = (Hashtable)obj;
		List list = queryList.getList("",params);
		int count = 0;
		if(list!=null)
			count = list.size();
		return count;
	}

	@Override
	public List getListByPage(Object obj, int start, int limit) {
		Hashtable params = (Hashtable)obj;
		// Uses the same page-to-offset conversion as the company listing: page 3 with limit 10
		// gives offset 20. The caller's Hashtable keeps the added "start" and "limit".
		if (start==0) {start=0;}
		else {start = (start-1)*limit;}
		params.put("start", start);
		params.put("limit", limit);
		return queryList.getList("",params);
	}

	public void update(DbmInterf dbmMgr,Ti_createlog ti_createlog) throws ApplicationException {
		dbmMgr.update("",ti_createlog);
	}
	@Override
	public SysMap update(DbmInterf dbmMgr,SysMap map) {

		
		return map;
		
	}


}
