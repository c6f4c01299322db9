/*
 * Payment-rule data access. insert and update copy request-map fields into a Ti_PaymentRules and
 * pass it to a named statement on the caller's DbmInterf; delete passes primary keys instead.
 * These three methods report the outcome only through result_code in the returned map. Read
 * methods run named queries through the shared QueryList and turn the Hashtable rows into a count,
 * an HTML option list or a rule_id lookup. Paging takes a 1-based page number and converts it to a
 * row offset before querying.
 */
package com.ixdetor.trade.ti_voucher;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.HtmlRegexpUtil;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * Ti_PaymentRules接口实现类.
 */
public class Ti_PaymentRulesInfo implements TradeInterf{
	/**
	 * One QueryList per instance, shared by every read method; writes go through the DbmInterf
	 * passed in instead.
	 */
	QueryList queryList = new QueryList();
	/**
	 * Returns the same map it was given, with result_code "0" on success or "1" if the statement
	 * throws ApplicationException; other exceptions propagate.
	 */
	public SysMap insert(DbmInterf dbmMgr,SysMap map){
		 Ti_PaymentRules ti_PaymentRules = new Ti_PaymentRules();  
	 	 ti_PaymentRules.setVoucher_type(map.getString("voucher_type")); 
	 	 ti_PaymentRules.setRule_id(map.getString("rule_id")); 
	 	 ti_PaymentRules.setMember_level(map.getString("member_level")); 
	 	 ti_PaymentRules.setLimit_number(map.getString("limit_number")); 
	 	String result_code = "0";
		try {
		  	
			insert(dbmMgr,ti_PaymentRules);
			
		} catch (ApplicationException e) {
	     e.printStackTrace();
	     result_code = "1";
		 
		}
		map.setString("result_code", result_code);
	    return map;
	}
	 
	/**
	 * Lets ApplicationException reach the caller; the map-based insert turns it into result_code.
	 */
	public void insert(DbmInterf dbmMgr,Ti_PaymentRules Ti_PaymentRules)throws ApplicationException{
    	
        dbmMgr.update("insertTi_PaymentRules",Ti_PaymentRules);
    }
	
	
	/**
	 * pkid must be present, because equals is called on it directly. Keys are deleted one by one
	 * in order; a failure stops the loop and sets result_code "1", but rows already deleted stay
	 * deleted here.
	 */
	public SysMap delete(DbmInterf dbmMgr,SysMap map){
	
		 String pkid_string = map.getString("pkid"); 
		 String result_code = "0";
		 try{
		  	 if(!pkid_string.equals("") ){
		  	  // The pipe is escaped because split takes a regex. For example "a||b|" yields a, an
		  	  // empty string and b (the trailing empty piece is dropped); the empty one is
		  	  // skipped.
		  	  String[] pkStr = pkid_string.split("\\|");
		  	  for(int i=0;i<pkStr.length;i++){
		  	  	if(!pkStr[i].equals("")){
		  	 		delete(dbmMgr, pkStr[i]);
		  	    }
		  	} 
		} 
		
		} catch (ApplicationException e) {
	     e.printStackTrace();
	     result_code = "1";
		 
		}
		map.setString("result_code", result_code);
       
		return map;
	} 
	
	public void delete(DbmInterf dbmMgr,String pkid)throws ApplicationException{
	
		dbmMgr.update("deleteTi_PaymentRules",pkid);
	}
	
	
	/**
	 * Carries the same four fields as insert; which row is changed is decided by the
	 * updateTi_PaymentRules statement.
	 */
	public SysMap update(DbmInterf dbmMgr,SysMap map){
		 Ti_PaymentRules ti_PaymentRules = new Ti_PaymentRules();    
 	 	 ti_PaymentRules.setVoucher_type(map.getString("voucher_type")); 
 	 	 ti_PaymentRules.setRule_id(map.getString("rule_id")); 
 	 	 ti_PaymentRules.setMember_level(map.getString("member_level")); 
 	 	 ti_PaymentRules.setLimit_number(map.getString("limit_number")); 
 	 	 String result_code = "0";
		try {
		  	
			update(dbmMgr,ti_PaymentRules);
		} catch (ApplicationException e) {
	        e.printStackTrace();
	        result_code = "1";
		 
		}
		map.setString("result_code", result_code);
	    return map;
	}
	 
	public void update(DbmInterf dbmMgr,Ti_PaymentRules Ti_PaymentRules)throws ApplicationException{
	  
	  dbmMgr.update("updateTi_PaymentRules",Ti_PaymentRules);
	}
	
	
	/**
	 * obj must be a Hashtable, which is modified in place. start is a page number: 0 and 1 both
	 * give offset 0, and start=3 with limit=10 gives offset 20.
	 */
	public List getListByPage(Object obj,int start,int limit){
		Hashtable Ti_PaymentRules = (Hashtable) obj;
		
		if(start == 0 ) {
			start = 0 ;
		} else {
			start = (start-1) * limit;
		}
		Ti_PaymentRules.put("start", start);
		Ti_PaymentRules.put("limit", limit);
		
		return queryList.getList("getListByTi_PaymentRulesPage",Ti_PaymentRules);
	}
	
