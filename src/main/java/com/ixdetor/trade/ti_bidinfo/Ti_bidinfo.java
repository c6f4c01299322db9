/*
 * Holds eighteen private fields, seventeen Strings and the int bid_state, each with a public
 * getter and setter. The accessors carry no validation and no field is derived from another, so an
 * instance holds exactly the last values set.
 */
package com.ixdetor.trade.ti_bidinfo;

public class Ti_bidinfo {
	private String trade_id;
	/**
	 * info_id and trade_id are separate fields, and neither is set from the other.
	 */
	private String info_id;
	private String title;
	/**
	 * price is kept as a String with no numeric parsing, so "12.50" and "12.5" are stored as
	 * different values.
	 */
	private String price;
	/**
	 * bid_date is text, and nothing here parses it or compares it with in_date.
	 */
	private String bid_date;
	private String content;
	/**
	 * bid_state is a primitive int, so a new instance starts at 0 and null can't be stored.
	 */
	private int bid_state;
	private String bid_name;
	/**
	 * bid_compname, bid_email and bid_phone are stored as given, with no format checks.
	 */
	private String bid_compname;
	private String bid_email;
	private String bid_phone;
	/**
	 * rsrv_str1 to rsrv_str3 are plain Strings with no logic attached.
	 */
	private String rsrv_str1;
	private String rsrv_str2;
	private String rsrv_str3;
	private String cust_id;
	private String in_date;
	private String user_id;
	private String remark;

	public String getTrade_id() {
		return trade_id;
	}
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
	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public String getBid_date() {
		return bid_date;
	}
	public void setBid_date(String bid_date) {
		this.bid_date = bid_date;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public int getBid_state() {
		return bid_state;
	}
	/**
	 * Takes an int, so passing a null Integer throws a NullPointerException on unboxing.
	 */
	public void setBid_state(int bid_state) {
		this.bid_state = bid_state;
	}
	public String getBid_name() {
		return bid_name;
	}
	public void setBid_name(String bid_name) {
		this.bid_name = bid_name;
	}
	public String getBid_compname() {
		return bid_compname;
	}
	public void setBid_compname(String bid_compname) {
		this.bid_compname = bid_compname;
	}
	public String getBid_email() {
		return bid_email;
	}
	public void setBid_email(String bid_email) {
		this.bid_email = bid_email;
	}
	public String getBid_phone() {
		return bid_phone;
	}
	public void setBid_phone(String bid_phone) {
		this.bid_phone = bid_phone;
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
	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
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
}
