/*
 * Runs raw SQL over a fresh connection from JdbcDbm for each call and closes it afterwards. excute
 * turns each result row into a Hashtable, using the column names that getDataColl reads from the
 * result metadata, lowercased, as keys. CRUD and saveOrUpdate run one statement each and report
 * success as 0/-1 or true/false.
 */
package com.ixdetor.trade.backupDB;

import com.ixdetor.frame.dao.JdbcDbm;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;

public class JDBCExceute {

	

	/**
	 * 执行查询SQl语句
	 * @param sqlstr
	 * @return
	 */
	public ArrayList excute(String sqlstr) {

		Connection connetcion = null;
		try {
			connetcion = new JdbcDbm().getConnection();
			connetcion.setAutoCommit(true);
		} catch (Exception e1) {
			
			e1.printStackTrace();
						
		}
		ArrayList datalist = new ArrayList();
			ResultSet rs = null;			
			
			// An empty query string returns null instead of an empty list.
			if(sqlstr.equals("")) return null;
			try{
									
				System.out.println(sqlstr);				
				rs = connetcion.createStatement().executeQuery(sqlstr);
				Hashtable map = getDataColl(rs);
				// Columns are taken from the metadata map, so two columns with the same name
				// become one key.
				Object[] keys = map.keySet().toArray();
				
				while ( rs.next() ) {
					Hashtable dataSet = new Hashtable();						
					for(int i=0;i<keys.length;i++){
						
						// Values are read with getString by their original column name, so every
						// value is stored as text.
						dataSet.put(keys[i].toString().toLowerCase(), rs.getString(keys[i]	.toString()));
						
					}
					datalist.add(dataSet);
					
				}
				
			}catch(Exception e){
				e.printStackTrace();
			}finally{
				if (connetcion != null) try {
					
					connetcion.close();
					
				} catch (SQLException e) {
					e.printStackTrace();					
				}
			}
			return datalist;
		
	}
	
	/**
	 * 执行增删改操作
	 * @param sqlstr SQL语句
	 * @return
	 */
	public int CRUD(String sqlstr){
		
		Connection connetcion = null;
		try {
			connetcion = new JdbcDbm().getConnection();
			connetcion.setAutoCommit(true);
		} catch (Exception e1) {
			
			e1.printStackTrace();
		}
		
		try {
			connetcion.createStatement().execute(sqlstr);
			// Returns 0 on success and -1 when connecting or executing throws; the error is
			// printed, not rethrown.
			return 0;
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		} finally {
			try {
				if (connetcion != null && !connetcion.isClosed()) {
					connetcion.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * 获得所有字段及其类型
	 * @param rs
	 * @return
	 */
	public Hashtable getDataColl(ResultSet rs) {
		Hashtable mapcoll = new Hashtable();
		try {
			ResultSetMetaData rsmd = rs.getMetaData();			
			// Maps each column name to its SQL type name. If metadata access throws, the columns
			// gathered so far are returned.
			for(int i=1;i<=rsmd.getColumnCount();i++){
				String filedName = rsmd.getColumnName(i);				
				String fileType = rsmd.getColumnTypeName(i);
				mapcoll.put(filedName, fileType);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mapcoll;
	}
	
	
	/**
	 * Like CRUD but returns true or false, and a failure is swallowed without printing.
	 */
	public boolean saveOrUpdate(String sqlstr){
		
		Connection connetcion = null;
		try {
			connetcion = new JdbcDbm().getConnection();
			connetcion.setAutoCommit(true);
			
			connetcion.createStatement().execute(sqlstr);
		} catch (Exception e1) {
		
			return false;
		} finally {
			try {
				if (connetcion != null) connetcion.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return true;
	}
	
			
}
