/*
 * Holds nine String properties behind plain getters and setters, and no method combines or checks
 * them. It is Serializable with a fixed serialVersionUID and default Object equality, so two
 * instances with the same values are not equal and a HashSet keeps both.
 */
package com.ixdetor.trade.ti_user_dataright;

import java.io.Serializable;

public class Ti_user_dataright implements Serializable {

	private static final long serialVersionUID = 1L;

	private String cust_id;
	private String user_id;
	private String data_type;
	/**
	 * data_str is a single String; any structure inside it is not parsed or split here.
	 */
	private String data_str;
	private String right_type;
	private String rsrv_str1;
	private String rsrv_str2;
	private String rsrv_str3;
	/**
	 * in_user_id is independent of user_id; setting one leaves the other as it was.
	 */
	private String in_user_id;

	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getData_type() {
		return data_type;
	}
	public void setData_type(String data_type) {
		this.data_type = data_type;
	}
	public String getData_str() {
		return data_str;
	}
	public void setData_str(String data_str) {
		this.data_str = data_str;
	}
	public String getRight_type() {
		return right_type;
	}
	public void setRight_type(String right_type) {
		this.right_type = right_type;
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
	public String getIn_user_id() {
		return in_user_id;
	}
	public void setIn_user_id(String in_user_id) {
		this.in_user_id = in_user_id;
	}
}
