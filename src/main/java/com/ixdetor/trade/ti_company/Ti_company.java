/*
 * Holds one company profile as a serializable bean. Every descriptive attribute is a String with a
 * plain getter and setter, and three Integer fields hold start, limit and ct. Nothing is
 * validated, converted or derived: each setter stores the value it receives and each getter
 * returns it, so a field reads as null until it is set. Because the class implements Serializable
 * and declares no transient fields, every field is part of its serialized form.
 */
package com.ixdetor.trade.ti_company;

import java.io.Serializable;

public class Ti_company implements Serializable {
	
    /**
     * A fixed serialization version id; changing it makes instances serialized under the old value
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * start, limit and ct are Integer rather than int, so each stays null until set and a caller
     * can tell "unset" from zero.
     */
    private Integer start;
	
	private Integer limit;
	
	private Integer ct;

	/**
	 * Every descriptive field is a String, including reg_money, reg_date, staff_num, year_sum and
	 * in_date. No numeric or date format is checked here, and any conversion is left to the
	 * caller.
	 */
	private String  cust_id; 
	private String  short_name; 
	private String  company_rage; 
	private String  company_supply;	   
	private String  company_stock;	
	private String  company_type;	
	private String  client_status;	
	private String  company_key;	
	private String  main_product;	
	private String  company_desc;
	private String  class_attr;	  
	private String  area_attr;	  
	private String  phone;	  
	private String  fax;	
	private String  company_addr;	  
	private String  business_addr;	  
	private String  post_code;	  
	private String  email;	  
	private String  website;	  
	/**
	 * The contact fields are independent of each other; none is required, and setting one leaves
	 * the rest untouched.
	 */
	private String  contact_name;	  
	private String  contact_depart;	  
	private String  contact_job;	  
	private String  contact_sex;	  
	private String  contact_cellphone;	  
	private String  contact_msn;	  
	private String  contact_qq;	  
	/**
	 * The registration fields are stored separately, and no pairing between reg_money_type and
	 * reg_money is enforced.
	 */
	private String  reg_money_type;	  
	private String  reg_money;	  
	private String  reg_date;	  
	private String  reg_addr;	 
	private String  corporate;	  
	private String  reg_no;	  
	private String  tax_no;	 
	private String  company_code;	  
	private String  bank_code;	  
	private String  bank_no;	  
	private String  make_sum;	  
	private String  staff_num;	  
	private String  kwo_num;	  
	private String  brand_name;	  
	private String  month_sum;	  
	private String  month_unit;	  
	private String  year_in;	  
	private String  year_out;	  
	private String  year_sum;	  
	private String  man_auth;	  
	private String  control_type;	  
	private String  main_market;	  
	private String  main_cust;	  
	private String  isoem;
	private String  in_date;	  
	private String  pub_user_id;	  
	private String  remark;

	/**
	 * Returns null when setStart was never called, so assigning the result to an int throws
	 * NullPointerException through auto-unboxing.
	 */
	public Integer getStart() {
		return start;
	}

	/**
	 * Accepts null, which returns the field to its unset state.
	 */
	public void setStart(Integer start) {
		this.start = start;
	}

	/**
	 * Like getStart, this can return null, and unboxing it to an int then fails.
	 */
	public Integer getLimit() {
		return limit;
	}

	public void setLimit(Integer limit) {
		this.limit = limit;
	}

	/**
	 * Returns null until setCt has been called.
	 */
	public Integer getCt() {
		return ct;
	}

	public void setCt(Integer ct) {
		this.ct = ct;
	}

	public String getCust_id() {
		return cust_id;
	}

