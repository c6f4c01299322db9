/*
 * Holds nine properties, seven Strings and two ints, behind plain getters and setters,
 * Serializable with a fixed serialVersionUID and default Object equality.
 */
package com.ixdetor.trade.ti_vote;

import java.io.Serializable;

public class Ti_vote implements Serializable {

	private static final long serialVersionUID = 1L;

	private String vote_id;
	private String cust_id;
	private String vote_title;
	private String start_date;
	private String end_date;
	/**
	 * is_multi is an int read through getIs_multi, so bean introspection names the property
	 * is_multi rather than treating it as a boolean flag; a new instance reads 0 and any int is
	 * accepted.
	 */
	private int is_multi;
	/**
	 * vote_count defaults to 0 and is set directly; nothing here increments it or ties it to any
	 * option's count.
	 */
	private int vote_count;
	private String user_id;
	private String in_date;

	public String getVote_id() {
		return vote_id;
	}
	public void setVote_id(String vote_id) {
		this.vote_id = vote_id;
	}
	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}
	public String getVote_title() {
		return vote_title;
	}
	public void setVote_title(String vote_title) {
		this.vote_title = vote_title;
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
	public int getIs_multi() {
		return is_multi;
	}
	public void setIs_multi(int is_multi) {
		this.is_multi = is_multi;
	}
	public int getVote_count() {
		return vote_count;
	}
	public void setVote_count(int vote_count) {
		this.vote_count = vote_count;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getIn_date() {
		return in_date;
	}
	public void setIn_date(String in_date) {
		this.in_date = in_date;
	}
}
