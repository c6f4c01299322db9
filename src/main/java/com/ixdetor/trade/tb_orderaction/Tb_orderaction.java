/*
 * Holds one order action record of nine String fields, each with a plain getter and setter; every
 * field starts null.
 */
package com.ixdetor.trade.tb_orderaction;

public class Tb_orderaction {
	private String trade_id;
	/**
	 * Stored as given, so its length and characters are not checked.
	 */
	private String order_id;
	/**
	 * order_status is free text; no allowed values or transitions are enforced here.
	 */
	private String order_status;
	private String action_desc;
	/**
	 * next_date and in_date are text; nothing checks their format or that next_date falls after
	 * in_date.
	 */
	private String next_date;
	private String next_desc;
	private String user_id;
	private String action_note;
	private String in_date;

	public String getTrade_id() {
		return trade_id;
	}
	public void setTrade_id(String trade_id) {
		this.trade_id = trade_id;
	}
	public String getOrder_id() {
		return order_id;
	}
	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}
	public String getOrder_status() {
		return order_status;
	}
	public void setOrder_status(String order_status) {
		this.order_status = order_status;
	}
	public String getAction_desc() {
		return action_desc;
	}
	public void setAction_desc(String action_desc) {
		this.action_desc = action_desc;
	}
	public String getNext_date() {
		return next_date;
	}
	public void setNext_date(String next_date) {
		this.next_date = next_date;
	}
	public String getNext_desc() {
		return next_desc;
	}
	public void setNext_desc(String next_desc) {
		this.next_desc = next_desc;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getAction_note() {
		return action_note;
	}
	public void setAction_note(String action_note) {
		this.action_note = action_note;
	}
	public String getIn_date() {
		return in_date;
	}
	public void setIn_date(String in_date) {
		this.in_date = in_date;
	}
}
