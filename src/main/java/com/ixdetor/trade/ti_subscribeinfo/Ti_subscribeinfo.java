/*
 * Holds one record of eleven String properties in private fields, each exposed through a getter
 * and setter that store and return the value unchanged, with no checks or logic between them. It
 * implements Serializable with a fixed serialVersionUID. It does not override equals or hashCode,
 * so two instances holding the same values are still unequal and hash apart.
 */
package com.ixdetor.trade.ti_subscribeinfo;

import java.io.Serializable;

public class Ti_subscribeinfo implements Serializable {

	/**
	 * Because this value stays 1L when fields are added or removed, Java serialization still reads
	 * older streams and leaves any field missing from the stream null; changing a field's type
	 * makes that read fail instead.
	 */
	private static final long serialVersionUID = 1L;

	private String sub_id;
	private String user_id;
	private String info_type;
	private String info_id;
	private String info_title;
	private String info_desc;
	private String info_img;
	private String pub_date;
	private String cust_name;
	private String cust_id;
	private String in_date;

	public String getSub_id() {
		return sub_id;
	}
	public void setSub_id(String sub_id) {
		this.sub_id = sub_id;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getInfo_type() {
		return info_type;
	}
	public void setInfo_type(String info_type) {
		this.info_type = info_type;
	}
	public String getInfo_id() {
		return info_id;
	}
	public void setInfo_id(String info_id) {
		this.info_id = info_id;
	}
	public String getInfo_title() {
		return info_title;
	}
	public void setInfo_title(String info_title) {
		this.info_title = info_title;
	}
	public String getInfo_desc() {
		return info_desc;
	}
	public void setInfo_desc(String info_desc) {
		this.info_desc = info_desc;
	}
	public String getInfo_img() {
		return info_img;
	}
	public void setInfo_img(String info_img) {
		this.info_img = info_img;
	}
	public String getPub_date() {
		return pub_date;
	}
	public void setPub_date(String pub_date) {
		this.pub_date = pub_date;
	}
	public String getCust_name() {
		return cust_name;
	}
	public void setCust_name(String cust_name) {
		this.cust_name = cust_name;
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
}
