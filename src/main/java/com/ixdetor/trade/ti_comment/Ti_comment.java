/*
 * Holds seven String fields for one comment record through getter and setter pairs that store and
 * return values as given, with no checks on content, ids or in_date.
 */
package com.ixdetor.trade.ti_comment;

public class Ti_comment {
	private String trade_id;
	private String info_id;
	private String content;
	private String cust_id;
	private String in_date;
	/**
	 * b_content is a field of its own beside content; setting one never changes the other.
	 */
	private String b_content;
	private String user_id;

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
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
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
	public String getB_content() {
		return b_content;
	}
	public void setB_content(String b_content) {
		this.b_content = b_content;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
}
