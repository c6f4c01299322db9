/*
 * Holds five String fields for one customer level record plus two Integer values, start and limit,
 * each stored and returned unchanged by its getter and setter.
 */
package com.ixdetor.trade.ti_custlevel;

public class Ti_custlevel {
	/**
	 * start and limit are Integer, so they stay null until set, which lets a caller tell a value
	 * never given from 0; unboxing an unset one throws a NullPointerException.
	 */
	private Integer start;
	private Integer limit;
	private String cust_id;
	private String cust_class;
	/**
	 * cust_start_date and cust_end_date are plain Strings; neither format nor their order is
	 * checked here.
	 */
	private String cust_start_date;
	private String cust_end_date;
	private String user_id;

	public Integer getStart() {
		return start;
	}
	public void setStart(Integer start) {
		this.start = start;
	}
	public Integer getLimit() {
		return limit;
	}
	public void setLimit(Integer limit) {
		this.limit = limit;
	}
	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}
	public String getCust_class() {
		return cust_class;
	}
	public void setCust_class(String cust_class) {
		this.cust_class = cust_class;
	}
	public String getCust_start_date() {
		return cust_start_date;
	}
	public void setCust_start_date(String cust_start_date) {
		this.cust_start_date = cust_start_date;
	}
	public String getCust_end_date() {
		return cust_end_date;
	}
	public void setCust_end_date(String cust_end_date) {
		this.cust_end_date = cust_end_date;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
}
