/*
 * Runs add, change, delete, reorder and list operations on nav records through named statements.
 * Each SysMap entry point copies request fields into a Ts_nav, runs one statement through the
 * caller's DbmInterf, and writes result_code "0" or "1" into the same map instead of throwing
 * ApplicationException. Reads go through the shared QueryList and turn a page number into a row
 * offset. insertCustNav rebuilds a customer's records from parameter rows: it deletes the existing
 * ones first, then inserts one record per row.
 */
package com.ixdetor.trade.ts_nav;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.dao.IbatisDbmImpl;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.RandomID;
import com.ixdetor.trade.tb_commpara.Tb_commparaInfo;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ts_navInfo implements TradeInterf {
	/**
	 * Shared by every read method of this instance; the write methods use the DbmInterf they are
	 * given instead.
	 */
	QueryList queryList = new QueryList();

	public Ts_navInfo() {

	}
	/**
	 * Returns the same map it received, so the caller reads result_code from it: "1" only when the
	 * statement throws ApplicationException, and any other exception still propagates.
	 */
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
		Ts_nav ts_nav = new Ts_nav();
		
		ts_nav.setNav_id(map.getString("nav_id"));
		 
		ts_nav.setCust_id(map.getString("cust_id"));
		ts_nav.setNav_name(map.getString("nav_name"));
		ts_nav.setIfshow(map.getString("ifshow"));
		ts_nav.setSort_order(map.getInt("sort_order"));
		ts_nav.setOpennew(map.getString("opennew"));
		ts_nav.setLink_url(map.getString("link_url"));
		ts_nav.setNav_post(map.getString("nav_post"));
		
		String result_code = "0";
        
		try {
			insert(dbmMgr, ts_nav);
			
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	public void insert(DbmInterf dbmMgr, Ts_nav ts_nav)
			throws ApplicationException {
		dbmMgr.update("insertTs_nav", ts_nav);
	}
	
	/**
	 * Runs only when the parameter list for paramAttr has at least one row; an empty or null list
	 * leaves the customer's existing records untouched. It opens its own IbatisDbmImpl instead of
	 * taking one from the caller, and it prints and swallows ApplicationException, so callers
	 * never learn of a failure.
	 */
	public void insertCustNav(String cust_id,String paramAttr){
		DbmInterf dbmMgr = new IbatisDbmImpl();
    	RandomID rd = new RandomID();
    	Tb_commparaInfo commparaInfo = new Tb_commparaInfo();
		
		String nav_id = "";
		
		String nav_name = "";
		String ifshow = "";
		String sort_order = "";
		String opennew = "";
		String link_url = "";
		String nav_post = "";
		
		// One Hashtable is reused for every row, and a key is written only when that row's column
		// is non-empty. A blank column therefore keeps the previous row's value: if row 1 has
		// para_code5 "1" and row 2 leaves it blank, row 2 is also inserted with opennew "1".
		// Hashtable rejects null values, so a null cust_id throws at this put.
		Map ts_nav = new Hashtable();
		ts_nav.put("cust_id", cust_id);
		try{
			
			List comparaList = commparaInfo.getListByParamAttr(paramAttr);
			if(comparaList!=null&&comparaList.size()>0){        		    					
				
				// The delete comes before the loop, so the inserts replace the customer's set
				// instead of adding to it.
				dbmMgr.update("deleteTs_nav_custNav", cust_id);
				int listSize = comparaList.size();
				for(int i=0;i<listSize;i++){				
					// A new id is generated for every row, so no two inserted records share
					// nav_id.
					nav_id = rd.GenTradeId();
					ts_nav.put("nav_id", nav_id);
					
					Hashtable newsMap = (Hashtable) comparaList.get(i);
					if(newsMap.get("para_code1")!=null&&!newsMap.get("para_code1").toString().equals("")) {
						nav_name = newsMap.get("para_code1").toString();
						ts_nav.put("nav_name", nav_name);
					}
					if(newsMap.get("para_code2")!=null&&!newsMap.get("para_code2").toString().equals("")) {
						link_url = newsMap.get("para_code2").toString();													
						// Replaces every "$cust_id$" in the URL, so "/shop?id=$cust_id$" with
						// cust_id "C1" becomes "/shop?id=C1".
						link_url = link_url.replace("$cust_id$", cust_id);					
						ts_nav.put("link_url", link_url);
					}
					if(newsMap.get("para_code3")!=null&&!newsMap.get("para_code3").toString().equals("")) {
						ifshow = newsMap.get("para_code3").toString();
						ts_nav.put("ifshow", ifshow);
					}
					if(newsMap.get("para_code4")!=null&&!newsMap.get("para_code4").toString().equals("")) {
						sort_order = newsMap.get("para_code4").toString();
						// Stored here as a String, unlike the int field of Ts_nav.
						ts_nav.put("sort_order", sort_order);
					}
					if(newsMap.get("para_code5")!=null&&!newsMap.get("para_code5").toString().equals("")) {
						opennew = newsMap.get("para_code5").toString();
						ts_nav.put("opennew", opennew);
					}
					if(newsMap.get("para_code6")!=null&&!newsMap.get("para_code6").toString().equals("")) {
						nav_post = newsMap.get("para_code6").toString();
						ts_nav.put("nav_post", nav_post);
					}
					
					System.out.println("ts_nav map : " + ts_nav);
					
					//添加操作
					insertCustNav(dbmMgr, ts_nav);
				}
		}
	}catch (ApplicationException e2) {
		e2.printStackTrace();
	}
}

	public void insertCustNav(DbmInterf dbmMgr, Map ts_nav)
			throws ApplicationException {
		dbmMgr.update("insertTs_nav_custNav", ts_nav);
	}
	

	/**
	 * Copies only cust_id, so "reginsertTs_nav" receives a Ts_nav whose other fields are unset.
	 */
	public SysMap regInsert(DbmInterf dbmMgr, SysMap map) {
		Ts_nav ts_nav = new Ts_nav();
		ts_nav.setCust_id(map.getString("cust_id"));
			
     
		String result_code = "0";
        
		try {
		    regInsert(dbmMgr, ts_nav);
			
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

    public void regInsert(DbmInterf dbmMgr, Ts_nav ts_nav)
			throws ApplicationException {
		dbmMgr.update("reginsertTs_nav", ts_nav);
	}
	
	/**
	 * pkid is a list of ids separated by "|". For example "a|b||c" deletes a, b and c, and empty
	 * segments are skipped. The first failure stops the loop, but the deletes already issued are
	 * not undone by this method.
	 */
	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		
		String pkid_string = map.getString("pkid");
		
		String result_code = "0";
		String [] pkStr;
		try {			
			if(!pkid_string.equals("")){
			     // The pipe is escaped because split takes a regular expression, in which a bare
			     // "|" means alternation.
			     pkStr = pkid_string.split("\\|");
				for(int i=0;i<pkStr.length;i++){
					if(!pkStr[i].equals("")){
						delete(dbmMgr,pkStr[i]);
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

	public void delete(DbmInterf dbmMgr, String pkid)
            throws ApplicationException {
		dbmMgr.update("deleteTs_nav", pkid);
	}
	

	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		Ts_nav ts_nav = new Ts_nav();
		
		ts_nav.setNav_id(map.getString("nav_id"));
		 
		ts_nav.setCust_id(map.getString("cust_id"));
		ts_nav.setNav_name(map.getString("nav_name"));
		ts_nav.setIfshow(map.getString("ifshow"));
		ts_nav.setSort_order(map.getInt("sort_order"));
		ts_nav.setOpennew(map.getString("opennew"));
		ts_nav.setLink_url(map.getString("link_url"));
		ts_nav.setNav_post(map.getString("nav_post"));
		 
		String result_code = "0";
		
		try {
			update(dbmMgr, ts_nav);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	public void update(DbmInterf dbmMgr, Ts_nav ts_nav) throws ApplicationException {
		dbmMgr.update("updateTs_nav", ts_nav);
	}

	/**
	 * start is a page number: 0 and 1 both give offset 0, and start 3 with limit 10 gives offset
	 * 20. The passed object itself is modified.
	 */
	public List getListByPage(Object obj, int start, int limit) {
		Ts_nav ts_nav = (Ts_nav) obj;
	     if(start==0){
	    	 start=0;
	      }else{
	    	start=(start-1)*limit; 
	      }
	    ts_nav.setStart(start);
	    ts_nav.setLimit(limit);
		return queryList.getList("getListByTs_navPage", ts_nav);
	}

	/**
	 * Reads the "count" column of the first row returned; no rows or a blank value give 0, and a
	 * non-numeric value throws NumberFormatException.
	 */
	public int getCountByObj(Object obj) {
		Ts_nav ts_nav = (Ts_nav) obj;
		List list = queryList.getList("getCountByObjTs_nav", ts_nav);
		int count = 0;
		if (list != null && list.size() > 0) {
			Hashtable newsMap = (Hashtable) list.get(0);
			if (newsMap.get("count") != null
					&& !newsMap.get("count").toString().equals(""))
				count = Integer.parseInt(newsMap.get("count").toString());
		}
		return count;
	}

	public List getListByPk(String pk) {
		return queryList.getList("getTs_navByPk", pk);
	}
	
	/**
	 * "sort" holds entries separated by "|", each either "id" or "id,order". For example,
	 * "n1,2|n2" sets n1 to 2 and n2 to 0, and entries with more than two parts are ignored. One
	 * Ts_nav is reused for every entry. A bad number sets result_code "1", but updates already
	 * issued stay applied.
	 */
	public SysMap NavSort(DbmInterf dbmMgr, SysMap map) {		
		Ts_nav ts_nav = new Ts_nav();
		String pkid_string = map.getString("sort");
		
		String result_code = "0";
		String [] pkStr;
		try {			
			if(!pkid_string.equals("")){
			     pkStr = pkid_string.split("\\|");
				for(int i=0;i<pkStr.length;i++){
					if(!pkStr[i].equals("")){
						String[] sort = pkStr[i].split(",");
						if(sort.length==1){
							ts_nav.setNav_id(sort[0]);
							ts_nav.setSort_order(0);	
							updateSort(dbmMgr, ts_nav);
						}
						if(sort.length==2){
							ts_nav.setNav_id(sort[0]);
							ts_nav.setSort_order(Integer.parseInt(sort[1]));	
							updateSort(dbmMgr, ts_nav);
						}
					}
				}
			}
			     
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		} catch (NumberFormatException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}
	
	
	public void  updateSort(DbmInterf dbmMgr, Ts_nav ts_nav) throws ApplicationException {
		dbmMgr.update("updateTs_navSort", ts_nav);
	}
	
	/**
	 * Computes the page offset the same way as getListByPage, for example start 2 and limit 20
	 * give offset 20, but runs the customer list query.
	 */
	public List getCustListByPage(Object obj, int start, int limit) {
		Ts_nav ts_nav = (Ts_nav) obj;
		Hashtable map = new Hashtable();
	     if(start==0){
	    	 start=0;
	      }else{
	    	start=(start-1)*limit; 
	      }
	    ts_nav.setStart(start);
	    ts_nav.setLimit(limit);
		return queryList.getList("getCustListByTs_navPage", ts_nav);
	}
	
	/**
	 * Counts with the customer query and follows the same first-row "count" rule as getCountByObj.
	 */
	public int getCountByCustObj(Object obj) {
		Ts_nav ts_nav = (Ts_nav) obj;
		List list = queryList.getList("getCustCountByObjTs_nav", ts_nav);
		int count = 0;
		if (list != null && list.size() > 0) {
			Hashtable newsMap = (Hashtable) list.get(0);
			if (newsMap.get("count") != null
					&& !newsMap.get("count").toString().equals(""))
				count = Integer.parseInt(newsMap.get("count").toString());
		}
		return count;
	}
}
