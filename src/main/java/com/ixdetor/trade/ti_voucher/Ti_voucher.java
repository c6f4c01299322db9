/*
 * Holds ten properties, nine Strings and the int usage_rules, behind plain getters and setters,
 * Serializable with a fixed serialVersionUID and default Object equality. It shares voucher_type,
 * voucher_name, usage_rules, start_time, end_time, money, property_type and user_id with
 * Ti_batchmadevoucher, but nothing here copies values between the two.
 */
package com.ixdetor.trade.ti_voucher;

import java.io.Serializable;

public class Ti_voucher implements Serializable {

	/**
	 * Fixed at 1L, so streams from versions with more or fewer fields still deserialize with gaps
	 * left null or 0, while a changed field type causes a failure.
	 */
	private static final long serialVersionUID = 1L;

	private String voucher_id;
	private String voucher_type;
	private String voucher_name;
	private int usage_rules;
	private String start_time;
	private String end_time;
	private String money;
	private String property_type;
	private String user_id;
	/**
	 * state_code is a free String; no setter restricts it, and nothing here compares end_time with
	 * the current time to change it.
	 */
	private String state_code;

	public String getVoucher_id() {
		return voucher_id;
	}
	public void setVoucher_id(String voucher_id) {
		this.voucher_id = voucher_id;
	}
	public String getVoucher_type() {
		return voucher_type;
	}
	public void setVoucher_type(String voucher_type) {
		this.voucher_type = voucher_type;
	}
	public String getVoucher_name() {
		return voucher_name;
	}
	public void setVoucher_name(String voucher_name) {
		this.voucher_name = voucher_name;
	}
	public int getUsage_rules() {
		return usage_rules;
	}
	public void setUsage_rules(int usage_rules) {
		this.usage_rules = usage_rules;
	}
	public String getStart_time() {
		return start_time;
	}
	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}
	public String getEnd_time() {
		return end_time;
	}
	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}
	public String getMoney() {
		return money;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	public String getProperty_type() {
		return property_type;
	}
	public void setProperty_type(String property_type) {
		this.property_type = property_type;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getState_code() {
		return state_code;
	}
	public void setState_code(String state_code) {
		this.state_code = state_code;
	}
}
