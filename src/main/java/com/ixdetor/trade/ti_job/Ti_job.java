/*
 * Carries one record of twenty-three String values and one int through getter and setter pairs.
 * Each setter stores its argument unchanged and each getter returns it, and the class computes,
 * checks and converts nothing.
 */
package com.ixdetor.trade.ti_job;

public class Ti_job {
	/**
	 * Both identifiers are plain Strings, and no link is enforced between job_id and cust_id.
	 */
	private String job_id;
	private String cust_id;
	private String title;
	private String company;
	private String work_type;
	private String class_attr;
	private String area_attr;
	private String depart;
	private String career;
	private String work_exper;
	private String specialty;
	private String sex;
	/**
	 * Held as text, so no date parsing is done.
	 */
	private String birth;
	private String job_desc;
	/**
	 * Salary is text, so a range such as "3000-5000" or a word is stored as given, and no numeric
	 * comparison is possible without parsing.
	 */
	private String salary;
	/**
	 * Primitive int: a new instance reports 0, which reads the same as an explicit 0.
	 */
	private int num;
	private String degree;
	/**
	 * Stored as a String; nothing here compares it with the current date, so the class has no
	 * notion of expiry.
	 */
	private String end_date;
	private String contact;
	/**
	 * phone and cellphone are separate fields, and no rule requires either to be set.
	 */
	private String phone;
	private String cellphone;
	/**
	 * No format check is made on the address.
	 */
	private String email;
	/**
	 * Free-text state; the class defines no allowed values or transitions.
	 */
	private String state_code;
	private String user_id;

	public String getJob_id() {
		return job_id;
	}
	public void setJob_id(String job_id) {
		this.job_id = job_id;
	}
	public String getCust_id() {
		return cust_id;
	}
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getCompany() {
		return company;
	}
	public void setCompany(String company) {
		this.company = company;
	}
	public String getWork_type() {
		return work_type;
	}
	public void setWork_type(String work_type) {
		this.work_type = work_type;
	}
	public String getClass_attr() {
		return class_attr;
	}
	public void setClass_attr(String class_attr) {
		this.class_attr = class_attr;
	}
	public String getArea_attr() {
		return area_attr;
	}
	public void setArea_attr(String area_attr) {
		this.area_attr = area_attr;
	}
	public String getDepart() {
		return depart;
	}
	public void setDepart(String depart) {
		this.depart = depart;
	}
	public String getCareer() {
		return career;
	}
	public void setCareer(String career) {
		this.career = career;
	}
	public String getWork_exper() {
		return work_exper;
	}
	public void setWork_exper(String work_exper) {
		this.work_exper = work_exper;
	}
	public String getSpecialty() {
		return specialty;
	}
	public void setSpecialty(String specialty) {
		this.specialty = specialty;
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
	public void setBirth(String birth) {
		this.birth = birth;
	}
	public String getJob_desc() {
		return job_desc;
	}
	public void setJob_desc(String job_desc) {
		this.job_desc = job_desc;
	}
	public String getSalary() {
		return salary;
	}
	public void setSalary(String salary) {
		this.salary = salary;
	}
	public int getNum() {
		return num;
	}
	/**
	 * Negative and zero counts are stored without complaint.
	 */
	public void setNum(int num) {
		this.num = num;
	}
	public String getDegree() {
		return degree;
	}
	public void setDegree(String degree) {
		this.degree = degree;
	}
	public String getEnd_date() {
		return end_date;
	}
	public void setEnd_date(String end_date) {
		this.end_date = end_date;
	}
	public String getContact() {
		return contact;
	}
	public void setContact(String contact) {
		this.contact = contact;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getCellphone() {
		return cellphone;
	}
	public void setCellphone(String cellphone) {
		this.cellphone = cellphone;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getState_code() {
		return state_code;
	}
	public void setState_code(String state_code) {
		this.state_code = state_code;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
}
