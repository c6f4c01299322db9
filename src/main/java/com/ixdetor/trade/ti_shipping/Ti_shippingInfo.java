/*
 * Manages shipping methods. SysMap entry points copy request fields into a Ti_shipping bean, write
 * it through DbmInterf, and set result_code to "0", or to "1" when an ApplicationException is
 * caught. Reads go through the shared QueryList with Hashtable parameters. The paging methods turn
 * a 1-based page into a row offset, and the count methods read a count column from the first row.
 * Enabled methods are also rendered as HTML option tags, or as a single name for display.
 */
package com.ixdetor.trade.ti_shipping;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.HtmlRegexpUtil;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_shippingInfo implements TradeInterf {
	QueryList queryList =new QueryList();
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
		Ti_shipping ti_shipping = new Ti_shipping();
		
		// Every column, the key shipping_id included, is taken from the request as it stands; this
		// method creates no value of its own.
		ti_shipping.setShipping_id( (String) map.getString("shipping_id") );
		ti_shipping.setCust_id( (String) map.getString("cust_id") );
		ti_shipping.setShip_name( (String) map.getString("ship_name") );
		ti_shipping.setShip_desc( (String) map.getString("ship_desc") );
		ti_shipping.setIs_pay( (String) map.getString("is_pay") );
		ti_shipping.setIs_enable( (String) map.getString("is_enable") );
		ti_shipping.setArea_attr( (String) map.getString("area_attr") );
		ti_shipping.setArrive_fare( (String) map.getString("arrive_fare") );
		ti_shipping.setFree_fare( (String) map.getString("free_fare") );
		ti_shipping.setCon_fare( (String) map.getString("con_fare") );
		ti_shipping.setFirst_fare( (String) map.getString("first_fare") );
		ti_shipping.setOne_fare( (String) map.getString("one_fare") );
		ti_shipping.setCal_type( (String) map.getString("cal_type") );
		ti_shipping.setIn_date( (String) map.getString("in_date") );
 
		
		String result_code = "0";
		try {
			insert(dbmMgr, ti_shipping);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}
 
	public void insert(DbmInterf dbmMgr, Ti_shipping ti_shipping)
			throws ApplicationException {
		dbmMgr.update("insertTi_shipping", ti_shipping);
		
	}
 
	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		String pkid_string = (String) map.getString("pkid");
 
		String[] pkStr = null;
		String result_code = "0";
		try {
			// Ids are pipe-separated and empty pieces are skipped; an exception ends the loop, and
			// this method does not undo deletions made before it.
			if (!pkid_string.equals("")) {
				pkStr = pkid_string.split("\\|");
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
 
	public void delete(DbmInterf dbmMgr, String pkid)
			throws ApplicationException {
		dbmMgr.update("deleteTi_shipping", pkid);
	}
 
	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		Ti_shipping ti_shipping = new Ti_shipping();
		
		ti_shipping.setShipping_id( (String) map.getString("shipping_id") );
		ti_shipping.setCust_id( (String) map.getString("cust_id") );
		ti_shipping.setShip_name( (String) map.getString("ship_name") );
		ti_shipping.setShip_desc( (String) map.getString("ship_desc") );
		ti_shipping.setIs_pay( (String) map.getString("is_pay") );
		ti_shipping.setIs_enable( (String) map.getString("is_enable") );
		ti_shipping.setArea_attr( (String) map.getString("area_attr") );
		ti_shipping.setArrive_fare( (String) map.getString("arrive_fare") );
		ti_shipping.setFree_fare( (String) map.getString("free_fare") );
		ti_shipping.setCon_fare( (String) map.getString("con_fare") );
		ti_shipping.setFirst_fare( (String) map.getString("first_fare") );
		ti_shipping.setOne_fare( (String) map.getString("one_fare") );
		ti_shipping.setCal_type( (String) map.getString("cal_type") );
		ti_shipping.setIn_date( (String) map.getString("in_date") );
 
		
		String result_code = "0";
		try {
			update(dbmMgr, ti_shipping);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}
 
	public void update(DbmInterf dbmMgr, Ti_shipping ti_shipping)
			throws ApplicationException {
		dbmMgr.update("updateTi_shipping", ti_shipping);
	}
 
	public List getListByPage(Object obj, int start, int limit) {
		// Parameters travel in a Hashtable, so start and limit are put into the caller's own
		// table. Page 2 with limit 15 becomes offset 15, and pages 0 and 1 both give 0.
		Hashtable ti_shipping = (Hashtable) obj;
		if (start == 0) {
			start = 0;
		} else
			start = (start - 1) * limit;
		ti_shipping.put("start", start);
		ti_shipping.put("limit", limit);
		return queryList.getList("getListByTi_shippingPage", ti_shipping);
	}
 
	/**
	 * A missing, null or blank count yields 0; a non-numeric one makes Integer.parseInt throw.
	 */
	public int getCountByObj(Object obj) {
		Hashtable ti_shipping = (Hashtable) obj;
		List list = queryList.getList("getCountByObjTi_shipping", ti_shipping);
		int count = 0;
		if (list != null && list.size() > 0) {
			Hashtable newsMap = (Hashtable) list.get(0);
			if(newsMap.get("count")!=null&&!newsMap.get("count").toString().equals("")){
				count = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return count;
	}
 
	public List getListByPk(String pk) {
		return queryList.getList("getTi_shippingByPk", pk);
	}
	
	/**
	 * Applies one is_enable value to every pipe-separated id, reusing one bean and changing only
	 * its id: "4|9" updates ids 4 and 9 with the same flag.
	 */
	public SysMap updateUse(DbmInterf dbmMgr, SysMap map) {
		Ti_shipping ti_shipping = new Ti_shipping();
		String shipping_id = (String) map.getString("shipping_id");
		String is_enable = (String) map.getString("is_enable");
		
		String result_code = "0";
		try {
			if (!shipping_id.equals("")) {
				String[] shipping = shipping_id.split("\\|");
				for (int i = 0; i < shipping.length; i++) {
					if (!shipping[i].equals("")) {
						ti_shipping.setShipping_id(shipping[i]);
						ti_shipping.setIs_enable(is_enable);
						updateUse(dbmMgr, ti_shipping);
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
 
	public void updateUse(DbmInterf dbmMgr, Ti_shipping ti_shipping)
			throws ApplicationException {
		dbmMgr.update("updateTi_shippingUse", ti_shipping);
	}
	
	/**
	 * 分页查询客户信息
	 */
	public List getCustListByPage(Object obj, int start, int limit) {
		// Same page-to-offset rule as getListByPage, run against the customer list statement.
		Hashtable ti_shipping = (Hashtable) obj;
		Hashtable objReturn = new Hashtable();
		if (start == 0) {
			start = 0;
		} else
		start = (start - 1) * limit;
		ti_shipping.put("start", start);
		ti_shipping.put("limit", limit);
		return queryList.getList("getCustListByTi_shippingPage", ti_shipping);
	}
	
	/**
	 * Same first-row count rule as getCountByObj, run against the customer count statement.
	 */
	public int getCustCountByObj(Object obj) {
		Hashtable ti_shipping = (Hashtable) obj;
		List list = queryList.getList("getCustCountByObjTi_shipping", ti_shipping);
		int count = 0;
		if (list != null && list.size() > 0) {
			Hashtable newsMap = (Hashtable) list.get(0);
			if(newsMap.get("count")!=null&&!newsMap.get("count").toString().equals("")){
				count = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return count;
	}	 
	
	public List getEnabledShipping(){
		return queryList.getList("getEnabledTi_shipping","");
	}
	
	/**
	 * Builds one option tag for each enabled method and marks as selected the one whose id equals
	 * para; para must be non-null because equals is called on it. When the query returns no rows,
	 * the result is an empty string.
	 */
	public String getShipSelectItem(String para){
		String selectItems = "";
		List list = getEnabledShipping();
		Hashtable objMap = new Hashtable();
        String sKey = "";
        String sValue = "";
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                objMap = (Hashtable) list.get(i);
                if (objMap.get("shipping_id") != null) sKey = objMap.get("shipping_id").toString();
                if (objMap.get("ship_name") != null) sValue = objMap.get("ship_name").toString();
                // The name passes through HtmlRegexpUtil.escapeHtml before it enters the markup,
                // while the id is written as it stands.
                if (para.equals(sKey))
                selectItems += "<option selected value=" + sKey + ">" + HtmlRegexpUtil.escapeHtml(sValue) + "</option>";
        		else 
                selectItems += "<option value=" + sKey + ">" + HtmlRegexpUtil.escapeHtml(sValue) + "</option>";
            }
        }
        return selectItems;
	}

	/**
	 * Returns only ship_name from the first matching enabled row, and later rows are ignored; with
	 * no match or a null name it returns an empty string.
	 */
	public String getEnabledTi_shippingByID(String pkid){
		Map params = new Hashtable();
		String selectItems = "";
		params.put("shipping_id",pkid);
		List list = queryList.getList("getEnabledTi_shippingByID",params);
		Hashtable objMap = new Hashtable();
        String sKey = "";
        String sValue = "";
        if (list != null && list.size() > 0) {
       		objMap = (Hashtable) list.get(0);
            if (objMap.get("shipping_id") != null) sKey = objMap.get("shipping_id").toString();
            if (objMap.get("ship_name") != null) sValue = objMap.get("ship_name").toString();
        }
        return sValue;
	}
}
