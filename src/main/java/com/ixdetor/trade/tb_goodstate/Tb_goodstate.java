/*
 * Holds one state record of nine String fields, each with a getter and setter that store and
 * return the value unchanged; all start null.
 */
package com.ixdetor.trade.tb_goodstate;

public class Tb_goodstate {
	private String state_name;
	private String user_id;
	private String state_id;
	private String goods_id;
	/**
	 * A String, so codes with leading zeros keep them, e.g. 01 stays 01 rather than becoming 1.
	 */
	private String state_code;
	/**
	 * start_date, end_date and in_date are text; nothing checks their format or that start_date
	 * precedes end_date.
	 */
	private String start_date;
	private String end_date;
	private String in_date;
	private String remark;

	public String getState_name() {
		return state_name;
	}
	public void setState_name(String state_name) {
		this.state_name = state_name;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getState_id() {
		return state_id;
	}
	public void setState_id(String state_id) {
		this.state_id = state_id;
	}
	public String getGoods_id() {
		return goods_id;
	}
	public void setGoods_id(String goods_id) {
		this.goods_id = goods_id;
	}
	public String getState_code() {
		return state_code;
	}
	public void setState_code(String state_code) {
		this.state_code = state_code;
	}
	public String getStart_date() {
		return start_date;
	}
	public void setStart_date(String start_date) {
		this.start_date = start_date;
	}
	public String getEnd_date() {
		return end_date;
	}
	public void setEnd_date(String end_date) {
		this.end_date = end_date;
	}
	public String getIn_date() {
		return in_date;
	}
	public void setIn_date(String in_date) {
		this.in_date = in_date;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
}
