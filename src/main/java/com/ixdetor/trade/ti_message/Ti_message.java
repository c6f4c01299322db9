/*
 * Holds one record of sixteen string fields and one int, each with a plain getter and setter and
 * no validation. There is no equals or hashCode override, so two instances holding the same values
 * are still unequal under the equals inherited from Object.
 */
package com.ixdetor.trade.ti_message;

import java.io.Serializable;

public class Ti_message implements Serializable {

	/**
	 * Fixing serialVersionUID at 1L keeps serialized instances readable after fields are added, as
	 * long as no field is removed or changes type.
	 */
	private static final long serialVersionUID = 1L;

	private String trade_id;
	/**
	 * re_trade_id sits beside trade_id as a second string id. The class does not check that it
	 * differs from trade_id or that it names an existing record.
	 */
	private String re_trade_id;
	private String info_id;
	private String title;
	private String content;
	private String m_name;
	/**
	 * m_email and m_phone are stored as given, with no format check, and both null and the empty
	 * string are accepted.
	 */
	private String m_email;
	private String m_phone;
	/**
	 * ip_addr is plain text and is never parsed here, so IPv4 and IPv6 notation both fit.
	 */
	private String ip_addr;
	private String rsrv_str1;
	private String rsrv_str2;
	private String rsrv_str3;
	/**
	 * re_level is a primitive int, so it defaults to 0 and cannot hold null; an unset object and
	 * one explicitly set to 0 look the same.
	 */
	private int re_level;
	private String cust_id;
	private String in_date;
	private String user_id;
	private String remark;

	public String getTrade_id() {
		return trade_id;
	}
	public void setTrade_id(String trade_id) {
		this.trade_id = trade_id;
	}
	public String getRe_trade_id() {
		return re_trade_id;
	}
	public void setRe_trade_id(String re_trade_id) {
		this.re_trade_id = re_trade_id;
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
	public String getM_name() {
		return m_name;
	}
	public void setM_name(String m_name) {
		this.m_name = m_name;
	}
	public String getM_email() {
		return m_email;
	}
	public void setM_email(String m_email) {
		this.m_email = m_email;
	}
	public String getM_phone() {
		return m_phone;
	}
	public void setM_phone(String m_phone) {
		this.m_phone = m_phone;
	}
	public String getIp_addr() {
		return ip_addr;
	}
	public void setIp_addr(String ip_addr) {
		this.ip_addr = ip_addr;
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
	public int getRe_level() {
		return re_level;
	}
	public void setRe_level(int re_level) {
		this.re_level = re_level;
	}
	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}
	public String getIn_date() {
		return in_date;
	}
	public void setIn_date(String in_date) {
		this.in_date = in_date;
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
}
