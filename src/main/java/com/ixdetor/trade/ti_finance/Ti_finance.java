/*
 * Holds seven String fields for one finance record through getter and setter pairs that store and
 * return values unchanged, with no parsing or checks.
 */
package com.ixdetor.trade.ti_finance;

public class Ti_finance {
	private String cust_id;
	private String finance_type;
	private String account_type;
	/**
	 * vmoney, use_vmoney and frz_vmoney are all Strings; no relation among them is checked here,
	 * and any arithmetic must parse them first, so a non-numeric value is accepted here and only
	 * fails when a caller parses it.
	 */
	private String vmoney;
	private String use_vmoney;
	private String frz_vmoney;
	private String remark;

	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}
	public String getFinance_type() {
		return finance_type;
	}
	public void setFinance_type(String finance_type) {
		this.finance_type = finance_type;
	}
	public String getAccount_type() {
		return account_type;
	}
	public void setAccount_type(String account_type) {
		this.account_type = account_type;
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
	public String getFrz_vmoney() {
		return frz_vmoney;
	}
	public void setFrz_vmoney(String frz_vmoney) {
		this.frz_vmoney = frz_vmoney;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
}
