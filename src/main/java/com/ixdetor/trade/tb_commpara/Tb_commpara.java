/*
 * Holds one parameter record of 41 fields: param_id, subsys_code, param_attr, param_code,
 * param_name, thirty numbered slots para_code1 to para_code30, start_date, end_date, remark and
 * three update fields. Each field has a getter and setter that store and return the value with no
 * checks or conversion. Every field except param_attr is a String and starts null.
 */
package com.ixdetor.trade.tb_commpara;

public class Tb_commpara {
	private String param_id;
	private String subsys_code;
	/**
	 * The only primitive field: unset it reads 0, so 0 cannot be told apart from never set, unlike
	 * the String fields, which read null.
	 */
	private int param_attr;
	private String param_code;
	private String param_name;
	/**
	 * The thirty slots are separate fields, not an array, so code that reaches slot n by number
	 * must build the accessor name, e.g. getPara_code7 for n = 7, or call each accessor by hand.
	 */
	private String para_code1;
	private String para_code2;
	private String para_code3;
	private String para_code4;
	private String para_code5;
	private String para_code6;
	private String para_code7;
	private String para_code8;
	private String para_code9;
	private String para_code10;
	private String para_code11;
	private String para_code12;
	private String para_code13;
	private String para_code14;
	private String para_code15;
	private String para_code16;
	private String para_code17;
	private String para_code18;
	private String para_code19;
	private String para_code20;
	private String para_code21;
	private String para_code22;
	private String para_code23;
	private String para_code24;
	private String para_code25;
	private String para_code26;
	private String para_code27;
	private String para_code28;
	private String para_code29;
	private String para_code30;
	/**
	 * start_date and end_date are text; nothing checks that they parse or that start_date comes
	 * before end_date.
	 */
	private String start_date;
	private String end_date;
	private String remark;
	private String update_staff_id;
	private String update_depart_id;
	/**
	 * Also text, so its format and time zone are whatever the caller stores.
	 */
	private String update_time;

