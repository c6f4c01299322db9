/*
 * Manages logistics price quotes. insert and update copy request keys into a Ti_shipprice bean,
 * delete and updateState split a pipe-separated pkid list, and each runs a named statement through
 * the given DbmInterf. The outcome is written back to the request map as result_code, "0" on
 * success and "1" on ApplicationException. Paging and count queries take a Hashtable of criteria
 * rather than a bean, and getListByPage adds start and limit to that same map.
 */
package com.ixdetor.trade.ti_shipprice;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 物流报价管理类
 */ 
public class Ti_shippriceInfo implements TradeInterf{
	/**
	 * Shared by the read methods; writes use the DbmInterf supplied to each call.
	 */
	QueryList queryList = new QueryList();
	/**
	 * 添加数据
	 */
	public SysMap insert(DbmInterf dbmMgr, SysMap map){		
			// Fields are copied from request keys of the same name; day_num is read with getInt,
			// and every other field is read as a string.
			Ti_shipprice ti_shipprice=new Ti_shipprice();
			
			ti_shipprice.setPrice_id(map.getString("price_id"));
			
			ti_shipprice.setCust_id(map.getString("cust_id"));
			
			ti_shipprice.setState_code(map.getString("state_code"));
			
			ti_shipprice.setStart_addr(map.getString("start_addr"));
			
			ti_shipprice.setEnd_addr(map.getString("end_addr"));
			
			ti_shipprice.setShip_type(map.getString("ship_type"));
			
			ti_shipprice.setShip_way(map.getString("ship_way"));
			
			ti_shipprice.setCar_type(map.getString("car_type"));
			
			ti_shipprice.setApp_weight(map.getString("app_weight"));
			
			ti_shipprice.setAct_weight(map.getString("act_weight"));
			
			ti_shipprice.setCar_long(map.getString("car_long"));
			
			ti_shipprice.setGoods_type(map.getString("goods_type"));
			
			ti_shipprice.setSeason(map.getString("season"));
			
			ti_shipprice.setSend_price(map.getString("send_price"));
			
			ti_shipprice.setMileage(map.getString("mileage"));
			
			ti_shipprice.setDay_num(map.getInt("day_num"));
			
			ti_shipprice.setStart_date(map.getString("start_date"));
			
			ti_shipprice.setEnd_date(map.getString("end_date"));
			
			ti_shipprice.setContact(map.getString("contact"));
			
			ti_shipprice.setPhone(map.getString("phone"));
			
			ti_shipprice.setCellphone(map.getString("cellphone"));
			
			ti_shipprice.setMsn(map.getString("msn"));
			
			ti_shipprice.setQq(map.getString("qq"));
			
			ti_shipprice.setEmail(map.getString("email"));
			
			ti_shipprice.setIn_date(map.getString("in_date"));
			
			ti_shipprice.setUser_id(map.getString("user_id"));
			
			ti_shipprice.setRemark(map.getString("remark"));
			
			// An ApplicationException is printed and not rethrown; callers see only result_code
			// "1".
			String result_code = "0";
			try {
					insert(dbmMgr,ti_shipprice);
			} 	catch (ApplicationException e) {
					e.printStackTrace();
					result_code = "1";
			}
			map.setString("result_code", result_code);		     
			return map;
	}
		
	/**
	 * 插入数据操作
	 * @param dbmMgr
	 * @param ti_shipprice
	 * @throws ApplicationException
	 */
	public void insert(DbmInterf dbmMgr,Ti_shipprice ti_shipprice) throws ApplicationException{
	    dbmMgr.update("insertTi_shipprice", ti_shipprice);
	}
	
