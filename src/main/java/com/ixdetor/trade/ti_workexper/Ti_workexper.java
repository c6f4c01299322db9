/*
 * A serializable bean that carries one work-experience entry of a resume as plain strings, plus
 * the paging fields start, limit and ct. Ti_workexperInfo copies request-map values into the
 * string fields under keys identical to the field names before its insert and update statements.
 * Its getListByPage sets start and limit on the same instance before the paged query runs. No
 * field is validated or converted, so each getter returns exactly what was last set, or null if
 * nothing was.
 */
package com.ixdetor.trade.ti_workexper;

import java.io.Serializable;

public class Ti_workexper implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * Row offset for the paged query, set by Ti_workexperInfo.getListByPage as (page - 1) *
	 * perNumber, for example 20 for page 3 with 10 rows per page.
	 */
	private Integer start;
    /**
     * Number of rows per page, taken directly from the perNumber argument of getListByPage.
     */
    private Integer limit;
    private Integer ct;
	private String work_id ;
	private String resume_id ;
	private String company ;
	private String cust_type ;
	private String cust_size ;
	private String bisiness ;
	private String depart ;
	private String career_type ;
	private String career ;
	/**
	 * Kept as free text; no date format is parsed or checked here.
	 */
	private String work_date ;
	private String salary ;
	private String work_desc ;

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
	public String getWork_id()
	{
		return work_id;
	}
	public void setWork_id(String work_id)
	{
		this.work_id = work_id;
	}
	public String getResume_id()
	{
		return resume_id;
	}
	public void setResume_id(String resume_id)
	{
		this.resume_id = resume_id;
	}
	public String getCompany()
	{
		return company;
	}
	public void setCompany(String company)
	{
		this.company = company;
	}
	public String getCust_type()
	{
		return cust_type;
	}
	public void setCust_type(String cust_type)
	{
		this.cust_type = cust_type;
	}
	public String getCust_size()
	{
		return cust_size;
	}
	public void setCust_size(String cust_size)
	{
		this.cust_size = cust_size;
	}
	public String getBisiness()
	{
		return bisiness;
	}
	public void setBisiness(String bisiness)
	{
		this.bisiness = bisiness;
	}
	public String getDepart()
	{
		return depart;
	}
	public void setDepart(String depart)
	{
		this.depart = depart;
	}
	public String getCareer_type()
	{
		return career_type;
	}
	public void setCareer_type(String career_type)
	{
		this.career_type = career_type;
	}
	public String getCareer()
	{
		return career;
	}
	public void setCareer(String career)
	{
		this.career = career;
	}
	public String getWork_date()
	{
		return work_date;
	}
	public void setWork_date(String work_date)
	{
		this.work_date = work_date;
	}
	public String getSalary()
	{
		return salary;
	}
	public void setSalary(String salary)
	{
		this.salary = salary;
	}
	public String getWork_desc()
	{
		return work_desc;
	}
	public void setWork_desc(String work_desc)
	{
		this.work_desc = work_desc;
	}

}
