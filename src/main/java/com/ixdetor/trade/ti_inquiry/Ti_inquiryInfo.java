/*
 * Records inquiries against items, with an optional check that a code typed by the user matches
 * the expected one before the row is written. insert generates its own trade id and defaults a
 * blank price. insert_lianhesw takes the trade id from the request, parses biz_price and requires
 * the code check. Each SysMap method fills a Ti_inquiry from request values, calls a one-statement
 * helper on the given DbmInterf, and writes "0" or "1" to result_code, plus result_info when the
 * check fails. Listing, counting and summing take a Hashtable of filters and run through the
 * shared QueryList.
 */
package com.ixdetor.trade.ti_inquiry;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.dao.IbatisDbmImpl;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.RandomID;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_inquiryInfo implements TradeInterf {

	/**
	 * Backs the list, count, sum and primary-key lookups below.
	 */
	QueryList queryList = new QueryList();

	/**
	 * insert
	 * 
	 * @param: DbmInterf
	 * @param SysMap
	 * @return SysMap
	 */

	@Override
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {

		// A fresh trade id is made on each call, so any trade_id in the request is not used here.
		String trade_id = new RandomID().GenTradeId();
		
		String yancodetip = map.getString("yancodetip") ;
		String userrand = map.getString("userrand") ;
		String randcode = map.getString("randcode") ;
		
		Ti_inquiry ti_inquiry = new Ti_inquiry();

		ti_inquiry.setTrade_id(trade_id);
		ti_inquiry.setInfo_id(map.getString("info_id"));
		ti_inquiry.setTitle(map.getString("title"));
		ti_inquiry.setOrder_num(map.getString("order_num"));
		
		String req_price = map.getString("req_price");
		// A missing or blank price is stored as "0.00".
		if(req_price==null || "".equals(req_price)) req_price="0.00";
		
		ti_inquiry.setReq_price(req_price);
		ti_inquiry.setContent(map.getString("content"));
		ti_inquiry.setReq_date(map.getString("req_date"));
		ti_inquiry.setReq_file(map.getString("req_file"));
		ti_inquiry.setRe_name(map.getString("re_name"));
		ti_inquiry.setReq_compname(map.getString("req_compname"));
		ti_inquiry.setReq_email(map.getString("req_email"));
		ti_inquiry.setReq_phone(map.getString("req_phone"));
		ti_inquiry.setCust_id(map.getString("cust_id"));
		ti_inquiry.setUser_id(map.getString("user_id"));
		ti_inquiry.setRemark(map.getString("remark"));
		ti_inquiry.setBiz_type(map.getString("biz_type"));

		String result_code = "0";
		String result_info = "";
		
	    // The comparison runs only when both userrand and randcode are non-empty; otherwise the
	    // inquiry is inserted without a check. Both values are trimmed, so " ab12 " matches
	    // "ab12".
	    if(userrand!=null && !userrand.equals("") && !randcode.equals("")){
	    	if (userrand.trim().equals(randcode.trim())){	    	
		    	try {
		    		insert(dbmMgr, ti_inquiry);
		    	} catch (ApplicationException e) {
					e.printStackTrace();
					result_code = "1";
				}	    		
	    	}else{
	    		// On a mismatch nothing is written, and the yancodetip text supplied by the caller
	    		// comes back as result_info.
	    		result_info = yancodetip;
				result_code = "1";
	    	}
			
		}else{
	    	try {
	    		insert(dbmMgr, ti_inquiry);
			} catch (ApplicationException e) {
				e.printStackTrace();
				result_code = "1";
			}	    		
		}		

		map.setString("result_info", result_info);
		map.setString("result_code", result_code);
		return map;
	}

	public void insert(DbmInterf dbmMgr, Ti_inquiry ti_inquiry) throws ApplicationException {
		dbmMgr.update("insertTi_inquiry", ti_inquiry);
	}
	
	
	/**
	 * Writes through a different statement. Here trade_id comes from the request, req_date and
	 * req_file are left unset, rsrv_str1 and rsrv_str3 are filled, and the code check cannot be
	 * skipped.
	 */
	public SysMap insert_lianhesw(DbmInterf dbmMgr, SysMap map) {
		
		String yancodetip = map.getString("yancodetip") ;
		String userrand = map.getString("userrand") ;
		String randcode = map.getString("randcode") ;
		
		Ti_inquiry ti_inquiry = new Ti_inquiry();

		ti_inquiry.setTrade_id(map.getString("trade_id"));
		ti_inquiry.setInfo_id(map.getString("info_id"));
		ti_inquiry.setTitle(map.getString("title"));
		ti_inquiry.setOrder_num(map.getString("order_num"));
		
		ti_inquiry.setContent(map.getString("content"));
		ti_inquiry.setRe_name(map.getString("re_name"));
		ti_inquiry.setReq_compname(map.getString("req_compname"));
		ti_inquiry.setReq_email(map.getString("req_email"));
		ti_inquiry.setReq_phone(map.getString("req_phone"));
		ti_inquiry.setCust_id(map.getString("cust_id"));
		ti_inquiry.setUser_id(map.getString("user_id"));
		ti_inquiry.setRemark(map.getString("remark"));
		ti_inquiry.setBiz_type(map.getString("biz_type"));
		ti_inquiry.setRsrv_str1(map.getString("rsrv_str1"));
		ti_inquiry.setRsrv_str3(map.getString("rsrv_str3"));

		String result_code = "0";
		String result_info = "";
		
		try { 
			// The parsed value is written back as text, so "12" becomes "12.0" both in the map's
			// "price" entry and in req_price.
			float price = Float.parseFloat(map.getString("biz_price").toString());

			map.setString("price", String.valueOf(price));
			ti_inquiry.setReq_price(String.valueOf(price));
	
		    if(userrand!=null && !userrand.equals("") && !randcode.equals("")){
		    	if (userrand.trim().equals(randcode.trim())){	    	
			    	insert_lianhesw(dbmMgr, ti_inquiry);
		    	}else{
		    		result_info = yancodetip;
					result_code = "1";
		    	}
				
			}else{
		    	// When either code is blank the insert is refused with a fixed message and code
		    	// "1", unlike insert, which skips the check in that case.
		    	result_info = "\ufffd\ufffd\u05a4\ufffd\ufffd\ufffd\ufffd\ufffd\ubcbb\ufffd\ufffd\u0237!";
				result_code = "1";
			}
		} catch (ApplicationException e) {
				e.printStackTrace();
				result_code = "1";
		} 	
			
		map.setString("result_info", result_info);
		map.setString("result_code", result_code);
		return map;
	}

	public void insert_lianhesw(DbmInterf dbmMgr, Ti_inquiry ti_inquiry) throws ApplicationException {
		dbmMgr.update("insertTi_inquiryByLhsw", ti_inquiry);
	}

	/**
	 * delete
	 * 
	 * @param DbmInterf
	 * @param SysMap
	 * @return SysMap
	 */

	@Override
	public SysMap delete(DbmInterf dbmMgr, SysMap map) {

		String pkid_string = map.getString("pkid");
		String result_code = "0";
		try {
			if (!pkid_string.equals("")) {
				// Same "|"-separated id list as the other delete: empty pieces are skipped, and a
				// failure stops the remaining deletes.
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
			dbmMgr.update("deleteTi_inquiry", pkid);
	}

	/**
	 * update
	 * 
	 * @param DbmInterf
	 * @param SysMap
	 * @return SysMap
	 */

	@Override
	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		// Unlike insert, this copies trade_id, rsrv_str2 and in_date from the request as given,
		// with no default for req_price.
		Ti_inquiry ti_inquiry = new Ti_inquiry();
		ti_inquiry.setTrade_id(map.getString("trade_id"));
		ti_inquiry.setInfo_id(map.getString("info_id"));
		ti_inquiry.setTitle(map.getString("title"));
		ti_inquiry.setOrder_num(map.getString("order_num"));
		ti_inquiry.setReq_price(map.getString("req_price"));
		ti_inquiry.setContent(map.getString("content"));
		ti_inquiry.setReq_date(map.getString("req_date"));
		ti_inquiry.setReq_file(map.getString("req_file"));
		ti_inquiry.setRe_name(map.getString("re_name"));
		ti_inquiry.setReq_compname(map.getString("req_compname"));
		ti_inquiry.setReq_email(map.getString("req_email"));
		ti_inquiry.setReq_phone(map.getString("req_phone"));
		ti_inquiry.setRsrv_str1(map.getString("rsrv_str1"));
		ti_inquiry.setRsrv_str2(map.getString("rsrv_str2"));
		ti_inquiry.setRsrv_str3(map.getString("rsrv_str3"));
		ti_inquiry.setCust_id(map.getString("cust_id"));
		ti_inquiry.setIn_date(map.getString("in_date"));
		ti_inquiry.setUser_id(map.getString("user_id"));
		ti_inquiry.setRemark(map.getString("remark"));
		ti_inquiry.setBiz_type(map.getString("biz_type"));
		String result_code = "0";
		try {
			update(dbmMgr, ti_inquiry);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}

		map.setString("result_code", result_code);
		return map;
	}

	public void update(DbmInterf dbmMgr, Ti_inquiry ti_inquiry) throws ApplicationException {
		
			dbmMgr.update("updateTi_inquiry", ti_inquiry);

	}

	/**
	 * getListByPage
	 * 
	 * @param Object
	 * @return List
	 */

	@Override
	public List getListByPage(Object obj, int start, int limit) {
		// The caller's filter map is changed, because start and limit are added to it. start is a
		// page number: page 2 with limit 15 gives offset 15, and pages 0 and 1 both give 0.
		Map ti_inquiry = (Hashtable) obj;
		if (start == 0) {
			start = 0;
		}else{
			start=(start-1)*limit;
		}
		ti_inquiry.put("start", start);
		ti_inquiry.put("limit", limit);
		return queryList.getList("getListByTi_inquiryPage", ti_inquiry);
	}

	/**
	 * getCountByObj
	 * 
	 * @param Object
	 * @return int
	 */

	@Override
	public int getCountByObj(Object obj) {
		Map ti_inquiry = (Hashtable)obj;
		List list = queryList.getList("getCountByObjTi_inquiry", ti_inquiry);
		int count = 0;
		if (list != null && list.size() > 0) {
			// Reads "count" from the first row only; no rows or a blank value gives 0.
			Hashtable newsMap = (Hashtable) list.get(0);
			if (newsMap.get("count") != null
					&& !newsMap.get("count").toString().equals("")) {
				count = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return count;
	}
	
	public String getSumByObj(Object obj) {
		Map ti_inquiry = (Hashtable)obj;
		List list = queryList.getList("getSumByObjTi_inquiry", ti_inquiry);
		String count = "";
		if (list != null && list.size() > 0) {
			Hashtable newsMap = (Hashtable) list.get(0);
			// Returns the first row's "sumnum" as text without parsing it, or "" when it is absent
			// or blank.
			if (newsMap.get("sumnum") != null
					&& !newsMap.get("sumnum").toString().equals("")) {
				count = newsMap.get("sumnum").toString();
			}
		}
		return count;
	}

	/**
	 * getListByPk
	 * 
	 * @param String
	 * @return List
	 */

	@Override
	public List getListByPk(String pk) {
		return queryList.getList("getTi_inquiryByPk", pk);
	}

	/**
	 * 更改询单的订单状态
	 * @param map
	 */
	public void updateTi_inquiryOrderState(Map map) {
		// Creates its own DbmInterf instead of taking one from a caller, and uses updateSql with a
		// plain map rather than a Ti_inquiry.
		DbmInterf dbmMgr = new IbatisDbmImpl();
		dbmMgr.updateSql("updateTi_inquiryOrderState", map);		
	}
	
}
