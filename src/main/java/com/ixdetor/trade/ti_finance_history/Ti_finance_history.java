/*
 * Holds ten String fields for one finance history entry, each stored and returned unchanged by its
 * getter and setter, with no checks.
 */
package com.ixdetor.trade.ti_finance_history;

public class Ti_finance_history {
	private String trade_id;
	private String cust_id;
	/**
	 * num is a String, not a number; a caller must parse it before any arithmetic, and text order
	 * differs from numeric order.
	 */
	private String num;
	private String type;
	private String reason;
	private String user_id;
	private String remark;
	/**
	 * vmoney and use_vmoney here are separate from those in any other record; nothing in this
	 * class ties them to num or to each other.
	 */
	private String vmoney;
	private String use_vmoney;
	/**
	 * in_date is a String, so no date format is enforced.
	 */
	private String in_date;

	public String getTrade_id() {
		return trade_id;
	}
	public void setTrade_id(String trade_id) {
		this.trade_id = trade_id;
	}
	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}
	public String getNum() {
		return num;
	}
	public void setNum(String num) {
		this.num = num;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getReason() {
		return reason;
	}
	public void setReason(String reason) {
		this.reason = reason;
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
	public String getVmoney() {
		return vmoney;
	}
	public void setVmoney(String vmoney) {
		this.vmoney = vmoney;
	}
	public String getUse_vmoney() {
		return use_vmoney;
	}
	public void setUse_vmoney(String use_vmoney) {
		this.use_vmoney = use_vmoney;
	}
	public String getIn_date() {
		return in_date;
	}
	public void setIn_date(String in_date) {
		this.in_date = in_date;
	}
}
