/*
 * Manages organization records that form a tree through up_org_id and are scoped by a customer id.
 * It inserts and updates from a SysMap, deletes whole subtrees, pages and counts, and answers
 * child, name and parent lookups. Writes go through the DbmInterf passed in and report result_code
 * "0" or "1" in the returned map, while reads go through the queryList field. Deletion relies on
 * getAllCatAttr, which walks the tree through getSonById and checkSonById.
 */
package com.ixdetor.trade.ti_organize;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_organizeInfo implements TradeInterf{
	
	QueryList queryList=new QueryList();
	
	/**
	 * cust_id comes from session_cust_id rather than from a cust_id request field, while org_id is
	 * taken from the request as given.
	 */
	public SysMap insert(DbmInterf dbmMgr,SysMap map){
	
		Ti_organize ti_organize = new Ti_organize();		

		ti_organize.setCust_id(     map.getString("session_cust_id"));
		ti_organize.setOrg_id(      map.getString("org_id"));
		ti_organize.setOrg_name(    map.getString("org_name"));
		ti_organize.setUp_org_id(   map.getString("up_org_id"));
		ti_organize.setOrg_class(   map.getString("org_class"));
		ti_organize.setOrg_desc(    map.getString("org_desc"));
		ti_organize.setRemark(      map.getString("remark"));
		
		
	
		String result_code = "0";                                                                                                                                                                                   
		try                                                                                                                                
		{                                                                                                                                  
			insert(dbmMgr,ti_organize);                                                                               
        }                                                                                                                                  
        catch (ApplicationException e)                                                                                                     
        {  
            e.printStackTrace();                                                                                                                                                                            
            result_code = "1";                                                                                                             
        }                                                                                                                                  
        
		map.setString("result_code", result_code);          
		
		return map;
	}
	
	public void insert(DbmInterf dbmMgr,Ti_organize ti_organize)
	throws ApplicationException{
		dbmMgr.update("insertTi_organize",ti_organize);
	}
	
	/**
	 * For each non-empty id in the '|'-separated pkid value, the id and all its descendants are
	 * gathered into one '|'-terminated string before the delete loop starts. With pkid "A", where
	 * A has children B and C and B has child D, org_ is "A|B|D|C|", so each node comes before its
	 * descendants. Ids are not de-duplicated.
	 */
	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		String pkid_string = map.getString("pkid");
		
        String result_code="0";
		String org_ids = "";
		try{
			if(!pkid_string.equals("")){
 	 		    String[] pkStr = pkid_string.split("\\|");
 	 		   StringBuffer org_=new StringBuffer();
 	        	for(int i=0;i<pkStr.length;i++){ 	        		
 	        		if(!pkStr[i].equals("")){
 	        			org_.append(pkStr[i]+"|");
 	        		    org_.append(getAllCatAttr(pkStr[i]));
 	        		}
 	        	}
 	        	org_ids = org_.toString();
 	        	// split drops the trailing empty piece, so the example deletes run in the order A,
 	        	// B, D, C. The first ApplicationException stops the remaining deletes.
 	        	String[] orgIds = org_.toString().split("\\|");
 	        	for(String id:orgIds)
 	        		delete(dbmMgr,id);
 	        	
 	        }
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code="1";
		}
		// org_ids is written even when a delete failed, and it holds every id that was gathered.
		map.setString("org_ids", org_ids);
		map.setString("result_code", result_code);
		return map;
	}
	
	/**
	 * Depth-first walk that returns every descendant of pk, each followed by '|', in the order
	 * getSonById returns the children; a leaf gives "". A row with a missing or empty org_id is
	 * skipped together with everything below it.
	 */
	public String getAllCatAttr(String pk){
        StringBuffer catAttr = new StringBuffer();
        List sonlist = getSonById(pk);
        if(sonlist!=null && sonlist.size()>0){
	        for(int i=0;i<sonlist.size();i++){
	        	Hashtable  sonMap = (Hashtable)sonlist.get(i);
	        	String org_id ="";
	        	if(sonMap.get("org_id")!=null)
	        		org_id = sonMap.get("org_id").toString();
	        	if(!org_id.equals("")){
	        		catAttr.append(org_id+"|");
	        		// checkSonById runs a separate query to decide whether to recurse; a node with
	        		// no children would only add an empty string.
	        		if(checkSonById(org_id)){
	        			catAttr.append(getAllCatAttr(org_id));
	        		}
	        	}
	        }
        }
        return catAttr.toString();
    }
	
	public void delete(DbmInterf dbmMgr,String pkid)throws ApplicationException{
		dbmMgr.update("deleteTi_organize",pkid);
	}
	
	/**
	 * Returns the direct child rows of pk, which getAllCatAttr reads for org_id.
	 */
	public List getSonById(String pk){
 		return queryList.getList("checkTi_OrganizeSonByPk",pk);
 	}
	
	/**
	 * Uses the same field mapping as insert, including cust_id taken from session_cust_id.
	 */
	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		Ti_organize ti_organize = new Ti_organize();
		
		ti_organize.setCust_id(     map.getString("session_cust_id"));
		ti_organize.setOrg_id(      map.getString("org_id"));
		ti_organize.setOrg_name(    map.getString("org_name"));
		ti_organize.setUp_org_id(   map.getString("up_org_id"));
		ti_organize.setOrg_class(   map.getString("org_class"));
		ti_organize.setOrg_desc(    map.getString("org_desc"));
		ti_organize.setRemark(      map.getString("remark"));
 		
        String result_code="0";
		try{
			update(dbmMgr,ti_organize);
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code="1";
		}
		map.setString("result_code", result_code);
		return map;
	}
	
	public void update(DbmInterf dbmMgr,Ti_organize ti_organize)throws ApplicationException{
		dbmMgr.update("updateTi_organize",ti_organize);
	}
	
	/**
	 * Turns the 1-based page number into a row offset: page 4 with limit 20 gives 60, and 0 or 1
	 * give 0. It writes start and limit into the caller's Hashtable.
	 */
	public List	getListByPage(Object obj,int start,int limit){
		Hashtable params=(Hashtable)obj;
 	    if(start == 0){
 	        start=0;
 	    }else{
 	        start = (start-1) * limit;
 	    }
 	   	params.put("start",start);
 		params.put("limit",limit);
 		return queryList.getList("getTi_organizeList",params);
	}
	
	/**
	 * Takes the count column of the first row; no rows, or a missing or empty value, give 0.
	 */
	public int getCountByObj(Object obj){
		Hashtable params=(Hashtable)obj;
		List list=queryList.getList("getTi_organizeCount",params);
		int count=0;
		if(list!=null&&list.size()>0){
 	    	Hashtable newsMap = (Hashtable)list.get(0);
 	        if(newsMap.get("count")!=null&&!newsMap.get("count").toString().equals(""))
 	        count=Integer.parseInt(newsMap.get("count").toString());
 	   }
	   return count;
	}
  
    public List	getListByPk(String pk){
    	return queryList.getList("getTi_organizeByPk",pk);
    }
    
    /**
     * Returns 1 if the customer has at least one organization under up_org_id and 0 otherwise, not
     * the number of children.
     */
    public int checkChildren(String cust_id,String up_org_id){
    	Ti_organize ti_organize = new Ti_organize();
    	ti_organize.setCust_id(cust_id);
    	ti_organize.setUp_org_id(up_org_id);
    	List list = queryList.getList("check_Children",ti_organize);
    	int size = 0;
    	if(list!=null && list.size()>0){
    		size = 1;
    	}
    	return size;
    }
    
    /**
     * Returns 1 when an organization with this customer, name and class is found, otherwise 0; the
     * row count itself is not kept.
     */
    public int judgeOrganizeByName(String cust_id,String org_name,String org_class){
    	Ti_organize ti_organize = new Ti_organize();
    	ti_organize.setCust_id(cust_id);
    	ti_organize.setOrg_name(org_name);
    	ti_organize.setOrg_class(org_class);
    	List list = queryList.getList("judge_Organize_Name",ti_organize);
    	int size = 0;
    	if(list!=null && list.size()>0){
    		size = 1;
    	}
    	return size;
    }
    
    /**
     * Lists the direct children of up_org_id as option tags with none selected, using the same
     * check_Children query as checkChildren. A missing id or name becomes an empty string before
     * escaping.
     */
    public String getOrganizeByUpIdSelect(String cust_id,String up_org_id){
    	
    	Ti_organize ti_organize = new Ti_organize();
    	ti_organize.setCust_id(cust_id);
    	ti_organize.setUp_org_id(up_org_id);
    	List orglist = queryList.getList("check_Children",ti_organize);
    	String org_id = "";
    	String org_name = "";
    	String org_select = "";
    	if(orglist!=null&&orglist.size()>0){
    		for(int i=0;i<orglist.size();i++){
    			Hashtable  map = (Hashtable)orglist.get(i);
    			org_id = "";
    			org_name = "";
    			if(map.get("org_name")!=null)
    				org_name = map.get("org_name").toString();
    			if(map.get("org_id")!=null)
    				org_id = map.get("org_id").toString();
    			org_select+="<option value=\""+escapeHtml(org_id)+"\">"+escapeHtml(org_name)+"</option>";
    		}
    	}
    	return org_select;
    }
    
    /**
     * Replaces < > & " and ' with entities so each value stays text within the option tag and its
     * quoted value attribute.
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
    
    /**
     * Maps each child org_id to its org_name; a later row with the same org_id replaces an earlier
     * one.
     */
    public Hashtable getOrganizeByUpId(String cust_id,String up_org_id){
    	
    	Hashtable orgMap = new Hashtable();
    	Ti_organize ti_organize = new Ti_organize();
    	ti_organize.setCust_id(cust_id);
    	ti_organize.setUp_org_id(up_org_id);
    	List list = queryList.getList("check_Children",ti_organize);
    	if(list!=null && list.size()>0){
    		for(int i=0;i<list.size();i++){
    			Hashtable map = (Hashtable)list.get(i);
    			String org_id = map.get("org_id").toString();
    			String org_name = map.get("org_name").toString();
    			orgMap.put(org_id, org_name);
    		}
    	}
		
    	return orgMap;
    }
    
    /**
     * True when check_org_Son returns any row for pk; getAllCatAttr uses this to decide whether to
     * descend.
     */
    public Boolean checkSonById(String pk){
 		List catList = queryList.getList("check_org_Son", pk);
 		if(catList!=null && catList.size()>0){
 			return true;
 		}else{
 			return false;
 		}
    }
    
    /**
     * Returns org_name from the first matching row, or an empty string when there is no row or the
     * column is null.
     */
    public String getOrgNameById(String org_id){
    	List orgList = queryList.getList("get_OrgName_Id", org_id);
    	String org_name = "";
    	Hashtable orgMap = new Hashtable();
    	if(orgList!=null&&orgList.size()>0){
    		orgMap = (Hashtable)orgList.get(0);
    		if(orgMap.get("org_name")!=null){
    			org_name = orgMap.get("org_name").toString();
    		}
    	}
    	return org_name;
    }
    
    /**
     * Returns the parent id from the first matching row, or an empty string when org_id has no row
     * or no up_org_id is stored.
     */
    public String getUp_org_id(String org_id){
		String up_org_id = "";
		List Idlist = queryList.getList("getUp_org_id",org_id);
 		if(Idlist!=null && Idlist.size()>0){
 			Map chmap = (Hashtable) Idlist.get(0);
 			if(chmap.get("up_org_id")!=null)
 				up_org_id = chmap.get("up_org_id").toString();
 		}
 		return up_org_id;
 	}
	
}
