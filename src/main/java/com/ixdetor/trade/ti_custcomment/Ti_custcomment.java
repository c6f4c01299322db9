/*
 * Holds one customer comment as eight String fields and two int counters, all set and read through
 * getter and setter pairs that store values unchanged and check nothing.
 */
package com.ixdetor.trade.ti_custcomment;

public class Ti_custcomment {
	private String info_id;
	private String goods_id;
	private String com_type;
	private String content;
	private String user_id;
	private String info_level;
	/**
	 * up_num and down_num are primitive int, so each reads 0 until set and can never be null; any
	 * arithmetic a caller does on them is int arithmetic, which turns negative past 2147483647.
	 */
	private int up_num;
	private int down_num;
	/**
	 * reply_content and reply_user_id sit beside content and user_id as separate fields; setting
	 * the reply pair leaves the original pair untouched.
	 */
	private String reply_content;
	private String reply_user_id;

	public String getInfo_id() {
		return info_id;
	}
	public void setInfo_id(String info_id) {
		this.info_id = info_id;
	}
	public String getGoods_id() {
		return goods_id;
	}
	public void setGoods_id(String goods_id) {
		this.goods_id = goods_id;
	}
	public String getCom_type() {
		return com_type;
	}
	public void setCom_type(String com_type) {
		this.com_type = com_type;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getInfo_level() {
		return info_level;
	}
	public void setInfo_level(String info_level) {
		this.info_level = info_level;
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
	public String getReply_content() {
		return reply_content;
	}
	public void setReply_content(String reply_content) {
		this.reply_content = reply_content;
	}
	public String getReply_user_id() {
		return reply_user_id;
	}
	public void setReply_user_id(String reply_user_id) {
		this.reply_user_id = reply_user_id;
	}
}
