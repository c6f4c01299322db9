/*
 * Serializable record of one role holding four strings, role_code, role_name, cust_id and remark,
 * each behind a plain getter and setter with no checks, so every one is null until set.
 */
package com.ixdetor.trade.ts_role;

import java.io.Serializable;

public class Ts_role implements Serializable {

	private static final long serialVersionUID = 1L;

	private String role_code;
	private String role_name;
	private String cust_id;
	private String remark;

	public String getRole_code() {
		return role_code;
	}
	public void setRole_code(String role_code) {
		this.role_code = role_code;
	}
	public String getRole_name() {
		return role_name;
	}
	public void setRole_name(String role_name) {
		this.role_name = role_name;
	}
	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
}
