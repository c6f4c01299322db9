/*
 * Holds one email address entry as six String fields and one int, each stored and returned
 * unchanged by its getter and setter.
 */
package com.ixdetor.trade.ti_emailaddrs;

public class Ti_emailaddrs {
	private String send_id;
	private String send_state;
	private String start_date;
	private String end_date;
	/**
	 * sort_no is a primitive int, so it is 0 until set; two entries never given a sort_no tie at
	 * 0.
	 */
	private int sort_no;
	private String trade_id;
	/**
	 * email is stored as given, with no address format check.
	 */
	private String email;

	public String getSend_id() {
		return send_id;
	}
	public void setSend_id(String send_id) {
		this.send_id = send_id;
	}
	public String getSend_state() {
		return send_state;
	}
	public void setSend_state(String send_state) {
		this.send_state = send_state;
	}
	public String getStart_date() {
		return start_date;
	}
	public void setStart_date(String start_date) {
		this.start_date = start_date;
	}
	public String getEnd_date() {
		return end_date;
	}
	public void setEnd_date(String end_date) {
		this.end_date = end_date;
	}
	public int getSort_no() {
		return sort_no;
	}
	public void setSort_no(int sort_no) {
		this.sort_no = sort_no;
	}
	public String getTrade_id() {
		return trade_id;
	}
	public void setTrade_id(String trade_id) {
		this.trade_id = trade_id;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
}
