/*
 * Holds one email record: paging values start and limit as Integer, and nine String fields whose
 * accessors store values unchanged.
 */
package com.ixdetor.trade.tb_emailrecord;

public class Tb_emailrecord {
	/**
	 * start and limit read null until set; unboxing a null into int throws NullPointerException.
	 */
	private Integer start;
	private Integer limit;
	private String send_id;
	private String cust_id;
	/**
	 * Stored as text; no list of allowed states is enforced here.
	 */
	private String send_state;
	private String email;
	private String title;
	/**
	 * Kept exactly as given; no escaping or HTML filtering is applied in this class.
	 */
	private String content;
	/**
	 * A date held as text, so its format is whatever the caller stores.
	 */
	private String send_date;
	private String user_id;
	private String remark;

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
	public String getSend_id() {
		return send_id;
	}
	public void setSend_id(String send_id) {
		this.send_id = send_id;
	}
	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}
	public String getSend_state() {
		return send_state;
	}
	public void setSend_state(String send_state) {
		this.send_state = send_state;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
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
	public String getSend_date() {
		return send_date;
	}
	public void setSend_date(String send_date) {
		this.send_date = send_date;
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
