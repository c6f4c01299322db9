/*
 * Holds ten private fields, nine Strings and the int sort_no, each with a public getter and setter
 * and no further logic.
 */
package com.ixdetor.trade.ti_brand;

public class Ti_brand {
	private String info_id;
	private String cust_id;
	/**
	 * class_id_group is a single String, and this class does not split or parse it into separate
	 * ids.
	 */
	private String class_id_group;
	private String title;
	private String content;
	private String site_url;
	/**
	 * sort_no is a primitive int that defaults to 0, so instances that were never set all share
	 * that value.
	 */
	private int sort_no;
	/**
	 * is_show is a String rather than a boolean, so any text is accepted.
	 */
	private String is_show;
	private String user_id;
	/**
	 * pyKey is stored as given, and the class never computes it from title.
	 */
	private String pyKey;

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
	public String getClass_id_group() {
		return class_id_group;
	}
	public void setClass_id_group(String class_id_group) {
		this.class_id_group = class_id_group;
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
	public String getSite_url() {
		return site_url;
	}
	public void setSite_url(String site_url) {
		this.site_url = site_url;
	}
	public int getSort_no() {
		return sort_no;
	}
	public void setSort_no(int sort_no) {
		this.sort_no = sort_no;
	}
	public String getIs_show() {
		return is_show;
	}
	public void setIs_show(String is_show) {
		this.is_show = is_show;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getPyKey() {
		return pyKey;
	}
	public void setPyKey(String pyKey) {
		this.pyKey = pyKey;
	}
}
