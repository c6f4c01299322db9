/*
 * Serializable data holder for one phone subscription row, as the Javadoc says. Ti_subscribeInfo
 * fills it from a SysMap and passes it whole to dbmMgr.update under the named insert or update
 * statement. It holds two paging fields, start and limit, next to the stored columns, and has no
 * logic beyond plain getters and setters.
 */
package com.ixdetor.trade.ti_subscribe;

import java.io.Serializable;

/**
 * 手机订阅
 *存储模型
 */

public class Ti_subscribe implements Serializable
{
	/**
	 * Fixed explicitly, so the serialized form does not depend on a computed default; keep it
	 * unless the field layout changes incompatibly.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * These are boxed Integers, so they stay null until set; the shown paging code puts start and
	 * limit into a Hashtable instead of these fields.
	 */
	private Integer start;
	private Integer limit;
	private Integer ct;
	
	/**
	 * On insert this is a fresh id from RandomID.GenTradeId; on update it comes from the request
	 * map and selects the row to change.
	 */
	private String info_id;
	/**
	 * Always filled from the session's user id, never from a request field.
	 */
	private String user_id;	
	/**
	 * On insert this is looked up from the user's record and is empty if none is found; on update
	 * it is copied from the request.
	 */
	private String cust_id;	
	private String info_type;	
	private String keyword;
	private String cat_id_group;
	private String ch_id_group;
	/**
	 * This is a primitive int, so it defaults to 0 when never set; it is filled through
	 * SysMap.getInt.
	 */
	private int info_num;
	private String send_type;
	private String enabled;	
	private String rsrv_str1;	
	private int rsrv_str2;
	private String rsrv_str3;	
	/**
	 * Neither insert nor update in Ti_subscribeInfo sets in_date, so it stays null unless other
	 * code sets it.
	 */
	private String in_date;	
	
	public Integer getStart() {
		return start;
	}
	public void setStart(Integer start) {
		this.start = start;
	}
	public Integer getLimit() {
		return limit;
	}
	public void setLimit(Integer limit) {
		this.limit = limit;
	}
	public Integer getCt() {
		return ct;
	}
	public void setCt(Integer ct) {
		this.ct = ct;
	}
	public String getInfo_id() {
		return info_id;
	}
	public void setInfo_id(String info_id) {
		this.info_id = info_id;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}
	public String getInfo_type() {
		return info_type;
	}
	public void setInfo_type(String info_type) {
		this.info_type = info_type;
	}
	public String getKeyword() {
		return keyword;
	}
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	public String getCat_id_group() {
		return cat_id_group;
	}
	public void setCat_id_group(String cat_id_group) {
		this.cat_id_group = cat_id_group;
	}
	public String getCh_id_group() {
		return ch_id_group;
	}
	public void setCh_id_group(String ch_id_group) {
		this.ch_id_group = ch_id_group;
	}
	public int getInfo_num() {
		return info_num;
	}
	public void setInfo_num(int info_num) {
		this.info_num = info_num;
	}
	public String getSend_type() {
		return send_type;
	}
	public void setSend_type(String send_type) {
		this.send_type = send_type;
	}
	public String getEnabled() {
		return enabled;
	}
	public void setEnabled(String enabled) {
		this.enabled = enabled;
	}
	public String getRsrv_str1() {
		return rsrv_str1;
	}
	public void setRsrv_str1(String rsrv_str1) {
		this.rsrv_str1 = rsrv_str1;
	}
	public int getRsrv_str2() {
		return rsrv_str2;
	}
	public void setRsrv_str2(int rsrv_str2) {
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
