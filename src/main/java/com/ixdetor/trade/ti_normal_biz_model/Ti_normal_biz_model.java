/*
 * Holds one record of twenty-three string fields behind plain getters and setters, nine of them
 * the rsrv_str slots numbered 1 to 9. No field is typed as a number or a date, so every value,
 * numeric-looking or not, passes through as text. Nothing is parsed, range-checked or defaulted,
 * and every field starts as null.
 */
package com.ixdetor.trade.ti_normal_biz_model;

import java.io.Serializable;

public class Ti_normal_biz_model implements Serializable {

	/**
	 * Because serialVersionUID is fixed at 1L, adding a field keeps older serialized instances
	 * readable, and the new field reads back as null. Removing a field or changing its type breaks
	 * that compatibility.
	 */
	private static final long serialVersionUID = 1L;

	private String biz_id;
	private String cust_id;
	/**
	 * biz_type is free text. Nothing limits it to a fixed set, so matching on it is as case- and
	 * spelling-sensitive as String.equals.
	 */
	private String biz_type;
	private String model_id;
	private String model_name;
	private String specification;
	/**
	 * weight, like max_supply, is text, so "2.5" is stored as three characters. Any arithmetic
	 * needs the caller to parse it, and parsing fails with NumberFormatException on an empty or
	 * non-numeric value.
	 */
	private String weight;
	private String pack_type;
	private String content;
	private String max_supply;
	/**
	 * biz_price keeps whatever digits and separators it was given. A caller converting it gets an
	 * exact value from new BigDecimal("19.90"), while Double.parseDouble yields the nearest binary
	 * double, and sums of such doubles can pick up rounding, as 0.1 + 0.2 gives
	 * 0.30000000000000004.
	 */
	private String biz_price;
	/**
	 * rsrv_str1 through rsrv_str9 are nine interchangeable string slots. The class attaches no
	 * rule to any of them, so what each one holds is settled entirely by the code that reads and
	 * writes it.
	 */
	private String rsrv_str1;
	private String rsrv_str2;
	private String rsrv_str3;
	private String rsrv_str4;
	private String rsrv_str5;
	private String rsrv_str6;
	private String rsrv_str7;
	private String rsrv_str8;
	private String rsrv_str9;
	private String in_date;
	private String user_id;
	private String remark;

	public String getBiz_id() {
		return biz_id;
	}
	public void setBiz_id(String biz_id) {
		this.biz_id = biz_id;
	}
	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}
	public String getBiz_type() {
		return biz_type;
	}
	public void setBiz_type(String biz_type) {
		this.biz_type = biz_type;
	}
	public String getModel_id() {
		return model_id;
	}
	public void setModel_id(String model_id) {
		this.model_id = model_id;
	}
	public String getModel_name() {
		return model_name;
	}
	public void setModel_name(String model_name) {
		this.model_name = model_name;
	}
	public String getSpecification() {
		return specification;
	}
	public void setSpecification(String specification) {
		this.specification = specification;
	}
	public String getWeight() {
		return weight;
	}
	public void setWeight(String weight) {
		this.weight = weight;
	}
	public String getPack_type() {
		return pack_type;
	}
	public void setPack_type(String pack_type) {
		this.pack_type = pack_type;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getMax_supply() {
		return max_supply;
	}
	public void setMax_supply(String max_supply) {
		this.max_supply = max_supply;
	}
	public String getBiz_price() {
		return biz_price;
	}
	public void setBiz_price(String biz_price) {
		this.biz_price = biz_price;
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
	public String getRsrv_str4() {
		return rsrv_str4;
	}
	public void setRsrv_str4(String rsrv_str4) {
		this.rsrv_str4 = rsrv_str4;
	}
	public String getRsrv_str5() {
		return rsrv_str5;
	}
	public void setRsrv_str5(String rsrv_str5) {
		this.rsrv_str5 = rsrv_str5;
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
	public String getIn_date() {
		return in_date;
	}
	public void setIn_date(String in_date) {
		this.in_date = in_date;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
}
