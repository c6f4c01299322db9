/*
 * Holds one search condition for SearchData: a field name, one or two values, a searchType code (0
 * parses one field, 1 is an open-ended range, 2 parses over the searchStr fields, 3 is a closed
 * range) and the field list used by type 2.
 */
package com.ixdetor.createIndex.searchModel;

/**
 * 定义查询条件属性
 *
 */
public class SearchModel {
	private String fieldName;   //字段名
	private String fieldValue;  //字段值
	private String fieldValue1;  //第二个字段值
	private String searchType;  //查询类型 0:精确查询 1:比较查询 2:模糊查询 3:日期查询

	private String[] searchStr; //复合查询相关字段

	//多字段模糊查询
	public SearchModel(String searchType,String fieldValue,String[] searchStr){
		// fieldName stays null here; SearchData treats it as empty, and type 2 searches the
		// searchStr fields instead.
		this.fieldValue=fieldValue;
		this.searchType=searchType;
		this.searchStr=searchStr;
	}
	
	//精确查询、比较查询、日期查询单字段方式精确查询
	public SearchModel(String searchType,String fieldName,String fieldValue){
		this.searchType=searchType;
		this.fieldName=fieldName;
		this.fieldValue=fieldValue;
	}
	
	//日期型第二个字段
	public SearchModel(String searchType,String fieldName,String fieldValue,String fieldValue1){
		// fieldValue1 is the inclusive upper bound used by type 3.
		this.searchType=searchType;
		this.fieldName=fieldName;
		this.fieldValue=fieldValue;
		this.fieldValue1=fieldValue1;
	}
	
	
	
	
	public String[] getSearchStr() {
		return searchStr;
	}
	public void setSearchStr(String[] searchStr) {
		this.searchStr = searchStr;
	}
	public String getFieldName() {
		return fieldName;
	}
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}
	public String getFieldValue() {
		return fieldValue;
	}
	public void setFieldValue(String fieldValue) {
		this.fieldValue = fieldValue;
	}
	public String getSearchType() {
		return searchType;
	}
	public void setSearchType(String searchType) {
		this.searchType = searchType;
	}
	public String getFieldValue1() {
		return fieldValue1;
	}
	public void setFieldValue1(String fieldValue1) {
		this.fieldValue1 = fieldValue1;
	}
}
