/*
 * Holds eleven string fields, one int, hand_fare, and two Integer paging values, start and limit,
 * behind plain getters and setters. Because the paging values travel in the same object as the
 * record fields, one instance can carry both a record and the bounds of a list query. The class is
 * Serializable, so every non-transient field, start and limit included, is written whenever an
 * instance is serialized.
 */
package com.ixdetor.trade.ti_payment;

import java.io.Serializable;

public class Ti_payment implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * start and limit are Integer wrappers, so they are null until set, and a null bound stays
	 * distinguishable from 0. Unboxing a null one into an int throws NullPointerException.
	 */
	private Integer start;
	private Integer limit;
	private String cust_id;
	private String pay_id;
	private String pay_code;
	private String pay_name;
	private String pay_email;
	private String pay_desc;
	private String pay_account;
	private String passwd;
	/**
	 * hand_fare is a primitive int. It defaults to 0, cannot be null, and the setter accepts any
	 * int, negatives included, without a range check.
	 */
	private int hand_fare;
	/**
	 * enabled is free text rather than a boolean, so null, empty and any other string are all
	 * stored unchanged.
	 */
	private String enabled;
	private String user_id;
	private String in_date;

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
	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}
	public String getPay_id() {
		return pay_id;
	}
	public void setPay_id(String pay_id) {
		this.pay_id = pay_id;
	}
	public String getPay_code() {
		return pay_code;
	}
	public void setPay_code(String pay_code) {
		this.pay_code = pay_code;
	}
	public String getPay_name() {
		return pay_name;
	}
	public void setPay_name(String pay_name) {
		this.pay_name = pay_name;
	}
	public String getPay_email() {
		return pay_email;
	}
	public void setPay_email(String pay_email) {
		this.pay_email = pay_email;
	}
	public String getPay_desc() {
		return pay_desc;
	}
	public void setPay_desc(String pay_desc) {
		this.pay_desc = pay_desc;
	}
	public String getPay_account() {
		return pay_account;
	}
	public void setPay_account(String pay_account) {
		this.pay_account = pay_account;
	}
	public String getPasswd() {
		return passwd;
	}
	public void setPasswd(String passwd) {
		this.passwd = passwd;
	}
	public int getHand_fare() {
		return hand_fare;
	}
	public void setHand_fare(int hand_fare) {
		this.hand_fare = hand_fare;
	}
	public String getEnabled() {
		return enabled;
	}
	public void setEnabled(String enabled) {
		this.enabled = enabled;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getIn_date() {
		return in_date;
	}
	public void setIn_date(String in_date) {
		this.in_date = in_date;
	}
}
