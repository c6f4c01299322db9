/*
 * Holds twenty-four string fields plus two Integer paging values, start and limit, behind plain
 * getters and setters. Every value is text with no format check: contact fields, birth and income
 * come through exactly as given, and each field starts as null until set. Since the paging values
 * share the object, one instance can carry either a record or a query with bounds.
 */
package com.ixdetor.trade.ti_personal;

import java.io.Serializable;

public class Ti_personal implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * start and limit stay null until set, unlike int fields that default to 0. Code that unboxes
	 * either one into an int must handle null first or it throws NullPointerException.
	 */
	private Integer start;
	private Integer limit;
	private String cust_id;
	private String nike_name;
	/**
	 * phone, cellphone and fax are strings, which keeps leading zeros and signs such as + that a
	 * numeric type would drop; "0123" stays four characters, while Integer.parseInt would give
	 * 123.
	 */
	private String phone;
	private String email;
	private String cellphone;
	private String fax;
	private String qq;
	private String msn;
	/**
	 * post_code is text for the same reason: a code with a leading zero keeps every digit.
	 */
	private String post_code;
	private String address;
	private String sex;
	/**
	 * birth is not parsed here, so an impossible date string is stored as readily as a valid one,
	 * and comparing two values as strings orders them by characters, not by date.
	 */
	private String birth;
	private String area_attr;
	private String marry;
	private String blood_type;
	private String career;
	private String job;
	private String hobby;
	/**
	 * income is free text, with no numeric type or range; empty, null and non-numeric values are
	 * all accepted.
	 */
	private String income;
	private String pub_user_id;
	private String remark;
	private String pwd_question;
	private String pwd_answer;
	private String in_date;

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
	public String getNike_name() {
		return nike_name;
	}
	public void setNike_name(String nike_name) {
		this.nike_name = nike_name;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getCellphone() {
		return cellphone;
	}
	public void setCellphone(String cellphone) {
		this.cellphone = cellphone;
	}
	public String getFax() {
		return fax;
	}
	public void setFax(String fax) {
		this.fax = fax;
	}
	public String getQq() {
		return qq;
	}
	public void setQq(String qq) {
		this.qq = qq;
	}
	public String getMsn() {
		return msn;
	}
	public void setMsn(String msn) {
		this.msn = msn;
	}
	public String getPost_code() {
		return post_code;
	}
	public void setPost_code(String post_code) {
		this.post_code = post_code;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getSex() {
		return sex;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public String getBirth() {
		return birth;
	}
	public void setBirth(String birth) {
		this.birth = birth;
	}
	public String getArea_attr() {
		return area_attr;
	}
	public void setArea_attr(String area_attr) {
		this.area_attr = area_attr;
	}
	public String getMarry() {
		return marry;
	}
	public void setMarry(String marry) {
		this.marry = marry;
	}
	public String getBlood_type() {
		return blood_type;
	}
	public void setBlood_type(String blood_type) {
		this.blood_type = blood_type;
	}
	public String getCareer() {
		return career;
	}
	public void setCareer(String career) {
		this.career = career;
	}
	public String getJob() {
		return job;
	}
	public void setJob(String job) {
		this.job = job;
	}
	public String getHobby() {
		return hobby;
	}
	public void setHobby(String hobby) {
		this.hobby = hobby;
	}
	public String getIncome() {
		return income;
	}
	public void setIncome(String income) {
		this.income = income;
	}
	public String getPub_user_id() {
		return pub_user_id;
	}
	public void setPub_user_id(String pub_user_id) {
		this.pub_user_id = pub_user_id;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getPwd_question() {
		return pwd_question;
	}
	public void setPwd_question(String pwd_question) {
		this.pwd_question = pwd_question;
	}
	public String getPwd_answer() {
		return pwd_answer;
	}
	public void setPwd_answer(String pwd_answer) {
		this.pwd_answer = pwd_answer;
	}
	public String getIn_date() {
		return in_date;
	}
	public void setIn_date(String in_date) {
		this.in_date = in_date;
	}
}
