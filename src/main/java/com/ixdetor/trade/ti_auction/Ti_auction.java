/*
 * Holds twelve private fields, eight Strings and four ints, each behind a public getter and
 * setter. Setters store values with no range or ordering checks, and getters return them
 * unchanged.
 */
package com.ixdetor.trade.ti_auction;

public class Ti_auction {
	private String auction_id;
	private String auction_name;
	private String auction_desc;
	private String good_id;
	/**
	 * start_date and end_date are Strings and are never compared here, so an end before the start
	 * is accepted.
	 */
	private String start_date;
	private String end_date;
	/**
	 * start_price, rate_price and margin are primitive ints. They default to 0, hold whole numbers
	 * only, and their setters accept negative values.
	 */
	private int start_price;
	/**
	 * a_price is independent of start_price, and nothing keeps it at or above start_price.
	 */
	private int a_price;
	private int rate_price;
	private int margin;
	private String user_id;
	private String in_date;

	public String getAuction_id() {
		return auction_id;
	}
	public void setAuction_id(String auction_id) {
		this.auction_id = auction_id;
	}
	public String getAuction_name() {
		return auction_name;
	}
	public void setAuction_name(String auction_name) {
		this.auction_name = auction_name;
	}
	public String getAuction_desc() {
		return auction_desc;
	}
	public void setAuction_desc(String auction_desc) {
		this.auction_desc = auction_desc;
	}
	public String getGood_id() {
		return good_id;
	}
	public void setGood_id(String good_id) {
		this.good_id = good_id;
	}
	public String getStart_date() {
		return start_date;
	}
	public void setStart_date(String start_date) {
		this.start_date = start_date;
	}
	public String getEnd_date() {
		return end_date;
	}
	public void setEnd_date(String end_date) {
		this.end_date = end_date;
	}
	public int getStart_price() {
		return start_price;
	}
	public void setStart_price(int start_price) {
		this.start_price = start_price;
	}
	public int getA_price() {
		return a_price;
	}
	public void setA_price(int a_price) {
		this.a_price = a_price;
	}
	public int getRate_price() {
		return rate_price;
	}
	public void setRate_price(int rate_price) {
		this.rate_price = rate_price;
	}
	public int getMargin() {
		return margin;
	}
	/**
	 * setMargin stores any int, including 0 or a negative value.
	 */
	public void setMargin(int margin) {
		this.margin = margin;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getIn_date() {
		return in_date;
	}
	public void setIn_date(String in_date) {
		this.in_date = in_date;
	}
}
