/*
 * Holds one row of twelve String fields, each with a getter and setter that store and return the
 * value unchanged; every field is null until its setter runs.
 */
package com.ixdetor.trade.tb_agent_biz;

public class Tb_agent_biz {
	private String trade_id;
	private String trade_type;
	private String product_code;
	private String biz_id;
	private String area_attr;
	private String agent_product_code;
	/**
	 * Kept as text like income_num, so no parsing or rounding happens here; a caller doing
	 * arithmetic must convert it and handle non-numeric text.
	 */
	private String income_ratio;
	private String income_num;
	/**
	 * A String, not a boolean, so any text or null can be stored and nothing limits it to two
	 * values.
	 */
	private String is_settle;
	private String user_id;
	private String remark;
	private String rsrv_str1;

	/**
	 * Accessor names are get or set plus the field name with its first letter upper-cased, e.g.
	 * getTrade_id for trade_id, following the JavaBeans naming rule.
	 */
	public String getTrade_id() {
		return trade_id;
	}
	public void setTrade_id(String trade_id) {
		this.trade_id = trade_id;
	}
	public String getTrade_type() {
		return trade_type;
	}
	public void setTrade_type(String trade_type) {
		this.trade_type = trade_type;
	}
	public String getProduct_code() {
		return product_code;
	}
	public void setProduct_code(String product_code) {
		this.product_code = product_code;
	}
	public String getBiz_id() {
		return biz_id;
	}
	public void setBiz_id(String biz_id) {
		this.biz_id = biz_id;
	}
	public String getArea_attr() {
		return area_attr;
	}
	public void setArea_attr(String area_attr) {
		this.area_attr = area_attr;
	}
	public String getAgent_product_code() {
		return agent_product_code;
	}
	public void setAgent_product_code(String agent_product_code) {
		this.agent_product_code = agent_product_code;
	}
	public String getIncome_ratio() {
		return income_ratio;
	}
	public void setIncome_ratio(String income_ratio) {
		this.income_ratio = income_ratio;
	}
	public String getIncome_num() {
		return income_num;
	}
	public void setIncome_num(String income_num) {
		this.income_num = income_num;
	}
	public String getIs_settle() {
		return is_settle;
	}
	public void setIs_settle(String is_settle) {
		this.is_settle = is_settle;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getRsrv_str1() {
		return rsrv_str1;
	}
	public void setRsrv_str1(String rsrv_str1) {
		this.rsrv_str1 = rsrv_str1;
	}
}
