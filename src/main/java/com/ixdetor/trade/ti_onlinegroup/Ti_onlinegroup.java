/*
 * Holds six string fields behind plain getters and setters, with no validation and no defaults;
 * every field starts as null.
 */
package com.ixdetor.trade.ti_onlinegroup;

import java.io.Serializable;

public class Ti_onlinegroup implements Serializable {

	private static final long serialVersionUID = 1L;

	private String group_id;
	private String group_name;
	private String group_type;
	private String remark;
	private String operator_id;
	/**
	 * enabled is a string, not a boolean, so null, the empty string or any text is stored
	 * unchanged. Boolean.parseBoolean would read every value other than "true", ignoring case, as
	 * false.
	 */
	private String enabled;

	public String getGroup_id() {
		return group_id;
	}
	public void setGroup_id(String group_id) {
		this.group_id = group_id;
	}
	public String getGroup_name() {
		return group_name;
	}
	public void setGroup_name(String group_name) {
		this.group_name = group_name;
	}
	public String getGroup_type() {
		return group_type;
	}
	public void setGroup_type(String group_type) {
		this.group_type = group_type;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getOperator_id() {
		return operator_id;
	}
	public void setOperator_id(String operator_id) {
		this.operator_id = operator_id;
	}
	public String getEnabled() {
		return enabled;
	}
	public void setEnabled(String enabled) {
		this.enabled = enabled;
	}
}
