/*
 * Holds six properties, the nullable Integers start and limit, three Strings and the int
 * option_count, behind plain getters and setters, Serializable with a fixed serialVersionUID.
 */
package com.ixdetor.trade.ti_voteoption;

import java.io.Serializable;

public class Ti_voteoption implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * start and limit are Integer, so they stay null until set, and assigning getStart() or
	 * getLimit() to an int in that state throws NullPointerException on unboxing; option_count
	 * instead defaults to 0.
	 */
	private Integer start;
	private Integer limit;
	private String option_id;
	private String vote_id;
	private String option_name;
	private int option_count;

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
	public String getOption_id() {
		return option_id;
	}
	public void setOption_id(String option_id) {
		this.option_id = option_id;
	}
	public String getVote_id() {
		return vote_id;
	}
	public void setVote_id(String vote_id) {
		this.vote_id = vote_id;
	}
	public String getOption_name() {
		return option_name;
	}
	public void setOption_name(String option_name) {
		this.option_name = option_name;
	}
	public int getOption_count() {
		return option_count;
	}
	public void setOption_count(int option_count) {
		this.option_count = option_count;
	}
}
