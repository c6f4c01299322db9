/*
 * Holds twenty-six text values and one int in a serializable object. Each field has a getter and
 * setter that store and return the value unchanged. The String fields start as null, while day_num
 * starts as 0 because it is primitive.
 */
package com.ixdetor.trade.ti_shipprice;

import java.io.Serializable;

public class Ti_shipprice implements Serializable {

	/**
	 * The explicit version number keeps previously written streams readable after method changes,
	 * so long as the field set stays compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String price_id;
	private String cust_id;
	/**
	 * state_code takes any string; the class keeps no list of allowed codes.
	 */
	private String state_code;
	private String start_addr;
	private String end_addr;
	private String ship_type;
	private String ship_way;
	private String car_type;
	/**
	 * app_weight, act_weight, car_long, send_price and mileage are stored as text with no unit or
	 * numeric check. If compared as Strings they order by character, so "9" sorts after "10".
	 */
	private String app_weight;
	private String act_weight;
	private String car_long;
	private String goods_type;
	private String season;
	private String send_price;
	private String mileage;
	/**
	 * day_num is a primitive int, so an unset value reads as 0 and cannot be told apart from an
	 * explicit 0. The setter also accepts negative numbers.
	 */
	private int day_num;
	/**
	 * start_date and end_date are independent text fields; no ordering or format between them is
	 * enforced.
	 */
	private String start_date;
	private String end_date;
	/**
	 * contact, phone, cellphone, msn, qq and email are all optional slots; none is required and
	 * none is checked against the others.
	 */
	private String contact;
	private String phone;
	private String cellphone;
	private String msn;
	private String qq;
	private String email;
	private String in_date;
	private String user_id;
	private String remark;

	public String getPrice_id() {
		return price_id;
	}
	public void setPrice_id(String price_id) {
		this.price_id = price_id;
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
	public String getStart_addr() {
		return start_addr;
	}
	public void setStart_addr(String start_addr) {
		this.start_addr = start_addr;
	}
	public String getEnd_addr() {
		return end_addr;
	}
	public void setEnd_addr(String end_addr) {
		this.end_addr = end_addr;
	}
	public String getShip_type() {
		return ship_type;
	}
	public void setShip_type(String ship_type) {
		this.ship_type = ship_type;
	}
	public String getShip_way() {
		return ship_way;
	}
	public void setShip_way(String ship_way) {
		this.ship_way = ship_way;
	}
	public String getCar_type() {
		return car_type;
	}
	public void setCar_type(String car_type) {
		this.car_type = car_type;
	}
	public String getApp_weight() {
		return app_weight;
	}
	public void setApp_weight(String app_weight) {
		this.app_weight = app_weight;
	}
	public String getAct_weight() {
		return act_weight;
	}
	public void setAct_weight(String act_weight) {
		this.act_weight = act_weight;
	}
	public String getCar_long() {
		return car_long;
	}
	public void setCar_long(String car_long) {
		this.car_long = car_long;
	}
	public String getGoods_type() {
		return goods_type;
	}
	public void setGoods_type(String goods_type) {
		this.goods_type = goods_type;
	}
	public String getSeason() {
		return season;
	}
	public void setSeason(String season) {
		this.season = season;
	}
	public String getSend_price() {
		return send_price;
	}
	public void setSend_price(String send_price) {
		this.send_price = send_price;
	}
	public String getMileage() {
		return mileage;
	}
	public void setMileage(String mileage) {
		this.mileage = mileage;
	}
	/**
	 * Returns 0 for an object whose day_num was never set, never null.
	 */
	public int getDay_num() {
		return day_num;
	}
	public void setDay_num(int day_num) {
		this.day_num = day_num;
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
	public String getContact() {
		return contact;
	}
	public void setContact(String contact) {
		this.contact = contact;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getCellphone() {
		return cellphone;
	}
	public void setCellphone(String cellphone) {
		this.cellphone = cellphone;
	}
	public String getMsn() {
		return msn;
	}
	public void setMsn(String msn) {
		this.msn = msn;
	}
	public String getQq() {
		return qq;
	}
	public void setQq(String qq) {
		this.qq = qq;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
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
