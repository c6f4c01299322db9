/*
 * Holds twenty-three String properties behind getters and setters that store and return each value
 * unchanged. Dates, idnumber, phone numbers and email are kept as raw Strings with no format
 * checks, and no field is derived from another. It is Serializable with a fixed serialVersionUID
 * and keeps default Object equality.
 */
package com.ixdetor.trade.ti_trainsign;

import java.io.Serializable;

public class Ti_trainsign implements Serializable {

	/**
	 * Stays 1L across field additions and removals, so older streams still load with absent fields
	 * null; a changed field type makes deserialization fail.
	 */
	private static final long serialVersionUID = 1L;

	private String trade_id;
	private String cust_id;
	private String class_attr;
	private String name;
	private String sex;
	/**
	 * birth is a String, so comparing two values is lexical and depends on the format they were
	 * written in; nothing here parses it.
	 */
	private String birth;
	/**
	 * idnumber, phone, cellphone and email are stored exactly as set: no length, digit or pattern
	 * check runs, and leading zeros survive because the values are not held as numbers.
	 */
	private String idnumber;
	private String college;
	private String workspace;
	private String addr;
	private String phone;
	private String cellphone;
	private String email;
	private String qq;
	private String msn;
	private String selfdesc;
	private String selfintro;
	private String leaveword;
	/**
	 * state is a free String with no allowed-value check.
	 */
	private String state;
	private String user_id;
	private String in_date;
	/**
	 * fare and fare_date are separate Strings; setting one does not touch the other.
	 */
	private String fare;
	private String fare_date;

	public String getTrade_id() {
		return trade_id;
	}
	public void setTrade_id(String trade_id) {
		this.trade_id = trade_id;
	}
	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}
	public String getClass_attr() {
		return class_attr;
	}
	public void setClass_attr(String class_attr) {
		this.class_attr = class_attr;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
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
	public String getIdnumber() {
		return idnumber;
	}
	public void setIdnumber(String idnumber) {
		this.idnumber = idnumber;
	}
	public String getCollege() {
		return college;
	}
	public void setCollege(String college) {
		this.college = college;
	}
	public String getWorkspace() {
		return workspace;
	}
	public void setWorkspace(String workspace) {
		this.workspace = workspace;
	}
	public String getAddr() {
		return addr;
	}
	public void setAddr(String addr) {
		this.addr = addr;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getCellphone() {
		return cellphone;
	}
	public void setCellphone(String cellphone) {
		this.cellphone = cellphone;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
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
	public String getSelfdesc() {
		return selfdesc;
	}
	public void setSelfdesc(String selfdesc) {
		this.selfdesc = selfdesc;
	}
	public String getSelfintro() {
		return selfintro;
	}
	public void setSelfintro(String selfintro) {
		this.selfintro = selfintro;
	}
	public String getLeaveword() {
		return leaveword;
	}
	public void setLeaveword(String leaveword) {
		this.leaveword = leaveword;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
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
	public String getFare() {
		return fare;
	}
	public void setFare(String fare) {
		this.fare = fare;
	}
	public String getFare_date() {
		return fare_date;
	}
	public void setFare_date(String fare_date) {
		this.fare_date = fare_date;
	}
}
