/*
 * Holds one customer news item as sixteen String fields, read and written through getter and
 * setter pairs that store and return values as given. No method validates, trims or derives one
 * field from another, so the fields can be filled in any order and any of them may stay null.
 */
package com.ixdetor.trade.ti_custnews;

public class Ti_custnews {
	private String news_id;
	private String cust_id;
	/**
	 * ch_id_group holds all its ids in one String; nothing here splits or checks it, so the
	 * separator format is left to callers.
	 */
	private String ch_id_group;
	private String title;
	private String content;
	/**
	 * title_color is stored as free text; no color format is checked.
	 */
	private String title_color;
	/**
	 * content_sub is stored separately from content; nothing here derives it from content, so the
	 * two can disagree.
	 */
	private String content_sub;
	private String news_key;
	private String author;
	private String editor;
	/**
	 * state_code and is_comment are free-form Strings; no allowed values are checked here, so any
	 * text, empty or null, is accepted.
	 */
	private String state_code;
	private String is_comment;
	/**
	 * link_goods_group, like ch_id_group, packs its values into one String that this class neither
	 * splits nor checks.
	 */
	private String link_goods_group;
	private String out_link;
	/**
	 * user_id and user_name are set independently; nothing keeps the name matching the id.
	 */
	private String user_id;
	private String user_name;

	public String getNews_id() {
		return news_id;
	}
	public void setNews_id(String news_id) {
		this.news_id = news_id;
	}
	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}
	public String getCh_id_group() {
		return ch_id_group;
	}
	public void setCh_id_group(String ch_id_group) {
		this.ch_id_group = ch_id_group;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getTitle_color() {
		return title_color;
	}
	public void setTitle_color(String title_color) {
		this.title_color = title_color;
	}
	public String getContent_sub() {
		return content_sub;
	}
	public void setContent_sub(String content_sub) {
		this.content_sub = content_sub;
	}
	public String getNews_key() {
		return news_key;
	}
	public void setNews_key(String news_key) {
		this.news_key = news_key;
	}
	public String getAuthor() {
		return author;
	}
	public void setAuthor(String author) {
		this.author = author;
	}
	public String getEditor() {
		return editor;
	}
	public void setEditor(String editor) {
		this.editor = editor;
	}
	public String getState_code() {
		return state_code;
	}
	public void setState_code(String state_code) {
		this.state_code = state_code;
	}
	public String getIs_comment() {
		return is_comment;
	}
	public void setIs_comment(String is_comment) {
		this.is_comment = is_comment;
	}
	public String getLink_goods_group() {
		return link_goods_group;
	}
	public void setLink_goods_group(String link_goods_group) {
		this.link_goods_group = link_goods_group;
	}
	public String getOut_link() {
		return out_link;
	}
	public void setOut_link(String out_link) {
		this.out_link = out_link;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getUser_name() {
		return user_name;
	}
	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}
}
