/*
 * Holds one customer relation row as a serializable bean, with string columns for the two customer
 * ids, their roles, creation time and operator, plus Integer start, limit and ct fields.
 */
package com.ixdetor.trade.ti_cust_relation;

import java.io.Serializable;

public class Ti_cust_relation implements Serializable{
	/**
	 * Fixed serialVersionUID, so serialized instances stay readable while it is unchanged.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Boxed Integer rather than int, so these can stay null when no paging values are set.
	 */
	private Integer start;
	private Integer limit;
	private Integer ct;

	/**关系id*/
	private String	relation_id;

	/**供应商id*/
	private String	cust_id_a;

	/**采购商id*/
	private String	cust_id_b;

	/**供应商角色*/
	private String	type_a;

	/**采购商角色*/
	private String	type_b;

	/**创建时间*/
	private String	in_date;

	/***操作人id*/
	private String	user_id;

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
	public String getRelation_id() {
		return relation_id;
	}
	public void setRelation_id(String relation_id) {
		this.relation_id = relation_id;
	}
	public String getCust_id_a() {
		return cust_id_a;
	}
	public void setCust_id_a(String cust_id_a) {
		this.cust_id_a = cust_id_a;
	}
	public String getCust_id_b() {
		return cust_id_b;
	}
	public void setCust_id_b(String cust_id_b) {
		this.cust_id_b = cust_id_b;
	}
	public String getType_a() {
		return type_a;
	}
	public void setType_a(String type_a) {
		this.type_a = type_a;
	}
	public String getType_b() {
		return type_b;
	}
	public void setType_b(String type_b) {
		this.type_b = type_b;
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
