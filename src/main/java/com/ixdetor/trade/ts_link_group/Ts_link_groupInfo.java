/*
 * Link-group operations following the same pattern as Ts_custclassInfo. SysMap-facing insert,
 * update and delete copy request values into a Ts_link_group bean or split a key list, run a named
 * statement through DbmInterf, and report result_code "0" or "1" in the returned map. Reads go
 * through the QueryList field: a paged list with page-to-offset conversion, a row count, a
 * single-key lookup, and two builders that turn rows into HTML option elements escaped by
 * escapeHtml.
 */
package com.ixdetor.trade.ts_link_group;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ts_link_groupInfo implements TradeInterf{
 	QueryList queryList = new QueryList();
	 
 	 /**
 	  * Copies group_id, group_name and remark from the request into the bean and turns an
 	  * ApplicationException into result_code "1".
 	  */
 	 public SysMap insert(DbmInterf dbmMgr, SysMap map){
	 
 		 	Ts_link_group ts_link_group = new Ts_link_group ();
	          
	          ts_link_group.setGroup_id(map.getString("group_id")); 
	             
	          ts_link_group.setGroup_name(map.getString("group_name")); 
	             
	          ts_link_group.setRemark(map.getString("remark")); 
	             
		   	String result_code="0";
		    try{
		       insert(dbmMgr,ts_link_group);
		    }catch(ApplicationException e){
		     e.printStackTrace();
		     result_code="1";
		    }
		    map.setString("result_code",result_code);
		    return map;
	  }
	  public void  insert(DbmInterf dbmMgr, Ts_link_group ts_link_group ) throws ApplicationException {
	      dbmMgr.update("insertTs_link_group",ts_link_group);
	  }
	  /**
	   * pkid is a "|"-joined key list: empty pieces are skipped, and the first failing delete ends
	   * the loop for the remaining keys.
	   */
	  public SysMap delete(DbmInterf dbmMgr,SysMap map){
		  String pkid_string= map.getString("pkid");
		  String result_code="0";
		  try{
			 if(!pkid_string.equals("")){
				 String[] pkStr = pkid_string.split("\\|");
				 for(int i=0;i<pkStr.length;i++){
					 if(!pkStr[i].equals("")){
						 delete(dbmMgr,pkStr[i]);
					 }

			 	 }
			}
		  }catch(ApplicationException e){
			  e.printStackTrace();
			  result_code="1";
		  }
		  map.setString("result_code",result_code);
		  return map;
	  }
	  public void  delete(DbmInterf dbmMgr,String  pkid)throws ApplicationException { 
	     dbmMgr.update("deleteTs_link_group",pkid);
	  }
	  /**
	   * Unlike Ts_custclassInfo.update, all three fields are copied without a null check, so an
	   * absent key reaches updateTs_link_group as whatever getString returns for it.
	   */
	  public SysMap update(DbmInterf dbmMgr, SysMap map){
	
		  	Ts_link_group ts_link_group = new Ts_link_group ();
		          
		           ts_link_group.setGroup_id(map.getString("group_id")); 
		           
		           ts_link_group.setGroup_name(map.getString("group_name")); 
		           
		           ts_link_group.setRemark(map.getString("remark")); 
		           
		           	String result_code="0";
			        try{
			           update(dbmMgr,ts_link_group);
			        }catch(ApplicationException e){
			         e.printStackTrace();
			         result_code="1";
			        }
			        map.setString("result_code",result_code);
			        return map;
	  }
	  public void update(DbmInterf dbmMgr,Ts_link_group ts_link_group) throws ApplicationException{
		   dbmMgr.update("updateTs_link_group",ts_link_group);
	  }

	/**
	 * Converts a page number to a row offset, e.g. page 2 with limit 15 gives 15, while 0 and 1
	 * both give 0. The offset and limit are stored into the caller's Hashtable.
	 */
	@SuppressWarnings("unchecked")
	public List getListByPage(Object obj,int start,int limit) {
		  Hashtable ts_link_group=(Hashtable)obj;
		  if(start == 0){
		  	start = 0 ;
		  }else{
		  	start = (start-1)* limit;
		  }
		  ts_link_group.put("start",start);
		  ts_link_group.put("limit",limit);
		  return queryList.getList("getListByTs_link_groupPage",ts_link_group);
	}
	/**
	 * Takes the count column of the first row; it is 0 when there are no rows or the value is null
	 * or empty, and a non-numeric value makes parseInt throw.
	 */
	@SuppressWarnings("unchecked")
	public int getCountByObj(Object obj){
		  Hashtable ts_link_group =	(Hashtable)obj;
		  List list =	queryList.getList("getCountByObjTs_link_group",ts_link_group);
		  int count=0;
		  if(list!=null&&list.size()>0){
			  Hashtable newsMap = (Hashtable)list.get(0);
			  if(newsMap.get("count") != null &&!newsMap.get("count").toString().equals("")){
			  	count=Integer.parseInt(newsMap.get("count").toString());
			  }
		   }
		return count;
	}
	@SuppressWarnings("unchecked")
	public List getListByPk(String pk){
		return queryList.getList("getTs_link_groupByPk",pk);
	}
	
	/**
	 * Emits an option per row of the paged query. The selected row is the one whose group_id
	 * equals the request's group_id, or "" when that key is absent. Values go in double-quoted
	 * attributes, which escapeHtml covers by encoding the double quote.
	 */
	@SuppressWarnings("unchecked")
	public String getListByObj(Object obj){
		Hashtable params = (Hashtable)obj;
		String up_group_id="";
		if(params.get("group_id") != null) up_group_id = params.get("group_id").toString();
		List list =	queryList.getList("getListByTs_link_groupPage",params);
		String selectString="";
		String group_id="";
		String group_name="";
		String remark="";
		int listsize=0;
		if(list!=null&&list.size()>0){
			listsize=list.size();
			for (int i=0;i<list.size();i++)
			{
		        Hashtable map=(Hashtable)list.get(i);
			    group_id="";
				group_name="";
				remark="";
				if(map.get("group_id")!=null)group_id=map.get("group_id").toString();
				if(map.get("group_name")!=null){
					group_name=map.get("group_name").toString();
					// Labels are cut to their first 20 characters before escaping, so an entity
					// such as "&amp;" is never split.
					if(group_name.length()>20){
						group_name=group_name.substring(0,20);
					}
				}
			    if(map.get("remark")!=null)remark=map.get("remark").toString();	
			    if (up_group_id.equals(group_id))
				{
					selectString = selectString + "<option selected value=\"" + escapeHtml(group_id) + "\">" + escapeHtml(group_name) +"</option>";					
				}
			    else
			    {
			    	selectString = selectString + "<option value=\"" + escapeHtml(group_id) + "\">" + escapeHtml(group_name) +"</option>";
			    }
			}
		}		
		return selectString;
	}
	
	/**
	 * 获取属性值，下拉选择类型的
	 * @param param_attr：属性
	 * @param paraKey：属性key
	 * @param paraValue：属性value
	 * @return
	 */
	public String getSelectItemByID(String param_attr, String paraKey,String paraValue)
	{
		String selectItems="";
		Map comm = new Hashtable();
		
		comm.put("param_attr", param_attr);
		 
		// Rows come from the common-parameter lookup filtered by param_attr. paraKey and paraValue
		// name the columns read from each row as option value and label, and a missing column
		// gives "".
		List list = queryList.getList("getCommparaByParam_attr",comm);
		Hashtable objMap=new Hashtable();
		
		String sKey = "";//属性key
		String sValue = "";//属性value
		
		if(list!=null&&list.size()>0){
			
			for(int i=0;i<list.size();i++){
				
				objMap=(Hashtable)list.get(i);
				sKey="";
				sValue="";
				if(objMap.get(paraKey)!=null)sKey=objMap.get(paraKey).toString();
				if(objMap.get(paraValue)!=null)sValue=objMap.get(paraValue).toString();
				

				if (paraKey.equals(sKey))
				{					
					selectItems = selectItems + "<option selected value=\"" + escapeHtml(sKey) + "\">" + escapeHtml(sValue) + "</option>";
				}
				else
				{
				
					selectItems = selectItems + "<option value=\"" + escapeHtml(sKey) + "\">" + escapeHtml(sValue) + "</option>";
				}
			}
		}
			
		
		return selectItems;
	}

	/**
	 * Same five-character encoding as in Ts_custclassInfo: & < > " and ' become entities, and null
	 * becomes "".
	 */
	private static String escapeHtml(String s){
		if(s == null) return "";
		StringBuffer sb = new StringBuffer(s.length());
		for(int i=0;i<s.length();i++){
			char c = s.charAt(i);
			switch(c){
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
}
