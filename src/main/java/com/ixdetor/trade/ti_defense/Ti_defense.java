/*
 * Holds seven String fields for one defense record through getter and setter pairs that store and
 * return values unchanged, checking nothing.
 */
package com.ixdetor.trade.ti_defense;

public class Ti_defense {
	private String def_id;
	/**
	 * com_id and get_cust_id are plain Strings; this class does not check that either refers to an
	 * existing record, and either may be null.
	 */
	private String com_id;
	private String get_cust_id;
	private String content;
	private String in_date;
	private String user_id;
	private String remark;

	public String getDef_id() {
		return def_id;
	}
	public void setDef_id(String def_id) {
		this.def_id = def_id;
	}
	public String getCom_id() {
		return com_id;
	}
	public void setCom_id(String com_id) {
		this.com_id = com_id;
	}
	public String getGet_cust_id() {
		return get_cust_id;
	}
	public void setGet_cust_id(String get_cust_id) {
		this.get_cust_id = get_cust_id;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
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
