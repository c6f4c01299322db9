/*
 * Holds twelve String values for one record, each with a getter and setter that store and return
 * it as given; no field is checked, parsed or filled in by the class.
 */
package com.ixdetor.trade.ti_interview_note;

public class Ti_interview_note {
	private String trade_id;
	/**
	 * Identifier stored as a String independent of user_id; the class does not relate the two.
	 */
	private String reume_user_id;
	private String job_id;
	/**
	 * Date kept as text, so any format, or null, passes through unchanged.
	 */
	private String do_date;
	private String note_title;
	private String note_desc;
	private String note_addr;
	/**
	 * Free text; no set of allowed results is defined here.
	 */
	private String note_result;
	private String cust_id;
	private String user_id;
	private String remark;
	/**
	 * Not filled in on construction; it stays null until setIn_date is called.
	 */
	private String in_date;

	public String getTrade_id() {
		return trade_id;
	}
	public void setTrade_id(String trade_id) {
		this.trade_id = trade_id;
	}
	public String getReume_user_id() {
		return reume_user_id;
	}
	public void setReume_user_id(String reume_user_id) {
		this.reume_user_id = reume_user_id;
	}
	public String getJob_id() {
		return job_id;
	}
	public void setJob_id(String job_id) {
		this.job_id = job_id;
	}
	public String getDo_date() {
		return do_date;
	}
	/**
	 * Overwrites any earlier value without checks.
	 */
	public void setDo_date(String do_date) {
		this.do_date = do_date;
	}
	public String getNote_title() {
		return note_title;
	}
	public void setNote_title(String note_title) {
		this.note_title = note_title;
	}
	public String getNote_desc() {
		return note_desc;
	}
	public void setNote_desc(String note_desc) {
		this.note_desc = note_desc;
	}
	public String getNote_addr() {
		return note_addr;
	}
	public void setNote_addr(String note_addr) {
		this.note_addr = note_addr;
	}
	public String getNote_result() {
		return note_result;
	}
	public void setNote_result(String note_result) {
		this.note_result = note_result;
	}
	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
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
	public String getIn_date() {
		return in_date;
	}
	public void setIn_date(String in_date) {
		this.in_date = in_date;
	}
}
