/*
 * Holds one word record as nine String fields, each stored and returned unchanged by its getter
 * and setter, with no validation.
 */
package com.ixdetor.trade.ti_custword;

public class Ti_custword {
	private String word_id;
	/**
	 * The f_ fields form one group of values and the b_ fields another; no method links the two
	 * groups.
	 */
	private String f_title;
	private String f_content;
	private String f_cust_id;
	private String f_user_id;
	/**
	 * Filling the b_ group never alters the f_ values, so a record can carry f_ values with every
	 * b_ field still null.
	 */
	private String b_content;
	/**
	 * b_date is a String, so no date format is enforced and ordering by it compares characters.
	 */
	private String b_date;
	private String b_user_id;
	private String b_user_name;

	public String getWord_id() {
		return word_id;
	}
	public void setWord_id(String word_id) {
		this.word_id = word_id;
	}
	public String getF_title() {
		return f_title;
	}
	public void setF_title(String f_title) {
		this.f_title = f_title;
	}
	public String getF_content() {
		return f_content;
	}
	public void setF_content(String f_content) {
		this.f_content = f_content;
	}
	public String getF_cust_id() {
		return f_cust_id;
	}
	public void setF_cust_id(String f_cust_id) {
		this.f_cust_id = f_cust_id;
	}
	public String getF_user_id() {
		return f_user_id;
	}
	public void setF_user_id(String f_user_id) {
		this.f_user_id = f_user_id;
	}
	public String getB_content() {
		return b_content;
	}
	public void setB_content(String b_content) {
		this.b_content = b_content;
	}
	public String getB_date() {
		return b_date;
	}
	public void setB_date(String b_date) {
		this.b_date = b_date;
	}
	public String getB_user_id() {
		return b_user_id;
	}
	public void setB_user_id(String b_user_id) {
		this.b_user_id = b_user_id;
	}
	public String getB_user_name() {
		return b_user_name;
	}
	public void setB_user_name(String b_user_name) {
		this.b_user_name = b_user_name;
	}
}
