/*
 * Builds goods-source records from request fields in a SysMap and runs named database statements
 * through DbmInterf to insert, update, delete and change the state of these rows, while list and
 * count reads go through the shared QueryList. Each SysMap entry point has an overload that takes
 * the record, an id or a parameter map, issues one statement and lets ApplicationException escape.
 * The SysMap version catches that exception and writes result_code "0" for success or "1" for
 * failure into the same map it returns. Batch operations take ids joined by "|".
 */
package com.ixdetor.trade.ti_srcgoods;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.List;

/*
 * 货源信息 (ti_srcgoods)增删改查
 */ 
public class Ti_srcgoodsInfo implements TradeInterf 
{

	/**
	 * Used by the three read methods, which pick their query by a statement name string.
	 */
	QueryList queryList = new QueryList();

    @Override
    public SysMap insert(DbmInterf dbmMgr, SysMap map) 
    {
        Ti_srcgoods ti_srcgoods = new Ti_srcgoods();
        ti_srcgoods.setSrc_id(map.getString("src_id"));	
		ti_srcgoods.setCust_id(map.getString("cust_id"));	
		ti_srcgoods.setState_code(map.getString("state_code"));	
		ti_srcgoods.setGoods_name(map.getString("goods_name"));	
		ti_srcgoods.setGoods_type(map.getString("goods_type"));	
		ti_srcgoods.setSend_type(map.getString("send_type"));	
		ti_srcgoods.setWeight(map.getString("weight"));	
		ti_srcgoods.setVolume(map.getString("volume"));	
		ti_srcgoods.setGoods_value(map.getString("goods_value"));	
		ti_srcgoods.setPrice(map.getString("price"));	
		ti_srcgoods.setName(map.getString("name"));	
		ti_srcgoods.setStart_addr(map.getString("start_addr"));	
		ti_srcgoods.setPhone(map.getString("phone"));	
		ti_srcgoods.setCellphone(map.getString("cellphone"));	
		ti_srcgoods.setMsn(map.getString("msn"));	
		ti_srcgoods.setQq(map.getString("qq"));	
		ti_srcgoods.setEmail(map.getString("email"));	
		ti_srcgoods.setEnd_addr(map.getString("end_addr"));	
		ti_srcgoods.setIs_pay(map.getString("is_pay"));	
		ti_srcgoods.setIs_back_order(map.getString("is_back_order"));	
		ti_srcgoods.setSend_time(map.getString("send_time"));	
		ti_srcgoods.setInsure_price(map.getString("insure_price"));	
		ti_srcgoods.setPay_type(map.getString("pay_type"));	
		ti_srcgoods.setPack(map.getString("pack"));	
		// end_date holds a number of days from today
		String end_date = map.getString("end_date");//结束时间
		// A non-numeric value throws NumberFormatException, which the catch below does not handle,
		// so the method exits before any insert and sets no result_code.
		int end_day = Integer.parseInt(end_date);
		Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls into later months and years, so adding 5 to the 28th of a 30-day
        // month gives the 3rd of the next month; a negative count gives a past date.
        calendar.add(Calendar.DATE, end_day);
        // The pattern drops the time of day, so only the calendar date is stored.
        java.text.SimpleDateFormat sf = new java.text.SimpleDateFormat("yyyy-MM-dd");
        String strDate = sf.format(calendar.getTime()); 
        
        ti_srcgoods.setEnd_date(strDate);
		
		ti_srcgoods.setUser_id(map.getString("user_id"));	
		// Remark is always stored empty, whatever the request holds.
		ti_srcgoods.setRemark("");
        String result_code= "0";
        try {
        	this.insert(dbmMgr,ti_srcgoods);
        } catch(ApplicationException e) {
            e.printStackTrace();
            result_code="1";
        }
        map.setString("result_code",result_code);    
        return map;
    }

    public void insert(DbmInterf dbmMgr, Ti_srcgoods ti_srcgoods) throws ApplicationException 
    {  
		// One insertTi_srcgoods statement; any failure reaches the caller as ApplicationException.
		dbmMgr.update("insertTi_srcgoods",ti_srcgoods);  
    }

    @Override
    public SysMap delete(DbmInterf dbmMgr, SysMap map) {

        String pkid_string = map.getString("pkid");
        String result_code = "0";
        try {
        	if(!pkid_string.equals("")){
        		// For "a||b" the split gives "a", "" and "b"; the empty piece is skipped below, so
        		// stray separators do no harm, and an empty pkid deletes nothing yet still reports
        		// "0".
        		String [] pkStr = pkid_string.split("\\|");
	        	for(int i=0;i<pkStr.length;i++){
	        		if(!pkStr[i].equals("")){
	             		// Deletes run one at a time; the first failure ends the loop, later ids
	             		// are left alone, and this method does not undo rows already deleted.
	             		this.delete(dbmMgr,pkStr[i]);
	        		}
	        	}
        	}
        	
        }catch (ApplicationException e) {
            e.printStackTrace();
            result_code = "1";
        }
        map.setString("result_code",result_code);
        return map;
    }

    public void delete(DbmInterf dbmMgr, String pkid) throws ApplicationException {
        dbmMgr.update("deleteTi_srcgoods",pkid);
    }

