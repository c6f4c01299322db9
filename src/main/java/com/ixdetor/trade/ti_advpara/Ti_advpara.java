/*
 * Carries one advertisement position record between request parameters and the database
 * statements, together with paging fields used by list queries.
 */
package com.ixdetor.trade.ti_advpara;

import java.io.Serializable;

public class Ti_advpara  implements Serializable {
	
	//默认序列号
	private static final long serialVersionUID = 1L;
	
	/**
	 * Row offset and page size; Ti_advparaInfo.getListByPage fills these from a page number before
	 * the list query, and they stay null on objects built for insert or update.
	 */
	private Integer start;  
    private Integer limit; 
    private Integer ct; 
	
	/**
	 * pos_id is the field updateSort overwrites for each key it processes, and the value
	 * getAdvparaSelected compares against to choose the selected option.
	 */
	private String  pos_id;
	private String  cust_id;
	private String  adv_type;
	private String  pos_name;
	private String  content;
	/**
	 * pos_num and word_num are primitive ints, so an unset object holds 0 rather than null;
	 * Ti_advparaInfo fills them through SysMap.getInt while every other column is copied as a
	 * String.
	 */
	private int     pos_num;
	private int     word_num;
	private String  price;
	private String  page_url;
	private String  no_show;
	private String  state_code;
	private String  user_id;
	private String  in_date;
	private String  remark;
	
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
	public String getPos_id() {
		return pos_id;
	}
	public void setPos_id(String pos_id) {
		this.pos_id = pos_id;
	}
	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}
	public String getAdv_type() {
		return adv_type;
	}
	public void setAdv_type(String adv_type) {
		this.adv_type = adv_type;
	}
	public String getPos_name() {
		return pos_name;
	}
	public void setPos_name(String pos_name) {
		this.pos_name = pos_name;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public int getPos_num() {
		return pos_num;
	}
	public void setPos_num(int pos_num) {
		this.pos_num = pos_num;
	}
	public int getWord_num() {
		return word_num;
	}
	public void setWord_num(int word_num) {
		this.word_num = word_num;
	}
	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public String getPage_url() {
		return page_url;
	}
	public void setPage_url(String page_url) {
		this.page_url = page_url;
	}
	public String getNo_show() {
		return no_show;
	}
	public void setNo_show(String no_show) {
		this.no_show = no_show;
	}
	public String getState_code() {
		return state_code;
	}
	public void setState_code(String state_code) {
		this.state_code = state_code;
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
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	
}
