/*
 * Holds fourteen properties, thirteen Strings and the int area, behind plain getters and setters,
 * Serializable with a fixed serialVersionUID and default Object equality. No field is derived from
 * another, and no setter validates its input.
 */
package com.ixdetor.trade.ti_warehouse;

import java.io.Serializable;

public class Ti_warehouse implements Serializable {

	/**
	 * Stays 1L as fields change, so older streams load with absent fields at null or 0; a field
	 * whose type changes makes the read fail.
	 */
	private static final long serialVersionUID = 1L;

	private String house_id;
	private String cust_id;
	private String state_code;
	private String title;
	private String biz_type;
	/**
	 * area_attr is a String and area an int; they are separate fields, and setting one leaves the
	 * other unchanged.
	 */
	private String area_attr;
	private String address;
	/**
	 * area defaults to 0, and setArea stores any int, so zero and negative values pass through.
	 */
	private int area;
	private String house_type;
	/**
	 * price is a String, so sorting records by it with String ordering puts "100" before "20";
	 * numeric order needs parsing.
	 */
	private String price;
	private String end_date;
	private String in_date;
	private String user_id;
	private String remark;

	public String getHouse_id() {
		return house_id;
	}
	public void setHouse_id(String house_id) {
		this.house_id = house_id;
	}
	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}
	public String getState_code() {
		return state_code;
	}
	public void setState_code(String state_code) {
		this.state_code = state_code;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getBiz_type() {
		return biz_type;
	}
	public void setBiz_type(String biz_type) {
		this.biz_type = biz_type;
	}
	public String getArea_attr() {
		return area_attr;
	}
	public void setArea_attr(String area_attr) {
		this.area_attr = area_attr;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public int getArea() {
		return area;
	}
	public void setArea(int area) {
		this.area = area;
	}
	public String getHouse_type() {
		return house_type;
	}
	public void setHouse_type(String house_type) {
		this.house_type = house_type;
	}
	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public String getEnd_date() {
		return end_date;
	}
	public void setEnd_date(String end_date) {
		this.end_date = end_date;
	}
	public String getIn_date() {
		return in_date;
	}
	public void setIn_date(String in_date) {
		this.in_date = in_date;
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
