/*
 * Groups sixteen text values into one serializable object, each held in a private field with a
 * getter and setter that pass the value through untouched and leave it null until set.
 */
package com.ixdetor.trade.ti_resume_delivery;

import java.io.Serializable;

public class Ti_resume_delivery implements Serializable {

	/**
	 * The fixed version number ties stream compatibility to the field set rather than to a value
	 * computed from the whole class shape.
	 */
	private static final long serialVersionUID = 1L;

	private String trade_id;
	private String info_id;
	/**
	 * The reume_ fields are matched by name under default serialization, so renaming any of them
	 * breaks reading of streams written before the rename.
	 */
	private String reume_id;
	private String contact_phone;
	private String reume_title;
	private String reume_desc;
	private String contact_addr;
	private String reume_email;
	private String reume_name;
	/**
	 * rsrv_str1, rsrv_str2 and rsrv_str3 are three independent slots with identical accessors; the
	 * class attaches no meaning or format to any of them.
	 */
	private String rsrv_str1;
	private String rsrv_str2;
	private String rsrv_str3;
	private String cust_id;
	/**
	 * in_date is plain text with no format check, and it is not filled in automatically when the
	 * object is created.
	 */
	private String in_date;
	private String user_id;
	private String remark;

	public String getTrade_id() {
		return trade_id;
	}
	public void setTrade_id(String trade_id) {
		this.trade_id = trade_id;
	}
	public String getInfo_id() {
		return info_id;
	}
	public void setInfo_id(String info_id) {
		this.info_id = info_id;
	}
	public String getReume_id() {
		return reume_id;
	}
	public void setReume_id(String reume_id) {
		// Storing a reume_id does not populate reume_title, reume_name or the other reume_ fields;
		// each must be set on its own.
		this.reume_id = reume_id;
	}
	public String getContact_phone() {
		return contact_phone;
	}
	public void setContact_phone(String contact_phone) {
		this.contact_phone = contact_phone;
	}
	public String getReume_title() {
		return reume_title;
	}
	public void setReume_title(String reume_title) {
		this.reume_title = reume_title;
	}
	public String getReume_desc() {
		return reume_desc;
	}
	public void setReume_desc(String reume_desc) {
		this.reume_desc = reume_desc;
	}
	public String getContact_addr() {
		return contact_addr;
	}
	public void setContact_addr(String contact_addr) {
		this.contact_addr = contact_addr;
	}
	public String getReume_email() {
		return reume_email;
	}
	public void setReume_email(String reume_email) {
		this.reume_email = reume_email;
	}
	public String getReume_name() {
		return reume_name;
	}
	public void setReume_name(String reume_name) {
		this.reume_name = reume_name;
	}
	public String getRsrv_str1() {
		return rsrv_str1;
	}
	public void setRsrv_str1(String rsrv_str1) {
		this.rsrv_str1 = rsrv_str1;
	}
	public String getRsrv_str2() {
		return rsrv_str2;
	}
	public void setRsrv_str2(String rsrv_str2) {
		this.rsrv_str2 = rsrv_str2;
	}
	public String getRsrv_str3() {
		return rsrv_str3;
	}
	public void setRsrv_str3(String rsrv_str3) {
		this.rsrv_str3 = rsrv_str3;
	}
	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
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
