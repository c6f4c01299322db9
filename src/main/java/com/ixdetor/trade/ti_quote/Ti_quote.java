/*
 * Holds one record of seventeen string fields behind plain getters and setters, including two
 * date-like fields, quote_date and in_date, and three rsrv_str slots. Nothing is parsed or
 * validated, so each value passes through exactly as the caller set it, and each starts as null.
 */
package com.ixdetor.trade.ti_quote;

import java.io.Serializable;

public class Ti_quote implements Serializable {

	/**
	 * A fixed serialVersionUID of 1L keeps older serialized instances readable when fields are
	 * added; added fields read back as null.
	 */
	private static final long serialVersionUID = 1L;

	private String trade_id;
	private String info_id;
	private String title;
	private String content;
	/**
	 * quote_date and in_date are kept as text with no parsing. Compared as strings they order by
	 * characters, so "9" sorts after "10" unless the writer pads with zeros.
	 */
	private String quote_date;
	private String quote_name;
	private String quote_compname;
	/**
	 * quote_email and quote_phone are stored as given, with no format check; a phone string keeps
	 * its leading zeros and symbols.
	 */
	private String quote_email;
	private String quote_phone;
	/**
	 * quote_file holds text only. The class neither reads nor writes any file and does not check
	 * that the text names one.
	 */
	private String quote_file;
	private String cust_id;
	private String user_id;
	private String remark;
	/**
	 * rsrv_str1, rsrv_str2 and rsrv_str3 are three interchangeable string slots with no rule
	 * attached, so their content is set entirely by the code that uses them.
	 */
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
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getQuote_date() {
		return quote_date;
	}
	public void setQuote_date(String quote_date) {
		this.quote_date = quote_date;
	}
	public String getQuote_name() {
		return quote_name;
	}
	public void setQuote_name(String quote_name) {
		this.quote_name = quote_name;
	}
	public String getQuote_compname() {
		return quote_compname;
	}
	public void setQuote_compname(String quote_compname) {
		this.quote_compname = quote_compname;
	}
	public String getQuote_email() {
		return quote_email;
	}
	public void setQuote_email(String quote_email) {
		this.quote_email = quote_email;
	}
	public String getQuote_phone() {
		return quote_phone;
	}
	public void setQuote_phone(String quote_phone) {
		this.quote_phone = quote_phone;
	}
	public String getQuote_file() {
		return quote_file;
	}
	public void setQuote_file(String quote_file) {
		this.quote_file = quote_file;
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
