/*
 * Holds nine String fields for one credit record, read and written through getter and setter pairs
 * that do no validation, so any value, null included, is kept.
 */
package com.ixdetor.trade.ti_credit;

public class Ti_credit {
	private String credit_id;
	private String cust_id;
	private String credit_title;
	private String credit_desc;
	/**
	 * start_date and end_date are independent Strings; nothing here checks their format or that
	 * end_date falls on or after start_date, so an empty or reversed range is kept as given, and
	 * comparing them as text orders by characters, not by time.
	 */
	private String start_date;
	private String end_date;
	private String department;
	private String user_id;
	private String in_date;

	public String getCredit_id() {
		return credit_id;
	}
	public void setCredit_id(String credit_id) {
		this.credit_id = credit_id;
	}
	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}
	public String getCredit_title() {
		return credit_title;
	}
	public void setCredit_title(String credit_title) {
		this.credit_title = credit_title;
	}
	public String getCredit_desc() {
		return credit_desc;
	}
	public void setCredit_desc(String credit_desc) {
		this.credit_desc = credit_desc;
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
	public String getDepartment() {
		return department;
	}
	public void setDepartment(String department) {
		this.department = department;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getIn_date() {
		return in_date;
	}
	public void setIn_date(String in_date) {
		this.in_date = in_date;
	}
}
