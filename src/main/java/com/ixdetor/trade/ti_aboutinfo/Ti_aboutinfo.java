/*
 * Holds eight private fields, Integer start and limit plus six Strings, each read and written
 * through its own public getter and setter with no checks.
 */
package com.ixdetor.trade.ti_aboutinfo;

public class Ti_aboutinfo {
	/**
	 * start and limit default to null rather than 0 because they are boxed Integers.
	 */
	private Integer start;
	private Integer limit;
	private String info_id;
	/**
	 * ch_attr is stored as free text and is not compared against any other field in this class.
	 */
	private String ch_attr;
	private String title;
	/**
	 * content has no length check in this class.
	 */
	private String content;
	private String state;
	private String user_id;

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
	public String getCh_attr() {
		return ch_attr;
	}
	public void setCh_attr(String ch_attr) {
		this.ch_attr = ch_attr;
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
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
}
