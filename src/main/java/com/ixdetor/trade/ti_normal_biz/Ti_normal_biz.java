/*
 * Holds one normal-biz record as a serializable bean of private fields with plain getters and
 * setters, and has no logic of its own. Ti_normal_bizInfo fills one from a SysMap request and
 * hands it to the DAO's insert, update and state-change statements, so those statements read these
 * property names. All business values are kept as Strings, so prices, quantities and dates arrive
 * and leave unparsed.
 */
package com.ixdetor.trade.ti_normal_biz;

import java.io.Serializable;

public class Ti_normal_biz implements Serializable{
	/**
	 * Explicit version id, so the serialized form does not depend on a computed default that would
	 * shift whenever fields are added or removed.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Paging and count values stored as Integers; Ti_normal_bizInfo passes paging through a
	 * Hashtable instead and sets none of these three.
	 */
	private Integer start;
	private Integer limit;
	private Integer ct;
	/**
	 * Key that update and upateState use to pick the record; create_alterPage reads the same name
	 * from the request map.
	 */
	private String  biz_id;
	/**
	 * Set on insert but not copied by update, so the bean an update statement receives has null
	 * here; user_id behaves the same way.
	 */
	private String  cust_id;
	private String  biz_type;
	private String  title;
	private String  content;
	/**
	 * Kept as text, not a number, so no rounding or format checks happen in this bean; any
	 * conversion is left to the statements or callers.
	 */
	private String  biz_price;
	private String  currency;
	private String  end_date;
	private String  pack_type;
	private String  mini_supply;       
	private String  max_supply;
	private String  market_type;
	private String  units;
	private String  transaction_mode;
	private String  delivery_date;
	private String  logistics;
	private String  wholesale;
	private String  product_spec;
	private String  certify_req;
	private String  class_attr;
	private String  area_attr;
	/**
	 * Besides biz_id and remark, this is the only field upateState sets; its value comes from the
	 * request's up_operating entry.
	 */
	private String  state_code;
	/**
	 * Ti_normal_bizInfo's insert and update do not fill this field; its delete reads in_date from
	 * the query result row instead and uses the first ten characters as a directory name.
	 */
	private String  in_date;
	private String  user_id;
	/**
	 * Written by insert, update and upateState; in upateState it carries the same review comment
	 * for every selected record.
	 */
	private String  remark;
	private String  attr_desc;
	private String  sale_spec;
	private String  rep_date;
	private String  qua_date;
	/**
	 * Filled from the request key payid, not payments, in both insert and update.
	 */
	private String  payments;
	/**
	 * Nine spare text columns with accessors; Ti_normal_bizInfo sets none of them, so they stay
	 * null in the beans it builds.
	 */
	private String  rsrv_str1;
	private String  rsrv_str2;
	private String  rsrv_str3;
	private String  rsrv_str4;
	private String  rsrv_str5;
	private String  rsrv_str6;
	private String  rsrv_str7;
	private String  rsrv_str8;
	private String  rsrv_str9;
	/**
	 * Accessors store and return references as given, with no null checks or trimming, so an
	 * absent map key reaches the DAO as whatever SysMap.getString returned.
	 */
	public Integer getStart() {
		return start;
	}
	public void setStart(Integer start) {
		this.start = start;
	}
	public Integer getLimit() {
		return limit;
	}
	public void setLimit(Integer limit) {
		this.limit = limit;
	}
	public Integer getCt() {
		return ct;
	}
	public void setCt(Integer ct) {
		this.ct = ct;
	}
	public String getBiz_id() {
		return biz_id;
	}
	public void setBiz_id(String biz_id) {
		this.biz_id = biz_id;
	}
	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}
	public String getBiz_type() {
		return biz_type;
	}
	public void setBiz_type(String biz_type) {
		this.biz_type = biz_type;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getBiz_price() {
		return biz_price;
	}
	public void setBiz_price(String biz_price) {
		this.biz_price = biz_price;
	}
	public String getCurrency() {
		return currency;
	}
	public void setCurrency(String currency) {
		this.currency = currency;
	}
	public String getEnd_date() {
		return end_date;
	}
	public void setEnd_date(String end_date) {
		this.end_date = end_date;
	}
	public String getPack_type() {
		return pack_type;
	}
	public void setPack_type(String pack_type) {
		this.pack_type = pack_type;
	}
	public String getMini_supply() {
		return mini_supply;
	}
	public void setMini_supply(String mini_supply) {
		this.mini_supply = mini_supply;
	}
	public String getMax_supply() {
		return max_supply;
	}
	public void setMax_supply(String max_supply) {
		this.max_supply = max_supply;
	}
	public String getMarket_type() {
		return market_type;
	}
	public void setMarket_type(String market_type) {
		this.market_type = market_type;
	}
	public String getUnits() {
		return units;
	}
	public void setUnits(String units) {
		this.units = units;
	}
	public String getTransaction_mode() {
		return transaction_mode;
	}
	public void setTransaction_mode(String transaction_mode) {
		this.transaction_mode = transaction_mode;
	}
	public String getDelivery_date() {
		return delivery_date;
	}
	public void setDelivery_date(String delivery_date) {
		this.delivery_date = delivery_date;
	}
	public String getLogistics() {
		return logistics;
	}
	public void setLogistics(String logistics) {
		this.logistics = logistics;
	}
	public String getWholesale() {
		return wholesale;
	}
	public void setWholesale(String wholesale) {
		this.wholesale = wholesale;
	}
	public String getProduct_spec() {
		return product_spec;
	}
	public void setProduct_spec(String product_spec) {
		this.product_spec = product_spec;
	}
	public String getCertify_req() {
		return certify_req;
	}
	public void setCertify_req(String certify_req) {
		this.certify_req = certify_req;
	}
	public String getClass_attr() {
		return class_attr;
	}
	public void setClass_attr(String class_attr) {
		this.class_attr = class_attr;
	}
	public String getArea_attr() {
		return area_attr;
	}
	public void setArea_attr(String area_attr) {
		this.area_attr = area_attr;
	}
	public String getState_code() {
		return state_code;
	}
	public void setState_code(String state_code) {
		this.state_code = state_code;
	}
	public String getIn_date() {
		return in_date;
	}
	public void setIn_date(String in_date) {
		this.in_date = in_date;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getAttr_desc() {
		return attr_desc;
	}
	public void setAttr_desc(String attr_desc) {
		this.attr_desc = attr_desc;
	}
	public String getSale_spec() {
		return sale_spec;
	}
	public void setSale_spec(String sale_spec) {
		this.sale_spec = sale_spec;
	}
	public String getRep_date() {
		return rep_date;
	}
	public void setRep_date(String rep_date) {
		this.rep_date = rep_date;
	}
	public String getQua_date() {
		return qua_date;
	}
	public void setQua_date(String qua_date) {
		this.qua_date = qua_date;
	}
	public String getPayments() {
		return payments;
	}
	public void setPayments(String payments) {
		this.payments = payments;
	}
	public String getRsrv_str1() {
		return rsrv_str1;
	}
	public void setRsrv_str1(String rsrv_str1) {
		this.rsrv_str1 = rsrv_str1;
	}
	public String getRsrv_str2() {
		return rsrv_str2;
	}
	public void setRsrv_str2(String rsrv_str2) {
		this.rsrv_str2 = rsrv_str2;
	}
	public String getRsrv_str3() {
		return rsrv_str3;
	}
	public void setRsrv_str3(String rsrv_str3) {
		this.rsrv_str3 = rsrv_str3;
	}
	public String getRsrv_str4() {
		return rsrv_str4;
	}
	public void setRsrv_str4(String rsrv_str4) {
		this.rsrv_str4 = rsrv_str4;
	}
	public String getRsrv_str5() {
		return rsrv_str5;
	}
	public void setRsrv_str5(String rsrv_str5) {
		this.rsrv_str5 = rsrv_str5;
	}
	public String getRsrv_str6() {
		return rsrv_str6;
	}
	public void setRsrv_str6(String rsrv_str6) {
		this.rsrv_str6 = rsrv_str6;
	}
	public String getRsrv_str7() {
		return rsrv_str7;
	}
	public void setRsrv_str7(String rsrv_str7) {
		this.rsrv_str7 = rsrv_str7;
	}
	public String getRsrv_str8() {
		return rsrv_str8;
	}
	public void setRsrv_str8(String rsrv_str8) {
		this.rsrv_str8 = rsrv_str8;
	}
	public String getRsrv_str9() {
		return rsrv_str9;
	}
	public void setRsrv_str9(String rsrv_str9) {
		this.rsrv_str9 = rsrv_str9;
	}
}
