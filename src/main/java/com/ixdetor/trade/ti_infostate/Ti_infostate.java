/*
 * Holds two boxed paging numbers, a date range and several identifier and state strings, each
 * reached only through a matching getter and setter pair that stores or returns the value with no
 * checks or conversion.
 */
package com.ixdetor.trade.ti_infostate;

public class Ti_infostate {
	/**
	 * Boxed so that an unset value stays null instead of 0; unboxing it into an int while it is
	 * null throws NullPointerException.
	 */
	private Integer start;
	private Integer limit;
	/**
	 * Kept as text, so no date parsing happens and nothing checks that start_date comes before
	 * end_date.
	 */
	private String start_date;
	private String end_date;
	private String user_id;
	private String info_id;
	private String state_code;
	private String in_date;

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
	public String getStart_date() {
		return start_date;
	}
	public void setStart_date(String start_date) {
		this.start_date = start_date;
	}
	public String getEnd_date() {
		return end_date;
	}
	public void setEnd_date(String end_date) {
		this.end_date = end_date;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getInfo_id() {
		return info_id;
	}
	public void setInfo_id(String info_id) {
		this.info_id = info_id;
	}
	public String getState_code() {
		return state_code;
	}
	public void setState_code(String state_code) {
		this.state_code = state_code;
	}
	public String getIn_date() {
		return in_date;
	}
	public void setIn_date(String in_date) {
		this.in_date = in_date;
	}
}
