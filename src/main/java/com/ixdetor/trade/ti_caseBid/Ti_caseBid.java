/*
 * Holds only two nullable Integer fields, start and limit, each with a public getter and setter
 * and no range check.
 */
package com.ixdetor.trade.ti_caseBid;

public class Ti_caseBid {
	private Integer start;
	private Integer limit;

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
}
