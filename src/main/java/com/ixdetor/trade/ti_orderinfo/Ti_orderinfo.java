/*
 * Holds two string values, order_no and order_state, behind plain getters and setters; order_state
 * accepts any text, since no set of states is enforced here.
 */
package com.ixdetor.trade.ti_orderinfo;

import java.io.Serializable;

public class Ti_orderinfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String order_no;
	private String order_state;

	public String getOrder_no() {
		return order_no;
	}
	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}
	public String getOrder_state() {
		return order_state;
	}
	public void setOrder_state(String order_state) {
		this.order_state = order_state;
	}
}
