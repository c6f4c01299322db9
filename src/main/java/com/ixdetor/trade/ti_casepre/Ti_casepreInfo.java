/*
 * Maps request fields held in a SysMap onto Ti_casepre entities and runs named statements through
 * DbmInterf to insert, delete, change state and update. Each of these writes the outcome back into
 * the same map as result_code, "0" for success or "1" after an ApplicationException. The
 * SysMap-taking methods catch that exception themselves, while the entity- or key-taking overloads
 * let it propagate to them. Reads go by statement name through the shared QueryList instance: a
 * paged list, a count, and a lookup by key.
 */
package com.ixdetor.trade.ti_casepre;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;

/***ti_casepre 表的单表操作
 */

public class Ti_casepreInfo implements TradeInterf  {
  
   QueryList queryList = new QueryList(); 

	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
	  
        Ti_casepre ti_casepre = new Ti_casepre();
     	ti_casepre.setId(map.getString("id"));
     	ti_casepre.setTittle(map.getString("tittle"));
     	ti_casepre.setContent(map.getString("content"));
     	ti_casepre.setArea_name(map.getString("area_name"));
     	ti_casepre.setIn_date(map.getString("in_date"));
     	ti_casepre.setState(map.getString("state"));
     	ti_casepre.setSrc_url(map.getString("src_url"));
     	 
       	// Starts as success. Only an ApplicationException from the insert turns it into "1", and
       	// the map is returned either way, so the caller reads the outcome from result_code.
       	String result_code ="0";
       	try {
	 		insert(dbmMgr, ti_casepre);
	 	} catch (ApplicationException e) {
	 		e.printStackTrace();
	 		result_code ="1";
	 	}
       	map.setString("result_code", result_code);
    	return map;
	}
	 
    public void insert(DbmInterf dbmMgr, Ti_casepre ti_casepre)throws ApplicationException {
            dbmMgr.update("insertTi_casepre", ti_casepre);
    }

	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		String pkid_string = map.getString("pkid");
		String result_code ="0";
		try {
			if (!pkid_string.equals("")) {
				String[] pkStr = pkid_string.split("\\|"); //主键以 | 分隔
				for (int i = 0; i < pkStr.length; i++) {
					// Empty pieces are skipped, so "a||b" deletes only a and b. The first failing
					// delete leaves the loop through the catch, so the keys after it are not
					// tried.
					if(!pkStr[i].equals(""))
					  this.delete(dbmMgr, pkStr[i]); 
				} 
			} 
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code ="1";
		}
		map.setString("result_code", result_code);
		return map; 
	}
	
	
	public SysMap alterStates(DbmInterf dbmMgr, SysMap map){
		 String pkid_string = map.getString("pkid");
			String result_code ="0";
			try {
				if (!pkid_string.equals("")) {
					String[] pkStr = pkid_string.split("\\|"); //主键以 | 分隔
					// One entity is reused for every key, with id and state overwritten on each
					// pass before its update, so every listed row gets the same state from the
					// map.
					Ti_casepre casepre = new Ti_casepre();
					for (int i = 0; i < pkStr.length; i++) {
						casepre.setId(pkStr[i]);
						casepre.setState(map.getString("state"));
						
						if(!pkStr[i].equals(""))
						  this.update(dbmMgr, casepre); 
					} 
				} 
			} catch (ApplicationException e) {
				e.printStackTrace();
				result_code ="1";
			}
			map.setString("result_code", result_code);
			return map; 
		 
	}

    public void delete(DbmInterf dbmMgr, String pkid) throws ApplicationException {
            dbmMgr.update("deleteTi_casepre", pkid);
    }


	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		
		// Only id and state are copied, so this is a state change for a single row and the other
		// fields on the entity stay null.
		Ti_casepre ti_casepre=new Ti_casepre();
		 	ti_casepre.setId(map.getString("id"));
		 	ti_casepre.setState(map.getString("state"));
		 	String result_code ="0";
		 	try {
		 		update(dbmMgr, ti_casepre);
		 	} catch (ApplicationException e) {
		 		e.printStackTrace();
		 		result_code ="1";
		 	}
		 	map.setString("result_code", result_code);
		 	return map;
	}
  
	

	 

	public void update(DbmInterf dbmMgr, Ti_casepre ti_casepre) throws ApplicationException {
		
		dbmMgr.update("updateTi_casepre", ti_casepre);
	}
	

	public List getListByPage(Object obj,int start,int limit){
		 
		Hashtable ti_casepre = (Hashtable)obj; 
		// start is taken as a page number and turned into a row offset: page 3 with limit 10 gives
		// 20, and both 0 and 1 give 0. Both values are put into the caller's Hashtable, so this
		// call changes it.
		if(start==0){
			start=0;
        }else{
        	start=(start-1)*limit;
        } 
        ti_casepre.put("start",start);
        ti_casepre.put("limit",limit);

        List list = queryList.getList("getListByTi_caseprePage", ti_casepre) ;		 
		return list;
	}
	
	public int getCountByObj(Object obj){
		Hashtable ti_casepre = (Hashtable)obj; 
		List list = queryList.getList("getCountByObjTi_casepre", ti_casepre) ;
		int count=0;
		// The count is read from the "count" column of the first row. No rows, a null value or an
		// empty value all give 0.
		if(list!=null&&list.size()>0){
			Hashtable newsMap = (Hashtable)list.get(0);
			if(newsMap.get("count")!=null &&!newsMap.get("count").toString().equals("")){
				count = Integer.parseInt(newsMap.get("count").toString());
			}
		} 

		return count;
	}
	
	
 
	   
	public List getListByPk(String pk){
		
		List list = queryList.getList("getTi_casepreByPk", pk) ;
		return list;
	}
	   
}
