/*
 * Holds two boxed paging numbers and nine String values and implements Serializable; each field is
 * written and read through a getter and setter that add no checks or conversion.
 */
package com.ixdetor.trade.ti_lawyerask;

import java.io.Serializable;

public class Ti_lawyerask implements Serializable {

	/**
	 * A fixed ID keeps Java deserialization working across compatible field changes instead of
	 * failing on a computed mismatch.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Integer, so an unset value is null, and unboxing it throws NullPointerException.
	 */
	private Integer start;
	private Integer limit;
	private String ask_id;
	private String title;
	private String content;
	private String email;
	private String area_attr;
	private String tel;
	private String qq;
	/**
	 * Held as a String rather than a boolean, so it may be null or any text; nothing here maps it
	 * to true or false.
	 */
	private String enabled;
	private String operator_id;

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
	public String getAsk_id() {
		return ask_id;
	}
	public void setAsk_id(String ask_id) {
		this.ask_id = ask_id;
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
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getArea_attr() {
		return area_attr;
	}
	public void setArea_attr(String area_attr) {
		this.area_attr = area_attr;
	}
	public String getTel() {
		return tel;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}
	public String getQq() {
		return qq;
	}
	public void setQq(String qq) {
		this.qq = qq;
	}
	public String getEnabled() {
		return enabled;
	}
	public void setEnabled(String enabled) {
		this.enabled = enabled;
	}
	public String getOperator_id() {
		return operator_id;
	}
	public void setOperator_id(String operator_id) {
		this.operator_id = operator_id;
	}
}
