/*
 * Carries one case record between request maps and the database. Ti_caseInfo fills it from a
 * SysMap before the insert, update and state statements, and also uses it as the parameter object
 * for the filtered, paged list and count queries. Case data is held as strings, including the
 * amount and fee, while start and limit are Integers that only paging queries use.
 */
package com.ixdetor.trade.ti_case;

public class Ti_case {
    private static final long serialVersionUID = 1L;
    /**
     * This is a row offset, not a page number. Ti_caseInfo sets it to (page-1)*limit before it
     * runs a list query, so page 2 with limit 15 gives 15.
     */
    private Integer start;
    /**
     * Number of rows per page. It is set together with start only on list-query parameters and is
     * left null on the records built for insert and update.
     */
    private Integer limit;
    private Integer ct;

    /**
     * Key of the case. Delete and the batch state update fill it from ids split out of a
     * "|"-joined string; alterCase_state, insert and update take it straight from the request.
     */
    private String case_id;
    private String case_date;
    /**
     * Holds one or more area ids joined by "|". getAreaAttrList uses only the first one.
     */
    private String area_attr;
    /**
     * Kept as text. Insert and update store "0" when the request leaves it null or empty, and
     * delegate_fee follows the same rule.
     */
    private String case_amount;
    private String case_title;
    private String case_content;
    private String operator_id;
    /**
     * Update replaces a null or empty state with "1", while insert copies it as given.
     */
    private String case_state;
    private String end_time;
    private String cat_attr;
    private String case_type;
    private String case_desc;
    private String operator_date;
    private String delegate_fee;
    private String delegate_tel;
    private String delegate_name;
    /**
     * Counter that updateContact_sum changes through its own statement and that getListSumByPk
     * reads back as text.
     */
    private String contact_sum;
    /**
     * Set from cust_class in several list and count queries, where class "8" or "9" each selects
     * one fixed id.
     */
    private String memberscurrency_id;
    private String case_source;

    public String getCase_source() {
        return case_source;
    }

    public void setCase_source(String case_source) {
        this.case_source = case_source;
    }

    public String getMemberscurrency_id() {
        return memberscurrency_id;
    }

    public void setMemberscurrency_id(String memberscurrency_id) {
        this.memberscurrency_id = memberscurrency_id;
    }

    public String getCase_id() {
        return case_id;
    }

    public void setCase_id(String case_id) {
        this.case_id = case_id;
    }

    public String getCase_date() {
        return case_date;
    }

    public void setCase_date(String case_date) {
        this.case_date = case_date;
    }

    public String getArea_attr() {
        return area_attr;
    }

    public void setArea_attr(String area_attr) {
        this.area_attr = area_attr;
    }

    public String getCase_amount() {
        return case_amount;
    }

    public void setCase_amount(String case_amount) {
        this.case_amount = case_amount;
    }

    public String getCase_title() {
        return case_title;
    }

    public void setCase_title(String case_title) {
        this.case_title = case_title;
    }

    public String getCase_content() {
        return case_content;
    }

    public void setCase_content(String case_content) {
        this.case_content = case_content;
    }

    public String getOperator_id() {
        return operator_id;
    }

    public void setOperator_id(String operator_id) {
        this.operator_id = operator_id;
    }

    public String getCase_state() {
        return case_state;
    }

    public void setCase_state(String case_state) {
        this.case_state = case_state;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getCat_attr() {
        return cat_attr;
    }

    public void setCat_attr(String cat_attr) {
        this.cat_attr = cat_attr;
    }

    public String getCase_type() {
        return case_type;
    }

    public void setCase_type(String case_type) {
        this.case_type = case_type;
    }

    public String getCase_desc() {
        return case_desc;
    }

    public void setCase_desc(String case_desc) {
        this.case_desc = case_desc;
    }

    public String getOperator_date() {
        return operator_date;
    }

    public void setOperator_date(String operator_date) {
        this.operator_date = operator_date;
    }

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

    public String getDelegate_fee() {
        return delegate_fee;
    }

    public void setDelegate_fee(String delegate_fee) {
        this.delegate_fee = delegate_fee;
    }

    public String getDelegate_tel() {
        return delegate_tel;
    }

    public void setDelegate_tel(String delegate_tel) {
        this.delegate_tel = delegate_tel;
    }

    public String getDelegate_name() {
        return delegate_name;
    }

    public void setDelegate_name(String delegate_name) {
        this.delegate_name = delegate_name;
    }

    public String getContact_sum() {
        return contact_sum;
    }

    public void setContact_sum(String contact_sum) {
        this.contact_sum = contact_sum;
    }

}
