/*
 * Bundles fifteen String fields for one channel with two Integer values, start and limit, all
 * exposed through getter and setter pairs that store and return exactly what they are given. No
 * method validates, trims or converts a value, and no field depends on another, so setters can be
 * called in any order.
 */
package com.ixdetor.trade.ti_channel;

public class Ti_channel {
	/**
	 * start and limit are boxed Integer, not int, so they read back as null until set; a caller
	 * that unboxes them into int arithmetic before setting them gets a NullPointerException.
	 */
	private Integer start;
	private Integer limit;
	private String ch_id;
	private String web_id;
	private String ch_name;
	/**
	 * up_ch_id is a plain String with no link to ch_id checked here, so it may hold the same id as
	 * ch_id, an id with no matching channel, or null.
	 */
	private String up_ch_id;
	private String ch_level;
	private String save_dir;
	private String default_page;
	/**
	 * sort is held as text, so ordering by it compares characters, not numbers: for example "10"
	 * sorts before "9".
	 */
	private String sort;
	private String index_temp;
	private String out_link;
	private String meta_keyword;
	private String meta_desc;
	private String remark;
	private String in_date;
	private String cust_id;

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
	public String getCh_id() {
		return ch_id;
	}
	public void setCh_id(String ch_id) {
		this.ch_id = ch_id;
	}
	public String getWeb_id() {
		return web_id;
	}
	public void setWeb_id(String web_id) {
		this.web_id = web_id;
	}
	public String getCh_name() {
		return ch_name;
	}
	public void setCh_name(String ch_name) {
		this.ch_name = ch_name;
	}
	public String getUp_ch_id() {
		return up_ch_id;
	}
	public void setUp_ch_id(String up_ch_id) {
		this.up_ch_id = up_ch_id;
	}
	public String getCh_level() {
		return ch_level;
	}
	public void setCh_level(String ch_level) {
		this.ch_level = ch_level;
	}
	public String getSave_dir() {
		return save_dir;
	}
	public void setSave_dir(String save_dir) {
		this.save_dir = save_dir;
	}
	public String getDefault_page() {
		return default_page;
	}
	public void setDefault_page(String default_page) {
		this.default_page = default_page;
	}
	public String getSort() {
		return sort;
	}
	public void setSort(String sort) {
		this.sort = sort;
	}
	public String getIndex_temp() {
		return index_temp;
	}
	public void setIndex_temp(String index_temp) {
		this.index_temp = index_temp;
	}
	public String getOut_link() {
		return out_link;
	}
	public void setOut_link(String out_link) {
		this.out_link = out_link;
	}
	public String getMeta_keyword() {
		return meta_keyword;
	}
	public void setMeta_keyword(String meta_keyword) {
		this.meta_keyword = meta_keyword;
	}
	public String getMeta_desc() {
		return meta_desc;
	}
	public void setMeta_desc(String meta_desc) {
		this.meta_desc = meta_desc;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getIn_date() {
		return in_date;
	}
	public void setIn_date(String in_date) {
		this.in_date = in_date;
	}
	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}
}
