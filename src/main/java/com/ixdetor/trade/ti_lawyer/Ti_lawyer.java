/*
 * Holds two boxed paging numbers and sixteen String values for one record and implements
 * Serializable. Every field is reached through a getter and setter that store and return it
 * unchanged, with no validation.
 */
package com.ixdetor.trade.ti_lawyer;

import java.io.Serializable;

public class Ti_lawyer implements Serializable {

	/**
	 * Fixed serialization ID, so Java serialization keeps reading older streams after compatible
	 * field changes, and any field absent from the stream is restored as null.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Boxed, so null means not supplied; unboxing a null start or limit into an int throws
	 * NullPointerException.
	 */
	private Integer start;
	private Integer limit;
	private String cust_id;
	private String user_name;
	/**
	 * Not marked transient, so Java serialization writes it out with the other fields; the getter
	 * returns whatever String was set, and this class does no hashing or masking.
	 */
	private String password;
	private String email;
	private String real_name;
	/**
	 * Stored as given; no format or uniqueness check happens here.
	 */
	private String licence_no;
	private String company_name;
	private String area_attr;
	private String cellphone;
	private String professional;
	private String phone;
	private String qq;
	private String address;
	private String cust_desc;
	private String postcode;
	/**
	 * company_id and company_name are independent fields; setting one does not update the other.
	 */
	private String company_id;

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
	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}
	public String getUser_name() {
		return user_name;
	}
	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		// Overwrites the previous value directly, and null is accepted.
		this.password = password;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getReal_name() {
		return real_name;
	}
	public void setReal_name(String real_name) {
		this.real_name = real_name;
	}
	public String getLicence_no() {
		return licence_no;
	}
	public void setLicence_no(String licence_no) {
		this.licence_no = licence_no;
	}
	public String getCompany_name() {
		return company_name;
	}
	public void setCompany_name(String company_name) {
		this.company_name = company_name;
	}
	public String getArea_attr() {
		return area_attr;
	}
	public void setArea_attr(String area_attr) {
		this.area_attr = area_attr;
	}
	public String getCellphone() {
		return cellphone;
	}
	public void setCellphone(String cellphone) {
		this.cellphone = cellphone;
	}
	public String getProfessional() {
		return professional;
	}
	public void setProfessional(String professional) {
		this.professional = professional;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getQq() {
		return qq;
	}
	public void setQq(String qq) {
		this.qq = qq;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getCust_desc() {
		return cust_desc;
	}
	public void setCust_desc(String cust_desc) {
		this.cust_desc = cust_desc;
	}
	public String getPostcode() {
		return postcode;
	}
	public void setPostcode(String postcode) {
		this.postcode = postcode;
	}
	public String getCompany_id() {
		return company_id;
	}
	public void setCompany_id(String company_id) {
		this.company_id = company_id;
	}
}
