/*
 * Each of the fifteen fields is reached only through a plain getter and setter with no checks; the
 * class does not implement Serializable, so Java object serialization rejects it with
 * NotSerializableException, unlike most of the record classes beside it.
 */
package com.ixdetor.trade.ts_menuinfo;

/**
 * One menu entry of table ts_menuinfo, plus the paging fields of list queries.
 */
public class Ts_menuinfo {
	/**
	 * Boxed Integer, so start and limit stay null when a caller sets neither, whereas rsrv_str0
	 * below defaults to 0.
	 */
	private Integer start;
	private Integer limit;
	private String menu_id;
	private String menu_name;
	private String up_menu_id;
	/**
	 * menu_class and menu_type are free strings; no set of allowed values is enforced here.
	 */
	private String menu_class;
	private String menu_type;
	private String subsys_code;
	/**
	 * Same name and type as the module_id field of Ts_moduleinfo, so a value can be copied across
	 * unchanged.
	 */
	private String module_id;
	private String remark;
	private String in_date;
	private String in_staff_id;
	private String remove_tag;
	/**
	 * An int, while the field of the same name in Ts_moduleinfo is a string, so a value passed
	 * between the two needs a parse or a format.
	 */
	private int rsrv_str0;
	private String rsrv_str1;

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
	public String getMenu_id() {
		return menu_id;
	}
	public void setMenu_id(String menu_id) {
		this.menu_id = menu_id;
	}
	public String getMenu_name() {
		return menu_name;
	}
	public void setMenu_name(String menu_name) {
		this.menu_name = menu_name;
	}
	public String getUp_menu_id() {
		return up_menu_id;
	}
	public void setUp_menu_id(String up_menu_id) {
		this.up_menu_id = up_menu_id;
	}
	public String getMenu_class() {
		return menu_class;
	}
	public void setMenu_class(String menu_class) {
		this.menu_class = menu_class;
	}
	public String getMenu_type() {
		return menu_type;
	}
	public void setMenu_type(String menu_type) {
		this.menu_type = menu_type;
	}
	public String getSubsys_code() {
		return subsys_code;
	}
	public void setSubsys_code(String subsys_code) {
		this.subsys_code = subsys_code;
	}
	public String getModule_id() {
		return module_id;
	}
	public void setModule_id(String module_id) {
		this.module_id = module_id;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getIn_date() {
		return in_date;
	}
	public void setIn_date(String in_date) {
		this.in_date = in_date;
	}
	public String getIn_staff_id() {
		return in_staff_id;
	}
	public void setIn_staff_id(String in_staff_id) {
		this.in_staff_id = in_staff_id;
	}
	public String getRemove_tag() {
		return remove_tag;
	}
	public void setRemove_tag(String remove_tag) {
		this.remove_tag = remove_tag;
	}
	public int getRsrv_str0() {
		return rsrv_str0;
	}
	public void setRsrv_str0(int rsrv_str0) {
		this.rsrv_str0 = rsrv_str0;
	}
	public String getRsrv_str1() {
		return rsrv_str1;
	}
	public void setRsrv_str1(String rsrv_str1) {
		this.rsrv_str1 = rsrv_str1;
	}
}
