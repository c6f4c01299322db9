/*
 * Holds twelve String values for one record and implements Serializable. Getters and setters pass
 * values through unchanged, and the class enforces no link between the sending and receiving ids,
 * or between deal_state and the other deal fields.
 */
package com.ixdetor.trade.ti_memcomplaint;

import java.io.Serializable;

public class Ti_memcomplaint implements Serializable {

	/**
	 * Fixed serialization ID, so deserializing a stream written before a compatible field change
	 * still succeeds.
	 */
	private static final long serialVersionUID = 1L;

	private String com_id;
	/**
	 * send_cust_id and get_cust_id may hold the same value; nothing here rejects it.
	 */
	private String send_cust_id;
	private String get_cust_id;
	private String info_id;
	private String content;
	private String in_date;
	/**
	 * Free-text state; setting it does not fill deal_date, deal_user_id or deal_result.
	 */
	private String deal_state;
	private String deal_user_id;
	/**
	 * Text date, unparsed, so any format or null is kept.
	 */
	private String deal_date;
	private String deal_result;
	private String user_id;
	private String remark;

	public String getCom_id() {
		return com_id;
	}
	public void setCom_id(String com_id) {
		this.com_id = com_id;
	}
	public String getSend_cust_id() {
		return send_cust_id;
	}
	public void setSend_cust_id(String send_cust_id) {
		this.send_cust_id = send_cust_id;
	}
	public String getGet_cust_id() {
		return get_cust_id;
	}
	public void setGet_cust_id(String get_cust_id) {
		this.get_cust_id = get_cust_id;
	}
	public String getInfo_id() {
		return info_id;
	}
	public void setInfo_id(String info_id) {
		this.info_id = info_id;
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
	public String getDeal_state() {
		return deal_state;
	}
	public void setDeal_state(String deal_state) {
		// Overwrites the state directly, with no transition rule.
		this.deal_state = deal_state;
	}
	public String getDeal_user_id() {
		return deal_user_id;
	}
	public void setDeal_user_id(String deal_user_id) {
		this.deal_user_id = deal_user_id;
	}
	public String getDeal_date() {
		return deal_date;
	}
	public void setDeal_date(String deal_date) {
		this.deal_date = deal_date;
	}
	public String getDeal_result() {
		return deal_result;
	}
	public void setDeal_result(String deal_result) {
		this.deal_result = deal_result;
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