    @Override
    public SysMap update(DbmInterf dbmMgr, SysMap map) {
        Ti_srcgoods ti_srcgoods = new Ti_srcgoods();
        ti_srcgoods.setSrc_id(map.getString("src_id"));	
		ti_srcgoods.setCust_id(map.getString("cust_id"));	
		ti_srcgoods.setState_code(map.getString("state_code"));	
		ti_srcgoods.setGoods_name(map.getString("goods_name"));	
		ti_srcgoods.setGoods_type(map.getString("goods_type"));	
		ti_srcgoods.setSend_type(map.getString("send_type"));	
		ti_srcgoods.setWeight(map.getString("weight"));	
		ti_srcgoods.setVolume(map.getString("volume"));	
		ti_srcgoods.setGoods_value(map.getString("goods_value"));	
		ti_srcgoods.setPrice(map.getString("price"));	
		ti_srcgoods.setName(map.getString("name"));	
		ti_srcgoods.setStart_addr(map.getString("start_addr"));	
		ti_srcgoods.setPhone(map.getString("phone"));	
		ti_srcgoods.setCellphone(map.getString("cellphone"));	
		ti_srcgoods.setMsn(map.getString("msn"));	
		ti_srcgoods.setQq(map.getString("qq"));	
		ti_srcgoods.setEmail(map.getString("email"));	
		ti_srcgoods.setEnd_addr(map.getString("end_addr"));	
		ti_srcgoods.setIs_pay(map.getString("is_pay"));	
		ti_srcgoods.setIs_back_order(map.getString("is_back_order"));	
		ti_srcgoods.setSend_time(map.getString("send_time"));	
		ti_srcgoods.setInsure_price(map.getString("insure_price"));	
		ti_srcgoods.setPay_type(map.getString("pay_type"));	
		ti_srcgoods.setPack(map.getString("pack"));	
		
		String g_type_flag = map.getString("g_type_flag");
		// A flag of "0" stores end_date as the date text sent; any other value reads s_end_date as
		// a day count and converts it the same way insert does.
		if(g_type_flag.equals("0")){
			ti_srcgoods.setEnd_date(map.getString("end_date"));
		}else{
			// s_end_date holds a number of days from today
			String end_date = map.getString("s_end_date");//结束时间
			int end_day = Integer.parseInt(end_date);
			Calendar calendar = Calendar.getInstance();
	        calendar.add(Calendar.DATE, end_day);
	        java.text.SimpleDateFormat sf = new java.text.SimpleDateFormat("yyyy-MM-dd");
	        String strDate = sf.format(calendar.getTime()); 
	        
	        ti_srcgoods.setEnd_date(strDate);
		}
		
		ti_srcgoods.setUser_id(map.getString("user_id"));	
		// Update also overwrites remark with an empty string.
		ti_srcgoods.setRemark("");
		
        String result_code= "0";
        try {
        	this.update(dbmMgr,ti_srcgoods);
        } catch(ApplicationException e) {
            e.printStackTrace();
            result_code="1";
        }
        map.setString("result_code",result_code);    
        return map;
       
    }

    public void update(DbmInterf dbmMgr, Ti_srcgoods ti_srcgoods) throws ApplicationException 
    { 
		dbmMgr.update("updateTi_srcgoods",ti_srcgoods);  
    }

    @Override
    public List getListByPage(Object obj, int start, int limit) 
    {  
		Hashtable ti_srcgoods = (Hashtable)obj; 
		// start is a page number counted from 1, and pages 0 and 1 both give row offset 0; page 3
		// with limit 10 gives offset (3-1)*10 = 20.
		if(start == 0) {
		 	start = 0;
		} else {
			start = (start - 1) * limit;
		}
		// Offset and limit are written into the caller's Hashtable, which then carries them after
		// the call.
		ti_srcgoods.put("start",start);	
		ti_srcgoods.put("limit",limit);	
		return queryList.getList("getListByTi_srcgoodsPage",ti_srcgoods); 
    }

    @Override
    public int getCountByObj(Object object) 
    {    
		int count = 0;
		Hashtable ti_srcgoods = (Hashtable)object;
		List list = queryList.getList("getCountByObjTi_srcgoods",ti_srcgoods);
		// Count stays 0 when the query returns no rows or the first row's count is missing or
		// empty; otherwise that value is parsed as an int.
		if (list != null && list.size() > 0) {
			Hashtable newsMap = (Hashtable) list.get(0);
			if (newsMap.get("count") != null
					&& !newsMap.get("count").toString().equals(""))
				count = Integer.parseInt(newsMap.get("count").toString());
		}
		return count;

    }

    @Override
    public List getListByPk(String pk) 
    {      
		return queryList.getList("getTi_srcgoodsByPk",pk);   
    }
    
    //修改该状态
    public SysMap updateSrcGoodState(DbmInterf dbmMgr, SysMap map) {

        // Applies one state_code to every id in the "|"-joined pkid list, with the same skipping
        // of empty pieces and the same stop-on-first-failure behaviour as delete.
        String pkid_string = map.getString("pkid");
        String state_code = map.getString("state_code");
        String result_code = "0";
        try {
        	if(!pkid_string.equals("")){
        		String [] pkStr = pkid_string.split("\\|");
	        	for(int i=0;i<pkStr.length;i++){
	        		// A new Hashtable per id gives each statement its own src_id and state_code
	        		// parameters.
	        		Hashtable psMap = new Hashtable(); 
	        		psMap.put("src_id",pkStr[i]);
	        		psMap.put("state_code",state_code);
	        		if(!pkStr[i].equals("")){
	             		this.updateSrcGoodState(dbmMgr,psMap);
	        		}
	        	}
        	}
        	
        }catch (ApplicationException e) {
            e.printStackTrace();
            result_code = "1";
        }
        map.setString("result_code",result_code);
        return map;
    }

    public void updateSrcGoodState(DbmInterf dbmMgr, Hashtable psMap) throws ApplicationException {
        dbmMgr.update("updateTi_srcgoodsState",psMap);
    }
}
