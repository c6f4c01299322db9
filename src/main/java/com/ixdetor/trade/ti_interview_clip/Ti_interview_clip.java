/*
 * Groups fourteen String values and one int into a record passed around through its getters and
 * setters. Each setter stores its argument unchanged and each getter returns it, with no
 * validation or derived values.
 */
package com.ixdetor.trade.ti_interview_clip;

public class Ti_interview_clip {
	private String trade_id;
	/**
	 * Two related strings; nothing here ties reume_src to reume_id, so either can be set alone.
	 */
	private String reume_id;
	private String reume_src;
	private String job_id;
	private String in_name;
	private String in_reviews;
	/**
	 * Primitive int, so a new instance reads 0 rather than null, and 0 cannot be told apart from a
	 * value that was never set.
	 */
	private int level;
	/**
	 * Held as free text; the class defines no allowed states or transitions.
	 */
	private String clip_state;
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
	public String getReume_id() {
		return reume_id;
	}
	public void setReume_id(String reume_id) {
		this.reume_id = reume_id;
	}
	public String getReume_src() {
		return reume_src;
	}
	public void setReume_src(String reume_src) {
		this.reume_src = reume_src;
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
	/**
	 * Returns 0 until setLevel is called.
	 */
	public int getLevel() {
		return level;
	}
	/**
	 * Any int is stored, negative ones included; no range is enforced.
	 */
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
