/*
 * Holds thirteen private fields, twelve Strings and the int level_no, each with a public getter
 * and setter. Getters return the stored value and setters replace it, so an instance holds only
 * the last values written.
 */
package com.ixdetor.trade.ti_address;

public class Ti_address {
	private String addr_id;
	private String consignee;
	/**
	 * level_no is a primitive int, so an unset value reads as 0 and null can't be stored.
	 */
	private int level_no;
	/**
	 * email, post_code, tel and cellphone are each stored as given, with no format or length
	 * check.
	 */
	private String email;
	private String area_attr;
	private String address;
	private String post_code;
	private String tel;
	private String cellphone;
	/**
	 * best_time is text, and nothing here parses it as a time.
	 */
	private String best_time;
	private String user_id;
	private String cust_id;
	/**
	 * in_date is never filled in automatically and stays null until setIn_date is called.
	 */
	private String in_date;

	public String getAddr_id() {
		return addr_id;
	}
	public void setAddr_id(String addr_id) {
		this.addr_id = addr_id;
	}
	public String getConsignee() {
		return consignee;
	}
	public void setConsignee(String consignee) {
		this.consignee = consignee;
	}
	public int getLevel_no() {
		return level_no;
	}
	public void setLevel_no(int level_no) {
		this.level_no = level_no;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getArea_attr() {
		return area_attr;
	}
	public void setArea_attr(String area_attr) {
		this.area_attr = area_attr;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getPost_code() {
		return post_code;
	}
	public void setPost_code(String post_code) {
		this.post_code = post_code;
	}
	public String getTel() {
		return tel;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}
	public String getCellphone() {
		return cellphone;
	}
	public void setCellphone(String cellphone) {
		this.cellphone = cellphone;
	}
	public String getBest_time() {
		return best_time;
	}
	public void setBest_time(String best_time) {
		this.best_time = best_time;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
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
