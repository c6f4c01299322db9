/*
 * Holds fifteen String values and one int for one record and implements Serializable. Each field
 * passes through its getter and setter unchanged, and no value is validated, parsed or derived.
 */
package com.ixdetor.trade.ti_listadvinfo;

import java.io.Serializable;

public class Ti_listadvinfo implements Serializable {

	/**
	 * Fixed serialization ID; Java deserialization tolerates compatible field additions or
	 * removals and leaves absent fields at their defaults.
	 */
	private static final long serialVersionUID = 1L;

	private String adv_id;
	private String key_type;
	private String adv_rang;
	/**
	 * Held as one String; the class does not split it into separate words.
	 */
	private String key_words;
	private String adv_title;
	private String adv_text;
	/**
	 * Both dates are text, so no parsing happens and nothing ensures start_date precedes end_date.
	 */
	private String start_date;
	private String end_date;
	/**
	 * Primitive int that reads 0 until set, so 0 and unset cannot be told apart.
	 */
	private int adv_post;
	/**
	 * Price kept as text, so "99.00" and "99" are stored as different strings and no arithmetic is
	 * done.
	 */
	private String price;
	/**
	 * URL stored without any format check.
	 */
	private String adv_url;
	private String contact;
	private String contact_info;
	private String user_id;
	private String in_date;
	private String remark;

	public String getAdv_id() {
		return adv_id;
	}
	public void setAdv_id(String adv_id) {
		this.adv_id = adv_id;
	}
	public String getKey_type() {
		return key_type;
	}
	public void setKey_type(String key_type) {
		this.key_type = key_type;
	}
	public String getAdv_rang() {
		return adv_rang;
	}
	public void setAdv_rang(String adv_rang) {
		this.adv_rang = adv_rang;
	}
	public String getKey_words() {
		return key_words;
	}
	public void setKey_words(String key_words) {
		this.key_words = key_words;
	}
	public String getAdv_title() {
		return adv_title;
	}
	public void setAdv_title(String adv_title) {
		this.adv_title = adv_title;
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
	public int getAdv_post() {
		return adv_post;
	}
	public void setAdv_post(int adv_post) {
		// Any int is accepted, including negative values.
		this.adv_post = adv_post;
	}
	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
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
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
}
