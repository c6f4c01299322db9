/*
 * Holds thirty-six text values for one record in a single serializable object. Each private String
 * field has a matching getter and setter: setters assign the argument as given, and getters hand
 * back the last assigned reference, so nothing is trimmed, parsed or checked. With no declared
 * constructor, the implicit no-argument one leaves every field null, and a caller reads null for
 * any value it never set.
 */
package com.ixdetor.trade.ti_resume;

import java.io.Serializable;

public class Ti_resume implements Serializable {

	/**
	 * An explicit identifier keeps Java's serialization check stable when methods are added or
	 * edited, which would otherwise change the computed value. Only a new number or an
	 * incompatible field change stops previously written streams from being read back.
	 */
	private static final long serialVersionUID = 1L;

	private String resume_id;
	/**
	 * cust_id and user_id are independent slots; setting one never fills or checks the other.
	 */
	private String cust_id;
	private String resume_title;
	private String resume_name;
	private String sex;
	/**
	 * birth, work_date, start_date, end_date and update_time are all kept as plain text, so the
	 * class imposes no date format and does not check that start_date comes before end_date.
	 */
	private String birth;
	private String work_date;
	private String marriage;
	private String area_attr;
	private String cert_type;
	/**
	 * cert_type and cert_number are stored separately with no cross-check, so a number can be set
	 * without a type or the reverse.
	 */
	private String cert_number;
	private String oversea;
	private String political;
	private String account_location;
	private String address;
	private String mail_addr;
	private String post_code;
	/**
	 * Default serialization matches fields by name, so renaming frist_contact changes the stream
	 * form and older streams would leave the renamed field null.
	 */
	private String frist_contact;
	private String email;
	private String blog;
	private String self_title;
	private String self_content;
	private String q_work_kind;
	private String q_work_addr;
	private String q_work_career;
	private String q_work_biz;
	/**
	 * q_work_salary is text, so no numeric range is enforced here and any arithmetic requires the
	 * caller to parse it first.
	 */
	private String q_work_salary;
	private String posts;
	/**
	 * state_code accepts any string; no set of allowed codes is enforced by this class.
	 */
	private String state_code;
	private String start_date;
	private String end_date;
	private String college_name;
	private String specialty;
	private String degree;
	private String update_time;
	private String user_id;

	public String getResume_id() {
		return resume_id;
	}
	/**
	 * Setters here accept null, which overwrites any value set earlier rather than being ignored.
	 */
	public void setResume_id(String resume_id) {
		this.resume_id = resume_id;
	}
	public String getCust_id() {
		// Because String is immutable, returning the field directly gives callers no way to alter
		// the stored value through the returned reference.
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}
	public String getResume_title() {
		return resume_title;
	}
	public void setResume_title(String resume_title) {
		this.resume_title = resume_title;
	}
	public String getResume_name() {
		return resume_name;
	}
	public void setResume_name(String resume_name) {
		this.resume_name = resume_name;
	}
	public String getSex() {
		return sex;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public String getBirth() {
		return birth;
	}
	/**
	 * Any text is stored for birth, including text that is not a date, since no parsing happens on
	 * the way in.
	 */
	public void setBirth(String birth) {
		this.birth = birth;
	}
	public String getWork_date() {
		return work_date;
	}
	public void setWork_date(String work_date) {
		this.work_date = work_date;
	}
	public String getMarriage() {
		return marriage;
	}
	public void setMarriage(String marriage) {
		this.marriage = marriage;
	}
	public String getArea_attr() {
		return area_attr;
	}
	public void setArea_attr(String area_attr) {
		this.area_attr = area_attr;
	}
	public String getCert_type() {
		return cert_type;
	}
	public void setCert_type(String cert_type) {
		this.cert_type = cert_type;
	}
	public String getCert_number() {
		return cert_number;
	}
	public void setCert_number(String cert_number) {
		this.cert_number = cert_number;
	}
	public String getOversea() {
		return oversea;
	}
	public void setOversea(String oversea) {
		this.oversea = oversea;
	}
	public String getPolitical() {
		return political;
	}
	public void setPolitical(String political) {
		this.political = political;
	}
	public String getAccount_location() {
		return account_location;
	}
	public void setAccount_location(String account_location) {
		this.account_location = account_location;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getMail_addr() {
		return mail_addr;
	}
	public void setMail_addr(String mail_addr) {
		this.mail_addr = mail_addr;
	}
	public String getPost_code() {
		return post_code;
	}
	public void setPost_code(String post_code) {
		this.post_code = post_code;
	}
	public String getFrist_contact() {
		return frist_contact;
	}
	public void setFrist_contact(String frist_contact) {
		this.frist_contact = frist_contact;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getBlog() {
		return blog;
	}
	public void setBlog(String blog) {
		this.blog = blog;
	}
	public String getSelf_title() {
		return self_title;
	}
	public void setSelf_title(String self_title) {
		this.self_title = self_title;
	}
	public String getSelf_content() {
		return self_content;
	}
	public void setSelf_content(String self_content) {
		this.self_content = self_content;
	}
	public String getQ_work_kind() {
		return q_work_kind;
	}
	public void setQ_work_kind(String q_work_kind) {
		this.q_work_kind = q_work_kind;
	}
	public String getQ_work_addr() {
		return q_work_addr;
	}
	public void setQ_work_addr(String q_work_addr) {
		this.q_work_addr = q_work_addr;
	}
	public String getQ_work_career() {
		return q_work_career;
	}
	public void setQ_work_career(String q_work_career) {
		this.q_work_career = q_work_career;
	}
	public String getQ_work_biz() {
		return q_work_biz;
	}
	public void setQ_work_biz(String q_work_biz) {
		this.q_work_biz = q_work_biz;
	}
	public String getQ_work_salary() {
		return q_work_salary;
	}
	public void setQ_work_salary(String q_work_salary) {
		this.q_work_salary = q_work_salary;
	}
	public String getPosts() {
		return posts;
	}
	public void setPosts(String posts) {
		this.posts = posts;
	}
	public String getState_code() {
		return state_code;
	}
	public void setState_code(String state_code) {
		this.state_code = state_code;
	}
	public String getStart_date() {
		return start_date;
	}
	public void setStart_date(String start_date) {
		// start_date and end_date are set by separate calls, so the record can briefly or
		// permanently hold one without the other.
		this.start_date = start_date;
	}
	public String getEnd_date() {
		return end_date;
	}
	public void setEnd_date(String end_date) {
		this.end_date = end_date;
	}
	public String getCollege_name() {
		return college_name;
	}
	public void setCollege_name(String college_name) {
		this.college_name = college_name;
	}
	public String getSpecialty() {
		return specialty;
	}
	public void setSpecialty(String specialty) {
		this.specialty = specialty;
	}
	public String getDegree() {
		return degree;
	}
	public void setDegree(String degree) {
		this.degree = degree;
	}
	public String getUpdate_time() {
		return update_time;
	}
	public void setUpdate_time(String update_time) {
		// update_time is not refreshed automatically when other setters run; it changes only when
		// this setter is called.
		this.update_time = update_time;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
}
