/*
 * Stores the member-level strategy rows that hold a payment amount. insert and delete turn SysMap
 * requests into named statements on the caller's DbmInterf and report result_code "0" or "1".
 * Reads go through the shared QueryList. getSelectString renders customer classes as HTML option
 * tags, with the matching class preselected. getPaymentByMemerberleave turns the payment column of
 * the first matching row into an int.
 */
package com.ixdetor.trade.ti_financestrategy;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_financestrategyInfo implements TradeInterf{

	QueryList queryList = new QueryList();
	
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
		// Only the member level and payment are copied; start, limit and ct stay null.
		Ti_financestrategy ti_financestrategy = new Ti_financestrategy();
		ti_financestrategy.setMemerberleave(map.getString("memerberleave"));
		ti_financestrategy.setPayment(map.getString("payment"));
		
		String result_code ="0";
		
		try {
			insert(dbmMgr,ti_financestrategy);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code ="1";
		}
		
		map.setString("result_code", result_code);
		return map;
	}

	public void insert(DbmInterf dbmMgr,Ti_financestrategy ti_financestrategy) throws ApplicationException{
		dbmMgr.update("insertTi_financestrategy",ti_financestrategy);	
	}

	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		return null;
	}

	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		// Ids joined by "|" are split and empty pieces skipped. The catch is outside the loop, so
		// the first failure stops it and sets result_code to "1".
		String pkid_string = map.getString("pkid");
		String result_code ="0";
		
		try {
			if(!pkid_string.equals(""))
			{
				String[] pkStr = pkid_string.split("\\|");
				for(int i=0;i<pkStr.length;i++)
				{
					if(!pkStr[i].equals("")) {
						delete(dbmMgr,pkStr[i]);
					}
				}
			}
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code ="1";
		}
		
		map.setString("result_code", result_code);
		return map;
	}
	public void delete(DbmInterf dbmMgr,String pkid) throws ApplicationException{
		dbmMgr.update("deleteTi_financestrategyInfoInfo",pkid);	
	}
	
	public String getSelectString(String cust_class_params) {

		List list = queryList.getList("getListByTi_custclassSelect");
		Hashtable newsMap = null;
		String selectString = "";
		String cust_class = "";
		String cust_class_name = "";
		// cust_class and cust_class_name are declared outside the loop, so a row with a null or
		// empty value reuses the previous row's value. For example, cust_class_params "2" with
		// rows (1, A) and (2, B) yields <option value='1'>A</option><option
		// value='2'selected>B</option>.
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				newsMap = (Hashtable) list.get(i);
				
				if (newsMap.get("cust_class") != null && !newsMap.get("cust_class").toString().equals("")) {					
					cust_class = newsMap.get("cust_class").toString();
				}
				if (newsMap.get("cust_class_name") != null && !newsMap.get("cust_class_name").toString().equals("")) {					
					cust_class_name = newsMap.get("cust_class_name").toString();
				}
				if (cust_class.equals(cust_class_params)) {
					selectString = selectString + "<option value='" + cust_class + "'"
							+ "selected>" + cust_class_name + "</option>";
				} else {
					selectString = selectString + "<option value='" + cust_class + "'>"
							+ cust_class_name + "</option>";
				}
			}
		}
		return selectString;
	}

	public List getListByPage(Object obj, int start, int limit) {
		// obj must be a Hashtable, which receives start and limit. Page n becomes offset
		// (n-1)*limit, and page 0 also gives offset 0.
		Map paramMap = (Hashtable) obj;
		if (start == 0) {
			start = 0;
		} else {
			start = (start-1)*limit;
		}
		paramMap.put("start", start);
		paramMap.put("limit", limit);
		return queryList.getList("getListTi_financestrategyByPage", paramMap);
		
	}


	public int getCountByObj(Object obj) {
		return 0;
		
	}

	public List getListByPk(String id) {
		return queryList.getList("getTi_financestrategyInfoByPk", id);
	}

	public List getListByCase_class_name(String cust_class_name) {
		return queryList.getList("getTi_financestrategyInfoBycust_class_name", cust_class_name);
	}
	
	public int getPaymentByMemerberleave(String memerberleave) {
		// Only the first row's payment is read. No row or an empty value gives 0, and a
		// non-integer value makes Integer.parseInt throw.
		List list = queryList.getList("getPaymentByMemerberleave", memerberleave);	
		Hashtable newsMap = null;
		int payment = 0;
		if (list != null && list.size() > 0) {
			newsMap = (Hashtable) list.get(0);
			
			if (newsMap.get("payment") != null && !newsMap.get("payment").toString().equals("")) {
				payment = Integer.parseInt(newsMap.get("payment").toString());
			}
			
		}
		return payment;
	}
}
