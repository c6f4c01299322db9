/*
 * Holds twenty-seven text values in one serializable object. Each field has a getter and setter
 * that pass the value through with no conversion or check. Every field starts as null.
 */
package com.ixdetor.trade.ti_srcgoods;

import java.io.Serializable;

public class Ti_srcgoods implements Serializable {

	/**
	 * Fixing the version number keeps streams from an earlier compile readable while the fields
	 * stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String src_id;
	private String cust_id;
	private String state_code;
	private String goods_name;
	private String goods_type;
	private String send_type;
	/**
	 * weight, volume, goods_value, price and insure_price are all text, so no unit, sign or
	 * numeric range is enforced, and any calculation requires parsing them first.
	 */
	private String weight;
	private String volume;
	private String goods_value;
	private String price;
	private String name;
	private String start_addr;
	/**
	 * phone, cellphone, msn, qq and email are independent contacts; the class requires none of
	 * them.
	 */
	private String phone;
	private String cellphone;
	private String msn;
	private String qq;
	private String email;
	/**
	 * end_addr is declared apart from start_addr, but source order has no effect on default
	 * serialization, which matches fields by name.
	 */
	private String end_addr;
	/**
	 * is_pay and is_back_order are Strings, not booleans, so they can hold null or any text. The
	 * class maps no value to true or false.
	 */
	private String is_pay;
	private String is_back_order;
	/**
	 * send_time is plain text with no parsing, so it may hold any format or none.
	 */
	private String send_time;
	private String insure_price;
	private String pay_type;
	private String pack;
	/**
	 * end_date is independent of send_time; no ordering between them is checked.
	 */
	private String end_date;
	private String user_id;
	private String remark;

	public String getSrc_id() {
		return src_id;
	}
	public void setSrc_id(String src_id) {
		this.src_id = src_id;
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
	public String getGoods_name() {
		return goods_name;
	}
	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}
	public String getGoods_type() {
		return goods_type;
	}
	public void setGoods_type(String goods_type) {
		this.goods_type = goods_type;
	}
	public String getSend_type() {
		return send_type;
	}
	public void setSend_type(String send_type) {
		this.send_type = send_type;
	}
	public String getWeight() {
		return weight;
	}
	public void setWeight(String weight) {
		this.weight = weight;
	}
	public String getVolume() {
		return volume;
	}
	public void setVolume(String volume) {
		this.volume = volume;
	}
	public String getGoods_value() {
		return goods_value;
	}
	public void setGoods_value(String goods_value) {
		this.goods_value = goods_value;
	}
	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getStart_addr() {
		return start_addr;
	}
	public void setStart_addr(String start_addr) {
		this.start_addr = start_addr;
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
	public String getEnd_addr() {
		return end_addr;
	}
	public void setEnd_addr(String end_addr) {
		this.end_addr = end_addr;
	}
	public String getIs_pay() {
		return is_pay;
	}
	public void setIs_pay(String is_pay) {
		this.is_pay = is_pay;
	}
	public String getIs_back_order() {
		return is_back_order;
	}
	public void setIs_back_order(String is_back_order) {
		this.is_back_order = is_back_order;
	}
	public String getSend_time() {
		return send_time;
	}
	public void setSend_time(String send_time) {
		this.send_time = send_time;
	}
	public String getInsure_price() {
		return insure_price;
	}
	public void setInsure_price(String insure_price) {
		this.insure_price = insure_price;
	}
	public String getPay_type() {
		return pay_type;
	}
	public void setPay_type(String pay_type) {
		this.pay_type = pay_type;
	}
	public String getPack() {
		return pack;
	}
	public void setPack(String pack) {
		this.pack = pack;
	}
	public String getEnd_date() {
		return end_date;
	}
	public void setEnd_date(String end_date) {
		this.end_date = end_date;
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
