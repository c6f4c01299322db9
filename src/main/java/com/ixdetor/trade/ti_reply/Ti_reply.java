/*
 * Carries nine text values as one serializable record. Each value sits in a private field that is
 * reached only through its own getter and setter, which store and return the reference unchanged
 * with no validation. Every field stays null until its setter runs.
 */
package com.ixdetor.trade.ti_reply;

import java.io.Serializable;

public class Ti_reply implements Serializable {

	/**
	 * Fixing the version at 1 lets Java read streams written by an earlier compile of this class
	 * as long as the fields stay compatible. Changing the number makes those streams fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private String trade_id;
	private String ask_id;
	private String state;
	private String contents;
	private String good;
	private String user_id;
	private String cust_id;
	private String in_date;
	private String title;

	public String getTrade_id() {
		return trade_id;
	}
	public void setTrade_id(String trade_id) {
		this.trade_id = trade_id;
	}
	public String getAsk_id() {
		return ask_id;
	}
	public void setAsk_id(String ask_id) {
		this.ask_id = ask_id;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getContents() {
		return contents;
	}
	public void setContents(String contents) {
		this.contents = contents;
	}
	public String getGood() {
		return good;
	}
	public void setGood(String good) {
		this.good = good;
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
	public String getIn_date() {
		return in_date;
	}
	public void setIn_date(String in_date) {
		this.in_date = in_date;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
}
