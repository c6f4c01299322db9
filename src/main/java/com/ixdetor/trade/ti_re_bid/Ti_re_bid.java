/*
 * Holds twelve string fields and two Integer paging values, start and limit, behind plain getters
 * and setters, so one instance can carry a record or a query with bounds. Nothing is validated,
 * and every field starts as null.
 */
package com.ixdetor.trade.ti_re_bid;

import java.io.Serializable;

public class Ti_re_bid implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * start and limit are wrappers, so an unset bound is null rather than 0. Unboxing a null one
	 * into an int throws NullPointerException.
	 */
	private Integer start;
	private Integer limit;
	/**
	 * re_trade_id and trade_id are two independent string ids. The class does not check that they
	 * differ or that either names an existing record.
	 */
	private String re_trade_id;
	private String trade_id;
	/**
	 * bid_state accepts any text; no fixed set of states is enforced here, and String.equals
	 * comparisons elsewhere are case-sensitive.
	 */
	private String bid_state;
	private String title;
	private String content;
	/**
	 * The accessors getRsrv_st1 and setRsrv_st1 expose this property under the name rsrv_st1, so
	 * any code that binds values by property name must use that exact spelling.
	 */
	private String rsrv_st1;
	private String rsrv_str2;
	private String rsrv_str3;
	private String cust_id;
	private String in_date;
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
	public String getRe_trade_id() {
		return re_trade_id;
	}
	public void setRe_trade_id(String re_trade_id) {
		this.re_trade_id = re_trade_id;
	}
	public String getTrade_id() {
		return trade_id;
	}
	public void setTrade_id(String trade_id) {
		this.trade_id = trade_id;
	}
	public String getBid_state() {
		return bid_state;
	}
	public void setBid_state(String bid_state) {
		this.bid_state = bid_state;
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
	public String getRsrv_st1() {
		return rsrv_st1;
	}
	public void setRsrv_st1(String rsrv_st1) {
		this.rsrv_st1 = rsrv_st1;
	}
	public String getRsrv_str2() {
		return rsrv_str2;
	}
	public void setRsrv_str2(String rsrv_str2) {
		this.rsrv_str2 = rsrv_str2;
	}
	public String getRsrv_str3() {
		return rsrv_str3;
	}
	public void setRsrv_str3(String rsrv_str3) {
		this.rsrv_str3 = rsrv_str3;
	}
	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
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
