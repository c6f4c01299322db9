/*
 * Holds one record of seven string fields and one int, level, each behind a getter and setter with
 * no checks. The serialVersionUID is fixed at 1L, so Java serialization does not reject an older
 * stream only because fields were added later; fields missing from the stream read back as null or
 * 0.
 */
package com.ixdetor.trade.ti_memcredit;

import java.io.Serializable;

public class Ti_memcredit implements Serializable {

	private static final long serialVersionUID = 1L;

	private String trade_id;
	private String get_cust_id;
	/**
	 * As a primitive int, level cannot be null, so an object whose setter was never called reports
	 * 0.
	 */
	private int level;
	private String in_date;
	private String content;
	private String user_id;
	private String cust_id;
	private String remark;

	public String getTrade_id() {
		return trade_id;
	}
	public void setTrade_id(String trade_id) {
		this.trade_id = trade_id;
	}
	public String getGet_cust_id() {
		return get_cust_id;
	}
	public void setGet_cust_id(String get_cust_id) {
		this.get_cust_id = get_cust_id;
	}
	public int getLevel() {
		return level;
	}
	public void setLevel(int level) {
		this.level = level;
	}
	public String getIn_date() {
		return in_date;
	}
	public void setIn_date(String in_date) {
		this.in_date = in_date;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
}
