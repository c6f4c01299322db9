/*
 * Carries one stock-movement record as a serializable bean with plain getters and setters. It
 * holds the trade, goods and customer ids, prices kept as strings, stock before and after plus the
 * change, a reason, six spare string slots and publish details. The class computes and checks
 * nothing, so nothing here keeps now_num equal to before_num plus vary_num.
 */
package com.ixdetor.trade.tb_goodstock;

import java.io.Serializable;

/** 
 * 进销存表VO
 */

public class  Tb_goodstock  implements  Serializable
{
	/**
	 * Fixed so serialized instances stay readable across compatible class changes; changing it
	 * makes previously serialized objects fail to load.
	 */
	private static  final long serialVersionUID = 1L; 
	
	/**
	 * start and limit are boxed Integer, so an unset value stays null, while the int counters
	 * below start at 0.
	 */
	private Integer start;
	
	private Integer limit;
	
	private Integer ct;
	
	/** 订单编号 */
    private String trade_id;

    /** 商品编号 */
    private String goods_id;

    /** 客户编号 */
    private String cust_id;

    /** 单价 */
    private String one_price;
    
    /** 总价 */
    private String total_price;
    
    /** 变化前库存量  */
    private int before_num;
    
    /** 变化量 */
    private int vary_num;
    
    /** 变化后库存量  */
    private int now_num;
    
    /** 变化原因 */
    private String vary_reason;
    
    /** 预留 */
    private String rsrv_str1;
    
    /** 预留 */
    private String rsrv_str2;
    
    /** 预留 */
    private String rsrv_str3;
    
    /** 预留 */
    private String rsrv_str4;
    
    /** 预留 */
    private String rsrv_str5;
    
    /** 预留 */
    private String rsrv_str6;
    
    /**
     * Kept as a String with no format check, like the prices, so any parsing or validation is left
     * to the caller.
     */
    private String publish_date;
    
    /** 发布人 */
    private String publish_user_id; 
    
    
	public Integer getStart() {
		return start;
	}

	/**
	 * Accepts null and any number; nothing here checks the value against limit or any range.
	 */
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

	public String getTrade_id() {
		return trade_id;
	}

	public void setTrade_id(String trade_id) {
		this.trade_id = trade_id;
	}

	public String getGoods_id() {
		return goods_id;
	}

	public void setGoods_id(String goods_id) {
		this.goods_id = goods_id;
	}

	public String getCust_id() {
		return cust_id;
	}

	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}

	public String getOne_price() {
		return one_price;
	}

	public void setOne_price(String one_price) {
		this.one_price = one_price;
	}

	public String getTotal_price() {
		return total_price;
	}

	public void setTotal_price(String total_price) {
		this.total_price = total_price;
	}

	/**
	 * An unset count reads as 0, so 0 cannot tell a real zero from a value that was never set.
	 */
	public int getBefore_num() {
		return before_num;
	}

	public void setBefore_num(int before_num) {
		this.before_num = before_num;
	}

	public int getVary_num() {
		return vary_num;
	}

	public void setVary_num(int vary_num) {
		this.vary_num = vary_num;
	}

	public int getNow_num() {
		return now_num;
	}

	public void setNow_num(int now_num) {
		this.now_num = now_num;
	}

	public String getVary_reason() {
		return vary_reason;
	}

	public void setVary_reason(String vary_reason) {
		this.vary_reason = vary_reason;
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

	public String getRsrv_str4() {
		return rsrv_str4;
	}

	public void setRsrv_str4(String rsrv_str4) {
		this.rsrv_str4 = rsrv_str4;
	}

	public String getRsrv_str5() {
		return rsrv_str5;
	}

	public void setRsrv_str5(String rsrv_str5) {
		this.rsrv_str5 = rsrv_str5;
	}

	public String getRsrv_str6() {
		return rsrv_str6;
	}

	public void setRsrv_str6(String rsrv_str6) {
		this.rsrv_str6 = rsrv_str6;
	}

	public String getPublish_date() {
		return publish_date;
	}

	public void setPublish_date(String publish_date) {
		this.publish_date = publish_date;
	}

	public String getPublish_user_id() {
		return publish_user_id;
	}

	public void setPublish_user_id(String publish_user_id) {
		this.publish_user_id = publish_user_id;
	}

}
