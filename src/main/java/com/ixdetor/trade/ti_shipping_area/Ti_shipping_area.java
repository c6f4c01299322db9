/*
 * Holds one shipping-area fee rule as a serializable bean, along with the paging values start and
 * limit and a record count ct. Ti_shipping_areaInfo fills it from a request map and passes it as
 * the parameter object to the named database statements. Every fee field is kept as text, and
 * getShippingFee parses these with Double.parseDouble only when it computes a fee.
 */
package com.ixdetor.trade.ti_shipping_area;

import java.io.Serializable;

/**
 * 配送范围设置.
 */

public class Ti_shipping_area implements Serializable {
	private static final long serialVersionUID = 1L;	
	/**
	 * 分页起点
	 */
	private Integer start;
	/**
	 *分页限制条数 
	 */	
	private Integer limit;
	/**
	 *表记录数
	 */	
	private Integer ct;
	/**
	 * 区域ID
	 */
	private String shipping_area_id;
	/**
	 * 区域名字
	 */
	private String shipping_area_name;
	/**
	 * 运送方式id
	 */
	private String shipping_id;
	/**
	 * 运送地区ID
	 */
	private String area_id;
	/**
	 * 计费方式（0 按重量，1 按件数）
	 */
	private String cal_type;
	/**
	 * 单件费用
	 */	
	private String one_fare;
	/**
	 * 首重费用
	 */
	private String first_fare;
	/**
	 *续重费用 
	 */	
	private String con_fare;
	/**
	 * 免费货额
	 */
	private String free_fare;
	/**
	 * 到货费用
	 */	
	private String arrive_fare;
	/**
	 * 录入时间
	 */
	private String in_date;
	/**
	 * 获取分页起点
	 */	
	public Integer getStart() {
	        return start;
	     }
	/**
	 * 设置分页起点
	 */
	 public void setStart(Integer start) {
	        // Receives a row offset, not a page number; getListByPage turns page 3 with limit 10
	        // into offset 20 before storing it here.
	        this.start=start;
	     }
	 /**
	  * 获取分页限制条数
	  */	
	public Integer getLimit() {
	        return limit;
	     }
	/**
	 * 设置分页限制条数
	 */	
	public void setLimit(Integer limit) {
	        // Stored as given; getListByPage sets it together with start so the page query
	        // receives both values.
	        this.limit=limit;
	     }
	/**
	 * 返回总记录数
	 */
	public Integer getCt() {
	        return ct;
	     }
	/**
	 * 设置总记录数
	 */	
	public void setCt(Integer ct) {
	        // Holds a total record count as an Integer, which may be null when it has not been
	        // set.
	        this.ct=ct;
	     }
	/**
	 * 获取区域ID
	 */	
	public String getShipping_area_id() {
			return shipping_area_id;
	}
	/**
	 * 设置区域ID
	 */	
	public void setShipping_area_id(String shipping_area_id) {
			this.shipping_area_id = shipping_area_id;
	}											
	/**
	 * 获取区域名字
	 */
	public String getShipping_area_name() {
			return shipping_area_name;
	}
	/**
	 * 设置区域名字
	 */		
	public void setShipping_area_name(String shipping_area_name) {
			this.shipping_area_name = shipping_area_name;
	}								
	/**
	 * 获取运送方式id
	 */
	public String getShipping_id() {
			return shipping_id;
	}
	/**
	 * 设置运送方式id
	 */		
	public void setShipping_id(String shipping_id) {
			this.shipping_id = shipping_id;
	}								
	/**
	 * 运送地区ID
	 */
	public String getArea_id() {
			return area_id;
	}
	/**
	 * 设置运送地区ID
	 */	
	public void setArea_id(String area_id) {
			// getShippingFee stores the province argument here, so this id must match the province
			// key the caller uses for the fee lookup.
			this.area_id = area_id;
	}								
	/**
	 * 获取计费方式
	 */
	public String getCal_type() {
			return cal_type;
	}
	/**
	 * 设置计费方式
	 */	
	public void setCal_type(String cal_type) {
			// getShippingFee only recognises "0" (first weight plus continued weight) and "1" (per
			// item); any other value below the free threshold gives a fee of zero.
			this.cal_type = cal_type;
	}									
	/**
	 * 单件费用
	 */	
	public String getOne_fare() {
			return one_fare;
	} 
	/**
	 * 设置单件费用
	 */		
	public void setOne_fare(String one_fare) {
			// Used only when cal_type is "1", multiplied by the item count: "5" with 3 items gives
			// 15.
			this.one_fare = one_fare;
	}		
	/**
	 * 获取首重费用
	 */			
	public String getFirst_fare() {
			return first_fare;
	}
	/**
	 * 设置首重费用
	 */	
	public void setFirst_fare(String first_fare) {
			// Must parse as a double in getShippingFee; a non-numeric value there throws
			// NumberFormatException.
			this.first_fare = first_fare;
	}				
	/**
	 *获取续重费用 
	 */	
	public String getCon_fare() {
			return con_fare;
	}
	/**
	 *设置续重费用 
	 */	
	public void setCon_fare(String con_fare) {
			// Charged for each unit of weight above 1, including fractions: weight 2.5 at "4" adds
			// 6.
			this.con_fare = con_fare;
	}				
	/**
	 * 获取免费货额
	 */
	public String getFree_fare() {
			return free_fare;
	}
	/**
	 * 设置免费货额
	 */	
	public void setFree_fare(String free_fare) {
			// An order amount greater than or equal to this parsed value makes the fee zero, so
			// "0" makes every order free.
			this.free_fare = free_fare;
	}							
	/**
	 * 获取到货费用
	 */	
	public String getArrive_fare() {
			return arrive_fare;
	}
	/**
	 * 设置到货费用
	 */	
	public void setArrive_fare(String arrive_fare) {
			this.arrive_fare = arrive_fare;
	}
	/**
	 * 获取录入时间
	 */	
	public String getIn_date() {
			return in_date;
	}	
	/**
	 * 设置录入时间
	 */	
	public void setIn_date(String in_date) {
			this.in_date = in_date;
	}	
}
