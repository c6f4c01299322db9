/*
 * Holds twenty-five text values in one serializable object, with a getter and setter per field
 * that store and return the reference unchanged. No field is required, checked or derived from
 * another, and all read as null until set.
 */
package com.ixdetor.trade.ti_srccar;

import java.io.Serializable;

public class Ti_srccar implements Serializable {

	/**
	 * The explicit version number keeps old streams readable across method changes while the field
	 * set stays compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String src_id;
	private String cust_id;
	private String title;
	private String state_code;
	/**
	 * src_code, src_type and state_code are separate free-text fields; none is validated against a
	 * list or against each other.
	 */
	private String src_code;
	private String src_type;
	private String car_belong;
	private String start_addr;
	private String end_addr;
	private String goods_type;
	/**
	 * price is stored as text, so the class does no arithmetic and enforces no numeric range.
	 */
	private String price;
	/**
	 * end_date has no matching start date in this class, and no format is enforced on it.
	 */
	private String end_date;
	private String car_type;
	/**
	 * car_no is stored exactly as given, with no format check and no normalization such as
	 * trimming or case change.
	 */
	private String car_no;
	private String car_size;
	/**
	 * car_size and load_num are text as well; a caller must parse them before comparing them
	 * numerically.
	 */
	private String load_num;
	private String contact;
	/**
	 * phone, cellphone, qq, msn and email are independent optional contacts; none is required.
	 */
	private String phone;
	private String cellphone;
	private String qq;
	private String msn;
	private String email;
	private String user_id;
	private String remark;
	/**
	 * Field order in source does not affect default serialization compatibility, since fields are
	 * matched by name, so in_date being last has no effect on the stream form.
	 */
	private String in_date;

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
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getState_code() {
		return state_code;
	}
	public void setState_code(String state_code) {
		this.state_code = state_code;
	}
	public String getSrc_code() {
		return src_code;
	}
	public void setSrc_code(String src_code) {
		this.src_code = src_code;
	}
	public String getSrc_type() {
		return src_type;
	}
	public void setSrc_type(String src_type) {
		this.src_type = src_type;
	}
	public String getCar_belong() {
		return car_belong;
	}
	public void setCar_belong(String car_belong) {
		this.car_belong = car_belong;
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
	public String getGoods_type() {
		return goods_type;
	}
	public void setGoods_type(String goods_type) {
		this.goods_type = goods_type;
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
	public String getCar_type() {
		return car_type;
	}
	public void setCar_type(String car_type) {
		this.car_type = car_type;
	}
	public String getCar_no() {
		return car_no;
	}
	public void setCar_no(String car_no) {
		this.car_no = car_no;
	}
	public String getCar_size() {
		return car_size;
	}
	public void setCar_size(String car_size) {
		this.car_size = car_size;
	}
	public String getLoad_num() {
		return load_num;
	}
	public void setLoad_num(String load_num) {
		this.load_num = load_num;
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
	public String getQq() {
		return qq;
	}
	public void setQq(String qq) {
		this.qq = qq;
	}
	public String getMsn() {
		return msn;
	}
	public void setMsn(String msn) {
		this.msn = msn;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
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
