/*
 * Holds twenty-three text values for one record in a serializable object. Each private field is
 * set and read through its own accessor pair with no parsing or validation, and each reads as null
 * until assigned.
 */
package com.ixdetor.trade.ti_showinfo;

import java.io.Serializable;

public class Ti_showinfo implements Serializable {

	/**
	 * The fixed identifier keeps the serialization compatibility check tied to the fields rather
	 * than to a value computed from the whole class.
	 */
	private static final long serialVersionUID = 1L;

	private String show_id;
	private String show_type;
	private String cust_id;
	private String title;
	private String content;
	private String show_addr;
	private String show_pos;
	/**
	 * start_date/end_date and open_start_date/open_end_date form two separate pairs; the class
	 * checks neither pair's order nor whether one range lies inside the other.
	 */
	private String start_date;
	private String end_date;
	private String open_start_date;
	private String open_end_date;
	/**
	 * mg_unit, do_unit and help_unit are three independent text slots with identical accessors and
	 * no link between them.
	 */
	private String mg_unit;
	private String do_unit;
	private String help_unit;
	/**
	 * Default serialization matches by field name, so renaming in_rage changes the stream form
	 * even though its accessors look like the others.
	 */
	private String in_rage;
	/**
	 * fee is text, so no currency, sign or numeric check happens here.
	 */
	private String fee;
	private String contact_man;
	private String contact_phone;
	/**
	 * state_code accepts any string, and changing it does not touch any date field.
	 */
	private String state_code;
	private String class_attr;
	private String area_attr;
	private String user_id;
	private String remark;

	public String getShow_id() {
		return show_id;
	}
	public void setShow_id(String show_id) {
		this.show_id = show_id;
	}
	public String getShow_type() {
		return show_type;
	}
	public void setShow_type(String show_type) {
		this.show_type = show_type;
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
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getShow_addr() {
		return show_addr;
	}
	public void setShow_addr(String show_addr) {
		this.show_addr = show_addr;
	}
	public String getShow_pos() {
		return show_pos;
	}
	public void setShow_pos(String show_pos) {
		this.show_pos = show_pos;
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
	public String getOpen_start_date() {
		return open_start_date;
	}
	public void setOpen_start_date(String open_start_date) {
		this.open_start_date = open_start_date;
	}
	public String getOpen_end_date() {
		return open_end_date;
	}
	public void setOpen_end_date(String open_end_date) {
		this.open_end_date = open_end_date;
	}
	public String getMg_unit() {
		return mg_unit;
	}
	public void setMg_unit(String mg_unit) {
		this.mg_unit = mg_unit;
	}
	public String getDo_unit() {
		return do_unit;
	}
	public void setDo_unit(String do_unit) {
		this.do_unit = do_unit;
	}
	public String getHelp_unit() {
		return help_unit;
	}
	public void setHelp_unit(String help_unit) {
		this.help_unit = help_unit;
	}
	public String getIn_rage() {
		return in_rage;
	}
	public void setIn_rage(String in_rage) {
		this.in_rage = in_rage;
	}
	public String getFee() {
		return fee;
	}
	public void setFee(String fee) {
		this.fee = fee;
	}
	public String getContact_man() {
		return contact_man;
	}
	public void setContact_man(String contact_man) {
		this.contact_man = contact_man;
	}
	public String getContact_phone() {
		return contact_phone;
	}
	public void setContact_phone(String contact_phone) {
		this.contact_phone = contact_phone;
	}
	public String getState_code() {
		return state_code;
	}
	public void setState_code(String state_code) {
		this.state_code = state_code;
	}
	public String getClass_attr() {
		return class_attr;
	}
	public void setClass_attr(String class_attr) {
		this.class_attr = class_attr;
	}
	public String getArea_attr() {
		return area_attr;
	}
	public void setArea_attr(String area_attr) {
		this.area_attr = area_attr;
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
