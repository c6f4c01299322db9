/*
 * Creates a Config and a JdbcDbm once per instance and hands out connections and config strings to
 * CreateModel and SearchData; createIndex uses a new CreateModel for each call.
 */
package com.ixdetor.createIndex.searchModel;

import com.ixdetor.frame.dao.JdbcDbm;
import com.ixdetor.frame.util.Config;

import java.sql.Connection;

public class LinkInterf {
	
	private Config config;
	private JdbcDbm jdbcDbm;
	
	public LinkInterf(){
		config = new Config();
		config.init();
		jdbcDbm = new JdbcDbm();
	}
	
	public Connection getConnection(){
		return jdbcDbm.getConnection();
	}
	
	public String getConfigString(String key){
		return config.getString(key);
	}
	
	public void createIndex(String file_path,String sql){
		CreateModel createModel = new CreateModel();
		createModel.createIndex(file_path, sql);
	}

}
