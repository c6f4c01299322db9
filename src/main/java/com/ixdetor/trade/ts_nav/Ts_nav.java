/*
 * Holds one nav record's columns together with the paging fields start, limit and ct, in a
 * serializable bean. Ts_navInfo fills it from request maps and passes it whole as the parameter
 * object of named database statements such as "insertTs_nav", "updateTs_nav" and
 * "updateTs_navSort". The list reads set start and limit on the same object first, so one instance
 * carries both the filter values and the page window.
 */
package com.ixdetor.trade.ts_nav;

import java.io.Serializable;

public class Ts_nav  implements Serializable{
   
	/**
	 * Fixed version number, so serialized instances stay compatible while the field set is
	 * unchanged.
	 */
	private static final long serialVersionUID = 1L;
	/**
     *查询使用
     */
	private Integer start;
    /**
     * getListByPage and getCustListByPage store the row offset in start and the page size in
     * limit.
     */
    private Integer limit;
    private Integer ct;
    
	private String  nav_id;	
	private String  cust_id;	
	private String  nav_name;	
	private String  ifshow;	
	/**
	 * A primitive int, so it is 0 when never set; NavSort also writes 0 on purpose when an entry
	 * has no order.
	 */
	private int  sort_order;	
	private String  opennew;	
	private String  link_url;
	private String nav_post;
	 
	public Integer getStart() {
		return this.start;
	} 
	public void setStart(Integer start) {
		this.start= start;
	} 
	public Integer getLimit() {
		return this.limit;
	} 
	public void setLimit(Integer limit) {
		this.limit= limit;
	}
	public Integer getCt() {
		return this.ct;
	} 
	public void setCt(Integer ct) {
		this.ct= ct;
	}
	 

    public String getNav_id() {
		return this.nav_id;
	}
	public void setNav_id(String nav_id) {
		this.nav_id= nav_id;
	}
    public String getCust_id() {
		return this.cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id= cust_id;
	}
    public String getNav_name() {
		return this.nav_name;
	}
	public void setNav_name(String nav_name) {
		this.nav_name= nav_name;
	}
    public String getIfshow() {
		return this.ifshow;
	}
	public void setIfshow(String ifshow) {
		this.ifshow= ifshow;
	}
    public int getSort_order() {
		return this.sort_order;
	}
	public void setSort_order(int sort_order) {
		this.sort_order= sort_order;
	}
    public String getOpennew() {
		return this.opennew;
	}
	public void setOpennew(String opennew) {
		this.opennew= opennew;
	}
    public String getLink_url() {
		return this.link_url;
	}
	public void setLink_url(String link_url) {
		this.link_url= link_url;
	}
	public String getNav_post() {
		return nav_post;
	}
	public void setNav_post(String nav_post) {
		this.nav_post = nav_post;
	}
	
}
