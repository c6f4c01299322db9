/*
 * Reads table names, a table's key column and column descriptions through named queries run by a
 * shared QueryList.
 */
package com.ixdetor.frame.util;

import com.ixdetor.frame.QueryList;

import java.util.Hashtable;
import java.util.List;

/**
 * 获取数据库表名，表键，列属性
 *
 */
public class DatebaseMgr {
	private QueryList queryList=new QueryList();
	

	public List getAllTables(){
		return queryList.getList("getAllTables");
	}
	
	/**
	 * 取得表的键列名（只取第一行结果）
	 * @param table_name 表名
	 * @return 键列名，没有时为空串
	 */
	public String getTableKey(String table_name){
		// Only the first row's column_name is used; when there are no rows or the value is null,
		// the result is an empty string.
		List list=queryList.getList("getTableKey", table_name);
		String key="";
		if(list!=null&&list.size()>0){
			// Each row is expected to be a Hashtable keyed by column name.
			Hashtable kMap=(Hashtable) list.get(0);
			if(kMap.get("column_name")!=null){
				key=kMap.get("column_name").toString();
			}
		}
		return key;
	}
	
	//获取一个表的字段相关描述
	public List getTableDescList(String table_name){
		return queryList.getList("getTableDesc",table_name);
	}
	
	public static void main(String args[]){
		System.out.println(new DatebaseMgr().getTableKey("news"));
	}

}
