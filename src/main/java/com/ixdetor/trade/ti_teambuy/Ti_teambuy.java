/*
 * Holds one record of thirty-two properties, twenty-eight Strings and four ints, behind plain
 * getters and setters. price, old_price and the date fields are raw Strings that are never parsed
 * here, so any arithmetic or ordering on them happens outside this class. No setter reads or
 * adjusts another field, and the class is Serializable with a fixed serialVersionUID and default
 * Object equality.
 */
package com.ixdetor.trade.ti_teambuy;

import java.io.Serializable;

public class Ti_teambuy implements Serializable {

	/**
	 * Fixed at 1L, so adding or removing fields keeps old serialized streams readable with missing
	 * fields at null or 0, while changing a field's type makes deserialization fail.
	 */
	private static final long serialVersionUID = 1L;

	private String info_id;
	private String title;
	private String type;
	private String team_type;
	/**
	 * price and old_price are Strings, so compareTo orders them lexically: "9".compareTo("10") is
	 * positive, ranking "9" above "10"; numeric order or a discount figure needs both parsed
	 * first.
	 */
	private String price;
	private String old_price;
	/**
	 * start_date and end_date are unvalidated Strings, and nothing here checks that end_date falls
	 * after start_date.
	 */
	private String start_date;
	private String end_date;
	/**
	 * team_num, limit_num and down_num are ints that default to 0 and accept any value, negatives
	 * included; no setter checks one count against another.
	 */
	private int team_num;
	private int limit_num;
	private int down_num;
	private String tip;
	private String highlight;
	private String content;
	private String seller;
	private String contact;
	/**
	 * buy_limit is an int like the three counts above, whereas group_num is a String, so group_num
	 * must be parsed before it can take part in arithmetic with these ints.
	 */
	private int buy_limit;
	private String user_id;
	private String in_date;
	private String cur_store;
	private String last_store;
	private String vmoney;
	private String cat_attr;
	/**
	 * is_freeshipping and cash_on_delivery are Strings rather than booleans, so which value means
	 * yes is decided outside this class.
	 */
	private String is_freeshipping;
	private String cash_on_delivery;
	private String weight;
	private String price_unit;
	private String tuihuo;
	private String input_price;
	private String cust_id;
	private String info_state;
	private String group_num;

	public String getInfo_id() {
		return info_id;
	}
	public void setInfo_id(String info_id) {
		this.info_id = info_id;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getTeam_type() {
		return team_type;
	}
	public void setTeam_type(String team_type) {
		this.team_type = team_type;
	}
	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public String getOld_price() {
		return old_price;
	}
	public void setOld_price(String old_price) {
		this.old_price = old_price;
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
	public int getTeam_num() {
		return team_num;
	}
	public void setTeam_num(int team_num) {
		this.team_num = team_num;
	}
	public int getLimit_num() {
		return limit_num;
	}
	public void setLimit_num(int limit_num) {
		this.limit_num = limit_num;
	}
	public int getDown_num() {
		return down_num;
	}
	public void setDown_num(int down_num) {
		this.down_num = down_num;
	}
	public String getTip() {
		return tip;
	}
	public void setTip(String tip) {
		this.tip = tip;
	}
	public String getHighlight() {
		return highlight;
	}
	public void setHighlight(String highlight) {
		this.highlight = highlight;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getSeller() {
		return seller;
	}
	public void setSeller(String seller) {
		this.seller = seller;
	}
	public String getContact() {
		return contact;
	}
	public void setContact(String contact) {
		this.contact = contact;
	}
	public int getBuy_limit() {
		return buy_limit;
	}
	public void setBuy_limit(int buy_limit) {
		this.buy_limit = buy_limit;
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
	public String getCur_store() {
		return cur_store;
	}
	public void setCur_store(String cur_store) {
		this.cur_store = cur_store;
	}
	public String getLast_store() {
		return last_store;
	}
	public void setLast_store(String last_store) {
		this.last_store = last_store;
	}
	public String getVmoney() {
		return vmoney;
	}
	public void setVmoney(String vmoney) {
		this.vmoney = vmoney;
	}
	public String getCat_attr() {
		return cat_attr;
	}
	public void setCat_attr(String cat_attr) {
		this.cat_attr = cat_attr;
	}
	public String getIs_freeshipping() {
		return is_freeshipping;
	}
	public void setIs_freeshipping(String is_freeshipping) {
		this.is_freeshipping = is_freeshipping;
	}
	public String getCash_on_delivery() {
		return cash_on_delivery;
	}
	public void setCash_on_delivery(String cash_on_delivery) {
		this.cash_on_delivery = cash_on_delivery;
	}
	public String getWeight() {
		return weight;
	}
	public void setWeight(String weight) {
		this.weight = weight;
	}
	public String getPrice_unit() {
		return price_unit;
	}
	public void setPrice_unit(String price_unit) {
		this.price_unit = price_unit;
	}
	public String getTuihuo() {
		return tuihuo;
	}
	public void setTuihuo(String tuihuo) {
		this.tuihuo = tuihuo;
	}
	public String getInput_price() {
		return input_price;
	}
	public void setInput_price(String input_price) {
		this.input_price = input_price;
	}
	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}
	public String getInfo_state() {
		return info_state;
	}
	public void setInfo_state(String info_state) {
		this.info_state = info_state;
	}
	public String getGroup_num() {
		return group_num;
	}
	/**
	 * Stores the String as given; an empty or non-numeric value is accepted without complaint.
	 */
	public void setGroup_num(String group_num) {
		this.group_num = group_num;
	}
}
