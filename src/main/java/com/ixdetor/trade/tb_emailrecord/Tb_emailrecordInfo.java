/*
 * Turns request maps into email-send record rows and back. The insert, update and delete methods
 * that take a SysMap copy fields or split keys out of the map. They then call the typed
 * counterparts, which hand a named statement to the DbmInterf, and write result_code "0" or "1"
 * back into the same map. Reads go through the shared QueryList field with named queries.
 * recordEmails inserts rows in bulk from a list of Hashtables and clears related address and list
 * rows for rows whose is_repeat is "0".
 */
package com.ixdetor.trade.tb_emailrecord;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;

public class Tb_emailrecordInfo implements TradeInterf
 {
QueryList queryList = new QueryList();
	/**
	 * Every column field is copied by key from sysMap. The map returned is the one passed in, now
	 * carrying result_code, which is "1" only when the database call threw ApplicationException.
	 */
	public SysMap insert(DbmInterf dbmMgr,SysMap sysMap ){
	 Tb_emailrecord tb_emailrecord = new Tb_emailrecord();	 
	 tb_emailrecord.setSend_id(sysMap.getString("send_id"));
 tb_emailrecord.setCust_id(sysMap.getString("cust_id"));
 tb_emailrecord.setSend_state(sysMap.getString("send_state"));
 tb_emailrecord.setEmail(sysMap.getString("email"));
 tb_emailrecord.setTitle(sysMap.getString("title"));
 tb_emailrecord.setContent(sysMap.getString("content"));
 tb_emailrecord.setSend_date(sysMap.getString("send_date"));
 tb_emailrecord.setUser_id(sysMap.getString("user_id"));
 tb_emailrecord.setRemark(sysMap.getString("remark"));

	String result_code = "0";
	try{
		insert(dbmMgr,tb_emailrecord);
		}catch(ApplicationException e){
		e.printStackTrace();
		result_code = "1";
		}
		sysMap.setString("result_code",result_code);
	return sysMap;
	}
	public void insert(DbmInterf dbmMgr,Tb_emailrecord tb_emailrecord) throws ApplicationException{
		dbmMgr.update("insertTb_emailrecord",tb_emailrecord);
	}
	/**
	 * pkid holds one or more keys joined by '|'; for example "a||b" splits into a, an empty string
	 * and b, and only a and b are deleted. The try wraps the whole loop, so a failure on one key
	 * skips every key after it and sets result_code to "1".
	 */
	public SysMap delete(DbmInterf dbmMgr,SysMap sysMap){
		String pkid_string = sysMap.getString("pkid");
		String result_code = "0";
		try{
		if(!pkid_string.equals("")){
		String[] pkStr = pkid_string.split("\\|"); 
		for(int i=0;i<pkStr.length;i++)
			{
			if(!pkStr[i].equals(""))
				delete(dbmMgr,pkStr[i]);
			}
		}
		}catch(ApplicationException e){
		e.printStackTrace();
		result_code = "1";
		}
		sysMap.setString("result_code",result_code);
		return sysMap;	
	}
	public void delete(DbmInterf dbmMgr,String pkid) throws ApplicationException{
		dbmMgr.update("deleteTb_emailrecord",pkid);
	}
	public SysMap update(DbmInterf dbmMgr,SysMap sysMap)
	{
	 Tb_emailrecord tb_emailrecord = new Tb_emailrecord();	 
	 tb_emailrecord.setSend_id(sysMap.getString("send_id"));
 tb_emailrecord.setCust_id(sysMap.getString("cust_id"));
 tb_emailrecord.setSend_state(sysMap.getString("send_state"));
 tb_emailrecord.setEmail(sysMap.getString("email"));
 tb_emailrecord.setTitle(sysMap.getString("title"));
 tb_emailrecord.setContent(sysMap.getString("content"));
 tb_emailrecord.setSend_date(sysMap.getString("send_date"));
 tb_emailrecord.setUser_id(sysMap.getString("user_id"));
 tb_emailrecord.setRemark(sysMap.getString("remark"));
	
		String result_code = "0";
		try{
			update(dbmMgr,tb_emailrecord);
		}catch(ApplicationException e){
		e.printStackTrace();
		result_code = "1";
		}
		sysMap.setString("result_code",result_code);
	return sysMap;
	}
	public void update(DbmInterf dbmMgr,Tb_emailrecord tb_emailrecord) throws ApplicationException{
		dbmMgr.update("updateTb_emailrecord",tb_emailrecord);
	}	
	/**
	 * Turns a 1-based page number into a row offset stored on the query object: page 3 with size
	 * 10 gives start 20, and page 0 gives the same start as page 1. The object passed in is
	 * modified directly, so the caller sees the new start and limit.
	 */
	public List getListByPage(Object ob,int pageIndex,int pageSize)
	{
		Tb_emailrecord tb_emailrecord = (Tb_emailrecord)ob;
		List list;		
		Hashtable params = new Hashtable();
		int start=0;
		if(pageIndex==0){
			start = 0;
		}else{
			start = (pageIndex-1)*pageSize;
		}
		tb_emailrecord.setStart(start);
		tb_emailrecord.setLimit(pageSize);
		list = queryList.getList("getTb_emailrecordList",tb_emailrecord);
		return list; 		
	}
	/**
	 * Reads the count column of the first row returned by the count query. No rows, or a null or
	 * empty count, yields 0.
	 */
	public int getCountByObj(Object ob)
	{
		Tb_emailrecord tb_emailrecord = (Tb_emailrecord)ob;
		List list;
		list = queryList.getList("getTb_emailrecordCount",tb_emailrecord);		
		Hashtable newsMap;
		int count=0;
		if(list!=null&&list.size()>0){
			newsMap = (Hashtable)list.get(0);
			if(newsMap.get("count")!=null && !newsMap.get("count").toString().equals("") )
			count = Integer.parseInt(newsMap.get("count").toString());
		}
		return count;
	}
	public List getListByPk(String pkid)
	{
		List list;
		list = queryList.getList("getTb_emailrecordByPk",pkid);
		return list;	
	}
	
	/**
	 * Uses its own QueryList instance, not the shared field. A null or empty list does nothing.
	 * Each row is inserted first, and only rows whose is_repeat is exactly "0" then have their
	 * address and list records removed.
	 */
	public void recordEmails(List list){
		System.out.println("recordEmails---------->");
		List taskList = null;
		taskList = list;  
		String send_state = "";
		QueryList queryList = null; 
		queryList = new QueryList();   
		if(taskList!=null && taskList.size()>0){
			for(int i=0;i<taskList.size();i++){
				Hashtable map = (Hashtable)taskList.get(i);
			    queryList.executeSql("insertNewEmailRecord",map);  
											
				if(map.get("is_repeat") !=null && map.get("is_repeat").toString().equals("0")){
					//清掉复用的地址和列表信息
					queryList.executeSql("delEmailAddrsRecord",map); 
					queryList.executeSql("delEmailListRecord",map);
				}				
			}
		}
	}
	
	}
