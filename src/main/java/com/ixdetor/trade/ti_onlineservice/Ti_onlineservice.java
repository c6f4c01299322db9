package com.ixdetor.trade.ti_onlineservice;

import java.io.Serializable;

/**
 * Row object for an online service entry, passed to the database layer by the insert and update
 * calls.
 */
public class Ti_onlineservice implements Serializable{
	/**
	 * Kept at 1 so that streams serialized before a field change still pass the version check.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * start and limit carry the paging offset and page size when this object is used as a query
	 * parameter.
	 */
	private java.lang.Integer start;
	private java.lang.Integer limit;
	private java.lang.Integer ct;
	private java.lang.String info_id;
	private java.lang.String contact_name;
	private java.lang.String ser_type;
	private java.lang.String account;
	/**
	 * A primitive int, so it defaults to 0 and can never be null, unlike the other fields.
	 */
	private int sort_no;
	private java.lang.String is_display;
	private java.lang.String remark;
	/**
	 * @return the start
	 */
	public java.lang.Integer getStart() {
		return start;
	}
	/**
	 * @param start the start to set
	 */
	public void setStart(java.lang.Integer start) {
		this.start = start;
	}
	/**
	 * @return the limit
	 */
	public java.lang.Integer getLimit() {
		return limit;
	}
	/**
	 * @param limit the limit to set
	 */
	public void setLimit(java.lang.Integer limit) {
		this.limit = limit;
	}
	/**
	 * @return the ct
	 */
	public java.lang.Integer getCt() {
		return ct;
	}
	/**
	 * @param ct the ct to set
	 */
	public void setCt(java.lang.Integer ct) {
		this.ct = ct;
	}
	/**
	 * @return the info_id
	 */
	public java.lang.String getInfo_id() {
		return info_id;
	}
	/**
	 * @param info_id the info_id to set
	 */
	public void setInfo_id(java.lang.String info_id) {
		this.info_id = info_id;
	}
	/**
	 * @return the contact_name
	 */
	public java.lang.String getContact_name() {
		return contact_name;
	}
	/**
	 * @param contact_name the contact_name to set
	 */
	public void setContact_name(java.lang.String contact_name) {
		this.contact_name = contact_name;
	}
	/**
	 * @return the ser_type
	 */
	public java.lang.String getSer_type() {
		return ser_type;
	}
	/**
	 * @param ser_type the ser_type to set
	 */
	public void setSer_type(java.lang.String ser_type) {
		this.ser_type = ser_type;
	}
	/**
	 * @return the account
	 */
	public java.lang.String getAccount() {
		return account;
	}
	/**
	 * @param account the account to set
	 */
	public void setAccount(java.lang.String account) {
		this.account = account;
	}
	/**
	 * @return the sort_no
	 */
	public int getSort_no() {
		return sort_no;
	}
	/**
	 * @param sort_no the sort_no to set
	 */
	public void setSort_no(int sort_no) {
		this.sort_no = sort_no;
	}
	/**
	 * @return the is_display
	 */
	public java.lang.String getIs_display() {
		return is_display;
	}
	/**
	 * @param is_display the is_display to set
	 */
	public void setIs_display(java.lang.String is_display) {
		this.is_display = is_display;
	}
	/**
	 * @return the remark
	 */
	public java.lang.String getRemark() {
		return remark;
	}
	/**
	 * @param remark the remark to set
	 */
	public void setRemark(java.lang.String remark) {
		this.remark = remark;
	}	
	
	
	
	
	
}
