/*
 * Carries three String fields, info_id, reply_content and pub_user_id, each stored and returned
 * unchanged by its getter and setter.
 */
package com.ixdetor.trade.ti_evaluate;

public class Ti_evaluate {
	private String info_id;
	private String reply_content;
	private String pub_user_id;

	public String getInfo_id() {
		return info_id;
	}
	public void setInfo_id(String info_id) {
		this.info_id = info_id;
	}
	public String getReply_content() {
		return reply_content;
	}
	public void setReply_content(String reply_content) {
		this.reply_content = reply_content;
	}
	public String getPub_user_id() {
		return pub_user_id;
	}
	public void setPub_user_id(String pub_user_id) {
		this.pub_user_id = pub_user_id;
	}
}
