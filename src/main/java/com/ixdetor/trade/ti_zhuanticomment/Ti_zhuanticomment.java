/*
 * Serializable record of one comment, holding five string fields and two int counters, each behind
 * a plain getter and setter; nothing here changes a counter by itself.
 */
package com.ixdetor.trade.ti_zhuanticomment;

import java.io.Serializable;

public class Ti_zhuanticomment implements Serializable {

	private static final long serialVersionUID = 1L;

	private String commen_id;
	private String zhuanti_id;
	private String content;
	/**
	 * A string, not a date type, so no parsing or validation happens here.
	 */
	private String in_date;
	private String user_id;
	/**
	 * Both counters are primitive ints that start at 0; with no increment method, a caller must
	 * read, add and set.
	 */
	private int up_num;
	private int down_num;

	public String getCommen_id() {
		return commen_id;
	}
	public void setCommen_id(String commen_id) {
		this.commen_id = commen_id;
	}
	public String getZhuanti_id() {
		return zhuanti_id;
	}
	public void setZhuanti_id(String zhuanti_id) {
		this.zhuanti_id = zhuanti_id;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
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
}
