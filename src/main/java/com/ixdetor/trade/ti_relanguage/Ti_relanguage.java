/*
 * Serializable bean for one language entry on a resume: its own id, the owning resume id, a
 * language type, and reading/writing and listening/speaking types. It also holds start and limit,
 * which Ti_relanguageInfo.getListByPage fills with a row offset and page size before querying.
 */
package com.ixdetor.trade.ti_relanguage;

import java.io.Serializable;

/**
 * 招聘系统简历外语model
 * 
 */	
public class Ti_relanguage implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Once getListByPage has set it, start holds a row offset, not a page number; all three are
	 * wrappers, so an unset value stays null.
	 */
	private Integer  start;
	private Integer  limit;
	private Integer  ct;
	
	private String   lang_id;
	private String   resume_id;   //简历编号 
	private String   lang_type;
	private String   rw_type;   //读写类型 
	private String   ls_type;   //听说类型 
	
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
	public Integer getCt() {
		return ct;
	}
	public void setCt(Integer ct) {
		this.ct = ct;
	}
	public String getLang_id() {
		return lang_id;
	}
	public void setLang_id(String lang_id) {
		this.lang_id = lang_id;
	}
	public String getResume_id() {
		return resume_id;
	}
	public void setResume_id(String resume_id) {
		this.resume_id = resume_id;
	}
	public String getLang_type() {
		return lang_type;
	}
	public void setLang_type(String lang_type) {
		this.lang_type = lang_type;
	}
	public String getRw_type() {
		return rw_type;
	}
	public void setRw_type(String rw_type) {
		this.rw_type = rw_type;
	}
	public String getLs_type() {
		return ls_type;
	}
	public void setLs_type(String ls_type) {
		this.ls_type = ls_type;
	}
	
	

}
