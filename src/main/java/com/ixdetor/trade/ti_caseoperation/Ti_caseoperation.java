/*
 * Serializable bean for one record of an operation on a case entrusted to a lawyer. It is the
 * parameter object that Ti_caseoperationInfo hands to its insert, update and state-change
 * statements. Apart from three Integer fields, every field is a String.
 */
package com.ixdetor.trade.ti_caseoperation;

import java.io.Serializable;

/**
 * 律师委托案件操作记录表<br/>
 */
public class Ti_caseoperation implements Serializable{
	
	private static final long serialVersionUID = 1L;
	/**
	 * Row offset and page size for paged statements; as Integer they stay null when never set,
	 * rather than 0.
	 */
	private Integer start;
	private Integer limit;
	private Integer ct;
	
	/* 案件编号*/
	private String case_id;
	
	/* 律师ID*/
	private String lawyer_id;
	
	/*律师所ID*/
	private String lawyerfirm_id;
	
	/*收费标准*/
	private String commission_fees;
	
	/* 操作状态*/
	private String cur_state;
	
	/* 业务类型*/
	private String service_id;
	
	/*操作者编号ID */
	private String operator_id;
	
	/*操作时间 */
	private String operator_time;
	
	/*是否已签合同*/
	private String does_signing;

	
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

	public String getLawyer_id() {
		return lawyer_id;
	}

	public void setLawyer_id(String lawyer_id) {
		this.lawyer_id = lawyer_id;
	}

	public String getLawyerfirm_id() {
		return lawyerfirm_id;
	}

	public void setLawyerfirm_id(String lawyerfirm_id) {
		this.lawyerfirm_id = lawyerfirm_id;
	}

	public String getCommission_fees() {
		return commission_fees;
	}

	public void setCommission_fees(String commission_fees) {
		this.commission_fees = commission_fees;
	}

	public String getCur_state() {
		return cur_state;
	}

	public void setCur_state(String cur_state) {
		this.cur_state = cur_state;
	}

	public String getService_id() {
		return service_id;
	}

	public void setService_id(String service_id) {
		this.service_id = service_id;
	}

	public String getOperator_id() {
		return operator_id;
	}

	public void setOperator_id(String operator_id) {
		this.operator_id = operator_id;
	}

	public String getOperator_time() {
		return operator_time;
	}

	public void setOperator_time(String operator_time) {
		this.operator_time = operator_time;
	}

	public String getDoes_signing() {
		return does_signing;
	}

	public void setDoes_signing(String does_signing) {
		this.does_signing = does_signing;
	}
	
}
