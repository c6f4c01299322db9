/*
 * Carries seven String fields through plain getter and setter pairs that store and return values
 * unchanged; nothing here parses, trims or checks them, and no field depends on another.
 */
package com.ixdetor.trade.ti_casepre;

public class Ti_casepre {
	private String id;
	private String tittle;
	private String content;
	private String area_name;
	/**
	 * in_date is kept as text, so no date format is enforced and any comparison of two values is
	 * by characters, not by time.
	 */
	private String in_date;
	private String state;
	private String src_url;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getTittle() {
		return tittle;
	}
	public void setTittle(String tittle) {
		this.tittle = tittle;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getArea_name() {
		return area_name;
	}
	public void setArea_name(String area_name) {
		this.area_name = area_name;
	}
	public String getIn_date() {
		return in_date;
	}
	public void setIn_date(String in_date) {
		this.in_date = in_date;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getSrc_url() {
		return src_url;
	}
	public void setSrc_url(String src_url) {
		this.src_url = src_url;
	}
}
