/*
 * Each of the ten fields sits behind a plain getter and setter with no checks; unlike Ts_module,
 * which shares the module_id and module_name fields, this class does not implement Serializable.
 */
package com.ixdetor.trade.ts_moduleinfo;

/**
 * One module of table ts_moduleinfo: the page file a menu entry opens, plus the paging fields of list queries.
 */
public class Ts_moduleinfo {
	/**
	 * Boxed Integer, so both can be null to mean unset.
	 */
	private Integer start;
	private Integer limit;
	private String module_id;
	private String module_name;
	private String module_type;
	/**
	 * module_file and module_dir are stored as separate strings; nothing here joins them into one
	 * path.
	 */
	private String module_file;
	private String module_dir;
	private String in_staff_id;
	private String remark;
	/**
	 * A string here, whereas the field of the same name in Ts_menuinfo is an int, so copying
	 * between them needs a parse or a format.
	 */
	private String rsrv_str0;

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
	public String getModule_id() {
		return module_id;
	}
	public void setModule_id(String module_id) {
		this.module_id = module_id;
	}
	public String getModule_name() {
		return module_name;
	}
	public void setModule_name(String module_name) {
		this.module_name = module_name;
	}
	public String getModule_type() {
		return module_type;
	}
	public void setModule_type(String module_type) {
		this.module_type = module_type;
	}
	public String getModule_file() {
		return module_file;
	}
	public void setModule_file(String module_file) {
		this.module_file = module_file;
	}
	public String getModule_dir() {
		return module_dir;
	}
	public void setModule_dir(String module_dir) {
		this.module_dir = module_dir;
	}
	public String getIn_staff_id() {
		return in_staff_id;
	}
	public void setIn_staff_id(String in_staff_id) {
		this.in_staff_id = in_staff_id;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getRsrv_str0() {
		return rsrv_str0;
	}
	public void setRsrv_str0(String rsrv_str0) {
		this.rsrv_str0 = rsrv_str0;
	}
}
