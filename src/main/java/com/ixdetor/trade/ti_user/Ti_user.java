/*
 * Holds fourteen String properties behind plain getters and setters with no transformation, so
 * each getter returns exactly what its setter last received. It is Serializable with a fixed
 * serialVersionUID, and since no field is transient every one is written when an instance is
 * serialized. Equality is Object identity.
 */
package com.ixdetor.trade.ti_user;

import java.io.Serializable;

public class Ti_user implements Serializable {

	/**
	 * Kept at 1L, so adding or removing fields leaves older streams readable, with missing fields
	 * null; changing a field's type breaks the read.
	 */
	private static final long serialVersionUID = 1L;

	private String user_id;
	private String user_name;
	private String user_type;
	private String cust_id;
	private String passwd;
	/**
	 * user_state, user_type and role_code are free Strings; no setter checks them against a fixed
	 * set of values.
	 */
	private String user_state;
	private String passwd_ques;
	private String passwd_answer;
	private String real_name;
	private String org_id;
	private String role_code;
	/**
	 * last_login is a String, so ordering by it is lexical and matches time order only if every
	 * value shares one fixed-width format.
	 */
	private String last_login;
	private String pub_user_id;
	private String remark;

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
	public String getUser_type() {
		return user_type;
	}
	public void setUser_type(String user_type) {
		this.user_type = user_type;
	}
	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}
	public String getPasswd() {
		return passwd;
	}
	public void setPasswd(String passwd) {
		this.passwd = passwd;
	}
	public String getUser_state() {
		return user_state;
	}
	public void setUser_state(String user_state) {
		this.user_state = user_state;
	}
	public String getPasswd_ques() {
		return passwd_ques;
	}
	public void setPasswd_ques(String passwd_ques) {
		this.passwd_ques = passwd_ques;
	}
	public String getPasswd_answer() {
		return passwd_answer;
	}
	public void setPasswd_answer(String passwd_answer) {
		this.passwd_answer = passwd_answer;
	}
	public String getReal_name() {
		return real_name;
	}
	public void setReal_name(String real_name) {
		this.real_name = real_name;
	}
	public String getOrg_id() {
		return org_id;
	}
	public void setOrg_id(String org_id) {
		this.org_id = org_id;
	}
	public String getRole_code() {
		return role_code;
	}
	public void setRole_code(String role_code) {
		this.role_code = role_code;
	}
	public String getLast_login() {
		return last_login;
	}
	public void setLast_login(String last_login) {
		this.last_login = last_login;
	}
	public String getPub_user_id() {
		return pub_user_id;
	}
	public void setPub_user_id(String pub_user_id) {
		this.pub_user_id = pub_user_id;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
}
