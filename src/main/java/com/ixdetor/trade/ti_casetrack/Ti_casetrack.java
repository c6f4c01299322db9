/*
 * Serializable holder for one follow-up record of a case: which case, when and how it was
 * contacted, who did it, and which contact in sequence it is. start and limit carry paging values
 * next to the record's own columns.
 */
package com.ixdetor.trade.ti_casetrack;

import java.io.Serializable;

/**模块：案例跟进表
 */

public class Ti_casetrack implements Serializable
{
	
	private static final long serialVersionUID = 1L;
	/**
	 * 开始
	 */
	private Integer start;
	/**
	 * 每页条数
	 */
	private Integer limit;
	
	private Integer ct;
	/**
	 * 跟进序号
	 */
	private String trade_id;
	/**
	 * 案例主键id
	 */
	private String case_id;
	/**
	 * 联系日期
	 */
	private String contact_time;
	/**
	 * 联系内容
	 */
	private String contact_result;
	/**
	 * 操作人姓名
	 */
	private String operator_user;
	/**
	 * 第几次联系
	 */
	private int contact_count;
	/**
	 * 操作时间
	 */
	private String operator_time;
	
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
	
	public String getCase_id() {
		return case_id;
	}
	public void setCase_id(String case_id) {
		this.case_id = case_id;
	}
	public String getContact_time() {
		return contact_time;
	}
	public void setContact_time(String contact_time) {
		this.contact_time = contact_time;
	}
	public String getContact_result() {
		return contact_result;
	}
	public void setContact_result(String contact_result) {
		this.contact_result = contact_result;
	}
	public String getOperator_user() {
		return operator_user;
	}
	public void setOperator_user(String operator_user) {
		this.operator_user = operator_user;
	}
	public int getContact_count() {
		return contact_count;
	}
	/**
	 * contact_count is a primitive int, so a record that never had it set reports 0, while the
	 * Integer fields stay null.
	 */
	public void setContact_count(int contact_count) {
		this.contact_count = contact_count;
	}
	public String getOperator_time() {
		return operator_time;
	}
	public void setOperator_time(String operator_time) {
		this.operator_time = operator_time;
	}
	public String getTrade_id() {
		return trade_id;
	}
	public void setTrade_id(String trade_id) {
		this.trade_id = trade_id;
	}
	
	
	
	
}
