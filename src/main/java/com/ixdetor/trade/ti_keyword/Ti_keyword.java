/*
 * Holds three String values and an int location, each read and written through a plain getter and
 * setter.
 */
package com.ixdetor.trade.ti_keyword;

public class Ti_keyword {
	private String key_id;
	private String key_word;
	/**
	 * Primitive int, so it reads 0 until set and accepts negative values.
	 */
	private int location;
	private String key_type;

	public String getKey_id() {
		return key_id;
	}
	public void setKey_id(String key_id) {
		this.key_id = key_id;
	}
	public String getKey_word() {
		return key_word;
	}
	public void setKey_word(String key_word) {
		this.key_word = key_word;
	}
	public int getLocation() {
		return location;
	}
	public void setLocation(int location) {
		this.location = location;
	}
	public String getKey_type() {
		return key_type;
	}
	public void setKey_type(String key_type) {
		this.key_type = key_type;
	}
}
