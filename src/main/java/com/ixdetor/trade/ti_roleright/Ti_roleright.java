/*
 * Holds two Integer values and four text values in a serializable object with pass-through getters
 * and setters that perform no validation.
 */
package com.ixdetor.trade.ti_roleright;

import java.io.Serializable;

public class Ti_roleright implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * start and limit may be null because they are boxed; assigning either to an int while null
	 * throws NullPointerException.
	 */
	private Integer start;
	private Integer limit;
	private String cust_id;
	private String role_code;
	private String oper_user_id;
	private String menu_id;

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
	public String getRole_code() {
		return role_code;
	}
	public void setRole_code(String role_code) {
		this.role_code = role_code;
	}
	public String getOper_user_id() {
		return oper_user_id;
	}
	public void setOper_user_id(String oper_user_id) {
		this.oper_user_id = oper_user_id;
	}
	public String getMenu_id() {
		return menu_id;
	}
	public void setMenu_id(String menu_id) {
		this.menu_id = menu_id;
	}
}
