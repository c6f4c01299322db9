/*
 * Holds two Integer values and eight text values in one serializable object. Every field is
 * private and passed through its getter and setter without checks, and every field is null until
 * set.
 */
package com.ixdetor.trade.ti_rightinfo;

import java.io.Serializable;

public class Ti_rightinfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * start and limit are boxed Integers, so they can be null; unboxing a null into an int throws
	 * NullPointerException. The setters also accept zero or negative numbers without complaint.
	 */
	private Integer start;
	private Integer limit;
	private String cust_class;
	/**
	 * start_date and end_date are plain text, so the class checks neither their format nor that
	 * the start precedes the end.
	 */
	private String start_date;
	private String end_date;
	private String right_attr;
	private String in_staff_id;
	private String in_date;
	private String remark;
	private String menu_id;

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
	public String getCust_class() {
		return cust_class;
	}
	public void setCust_class(String cust_class) {
		this.cust_class = cust_class;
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
	public String getRight_attr() {
		return right_attr;
	}
	public void setRight_attr(String right_attr) {
		this.right_attr = right_attr;
	}
	public String getIn_staff_id() {
		return in_staff_id;
	}
	public void setIn_staff_id(String in_staff_id) {
		this.in_staff_id = in_staff_id;
	}
	public String getIn_date() {
		return in_date;
	}
	public void setIn_date(String in_date) {
		this.in_date = in_date;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getMenu_id() {
		return menu_id;
	}
	public void setMenu_id(String menu_id) {
		this.menu_id = menu_id;
	}
}
