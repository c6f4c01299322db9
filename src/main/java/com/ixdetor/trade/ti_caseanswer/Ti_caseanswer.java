/*
 * Holds four String values for one answer record, each read and written through a plain getter and
 * setter pair with no checks, so any value, null included, is stored and handed back as given.
 */
package com.ixdetor.trade.ti_caseanswer;

public class Ti_caseanswer {
	private String answer_id;
	private String casepre_id;
	private String answer_content;
	private String answer_user;

	public String getAnswer_id() {
		return answer_id;
	}
	public void setAnswer_id(String answer_id) {
		this.answer_id = answer_id;
	}
	public String getCasepre_id() {
		return casepre_id;
	}
	public void setCasepre_id(String casepre_id) {
		this.casepre_id = casepre_id;
	}
	public String getAnswer_content() {
		return answer_content;
	}
	public void setAnswer_content(String answer_content) {
		this.answer_content = answer_content;
	}
	public String getAnswer_user() {
		return answer_user;
	}
	public void setAnswer_user(String answer_user) {
		this.answer_user = answer_user;
	}
}
