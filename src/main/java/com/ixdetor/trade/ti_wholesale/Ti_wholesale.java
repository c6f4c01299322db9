/*
 * Serializable record of six string fields and one int, each behind a plain getter and setter with
 * no validation, so any string is null until set.
 */
package com.ixdetor.trade.ti_wholesale;

import java.io.Serializable;

public class Ti_wholesale implements Serializable {

	private static final long serialVersionUID = 1L;

	private String act_id;
	private String good_id;
	private String good_name;
	/**
	 * Kept as one string; this class neither parses nor splits it into separate prices.
	 */
	private String prices;
	/**
	 * A primitive int, so it reads 0 rather than null until setEnabled is called.
	 */
	private int enabled;
	private String user_id;
	private String in_date;

	public String getAct_id() {
		return act_id;
	}
	public void setAct_id(String act_id) {
		this.act_id = act_id;
	}
	public String getGood_id() {
		return good_id;
	}
	public void setGood_id(String good_id) {
		this.good_id = good_id;
	}
	public String getGood_name() {
		return good_name;
	}
	public void setGood_name(String good_name) {
		this.good_name = good_name;
	}
	public String getPrices() {
		return prices;
	}
	public void setPrices(String prices) {
		this.prices = prices;
	}
	public int getEnabled() {
		return enabled;
	}
	public void setEnabled(int enabled) {
		this.enabled = enabled;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getIn_date() {
		return in_date;
	}
	public void setIn_date(String in_date) {
		this.in_date = in_date;
	}
}
