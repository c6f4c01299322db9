/*
 * Writes and reads points-redemption rules. insert and update copy five request keys into a
 * Ti_redeemrules bean, run one named statement through the caller's DbmInterf, and report 0 or 1
 * in the map's result_code. delete does the same for each key in a pipe-separated list. Listing
 * uses getList and getCount, which take no filter object, while getListByPage and getCountByObj
 * return null and 0 without querying. getListByType queries by category and target.
 */
package com.ixdetor.trade.ti_redeemrules;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;

/**
 * 积分兑换规则表操作函数集合module
 * 
 */	
public class Ti_redeemrulesInfo implements TradeInterf {
	QueryList queryList = new QueryList();

	/**
	 * 添加积分兑换规则表记录
	 */
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
		// Only rule_id and the four rule columns are copied; start, limit and ct stay null in the
		// bean passed to the statement.
		Ti_redeemrules ti_redeemrules = new Ti_redeemrules();
		ti_redeemrules.setRule_id(map.getString("rule_id"));		
		ti_redeemrules.setProperty_type(map.getString("property_type"));		
		ti_redeemrules.setTarget_type(map.getString("target_type"));		
		ti_redeemrules.setProperty_money(map.getString("property_money"));		
		ti_redeemrules.setTarget_money(map.getString("target_money"));		

		String result_code = "0";
		try {
			insert(dbmMgr, ti_redeemrules);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	public void insert(DbmInterf dbmMgr, Ti_redeemrules ti_redeemrules)throws ApplicationException {
		dbmMgr.update("insertTi_redeemrules", ti_redeemrules);
	}
	

    /**
     * 更新积分兑换规则表记录
     */
	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		Ti_redeemrules ti_redeemrules = new Ti_redeemrules();
		ti_redeemrules.setRule_id(map.getString("rule_id"));		
		ti_redeemrules.setProperty_type(map.getString("property_type"));		
		ti_redeemrules.setTarget_type(map.getString("target_type"));		
		ti_redeemrules.setProperty_money(map.getString("property_money"));		
		ti_redeemrules.setTarget_money(map.getString("target_money"));		
											

		String result_code = "0";
		try {
			update(dbmMgr, ti_redeemrules);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	public void update(DbmInterf dbmMgr, Ti_redeemrules ti_redeemrules) throws ApplicationException {
		dbmMgr.update("updateTi_redeemrules", ti_redeemrules);
	}

	public List getList(int start,int limit){
		Hashtable ti_redeemrules = new Hashtable();
		// Converts a page number to a row offset: 0 or 1 gives 0, page 2 with limit 20 gives 20.
		// The two values go into a fresh Hashtable, so this query is never filtered by rule
		// fields.
		if(start==0){
			start=0;
		}else{
			start = (start-1)*limit;
		}
		ti_redeemrules.put("start", start);
		ti_redeemrules.put("limit", limit);
		return queryList.getList("selTi_redeemrules",ti_redeemrules);
	}

	public int getCountByObj(Object obj) {
		return 0;
	}
	
	public int getCount(){
		// The count statement takes no parameter; the first row's count entry becomes the result,
		// and an empty result or a missing or empty value gives 0.
		List list = queryList.getList("selTi_redeemrulescount");
		int count = 0;
		if(list!=null && list.size()>0)
		{
			Hashtable newsMap = (Hashtable)list.get(0);
			if(newsMap.get("count")!=null && !newsMap.get("count").toString().equals("")){
				count = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return count;
	}

	public List getListByPage(Object obj, int start, int limit) {
		return null;
	}

	public List getListByPk(String id) {	
		return queryList.getList("getTi_redeemrulesByPk", id);

	}
	
	public SysMap delete(DbmInterf dbmMgr,SysMap map) {
		String pkid_string = map.getString("pkid");
		String result_code = "0";
		try {
			if (!pkid_string.equals("")) {
				// Keys are split on a literal | (escaped for the regex) and blanks are skipped;
				// the first failing delete stops the loop and sets result_code to 1.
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
		dbmMgr.update("deleteTi_redeemrules", pkid);
	}
	/**
	 *根据积分兑换类别查询积分兑换规则
	 */
	public List getListByType(String property_type, String target_type) {
		// Prints a marker line to standard output on every call.
		System.out.println("########################执行");
		// The bean carries only the two filter values as the statement parameter; every other
		// field is null.
		Ti_redeemrules ti_redeemrules = new Ti_redeemrules();
		ti_redeemrules.setProperty_type(property_type);		
		ti_redeemrules.setTarget_type(target_type);
		return queryList.getList("getListByType", ti_redeemrules);
	}
	
}
