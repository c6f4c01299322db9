/*
 * Holds six private String fields, each with a public getter and setter and no other logic.
 */
package com.ixdetor.trade.ti_auction_log;

public class Ti_auction_log {
	private String info_id;
	/**
	 * auction_id is stored as text, and this class checks no link to any other instance.
	 */
	private String auction_id;
	private String user_id;
	/**
	 * bid_price is a String, so ordering bids by this field compares text rather than amounts. For
	 * example, "9" sorts after "10" under String comparison.
	 */
	private String bid_price;
	private String bid_time;
	private String bid_state;

	public String getInfo_id() {
		return info_id;
	}
	public void setInfo_id(String info_id) {
		this.info_id = info_id;
	}
	public String getAuction_id() {
		return auction_id;
	}
	public void setAuction_id(String auction_id) {
		this.auction_id = auction_id;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getBid_price() {
		return bid_price;
	}
	public void setBid_price(String bid_price) {
		this.bid_price = bid_price;
	}
	public String getBid_time() {
		return bid_time;
	}
	public void setBid_time(String bid_time) {
		this.bid_time = bid_time;
	}
	public String getBid_state() {
		return bid_state;
	}
	public void setBid_state(String bid_state) {
		this.bid_state = bid_state;
	}
}
