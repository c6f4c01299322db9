/*
 * Handles Ti_custword records in the same way: SysMap fields are copied into a Ti_custword and
 * sent to DbmInterf under named statements. The outcome is reported as result_code "0" or "1" in
 * the returned SysMap. Insert fills the f_ fields from the request and session, while update fills
 * only the b_ fields plus word_id, so the two write different fields of the same record type.
 * Reads run named queries through the instance's QueryList.
 */
package com.ixdetor.trade.ti_custword;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_custwordInfo implements TradeInterf {


	QueryList queryList = new QueryList();
	
	/**
	 * Title and content come from request keys; the customer and user ids come from session keys.
	 */
	public SysMap insert(DbmInterf dbmMgr, SysMap sysMap) {

		Ti_custword ti_custword = new Ti_custword();
		ti_custword.setWord_id(sysMap.getString("word_id"));
		ti_custword.setF_title(sysMap.getString("f_title"));
		ti_custword.setF_content(sysMap.getString("f_content"));
		ti_custword.setF_cust_id(sysMap.getString("session_cust_id"));
		ti_custword.setF_user_id(sysMap.getString("session_user_id"));
		String result_code = "0";
		try {
			insert(dbmMgr,ti_custword);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		sysMap.setString("result_code", result_code);
		return sysMap;
	}

	public void insert(DbmInterf dbmMgr,Ti_custword ti_custword) throws ApplicationException {
		dbmMgr.update("insertTi_custword", ti_custword);
	}

	/**
	 * Deletes each non-empty id in the "|"-separated pkid string, and the first
	 * ApplicationException stops the loop and sets result_code "1". Unlike the Ti_custnews delete,
	 * no attach keys are written back.
	 */
	public SysMap delete(DbmInterf dbmMgr,SysMap sysMap) {
		String pkid_string = sysMap.getString("pkid");
		String result_code = "0";
		try {
			if (!pkid_string.equals("")) {
				String[] pkStr = pkid_string.split("\\|");
				for (int i = 0; i < pkStr.length; i++) {
					if (!pkStr[i].equals("")) {
						delete(dbmMgr,pkStr[i]);
					}
				}
			}
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		sysMap.setString("result_code", result_code);
		return sysMap;
	}
	
	public void delete(DbmInterf dbmMgr, String pk_value) throws ApplicationException {
		dbmMgr.update("deleteTi_custword", pk_value);
	}

	/**
	 * b_date is taken from the request string as given; b_user_id and b_user_name come from the
	 * session.
	 */
	public SysMap update(DbmInterf dbmMgr, SysMap sysMap) {

		Ti_custword ti_custword = new Ti_custword();
		ti_custword.setWord_id(sysMap.getString("word_id"));
		ti_custword.setB_content(sysMap.getString("b_content"));
		ti_custword.setB_date(sysMap.getString("b_date"));
		ti_custword.setB_user_id(sysMap.getString("session_user_id"));
		ti_custword.setB_user_name(sysMap.getString("session_user_name"));
		String result_code = "0";
		try {
			update(dbmMgr,ti_custword);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		sysMap.setString("result_code", result_code);

		return sysMap;

	}

	public void update(DbmInterf dbmMgr, Ti_custword ti_custword) throws ApplicationException {
		dbmMgr.update("updateTi_custword", ti_custword);
	}

	/**
	 * Pages 0 and 1 both give start 0, and page n gives (n-1)*limit, so page 4 with limit 15 gives
	 * 45. start and limit are written into the caller's map.
	 */
	public List getListByPage(Object obj, int currentpage, int limit) {
		Map newsMap = (Hashtable)obj;		
		if(currentpage==0) currentpage=0;
		else currentpage=(currentpage-1)*limit;
		newsMap.put("start",currentpage);
		newsMap.put("limit",limit);
		return queryList.getList("getTi_custwordList", newsMap);
	}

	/**
	 * Returns 0 when the query yields no rows or the first row's count is null or empty; otherwise
	 * it parses that value as an int.
	 */
	public int getCountByObj(Object obj) {
		int count = 0;
		Map newsMap = (Hashtable)obj;
		List list = queryList.getList("getTi_custwordCount", newsMap);
		if (list != null && list.size() > 0) {
			newsMap = (Hashtable) list.get(0);
			if (newsMap.get("count") != null&& !newsMap.get("count").toString().equals(""))
				count = Integer.parseInt(newsMap.get("count").toString());
		}
		return count;
	}

	public List getListByPk(String pk_value) {
		return queryList.getList("getTi_custwordByPk", pk_value);
	}
	

	/**
	 * Gives an empty string when there is no row or no cust_name in the first row.
	 */
	public String getCustNameByCustID(String f_cust_id) {
		String cust_name="";
		List list = queryList.getList("getCustNameByCustIDttr", f_cust_id);
		if (list != null && list.size() > 0) {
			Hashtable map = (Hashtable) list.get(0);
			if (map.get("cust_name") != null)
				cust_name = map.get("cust_name").toString();
		}
		return cust_name;	
	}
	
}
