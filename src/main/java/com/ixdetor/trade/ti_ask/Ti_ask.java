/*
 * Holds eleven private fields, ten Strings and the int reply_num, each with a public getter and
 * setter that reads or overwrites one field and carries no other logic.
 */
package com.ixdetor.trade.ti_ask;

public class Ti_ask {
	private String trade_id;
	private String cust_id;
	private String title;
	private String contents;
	private String state_code;
	/**
	 * reply holds a single String, so a new value passed to setReply replaces the old text rather
	 * than adding to it.
	 */
	private String reply;
	private String class_attr;
	/**
	 * reply_num is not kept in step with reply. Setting reply leaves reply_num unchanged, and a
	 * new instance starts it at 0.
	 */
	private int reply_num;
	private String user_id;
	/**
	 * user_name is stored separately from user_id, and no lookup links the two.
	 */
	private String user_name;
	private String in_date;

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
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getContents() {
		return contents;
	}
	public void setContents(String contents) {
		this.contents = contents;
	}
	public String getState_code() {
		return state_code;
	}
	public void setState_code(String state_code) {
		this.state_code = state_code;
	}
	public String getReply() {
		return reply;
	}
	public void setReply(String reply) {
		this.reply = reply;
	}
	public String getClass_attr() {
		return class_attr;
	}
	public void setClass_attr(String class_attr) {
		this.class_attr = class_attr;
	}
	public int getReply_num() {
		return reply_num;
	}
	public void setReply_num(int reply_num) {
		this.reply_num = reply_num;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getUser_name() {
		return user_name;
	}
	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}
	public String getIn_date() {
		return in_date;
	}
	public void setIn_date(String in_date) {
		this.in_date = in_date;
	}
}
