/*
 * Holds one discount policy as twelve String fields and five int fields, each read and written
 * through a getter and setter that store the value unchanged. Nothing here checks ranges, relates
 * one field to another or applies the policy; it only carries values between callers.
 */
package com.ixdetor.trade.ti_discountpolicy;

public class Ti_discountpolicy {
	private String discount_id;
	/**
	 * member_level, number, discount, voucher_num and send_a_few are primitive int, so each reads
	 * 0 until set; a 0 cannot be told apart from a value never given.
	 */
	private int member_level;
	private String offer_type;
	private int number;
	private int discount;
	private String ship_offer;
	/**
	 * spending and order_amount are Strings even though number and discount are ints, so any sum
	 * or comparison on them needs the caller to parse them, and text order differs from numeric
	 * order: "100" sorts before "20".
	 */
	private String spending;
	private String voucher_type;
	private int voucher_num;
	private int send_a_few;
	/**
	 * gift_ids is one String; no splitting or id check is done here.
	 */
	private String gift_ids;
	private String order_amount;
	private String good_offer;
	/**
	 * start_time and end_time are independent Strings; neither their format nor that end_time
	 * follows start_time is checked.
	 */
	private String start_time;
	private String end_time;
	private String user_id;
	private String class_attr;

	public String getDiscount_id() {
		return discount_id;
	}
	public void setDiscount_id(String discount_id) {
		this.discount_id = discount_id;
	}
	public int getMember_level() {
		return member_level;
	}
	public void setMember_level(int member_level) {
		this.member_level = member_level;
	}
	public String getOffer_type() {
		return offer_type;
	}
	public void setOffer_type(String offer_type) {
		this.offer_type = offer_type;
	}
	public int getNumber() {
		return number;
	}
	public void setNumber(int number) {
		this.number = number;
	}
	public int getDiscount() {
		return discount;
	}
	public void setDiscount(int discount) {
		this.discount = discount;
	}
	public String getShip_offer() {
		return ship_offer;
	}
	public void setShip_offer(String ship_offer) {
		this.ship_offer = ship_offer;
	}
	public String getSpending() {
		return spending;
	}
	public void setSpending(String spending) {
		this.spending = spending;
	}
	public String getVoucher_type() {
		return voucher_type;
	}
	public void setVoucher_type(String voucher_type) {
		this.voucher_type = voucher_type;
	}
	public int getVoucher_num() {
		return voucher_num;
	}
	public void setVoucher_num(int voucher_num) {
		this.voucher_num = voucher_num;
	}
	public int getSend_a_few() {
		return send_a_few;
	}
	public void setSend_a_few(int send_a_few) {
		this.send_a_few = send_a_few;
	}
	public String getGift_ids() {
		return gift_ids;
	}
	public void setGift_ids(String gift_ids) {
		this.gift_ids = gift_ids;
	}
	public String getOrder_amount() {
		return order_amount;
	}
	public void setOrder_amount(String order_amount) {
		this.order_amount = order_amount;
	}
	public String getGood_offer() {
		return good_offer;
	}
	public void setGood_offer(String good_offer) {
		this.good_offer = good_offer;
	}
	public String getStart_time() {
		return start_time;
	}
	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}
	public String getEnd_time() {
		return end_time;
	}
	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getClass_attr() {
		return class_attr;
	}
	public void setClass_attr(String class_attr) {
		this.class_attr = class_attr;
	}
}
