/*
 * Holds one order line: seven String fields and the int goods_num, each with a plain getter and
 * setter.
 */
package com.ixdetor.trade.tb_ordergoods;

public class Tb_ordergoods {
	private String trade_id;
	private String order_no;
	private String goods_id;
	private String goods_name;
	private String goods_attr;
	/**
	 * Primitive int, 0 until set.
	 */
	private int goods_num;
	/**
	 * Prices are text and total_price is never computed here: shop_price 12.50 with goods_num 3
	 * needs total_price 37.50 set by the caller.
	 */
	private String shop_price;
	private String total_price;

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
	public String getGoods_id() {
		return goods_id;
	}
	public void setGoods_id(String goods_id) {
		this.goods_id = goods_id;
	}
	public String getGoods_name() {
		return goods_name;
	}
	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}
	public String getGoods_attr() {
		return goods_attr;
	}
	public void setGoods_attr(String goods_attr) {
		this.goods_attr = goods_attr;
	}
	public int getGoods_num() {
		return goods_num;
	}
	public void setGoods_num(int goods_num) {
		// Accepts any int, including 0 and negative counts.
		this.goods_num = goods_num;
	}
	public String getShop_price() {
		return shop_price;
	}
	public void setShop_price(String shop_price) {
		this.shop_price = shop_price;
	}
	public String getTotal_price() {
		return total_price;
	}
	public void setTotal_price(String total_price) {
		this.total_price = total_price;
	}
}
