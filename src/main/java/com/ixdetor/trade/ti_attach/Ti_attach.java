/*
 * Holds twenty-one private fields, nineteen Strings and the ints rsrv_num4 and rsrv_num5, each
 * with a public getter and setter. The accessors only copy values in and out, so nothing here
 * opens, reads or checks any file, and no field is computed from another. A new instance has every
 * String null and both ints at 0.
 */
package com.ixdetor.trade.ti_attach;

public class Ti_attach {
	private String attach_id;
	/**
	 * attach_root_id is plain text, and nothing here ties it to the attach_id of any other
	 * instance.
	 */
	private String attach_root_id;
	private String attach_name;
	/**
	 * file_type and file_path are stored as given. Nothing checks that file_type agrees with the
	 * extension in file_path or that the path exists.
	 */
	private String file_type;
	private String file_path;
	private String attach_desc;
	/**
	 * validity is kept as an uninterpreted String.
	 */
	private String validity;
	private String cust_id;
	private String user_id;
	private String rsrv_str1;
	private String rsrv_str2;
	private String rsrv_str3;
	/**
	 * rsrv_num4 and rsrv_num5 are primitive ints sitting among String fields, so they read 0 when
	 * unset and can't hold null.
	 */
	private int rsrv_num4;
	private int rsrv_num5;
	private String rsrv_str6;
	private String rsrv_str7;
	private String rsrv_str8;
	private String rsrv_str9;
	private String rsrv_str10;
	/**
	 * in_date is set only through setIn_date, and the class never fills it in itself.
	 */
	private String in_date;
	private String remark;

	public String getAttach_id() {
		return attach_id;
	}
	public void setAttach_id(String attach_id) {
		this.attach_id = attach_id;
	}
	public String getAttach_root_id() {
		return attach_root_id;
	}
	public void setAttach_root_id(String attach_root_id) {
		this.attach_root_id = attach_root_id;
	}
	public String getAttach_name() {
		return attach_name;
	}
	public void setAttach_name(String attach_name) {
		this.attach_name = attach_name;
	}
	public String getFile_type() {
		return file_type;
	}
	public void setFile_type(String file_type) {
		this.file_type = file_type;
	}
	public String getFile_path() {
		return file_path;
	}
	public void setFile_path(String file_path) {
		this.file_path = file_path;
	}
	public String getAttach_desc() {
		return attach_desc;
	}
	public void setAttach_desc(String attach_desc) {
		this.attach_desc = attach_desc;
	}
	public String getValidity() {
		return validity;
	}
	public void setValidity(String validity) {
		this.validity = validity;
	}
	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getRsrv_str1() {
		return rsrv_str1;
	}
	public void setRsrv_str1(String rsrv_str1) {
		this.rsrv_str1 = rsrv_str1;
	}
	public String getRsrv_str2() {
		return rsrv_str2;
	}
	public void setRsrv_str2(String rsrv_str2) {
		this.rsrv_str2 = rsrv_str2;
	}
	public String getRsrv_str3() {
		return rsrv_str3;
	}
	public void setRsrv_str3(String rsrv_str3) {
		this.rsrv_str3 = rsrv_str3;
	}
	public int getRsrv_num4() {
		return rsrv_num4;
	}
	/**
	 * Takes an int, so a call with a null Integer argument fails on unboxing before the field is
	 * touched.
	 */
	public void setRsrv_num4(int rsrv_num4) {
		this.rsrv_num4 = rsrv_num4;
	}
	public int getRsrv_num5() {
		return rsrv_num5;
	}
	public void setRsrv_num5(int rsrv_num5) {
		this.rsrv_num5 = rsrv_num5;
	}
	public String getRsrv_str6() {
		return rsrv_str6;
	}
	public void setRsrv_str6(String rsrv_str6) {
		this.rsrv_str6 = rsrv_str6;
	}
	public String getRsrv_str7() {
		return rsrv_str7;
	}
	public void setRsrv_str7(String rsrv_str7) {
		this.rsrv_str7 = rsrv_str7;
	}
	public String getRsrv_str8() {
		return rsrv_str8;
	}
	public void setRsrv_str8(String rsrv_str8) {
		this.rsrv_str8 = rsrv_str8;
	}
	public String getRsrv_str9() {
		return rsrv_str9;
	}
	public void setRsrv_str9(String rsrv_str9) {
		this.rsrv_str9 = rsrv_str9;
	}
	public String getRsrv_str10() {
		return rsrv_str10;
	}
	public void setRsrv_str10(String rsrv_str10) {
		this.rsrv_str10 = rsrv_str10;
	}
	public String getIn_date() {
		return in_date;
	}
	public void setIn_date(String in_date) {
		this.in_date = in_date;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
}
