/*
 * Holds two boxed paging numbers, four String values and an int link_no, and implements
 * Serializable; getters and setters store and return values unchanged.
 */
package com.ixdetor.trade.ti_link;

import java.io.Serializable;

public class Ti_link implements Serializable {

	/**
	 * Fixed serialization ID, so compatible field changes do not break reading older streams.
	 */
	private static final long serialVersionUID = 1L;

	private Integer start;
	private Integer limit;
	private String link_id;
	private String group_id;
	private String link_name;
	private String link_url;
	/**
	 * Primitive int that reads 0 until set, so 0 and unset look the same.
	 */
	private int link_no;
	/**
	 * Kept as a String instead of a boolean, so the class attaches no meaning to its values.
	 */
	private String is_display;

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
	public String getLink_id() {
		return link_id;
	}
	public void setLink_id(String link_id) {
		this.link_id = link_id;
	}
	public String getGroup_id() {
		return group_id;
	}
	public void setGroup_id(String group_id) {
		this.group_id = group_id;
	}
	public String getLink_name() {
		return link_name;
	}
	public void setLink_name(String link_name) {
		this.link_name = link_name;
	}
	public String getLink_url() {
		return link_url;
	}
	public void setLink_url(String link_url) {
		this.link_url = link_url;
	}
	public int getLink_no() {
		return link_no;
	}
	public void setLink_no(int link_no) {
		this.link_no = link_no;
	}
	public String getIs_display() {
		return is_display;
	}
	public void setIs_display(String is_display) {
		this.is_display = is_display;
	}
}
