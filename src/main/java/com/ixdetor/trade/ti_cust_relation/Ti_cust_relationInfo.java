/*
 * Builds a Ti_cust_relation from request fields and runs named insert, update and delete
 * statements through the DbmInterf passed in, recording "0" or "1" in result_code of the returned
 * inMap. Read methods run named queries through this instance's QueryList; the paged list writes a
 * start offset and limit into the caller's map first. Only ApplicationException is turned into a
 * result code; anything else propagates.
 */
package com.ixdetor.trade.ti_cust_relation;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_cust_relationInfo  implements TradeInterf{
	QueryList queryList = new QueryList();
	public SysMap insert(DbmInterf dbmMgr,SysMap inMap) {
			Ti_cust_relation ti_cust_relation = new Ti_cust_relation();
					
		ti_cust_relation.setRelation_id((  String ) inMap.getString( "relation_id" ));
		ti_cust_relation.setCust_id_a((  String ) inMap.getString( "cust_id_a" ));
		ti_cust_relation.setCust_id_b((  String ) inMap.getString( "cust_id_b" ));
		ti_cust_relation.setType_a((  String ) inMap.getString( "type_a" ));
		ti_cust_relation.setType_b((  String ) inMap.getString( "type_b" ));
		ti_cust_relation.setIn_date((  String ) inMap.getString( "in_date" ));
		ti_cust_relation.setUser_id((  String ) inMap.getString( "user_id" ));
		
		// Becomes "1" only when the insert statement throws ApplicationException.
		String result_code = "0";
		try 
		{
			this.insert(dbmMgr, ti_cust_relation);	
		} 
		catch( com.ixdetor.frame.exp.ApplicationException e) 
		{
			e.printStackTrace();
			result_code = "1";
		}
		inMap.setString( "result_code", result_code );
		return inMap;		
	}

	
	public void insert(DbmInterf dbmMgr, Ti_cust_relation ti_cust_relation) throws com.ixdetor.frame.exp.ApplicationException 
	{
		dbmMgr.update("insertTi_cust_relation", ti_cust_relation);
	}
	
	
	public SysMap delete(DbmInterf dbmMgr, SysMap inMap) {
		 String pkid_string = (String) inMap.getString("pkid");
		 String result_code = "0";
		 try{
				// pkid is a "|"-separated list of relation ids; an empty string deletes nothing
				// and reports success.
				if(!pkid_string.equals("")){  //如果字符串不为空，说明有多行数据被选择
					String[] pkStr =	pkid_string.split("\\|"); //分割取得数组
					for(int i=0;i<pkStr.length;i++){
						if(!pkStr[i].equals("")){
							// Empty pieces such as the middle of "a||b" are skipped; the first
							// failure stops the loop, leaving later ids untouched.
							delete(dbmMgr,pkStr[i]);  
						}
					}
				}
		}catch( com.ixdetor.frame.exp.ApplicationException e){
			e.printStackTrace();
			result_code = "1";
		}
		// Only result_code is added to the map on delete.
		inMap.setString( "result_code", result_code );
		return inMap;
	}
	public void delete(DbmInterf dbmMgr, String pkid) throws com.ixdetor.frame.exp.ApplicationException
	{
		dbmMgr.update("deleteTi_cust_relation", pkid);
	}
	
	public SysMap update(DbmInterf dbmMgr,SysMap inMap) {
		
		Ti_cust_relation ti_cust_relation = new Ti_cust_relation();
						
		ti_cust_relation.setRelation_id((  String ) inMap.getString( "relation_id" ));
		ti_cust_relation.setCust_id_a((  String ) inMap.getString( "cust_id_a" ));
		ti_cust_relation.setCust_id_b((  String ) inMap.getString( "cust_id_b" ));
		ti_cust_relation.setType_a((  String ) inMap.getString( "type_a" ));
		ti_cust_relation.setType_b((  String ) inMap.getString( "type_b" ));
		ti_cust_relation.setIn_date((  String ) inMap.getString( "in_date" ));
		ti_cust_relation.setUser_id((  String ) inMap.getString( "user_id" ));
		
				
		String result_code ="0";
		try 
		{
			this.update(dbmMgr, ti_cust_relation);	
		} 
		catch( com.ixdetor.frame.exp.ApplicationException e) 
		{
			e.printStackTrace();
			result_code = "1";
		}
		inMap.setString( "result_code", result_code );
		return inMap;
		
	}
	
	public void update(DbmInterf dbmMgr, Ti_cust_relation ti_cust_relation) throws com.ixdetor.frame.exp.ApplicationException 
	{
		dbmMgr.update("updateTi_cust_relation", ti_cust_relation);
	}
	
	
	public List getListByPage(Object obj,int i,int rowsum)					
	{	
		 Map  ti_cust_relation = (Hashtable) obj;
		 // Page 0 or 1 maps to offset 0; otherwise (page-1)*rowsum, so page 4 with 25 rows gives
		 // 75.
		 if(i==0){
			 i = 0;
		 }else{
			 i = (i-1)*rowsum;
		 }
		 // The caller's Hashtable is modified in place.
		 ti_cust_relation.put("start",i);
		 ti_cust_relation.put("limit",rowsum);
		return queryList.getList("getListByTi_cust_relationPage",ti_cust_relation);
	}

	public int getCountByObj(Object obj)
	{	
		 Map  ti_cust_relation = (Hashtable) obj;
		// The statement receives the original object, which is the same map as the cast above.
		List list = queryList.getList("getCountByObjTi_cust_relation", obj);
		int count = 0;
		// A null or empty result, or a blank count, yields 0; a non-numeric count throws
		// NumberFormatException.
		if ((list != null) &&(list.size()>0)){
			Hashtable newsMap = (Hashtable) list.get(0);
			if( newsMap.get( "count" ) != null && (!newsMap.get( "count" ).toString().equals("")))
				count = Integer.parseInt(newsMap.get( "count" ).toString());
		}
		return count;
	}
	
	public List getListByPk(String pk)					
    {	
		return queryList.getList("getTi_cust_relationByPk",pk);
    }
	
}
