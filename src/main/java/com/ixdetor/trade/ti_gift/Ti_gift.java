/*
 * Holds one gift record as ten String fields, each read and written through a getter and setter
 * that store and return the value unchanged, with no validation.
 */
package com.ixdetor.trade.ti_gift;

public class Ti_gift {
	private String gift_id;
	private String gift_name;
	private String gift_type;
	/**
	 * good_id is a plain String; this class does not check that it refers to an existing record.
	 */
	private String good_id;
	private String class_attr;
	/**
	 * gift_no is text, so gift numbers compare by characters: "10" sorts before "9".
	 */
	private String gift_no;
	/**
	 * stock_num is a String, so any stock arithmetic needs the caller to parse it first; a
	 * non-numeric or empty value is accepted here.
	 */
	private String stock_num;
	/**
	 * state_code is free text with no allowed values checked, and in_date is likewise a String
	 * with no format check.
	 */
	private String state_code;
	private String in_date;
	private String user_id;

	public String getGift_id() {
		return gift_id;
	}
	public void setGift_id(String gift_id) {
		this.gift_id = gift_id;
	}
	public String getGift_name() {
		return gift_name;
	}
	public void setGift_name(String gift_name) {
		this.gift_name = gift_name;
	}
	public String getGift_type() {
		return gift_type;
	}
	public void setGift_type(String gift_type) {
		this.gift_type = gift_type;
	}
	public String getGood_id() {
		return good_id;
	}
	public void setGood_id(String good_id) {
		this.good_id = good_id;
	}
	public String getClass_attr() {
		return class_attr;
	}
	public void setClass_attr(String class_attr) {
		this.class_attr = class_attr;
	}
	public String getGift_no() {
		return gift_no;
	}
	public void setGift_no(String gift_no) {
		this.gift_no = gift_no;
	}
	public String getStock_num() {
		return stock_num;
	}
	public void setStock_num(String stock_num) {
		this.stock_num = stock_num;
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
}
