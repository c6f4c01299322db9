/*
 * Holds one IP range with its country and area; every field starts as an empty string.
 */
package com.ixdetor.trade.iputil;

/**
 * ip中的实体
 * 
 *
 */
public class IPEntry {
	public String beginIp;
	public String endIp;
	public String country;
	public String area;
	public IPEntry() {
		area = "";
		country = "";
		endIp = "";
		beginIp = "";
	}
	
	
}
