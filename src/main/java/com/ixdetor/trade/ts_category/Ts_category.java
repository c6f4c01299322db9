package com.ixdetor.trade.ts_category;

import java.io.Serializable;

/**
 * Serializable record of one category, holding eight string fields and an int sort number, each
 * read and written through a plain getter and setter with no checks.
 */
public class Ts_category implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Held as a string, like cat_level and is_dis below, so comparisons on these values are text
	 * comparisons, not numeric ones; as text, "10" orders before "9".
	 */
	private String up_cat_id;
	private String cat_level;
	private String class_type;
	private String is_dis;
	/**
	 * The only non-string field; it reads 0 when never set.
	 */
	private int sort_no;
	private String pyKey;
	private String remark;
	private String cat_id;
	private String cat_name;

	public String getUp_cat_id() {
		return up_cat_id;
	}
	public void setUp_cat_id(String up_cat_id) {
		this.up_cat_id = up_cat_id;
	}
	public String getCat_level() {
		return cat_level;
	}
	public void setCat_level(String cat_level) {
		this.cat_level = cat_level;
	}
	public String getClass_type() {
		return class_type;
	}
	public void setClass_type(String class_type) {
		this.class_type = class_type;
	}
	public String getIs_dis() {
		return is_dis;
	}
	public void setIs_dis(String is_dis) {
		this.is_dis = is_dis;
	}
	public int getSort_no() {
		return sort_no;
	}
	public void setSort_no(int sort_no) {
		this.sort_no = sort_no;
	}
	public String getPyKey() {
		return pyKey;
	}
	public void setPyKey(String pyKey) {
		this.pyKey = pyKey;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getCat_id() {
		return cat_id;
	}
	public void setCat_id(String cat_id) {
		this.cat_id = cat_id;
	}
	public String getCat_name() {
		return cat_name;
	}
	public void setCat_name(String cat_name) {
		this.cat_name = cat_name;
	}
}
