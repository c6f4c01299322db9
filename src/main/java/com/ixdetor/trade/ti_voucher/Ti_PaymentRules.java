/*
 * Serializable bean holding one payment-rule row as strings: voucher type, rule id, member level
 * and limit number, plus Integer paging fields start, limit and ct. Ti_PaymentRulesInfo fills the
 * four string fields from a request map before insert or update. Its getRulebyType sets only
 * voucher_type and member_level, as query parameters.
 */
package com.ixdetor.trade.ti_voucher;

import java.io.Serializable;

/**
 * Ti_PaymentRules实体类.
 */
public class Ti_PaymentRules implements Serializable{
	private static final long serialVersionUID = 1L;
	
	/**
	 * 1.start
	 * 2.limit
	 */
	private Integer start;
	/**
	 * start and limit are not set by Ti_PaymentRulesInfo paging, which puts them into the query
	 * Hashtable instead.
	 */
	private Integer limit;
	private Integer ct;
	/**
	 * 1.voucher_type
	 * 代金券类型
	 */
    private String voucher_type ;
	/**
	 * 2.rule_id
	 * 规则编号
	 */
    private String rule_id ;
	/**
	 * 3.member_level
	 * 适用会员级别
	 */
    private String member_level ;
	/**
	 * 4.limit_number
	 * 限制数量
	 */
    private String limit_number ;
    
    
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
	public String getVoucher_type() {
		return voucher_type;
	}
	public void setVoucher_type(String voucher_type) {
		this.voucher_type = voucher_type;
	}
	public String getRule_id() {
		return rule_id;
	}
	public void setRule_id(String rule_id) {
		this.rule_id = rule_id;
	}
	public String getMember_level() {
		return member_level;
	}
	public void setMember_level(String member_level) {
		this.member_level = member_level;
	}
	/**
	 * limit_number is kept as text and never parsed here, so any string the request carries is
	 * stored as-is.
	 */
	public String getLimit_number() {
		return limit_number;
	}
	public void setLimit_number(String limit_number) {
		this.limit_number = limit_number;
	} 
	
}
