/*
 * Holds seven string fields behind plain getters and setters, with no checks and no links resolved
 * between records.
 */
package com.ixdetor.trade.ti_organize;

import java.io.Serializable;

public class Ti_organize implements Serializable {

	private static final long serialVersionUID = 1L;

	private String cust_id;
	private String org_id;
	private String org_name;
	/**
	 * up_org_id refers to another org_id by value alone. The class checks neither that the target
	 * exists nor that it differs from org_id, so code that follows these links upward can loop
	 * forever on a cycle unless it guards against one.
	 */
	private String up_org_id;
	private String org_class;
	private String org_desc;
	private String remark;

	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}
	public String getOrg_id() {
		return org_id;
	}
	public void setOrg_id(String org_id) {
		this.org_id = org_id;
	}
	public String getOrg_name() {
		return org_name;
	}
	public void setOrg_name(String org_name) {
		this.org_name = org_name;
	}
	public String getUp_org_id() {
		return up_org_id;
	}
	public void setUp_org_id(String up_org_id) {
		this.up_org_id = up_org_id;
	}
	public String getOrg_class() {
		return org_class;
	}
	public void setOrg_class(String org_class) {
		this.org_class = org_class;
	}
	public String getOrg_desc() {
		return org_desc;
	}
	public void setOrg_desc(String org_desc) {
		this.org_desc = org_desc;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
}
