/*
 * Pairs the comment's string fields and two int counters with two Integer paging values. Unlike
 * the Serializable beans beside it, this class does not implement Serializable, so writing an
 * instance to an ObjectOutputStream throws NotSerializableException.
 */
package com.ixdetor.trade.ti_newscomment;

/**
 * One comment on a news item, plus the paging fields of list queries.
 */
public class Ti_newscomment {
	/**
	 * start and limit are Integer wrappers, so an unset value is null rather than 0, and a query
	 * can tell a missing bound from a zero one. Unboxing either one into an int while it is null
	 * throws NullPointerException.
	 */
	private Integer start;
	private Integer limit;

	private String info_id;
	private String news_id;
	private String ch_id;
	private String in_date;
	private String content;
	private String user_id;
	/**
	 * up_num and down_num are primitive ints that start at 0. The setters do no counting or range
	 * check and accept negative values.
	 */
	private int up_num;
	private int down_num;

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
	public String getInfo_id() {
		return info_id;
	}
	public void setInfo_id(String info_id) {
		this.info_id = info_id;
	}
	public String getNews_id() {
		return news_id;
	}
	public void setNews_id(String news_id) {
		this.news_id = news_id;
	}
	public String getCh_id() {
		return ch_id;
	}
	public void setCh_id(String ch_id) {
		this.ch_id = ch_id;
	}
	public String getIn_date() {
		return in_date;
	}
	public void setIn_date(String in_date) {
		this.in_date = in_date;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public int getUp_num() {
		return up_num;
	}
	public void setUp_num(int up_num) {
		this.up_num = up_num;
	}
	public int getDown_num() {
		return down_num;
	}
	public void setDown_num(int down_num) {
		this.down_num = down_num;
	}
}
