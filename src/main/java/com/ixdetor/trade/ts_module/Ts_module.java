/*
 * Serializable record of one module, with two boxed paging values, a group of string fields and an
 * int module number, each behind a plain getter and setter with no checks.
 */
package com.ixdetor.trade.ts_module;

import java.io.Serializable;

public class Ts_module implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Boxed Integer, so both may be null; module_no, a primitive int, reads 0 until set.
	 */
	private Integer start;
	private Integer limit;
	/**
	 * module_id and module_name reuse the names of two fields in Ts_moduleinfo, a separate class
	 * that does not implement Serializable.
	 */
	private String module_id;
	private String module_name;
	private String module_code;
	private int module_no;
	private String article_temp;
	private String article_save;
	private String db_name;
	/**
	 * A string, not a boolean, so a caller checks it by string comparison.
	 */
	private String is_sub;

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
	public String getModule_id() {
		return module_id;
	}
	public void setModule_id(String module_id) {
		this.module_id = module_id;
	}
	public String getModule_name() {
		return module_name;
	}
	public void setModule_name(String module_name) {
		this.module_name = module_name;
	}
	public String getModule_code() {
		return module_code;
	}
	public void setModule_code(String module_code) {
		this.module_code = module_code;
	}
	public int getModule_no() {
		return module_no;
	}
	public void setModule_no(int module_no) {
		this.module_no = module_no;
	}
	public String getArticle_temp() {
		return article_temp;
	}
	public void setArticle_temp(String article_temp) {
		this.article_temp = article_temp;
	}
	public String getArticle_save() {
		return article_save;
	}
	public void setArticle_save(String article_save) {
		this.article_save = article_save;
	}
	public String getDb_name() {
		return db_name;
	}
	public void setDb_name(String db_name) {
		this.db_name = db_name;
	}
	public String getIs_sub() {
		return is_sub;
	}
	public void setIs_sub(String is_sub) {
		this.is_sub = is_sub;
	}
}
