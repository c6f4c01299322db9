/*
 * Holds ten string fields behind plain getters and setters, with no validation, defaults or
 * derived values; every field is null until its setter is called.
 */
package com.ixdetor.trade.ti_product;

import java.io.Serializable;

public class Ti_product implements Serializable {

	private static final long serialVersionUID = 1L;

	private String cust_id;
	private String product_id;
	private String title;
	private String product_desc;
	private String class_attr;
	/**
	 * state_code is free text with no fixed set of codes, so comparisons elsewhere match only the
	 * exact characters, and under String.equals "A" and "a" are different values.
	 */
	private String state_code;
	private String area_attr;
	private String attr_desc;
	/**
	 * publish_user_id is stored alongside cust_id with no link between the two checked here, so
	 * either one may be null or set independently.
	 */
	private String publish_user_id;
	private String remark;

	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}
	public String getProduct_id() {
		return product_id;
	}
	public void setProduct_id(String product_id) {
		this.product_id = product_id;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getProduct_desc() {
		return product_desc;
	}
	public void setProduct_desc(String product_desc) {
		this.product_desc = product_desc;
	}
	public String getClass_attr() {
		return class_attr;
	}
	public void setClass_attr(String class_attr) {
		this.class_attr = class_attr;
	}
	public String getState_code() {
		return state_code;
	}
	public void setState_code(String state_code) {
		this.state_code = state_code;
	}
	public String getArea_attr() {
		return area_attr;
	}
	public void setArea_attr(String area_attr) {
		this.area_attr = area_attr;
	}
	public String getAttr_desc() {
		return attr_desc;
	}
	public void setAttr_desc(String attr_desc) {
		this.attr_desc = attr_desc;
	}
	public String getPublish_user_id() {
		return publish_user_id;
	}
	public void setPublish_user_id(String publish_user_id) {
		this.publish_user_id = publish_user_id;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
}
