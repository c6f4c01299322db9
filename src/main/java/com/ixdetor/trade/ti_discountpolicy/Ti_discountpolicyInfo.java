/*
 * Maps request fields into a discount-policy record, writes it through named database statements,
 * and runs named read queries that list, count and check policies. The SysMap-based insert, update
 * and delete each build their input and call a matching overload that passes a statement name to
 * dbmMgr.update. Each then writes result_code into the same map it returns: "0" on success, or "1"
 * when an ApplicationException was caught and printed. Read methods go through the shared
 * queryList field and either return its rows or reduce the first row's count column to an int.
 */
package com.ixdetor.trade.ti_discountpolicy;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;

public class Ti_discountpolicyInfo implements TradeInterf {

	/**
	 * Shared by every read method; the write methods use the dbmMgr passed in to them instead.
	 */
	QueryList queryList =new QueryList(); 
	
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {

		
		Ti_discountpolicy ti_discountpolicy = new Ti_discountpolicy();
		
		ti_discountpolicy.setDiscount_id(map.getString("discount_id"));
		ti_discountpolicy.setMember_level(map.getInt("member_level"));
		ti_discountpolicy.setOffer_type(map.getString("offer_type"));
		ti_discountpolicy.setNumber(map.getInt("number"));
		ti_discountpolicy.setDiscount(map.getInt("discount"));
		// A missing or blank ship_offer, and likewise spending below, is stored as the string
		// "0.00" rather than left empty, so these two fields always carry an amount-shaped value.
		if(map.getString("ship_offer")!=null&&!"".equals(map.getString("ship_offer"))){
			ti_discountpolicy.setShip_offer(map.getString("ship_offer"));
		}else{
			ti_discountpolicy.setShip_offer("0.00");
		}
		if(map.getString("spending")!=null&&!"".equals(map.getString("spending"))){
			ti_discountpolicy.setSpending(map.getString("spending"));
		}else{
			ti_discountpolicy.setSpending("0.00");
		}
		
		ti_discountpolicy.setVoucher_type(map.getString("voucher_type"));
		ti_discountpolicy.setVoucher_num(map.getInt("voucher_num"));
		ti_discountpolicy.setSend_a_few(map.getInt("send_a_few"));
		ti_discountpolicy.setGift_ids(map.getString("gift_ids"));
		ti_discountpolicy.setOrder_amount(map.getString("order_amount"));
		ti_discountpolicy.setGood_offer(map.getString("good_offer"));	
		ti_discountpolicy.setStart_time(map.getString("start_time"));
		ti_discountpolicy.setEnd_time(map.getString("end_time"));
		ti_discountpolicy.setUser_id(map.getString("user_id"));
		ti_discountpolicy.setClass_attr(map.getString("class_attr"));

		// Stays "0" unless the write throws ApplicationException. The exception is printed and
		// swallowed, so callers must read result_code from the returned map rather than expect a
		// throw.
		String result_code="0";
		try{
			this.insert(dbmMgr, ti_discountpolicy);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code="1";
		}
		map.setString("result_code",result_code);
		
		return map;
	}

	public void insert(DbmInterf dbmMgr, Ti_discountpolicy ti_discountpolicy) throws ApplicationException {
		dbmMgr.update("insertTi_discountpolicy", ti_discountpolicy);
	}

	/**
	 * pkid holds ids separated by '|', and each non-empty id is deleted by its own statement. For
	 * "7||9|", split gives ["7","","9"] because it drops trailing empty strings, so 7 and 9 are
	 * deleted. The first ApplicationException ends the loop, so ids after it are not attempted and
	 * result_code becomes "1".
	 */
	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		String pkid_string = (String)map.getString("pkid");
		String result_code="0";
		try{
			if(! pkid_string.equals("")){
				String[] pkStr = pkid_string.split("\\|");
				for(int i=0;i<pkStr.length;i++){
					if(! pkStr[i].equals("")){
						this.delete(dbmMgr, pkStr[i]);
					}
				}
			}
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code",result_code);
		return map;
	}

	public void delete(DbmInterf dbmMgr, String pkid) throws ApplicationException {
		dbmMgr.update("deleteTi_discountpolicy", pkid);
	}

	/**
	 * Builds the record exactly as insert does, including the "0.00" defaults, then hands it to
	 * the updateTi_discountpolicy statement.
	 */
	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		
		Ti_discountpolicy ti_discountpolicy = new Ti_discountpolicy();
		
