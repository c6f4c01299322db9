/*
 * Holds one log record of eleven String fields, each with a getter and setter that store and
 * return the value unchanged; every field starts null.
 */
package com.ixdetor.trade.tb_logs;

public class Tb_logs {
	private String trade_id;
	private String trade_type_code;
	private String cust_id;
	/**
	 * oper_content and oper_result hold any text as given; no length limit or escaping applies
	 * here.
	 */
	private String oper_content;
	private String oper_result;
	/**
	 * Text, so both IPv4 and IPv6 forms fit and nothing validates the address.
	 */
	private String ip;
	private String ref_src;
	private String user_name;
	private String user_id;
	private String remark;
	/**
	 * A date kept as text; its format is whatever the caller stores.
	 */
	private String oper_date;

	public String getTrade_id() {
		return trade_id;
	}
	public void setTrade_id(String trade_id) {
		this.trade_id = trade_id;
	}
	public String getTrade_type_code() {
		return trade_type_code;
	}
	/**
	 * Takes the code as given; nothing here checks it against a list of known codes.
	 */
	public void setTrade_type_code(String trade_type_code) {
		this.trade_type_code = trade_type_code;
	}
	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}
	public String getOper_content() {
		return oper_content;
	}
	public void setOper_content(String oper_content) {
		this.oper_content = oper_content;
	}
	public String getOper_result() {
		return oper_result;
	}
	public void setOper_result(String oper_result) {
		this.oper_result = oper_result;
	}
	public String getIp() {
		return ip;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public String getRef_src() {
		return ref_src;
	}
	public void setRef_src(String ref_src) {
		this.ref_src = ref_src;
	}
	public String getUser_name() {
		return user_name;
	}
	public void setUser_name(String user_name) {
		this.user_name = user_name;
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
	public String getOper_date() {
		return oper_date;
	}
	public void setOper_date(String oper_date) {
		this.oper_date = oper_date;
	}
}
