/*
 * Serializable record of a link group with three string fields, group_id, group_name and remark,
 * each behind a plain getter and setter and null until set.
 */
package com.ixdetor.trade.ts_link_group;

import java.io.Serializable;

public class Ts_link_group implements Serializable {

	private static final long serialVersionUID = 1L;

	private String group_id;
	private String group_name;
	private String remark;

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
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
}
