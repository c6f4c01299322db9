/*
 * Holds one record of fifteen properties, fourteen Strings and the int level, each behind a plain
 * getter and setter that store and return the field unchanged. It is Serializable under a fixed
 * serialVersionUID and keeps default Object equality, so instances are equal only to themselves.
 */
package com.ixdetor.trade.ti_talent;

import java.io.Serializable;

public class Ti_talent implements Serializable {

	/**
	 * Kept at 1L, so streams written before fields were added or removed still deserialize, with
	 * absent fields left at null or 0; a field whose type changes breaks that read.
	 */
	private static final long serialVersionUID = 1L;

	private String trade_id;
	private String resume_id;
	private String resume_src;
	private String job_id;
	private String in_name;
	private String in_reviews;
	/**
	 * An int, so a new instance reads 0 until setLevel runs, and that 0 cannot be told apart from
	 * an unset value; setLevel enforces no range, so negative numbers are stored as given.
	 */
	private int level;
	private String clip_state;
	/**
	 * rsrv_str1 to rsrv_str3 take any String, null and empty included, and nothing in this class
	 * reads or checks them.
	 */
	private String rsrv_str1;
	private String rsrv_str2;
	private String rsrv_str3;
	private String cust_id;
	private String in_date;
	private String user_id;
	private String remark;

	public String getTrade_id() {
		return trade_id;
	}
	public void setTrade_id(String trade_id) {
		this.trade_id = trade_id;
	}
	public String getResume_id() {
		return resume_id;
	}
	public void setResume_id(String resume_id) {
		this.resume_id = resume_id;
	}
	public String getResume_src() {
		return resume_src;
	}
	public void setResume_src(String resume_src) {
		this.resume_src = resume_src;
	}
	public String getJob_id() {
		return job_id;
	}
	public void setJob_id(String job_id) {
		this.job_id = job_id;
	}
	public String getIn_name() {
		return in_name;
	}
	public void setIn_name(String in_name) {
		this.in_name = in_name;
	}
	public String getIn_reviews() {
		return in_reviews;
	}
	public void setIn_reviews(String in_reviews) {
		this.in_reviews = in_reviews;
	}
	public int getLevel() {
		return level;
	}
	public void setLevel(int level) {
		this.level = level;
	}
	public String getClip_state() {
		return clip_state;
	}
	public void setClip_state(String clip_state) {
		this.clip_state = clip_state;
	}
	public String getRsrv_str1() {
		return rsrv_str1;
	}
	public void setRsrv_str1(String rsrv_str1) {
		this.rsrv_str1 = rsrv_str1;
	}
	public String getRsrv_str2() {
		return rsrv_str2;
	}
	public void setRsrv_str2(String rsrv_str2) {
		this.rsrv_str2 = rsrv_str2;
	}
	public String getRsrv_str3() {
		return rsrv_str3;
	}
	public void setRsrv_str3(String rsrv_str3) {
		this.rsrv_str3 = rsrv_str3;
	}
	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}
	public String getIn_date() {
		return in_date;
	}
	public void setIn_date(String in_date) {
		this.in_date = in_date;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
}
