/*
 * Serializable bean holding one customer-class record. Ts_custclassInfo fills its six text fields
 * from request keys of the same names and passes the bean to the insert and update statements. The
 * start, limit and ct fields sit alongside them.
 */
package com.ixdetor.trade.ts_custclass;

import java.io.Serializable;

public class Ts_custclass implements Serializable{
	 
	/**
	 * Declared explicitly so the serialized form's version does not depend on the default that
	 * Java computes from the class's members.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Ts_custclassInfo never sets these or ct. Its paging goes through the Hashtable passed to
	 * getListByPage instead.
	 */
	private Integer start;
	private Integer limit;
	private Integer  ct;
	private String cust_class ;
	private String cust_class_name ;
	private String class_type ;
	private String cust_oper_person ;
	/**
	 * Kept as plain text; nothing on this bean parses or checks it as a date.
	 */
	private String cust_oper_date ;
	private String remark ;
	
	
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
	public String getCust_class(){
		return cust_class;
	}
	public void setCust_class(String cust_class){
		  this.cust_class=cust_class;
	}
	public String getCust_class_name(){
		return cust_class_name;
	}
	public void setCust_class_name(String cust_class_name){
		  this.cust_class_name=cust_class_name;
	}
	public String getClass_type(){
		return class_type;
	}
	public void setClass_type(String class_type){
		  this.class_type=class_type;
	}
	public String getCust_oper_person(){
		return cust_oper_person;
	}
	public void setCust_oper_person(String cust_oper_person){
		  this.cust_oper_person=cust_oper_person;
	}
	public String getCust_oper_date(){
		return cust_oper_date;
	}
	public void setCust_oper_date(String cust_oper_date){
		  this.cust_oper_date=cust_oper_date;
	}
	public String getRemark(){
		return remark;
	}
	public void setRemark(String remark){
		  this.remark=remark;
	}
	
}
