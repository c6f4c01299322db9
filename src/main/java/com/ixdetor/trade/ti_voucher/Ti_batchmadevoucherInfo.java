/*
 * Batch voucher data access. insert and update copy request-map fields into a Ti_batchmadevoucher
 * and pass it to a named statement on the caller's DbmInterf; delete takes a pipe-separated key
 * list. The outcome is reported only as result_code "0" or "1" in the returned map. Reads go
 * through the shared QueryList: a paged list, a count and a lookup by primary key.
 */
package com.ixdetor.trade.ti_voucher;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;

/**
 * ti_batchmadevoucher接口实现类.
 */
public class Ti_batchmadevoucherInfo implements TradeInterf{
	/**
	 * Shared by every read method of this instance.
	 */
	QueryList queryList = new QueryList();
	/**
	 * usage_rules is read with getInt, while the other fields stay strings. insert sets no
	 * rsrv_str fields and no in_date, unlike update. An ApplicationException becomes result_code
	 * "1"; the same map object is returned.
	 */
	public SysMap insert(DbmInterf dbmMgr,SysMap map){
		 Ti_batchmadevoucher ti_batchmadevoucher = new Ti_batchmadevoucher();  
	 	 ti_batchmadevoucher.setTrade_id(map.getString("trade_id")); 
	 	 ti_batchmadevoucher.setVoucher_type(map.getString("voucher_type")); 
	 	 ti_batchmadevoucher.setVoucher_name(map.getString("voucher_name")); 
	 	 ti_batchmadevoucher.setUsage_rules(map.getInt("usage_rules")); 
	 	 ti_batchmadevoucher.setStart_time(map.getString("start_time")); 
	 	 ti_batchmadevoucher.setEnd_time(map.getString("end_time")); 
	 	 ti_batchmadevoucher.setNumber(map.getString("number")); 
	 	 ti_batchmadevoucher.setMoney(map.getString("money")); 
	 	 ti_batchmadevoucher.setProperty_type(map.getString("property_type")); 
	 	 ti_batchmadevoucher.setUser_id(map.getString("user_id")); 
	 	String result_code = "0";
		try {
		  	
			insert(dbmMgr,ti_batchmadevoucher);
			
		} catch (ApplicationException e) {
	     e.printStackTrace();
	     result_code = "1";
		 
		}
		map.setString("result_code", result_code);
	    return map;
	}
	 
	public void insert(DbmInterf dbmMgr,Ti_batchmadevoucher ti_batchmadevoucher)throws ApplicationException{
    	
        dbmMgr.update("insertTi_batchmadevoucher",ti_batchmadevoucher);
    }
	
	
	/**
	 * pkid must be present. It is split on the escaped pipe, empty pieces are skipped, and the
	 * first failure stops the loop with result_code "1"; earlier deletes remain.
	 */
	public SysMap delete(DbmInterf dbmMgr,SysMap map){
	
		 String pkid_string = map.getString("pkid"); 
		 String result_code = "0";
		 try{
		  	 if(!pkid_string.equals("") ){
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
	
		dbmMgr.update("deleteTi_batchmadevoucher",pkid);
	}
	
	
	/**
	 * Sets everything insert sets plus rsrv_str1 to rsrv_str3 and in_date, so these columns are
	 * only written here.
	 */
	public SysMap update(DbmInterf dbmMgr,SysMap map){
		 Ti_batchmadevoucher ti_batchmadevoucher = new Ti_batchmadevoucher();    
 	 	 ti_batchmadevoucher.setTrade_id(map.getString("trade_id")); 
 	 	 ti_batchmadevoucher.setVoucher_type(map.getString("voucher_type")); 
 	 	 ti_batchmadevoucher.setVoucher_name(map.getString("voucher_name")); 
 	 	 ti_batchmadevoucher.setUsage_rules(map.getInt("usage_rules")); 
 	 	 ti_batchmadevoucher.setStart_time(map.getString("start_time")); 
 	 	 ti_batchmadevoucher.setEnd_time(map.getString("end_time")); 
 	 	 ti_batchmadevoucher.setNumber(map.getString("number")); 
 	 	 ti_batchmadevoucher.setMoney(map.getString("money")); 
 	 	 ti_batchmadevoucher.setProperty_type(map.getString("property_type")); 
 	 	 ti_batchmadevoucher.setRsrv_str1(map.getString("rsrv_str1")); 
 	 	 ti_batchmadevoucher.setRsrv_str2(map.getString("rsrv_str2")); 
 	 	 ti_batchmadevoucher.setRsrv_str3(map.getString("rsrv_str3")); 
 	 	 ti_batchmadevoucher.setIn_date(map.getString("in_date")); 
 	 	 ti_batchmadevoucher.setUser_id(map.getString("user_id")); 
 	 	 String result_code = "0";
		try {
		  	
			update(dbmMgr,ti_batchmadevoucher);
		} catch (ApplicationException e) {
	        e.printStackTrace();
	        result_code = "1";
		 
		}
		map.setString("result_code", result_code);
	    return map;
	}
	 
	public void update(DbmInterf dbmMgr,Ti_batchmadevoucher ti_batchmadevoucher)throws ApplicationException{
	  
	  dbmMgr.update("updateTi_batchmadevoucher",ti_batchmadevoucher);
	}
	
	
	/**
	 * The Hashtable passed in is modified. start is a page number turned into an offset: page 2
	 * with limit 15 gives 15, and 0 or 1 gives 0.
	 */
	public List getListByPage(Object obj,int start,int limit){
		Hashtable ti_batchmadevoucher = (Hashtable) obj;
		
		if(start == 0 ) {
			start = 0 ;
		} else {
			start = (start-1) * limit;
		}
		ti_batchmadevoucher.put("start", start);
		ti_batchmadevoucher.put("limit", limit);
		
		return queryList.getList("getListByTi_batchmadevoucherPage",ti_batchmadevoucher);
	}
	
	/**
	 * Parses "count" from the first row; returns 0 for no rows or a null or empty value.
	 */
	public int getCountByObj(Object obj){
		Hashtable ti_batchmadevoucher = (Hashtable) obj;
	    List list = queryList.getList("getCountByObjTi_batchmadevoucher",ti_batchmadevoucher);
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
		return queryList.getList("getTi_batchmadevoucherByPk",pk);
	}
	
}
