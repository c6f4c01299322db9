/*
 * Turns request maps into Ti_gift beans and runs named insert, update and delete statements
 * through the caller's DbmInterf, writing a result_code of "0" or "1" back into the same map.
 * Reads go through the shared QueryList field: a paged list, a row count, a primary-key lookup,
 * two id-to-name maps and a duplicate count by name or goods id. The write path built on the map
 * does not throw ApplicationException. It records the failure in result_code. Stock settings are
 * the exception: updateGiftsStockNum opens its own IbatisDbmImpl and reports nothing back.
 */
package com.ixdetor.trade.ti_gift;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.dao.IbatisDbmImpl;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_giftInfo implements TradeInterf{
    /**
     * Shared by every read method. The write methods use the DbmInterf passed in by the caller
     * instead.
     */
    QueryList queryList  = new QueryList();
    
    /**
     * Copies ten fields from the map into a new bean and inserts it. The same map object is
     * returned, with result_code added.
     */
    public SysMap insert(DbmInterf dbm,SysMap map) {
		DbmInterf dbmMgr = dbm; 
		Ti_gift ti_gift = new Ti_gift();
		ti_gift.setGift_id(map.getString("gift_id"));  
		ti_gift.setGift_name(map.getString("gift_name"));  
		ti_gift.setGift_type(map.getString("gift_type"));  
		// good_id and class_attr become "" when absent. The other fields are passed on exactly as
		// getString returns them.
		ti_gift.setGood_id(map.getString("good_id") == null ? "" : map.getString("good_id"));  
		ti_gift.setClass_attr(map.getString("class_attr") == null ? "" : map.getString("class_attr"));  
		ti_gift.setGift_no(map.getString("gift_no"));
		ti_gift.setStock_num(map.getString("stock_num"));
		ti_gift.setState_code(map.getString("state_code"));
		ti_gift.setIn_date(map.getString("in_date"));
		ti_gift.setUser_id(map.getString("user_id"));
		
		
		// Starts as success and is changed only in the catch. Exceptions other than
		// ApplicationException are not caught here and reach the caller.
		String result_code = "0";
		try {
		    this.insert(dbmMgr,ti_gift);
		} catch (ApplicationException e) {
		    e.printStackTrace();
		    result_code = "1";
		}
		map.setString("result_code",result_code);
		return map;
    }
        
    
    /**
     * Lets ApplicationException propagate, so map-based callers can turn it into result_code "1".
     */
    public void insert(DbmInterf dbm,Ti_gift ti_gift )  throws ApplicationException {
        DbmInterf dbmMgr = dbm; 
        dbmMgr.update("insertTi_gift",ti_gift); 
    }
    
    /**
     * The pkid entry holds one or more ids separated by "|" and must be present in the map. The
     * loop stops at the first id that fails, and the ids before it have already been passed to
     * deleteTi_gift.
     */
    public SysMap delete(DbmInterf dbm,SysMap map) {
		DbmInterf dbmMgr = dbm;
        String pkid_string = map.getString("pkid");	
        String result_code = "0";
		try {
			if (!pkid_string.equals("")) {
				// The pipe is escaped because split takes a regex. For example, "3|7||9" yields
				// "3", "7", "" and "9". The empty piece is skipped below, so three deletes run.
				String[] pkStr = pkid_string.split("\\|");
				for (int i = 0; i < pkStr.length; i++) {
					if (!pkStr[i].equals("")) this.delete(dbmMgr,pkStr[i]);
				}
			}
		} catch (ApplicationException e) {
		    e.printStackTrace();
		    result_code = "1";
		}
		map.setString("result_code",result_code);
		return map;    	    	
    }
        
    
    public void delete(DbmInterf dbm,String pkid)  throws ApplicationException {
        DbmInterf dbmMgr = dbm; 
        dbmMgr.update("deleteTi_gift",pkid); 
    }
    
    /**
     * Mirrors insert field for field, including the "" defaults, but runs updateTi_gift.
     */
    public SysMap update(DbmInterf dbm,SysMap map) {
		DbmInterf dbmMgr = dbm; 
		Ti_gift ti_gift = new Ti_gift();
		ti_gift.setGift_id(map.getString("gift_id"));  
		ti_gift.setGift_name(map.getString("gift_name"));  
		ti_gift.setGift_type(map.getString("gift_type"));  
		ti_gift.setGood_id(map.getString("good_id") == null ? "" : map.getString("good_id"));  
		ti_gift.setClass_attr(map.getString("class_attr") == null ? "" : map.getString("class_attr"));  
		ti_gift.setGift_no(map.getString("gift_no"));
		ti_gift.setStock_num(map.getString("stock_num"));
		ti_gift.setState_code(map.getString("state_code"));
		ti_gift.setIn_date(map.getString("in_date"));
		ti_gift.setUser_id(map.getString("user_id"));

		String result_code = "0";
		try {
		    this.update(dbmMgr,ti_gift);
		} catch (ApplicationException e) {
		    e.printStackTrace();
		    result_code = "1";
		}
		map.setString("result_code",result_code);
		return map;
    }
        
    
    public void update(DbmInterf dbm,Ti_gift ti_gift )  throws ApplicationException {
        DbmInterf dbmMgr = dbm; 
        dbmMgr.update("updateTi_gift",ti_gift); 
    }
    
    /**
     * rowStart is a 1-based page number, not a row offset. It is turned into an offset: page 3
     * with pagesize 10 gives start 20, while pages 0 and 1 both give 0. obj must be a Hashtable,
     * and start and limit are written into the caller's table.
     */
    public List getListByPage(Object obj,int rowStart,int pagesize){
		Hashtable ti_gift = null;
		ti_gift = (Hashtable)obj;
		
		if(rowStart == 0){
			rowStart = 0;
		}else{
			rowStart = (rowStart - 1 )*pagesize; 
		}  
		ti_gift.put("start",rowStart);
		ti_gift.put("limit",pagesize);
		return queryList.getList("getListByTi_giftPage",ti_gift);
    }
    
    
    /**
     * Reads the count column of the first returned row. It returns 0 when there are no rows or
     * when the column is null or blank.
     */
    public int getCountByObj(Object obj){
		Hashtable ti_gift = null;
		ti_gift = (Hashtable)obj;  
		List list = queryList.getList("getCountByObjTi_gift",ti_gift);
			int count = 0; 
			if(list != null && list.size()>0){
			Hashtable  newsMap = (Hashtable)list.get(0);
			if(newsMap.get("count") != null && !newsMap.get("count").toString().equals("")){
				count =Integer.parseInt(newsMap.get("count").toString());
			}
		} 
		return count;
    }

    public List getListByPk(String pk){
		return queryList.getList("getTi_giftByPk",pk);
    }
    
    /**
     * When class_attr is null or blank after trimming, all gifts are listed. Otherwise only the
     * gifts in that class are listed. Each entry maps gift_id to "name|stock", for example "12" to
     * "Mug|40". The locals live outside the loop, so a null column keeps the previous row's value.
     * A repeated gift_id overwrites the earlier entry.
     */
    public Map getGiftsByClassAttr(String class_attr){
		String gift_id = "";
		String gift_name = "";
	    String stock_num  = "";
		Map giftsmap = new Hashtable();
    	List list = null;
    	
    	if(class_attr !=null && !"".equals(class_attr.trim())){
    		list = queryList.getList("getGiftsByClassAttr",class_attr);
    	}else{
    		list = queryList.getList("getGifts");
    	}
    
    	if(list != null && list.size()>0)
    	{   for(int i=0;i<list.size();i++)
    	    {
    		    Hashtable map = (Hashtable)list.get(i);
    		    if(map.get("gift_name") != null ) gift_name = map.get("gift_name").toString(); 
    		    if(map.get("gift_id") != null ) gift_id = map.get("gift_id").toString(); 
    		    if(map.get("stock_num") != null ) stock_num = map.get("stock_num").toString();  
   		        giftsmap.put(gift_id,gift_name +"|"+stock_num);
   	    }
    	}
    	return giftsmap;
    }
    /**
     * Same pattern as above, without the stock, and always over the full list. The values are
     * plain gift names keyed by gift_id.
     */
    public Map getGiftnames(){
		String gift_id = "";
		String gift_name = "";
		Map giftsmap = new Hashtable();
    	List list = null;
    	
    	list = queryList.getList("getGiftnames");
    	if(list != null && list.size()>0)
    	{   for(int i=0;i<list.size();i++)
    	    {
    		    Hashtable map = (Hashtable)list.get(i);
    		    if(map.get("gift_name") != null ) gift_name = map.get("gift_name").toString();  
    		    if(map.get("gift_id") != null ) gift_id = map.get("gift_id").toString();  
   		        giftsmap.put(gift_id,gift_name );
   	    }
    	}
    	return giftsmap;
    }
    
    
    /**
     * Counts gifts that match the name. Only when gift_type is 2 does it add the count that
     * matches good_id: 1 by name plus 2 by goods id returns 3. For any other type, only the name
     * count is returned.
     */
    public int getGiftbyIdorName(String gift_name,String good_id,int gift_type){
    	Ti_gift gift = new Ti_gift();
    	gift.setGift_name(gift_name);
    	gift.setGood_id(good_id);
    	List list = null;
    	
	    list = queryList.getList("getGiftbyName",gift);
		int count = 0; 
		Hashtable  newsMap = null;
		if(list != null && list.size()>0){
		newsMap = (Hashtable)list.get(0);
		if(newsMap.get("count") != null && !newsMap.get("count").toString().equals("")){
			count =Integer.parseInt(newsMap.get("count").toString());
		}
	    }	
		if(gift_type == 2){
	    list = queryList.getList("getGiftbyGoodId",gift);
		
		if(list != null && list.size()>0){
		newsMap = (Hashtable)list.get(0);
		if(newsMap.get("count") != null && !newsMap.get("count").toString().equals("")){
			count =count + Integer.parseInt(newsMap.get("count").toString());
		}
	    }
		}
		return count;
    }
    /**
     * 后台配置礼品赠送的数量
     * @param map
     */
    
    public void updateGiftsStockNum(Map map){
		// Uses a fresh IbatisDbmImpl and updateSql rather than a caller-supplied DbmInterf. No
		// result code is set.
		DbmInterf dbmMgr  = new IbatisDbmImpl();
		dbmMgr.updateSql("updateGiftsStockNum",map);
    	
    }
}
