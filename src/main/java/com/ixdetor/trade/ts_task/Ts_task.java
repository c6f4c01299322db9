/*
 * Serializable record of one task with nine string fields, each behind a plain getter and setter;
 * it only carries data and runs nothing itself.
 */
package com.ixdetor.trade.ts_task;

import java.io.Serializable;

public class Ts_task implements Serializable {

	private static final long serialVersionUID = 1L;

	private String task_id;
	private String task_name;
	private String task_desc;
	/**
	 * task_method and task_param are held as text only; nothing in this class looks them up or
	 * calls them.
	 */
	private String task_method;
	private String task_param;
	/**
	 * A string flag, so it is compared as text rather than tested as a boolean.
	 */
	private String is_exec;
	/**
	 * A string, not a date or time type; this class does no parsing.
	 */
	private String start_exec_time;
	private String oper_userid;
	private String remark;

	public String getTask_id() {
		return task_id;
	}
	public void setTask_id(String task_id) {
		this.task_id = task_id;
	}
	public String getTask_name() {
		return task_name;
	}
	public void setTask_name(String task_name) {
		this.task_name = task_name;
	}
	public String getTask_desc() {
		return task_desc;
	}
	public void setTask_desc(String task_desc) {
		this.task_desc = task_desc;
	}
	public String getTask_method() {
		return task_method;
	}
	public void setTask_method(String task_method) {
		this.task_method = task_method;
	}
	public String getTask_param() {
		return task_param;
	}
	public void setTask_param(String task_param) {
		this.task_param = task_param;
	}
	public String getIs_exec() {
		return is_exec;
	}
	public void setIs_exec(String is_exec) {
		this.is_exec = is_exec;
	}
	public String getStart_exec_time() {
		return start_exec_time;
	}
	public void setStart_exec_time(String start_exec_time) {
		this.start_exec_time = start_exec_time;
	}
	public String getOper_userid() {
		return oper_userid;
	}
	public void setOper_userid(String oper_userid) {
		this.oper_userid = oper_userid;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
}