		ti_discountpolicy.setDiscount_id(map.getString("discount_id"));
		ti_discountpolicy.setMember_level(map.getInt("member_level"));
		ti_discountpolicy.setOffer_type(map.getString("offer_type"));
		ti_discountpolicy.setNumber(map.getInt("number"));
		ti_discountpolicy.setDiscount(map.getInt("discount"));
		if(map.getString("ship_offer")!=null&&!"".equals(map.getString("ship_offer"))){
			ti_discountpolicy.setShip_offer(map.getString("ship_offer"));
		}else{
			ti_discountpolicy.setShip_offer("0.00");
		}
		if(map.getString("spending")!=null&&!"".equals(map.getString("spending"))){
			ti_discountpolicy.setSpending(map.getString("spending"));
		}else{
			ti_discountpolicy.setSpending("0.00");
		}
		ti_discountpolicy.setVoucher_type(map.getString("voucher_type"));
		ti_discountpolicy.setVoucher_num(map.getInt("voucher_num"));
		ti_discountpolicy.setSend_a_few(map.getInt("send_a_few"));
		ti_discountpolicy.setGift_ids(map.getString("gift_ids"));
		ti_discountpolicy.setOrder_amount(map.getString("order_amount"));
		ti_discountpolicy.setGood_offer(map.getString("good_offer"));		
		ti_discountpolicy.setStart_time(map.getString("start_time"));
		ti_discountpolicy.setEnd_time(map.getString("end_time"));
		ti_discountpolicy.setUser_id(map.getString("user_id"));
		ti_discountpolicy.setClass_attr(map.getString("class_attr"));

		String result_code="0";
		
		try{
			this.update(dbmMgr, ti_discountpolicy);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code="1";
		}
		map.setString("result_code",result_code);
		
		return map;
	}

	public void update(DbmInterf dbmMgr, Ti_discountpolicy ti_discountpolicy) throws ApplicationException {
		dbmMgr.update("updateTi_discountpolicy", ti_discountpolicy);
	}

	/**
	 * start arrives as a 1-based page number and is turned into a row offset. Page 3 with limit 10
	 * gives offset 20, while 0 and 1 both give 0. The offset and limit are written into the
	 * caller's Hashtable, which then serves as the query parameter.
	 */
	public List getListByPage(Object obj, int start, int limit) {
		Hashtable ti_discountpolicy = (Hashtable) obj;
		if(start == 0){
			start = 0;
		}else{
			start = (start -1)*limit;
		}
		ti_discountpolicy.put("start",start);
		ti_discountpolicy.put("limit",limit);
		return queryList.getList("getListByTi_discountpolicyPage",ti_discountpolicy);
	}

	/**
	 * Returns the count column of the first row, or 0 when the query yields no rows or that column
	 * is null or empty.
	 */
	public int getCountByObj(Object obj) {
		Hashtable ti_discountpolicy = (Hashtable) obj;
		List list = queryList.getList("getCountByObjTi_discountpolicy",ti_discountpolicy);
		int count = 0;
		if(list!=null && list.size()>0){
			Hashtable newsMap = (Hashtable) list.get(0);
			if( newsMap.get("count") != null && ! newsMap.get("count").toString().equals("")){
					count = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return count;
	}

	public List getListByPk(String pk) {
		return queryList.getList("getTi_discountpolicyByPk",pk);
	}
	
	//根据discount_id得到数据信息
	public List getDiscountByPK(String pk){
		return queryList.getList("getTi_discountByPk",pk);
	}
	
	public List getVoucherInfoByPk(String pk){
		return queryList.getList("getVoucherInfoByPk",pk);
	}
	
	/**
	 * An empty spending becomes "0.00" and an empty number becomes "0" before number is parsed.
	 * member_level is parsed as given, so it must be a decimal integer string. The result is the
	 * count column of the first checkDiscountpolicy row, or 0 when that is absent.
	 */
	public int checkDiscountpolicy(String member_level,String type,String spending,String number){
		Ti_discountpolicy ti_discountpolicy = new Ti_discountpolicy();
		ti_discountpolicy.setMember_level(Integer.parseInt(member_level));
		ti_discountpolicy.setOffer_type(type);
		spending = spending.equals("")?"0.00":spending;
		ti_discountpolicy.setSpending(spending);
		number = number.equals("")?"0":number;
		ti_discountpolicy.setNumber(Integer.parseInt(number));
		List list = queryList.getList("checkDiscountpolicy",ti_discountpolicy);
		int count = 0;
		if(list!=null && list.size()>0){
			Hashtable newsMap = (Hashtable) list.get(0);
			if( newsMap.get("count") != null && ! newsMap.get("count").toString().equals("")){
					count = Integer.parseInt(newsMap.get("count").toString());
			}
		}		
		return count;
	}
	
	/**
	 * Applies the same empty-value defaults as checkDiscountpolicy but returns the matching rows
	 * rather than a count, and sets no offer type on the probe record.
	 */
	public List getDiscountpolicy(int member_level,String spending,String number){
		Ti_discountpolicy ti_discountpolicy = new Ti_discountpolicy();
		ti_discountpolicy.setMember_level(member_level);
		spending = spending.equals("")?"0.00":spending;
		ti_discountpolicy.setSpending(spending);
		number = number.equals("")?"0":number;
		ti_discountpolicy.setNumber(Integer.parseInt(number));
		List list = queryList.getList("getDiscountpolicy",ti_discountpolicy);
		return list;
	}
	
	public List  getOfferTypesByGoodOffer(){
		List bList = queryList.getList("getOfferTypesByGoodOffer");		
		return bList;
	}

}
