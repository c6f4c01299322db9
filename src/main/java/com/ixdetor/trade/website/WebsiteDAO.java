/*
 * Despite its name this class has no database access: it is a serializable record of ten string
 * fields, each behind a plain getter and setter with no checks.
 */
package com.ixdetor.trade.website;

import java.io.Serializable;

public class WebsiteDAO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String web_id;
	/**
	 * Spelled web_name here but wen_name in Ti_website, so code copying between the two classes
	 * must map this field by hand.
	 */
	private String web_name;
	private String keywords;
	private String description;
	/**
	 * tem_path, save_dir and file_dir are separate strings; nothing here joins or checks them.
	 */
	private String tem_path;
	private String save_dir;
	private String default_page;
	/**
	 * A string code, not a number or enum.
	 */
	private String state_code;
	private String user_id;
	private String file_dir;

	public String getWeb_id() {
		return web_id;
	}
	public void setWeb_id(String web_id) {
		this.web_id = web_id;
	}
	public String getWeb_name() {
		return web_name;
	}
	public void setWeb_name(String web_name) {
		this.web_name = web_name;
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
	public String getTem_path() {
		return tem_path;
	}
	public void setTem_path(String tem_path) {
		this.tem_path = tem_path;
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
	public String getState_code() {
		return state_code;
	}
	public void setState_code(String state_code) {
		this.state_code = state_code;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getFile_dir() {
		return file_dir;
	}
	public void setFile_dir(String file_dir) {
		this.file_dir = file_dir;
	}
}
