/*
 * Maps request fields onto a Ti_credit bean and runs named insert, update and delete statements
 * through the DbmInterf passed in. Paged list, count and by-key reads run named queries through
 * this instance's QueryList. Each SysMap-based write catches ApplicationException, prints it, and
 * writes result_code into the same inMap it returns: "0" for success, "1" for failure. The paged
 * list methods turn a page number into a start offset and store start and limit in the caller's
 * map before querying.
 */
package com.ixdetor.trade.ti_credit;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_creditInfo  implements TradeInterf{
	/**
	 * Used by every read method here; writes go through the DbmInterf argument instead.
	 */
	QueryList queryList = new QueryList();
	public SysMap insert(DbmInterf dbmMgr,SysMap inMap) {
			Ti_credit ti_credit = new Ti_credit();
					
		ti_credit.setCredit_id((  String ) inMap.getString( "credit_id" ));
		ti_credit.setCust_id((  String ) inMap.getString( "cust_id" ));
		ti_credit.setCredit_title((  String ) inMap.getString( "credit_title" ));
		ti_credit.setCredit_desc((  String ) inMap.getString( "credit_desc" ));
		ti_credit.setStart_date((  String ) inMap.getString( "start_date" ));
		ti_credit.setEnd_date((  String ) inMap.getString( "end_date" ));
		ti_credit.setDepartment((  String ) inMap.getString( "department" ));
		ti_credit.setUser_id((  String ) inMap.getString( "user_id" ));
		ti_credit.setIn_date((  String ) inMap.getString( "in_date" ));
		
		// Stays "0" unless the statement throws ApplicationException; other runtime exceptions are
		// not caught and reach the caller.
		String result_code = "0";
		try 
		{
			this.insert(dbmMgr, ti_credit);	
		} 
		catch( com.ixdetor.frame.exp.ApplicationException e) 
		{
			e.printStackTrace();
			result_code = "1";
		}
		inMap.setString( "result_code", result_code );
		return inMap;		
	}

	
	public void insert(DbmInterf dbmMgr, Ti_credit ti_credit) throws com.ixdetor.frame.exp.ApplicationException 
	{
		dbmMgr.update("insertTi_credit", ti_credit);
	}
	
	
	public SysMap delete(DbmInterf dbmMgr, SysMap inMap) {
		 // pkid carries one or more ids separated by "|".
		 String pkid_string = (String) inMap.getString("pkid");
		 String result_code = "0";
		 try{
				if(!pkid_string.equals("")){  //如果字符串不为空，说明有多行数据被选择
					// split drops trailing empty pieces and the check below skips inner ones, so
					// "a||b|" deletes only a and b.
					String[] pkStr =	pkid_string.split("\\|"); //分割取得数组
					for(int i=0;i<pkStr.length;i++){
						if(!pkStr[i].equals("")){
							// The first failing id jumps to the catch, so the ids after it are not
							// attempted.
							delete(dbmMgr,pkStr[i]);  
						}
					}
				}
		}catch( com.ixdetor.frame.exp.ApplicationException e){
			e.printStackTrace();
			result_code = "1";
		}
		// The raw pkid string and a delete marker are echoed into the result whether or not the
		// deletes succeeded.
		inMap.setString("attach_root_id",pkid_string);
		inMap.setString("attach_sign","delete");
		inMap.setString( "result_code", result_code );
		return inMap;
	}
	public void delete(DbmInterf dbmMgr, String pkid) throws com.ixdetor.frame.exp.ApplicationException
	{
		dbmMgr.update("deleteTi_credit", pkid);
	}
	
	public SysMap update(DbmInterf dbmMgr,SysMap inMap) {
		
		Ti_credit ti_credit = new Ti_credit();
						
		ti_credit.setCredit_id((  String ) inMap.getString( "credit_id" ));
		ti_credit.setCust_id((  String ) inMap.getString( "cust_id" ));
		ti_credit.setCredit_title((  String ) inMap.getString( "credit_title" ));
		ti_credit.setCredit_desc((  String ) inMap.getString( "credit_desc" ));
		ti_credit.setStart_date((  String ) inMap.getString( "start_date" ));
		ti_credit.setEnd_date((  String ) inMap.getString( "end_date" ));
		ti_credit.setDepartment((  String ) inMap.getString( "department" ));
		ti_credit.setUser_id((  String ) inMap.getString( "user_id" ));
		ti_credit.setIn_date((  String ) inMap.getString( "in_date" ));
		
				
		String result_code ="0";
		try 
		{
			this.update(dbmMgr, ti_credit);	
		} 
		catch( com.ixdetor.frame.exp.ApplicationException e) 
		{
			e.printStackTrace();
			result_code = "1";
		}
		inMap.setString( "result_code", result_code );
		return inMap;
		
	}
	
	public void update(DbmInterf dbmMgr, Ti_credit ti_credit) throws com.ixdetor.frame.exp.ApplicationException 
	{
		dbmMgr.update("updateTi_credit", ti_credit);
	}
	
	
	public List getListByPage(Object obj,int i,int rowsum)					
	{	
		 Map  ti_credit = (Hashtable) obj;
		 // Pages 0 and 1 both give offset 0; page 3 with rowsum 10 gives (3-1)*10 = 20.
		 if(i==0){
			 i = 0;
		 }else{
			 i = (i-1)*rowsum;
		 }
		 // Written into the caller's Hashtable, so that map still holds start and limit after the
		 // call.
		 ti_credit.put("start",i);
		 ti_credit.put("limit",rowsum);
		return queryList.getList("getListByTi_creditPage",ti_credit);
	}

	public int getCountByObj(Object obj)
	{	
		 Map  ti_credit = (Hashtable) obj;
		List list = queryList.getList("getCountByObjTi_credit", ti_credit);
		int count = 0;
		// Only the count column of the first row is read; a null list, no rows, or a null or empty
		// count gives 0, and a non-numeric value throws NumberFormatException.
		if ((list != null) &&(list.size()>0)){
			Hashtable newsMap = (Hashtable) list.get(0);
			if( newsMap.get( "count" ) != null && (!newsMap.get( "count" ).toString().equals("")))
				count = Integer.parseInt(newsMap.get( "count" ).toString());
		}
		return count;
	}
	
	
	public List getListByPk(String pk)					
    {	
		return queryList.getList("getTi_creditByPk",pk);
    }
	  /**
	   * Same offset arithmetic as getListByPage, run against a separate customer list statement.
	   */
	  public List getCustListByPage(Object obj,int i,int rowsum)					
	    {	
	    	Map  ti_credit = (Hashtable) obj;
			 if(i==0){
				 i = 0;
			 }else{
				 i = (i-1)*rowsum;
			 }
			 ti_credit.put("start",i);
			 ti_credit.put("limit",rowsum);
			return queryList.getList("getCustListByTi_creditPage",ti_credit);
	    }
	    
	    public int getCustCountByObj(Object obj){
	    	  Map  ti_credit = (Hashtable) obj;
	    	 List list = queryList.getList("getCustCountByObjTi_credit", ti_credit);
	    	 int count = 0;
	    	    if ((list != null) &&(list.size()>0)){
	    	        Hashtable newsMap = (Hashtable) list.get(0);
	    	        if( newsMap.get( "count" ) != null && (!newsMap.get( "count" ).toString().equals("")))
	    	        count = Integer.parseInt(newsMap.get( "count" ).toString());
	    	     }
	    	     return count;
	    }
	
}
