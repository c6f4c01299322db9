/*
 * Carries one category-attribute record between a request map and named database statements, along
 * with the paging values that list queries read. Ts_categoryattrInfo fills it from a SysMap for
 * insert and update. It sets start and limit on it before a paged list query. It then passes the
 * object as the parameter to dbmMgr.update or queryList.getList.
 */
package com.ixdetor.trade.ts_categoryattr;

import java.io.Serializable;

public class Ts_categoryattr implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Row offset for paged queries. getListByPage sets it to (page - 1) * limit, so page 3 with
	 * limit 20 gives 40.
	 */
	private Integer start;
	private Integer limit;
	private Integer ct;

    private String  class_id	;   // '类目编号',  
    private String  attr_id	;   // '属性编号',
    private String  attr_name	;   // '属性名称',  
    /**
     * A primitive int, so an unset value reads as 0. categoryAttrSort writes 0 when a sort entry
     * carries no number.
     */
    private int attr_no	;   // '属性排序',
    
    private String  default_tag	;   // '默认标记',
    private String  default_value	;   // '默认值',
    private String  enable_tag	;   // '是否启用',
    private String  con_type	;   // '控件类型',
    private String  en_name	;   // '英文名称',
    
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
	public String getClass_id() {
		return class_id;
	}
	public void setClass_id(String class_id) {
		this.class_id = class_id;
	}
	public String getAttr_id() {
		return attr_id;
	}
	public void setAttr_id(String attr_id) {
		this.attr_id = attr_id;
	}
	public String getAttr_name() {
		return attr_name;
	}
	public void setAttr_name(String attr_name) {
		this.attr_name = attr_name;
	}
	public int getAttr_no() {
		return attr_no;
	}
	public void setAttr_no(int attr_no) {
		this.attr_no = attr_no;
	}
	public String getDefault_tag() {
		return default_tag;
	}
	public void setDefault_tag(String default_tag) {
		this.default_tag = default_tag;
	}
	public String getDefault_value() {
		return default_value;
	}
	public void setDefault_value(String default_value) {
		this.default_value = default_value;
	}
	public String getEnable_tag() {
		return enable_tag;
	}
	public void setEnable_tag(String enable_tag) {
		this.enable_tag = enable_tag;
	}
	public String getCon_type() {
		return con_type;
	}
	public void setCon_type(String con_type) {
		this.con_type = con_type;
	}
	public String getEn_name() {
		return en_name;
	}
	public void setEn_name(String en_name) {
		this.en_name = en_name;
	}


}
