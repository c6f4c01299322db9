/*
 * Holds one download entry as seventeen String fields and three int counters, each read and
 * written through a getter and setter that store the value unchanged. No method validates,
 * converts or relates fields, so the setters can be called in any order and a String field left
 * unset stays null.
 */
package com.ixdetor.trade.ti_download;

public class Ti_download {
	private String down_id;
	private String cust_id;
	private String state_code;
	private String title;
	/**
	 * size is text, not a number, so comparing two sizes as Strings orders by characters: "9"
	 * sorts after "10".
	 */
	private String size;
	private String type;
	/**
	 * update_date is a String with no format check; sorting by it works by time only if every
	 * value uses one fixed-width format.
	 */
	private String update_date;
	private String contact;
	/**
	 * download_num is a primitive int, so it is 0 until set and never null; int arithmetic on it
	 * by a caller turns negative past 2147483647.
	 */
	private int download_num;
	private String developer;
	private String dev_link;
	private String language;
	private String cat_attr;
	private String platform;
	private String content;
	/**
	 * up_num and down_num are also primitive int, independent of download_num and of each other,
	 * each starting at 0.
	 */
	private int up_num;
	private int down_num;
	/**
	 * link_sw is stored as free text with no check on its value.
	 */
	private String link_sw;
	private String user_id;
	/**
	 * in_date is a String kept apart from update_date; nothing here keeps the two in any order.
	 */
	private String in_date;

	public String getDown_id() {
		return down_id;
	}
	public void setDown_id(String down_id) {
		this.down_id = down_id;
	}
	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}
	public String getState_code() {
		return state_code;
	}
	public void setState_code(String state_code) {
		this.state_code = state_code;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getSize() {
		return size;
	}
	public void setSize(String size) {
		this.size = size;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getUpdate_date() {
		return update_date;
	}
	public void setUpdate_date(String update_date) {
		this.update_date = update_date;
	}
	public String getContact() {
		return contact;
	}
	public void setContact(String contact) {
		this.contact = contact;
	}
	public int getDownload_num() {
		return download_num;
	}
	public void setDownload_num(int download_num) {
		this.download_num = download_num;
	}
	public String getDeveloper() {
		return developer;
	}
	public void setDeveloper(String developer) {
		this.developer = developer;
	}
	public String getDev_link() {
		return dev_link;
	}
	public void setDev_link(String dev_link) {
		this.dev_link = dev_link;
	}
	public String getLanguage() {
		return language;
	}
	public void setLanguage(String language) {
		this.language = language;
	}
	public String getCat_attr() {
		return cat_attr;
	}
	public void setCat_attr(String cat_attr) {
		this.cat_attr = cat_attr;
	}
	public String getPlatform() {
		return platform;
	}
	public void setPlatform(String platform) {
		this.platform = platform;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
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
	public String getLink_sw() {
		return link_sw;
	}
	public void setLink_sw(String link_sw) {
		this.link_sw = link_sw;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getIn_date() {
		return in_date;
	}
	public void setIn_date(String in_date) {
		this.in_date = in_date;
	}
}
