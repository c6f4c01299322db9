/*
 * Collects one request's data into reqMap, which is a field of its own and not the inherited
 * Hashtable that SysMap extends. convert fills reqMap from the referer, the client IP, every
 * request parameter (word-filtered and checked for special characters) and then every session
 * attribute. The typed getters read from reqMap, defaulting to "" or 0 when a key is missing.
 * sessionList holds single-entry Hashtables of fields that BaseAction later writes out as cookies.
 */
package com.ixdetor.frame;

import com.ixdetor.trade.ti_filter.Ti_filterInfo;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class SysMap extends Hashtable{
	Hashtable reqMap = new Hashtable();
	ArrayList sessionList = new ArrayList();
	
	public void convert(HttpServletRequest request, HttpSession session){
		Ti_filterInfo filterInfo = new Ti_filterInfo();		
		// Clearing first means a second convert call on the same object does not keep values from
		// the earlier request.
		if(this.reqMap != null) this.reqMap.clear();
		String request_ip = "";
		String request_referer = "";
		String is_filter = "";
		String bpm_id = "";
		if(request.getHeader("referer")!=null){
			request_referer = request.getHeader("referer").toString();
			this.reqMap.put("request_referer", request_referer);
		}
		
		if(request.getParameter("is_filter")!=null){
			is_filter = request.getParameter("is_filter").toString();
		}
		
		request_ip = request.getRemoteAddr();
		this.reqMap.put("request_ip", request_ip);
		
		// 后台页面的免检只给管理员(user_type 0、1)的会话
		Object user_type = session.getAttribute("session_user_type");
		// equals against a String literal is false for a non-String attribute, so an Integer 0
		// does not count as admin.
		boolean is_admin = "0".equals(user_type) || "1".equals(user_type);
		
		// 取bpm_id，用于判断指定业务是否允许不过滤特殊字符
		if(request.getParameter("bpm_id")!=null && !request.getParameter("bpm_id").equals("")){
			bpm_id = request.getParameter("bpm_id") ;
		}
		
		Enumeration reqParamNames = request.getParameterNames();		
		while (reqParamNames.hasMoreElements()) {
			String fieldName = (String) reqParamNames.nextElement();
			String fieldValue = "";	
			if (request.getParameter(fieldName) != null) {				
				fieldValue =  request.getParameter(fieldName);
				// Filtering is skipped only when is_filter is present and non-empty, because an
				// absent or empty parameter both leave is_filter as "".
				if(is_filter.equals("")){
					fieldValue = filterInfo.filterWord(fieldValue);
				}
				
				// 后台操作及指定bpm_id、指定字段不进行特殊字符检查
				if((request_referer.indexOf("/program/admin")<0 || !is_admin) && !bpm_id.equals("7769") && 
						!bpm_id.equals("1378") && !bpm_id.equals("3786") &&
						!bpm_id.equals("3787") && !bpm_id.equals("6451")&&
						!bpm_id.equals("6667") && !bpm_id.equals("6668")&&
						!bpm_id.equals("3333")
				){
					// The special-character check runs unless the referer contains /program/admin
					// and the session is admin, and it does not run for the listed bpm_id values;
					// within the check, the listed field names are exempt.
					if( filterInfo.isSpecialChar(fieldValue) && !fieldName.equals("request_referer") && 
							!fieldName.equals("jumpurl") && !fieldName.equals("content") && !fieldName.equals("job_desc") &&
						    !fieldName.equals("mem_message") && !fieldName.equals("auction_desc") && !fieldName.equals("adv_text") &&
						    !fieldName.equals("product_desc") &&	!fieldName.equals("company_desc") && !fieldName.equals("credit_desc") &&
						    !fieldName.equals("file_path") && !fieldName.equals("pkid_path") && !fieldName.equals("checked_menu_id") &&
						    !fieldName.equals("link_url") && !fieldName.equals("phone") && !fieldName.equals("product_spec") && 
						    !fieldName.equals("sale_spec") && !fieldName.equals("certify_req") && !fieldName.equals("goods_desc")
					){											
						this.reqMap.put("result_code", "9");
						this.reqMap.put("result_info", "erro"+fieldName);
						// break ends the parameter loop, so neither the flagged field nor any
						// parameter not yet reached is copied; session attributes are still copied
						// below.
						break;
					}
				}
			}			
			this.reqMap.put(fieldName, fieldValue);	
		}		
		Enumeration sesParamNames = session.getAttributeNames();	
		while (sesParamNames.hasMoreElements()) {
			String fieldName = (String) sesParamNames.nextElement();	
			Object fieldValue = null;			
			if (session.getAttribute(fieldName) != null) {				
				fieldValue =  session.getAttribute(fieldName);
			}			
			// Session attributes are copied after the parameters, so a session attribute
			// overwrites a request parameter with the same name.
			this.reqMap.put(fieldName, fieldValue);	
		}
		
		// The whole map, including every session attribute, is printed to standard output on each
		// call.
		System.out.println("=================init sysMap=================");
		System.out.println(this.reqMap);
		System.out.println("=================init sysMap=================");
	}
	

	/**
	 * Missing and empty values both give "", and the result is trimmed, so a value of "  " also
	 * comes back as "".
	 */
	public String getString(String fieldName){
		String fieldValue = "";	
		if(this.reqMap.get(fieldName) != null && !this.reqMap.get(fieldName).toString().equals("")){
			fieldValue =  this.reqMap.get(fieldName).toString();
		}
		return fieldValue.trim();
	}
	
	public Object getObject(String fieldName) {
		Object fieldValue = null;			
		if (this.reqMap.get(fieldName) != null) {				
			fieldValue =  this.reqMap.get(fieldName);
		}
		return fieldValue;
	}
	
	/**
	 * The value is parsed without trimming: "12" gives 12, a missing key gives 0, and " 12" or
	 * "abc" throw NumberFormatException.
	 */
	public int getInt(String fieldName){
		if(this.reqMap.get(fieldName) != null && !this.reqMap.get(fieldName).toString().equals("")){
			return Integer.parseInt(this.reqMap.get(fieldName).toString());
		}else{
			return 0;
		}
	}

	/**
	 * Follows the same rules as getInt, but parses to a long.
	 */
	public long getLong(String fieldName){
		if(this.reqMap.get(fieldName) != null && !this.reqMap.get(fieldName).toString().equals("")){
			return Long.parseLong(this.reqMap.get(fieldName).toString());
		}else{
			return 0;
		}
	}

	/**
	 * String values print as {key=value}, and any other value prints only its class name.
	 */
	public String toString(){
		if(this.reqMap == null) return "";
		StringBuffer sb = new StringBuffer();		         
		Iterator iter = this.reqMap.keySet().iterator();		         
		while (iter.hasNext()) {			        	
			Object key = iter.next();			            
			Object val = this.reqMap.get(key);   
			sb.append("{"+key+"=");
			if(val instanceof String){			            	
				sb.append(val+"}");	
			}else{			            		
				sb.append(val.getClass().toString());			            	
			}			           
		}		         
		return sb.toString();			

	}

	/**
	 * Returns the live reqMap, so changes made through it show up in every getter.
	 */
	public Map getMap(){
		if(this.reqMap==null) return null;
		return this.reqMap;
	}
	
	public String  list(){
		if(this.reqMap==null) throw new RuntimeException("reqMap is null!");
		Iterator iter = this.reqMap.keySet().iterator();		         
		StringBuffer sb = new StringBuffer();
		sb.append("\n");
		while (iter.hasNext()) {			        	
			Object key = iter.next();			            
			Object val = this.reqMap.get(key);   
			sb.append(key+":"+val+"\n");
		}
		return sb.toString();
	}
	
	public void setString(String key,String value){
		this.reqMap.put(key,value);
	}
	
	public void setObject(String key,Object obj){
		this.reqMap.put(key,obj);
	}
	
	/**
	 * Keeps at most one entry per key by removing the old ones before adding; an empty key is
	 * ignored, and a null value makes Hashtable.put throw NullPointerException.
	 */
	public void setSessionField(String key,String value){
		if(key.equals("")) return ;
		if(this.isExistSessionField(key)){
			this.sessionListclear(key);
		}
		
		Hashtable sMap =new Hashtable();
		sMap.put(key, value);
		this.sessionList.add(sMap);
	}
	
	public void sessionListclear(String key){
		ArrayList tempList=this.sessionList;
		if(tempList!=null && tempList.size()>0){
			Hashtable tempMap = new Hashtable();
			for(int i=0; i<tempList.size();i++){
				tempMap = (Hashtable)tempList.get(i);
				if(tempMap.get(key)!=null){
					sessionList.remove(tempMap);
				}
			}
		}
	}
	
	/**
	 * True as soon as any entry holds a non-null value under key.
	 */
	public boolean isExistSessionField(String key){
		boolean resultExist = false;	
		ArrayList tempList=this.sessionList;
		if(tempList!=null && tempList.size()>0){
			Hashtable tempMap = new Hashtable();
			for(int i=0; i<tempList.size();i++){
				tempMap = (Hashtable)tempList.get(i);
				if(tempMap.get(key)!=null){
					resultExist = true;
					break;
				}
			}
		}
		return resultExist;
	}
	
	/**
	 * Returns the live list, which BaseAction reads when it sets cookies.
	 */
	public ArrayList getSessionList(){
		return this.sessionList;
	}
	
}
