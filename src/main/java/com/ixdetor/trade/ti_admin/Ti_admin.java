/*
 * Holds twenty-two private fields, Integer start and limit plus twenty Strings, each behind a
 * public getter and setter. The accessors do no checking, hashing or transformation, so whatever a
 * setter receives is exactly what its getter later returns. No constructor or other method is
 * declared, so every field of a new instance is null.
 */
package com.ixdetor.trade.ti_admin;

public class Ti_admin {
	/**
	 * start and limit are nullable Integers with no range check, so a caller that doesn't set them
	 * gets null back.
	 */
	private Integer start;
	private Integer limit;
	private String user_id;
	private String user_name;
	/**
	 * passwd is stored and returned exactly as set, and this class applies no hashing or encoding
	 * to it.
	 */
	private String passwd;
	private String cust_id;
	private String real_name;
	private String phone;
	private String email;
	private String cellphone;
	private String fax;
	private String qq;
	private String msn;
	/**
	 * user_state and user_type are free Strings, and no set of allowed values is enforced here.
	 */
	private String user_state;
	private String user_type;
	private String org_id;
	/**
	 * role_code is stored as given, and nothing in this class checks it against any list of roles.
	 */
	private String role_code;
	private String passwd_ques;
	/**
	 * passwd_ques and passwd_answer are plain Strings like passwd, and this class has no logic
	 * that compares them with anything.
	 */
	private String passwd_answer;
	private String staff_id;
	private String remark;
	/**
	 * cust_name is independent of cust_id, so setting cust_id neither fills nor changes cust_name.
	 */
	private String cust_name;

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
	public String getPasswd() {
		return passwd;
	}
	public void setPasswd(String passwd) {
		this.passwd = passwd;
	}
	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}
	public String getReal_name() {
		return real_name;
	}
	public void setReal_name(String real_name) {
		this.real_name = real_name;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getCellphone() {
		return cellphone;
	}
	public void setCellphone(String cellphone) {
		this.cellphone = cellphone;
	}
	public String getFax() {
		return fax;
	}
	public void setFax(String fax) {
		this.fax = fax;
	}
	public String getQq() {
		return qq;
	}
	public void setQq(String qq) {
		this.qq = qq;
	}
	public String getMsn() {
		return msn;
	}
	public void setMsn(String msn) {
		this.msn = msn;
	}
	public String getUser_state() {
		return user_state;
	}
	public void setUser_state(String user_state) {
		this.user_state = user_state;
	}
	public String getUser_type() {
		return user_type;
	}
	public void setUser_type(String user_type) {
		this.user_type = user_type;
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
	public String getStaff_id() {
		return staff_id;
	}
	public void setStaff_id(String staff_id) {
		this.staff_id = staff_id;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getCust_name() {
		return cust_name;
	}
	public void setCust_name(String cust_name) {
		this.cust_name = cust_name;
	}
}
