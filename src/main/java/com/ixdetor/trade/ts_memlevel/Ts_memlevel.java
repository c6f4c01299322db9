package com.ixdetor.trade.ts_memlevel;

import java.io.Serializable;

/**
 * Serializable record of one member level with two boxed paging values, int class, discount and
 * counter fields, and three reserve fields, all behind plain getters and setters with no
 * validation.
 */
public class Ts_memlevel implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Boxed, so they may be null to mean unset, while every primitive int field here reads 0 until
	 * set.
	 */
	private Integer start;
	private Integer limit;
	private int user_class;
	private String class_name;
	private int discount;
	private int up_num;
	private int down_num;
	private String rsrv_str1;
	/**
	 * Held as an int although the other two reserve fields are strings, so its getter and setter
	 * take and return int.
	 */
	private int rsrv_str2;
	private String rsrv_str3;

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
	public int getUser_class() {
		return user_class;
	}
	public void setUser_class(int user_class) {
		this.user_class = user_class;
	}
	public String getClass_name() {
		return class_name;
	}
	public void setClass_name(String class_name) {
		this.class_name = class_name;
	}
	public int getDiscount() {
		return discount;
	}
	public void setDiscount(int discount) {
		this.discount = discount;
	}
	public int getUp_num() {
		return up_num;
	}
	public void setUp_num(int up_num) {
		this.up_num = up_num;
	}
	public int getDown_num() {
		return down_num;
	}
	public void setDown_num(int down_num) {
		this.down_num = down_num;
	}
	public String getRsrv_str1() {
		return rsrv_str1;
	}
	public void setRsrv_str1(String rsrv_str1) {
		this.rsrv_str1 = rsrv_str1;
	}
	public int getRsrv_str2() {
		return rsrv_str2;
	}
	public void setRsrv_str2(int rsrv_str2) {
		this.rsrv_str2 = rsrv_str2;
	}
	public String getRsrv_str3() {
		return rsrv_str3;
	}
	public void setRsrv_str3(String rsrv_str3) {
		this.rsrv_str3 = rsrv_str3;
	}
}
