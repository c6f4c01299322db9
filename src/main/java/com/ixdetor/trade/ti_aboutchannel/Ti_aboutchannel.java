/*
 * Holds ten private fields behind public getter and setter pairs: Integer start and limit, the int
 * order_no, and seven Strings. No accessor validates or derives anything.
 */
package com.ixdetor.trade.ti_aboutchannel;

public class Ti_aboutchannel {
	private Integer start;
	private Integer limit;
	private String ch_id;
	private String ch_name;
	private String ch_level;
	/**
	 * up_ch_id is a plain String, and nothing here ties it to the ch_id of any other instance.
	 */
	private String up_ch_id;
	/**
	 * order_no is a primitive int that defaults to 0, while start and limit are Integers that stay
	 * null until set.
	 */
	private int order_no;
	private String state;
	private String ch_type;
	private String user_id;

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
	public String getCh_id() {
		return ch_id;
	}
	public void setCh_id(String ch_id) {
		this.ch_id = ch_id;
	}
	public String getCh_name() {
		return ch_name;
	}
	public void setCh_name(String ch_name) {
		this.ch_name = ch_name;
	}
	public String getCh_level() {
		return ch_level;
	}
	public void setCh_level(String ch_level) {
		this.ch_level = ch_level;
	}
	public String getUp_ch_id() {
		return up_ch_id;
	}
	public void setUp_ch_id(String up_ch_id) {
		this.up_ch_id = up_ch_id;
	}
	public int getOrder_no() {
		return order_no;
	}
	/**
	 * Takes an int, so a null Integer argument throws a NullPointerException on unboxing.
	 */
	public void setOrder_no(int order_no) {
		this.order_no = order_no;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getCh_type() {
		return ch_type;
	}
	public void setCh_type(String ch_type) {
		this.ch_type = ch_type;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
}
