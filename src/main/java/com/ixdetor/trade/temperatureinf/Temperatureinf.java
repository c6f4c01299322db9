/*
 * Serializable data bean for one temperature reading: an insert id, a device number, and the
 * temperature and creation time as strings, plus paging fields.
 */
package com.ixdetor.trade.temperatureinf;

import java.io.Serializable;

public class Temperatureinf implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * The paging fields are boxed, so they stay null until set, unlike the primitive record
	 * fields, which default to 0.
	 */
	private Integer start;
	private Integer limit;
	private Integer ct;
	private int InsertId;

	private int DeviceNo;

	private String Temperature;

	private String CreateTime;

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
	
	public int getInsertId() {
		return InsertId;
	}

	public void setInsertId(int insertId) {
		InsertId = insertId;
	}

	public int getDeviceNo() {
		return DeviceNo;
	}

	public void setDeviceNo(int deviceNo) {
		DeviceNo = deviceNo;
	}

	public String getTemperature() {
		return Temperature;
	}

	public void setTemperature(String temperature) {
		Temperature = temperature;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}
	
}
