/*
 * Holds two boxed paging numbers and seven String fields, each exposed by a getter and setter that
 * pass values through unchanged with no checks.
 */
package com.ixdetor.trade.ti_invoice;

public class Ti_invoice {
	/**
	 * Integer rather than int, so null can mean not given; unboxing null into an int throws
	 * NullPointerException.
	 */
	private Integer start;
	private Integer limit;
	private String order_no;
	private String company;
	/**
	 * Stored exactly as given; length and characters are not checked.
	 */
	private String tax_no;
	private String address;
	private String phone;
	private String bank;
	/**
	 * The same rule holds here: any String, including null, is kept.
	 */
	private String account;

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
	public String getOrder_no() {
		return order_no;
	}
	public void setOrder_no(String order_no) {
		this.order_no = order_no;
	}
	public String getCompany() {
		return company;
	}
	public void setCompany(String company) {
		this.company = company;
	}
	public String getTax_no() {
		return tax_no;
	}
	public void setTax_no(String tax_no) {
		this.tax_no = tax_no;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getBank() {
		return bank;
	}
	public void setBank(String bank) {
		this.bank = bank;
	}
	public String getAccount() {
		return account;
	}
	public void setAccount(String account) {
		this.account = account;
	}
}
