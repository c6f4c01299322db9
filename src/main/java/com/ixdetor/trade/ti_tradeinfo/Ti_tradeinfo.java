/*
 * Holds seven String properties behind plain getters and setters, Serializable with a fixed
 * serialVersionUID, with no validation and default Object equality, so two instances with
 * identical fields are distinct keys in a HashMap.
 */
package com.ixdetor.trade.ti_tradeinfo;

import java.io.Serializable;

public class Ti_tradeinfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String trade_id;
	private String info_id;
	/**
	 * trade_state is a free String; nothing here limits which values it can take.
	 */
	private String trade_state;
	private String cust_id;
	private String user_id;
	private String content;
	private String in_date;

	public String getTrade_id() {
		return trade_id;
	}
	public void setTrade_id(String trade_id) {
		this.trade_id = trade_id;
	}
	public String getInfo_id() {
		return info_id;
	}
	public void setInfo_id(String info_id) {
		this.info_id = info_id;
	}
	public String getTrade_state() {
		return trade_state;
	}
	public void setTrade_state(String trade_state) {
		this.trade_state = trade_state;
	}
	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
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
}