	/**
	 * Each getter returns the stored reference; String is immutable, so a caller cannot alter the
	 * record through a returned value.
	 */
	public String getParam_id() {
		return param_id;
	}
	/**
	 * Each setter overwrites without validation; passing null returns the field to its initial
	 * state.
	 */
	public void setParam_id(String param_id) {
		this.param_id = param_id;
	}
	public String getSubsys_code() {
		return subsys_code;
	}
	public void setSubsys_code(String subsys_code) {
		this.subsys_code = subsys_code;
	}
	public int getParam_attr() {
		return param_attr;
	}
	/**
	 * Takes a primitive int, so passing a null Integer throws NullPointerException on unboxing
	 * before the field is touched.
	 */
	public void setParam_attr(int param_attr) {
		this.param_attr = param_attr;
	}
	/**
	 * param_code and param_name are free text; no uniqueness or format is enforced here.
	 */
	public String getParam_code() {
		return param_code;
	}
	public void setParam_code(String param_code) {
		this.param_code = param_code;
	}
	public String getParam_name() {
		return param_name;
	}
	public void setParam_name(String param_name) {
		this.param_name = param_name;
	}
	/**
	 * The slot accessors differ only in the number in their names; setting one slot never affects
	 * another.
	 */
	public String getPara_code1() {
		return para_code1;
	}
	public void setPara_code1(String para_code1) {
		this.para_code1 = para_code1;
	}
	public String getPara_code2() {
		return para_code2;
	}
	public void setPara_code2(String para_code2) {
		this.para_code2 = para_code2;
	}
	public String getPara_code3() {
		return para_code3;
	}
	public void setPara_code3(String para_code3) {
		this.para_code3 = para_code3;
	}
	public String getPara_code4() {
		return para_code4;
	}
	public void setPara_code4(String para_code4) {
		this.para_code4 = para_code4;
	}
	public String getPara_code5() {
		return para_code5;
	}
	public void setPara_code5(String para_code5) {
		this.para_code5 = para_code5;
	}
	public String getPara_code6() {
		return para_code6;
	}
	public void setPara_code6(String para_code6) {
		this.para_code6 = para_code6;
	}
	public String getPara_code7() {
		return para_code7;
	}
	public void setPara_code7(String para_code7) {
		this.para_code7 = para_code7;
	}
	public String getPara_code8() {
		return para_code8;
	}
	public void setPara_code8(String para_code8) {
		this.para_code8 = para_code8;
	}
	public String getPara_code9() {
		return para_code9;
	}
	public void setPara_code9(String para_code9) {
		this.para_code9 = para_code9;
	}
	public String getPara_code10() {
		return para_code10;
	}
	public void setPara_code10(String para_code10) {
		this.para_code10 = para_code10;
	}
	public String getPara_code11() {
		return para_code11;
	}
	public void setPara_code11(String para_code11) {
		this.para_code11 = para_code11;
	}
	public String getPara_code12() {
		return para_code12;
	}
	public void setPara_code12(String para_code12) {
		this.para_code12 = para_code12;
	}
	public String getPara_code13() {
		return para_code13;
	}
	public void setPara_code13(String para_code13) {
		this.para_code13 = para_code13;
	}
	public String getPara_code14() {
		return para_code14;
	}
	public void setPara_code14(String para_code14) {
		this.para_code14 = para_code14;
	}
	public String getPara_code15() {
		return para_code15;
	}
	public void setPara_code15(String para_code15) {
		this.para_code15 = para_code15;
	}
	public String getPara_code16() {
		return para_code16;
	}
	public void setPara_code16(String para_code16) {
		this.para_code16 = para_code16;
	}
	public String getPara_code17() {
		return para_code17;
	}
	public void setPara_code17(String para_code17) {
		this.para_code17 = para_code17;
	}
	public String getPara_code18() {
		return para_code18;
	}
	public void setPara_code18(String para_code18) {
		this.para_code18 = para_code18;
	}
	public String getPara_code19() {
		return para_code19;
	}
	public void setPara_code19(String para_code19) {
		this.para_code19 = para_code19;
	}
	public String getPara_code20() {
		return para_code20;
	}
	public void setPara_code20(String para_code20) {
		this.para_code20 = para_code20;
	}
	public String getPara_code21() {
		return para_code21;
	}
	public void setPara_code21(String para_code21) {
		this.para_code21 = para_code21;
	}
	public String getPara_code22() {
		return para_code22;
	}
	public void setPara_code22(String para_code22) {
		this.para_code22 = para_code22;
	}
	public String getPara_code23() {
		return para_code23;
	}
	public void setPara_code23(String para_code23) {
		this.para_code23 = para_code23;
	}
	public String getPara_code24() {
		return para_code24;
	}
	public void setPara_code24(String para_code24) {
		this.para_code24 = para_code24;
	}
	public String getPara_code25() {
		return para_code25;
	}
	public void setPara_code25(String para_code25) {
		this.para_code25 = para_code25;
	}
	public String getPara_code26() {
		return para_code26;
	}
	public void setPara_code26(String para_code26) {
		this.para_code26 = para_code26;
	}
	public String getPara_code27() {
		return para_code27;
	}
	public void setPara_code27(String para_code27) {
		this.para_code27 = para_code27;
	}
	public String getPara_code28() {
		return para_code28;
	}
	public void setPara_code28(String para_code28) {
		this.para_code28 = para_code28;
	}
	public String getPara_code29() {
		return para_code29;
	}
	public void setPara_code29(String para_code29) {
		this.para_code29 = para_code29;
	}
	/**
	 * para_code30 is the last slot; a reflective lookup for getPara_code31 or setPara_code31 finds
	 * no method.
	 */
	public String getPara_code30() {
		return para_code30;
	}
	public void setPara_code30(String para_code30) {
		this.para_code30 = para_code30;
	}
	public String getStart_date() {
		return start_date;
	}
	public void setStart_date(String start_date) {
		this.start_date = start_date;
	}
	public String getEnd_date() {
		return end_date;
	}
	public void setEnd_date(String end_date) {
		this.end_date = end_date;
	}
	/**
	 * Stored as given, so an empty string and null stay distinct.
	 */
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	/**
	 * update_staff_id, update_depart_id and update_time are not filled in automatically; they hold
	 * only what a caller sets.
	 */
	public String getUpdate_staff_id() {
		return update_staff_id;
	}
	public void setUpdate_staff_id(String update_staff_id) {
		this.update_staff_id = update_staff_id;
	}
	public String getUpdate_depart_id() {
		return update_depart_id;
	}
	public void setUpdate_depart_id(String update_depart_id) {
		this.update_depart_id = update_depart_id;
	}
	public String getUpdate_time() {
		return update_time;
	}
	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}
}
