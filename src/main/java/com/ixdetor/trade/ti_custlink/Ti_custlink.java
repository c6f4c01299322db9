/*
 * Holds one customer link as five String fields and one int, each with a getter and setter that
 * store and return the value unchanged.
 */
package com.ixdetor.trade.ti_custlink;

public class Ti_custlink {
	private String link_id;
	private String cust_id;
	private String link_name;
	private String link_url;
	/**
	 * link_no is a primitive int, so it is 0 until set; is_display, by contrast, is a String with
	 * no fixed set of values checked here.
	 */
	private int link_no;
	private String is_display;

	public String getLink_id() {
		return link_id;
	}
	public void setLink_id(String link_id) {
		this.link_id = link_id;
	}
	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}
	public String getLink_name() {
		return link_name;
	}
	public void setLink_name(String link_name) {
		this.link_name = link_name;
	}
	public String getLink_url() {
		return link_url;
	}
	public void setLink_url(String link_url) {
		this.link_url = link_url;
	}
	public int getLink_no() {
		return link_no;
	}
	public void setLink_no(int link_no) {
		this.link_no = link_no;
	}
	public String getIs_display() {
		return is_display;
	}
	public void setIs_display(String is_display) {
		this.is_display = is_display;
	}
}
