/*
 * Holds eight String fields for one collect record, set and read through getter and setter pairs
 * that check nothing; a null or empty value is kept as given.
 */
package com.ixdetor.trade.ti_collect;

public class Ti_collect {
	private String trade_id;
	private String cust_id;
	private String info_id;
	private String title;
	/**
	 * info_url is stored as plain text with no URL parsing, so a malformed value is accepted and
	 * returned unchanged.
	 */
	private String info_url;
	private String info_type;
	/**
	 * in_date is a String, so no date format is checked here and ordering by it compares
	 * characters.
	 */
	private String in_date;
	private String user_id;

	public String getTrade_id() {
		return trade_id;
	}
	public void setTrade_id(String trade_id) {
		this.trade_id = trade_id;
	}
	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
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
	public String getInfo_url() {
		return info_url;
	}
	public void setInfo_url(String info_url) {
		this.info_url = info_url;
	}
	public String getInfo_type() {
		return info_type;
	}
	public void setInfo_type(String info_type) {
		this.info_type = info_type;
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
}
