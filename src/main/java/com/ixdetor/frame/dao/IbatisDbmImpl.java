/*
 * Implements DbmInterf over an iBATIS SqlMapClient built from the classpath resource
 * SqlMapConfig.xml, and every method works against that sqlMap. Callers either use update alone or
 * bracket work between start, commit and end, as updateSql does. SQLExceptions from getList,
 * start, commit and end are printed and swallowed, so getList returns null on failure. update
 * instead rethrows them wrapped in a RuntimeException.
 */
package com.ixdetor.frame.dao;

import com.ibatis.common.resources.Resources;
import com.ibatis.sqlmap.client.SqlMapClient;
import com.ibatis.sqlmap.client.SqlMapClientBuilder;

import java.io.IOException;
import java.io.Reader;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class IbatisDbmImpl implements DbmInterf {
	protected SqlMapClient   sqlMap;

	public IbatisDbmImpl() {
		initSqlMapClient();
	}
	/**
	 * Created when the class loads, so the config is read at that point; getInstance returns this
	 * object, while calling the constructor directly builds another client.
	 */
	private static final IbatisDbmImpl single = new IbatisDbmImpl();
	public static IbatisDbmImpl getInstance()
	{
	    return single;
	}
	
	
	// Method for initial Ibatis resource file (SqlMapConfig.xml) 
	public void initSqlMapClient() {
		String resource = "SqlMapConfig.xml";
		Reader   reader = null;
		try {
				reader = Resources.getResourceAsReader(resource);
				// If reading or building fails, the error is printed and sqlMap keeps its previous
				// value, which is null on first construction.
				sqlMap = SqlMapClientBuilder.buildSqlMapClient(reader);
			}catch(Exception e) {
				System.out.println(resource+" resource file read error");
				e.printStackTrace();
			}finally {
				if (reader != null) {
					try { reader.close(); } catch (IOException e) { e.printStackTrace(); }
				}
			}
	}

	//update() Method to Insert and Update
	 public void update(String sqlId, Object param){
		try{
		sqlMap.update(sqlId, param);
		}
		catch(SQLException e){
	        System.out.println(e.getMessage());
	        throw new RuntimeException(e);
		}
	 }
	 
	 
	 public void updateSql(String sqlId, Object param){
		start();
		try {
			update(sqlId, param);
			commit();
		} finally {
			// end runs in finally, so the transaction is closed even when update throws; in that
			// case commit is skipped.
			end();
		}
	}
	 
	 //getList()Method for query list
	 public List getList(String sqlId, Object param){
	  List infoList = null;
	  try{
	  infoList = sqlMap.queryForList(sqlId,param);

	  }catch(SQLException e){
	  e.printStackTrace();
	  }

	 return infoList;
	 }

	//start() Method for Open Transaction
	 public void start(){
	   try{
	    sqlMap.startTransaction();
	   }catch(SQLException e){
	    e.printStackTrace();
	    }
	 }
	 //commit() Method for Commit Transaction 
	 public void commit(){
	   try{
	    sqlMap.commitTransaction();
	   }catch(SQLException e){
	    e.printStackTrace();
	    }
	 }
	 //end() Method for Close Transaction 
	 public void end(){
	   try{
	    sqlMap.endTransaction();
	   }catch(SQLException e){
	    e.printStackTrace();
	   }
	 }
	 
	 public static void main(String[] args) {
		 IbatisDbmImpl idil = new IbatisDbmImpl();
		 List list = idil.getList("getAllTs_categoryByType","2");
		 Map map = null;
		 for(int i=0;i<list.size();i++){
			 map = (Map)list.get(i);
			 idil.update("updateTs_categorypyKey",map.get("cat_id").toString());
		 }
		 
	}
}
