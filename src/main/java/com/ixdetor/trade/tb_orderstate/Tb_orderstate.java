/*
 * Holds one state record carrying order_id and order_detail_id, in thirteen private fields that
 * are each reached through a public getter and setter pair. Every getter returns its field
 * unchanged and every setter overwrites it, with no checks, conversion or derived values. No
 * constructor is declared, so Java supplies a no-argument one that leaves every String field null.
 */
package com.ixdetor.trade.tb_orderstate;

public class Tb_orderstate {
	private String state_id;
	private String state_type;
	private String order_id;
	private String order_detail_id;
	private String state_name;
	private String state_code;
	/**
	 * state_date is a plain String, and nothing here parses it or checks its format.
	 */
	private String state_date;
	private String rsrv_str1;
	/**
	 * rsrv_str2 is a primitive int, unlike its String neighbours, so it can't hold null and reads
	 * as 0 until it is set.
	 */
	private int rsrv_str2;
	private String rsrv_str3;
	private String in_date;
	private String user_id;
	private String remark;

	public String getState_id() {
		return state_id;
	}
	public void setState_id(String state_id) {
		this.state_id = state_id;
	}
	public String getState_type() {
		return state_type;
	}
	public void setState_type(String state_type) {
		this.state_type = state_type;
	}
	public String getOrder_id() {
		return order_id;
	}
	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}
	public String getOrder_detail_id() {
		return order_detail_id;
	}
	public void setOrder_detail_id(String order_detail_id) {
		this.order_detail_id = order_detail_id;
	}
	public String getState_name() {
		return state_name;
	}
	public void setState_name(String state_name) {
		this.state_name = state_name;
	}
	public String getState_code() {
		return state_code;
	}
	public void setState_code(String state_code) {
		this.state_code = state_code;
	}
	public String getState_date() {
		return state_date;
	}
	public void setState_date(String state_date) {
		this.state_date = state_date;
	}
	public String getRsrv_str1() {
		return rsrv_str1;
	}
	public void setRsrv_str1(String rsrv_str1) {
		this.rsrv_str1 = rsrv_str1;
	}
	public int getRsrv_str2() {
		return rsrv_str2;
	}
	/**
	 * Takes an int, so handing this setter a null Integer unboxes it and throws a
	 * NullPointerException before the field is touched.
	 */
	public void setRsrv_str2(int rsrv_str2) {
		this.rsrv_str2 = rsrv_str2;
	}
	public String getRsrv_str3() {
		return rsrv_str3;
	}
	public void setRsrv_str3(String rsrv_str3) {
		this.rsrv_str3 = rsrv_str3;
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
