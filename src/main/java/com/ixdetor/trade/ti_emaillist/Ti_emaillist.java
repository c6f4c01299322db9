/*
 * Holds one email list entry as ten String fields, each read and written through a getter and
 * setter that store and return values unchanged, with no validation or link between fields.
 */
package com.ixdetor.trade.ti_emaillist;

public class Ti_emaillist {
	private String send_id;
	private String cust_id;
	private String send_state;
	/**
	 * is_repeat and send_state are free-form Strings; no allowed values are checked here.
	 */
	private String is_repeat;
	private String title;
	private String content;
	/**
	 * pre_date and send_date are independent Strings; neither their format nor their order is
	 * checked, so send_date may be earlier than pre_date or null.
	 */
	private String pre_date;
	private String send_date;
	private String user_id;
	private String remark;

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
	public String getIs_repeat() {
		return is_repeat;
	}
	public void setIs_repeat(String is_repeat) {
		this.is_repeat = is_repeat;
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
	public String getPre_date() {
		return pre_date;
	}
	public void setPre_date(String pre_date) {
		this.pre_date = pre_date;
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
