/*
 * Carries one record of twenty String values between callers, each stored and returned unchanged
 * by its getter and setter. Nothing is validated, parsed or derived, and every field stays null
 * until its setter is called.
 */
package com.ixdetor.trade.ti_inquiry;

public class Ti_inquiry {
	/**
	 * Identifier kept as a String, so any text is accepted, including an empty string, and no
	 * numeric form is enforced.
	 */
	private String trade_id;
	private String info_id;
	private String title;
	private String order_num;
	/**
	 * Price is text rather than a number, so no arithmetic or range rule applies; a value such as
	 * "12.50" comes back exactly as given.
	 */
	private String req_price;
	private String content;
	/**
	 * Date held as a String; its format is whatever the caller supplies.
	 */
	private String req_date;
	private String req_file;
	private String re_name;
	private String req_compname;
	private String req_email;
	private String req_phone;
	private String cust_id;
	private String user_id;
	private String remark;
	private String biz_type;
	/**
	 * rsrv_str3 is declared between rsrv_str1 and rsrv_str2, but each of the three has its own
	 * accessor pair, so the declaration order changes nothing the class does.
	 */
	private String rsrv_str1;
	private String rsrv_str3;
	private String rsrv_str2;
	private String in_date;

	/**
	 * Getters return the stored reference as is, so the same String set earlier comes back.
	 */
	public String getTrade_id() {
		return trade_id;
	}
	/**
	 * Setters overwrite without comparing to the old value, and passing null clears the field.
	 */
	public void setTrade_id(String trade_id) {
		this.trade_id = trade_id;
	}
	public String getInfo_id() {
		return info_id;
	}
	public void setInfo_id(String info_id) {
		this.info_id = info_id;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getOrder_num() {
		return order_num;
	}
	public void setOrder_num(String order_num) {
		this.order_num = order_num;
	}
	public String getReq_price() {
		return req_price;
	}
	public void setReq_price(String req_price) {
		this.req_price = req_price;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getReq_date() {
		return req_date;
	}
	public void setReq_date(String req_date) {
		this.req_date = req_date;
	}
	public String getReq_file() {
		return req_file;
	}
	public void setReq_file(String req_file) {
		this.req_file = req_file;
	}
	public String getRe_name() {
		return re_name;
	}
	public void setRe_name(String re_name) {
		this.re_name = re_name;
	}
	public String getReq_compname() {
		return req_compname;
	}
	public void setReq_compname(String req_compname) {
		this.req_compname = req_compname;
	}
	public String getReq_email() {
		return req_email;
	}
	public void setReq_email(String req_email) {
		this.req_email = req_email;
	}
	public String getReq_phone() {
		return req_phone;
	}
	public void setReq_phone(String req_phone) {
		this.req_phone = req_phone;
	}
	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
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
	public String getBiz_type() {
		return biz_type;
	}
	public void setBiz_type(String biz_type) {
		this.biz_type = biz_type;
	}
	public String getRsrv_str1() {
		return rsrv_str1;
	}
	public void setRsrv_str1(String rsrv_str1) {
		this.rsrv_str1 = rsrv_str1;
	}
	public String getRsrv_str3() {
		return rsrv_str3;
	}
	public void setRsrv_str3(String rsrv_str3) {
		this.rsrv_str3 = rsrv_str3;
	}
	public String getRsrv_str2() {
		return rsrv_str2;
	}
	public void setRsrv_str2(String rsrv_str2) {
		this.rsrv_str2 = rsrv_str2;
	}
	public String getIn_date() {
		return in_date;
	}
	public void setIn_date(String in_date) {
		this.in_date = in_date;
	}
}
