/*
 * Serializable bean for an email template row. It holds the template id, owning customer, type,
 * name, content, entry date and user, plus the paging values start and limit and a field ct. Every
 * field has a plain getter and setter with no checks. Ti_emailtemInfo fills the string fields from
 * SysMap keys of the same names.
 */
package com.ixdetor.trade.ti_emailtem;

import java.io.Serializable;

public class Ti_emailtem implements Serializable{
	
	/**
	 * A fixed serialVersionUID keeps serialized instances readable after the class changes, as
	 * long as this value stays the same.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Boxed Integer lets these fields stay null until set.
	 */
	private Integer start;
	private Integer limit;
	private Integer ct;
	private String tem_id;
	private String cust_id;
	private String tem_type;
	private String tem_name;
	private String content;
	
	private String in_date;
	private String user_id;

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

	public Integer getCt() {
		return ct;
	}

	public void setCt(Integer ct) {
		this.ct = ct;
	}
	
	public String getTem_id() {
		return tem_id;
	}

	public void setTem_id(String tem_id) {
		this.tem_id = tem_id;
	}

	public String getCust_id() {
		return cust_id;
	}

	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}

	public String getTem_type() {
		return tem_type;
	}

	public void setTem_type(String tem_type) {
		this.tem_type = tem_type;
	}

	public String getTem_name() {
		return tem_name;
	}

	public void setTem_name(String tem_name) {
		this.tem_name = tem_name;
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

}
