/*
 * Serializable bean holding one card-level record: its id, level name and deductions as strings,
 * plus start, limit and ct as Integer values. Ti_membercurrencyInfo fills the first three for
 * insert and update.
 */
package com.ixdetor.trade.ti_membercurrency;

import java.io.Serializable;

public class Ti_membercurrency implements Serializable{
	private static final long serialVersionUID = 1L;
	private String memberscurrency_id;
	private String case_levelname;
	private String deductions;
	/**
	 * These Integer fields stay null until set, unlike int fields that would default to 0.
	 */
	private Integer start;
	private Integer limit;
	private Integer ct;

	public String getMemberscurrency_id(){
		return this.memberscurrency_id;
	}
	public void setMemberscurrency_id(String memberscurrency_id){
		this.memberscurrency_id = memberscurrency_id;
	}
	public String getCase_levelname(){
		return this.case_levelname;
	}
	public void setCase_levelname(String case_levelname){
		this.case_levelname = case_levelname;
	}
	public String getDeductions(){
		return this.deductions;
	}
	public void setDeductions(String deductions){
		this.deductions = deductions;
	}
	public Integer getStart(){
		return this.start;
	}
	public void setStart(Integer start){
		this.start = start;
	}
	public Integer getLimit(){
		return this.limit;
	}
	public void setLimit(Integer limit){
		this.limit = limit;
	}
	public Integer getCt(){
		return this.ct;
	}
	public void setCt(Integer ct){
		this.ct = ct;
	}
}