	/**
	 * Stores the reference as passed; null and empty strings are kept unchanged, as in every
	 * String setter here.
	 */
	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}

	public String getShort_name() {
		return short_name;
	}

	public void setShort_name(String short_name) {
		this.short_name = short_name;
	}

	/**
	 * Returns company_rage exactly as it was last set, with no trimming.
	 */
	public String getCompany_rage() {
		return company_rage;
	}

	public void setCompany_rage(String company_rage) {
		this.company_rage = company_rage;
	}

	public String getCompany_supply() {
		return company_supply;
	}

	public void setCompany_supply(String company_supply) {
		this.company_supply = company_supply;
	}

	public String getCompany_stock() {
		return company_stock;
	}

	public void setCompany_stock(String company_stock) {
		this.company_stock = company_stock;
	}

	public String getCompany_type() {
		return company_type;
	}

	public void setCompany_type(String company_type) {
		this.company_type = company_type;
	}

	public String getClient_status() {
		return client_status;
	}

	public void setClient_status(String client_status) {
		this.client_status = client_status;
	}

	public String getCompany_key() {
		return company_key;
	}

	public void setCompany_key(String company_key) {
		this.company_key = company_key;
	}

	public String getMain_product() {
		return main_product;
	}

	public void setMain_product(String main_product) {
		this.main_product = main_product;
	}

	public String getCompany_desc() {
		return company_desc;
	}

	public void setCompany_desc(String company_desc) {
		this.company_desc = company_desc;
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

	/**
	 * phone and fax are free text, with no check of digits or length.
	 */
	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getCompany_addr() {
		return company_addr;
	}

	public void setCompany_addr(String company_addr) {
		this.company_addr = company_addr;
	}

	public String getBusiness_addr() {
		return business_addr;
	}

	public void setBusiness_addr(String business_addr) {
		this.business_addr = business_addr;
	}

	public String getPost_code() {
		return post_code;
	}

	public void setPost_code(String post_code) {
		this.post_code = post_code;
	}

	/**
	 * email and website are stored unchecked, and any text is accepted.
	 */
	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getWebsite() {
		return website;
	}

	public void setWebsite(String website) {
		this.website = website;
	}

	public String getContact_name() {
		return contact_name;
	}

	public void setContact_name(String contact_name) {
		this.contact_name = contact_name;
	}

	public String getContact_depart() {
		return contact_depart;
	}

	public void setContact_depart(String contact_depart) {
		this.contact_depart = contact_depart;
	}

	public String getContact_job() {
		return contact_job;
	}

	public void setContact_job(String contact_job) {
		this.contact_job = contact_job;
	}

	public String getContact_sex() {
		return contact_sex;
	}

	public void setContact_sex(String contact_sex) {
		this.contact_sex = contact_sex;
	}

	public String getContact_cellphone() {
		return contact_cellphone;
	}

	public void setContact_cellphone(String contact_cellphone) {
		this.contact_cellphone = contact_cellphone;
	}

	public String getContact_msn() {
		return contact_msn;
	}

	public void setContact_msn(String contact_msn) {
		this.contact_msn = contact_msn;
	}

	public String getContact_qq() {
		return contact_qq;
	}

	public void setContact_qq(String contact_qq) {
		this.contact_qq = contact_qq;
	}

	public String getReg_money_type() {
		return reg_money_type;
	}

	public void setReg_money_type(String reg_money_type) {
		this.reg_money_type = reg_money_type;
	}

	/**
	 * Returns reg_money as text; callers that need a number must parse it and handle blank or null
	 * values.
	 */
	public String getReg_money() {
		return reg_money;
	}

	public void setReg_money(String reg_money) {
		this.reg_money = reg_money;
	}

	/**
	 * Returns reg_date as text in whatever form was set.
	 */
	public String getReg_date() {
		return reg_date;
	}

	public void setReg_date(String reg_date) {
		this.reg_date = reg_date;
	}

	public String getReg_addr() {
		return reg_addr;
	}

	public void setReg_addr(String reg_addr) {
		this.reg_addr = reg_addr;
	}

	public String getCorporate() {
		return corporate;
	}

	public void setCorporate(String corporate) {
		this.corporate = corporate;
	}

	public String getReg_no() {
		return reg_no;
	}

	public void setReg_no(String reg_no) {
		this.reg_no = reg_no;
	}

	public String getTax_no() {
		return tax_no;
	}

	public void setTax_no(String tax_no) {
		this.tax_no = tax_no;
	}

	public String getCompany_code() {
		return company_code;
	}

	public void setCompany_code(String company_code) {
		this.company_code = company_code;
	}

	public String getBank_code() {
		return bank_code;
	}

	public void setBank_code(String bank_code) {
		this.bank_code = bank_code;
	}

	public String getBank_no() {
		return bank_no;
	}

	public void setBank_no(String bank_no) {
		this.bank_no = bank_no;
	}

	public String getMake_sum() {
		return make_sum;
	}

	public void setMake_sum(String make_sum) {
		this.make_sum = make_sum;
	}

	public String getStaff_num() {
		return staff_num;
	}

	public void setStaff_num(String staff_num) {
		this.staff_num = staff_num;
	}

	/**
	 * Returns kwo_num as it was last set.
	 */
	public String getKwo_num() {
		return kwo_num;
	}

	public void setKwo_num(String kwo_num) {
		this.kwo_num = kwo_num;
	}

	public String getBrand_name() {
		return brand_name;
	}

	public void setBrand_name(String brand_name) {
		this.brand_name = brand_name;
	}

	public String getMonth_sum() {
		return month_sum;
	}

	public void setMonth_sum(String month_sum) {
		this.month_sum = month_sum;
	}

	public String getMonth_unit() {
		return month_unit;
	}

	public void setMonth_unit(String month_unit) {
		this.month_unit = month_unit;
	}

	public String getYear_in() {
		return year_in;
	}

	public void setYear_in(String year_in) {
		this.year_in = year_in;
	}

	public String getYear_out() {
		return year_out;
	}

	public void setYear_out(String year_out) {
		this.year_out = year_out;
	}

	public String getYear_sum() {
		return year_sum;
	}

	public void setYear_sum(String year_sum) {
		this.year_sum = year_sum;
	}

	public String getMan_auth() {
		return man_auth;
	}

	public void setMan_auth(String man_auth) {
		this.man_auth = man_auth;
	}

	public String getControl_type() {
		return control_type;
	}

	public void setControl_type(String control_type) {
		this.control_type = control_type;
	}

	public String getMain_market() {
		return main_market;
	}

	public void setMain_market(String main_market) {
		this.main_market = main_market;
	}

	public String getMain_cust() {
		return main_cust;
	}

	public void setMain_cust(String main_cust) {
		this.main_cust = main_cust;
	}

	/**
	 * Returns isoem as a String, not a boolean; how its values are compared is left to the caller.
	 */
	public String getIsoem() {
		return isoem;
	}

	public void setIsoem(String isoem) {
		this.isoem = isoem;
	}

	/**
	 * in_date is a String like the other fields, so ordering rows by it follows string comparison
	 * unless the caller converts it.
	 */
	public String getIn_date() {
		return in_date;
	}

	public void setIn_date(String in_date) {
		this.in_date = in_date;
	}

	/**
	 * Returns pub_user_id unchanged; no link to cust_id is kept by this class.
	 */
	public String getPub_user_id() {
		return pub_user_id;
	}

	public void setPub_user_id(String pub_user_id) {
		this.pub_user_id = pub_user_id;
	}

	public String getRemark() {
		return remark;
	}

	/**
	 * remark is the last field; like the others, it is stored as given and serialized with the
	 * object.
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}
	

}
