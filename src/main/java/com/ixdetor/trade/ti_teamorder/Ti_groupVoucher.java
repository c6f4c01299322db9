/*
 * Holds eight String properties behind plain getters and setters, with no other logic. Unlike
 * Ti_teamorder in the same package it does not implement Serializable, so Java serialization of an
 * instance, or of a Serializable object holding one in a non-transient field, throws
 * NotSerializableException.
 */
package com.ixdetor.trade.ti_teamorder;

public class Ti_groupVoucher {
	private String order_no;
	private String info_id;
	private String user_id;
	private String company_id;
	/**
	 * enabled is a String, not a boolean, so which value counts as enabled is decided outside this
	 * class.
	 */
	private String enabled;
	private String voucher_code;
	private String voucher_pwd;
	private String tip;

	public String getOrder_no() {
		return order_no;
	}
	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}
	public String getInfo_id() {
		return info_id;
	}
	public void setInfo_id(String info_id) {
		this.info_id = info_id;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getCompany_id() {
		return company_id;
	}
	public void setCompany_id(String company_id) {
		this.company_id = company_id;
	}
	public String getEnabled() {
		return enabled;
	}
	public void setEnabled(String enabled) {
		this.enabled = enabled;
	}
	public String getVoucher_code() {
		return voucher_code;
	}
	public void setVoucher_code(String voucher_code) {
		this.voucher_code = voucher_code;
	}
	public String getVoucher_pwd() {
		return voucher_pwd;
	}
	public void setVoucher_pwd(String voucher_pwd) {
		this.voucher_pwd = voucher_pwd;
	}
	public String getTip() {
		return tip;
	}
	public void setTip(String tip) {
		this.tip = tip;
	}
}
