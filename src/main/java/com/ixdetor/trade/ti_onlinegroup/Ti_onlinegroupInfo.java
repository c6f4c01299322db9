/*
 * Handles create, update, delete and query requests for online groups, copying request values from
 * a SysMap into a Ti_onlinegroup bean or passing a Hashtable of criteria to named statements. Each
 * SysMap method writes result_code into the map it returns: "0" when no ApplicationException was
 * raised and "1" otherwise. Reads go through the queryList field, and writes go through the
 * DbmInterf passed in on each call.
 */
package com.ixdetor.trade.ti_onlinegroup;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.RandomID;

import java.util.Hashtable;
import java.util.List;

public class Ti_onlinegroupInfo implements TradeInterf {
	QueryList queryList=new QueryList();
	
	/**
	 * The group id is generated with RandomID rather than read from the map, so any group_id in
	 * the request is ignored. Unlike update, insert never sets enabled.
	 */
	public SysMap insert(DbmInterf dbmMgr,SysMap map){
		Ti_onlinegroup ti_onlinegroup = new Ti_onlinegroup();		
		RandomID random = new RandomID();
		
		ti_onlinegroup.setGroup_id(random.GenTradeId());
		ti_onlinegroup.setGroup_name(map.getString("group_name"));
		ti_onlinegroup.setGroup_type(map.getString("group_type"));
				ti_onlinegroup.setRemark(map.getString("remark"));
				ti_onlinegroup.setOperator_id(map.getString("operator_id"));
				
		String result_code="0";
		try{
			insert(dbmMgr,ti_onlinegroup);
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code="1";
		}
		map.setString("result_code", result_code);
		return map;
	}
	
	public void insert(DbmInterf dbmMgr,Ti_onlinegroup ti_onlinegroup)throws ApplicationException{
		dbmMgr.update("insertTi_onlinegroup",ti_onlinegroup);
	}

	/**
	 * pkid holds one or more ids joined by '|'. For "a||b" the split yields a, an empty piece and
	 * b, and only a and b are deleted. The first ApplicationException ends the loop, so ids after
	 * it are never tried.
	 */
	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		String pkid_string = map.getString("pkid");
		String result_code="0";
		try{
			if(!pkid_string.equals("")){
 	 		    String[] pkStr = pkid_string.split("\\|");
 	        	for(int i=0;i<pkStr.length;i++){
 	        		if(!pkStr[i].equals(""))
 	        		  delete(dbmMgr,pkStr[i]);
 	        	}
 	        }
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code="1";
		}
		map.setString("result_code", result_code);
		return map;
	}
	
	public void delete(DbmInterf dbmMgr,String pkid)throws ApplicationException{
		dbmMgr.update("deleteTi_onlinegroup",pkid);
	}

	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		Ti_onlinegroup ti_onlinegroup = new Ti_onlinegroup();
		ti_onlinegroup.setGroup_id(map.getString("group_id"));
		ti_onlinegroup.setGroup_name(map.getString("group_name"));
		ti_onlinegroup.setGroup_type(map.getString("group_type"));
		ti_onlinegroup.setRemark(map.getString("remark"));
		ti_onlinegroup.setEnabled(map.getString ("enabled"));
		ti_onlinegroup.setOperator_id(map.getString("operator_id"));
        String result_code="0";
		try{
			update(dbmMgr,ti_onlinegroup);
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code="1";
		}
		map.setString("result_code", result_code);
		return map;
	}
	
	public void update(DbmInterf dbmMgr,Ti_onlinegroup ti_onlinegroup)throws ApplicationException{
		dbmMgr.update("updateTi_onlinegroup",ti_onlinegroup);
	}
	
	/**
	 * start arrives as a 1-based page number and becomes a row offset: page 3 with limit 10 gives
	 * (3-1)*10 = 20, while 0 and 1 both give 0. The offset and limit are written into the caller's
	 * Hashtable, so the call changes that map.
	 */
	public List	getListByPage(Object obj,int start,int limit){
		Hashtable ti_onlinegroup=(Hashtable)obj;
 	    if(start == 0){
 	        start=0;
 	    }else{
 	        start = (start-1) * limit;
 	    }
 	   	ti_onlinegroup.put("start",start);
 		ti_onlinegroup.put("limit",limit);
 		return queryList.getList("getListByTi_onlinegroupPage",ti_onlinegroup);
	}
	
	/**
	 * Reads the count column of the first returned row. No rows, a missing value or an empty
	 * string all give 0, and a non-numeric value makes Integer.parseInt throw.
	 */
	public int getCountByObj(Object obj){
		Hashtable ti_onlinegroup=(Hashtable)obj;
		List list=queryList.getList("getCountByObjTi_onlinegroup",ti_onlinegroup);
		int count=0;
		if(list!=null&&list.size()>0){
 	    	Hashtable newsMap = (Hashtable)list.get(0);
 	        if(newsMap.get("count")!=null&&!newsMap.get("count").toString().equals(""))
 	        count=Integer.parseInt(newsMap.get("count").toString());
 	   }
	   return count;
	}
  
    public List	getListByPk(String pk){
    	return queryList.getList("getTi_onlinegroupByPk",pk);
    }
    
    /**
     * Builds one option tag per group row and marks as selected the row whose group_id equals the
     * argument. A missing group_id or group_name becomes an empty string, so passing "" selects
     * every row that lacks an id. No rows give "".
     */
    public String getSelectItem(String group_id) { 
 		String selectItems = "";
 		List	list = queryList.getList("getSelectItemByGroupID");
 		Hashtable objMap = new Hashtable();
 		String sKey = "";
 		String sValue = "";
 		if( list!=null && list.size()>0 ){
 		    for(int i=0;i<list.size();i++){
 		    	objMap = (Hashtable)list.get(i);
 		    	sKey = "";
 		    	sValue = "";
 		    	if(objMap.get("group_id")!=null)
 		    		sKey = objMap.get("group_id").toString();
 		    	if(objMap.get("group_name")!=null)
 		    		sValue = objMap.get("group_name").toString();
 		    	if(group_id.equals(sKey))
 		    		selectItems+="<option selected value=\""+escapeHtml(sKey)+"\">"+escapeHtml(sValue)+"</option>";
 		    	else
 		    		selectItems+="<option value=\""+escapeHtml(sKey)+"\">"+escapeHtml(sValue)+"</option>";
 		    }
 		}
        return selectItems;
 	}

    /**
     * Replaces each of < > & " ' with its entity so the value reads as text inside the option tag
     * and its quoted value attribute; for example a "b" & c becomes a &quot;b&quot; &amp; c.
     */
    private static String escapeHtml(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            switch (c) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
