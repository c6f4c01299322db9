/*
 * Serializable record of nine string fields, each read and written through its own getter and
 * setter with no checks, trimming or conversion, so every field is null until it is set and holds
 * exactly what was passed in.
 */
package com.ixdetor.trade.ti_website;

import java.io.Serializable;

public class Ti_website implements Serializable {

	/**
	 * Fixed at 1, so Java serialization does not derive the stream version from the shape of the
	 * class.
	 */
	private static final long serialVersionUID = 1L;

	private String web_id;
	private String wen_name;
	private String keywords;
	private String description;
	private String save_dir;
	private String area_id;
	private String cat_id;
	private String remark;
	/**
	 * Held as a string; nothing here parses or formats it as a date.
	 */
	private String in_date;

	public String getWeb_id() {
		return web_id;
	}
	public void setWeb_id(String web_id) {
		this.web_id = web_id;
	}
	public String getWen_name() {
		return wen_name;
	}
	public void setWen_name(String wen_name) {
		this.wen_name = wen_name;
	}
	public String getKeywords() {
		return keywords;
	}
	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getSave_dir() {
		return save_dir;
	}
	public void setSave_dir(String save_dir) {
		this.save_dir = save_dir;
	}
	public String getArea_id() {
		return area_id;
	}
	public void setArea_id(String area_id) {
		this.area_id = area_id;
	}
	public String getCat_id() {
		return cat_id;
	}
	public void setCat_id(String cat_id) {
		this.cat_id = cat_id;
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
}
