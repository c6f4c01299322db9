/*
 * Holds fourteen private String fields, each with a public getter and setter that only reads or
 * overwrites it. No constructor is declared, so every field of a new instance is null.
 */
package com.ixdetor.trade.ti_advinfo;

public class Ti_advinfo {
	private String adv_id;
	private String cust_id;
	private String adv_title;
	private String pos_id;
	/**
	 * adv_src and adv_text are independent Strings, and setting one leaves the other unchanged.
	 */
	private String adv_src;
	private String adv_text;
	/**
	 * start_date and end_date are plain Strings. Nothing here parses them or checks that
	 * start_date comes first, so an end earlier than the start is stored as given.
	 */
	private String start_date;
	private String end_date;
	/**
	 * adv_url is not validated or normalised in this class.
	 */
	private String adv_url;
	private String contact;
	/**
	 * contact and contact_info are separate fields, and neither setter touches the other.
	 */
	private String contact_info;
	private String in_date;
	private String user_id;
	private String remark;

	public String getAdv_id() {
		return adv_id;
	}
	public void setAdv_id(String adv_id) {
		this.adv_id = adv_id;
	}
	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}
	public String getAdv_title() {
		return adv_title;
	}
	public void setAdv_title(String adv_title) {
		this.adv_title = adv_title;
	}
	public String getPos_id() {
		return pos_id;
	}
	public void setPos_id(String pos_id) {
		this.pos_id = pos_id;
	}
	public String getAdv_src() {
		return adv_src;
	}
	public void setAdv_src(String adv_src) {
		this.adv_src = adv_src;
	}
	public String getAdv_text() {
		return adv_text;
	}
	public void setAdv_text(String adv_text) {
		this.adv_text = adv_text;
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
	public String getAdv_url() {
		return adv_url;
	}
	public void setAdv_url(String adv_url) {
		this.adv_url = adv_url;
	}
	public String getContact() {
		return contact;
	}
	public void setContact(String contact) {
		this.contact = contact;
	}
	public String getContact_info() {
		return contact_info;
	}
	public void setContact_info(String contact_info) {
		this.contact_info = contact_info;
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
