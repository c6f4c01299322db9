/*
 * Holds five string values behind plain getters and setters, with no checks.
 */
package com.ixdetor.trade.ti_news;

import java.io.Serializable;

public class Ti_news implements Serializable {

	private static final long serialVersionUID = 1L;

	private String recommend;
	private String news_id;
	/**
	 * is_top and is_head are strings, not booleans, so any text, null included, is stored. The
	 * callers decide which values count as set.
	 */
	private String is_top;
	private String is_head;
	private String title;

	public String getRecommend() {
		return recommend;
	}
	public void setRecommend(String recommend) {
		this.recommend = recommend;
	}
	public String getNews_id() {
		return news_id;
	}
	public void setNews_id(String news_id) {
		this.news_id = news_id;
	}
	public String getIs_top() {
		return is_top;
	}
	public void setIs_top(String is_top) {
		this.is_top = is_top;
	}
	public String getIs_head() {
		return is_head;
	}
	public void setIs_head(String is_head) {
		this.is_head = is_head;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
}
