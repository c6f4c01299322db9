/*
 * A serializable holder for one online-ask log entry: six string fields such as the IP, date,
 * request path and trade id, plus Integer start, limit and ct. Each field is read and written only
 * through its own getter and setter, with no checks or conversion.
 */
package com.ixdetor.trade.ti_onlineasklog;

import java.io.Serializable;

public class Ti_onlineasklog  implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * These Integers default to null, unlike the string fields, so unboxing them before they are
	 * set throws NullPointerException.
	 */
	private Integer start;
	private Integer limit;
	private Integer ct;
	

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
	/**
	 * Each string field starts as "", so a getter returns an empty string rather than null until
	 * its setter is called.
	 */
	private String trade_id = "";
	private String user_ip = "";
	private String in_date = "";
	private String req_dns = "";
	private String current_qq = "";
	private String req_path = "";;
    public String getTrade_id(){
        return this.trade_id;
    }
    public void setTrade_id(String trade_id){
        this.trade_id=trade_id;
    }
    public String getUser_ip(){
        return this.user_ip;
    }
    public void setUser_ip(String user_ip){
        this.user_ip=user_ip;
    }
    public String getIn_date(){
        return this.in_date;
    }
    public void setIn_date(String in_date){
        this.in_date=in_date;
    }
    public String getReq_dns(){
        return this.req_dns;
    }
    public void setReq_dns(String req_dns){
        this.req_dns=req_dns;
    }
    public String getCurrent_qq(){
        return this.current_qq;
    }
    public void setCurrent_qq(String current_qq){
        this.current_qq=current_qq;
    }
    public String getReq_path(){
        return this.req_path;
    }
    public void setReq_path(String req_path){
        this.req_path=req_path;
    }

   
}
