/*
 * Holds one record of twenty-six properties, the int num and twenty-five Strings, each behind a
 * getter and setter that store and return the field unchanged. No method derives one field from
 * another, so total_price does not follow num or price, and order_state is not checked against any
 * list. It is Serializable with a fixed serialVersionUID and keeps default Object equality.
 */
package com.ixdetor.trade.ti_teamorder;

import java.io.Serializable;

public class Ti_teamorder implements Serializable {

	/**
	 * Left at 1L, so Java serialization accepts streams from versions with extra or missing
	 * fields, filling absent ones with null or 0; changing a field's type makes the read throw.
	 */
	private static final long serialVersionUID = 1L;

	private String trade_id;
	private String order_no;
	private String info_id;
	/**
	 * num is an int defaulting to 0; setNum accepts zero and negatives, and it leaves total_price
	 * untouched.
	 */
	private int num;
	private String price;
	/**
	 * total_price is a String stored as given: after setNum(3) and setPrice("2.50") it still holds
	 * whatever was last set, not "7.50", until setTotal_price is called.
	 */
	private String total_price;
	private String user_id;
	private String cellphone;
	private String rand_no;
	/**
	 * order_state is a free String; its setter restricts nothing, so null, empty or any other
	 * value is stored.
	 */
	private String order_state;
	private String area_attr;
	private String address;
	private String post_code;
	private String name;
	private String send_time;
	private String remark;
	private String invoice;
	private String in_date;
	private String vmoney;
	private String cust_id;
	private String best_time;
	private String shipping_id;
	private String ship_name;
	private String pay_id;
	private String pay_name;
	/**
	 * ship_price is a String like price and total_price, so adding it to a total needs both values
	 * parsed first, since String + concatenates: "5" + "2" gives "52".
	 */
	private String ship_price;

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
	public String getInfo_id() {
		return info_id;
	}
	public void setInfo_id(String info_id) {
		this.info_id = info_id;
	}
	public int getNum() {
		return num;
	}
	public void setNum(int num) {
		this.num = num;
	}
	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public String getTotal_price() {
		return total_price;
	}
	public void setTotal_price(String total_price) {
		this.total_price = total_price;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getCellphone() {
		return cellphone;
	}
	public void setCellphone(String cellphone) {
		this.cellphone = cellphone;
	}
	public String getRand_no() {
		return rand_no;
	}
	public void setRand_no(String rand_no) {
		this.rand_no = rand_no;
	}
	public String getOrder_state() {
		return order_state;
	}
	public void setOrder_state(String order_state) {
		this.order_state = order_state;
	}
	public String getArea_attr() {
		return area_attr;
	}
	public void setArea_attr(String area_attr) {
		this.area_attr = area_attr;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getPost_code() {
		return post_code;
	}
	public void setPost_code(String post_code) {
		this.post_code = post_code;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getSend_time() {
		return send_time;
	}
	public void setSend_time(String send_time) {
		this.send_time = send_time;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getInvoice() {
		return invoice;
	}
	public void setInvoice(String invoice) {
		this.invoice = invoice;
	}
	public String getIn_date() {
		return in_date;
	}
	public void setIn_date(String in_date) {
		this.in_date = in_date;
	}
	public String getVmoney() {
		return vmoney;
	}
	public void setVmoney(String vmoney) {
		this.vmoney = vmoney;
	}
	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}
	public String getBest_time() {
		return best_time;
	}
	public void setBest_time(String best_time) {
		this.best_time = best_time;
	}
	public String getShipping_id() {
		return shipping_id;
	}
	public void setShipping_id(String shipping_id) {
		this.shipping_id = shipping_id;
	}
	public String getShip_name() {
		return ship_name;
	}
	public void setShip_name(String ship_name) {
		this.ship_name = ship_name;
	}
	public String getPay_id() {
		return pay_id;
	}
	public void setPay_id(String pay_id) {
		this.pay_id = pay_id;
	}
	public String getPay_name() {
		return pay_name;
	}
	public void setPay_name(String pay_name) {
		this.pay_name = pay_name;
	}
	public String getShip_price() {
		return ship_price;
	}
	public void setShip_price(String ship_price) {
		this.ship_price = ship_price;
	}
}
