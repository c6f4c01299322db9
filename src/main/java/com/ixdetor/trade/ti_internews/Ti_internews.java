/*
 * Holds seven String values for one record, written and read through getter and setter pairs that
 * store values unchanged with no checks.
 */
package com.ixdetor.trade.ti_internews;

public class Ti_internews {
	private String news_id;
	private String cust_id;
	private String title;
	private String content;
	private String publish_user_id;
	/**
	 * Stored as text; the class neither parses it nor fills it in, so it stays null until
	 * setPublish_date runs.
	 */
	private String publish_date;
	private String remark;

	public String getNews_id() {
		return news_id;
	}
	/**
	 * Accepts null or empty input and keeps it as given.
	 */
	public void setNews_id(String news_id) {
		this.news_id = news_id;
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
	public String getPublish_user_id() {
		return publish_user_id;
	}
	public void setPublish_user_id(String publish_user_id) {
		this.publish_user_id = publish_user_id;
	}
	public String getPublish_date() {
		return publish_date;
	}
	public void setPublish_date(String publish_date) {
		this.publish_date = publish_date;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
}
