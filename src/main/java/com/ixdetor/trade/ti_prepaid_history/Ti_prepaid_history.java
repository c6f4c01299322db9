/*
 * Serializable bean holding one recharge record, with its id, customer, date, amount, valid time
 * and target all kept as strings. It also carries the paging values start and limit and an Integer
 * ct. The accessors only store and return fields, with no checks or conversion.
 */
package com.ixdetor.trade.ti_prepaid_history;

import java.io.Serializable;

/**
 * 充值流水号
 */
public class Ti_prepaid_history implements Serializable  {
	 
	/**
	 * Fixed at 1 so serialized instances stay readable while the class shape is unchanged.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Integer rather than int, so start, limit and ct can be left null when unset.
	 */
	private Integer start;
	
	private Integer limit;
	
	private Integer ct; 
	
    private String recharge_id;
    private String cust_id;
    private String in_date;
    /**
     * The amount is text, so no numeric format is enforced here.
     */
    private String recharge_money;
    private String valid_time;
    private String recharge_target;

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

	public String getRecharge_id() {
		return recharge_id;
	}

	public void setRecharge_id(String recharge_id) {
		this.recharge_id = recharge_id;
	}

	public String getCust_id() {
		return cust_id;
	}

	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}

	public String getIn_date() {
		return in_date;
	}

	public void setIn_date(String in_date) {
		this.in_date = in_date;
	}

	public String getRecharge_money() {
		return recharge_money;
	}

	public void setRecharge_money(String recharge_money) {
		this.recharge_money = recharge_money;
	}

	public String getValid_time() {
		return valid_time;
	}

	public void setValid_time(String valid_time) {
		this.valid_time = valid_time;
	}

	public String getRecharge_target() {
		return recharge_target;
	}

	public void setRecharge_target(String recharge_target) {
		this.recharge_target = recharge_target;
	}
}
