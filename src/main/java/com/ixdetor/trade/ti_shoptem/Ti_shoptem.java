/*
 * Holds one shop template record as a serializable bean, together with the paging fields start and
 * limit. Ti_shoptemInfo.getListByPage fills those two fields in before it passes the bean to a
 * named query. Each getter and setter only reads or assigns its field, with no checks.
 */
package com.ixdetor.trade.ti_shoptem;

import java.io.Serializable;

public class Ti_shoptem implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * After getListByPage has set it, start holds a row offset, not a page number, and limit holds
	 * the page size.
	 */
	private  Integer start;
    private  Integer limit;
    private  Integer ct;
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
private String tem_id;

private String tem_name;

/**
 * cust_class is a primitive int, so a bean that never had it set reads 0 rather than null, unlike
 * the String fields beside it.
 */
private int cust_class;

private String cust_id;

private String tem_code;

private String tem_image;

private String tem_path;

private String enabled;

private String remark;

public String getTem_id() {
	return tem_id;
}

public void setTem_id(String tem_id) {
	this.tem_id = tem_id;
}

public String getTem_name() {
	return tem_name;
}

public void setTem_name(String tem_name) {
	this.tem_name = tem_name;
}

public int getCust_class() {
	return cust_class;
}

public void setCust_class(int cust_class) {
	this.cust_class = cust_class;
}

public String getCust_id() {
	return cust_id;
}

public void setCust_id(String cust_id) {
	this.cust_id = cust_id;
}

public String getTem_code() {
	return tem_code;
}

public void setTem_code(String tem_code) {
	this.tem_code = tem_code;
}

public String getTem_image() {
	return tem_image;
}

public void setTem_image(String tem_image) {
	this.tem_image = tem_image;
}

public String getTem_path() {
	return tem_path;
}

public void setTem_path(String tem_path) {
	this.tem_path = tem_path;
}

public String getEnabled() {
	return enabled;
}

public void setEnabled(String enabled) {
	this.enabled = enabled;
}

public String getRemark() {
	return remark;
}

public void setRemark(String remark) {
	this.remark = remark;
}

}
