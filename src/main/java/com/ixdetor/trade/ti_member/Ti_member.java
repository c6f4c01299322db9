/*
 * Holds six String values and an int for one record and implements Serializable; getters and
 * setters store and return values unchanged.
 */
package com.ixdetor.trade.ti_member;

import java.io.Serializable;

public class Ti_member implements Serializable {

	/**
	 * A fixed ID means compatible field changes do not break deserializing older streams.
	 */
	private static final long serialVersionUID = 1L;

	private String cust_id;
	private String cust_name;
	private String cust_type;
	private String state_code;
	/**
	 * Primitive int, so a new instance reports 0 and the field can never be null.
	 */
	private int user_class;
	/**
	 * Date kept as text in whatever format the caller gives.
	 */
	private String reg_date;
	private String by1;

	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}
	public String getCust_name() {
		return cust_name;
	}
	public void setCust_name(String cust_name) {
		this.cust_name = cust_name;
	}
	public String getCust_type() {
		return cust_type;
	}
	public void setCust_type(String cust_type) {
		this.cust_type = cust_type;
	}
	public String getState_code() {
		return state_code;
	}
	public void setState_code(String state_code) {
		this.state_code = state_code;
	}
	public int getUser_class() {
		return user_class;
	}
	public void setUser_class(int user_class) {
		this.user_class = user_class;
	}
	public String getReg_date() {
		return reg_date;
	}
	public void setReg_date(String reg_date) {
		this.reg_date = reg_date;
	}
	public String getBy1() {
		return by1;
	}
	public void setBy1(String by1) {
		this.by1 = by1;
	}
}
