/*
 * Holds nine String values for one record and implements Serializable so instances can be written
 * by Java object serialization; getters and setters pass values through without checks.
 */
package com.ixdetor.trade.ti_knowledge;

import java.io.Serializable;

public class Ti_knowledge implements Serializable {

	/**
	 * Fixed at 1L, so Java serialization accepts streams written before compatible field changes
	 * instead of failing on a mismatched computed ID; fields missing from an older stream come
	 * back null.
	 */
	private static final long serialVersionUID = 1L;

	private String info_id;
	private String cust_id;
	private String class_attr;
	private String title;
	private String keyword;
	private String content;
	/**
	 * Flag kept as a String; the class defines no allowed values.
	 */
	private String is_recom;
	private String in_date;
	private String user_id;

	public String getInfo_id() {
		return info_id;
	}
	public void setInfo_id(String info_id) {
		this.info_id = info_id;
	}
	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}
	public String getClass_attr() {
		return class_attr;
	}
	public void setClass_attr(String class_attr) {
		this.class_attr = class_attr;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getKeyword() {
		return keyword;
	}
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getIs_recom() {
		return is_recom;
	}
	public void setIs_recom(String is_recom) {
		this.is_recom = is_recom;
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
}
