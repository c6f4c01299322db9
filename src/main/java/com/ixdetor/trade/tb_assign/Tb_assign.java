/*
 * Holds paging values start and limit beside four String fields; start and limit are Integer
 * objects, so unset means null, not 0.
 */
package com.ixdetor.trade.tb_assign;

public class Tb_assign {
	private Integer start;
	private Integer limit;
	private String info_id;
	private String info_type;
	private String article_temp;
	private String save_dir;

	/**
	 * Returns null when unset; assigning that to an int throws NullPointerException on unboxing.
	 */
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
	public String getInfo_type() {
		return info_type;
	}
	public void setInfo_type(String info_type) {
		this.info_type = info_type;
	}
	public String getArticle_temp() {
		return article_temp;
	}
	public void setArticle_temp(String article_temp) {
		this.article_temp = article_temp;
	}
	public String getSave_dir() {
		return save_dir;
	}
	public void setSave_dir(String save_dir) {
		this.save_dir = save_dir;
	}
}
