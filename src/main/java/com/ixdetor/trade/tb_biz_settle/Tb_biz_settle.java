/*
 * Holds one record of twelve String fields, each with a getter and setter that store and return
 * the value unchanged; every field is null until set.
 */
package com.ixdetor.trade.tb_biz_settle;

public class Tb_biz_settle {
	private String trade_id;
	private String agent_product_codee;
	private String biz_id;
	private String area_attr;
	/**
	 * Text rather than boolean, so any value, including null, can be stored; nothing here
	 * restricts it.
	 */
	private String is_pay;
	private String user_id;
	private String remark;
	/**
	 * Dates are plain text, as is in_date; no format is checked, and comparing two as strings
	 * follows time order only when both use one fixed-width format such as yyyy-MM-dd.
	 */
	private String settle_date;
	private String rsrv_str1;
	private String rsrv_str2;
	private String rsrv_str3;
	private String in_date;

	public String getTrade_id() {
		return trade_id;
	}
	public void setTrade_id(String trade_id) {
		this.trade_id = trade_id;
	}
	public String getAgent_product_codee() {
		return agent_product_codee;
	}
	public void setAgent_product_codee(String agent_product_codee) {
		this.agent_product_codee = agent_product_codee;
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
	public String getIs_pay() {
		return is_pay;
	}
	public void setIs_pay(String is_pay) {
		this.is_pay = is_pay;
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
	/**
	 * Setters overwrite without checks; passing null resets the field to its initial value.
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getSettle_date() {
		return settle_date;
	}
	public void setSettle_date(String settle_date) {
		this.settle_date = settle_date;
	}
	public String getRsrv_str1() {
		return rsrv_str1;
	}
	public void setRsrv_str1(String rsrv_str1) {
		this.rsrv_str1 = rsrv_str1;
	}
	public String getRsrv_str2() {
		return rsrv_str2;
	}
	public void setRsrv_str2(String rsrv_str2) {
		this.rsrv_str2 = rsrv_str2;
	}
	public String getRsrv_str3() {
		return rsrv_str3;
	}
	public void setRsrv_str3(String rsrv_str3) {
		this.rsrv_str3 = rsrv_str3;
	}
	public String getIn_date() {
		return in_date;
	}
	public void setIn_date(String in_date) {
		this.in_date = in_date;
	}
}
