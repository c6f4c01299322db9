/*
 * Holds one record of ten string fields behind plain getters and setters, with no constructor
 * logic, validation or derived values. Nothing here requires the deal_ fields to be filled when
 * the others are, so any of them may be null at any time.
 */
package com.ixdetor.trade.ti_memreport;

import java.io.Serializable;

public class Ti_memreport implements Serializable {

	private static final long serialVersionUID = 1L;

	private String info_id;
	private String user_id;
	private String goods_id;
	private String cust_id;
	private String content;
	private String in_date;
	/**
	 * deal_state accepts any text, since no fixed set of values is enforced here. Code comparing
	 * it with String.equals matches only the exact characters, so "Done" and "done" are different
	 * states.
	 */
	private String deal_state;
	private String deal_user_id;
	/**
	 * deal_date, like in_date, is kept as text with no parsing or format check. Sorting by it
	 * follows character order, so "9" sorts after "10" unless the writer pads with zeros.
	 */
	private String deal_date;
	private String deal_result;

	public String getInfo_id() {
		return info_id;
	}
	public void setInfo_id(String info_id) {
		this.info_id = info_id;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getGoods_id() {
		return goods_id;
	}
	public void setGoods_id(String goods_id) {
		this.goods_id = goods_id;
	}
	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getIn_date() {
		return in_date;
	}
	public void setIn_date(String in_date) {
		this.in_date = in_date;
	}
	public String getDeal_state() {
		return deal_state;
	}
	public void setDeal_state(String deal_state) {
		this.deal_state = deal_state;
	}
	public String getDeal_user_id() {
		return deal_user_id;
	}
	public void setDeal_user_id(String deal_user_id) {
		this.deal_user_id = deal_user_id;
	}
	public String getDeal_date() {
		return deal_date;
	}
	public void setDeal_date(String deal_date) {
		this.deal_date = deal_date;
	}
	public String getDeal_result() {
		return deal_result;
	}
	public void setDeal_result(String deal_result) {
		this.deal_result = deal_result;
	}
}
