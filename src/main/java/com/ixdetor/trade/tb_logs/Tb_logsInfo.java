/*
 * Writes an operation log entry. insert builds a Tb_logs row from session and request keys in a
 * SysMap and takes its trade id from RandomID. It fills the content by fetching a text template
 * for the map's bpm_id and substituting map values into the template's tags. delete and update
 * write through the caller's DbmInterf and report result_code "0" or "1". The read methods use the
 * class's QueryList for paging, counting, key lookup, and for fetching a trade name or a template
 * by code.
 */
package com.ixdetor.trade.tb_logs;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.RandomID;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Tb_logsInfo implements TradeInterf {
	
	QueryList queryList = new QueryList();
	         
	/**
	 * 添加tb_logs
	 */
	public SysMap insert(DbmInterf dbmMgr,SysMap map){
		
	    Tb_logs tb_logs = new Tb_logs();
	    
	    RandomID randomID=new RandomID();
	    // The trade id is generated here rather than read from the map, unlike update, which takes
	    // trade_id from the map.
	    tb_logs.setTrade_id(randomID.GenTradeId());
	    
		tb_logs.setTrade_type_code(map.getString("bpm_id"));
		tb_logs.setCust_id(map.getString("session_cust_id"));
		tb_logs.setOper_content(this.getLogContent(map));
		// Copies the result_code already in the map, which is the outcome of whatever ran before
		// logging. It has to be read here, before the assignment below replaces it with this
		// insert's own outcome.
		tb_logs.setOper_result(map.getString("result_code"));
		tb_logs.setIp(map.getString("request_ip"));
		tb_logs.setRef_src(map.getString("request_referer"));
		tb_logs.setUser_name(map.getString("session_user_name"));
		tb_logs.setUser_id(map.getString("session_user_id"));
		tb_logs.setRemark(map.getString("remark"));

		String result_code = "0";		
		try{
			this.insert(dbmMgr, tb_logs);
		}catch(ApplicationException e){
			e.printStackTrace();
		    result_code = "1";
		}	
		map.setString("result_code",result_code);
		return map;
	}
	
	/**
	 * 根据bpm_id,组织日志内容
	 * @param map 该对象含有bpm_id,以及流程参数值对应的标识符【例如:品牌名称标识符[brand_name/],值 该值用map.getString("brand_name")获得】
	 * @return 组合日志内容 【例如:dhdskkkhhkhk产品品，审核人XXX,】
	 */
	public String getLogContent(SysMap map){
		
		String bpm_id = map.getString("bpm_id");
		
		// The template is the rsrv_str0 column of the first row found for bpm_id. With no row or a
		// null column it is empty, and the log content becomes the empty string.
		String rsrv_str0 = this.getTradeContentByBpmId(bpm_id);
		
		if(rsrv_str0.equals("")) return "";	
		
		// Matches "[" followed by one or more letters, underscores, parentheses, "+" or "/", then
		// "]", so a tag such as [brand_name/] is found as a whole.
		Pattern p=Pattern.compile("\\[[([a-zA-Z_]+)/]+\\]"); 
		Matcher m=p.matcher(rsrv_str0); 
		while(m.find()){
			
			// Removing "[" and "/]" from "[brand_name/]" leaves the map key brand_name.
			String tagName = m.group().replace("[", "").replace("/]", ""); //得到每一个标识符，例如brand_name
			
			// A tag whose map value is empty stays in the text. Otherwise every occurrence is
			// replaced, so "[brand_name/] approved" with brand_name "X" becomes "X approved". The
			// matcher keeps scanning the original template, because replace returns a new string.
			if(!map.getString(tagName).equals("")){
			
				rsrv_str0 = rsrv_str0.replace("["+tagName+"/]", map.getString(tagName)); 	
			
			}
		} 		
		
		return rsrv_str0;
	}
	
	public void insert(DbmInterf dbmMgr,Tb_logs tb_logs) throws ApplicationException{
		dbmMgr.update("insertTb_logs", tb_logs);
	}
	
	/**
	 * 删除tb_logs
	 */
	public SysMap delete(DbmInterf dbmMgr,SysMap map){

		String pkid_string=map.getString("pkid");
		String result_code="0";
		try{
			if( pkid_string.equals("")) {
			}else {
				// Keys are "|"-separated, and empty segments are skipped. An exception stops the
				// loop after any deletes already issued for earlier keys.
				String pkStr[] = pkid_string.split("\\|");
				for(int i=0;i<pkStr.length;i++){
					if(pkStr[i].equals("")) continue;
					this.delete(dbmMgr,pkStr[i]);
				}
			}
		}catch(ApplicationException e){
			e.printStackTrace();
		    result_code = "1";
		}	
		map.setString("result_code",result_code);
		return map;
	}
	
	public void delete(DbmInterf dbmMgr,String pkid) throws ApplicationException{
		dbmMgr.update("deleteTb_logs", pkid);
	}
	
	/**
	 * 更新tb_logs
	 */
	public SysMap update(DbmInterf dbmMgr,SysMap map){
		
		Tb_logs tb_logs = new Tb_logs();
		tb_logs.setTrade_id(map.getString("trade_id"));
		tb_logs.setTrade_type_code(map.getString("trade_type_code"));
		tb_logs.setCust_id(map.getString("cust_id"));
		tb_logs.setOper_content(map.getString("oper_content"));
		tb_logs.setOper_result(map.getString("oper_result"));
		tb_logs.setIp(map.getString("ip"));
		tb_logs.setRef_src(map.getString("ref_src"));
		tb_logs.setOper_date(map.getString("oper_date"));
		tb_logs.setUser_name(map.getString("user_name"));
		tb_logs.setUser_id(map.getString("user_id"));
		tb_logs.setRemark(map.getString("remark"));

		String result_code="0";
		try{
			this.update(dbmMgr,tb_logs);
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code="1";
		}
		map.setString("result_code", result_code);
		return map;		
	}
	
	public void update(DbmInterf dbmMgr,Tb_logs tb_logs) throws ApplicationException{
		dbmMgr.update("updateTb_logs", tb_logs);
	}
	
	/**
	 * 分页查询tb_logs
	 */
    public List getListByPage(Object obj, int start, int limit) {  

		Map tb_logs = (Hashtable) obj;
		// Converts the 1-based page to a row offset: pages 0 and 1 give 0, and page 3 with limit
		// 10 gives 20. Both values are then put into the caller's Hashtable.
		if (start == 0) {
			start = 0;
		} else {
			start = (start - 1) * limit;
		}
		tb_logs.put("start", start);
		tb_logs.put("limit", limit);
		List list = queryList.getList("getListByTb_logsPage", tb_logs);
		return list;
	}
    
    /**
	 * 查询tb_logs数量
	 */
    public int getCountByObj(Object obj){
		Map tb_logs = (Hashtable) obj;
		List list = queryList.getList("getCountByObjTb_logs", tb_logs);
		int count = 0;
		if (list != null && list.size() > 0) {
			Hashtable newsMap = (Hashtable) list.get(0);
			// Reads only the first row's count. It stays 0 when that value is missing or empty,
			// and a non-numeric value throws NumberFormatException.
			if (newsMap.get("count") != null&& !newsMap.get("count").toString().equals("")) 
			    count=Integer.parseInt(newsMap.get("count").toString());
		}
		return count;
	}  
	
    /**
	 * 根据pk查询tb_logs
	 */
	public List getListByPk(String pk) {
		return queryList.getList("getTb_logsByPk", pk);
	}
	
	/**
	 * 根据业务编码获得业务名称
	 * @param trade_type_code
	 * @return result
	 */
	public String getTradeNameById(String trade_type_code){
		
		// Returns trade_name from the first matching row, or "" when there is no row or the column
		// is null.
		List orgList = queryList.getList("get_TradeName_Id", trade_type_code);
		String trade_name="";
		Hashtable orgMap = new Hashtable();
		if (orgList!=null && orgList.size()>0) {
			orgMap=(Hashtable )orgList.get(0);
				if(orgMap.get("trade_name")!=null){
					 trade_name=orgMap.get("trade_name").toString();
				}
		}
		
		return trade_name;		
	}
	
	/**
	 * 根据日志编码获得日志内容
	 * @param bpm_id
	 * @return result
	 */
	public String getTradeContentByBpmId(String bpm_id){
		
		List orgList = queryList.getList("get_TradeContent_Id", bpm_id);
		String rsrv_str0="";
		Hashtable orgMap = new Hashtable();
		if (orgList!=null && orgList.size()>0) {
			orgMap=(Hashtable )orgList.get(0);
				if(orgMap.get("rsrv_str0")!=null){
					rsrv_str0=orgMap.get("rsrv_str0").toString();
				}
		}
		
		return rsrv_str0;		
	}	
		
}
