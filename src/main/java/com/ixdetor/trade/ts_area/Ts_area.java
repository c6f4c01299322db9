/*
 * Serializable record of one area, carrying two boxed paging values next to its string fields and
 * an int sort number, all behind plain getters and setters.
 */
package com.ixdetor.trade.ts_area;

import java.io.Serializable;

public class Ts_area implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Boxed Integer, so start and limit can stay null to mean unset, unlike sort_no, which
	 * defaults to 0.
	 */
	private Integer start;
	private Integer limit;
	private String area_id;
	private String area_name;
	private String up_area_id;
	private int sort_no;
	private String en_name;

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
	public String getArea_id() {
		return area_id;
	}
	public void setArea_id(String area_id) {
		this.area_id = area_id;
	}
	public String getArea_name() {
		return area_name;
	}
	public void setArea_name(String area_name) {
		this.area_name = area_name;
	}
	public String getUp_area_id() {
		return up_area_id;
	}
	public void setUp_area_id(String up_area_id) {
		this.up_area_id = up_area_id;
	}
	public int getSort_no() {
		return sort_no;
	}
	public void setSort_no(int sort_no) {
		this.sort_no = sort_no;
	}
	public String getEn_name() {
		return en_name;
	}
	public void setEn_name(String en_name) {
		this.en_name = en_name;
	}
}
