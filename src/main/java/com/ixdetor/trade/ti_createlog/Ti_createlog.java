/*
 * Wraps one info_id String, stored and returned unchanged.
 */
package com.ixdetor.trade.ti_createlog;

public class Ti_createlog {
	private String info_id;

	public String getInfo_id() {
		return info_id;
	}
	public void setInfo_id(String info_id) {
		this.info_id = info_id;
	}
}
