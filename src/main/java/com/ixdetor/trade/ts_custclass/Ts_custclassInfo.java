/*
 * Customer-class operations along two data paths. Writes turn SysMap request values into a
 * Ts_custclass bean or a Hashtable and run named update statements through the supplied DbmInterf.
 * Reads run named queries through the shared QueryList field and reshape the Hashtable rows they
 * return. Each SysMap-facing write catches ApplicationException, prints it and puts result_code
 * "0" or "1" back into the same map it returns. Read helpers turn rows into a count, a
 * code-to-name map, a single name or HTML option elements, with values passed through escapeHtml.
 */
package com.ixdetor.trade.ts_custclass;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ts_custclassInfo implements TradeInterf{
 	QueryList queryList = new QueryList();
	 
 	 /**
 	  * Copies six request keys straight into the bean, then delegates to the bean-level insert
 	  * below. A failure is not propagated; it only leaves result_code at "1".
 	  */
 	 public SysMap insert(DbmInterf dbmMgr, SysMap map){
	 
 		 	Ts_custclass ts_custclass = new Ts_custclass ();
	          
	          ts_custclass.setCust_class(map.getString("cust_class")); 
	             
	          ts_custclass.setCust_class_name(map.getString("cust_class_name")); 
	             
	          ts_custclass.setClass_type(map.getString("class_type")); 
	             
	          ts_custclass.setCust_oper_person(map.getString("cust_oper_person")); 
	             
	          ts_custclass.setCust_oper_date(map.getString("cust_oper_date")); 
	             
	          ts_custclass.setRemark(map.getString("remark")); 
	             
		   	String result_code="0";
		    try{
		       insert(dbmMgr,ts_custclass);
		    }catch(ApplicationException e){
		     e.printStackTrace();
		     result_code="1";
		    }
		    map.setString("result_code",result_code);
		    return map;
	  }
	  public void  insert(DbmInterf dbmMgr, Ts_custclass ts_custclass ) throws ApplicationException {
	      dbmMgr.update("insertTs_custclass",ts_custclass);
	  }
	  /**
	   * pkid holds several keys joined by "|", so "A1||B2" deletes A1 then B2 and skips the empty
	   * piece. The catch sits outside the loop, so the first failing delete ends it and the keys
	   * after it are not attempted.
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
	     dbmMgr.update("deleteTs_custclass",pkid);
	  }
	  /**
	   * Only cust_class is copied unconditionally. Every other field is set only when the request
	   * carries a non-null value, so fields the request omits reach updateTs_custclass as null on
	   * the bean.
	   */
	  public SysMap update(DbmInterf dbmMgr, SysMap map){
	
		  	Ts_custclass ts_custclass = new Ts_custclass ();
		          
		           ts_custclass.setCust_class(map.getString("cust_class")); 
		           if(map.getString("cust_class_name") != null){
		             	ts_custclass.setCust_class_name(map.getString("cust_class_name")); 
		           }
		           if(map.getString("class_type") != null){
		             	ts_custclass.setClass_type(map.getString("class_type")); 
		           }
		           if(map.getString("cust_oper_person") != null){
		             	ts_custclass.setCust_oper_person(map.getString("cust_oper_person")); 
		           }
		           if(map.getString("cust_oper_date") != null){
		             	ts_custclass.setCust_oper_date(map.getString("cust_oper_date")); 
		           }
		           if(map.getString("remark") != null){
		             	ts_custclass.setRemark(map.getString("remark")); 
		           }
		           
		           	String result_code="0";
			        try{
			           update(dbmMgr,ts_custclass);
			        }catch(ApplicationException e){
			         e.printStackTrace();
			         result_code="1";
			        }
			        map.setString("result_code",result_code);
			        return map;
	  }
	  public void update(DbmInterf dbmMgr,Ts_custclass ts_custclass) throws ApplicationException{
		   dbmMgr.update("updateTs_custclass",ts_custclass);
	  }
	  
	  /**
	   * Batch update where pkid holds records joined by "|", each a comma list of cust_class,
	   * cust_class_name, class_type and cust_type. For example, "A1,Gold,T,X|B2,Silver,T,Y" yields
	   * two Hashtables and two statement runs. Each record needs four comma parts, and because
	   * split drops trailing empty strings the fourth must be non-empty. As in delete, the first
	   * ApplicationException ends the loop.
	   */
	  public SysMap updateAll(DbmInterf dbmMgr, SysMap map){
		  String params_string = map.getString("pkid");
		  String result_code="0";
		  try{
			  if(!params_string.equals("")){
				  String[] pkStr = params_string.split("\\|");
				  for(int i=0;i<pkStr.length;i++){
					  if(!pkStr[i].equals("")){
						   Map ts_custclass = new Hashtable();
						   String[] cust_class_string  = pkStr[i].split("\\,");
						   ts_custclass.put("cust_class",cust_class_string[0]);
						   ts_custclass.put("cust_class_name",cust_class_string[1]);
						   ts_custclass.put("class_type",cust_class_string[2]);
						   ts_custclass.put("cust_type",cust_class_string[3]);
						   updateAll(dbmMgr,ts_custclass);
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
	  
	  public void updateAll(DbmInterf dbmMgr,Map ts_custclass) throws ApplicationException{
		   dbmMgr.update("updateTs_custclass_all",ts_custclass);
	  }

	/**
	 * start arrives as a 1-based page number and is turned into a row offset: page 3 with limit 10
	 * gives (3-1)*10 = 20, while 0 and 1 both give 0. The offset and limit are written into the
	 * caller's Hashtable, so that map keeps them after the call.
	 */
	@SuppressWarnings("unchecked")
	public List getListByPage(Object obj,int start,int limit) {
		  Map ts_custclass=(Hashtable)obj;
		  if(start == 0){
		  	start = 0 ;
		  }else{
		  	start = (start-1)* limit;
		  }
		  ts_custclass.put("start",start);
		  ts_custclass.put("limit",limit);
		  return queryList.getList("getListByTs_custclassPage",ts_custclass);
	}
	/**
	 * Reads the count column of the first returned row. No rows, or a null or empty count, gives
	 * 0, and a non-numeric value throws NumberFormatException from parseInt.
	 */
	@SuppressWarnings("unchecked")
	public int getCountByObj(Object obj){
		  Map ts_custclass =	(Hashtable)obj;
		  List list =	queryList.getList("getCountByObjTs_custclass",obj);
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
		return queryList.getList("getTs_custclassByPk",pk);
	}
	
	/**
	 * Runs the paged list query with whatever filters and paging the map already holds and emits
	 * one option per row. The row whose cust_class equals cust_class_params is marked selected,
	 * and null or empty codes and names become "". Values sit inside single-quoted attributes,
	 * which escapeHtml covers by encoding the apostrophe.
	 */
	@SuppressWarnings("unchecked")
	public String getSelectString(Object obj,String cust_class_params){
		Map ts_custclass=(Hashtable)obj;
		List list =	queryList.getList("getListByTs_custclassPage",ts_custclass);
		  String selectString="";
		  String cust_class = "";
		  String cust_class_name = "";
		  if(list!=null&&list.size()>0){
			  for(int i=0;i<list.size();i++){
				  Hashtable newsMap = (Hashtable)list.get(i);
				  cust_class = "";
				  cust_class_name = "";
				  if(newsMap.get("cust_class") != null &&!newsMap.get("cust_class").toString().equals("")){
				  	cust_class=newsMap.get("cust_class").toString();
				  }
				 
				  if(newsMap.get("cust_class_name") != null &&!newsMap.get("cust_class_name").toString().equals("")){
					  cust_class_name=newsMap.get("cust_class_name").toString();
				  }
								 			  
				  if(cust_class.equals(cust_class_params)){
					   selectString = selectString + "<option value='" + escapeHtml(cust_class) + "'" + "selected>" + escapeHtml(cust_class_name) + "</option>";
				  }else{
					   selectString = selectString + "<option value='" + escapeHtml(cust_class) + "'>" + escapeHtml(cust_class_name) + "</option>";
				  }
			    }
		   }
		return selectString;
	}
	
	/**
	 * Uses the first returned row only and gives "" when there is no row or its name is null or
	 * empty.
	 */
	public String getcust_class_name(String cust_class_params){
		
		List list =	queryList.getList("getcust_class_name",cust_class_params);
		  String cust_class_name = "";
		  if(list!=null&&list.size()>0){
			  Hashtable newsMap = (Hashtable)list.get(0);
			  if(newsMap.get("cust_class_name") != null &&!newsMap.get("cust_class_name").toString().equals("")){
				  cust_class_name=newsMap.get("cust_class_name").toString();
			  }
		   }
		return cust_class_name;
	}
  
  
  /**
   * 查询企业分类的 map
   * @return
   */
  public Map getCust_classname()
  {
  	
  	// Builds a code-to-name map over all rows. Missing codes and names default to "" because
  	// Hashtable rejects null keys and values, and a repeated code keeps the name from its last
  	// row.
  	List list =	queryList.getList("getTs_custclass");
  	Map maps=new Hashtable();
  	
  	String cust_class="";
 
  	String cust_class_name = "";
  	if(list!=null&&list.size()>0){
  		for(int i=0;i<list.size();i++){
		  Hashtable newsMap = (Hashtable)list.get(i);
		  cust_class = "";
		  cust_class_name = "";
		  if(newsMap.get("cust_class") != null &&!newsMap.get("cust_class").toString().equals("")){
			cust_class=newsMap.get("cust_class").toString();
		  }
		 
		  if(newsMap.get("cust_class_name") != null &&!newsMap.get("cust_class_name").toString().equals("")){
			  cust_class_name=newsMap.get("cust_class_name").toString();
		  }
		  
		  maps.put(cust_class, cust_class_name);				 			  
		 }
	   }
 		
	return maps;
  }
  
  /**
   * True when the lookup returns at least one row for this code; a null result and an empty list
   * both give false.
   */
  @SuppressWarnings("unchecked")
	public Boolean checkCustClass(String cust_class){
	  	List list =	queryList.getList("ts_custclass_checkCustClass",cust_class );
		if(list!=null&&list.size()>0){
            return true;
		}else{
            return false;
		}
		
	}

	/**
	 * Encodes the five characters that can close an attribute or open markup, so "a<'b" becomes
	 * "a&lt;&#39;b"; null gives "".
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
