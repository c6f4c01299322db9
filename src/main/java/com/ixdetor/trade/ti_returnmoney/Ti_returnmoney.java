/*
 * Bundles eight text values in a serializable object whose setters store the argument and whose
 * getters return it, with no checks between fields.
 */
package com.ixdetor.trade.ti_returnmoney;

import java.io.Serializable;

public class Ti_returnmoney implements Serializable {

	private static final long serialVersionUID = 1L;

	private String trade_id;
	private String cust_id;
	/**
	 * use_vmoney is kept as text, so the class does no parsing, rounding or sign check, and any
	 * arithmetic needs the caller to convert it first.
	 */
	private String use_vmoney;
	private String bank_no;
	private String bank_name;
	/**
	 * return_state accepts any string; this class enforces no set of allowed states and no order
	 * of transitions between them.
	 */
	private String return_state;
	private String create_time;
	private String oper_userid;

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
	public String getUse_vmoney() {
		return use_vmoney;
	}
	public void setUse_vmoney(String use_vmoney) {
		this.use_vmoney = use_vmoney;
	}
	public String getBank_no() {
		return bank_no;
	}
	public void setBank_no(String bank_no) {
		this.bank_no = bank_no;
	}
	public String getBank_name() {
		return bank_name;
	}
	public void setBank_name(String bank_name) {
		this.bank_name = bank_name;
	}
	public String getReturn_state() {
		return return_state;
	}
	public void setReturn_state(String return_state) {
		this.return_state = return_state;
	}
	public String getCreate_time() {
		return create_time;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	public String getOper_userid() {
		return oper_userid;
	}
	public void setOper_userid(String oper_userid) {
		this.oper_userid = oper_userid;
	}
}
