/*
 * Serializable bean holding one points-redemption rule: its id, redemption category, target and
 * the two amounts, all as strings, alongside three Integer fields. Ti_redeemrulesInfo fills it
 * from a request map or from two query arguments and passes it as a statement parameter.
 */
package com.ixdetor.trade.ti_redeemrules;

import java.io.Serializable;

/**
 * 积分兑换规则表model
 * 
 */	
public class Ti_redeemrules implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private String   rule_id;   //规则编号
	private String   property_type;   //兑换类别
	private String   target_type;   //兑换目标 
	/**
	 * Point amounts are kept as String, so any numeric check or arithmetic has to happen outside
	 * this bean.
	 */
	private String   property_money;   //兑换所需积分 
	private String   target_money;   //目标数值 
	/**
	 * Wrapper types, so an unset value stays null instead of defaulting to 0.
	 */
	private Integer  start;
	private Integer  limit;
	private Integer  ct;
	
	public String getRule_id() {
		return rule_id;
	}
	public void setRule_id(String rule_id) {
		this.rule_id = rule_id;
	}
	public String getProperty_type() {
		return property_type;
	}
	public void setProperty_type(String property_type) {
		this.property_type = property_type;
	}
	public String getTarget_type() {
		return target_type;
	}
	public void setTarget_type(String target_type) {
		this.target_type = target_type;
	}
	public String getProperty_money() {
		return property_money;
	}
	public void setProperty_money(String property_money) {
		this.property_money = property_money;
	}
	public String getTarget_money() {
		return target_money;
	}
	public void setTarget_money(String target_money) {
		this.target_money = target_money;
	}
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
    
	
}
