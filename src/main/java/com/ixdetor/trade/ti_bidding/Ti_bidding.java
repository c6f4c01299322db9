/*
 * Holds nineteen private String fields, each with a public getter and setter that only reads or
 * overwrites it. No constructor is declared, so every field of a new instance is null, and no
 * field is derived from or checked against another.
 */
package com.ixdetor.trade.ti_bidding;

public class Ti_bidding {
	private String bid_id;
	private String cust_id;
	/**
	 * state_code is free text, and this class enforces no set of allowed codes or changes between
	 * them.
	 */
	private String state_code;
	private String title;
	private String cat_attr;
	private String area_attr;
	/**
	 * start_date and end_date are Strings, with no parsing and no ordering check between them.
	 */
	private String start_date;
	private String end_date;
	/**
	 * bid_amount is a String, so no numeric range or rounding is applied here; a value such as
	 * "abc" is stored as given.
	 */
	private String bid_amount;
	private String content;
	/**
	 * contact and the contact fields that follow are independent Strings. Any of them may be null,
	 * and none is filled from another.
	 */
	private String contact;
	private String phone;
	private String cellphone;
	/**
	 * email is not checked for format.
	 */
	private String email;
	private String qq;
	private String msn;
	/**
	 * in_date is set only through setIn_date, and nothing stamps it when the object is created.
	 */
	private String in_date;
	private String user_id;
	private String remark;

	public String getBid_id() {
		return bid_id;
	}
	public void setBid_id(String bid_id) {
		this.bid_id = bid_id;
	}
	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}
	public String getState_code() {
		return state_code;
	}
	public void setState_code(String state_code) {
		this.state_code = state_code;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getCat_attr() {
		return cat_attr;
	}
	public void setCat_attr(String cat_attr) {
		this.cat_attr = cat_attr;
	}
	public String getArea_attr() {
		return area_attr;
	}
	public void setArea_attr(String area_attr) {
		this.area_attr = area_attr;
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
	public String getBid_amount() {
		return bid_amount;
	}
	public void setBid_amount(String bid_amount) {
		this.bid_amount = bid_amount;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getContact() {
		return contact;
	}
	public void setContact(String contact) {
		this.contact = contact;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getCellphone() {
		return cellphone;
	}
	public void setCellphone(String cellphone) {
		this.cellphone = cellphone;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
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
