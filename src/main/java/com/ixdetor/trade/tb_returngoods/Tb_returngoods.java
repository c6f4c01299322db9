/*
 * Carries fifteen private fields, each with a public getter and setter: thirteen Strings and two
 * Integer values, start and limit. Every accessor reads or overwrites its own field and nothing
 * else, so there are no checks and no field depends on another. With no declared constructor, a
 * new instance has all fifteen fields null.
 */
package com.ixdetor.trade.tb_returngoods;

public class Tb_returngoods {
	/**
	 * start and limit are boxed Integers, so a caller can tell an unset value (null) from 0;
	 * nothing here bounds them or rejects negative values.
	 */
	private Integer start;
	private Integer limit;
	private String info_id;
	private String order_no;
	private String order_state;
	private String cust_id;
	private String goods_id;
	private String goods_name;
	/**
	 * totalmoney is kept as a String, so this class does no arithmetic or rounding on it.
	 */
	private String totalmoney;
	private String reason;
	private String in_date;
	private String user_id;
	private String pub_state;
	private String deal_reason;
	/**
	 * user_id2 is a separate field from user_id, and setting one never changes the other.
	 */
	private String user_id2;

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
	public String getInfo_id() {
		return info_id;
	}
	public void setInfo_id(String info_id) {
		this.info_id = info_id;
	}
	public String getOrder_no() {
		return order_no;
	}
	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}
	public String getOrder_state() {
		return order_state;
	}
	public void setOrder_state(String order_state) {
		this.order_state = order_state;
	}
	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}
	public String getGoods_id() {
		return goods_id;
	}
	public void setGoods_id(String goods_id) {
		this.goods_id = goods_id;
	}
	public String getGoods_name() {
		return goods_name;
	}
	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}
	public String getTotalmoney() {
		return totalmoney;
	}
	public void setTotalmoney(String totalmoney) {
		this.totalmoney = totalmoney;
	}
	public String getReason() {
		return reason;
	}
	public void setReason(String reason) {
		this.reason = reason;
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
	public String getPub_state() {
		return pub_state;
	}
	public void setPub_state(String pub_state) {
		this.pub_state = pub_state;
	}
	public String getDeal_reason() {
		return deal_reason;
	}
	public void setDeal_reason(String deal_reason) {
		this.deal_reason = deal_reason;
	}
	public String getUser_id2() {
		return user_id2;
	}
	public void setUser_id2(String user_id2) {
		this.user_id2 = user_id2;
	}
}
