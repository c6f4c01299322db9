/*
 * Holds fourteen properties, thirteen Strings and the int usage_rules, behind plain getters and
 * setters with no other logic. It does not implement Serializable, unlike Ti_voucher in the same
 * package, so Java serialization of an instance, or of a Serializable object holding one in a
 * non-transient field, throws NotSerializableException.
 */
package com.ixdetor.trade.ti_voucher;

public class Ti_batchmadevoucher {
	private String trade_id;
	private String voucher_type;
	private String voucher_name;
	/**
	 * usage_rules is an int defaulting to 0, and setUsage_rules stores any value without a range
	 * check.
	 */
	private int usage_rules;
	private String start_time;
	private String end_time;
	/**
	 * number is a String, not an int, so "10" and "9" compare lexically and must be parsed before
	 * any loop or arithmetic can use them; nothing in this class creates records from it.
	 */
	private String number;
	/**
	 * money is a String, so "5" + "2" concatenates to "52" rather than summing; numeric use needs
	 * parsing first.
	 */
	private String money;
	private String property_type;
	private String user_id;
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
	public String getVoucher_type() {
		return voucher_type;
	}
	public void setVoucher_type(String voucher_type) {
		this.voucher_type = voucher_type;
	}
	public String getVoucher_name() {
		return voucher_name;
	}
	public void setVoucher_name(String voucher_name) {
		this.voucher_name = voucher_name;
	}
	public int getUsage_rules() {
		return usage_rules;
	}
	public void setUsage_rules(int usage_rules) {
		this.usage_rules = usage_rules;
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
	public String getNumber() {
		return number;
	}
	public void setNumber(String number) {
		this.number = number;
	}
	public String getMoney() {
		return money;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	public String getProperty_type() {
		return property_type;
	}
	public void setProperty_type(String property_type) {
		this.property_type = property_type;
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