	/**
	 * Reads "count" from the first row only. Returns 0 when there are no rows or the value is null
	 * or empty; a non-numeric value throws NumberFormatException.
	 */
	public int getCountByObj(Object obj){
		Hashtable Ti_PaymentRules = (Hashtable) obj;
	    List list = queryList.getList("getCountByObjTi_PaymentRules",Ti_PaymentRules);
	    int count = 0;
	    Hashtable newsMap = null;
		if(list!=null && list.size()>0)
		{
			newsMap =  (Hashtable)list.get(0);
			if(newsMap.get("count")!=null && !newsMap.get("count").toString().equals("")){
				count = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return count;
	}
	
	public List getListByPk(String pk) {
		return queryList.getList("getTi_PaymentRulesByPk",pk);
	}
	
	/**
	 * Same count logic as getCountByObj, but the query parameters are a Ti_PaymentRules carrying
	 * only voucher_type and member_level.
	 */
	public int getRulebyType(String type,String level) {
		Ti_PaymentRules rules=new Ti_PaymentRules();
		rules.setVoucher_type(type);
		rules.setMember_level(level);
		List list = queryList.getList("getRulebyType",rules);
		int count=0;
	    Hashtable newsMap = null;
		if(list!=null && list.size()>0)
		{
			newsMap =  (Hashtable)list.get(0);
			if(newsMap.get("count")!=null && !newsMap.get("count").toString().equals("")){
				count = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return count;
		
	}
	/**
	 * Builds HTML option tags, using rule_id as the value and voucher_type as the label. The
	 * option whose voucher_type equals the parameter is marked selected; a null parameter marks
	 * none. voucher_type and rule_id are reset for each row.
	 */
	public String getSelectString(String voucher_typeparam){
		List list = queryList.getList("getRuletList");
		// Returns an empty string when the query gives no rows.
		String selectString="";
		String voucher_type = "";
		String rule_id = "";
	    if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                Hashtable newsMap = (Hashtable) list.get(i);
                voucher_type = "";
                rule_id = "";
                 if (newsMap.get("voucher_type") != null && !newsMap.get("voucher_type").toString().equals("")) {
                	 voucher_type = newsMap.get("voucher_type").toString();
                 }
                 if (newsMap.get("rule_id") != null && !newsMap.get("rule_id").toString().equals("")) {
                	 rule_id = newsMap.get("rule_id").toString();
                 }
                if(voucher_type.equals(voucher_typeparam))
                {
                	// Both rule_id and voucher_type are HTML-escaped before going into the
                	// attribute and the label.
                	selectString+="<option value='"+HtmlRegexpUtil.escapeHtml(rule_id)+"'selected>"+HtmlRegexpUtil.escapeHtml(voucher_type)+"</option>";
                }
                else
                {
                	selectString+="<option value='"+HtmlRegexpUtil.escapeHtml(rule_id)+"'>"+HtmlRegexpUtil.escapeHtml(voucher_type)+"</option>";
                }
            }
        }
		return selectString;
		
	}
	
	/**
	 * 根据使用规则、级别获取规则编号与代金券类型、限制数量的对应表
	 * @param rule
	 * @param useagerules
	 * @param memberlevel
	 * @return
	 */
	public Map getRuleByParams(String rule,String useagerules,String memberlevel) {
		Hashtable map=new Hashtable();
		map.put("usage_rules",useagerules);
		List list=null;
		//使用规则为"3"时不按会员级别查询
		if(useagerules.equals("3")) {
			list = queryList.getList("getRuleByUsage",map);
		}else {
			map.put("member_level", memberlevel);
			list = queryList.getList("getRuleByParams",map);
		}
		
		// These are declared outside the loop and not reset per row, so a row missing a column
		// reuses the previous row's value. For example, row 1 with limit 5 and row 2 with no limit
		// both map to "…|5".
		String voucher_type = "";
		String rule_id = "";
		String limit_number="";//限制数量
		Hashtable result=new Hashtable();
	    if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                Hashtable newsMap = (Hashtable) list.get(i);
                 if (newsMap.get("voucher_type") != null && !newsMap.get("voucher_type").toString().equals("")) {
                	 voucher_type = newsMap.get("voucher_type").toString();
                 }
                 if (newsMap.get("rule_id") != null && !newsMap.get("rule_id").toString().equals("")) {
                	 rule_id = newsMap.get("rule_id").toString();
                 }
                 if (newsMap.get("limit_number") != null && !newsMap.get("limit_number").toString().equals("")) {
                	 limit_number = newsMap.get("limit_number").toString();
                 }
                 
                 // Keyed by rule_id with value type|limit, e.g. R1 → "A|5". A repeated rule_id
                 // keeps the last row, and rows without a rule_id fall under the previous key or
                 // "".
                 result.put(rule_id, voucher_type+"|"+limit_number);
            }
        }
		return result;
	}
}
