/*
 * Holds one verification row as plain string fields. VerificationInfo fills it from a request
 * SysMap and passes it as the parameter object to its insert, update and query statements. It has
 * no logic beyond getters and setters.
 */
package com.ixdetor.trade.verification;

public class Verification {
	
	/**
	 * In VerificationInfo.insert this id is also sent in the email data under the key "url".
	 */
	private String verification_id;
	private String verification_type;
	/**
	 * VerificationUtil treats only the value "1" as verified.
	 */
	private String verification_state;
	private String verification_target;
	/**
	 * getVerificationOnlyOne searches by this field alone, so it decides whether insert adds a new
	 * row or updates an existing one.
	 */
	private String verification_user;
	/**
	 * Kept as text; VerificationUtil parses it with the pattern yyyy-MM-dd HH:mm:ss.
	 */
	private String verification_time;
	private String verification_remark;
	public String getVerification_id() {
		return verification_id;
	}
	public void setVerification_id(String verification_id) {
		this.verification_id = verification_id;
	}
	public String getVerification_type() {
		return verification_type;
	}
	public void setVerification_type(String verification_type) {
		this.verification_type = verification_type;
	}
	public String getVerification_state() {
		return verification_state;
	}
	public void setVerification_state(String verification_state) {
		this.verification_state = verification_state;
	}
	public String getVerification_target() {
		return verification_target;
	}
	public void setVerification_target(String verification_target) {
		this.verification_target = verification_target;
	}
	public String getVerification_user() {
		return verification_user;
	}
	public void setVerification_user(String verification_user) {
		this.verification_user = verification_user;
	}
	public String getVerification_time() {
		return verification_time;
	}
	public void setVerification_time(String verification_time) {
		this.verification_time = verification_time;
	}
	public String getVerification_remark() {
		return verification_remark;
	}
	public void setVerification_remark(String verification_remark) {
		this.verification_remark = verification_remark;
	}
}
