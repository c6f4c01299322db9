/*
 * Serializable bean for one shipping method, filled by Ti_shippingInfo from request keys of the
 * same names and handed to its insert, update and enable statements. Besides the column fields it
 * carries start, limit and ct for paged queries. Every column, the fees and entry date included,
 * is held as text with no conversion or checks.
 */
package com.ixdetor.trade.ti_shipping;

import java.io.Serializable;

public class Ti_shipping implements Serializable {
	/**
	 * A fixed value keeps serialized instances readable after compatible changes to the class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Integer wrappers rather than int, so an unset paging value stays null instead of 0.
	 */
	private Integer start;

	private Integer limit;

	private Integer ct; // 记录总数

	/**
	* 系统编号  主键
	*/
	private String shipping_id;

	/**
	* 机构编号
	*/
	private String cust_id;

	/**
	* 方式名称 
	*/
	private String ship_name;

	/**
	* 描述
	*/
	private String ship_desc;

	/**
	* 是否准许货到付款 
	*/
	private String is_pay;

	/**
	* 是否启用物流 
	*/
	private String is_enable;

	/**
	* 配送区域属性
	*/
	private String area_attr;

	/**
	* 到达时间描述
	*/
	private String arrive_fare;

	/**
	* 免费配送区域
	*/
	private String free_fare;

	/**
	* 连续费用
	*/
	private String con_fare;

	/**
	* 首重费用
	*/
	private String first_fare;

	/**
	* 续重费用
	*/
	private String one_fare;

	/**
	* 计价方式
	*/
	private String cal_type;

	/**
	* 录入日期
	*/
	private String in_date;

	/**
	 * Accessor names mirror the field names exactly, underscores included, for example
	 * getShip_name for ship_name.
	 */
	public Integer getStart() {
		return this.start;
	}

	public void setStart(Integer start) {
		this.start = start;
	}

	public Integer getLimit() {
		return this.limit;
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

	public String getShipping_id(){
		return this.shipping_id;
	}

	public void setShipping_id(String shipping_id){
		this.shipping_id = shipping_id;
	}

	public String getCust_id(){
		return this.cust_id;
	}

	public void setCust_id(String cust_id){
		this.cust_id = cust_id;
	}

	public String getShip_name(){
		return this.ship_name;
	}

	public void setShip_name(String ship_name){
		this.ship_name = ship_name;
	}

	public String getShip_desc(){
		return this.ship_desc;
	}

	public void setShip_desc(String ship_desc){
		this.ship_desc = ship_desc;
	}

	public String getIs_pay(){
		return this.is_pay;
	}

	public void setIs_pay(String is_pay){
		this.is_pay = is_pay;
	}

	public String getIs_enable(){
		return this.is_enable;
	}

	public void setIs_enable(String is_enable){
		this.is_enable = is_enable;
	}

	public String getArea_attr(){
		return this.area_attr;
	}

	public void setArea_attr(String area_attr){
		this.area_attr = area_attr;
	}

	public String getArrive_fare(){
		return this.arrive_fare;
	}

	public void setArrive_fare(String arrive_fare){
		this.arrive_fare = arrive_fare;
	}

	public String getFree_fare(){
		return this.free_fare;
	}

	public void setFree_fare(String free_fare){
		this.free_fare = free_fare;
	}

	public String getCon_fare(){
		return this.con_fare;
	}

	public void setCon_fare(String con_fare){
		this.con_fare = con_fare;
	}

	/**
	 * The fee fields are plain strings, so any arithmetic on them must parse them first.
	 */
	public String getFirst_fare(){
		return this.first_fare;
	}

	public void setFirst_fare(String first_fare){
		this.first_fare = first_fare;
	}

	public String getOne_fare(){
		return this.one_fare;
	}

	public void setOne_fare(String one_fare){
		this.one_fare = one_fare;
	}

	public String getCal_type(){
		return this.cal_type;
	}

	public void setCal_type(String cal_type){
		this.cal_type = cal_type;
	}

	public String getIn_date(){
		return this.in_date;
	}

	public void setIn_date(String in_date){
		this.in_date = in_date;
	}


}
