/*
 * A serializable bean that holds one topic record: its title, template path, description, keyword,
 * several "_group" text fields, entry date, user, remark, a start and end date, and paging fields.
 * Ti_zhuantiInfo fills most of these fields from request-map keys of the same names for insert and
 * update. Its paged list and count take a Hashtable of criteria instead of this bean, so start and
 * limit here are not set by that class. getSelzhuanti passes a fresh instance, with every field
 * null, as the parameter of its dropdown query.
 */
package com.ixdetor.trade.ti_zhuanti;

import java.io.Serializable;

public class Ti_zhuanti implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * Paging fields used when this bean is the query parameter. Ti_zhuantiInfo's own paging writes
	 * "start" and "limit" keys into a Hashtable instead.
	 */
	private Integer start;
    private Integer limit;
    private Integer ct;
	private String zhuanti_id ;
	private String cat_id_group ;
	private String title ;
	private String tem_path ;
	private String zhuan_desc ;
	private String keyword ;
	private String goods_cat_group ;
	private String ch_id_group ;
	private String news_id_group ;
	private String cust_id_group ;
	/**
	 * Stored as text; no date format is enforced.
	 */
	private String in_date ;
	private String user_id ;
	private String remark ;
	/**
	 * Neither start_date nor end_date is copied from the request map by Ti_zhuantiInfo's insert or
	 * update.
	 */
	private String start_date;
	private String end_date ;
	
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
	public String getZhuanti_id()
	{
		return zhuanti_id;
	}
	public void setZhuanti_id(String zhuanti_id)
	{
		this.zhuanti_id = zhuanti_id;
	}
	public String getCat_id_group()
	{
		return cat_id_group;
	}
	public void setCat_id_group(String cat_id_group)
	{
		this.cat_id_group = cat_id_group;
	}
	public String getTitle()
	{
		return title;
	}
	public void setTitle(String title)
	{
		this.title = title;
	}
	public String getTem_path()
	{
		return tem_path;
	}
	public void setTem_path(String tem_path)
	{
		this.tem_path = tem_path;
	}
	public String getZhuan_desc()
	{
		return zhuan_desc;
	}
	public void setZhuan_desc(String zhuan_desc)
	{
		this.zhuan_desc = zhuan_desc;
	}
	public String getKeyword()
	{
		return keyword;
	}
	public void setKeyword(String keyword)
	{
		this.keyword = keyword;
	}
	public String getGoods_cat_group()
	{
		return goods_cat_group;
	}
	public void setGoods_cat_group(String goods_cat_group)
	{
		this.goods_cat_group = goods_cat_group;
	}
	public String getCh_id_group()
	{
		return ch_id_group;
	}
	public void setCh_id_group(String ch_id_group)
	{
		this.ch_id_group = ch_id_group;
	}
	public String getNews_id_group()
	{
		return news_id_group;
	}
	public void setNews_id_group(String news_id_group)
	{
		this.news_id_group = news_id_group;
	}
	public String getCust_id_group()
	{
		return cust_id_group;
	}
	public void setCust_id_group(String cust_id_group)
	{
		this.cust_id_group = cust_id_group;
	}
	public String getIn_date()
	{
		return in_date;
	}
	public void setIn_date(String in_date)
	{
		this.in_date = in_date;
	}
	public String getUser_id()
	{
		return user_id;
	}
	public void setUser_id(String user_id)
	{
		this.user_id = user_id;
	}
	public String getRemark()
	{
		return remark;
	}
	public void setRemark(String remark)
	{
		this.remark = remark;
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

}
