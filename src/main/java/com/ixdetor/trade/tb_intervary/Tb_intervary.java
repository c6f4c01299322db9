/*
 * Holds one record of six String fields and the int vary_num, each with a plain getter and setter.
 */
package com.ixdetor.trade.tb_intervary;

public class Tb_intervary {
	private String trade_id;
	private String user_id;
	/**
	 * A primitive int: it reads 0 until set, takes negative values too, and spans -2147483648 to
	 * 2147483647.
	 */
	private int vary_num;
	private String reason;
	private String trade_type;
	/**
	 * in_date is text, so no date format is checked.
	 */
	private String in_date;
	private String publish_user_id;

	public String getTrade_id() {
		return trade_id;
	}
	public void setTrade_id(String trade_id) {
		this.trade_id = trade_id;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public int getVary_num() {
		return vary_num;
	}
	public void setVary_num(int vary_num) {
		this.vary_num = vary_num;
	}
	public String getReason() {
		return reason;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
	public String getTrade_type() {
		return trade_type;
	}
	public void setTrade_type(String trade_type) {
		this.trade_type = trade_type;
	}
	public String getIn_date() {
		return in_date;
	}
	public void setIn_date(String in_date) {
		this.in_date = in_date;
	}
	public String getPublish_user_id() {
		return publish_user_id;
	}
	public void setPublish_user_id(String publish_user_id) {
		this.publish_user_id = publish_user_id;
	}
}
