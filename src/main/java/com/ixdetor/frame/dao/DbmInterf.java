package com.ixdetor.frame.dao;

import com.ixdetor.frame.exp.ApplicationException;

import java.util.List;

public interface DbmInterf {

	//update() Method to Insert and Update
	public void update(String sqlId, Object param) throws ApplicationException;
	
	//getList()Method for query list
	public List getList(String sqlId, Object param);
    
	//start() Method for Open Transaction
    public void start();
    
    //commit() Method for Commit Transaction
    public void commit();
    
    //end() Method for Close Transaction
    public void end();
    /**
     * In IbatisDbmImpl this wraps update in its own start, commit and end calls.
     */
    public void updateSql(String sqlId, Object param);

}
