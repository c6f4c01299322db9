/*
 * Holds one law firm record as a serializable bean of string fields, plus the Integer fields
 * start, limit and ct. The class does no checking or conversion of its own: each getter returns
 * exactly what its setter stored.
 */
package com.ixdetor.trade.ti_lawfirm;

import java.io.Serializable;

/**
 * 律所信息
 *
 */
public class Ti_lawfirm implements Serializable {

    /**
     * Fixed at 1L, so serialized instances stay readable after recompiling, as long as the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = 1L;
    private String lawfirm_id;
    private String lawfirm_name;
    private String lawfirm_areaattr;
    private String lawfirm_address;
    private String lawfirm_tel;
    private String lawfirm_email;
    private String lawfirm_businessNo;
    /**
     * Stored as a plain String, so nothing here checks or converts the date format.
     */
    private String lawfirm_date;
    /**
     * start, limit and ct are boxed Integers, so they read as null until they are set rather than
     * defaulting to 0.
     */
    private Integer start;
    private Integer limit;
    private Integer ct;

    public String getLawfirm_id() {
	return lawfirm_id;
    }

    public void setLawfirm_id(String lawfirm_id) {
	this.lawfirm_id = lawfirm_id;
    }

    public String getLawfirm_name() {
	return lawfirm_name;
    }

    public void setLawfirm_name(String lawfirm_name) {
	this.lawfirm_name = lawfirm_name;
    }

    public String getLawfirm_address() {
	return lawfirm_address;
    }

    public void setLawfirm_address(String lawfirm_address) {
	this.lawfirm_address = lawfirm_address;
    }

    public String getLawfirm_tel() {
	return lawfirm_tel;
    }

    public void setLawfirm_tel(String lawfirm_tel) {
	this.lawfirm_tel = lawfirm_tel;
    }

    public String getLawfirm_email() {
	return lawfirm_email;
    }

    public void setLawfirm_email(String lawfirm_email) {
	this.lawfirm_email = lawfirm_email;
    }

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

    public String getLawfirm_areaattr() {
	return lawfirm_areaattr;
    }

    public void setLawfirm_areaattr(String lawfirm_areaattr) {
	this.lawfirm_areaattr = lawfirm_areaattr;
    }

    public String getLawfirm_businessNo() {
	return lawfirm_businessNo;
    }

    public void setLawfirm_businessNo(String lawfirm_businessNo) {
	this.lawfirm_businessNo = lawfirm_businessNo;
    }

    public String getLawfirm_date() {
	return lawfirm_date;
    }

    public void setLawfirm_date(String lawfirm_date) {
	this.lawfirm_date = lawfirm_date;
    }
}
