/*
 * Holds six String fields for one comm_give record through getter and setter pairs that store and
 * return values unchanged, with no validation.
 */
package com.ixdetor.trade.ti_comm_give;

public class Ti_comm_give {
	private String trade_id;
	private String comm_code;
	/**
	 * reg_cust_id and comm_cust_id are separate fields with no rule here tying them together; both
	 * may hold the same id, or either may be null.
	 */
	private String reg_cust_id;
	private String in_date;
	private String comm_cust_id;
	private String comm_url;

	public String getTrade_id() {
		return trade_id;
	}
	public void setTrade_id(String trade_id) {
		this.trade_id = trade_id;
	}
	public String getComm_code() {
		return comm_code;
	}
	public void setComm_code(String comm_code) {
		this.comm_code = comm_code;
	}
	public String getReg_cust_id() {
		return reg_cust_id;
	}
	public void setReg_cust_id(String reg_cust_id) {
		this.reg_cust_id = reg_cust_id;
	}
	public String getIn_date() {
		return in_date;
	}
	public void setIn_date(String in_date) {
		this.in_date = in_date;
	}
	public String getComm_cust_id() {
		return comm_cust_id;
	}
	public void setComm_cust_id(String comm_cust_id) {
		this.comm_cust_id = comm_cust_id;
	}
	public String getComm_url() {
		return comm_url;
	}
	public void setComm_url(String comm_url) {
		this.comm_url = comm_url;
	}
}
