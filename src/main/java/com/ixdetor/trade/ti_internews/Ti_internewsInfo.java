/*
 * Maps request fields for news records onto a Ti_internews bean and passes it to the DbmInterf
 * manager under named statements. Reads go through a per-instance QueryList using other statement
 * names. The SysMap-facing insert, delete and update each call a same-named overload that throws
 * ApplicationException and catch that exception. Each then writes result_code into the same map it
 * returns: "0" if no exception reached it, "1" otherwise.
 */
package com.ixdetor.trade.ti_internews;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_internewsInfo implements TradeInterf{
	
	QueryList queryList = new QueryList();

	public SysMap insert(DbmInterf dbmMgr, SysMap dataMap) {
    	Ti_internews ti_internews  = new Ti_internews();		
		ti_internews.setNews_id(dataMap.getString("news_id"));
		ti_internews.setCust_id(dataMap.getString("cust_id"));
		ti_internews.setTitle(dataMap.getString("title"));
		ti_internews.setContent(dataMap.getString("content"));
		ti_internews.setPublish_user_id(dataMap.getString("publish_user_id"));
		ti_internews.setPublish_date(dataMap.getString("publish_date"));
		ti_internews.setRemark(dataMap.getString("remark"));
		
		// Stays "0" unless the catch runs; the exception is printed and not rethrown, so callers
		// learn of failure only through result_code.
		String result_code = "0";
		try {
			this.insert(dbmMgr,ti_internews);
		} catch (ApplicationException e) {
			e.printStackTrace(); result_code = "1";
		}			
		dataMap.setString("result_code",result_code);
		return dataMap;
	}
    
    public void insert(DbmInterf dbmMgr,Ti_internews ti_internews) throws ApplicationException {
		dbmMgr.update("insertTi_internews", ti_internews);
	}


	public SysMap delete(DbmInterf dbmMgr, SysMap dataMap) {
		String pkid_string = dataMap.getString("pkid"); 
		
		String result_code = "0";
		try {				
			// pkid holds ids joined by "|": "7|8||9" gives 7, 8, an empty piece that is skipped,
			// and 9. The first failing delete ends the loop, so later ids are not tried.
			if(!pkid_string.equals("")){
				String[] pkStr = pkid_string.split("\\|");
				for(int i=0;i<pkStr.length ;i++){
					if(!pkStr[i].equals("")){
						this.delete(dbmMgr,pkStr[i]);
					}
				}
			}
			
		} catch (ApplicationException e) {
			e.printStackTrace(); result_code = "1";
		}
	
		dataMap.setString("result_code",result_code);
		return dataMap;
	}
	
    
    public void delete(DbmInterf dbmMgr,String pkid) throws ApplicationException {
		dbmMgr.update("deleteTi_internews",pkid);
	}


	public SysMap update(DbmInterf dbmMgr, SysMap dataMap) {
    	// Only news_id, title, content, publish_date and remark are copied; cust_id and
    	// publish_user_id stay unset on the bean.
    	Ti_internews ti_internews  = new Ti_internews();
		ti_internews.setNews_id(dataMap.getString("news_id"));
		ti_internews.setTitle(dataMap.getString("title"));
		ti_internews.setContent(dataMap.getString("content"));
		ti_internews.setPublish_date(dataMap.getString("publish_date"));
		ti_internews.setRemark(dataMap.getString("remark"));
		
		String result_code = "0";
		try {
			this.update(dbmMgr,ti_internews);
		} catch (ApplicationException e) {
			e.printStackTrace(); result_code = "1";
		}		
		dataMap.setString("result_code",result_code);
		return dataMap;
	}
    
    public void update(DbmInterf dbmMgr,Ti_internews ti_internews) throws ApplicationException {
		dbmMgr.update("updateTi_internews", ti_internews);
	}


	public List getListByPage(Object obj, int start, int limit) {
		Map ti_internews = (Hashtable)obj;
		// Turns a 1-based page number into a row offset: page 3 with limit 10 gives 20, and both 0
		// and 1 give 0. Both values are then put into the caller's own Hashtable.
		if(start == 0) start = 0;
    	else start = (start-1)*limit;
    	ti_internews.put("start", start);
    	ti_internews.put("limit", limit);
		return queryList.getList("getTi_internewsList", ti_internews);
	}


	public int getCountByObj(Object obj) {
		Hashtable ti_internews = (Hashtable)obj;
		List list = queryList.getList("getTi_internewsCount", ti_internews);
		int count = 0;
		if (list != null && list.size() > 0) {
			Hashtable newsMap = (Hashtable) list.get(0);
			// Only the first row's count is read; null or empty leaves 0, and non-numeric text
			// makes Integer.parseInt throw NumberFormatException, which is not caught here.
			if (newsMap.get("count") != null
					&& !newsMap.get("count").toString().equals("")) {
				count = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return count;
	}


	public List getListByPk(String pk) {
		return queryList.getList("getTi_internewsByPk", pk);
	}

}
