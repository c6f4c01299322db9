/*
 * Holds four string fields and one int, num, behind plain getters and setters, with no checks.
 */
package com.ixdetor.trade.ti_pingfen;

import java.io.Serializable;

public class Ti_pingfen implements Serializable {

	private static final long serialVersionUID = 1L;

	private String trade_id;
	private String info_id;
	/**
	 * num is a primitive int that defaults to 0 and cannot be null. Since the setter does no range
	 * check, it takes any value from Integer.MIN_VALUE to Integer.MAX_VALUE.
	 */
	private int num;
	private String ip;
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
	public int getNum() {
		return num;
	}
	public void setNum(int num) {
		this.num = num;
	}
	public String getIp() {
		return ip;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public String getIn_date() {
		return in_date;
	}
	public void setIn_date(String in_date) {
		this.in_date = in_date;
	}
}
