/*
 * Loads a SQL script whose path comes from config.properties, rewrites database names and
 * encodings, splits the script into statements at semicolons and runs them on a JDBC connection.
 * readSqlFile produces the statement list, and execSQL then executes it one statement at a time.
 * execSQLByFile instead sends a whole file as a single statement. Both execution methods close the
 * connection they are given, so each call needs a fresh connection.
 */
package com.ixdetor.frame.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 这个类用来
 * 读取SQL文件，
 * 拆分为单条语句，
 * 执行SQL语句。
 * 
 */


public class InitSQLClass {
	private String sqlFile;
	
	
	private Config config;
	public InitSQLClass(){
		config = new Config();
		config.init("config.properties");
		 // The path is rootpath and sqlFile joined directly, so rootpath must end with a path
		 // separator.
		 sqlFile= config.getString("rootpath")+ config.getString("sqlFile");
	}
	List<String> sqlFileList = new ArrayList<String>();
	
	/**
	 * 读取sql文件并返回读取list
	 * @param new_encoding
	 * @param database
	 * @return
	 */

	public  List<String> readSqlFile(String new_encoding,String database) {
	
		List<String> sqlList = new ArrayList<String>();
		File myFile = new File(sqlFile);
		// A missing script returns null rather than an empty list, so callers must check the
		// result before passing it to execSQL.
		if (!myFile.exists()) {
			System.err.println("Can't Find " + sqlFile);
			return null;
		}

		StringBuffer temp = new StringBuffer();// 存放读取sql
		try {
			BufferedReader in = null;
			// When the platform default encoding is not UTF-8, the file is read explicitly as
			// UTF-8; otherwise the default, which is then UTF-8, is used.
			if (!System.getProperties().getProperty("file.encoding").equals(
					"UTF-8")) {
				in = new BufferedReader(new InputStreamReader(
						new FileInputStream(sqlFile), "UTF-8"));
			} else {
				in = new BufferedReader(new InputStreamReader(
						new FileInputStream(sqlFile)));
			}
			int index = 1;
			String str; // 存放读取的一行
			while ((str = in.readLine()) != null) {

				// Only the 18th and 20th lines (index counts from 1) get the database name
				// substituted, and only when sqlFile contains one of the two names tested below.
				if (index == 18 || index == 20) {
					if(config.getString("sqlFile").indexOf("zl_framedev-group")!=-1){
						str = str.replace("zl_groupdev", database);
					}
					if(config.getString("sqlFile").indexOf("zl_framedev-b2c")!=-1){
						str = str.replace("zl_b2cdev", database);
					}
					
				}
				// Every occurrence of gbk becomes new_encoding, and each line is prefixed with a
				// newline so that adjacent lines never run together.
				temp.append('\n').append(str.replaceAll("gbk", new_encoding));
				index++;
				
			}
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Every ';' ends a statement, so a statement cannot itself contain a semicolon, for
		// example inside a string literal.
		String sqls[] = temp.toString().split(";");
		for (String sql : sqls) {
			sqlList.add(sql);
		}

		return sqlList;
	}

///执行读取后的sql语句
	public void execSQL(List<String> sqlList, Connection connection) {
		if (connection == null) {
			System.out.println("不能打开连接");
			return;
		}
		PreparedStatement pstmt = null;
		try {
			// The first SQLException leaves the loop, so all later statements are skipped.
			for (String sql : sqlList) {
				pstmt = connection.prepareStatement(sql,ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);// 可以滚动的
				pstmt.execute();	
				pstmt.close();
			}	
			if (pstmt != null) {
				pstmt.close();
			}
			// The connection is closed on success as well as on failure.
			connection.close();
		} catch (SQLException e) {
			try {
				if (pstmt != null) {
					pstmt.close();
				}
				connection.close();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			e.printStackTrace();
		}
	}

	
	public void execSQLByFile(String sqlfile, Connection connection) {
		File myFile = new File(sqlfile);
		if (!myFile.exists()) {
			System.err.println("Can't Find " + sqlfile);
			return ;
		}
		StringBuffer temp = new StringBuffer();
		try {
			// This file is always read as UTF-8, whatever the platform default.
			BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(sqlfile), "UTF-8"));
			String str;
			while ((str = in.readLine()) != null) {
				temp.append('\n').append(str);
			}
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The connection is checked only after reading, and a missing file returns without closing
		// the connection.
		if (connection == null) {
			System.out.println("不能打开连接");
			return;
		}
		PreparedStatement pstmt = null;
		try {
			// The whole file is sent as one statement, so a script with several statements relies
			// on the driver accepting them in a single execute call.
			pstmt = connection.prepareStatement(temp.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);// 可以滚动的
			pstmt.execute();	
			pstmt.close();
			connection.close();
		} catch (SQLException e) {
			try {
				if (pstmt != null) {
					pstmt.close();
				}
				connection.close();
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			e.printStackTrace();
		}
	}

}
