/*
 * Holds ten private fields, nine Strings and the int order_num, each with one public getter and
 * setter that only reads or overwrites that field.
 */
package com.ixdetor.trade.tb_unionmodelinfo;

public class Tb_unionmodelinfo {
	private String trade_id;
	private String order_no;
	private String model_id;
	/**
	 * order_num is a primitive int and is 0 on a new instance.
	 */
	private int order_num;
	private String single_price;
	/**
	 * total_price is stored on its own and is never computed from single_price and order_num. A
	 * caller that sets order_num to 3 and single_price to "10" must also set total_price, or it
	 * stays null.
	 */
	private String total_price;
	private String cust_id;
	private String user_id;
	private String rsrv_str1;
	private String remark;

	public String getTrade_id() {
		return trade_id;
	}
	public void setTrade_id(String trade_id) {
		this.trade_id = trade_id;
	}
	public String getOrder_no() {
		return order_no;
	}
	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}
	public String getModel_id() {
		return model_id;
	}
	public void setModel_id(String model_id) {
		this.model_id = model_id;
	}
	public int getOrder_num() {
		return order_num;
	}
	public void setOrder_num(int order_num) {
		this.order_num = order_num;
	}
	public String getSingle_price() {
		return single_price;
	}
	public void setSingle_price(String single_price) {
		this.single_price = single_price;
	}
	public String getTotal_price() {
		return total_price;
	}
	public void setTotal_price(String total_price) {
		this.total_price = total_price;
	}
	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getRsrv_str1() {
		return rsrv_str1;
	}
	public void setRsrv_str1(String rsrv_str1) {
		this.rsrv_str1 = rsrv_str1;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
}
