/*
 * Single voucher data access. insert and update copy request-map fields into a Ti_voucher and pass
 * it to a named statement on the caller's DbmInterf, reporting only result_code "0" or "1". delete
 * removes each key of a pipe-separated list. Reads through the shared QueryList return a paged
 * list, a count, a row by key, a face value per voucher type and a stock count.
 * setVoucherStateByType builds its own IbatisDbmImpl instead of using a caller's.
 */
package com.ixdetor.trade.ti_voucher;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.dao.IbatisDbmImpl;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * ti_voucher接口实现类.
 */
public class Ti_voucherInfo implements TradeInterf{
	QueryList queryList = new QueryList();
	/**
	 * usage_rules goes through getInt and the rest stay strings. An ApplicationException sets
	 * result_code "1", and the caller's map is returned.
	 */
	public SysMap insert(DbmInterf dbmMgr,SysMap map){
		 Ti_voucher Ti_voucher = new Ti_voucher();  
	 	 Ti_voucher.setVoucher_id(map.getString("voucher_id")); 
	 	 Ti_voucher.setVoucher_type(map.getString("voucher_type")); 
	 	 Ti_voucher.setVoucher_name(map.getString("voucher_name")); 
	 	 Ti_voucher.setUsage_rules(map.getInt("usage_rules")); 
	 	 Ti_voucher.setStart_time(map.getString("start_time")); 
	 	 Ti_voucher.setEnd_time(map.getString("end_time")); 
	 	 Ti_voucher.setMoney(map.getString("money")); 
	 	 Ti_voucher.setProperty_type(map.getString("property_type")); 
	 	 Ti_voucher.setUser_id(map.getString("user_id")); 
	 	 Ti_voucher.setState_code(map.getString("state_code")); 
	 	 String result_code = "0";
		try {
		  	
			insert(dbmMgr,Ti_voucher);
			
		} catch (ApplicationException e) {
	    e.printStackTrace();
	    result_code = "1";
		 
		}
		map.setString("result_code", result_code);
	    return map;
	}
	 
	public void insert(DbmInterf dbmMgr,Ti_voucher Ti_voucher)throws ApplicationException{
    	
        dbmMgr.update("insertTi_voucher",Ti_voucher);
    }
	
	
	/**
	 * pkid must be present. Empty pieces between pipes are skipped, and the first failing delete
	 * ends the loop with result_code "1" without undoing earlier ones.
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
	
		dbmMgr.update("deleteTi_voucher",pkid);
	}
	
	
	/**
	 * Copies exactly the fields insert copies; the updateTi_voucher statement decides which row
	 * matches.
	 */
	public SysMap update(DbmInterf dbmMgr,SysMap map){
		 Ti_voucher Ti_voucher = new Ti_voucher();    
 	 	 Ti_voucher.setVoucher_id(map.getString("voucher_id")); 
 	 	 Ti_voucher.setVoucher_type(map.getString("voucher_type")); 
 	 	 Ti_voucher.setVoucher_name(map.getString("voucher_name")); 
 	 	 Ti_voucher.setUsage_rules(map.getInt("usage_rules")); 
 	 	 Ti_voucher.setStart_time(map.getString("start_time")); 
 	 	 Ti_voucher.setEnd_time(map.getString("end_time")); 
 	 	 Ti_voucher.setMoney(map.getString("money")); 
 	 	 Ti_voucher.setProperty_type(map.getString("property_type")); 
 	 	 Ti_voucher.setUser_id(map.getString("user_id")); 
 	 	 Ti_voucher.setState_code(map.getString("state_code")); 
 	 	 String result_code = "0";
		try {
		  	
			update(dbmMgr,Ti_voucher);
		} catch (ApplicationException e) {
        e.printStackTrace();
        result_code = "1";
		 
		}
		map.setString("result_code", result_code);
	    return map;
	}
	 
	public void update(DbmInterf dbmMgr,Ti_voucher Ti_voucher)throws ApplicationException{
	  
	  dbmMgr.update("updateTi_voucher",Ti_voucher);
	}
	
	
	/**
	 * Changes the caller's Hashtable. Page 4 with limit 20 gives offset 60; page 0 or 1 gives 0.
	 */
	public List getListByPage(Object obj,int start,int limit){
		Hashtable Ti_voucher = (Hashtable) obj;
		
		if(start == 0 ) {
			start = 0 ;
		} else {
			start = (start-1) * limit;
		}
		Ti_voucher.put("start", start);
		Ti_voucher.put("limit", limit);
		
		return queryList.getList("getListByTi_voucherPage",Ti_voucher);
	}
	
	/**
	 * Only the first row's "count" is read; no rows or an empty value give 0.
	 */
	public int getCountByObj(Object obj){
		Hashtable Ti_voucher = (Hashtable) obj;
	    List list = queryList.getList("getCountByObjTi_voucher",Ti_voucher);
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
		return queryList.getList("getTi_voucherByPk",pk);
	}
	
	/**
	 * Uses a fresh IbatisDbmImpl rather than a caller's DbmInterf, so it does not join a
	 * transaction held by the caller's manager. The parameters are voucher_type and row, and the
	 * result of updateSql is discarded.
	 */
	public void setVoucherStateByType(String type, int row)
	{
		 Map map = new Hashtable();
		 map.put("voucher_type", type);
		 map.put("row", row);
		 DbmInterf dbmMgr = new IbatisDbmImpl();
		 dbmMgr.updateSql("setVoucherStateByType",map);
		
		 
	}
	public int checkVoucher(String start,String end){
		   int count = 0;
		  
		   return count;
	}
	
	/**
	 * Uses the first row only, which must carry a numeric money value. Returns 0 when the query
	 * returns no rows.
	 */
	public float getMoneyByType(String type)
	{
		List list = queryList.getList("getMoneyByType",type);
		if (list != null && list.size() > 0) {
			return Float.parseFloat(((Hashtable)list.get(0)).get("money").toString());
		}
		return 0;
	}
	
	/**
	 * Parses "count" from the first row with Integer.parseInt. Returns 0 when there are no rows.
	 */
	public int checkVoucherStockNum(String type){
		List list = queryList.getList("checkVoucherStockNum",type);
		if (list != null && list.size() > 0) {
			return Integer.parseInt(((Hashtable)list.get(0)).get("count").toString());
		}
		return 0;
	}
}