	/**
	 * 删除数据
	 */
	public SysMap delete(DbmInterf dbmMgr, SysMap map){
		   // A null pkid throws NullPointerException at the equals check, which the catch does not
		   // handle.
		   String pkid_string = map.getString("pkid");
			
			String result_code = "0";
				try {
						if(!pkid_string.equals("")) {
						   	// Ids are split on an escaped pipe and empty pieces are skipped; the
						   	// first failing id stops the loop.
						   	String[] pkStr = pkid_string.split("\\|");
						   	for (int i = 0; i < pkStr.length; i++) {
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
	/**
	 * 删除数据
	 */
	public void delete(DbmInterf dbmMgr,String pkid) throws ApplicationException{
	    	dbmMgr.update("deleteTi_shipprice", pkid);
	}
	
	/**
	 * update数据
	 */
	public SysMap update(DbmInterf dbmMgr,SysMap map){		
			// Uses the same keys as insert; which row changes is decided by the updateTi_shipprice
			// statement.
			Ti_shipprice ti_shipprice=new Ti_shipprice();
	
						ti_shipprice.setPrice_id(map.getString("price_id"));
						
						ti_shipprice.setCust_id(map.getString("cust_id"));
						
						ti_shipprice.setState_code(map.getString("state_code"));
						
						ti_shipprice.setStart_addr(map.getString("start_addr"));
						
						ti_shipprice.setEnd_addr(map.getString("end_addr"));
						
						ti_shipprice.setShip_type(map.getString("ship_type"));
						
						ti_shipprice.setShip_way(map.getString("ship_way"));
						
						ti_shipprice.setCar_type(map.getString("car_type"));
						
						ti_shipprice.setApp_weight(map.getString("app_weight"));
						
						ti_shipprice.setAct_weight(map.getString("act_weight"));
						
						ti_shipprice.setCar_long(map.getString("car_long"));
						
						ti_shipprice.setGoods_type(map.getString("goods_type"));
						
						ti_shipprice.setSeason(map.getString("season"));
						
						ti_shipprice.setSend_price(map.getString("send_price"));
						
						ti_shipprice.setMileage(map.getString("mileage"));
						
						ti_shipprice.setDay_num(map.getInt("day_num"));
						
						ti_shipprice.setStart_date(map.getString("start_date"));
						
						ti_shipprice.setEnd_date(map.getString("end_date"));
						
						ti_shipprice.setContact(map.getString("contact"));
						
						ti_shipprice.setPhone(map.getString("phone"));
						
						ti_shipprice.setCellphone(map.getString("cellphone"));
						
						ti_shipprice.setMsn(map.getString("msn"));
						
						ti_shipprice.setQq(map.getString("qq"));
						
						ti_shipprice.setEmail(map.getString("email"));
						
						ti_shipprice.setIn_date(map.getString("in_date"));
						
						ti_shipprice.setUser_id(map.getString("user_id"));
						
						ti_shipprice.setRemark(map.getString("remark"));
						
						
			     
			String result_code = "0";
			try {
					update(dbmMgr,ti_shipprice);
			} 	catch (ApplicationException e) {
					e.printStackTrace();
					result_code = "1";
			}
			map.setString("result_code", result_code);
			return map;
	}
	
	/**
	 * 编辑数据
	 */ 
	public void update(DbmInterf dbmMgr,Ti_shipprice ti_shipprice) throws ApplicationException{
	        dbmMgr.update("updateTi_shipprice", ti_shipprice);
	}	
	
	/**
	 * 分页方法
	 */ 
	public List getListByPage(Object obj, int start, int limit) {        
			// obj must be a Hashtable, or the cast throws ClassCastException; start and limit are
			// put into this caller's map, changing it.
			Map ti_shipprice =  (Hashtable)obj;
		    // Page to offset: 0 or 1 gives 0, and page 4 with limit 15 gives 45.
		    if(start ==0) 
		    	start =0;
		    else 
		    	start = (start-1)*limit;
		    ti_shipprice.put("start", start);
		    ti_shipprice.put("limit", limit);
		    return queryList.getList("getListByTi_shippricePage", ti_shipprice);
	}
	
	/**
	 * 返回记录条数
	 */ 
	public int getCountByObj(Object obj) {
			 Map ti_shipprice =  (Hashtable)obj;
		    // The count query receives the original criteria map.
		    List list = queryList.getList("getCountByObjTi_shipprice",obj);
			int count = 0;
			// An empty result, or a missing or blank "count", gives 0; a non-numeric value throws
			// NumberFormatException.
			if(list!=null && list.size()>0){
			   Hashtable  newsMap = (Hashtable) list.get(0);
			   if(newsMap.get("count")!=null&&!newsMap.get("count").toString().equals("")){
					count = Integer.parseInt(newsMap.get("count").toString());
			   }
			}	
			return count;
	}

	@Override
	public List getListByPk(String pk) {
		// Looks up one quote by its key through the shared QueryList.
		return queryList.getList("getTi_shippriceByPk", pk);
	}
	
	/**
	 * Applies up_operating as the new state_code to every id in pkid: "7|9" with "2" runs two
	 * updates.
	 */
	public SysMap updateState(DbmInterf dbmMgr,SysMap map) {		
		// One map is reused for every id; price_id is overwritten before each call, while
		// state_code stays fixed.
		Map state_code_map = new Hashtable();
		String pkid_string = map.getString("pkid");
		String state_code = map.getString("up_operating");
		// Hashtable rejects null values, so a missing up_operating throws NullPointerException
		// before the update loop starts.
		state_code_map.put("state_code", state_code);
		String result_code = "0";
			try {
					if(!pkid_string.equals("")) {
					   	String[] pkStr = pkid_string.split("\\|");
					   	for (int i = 0; i < pkStr.length; i++) {
							if(!pkStr[i].equals("")){
								state_code_map.put("price_id", pkStr[i]);
								updateState(dbmMgr,state_code_map);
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
	/**
	 * Runs updateTi_shipprice_state with a map that holds state_code and price_id.
	 */
	public void updateState(DbmInterf dbmMgr, Map ti_shipprice) throws ApplicationException{
        dbmMgr.update("updateTi_shipprice_state", ti_shipprice);
	}
}
