/*
 * Maintains customer level records. Each SysMap entry point copies request fields into a
 * Ti_custlevel and runs a named statement through the given DbmInterf. It then writes result_code
 * "0", or "1" when an ApplicationException is caught. Reads go through the shared QueryList field,
 * and the update paths first query checkTi_custlevelByCustID so that a customer with no row gets
 * an insert instead. When the start date is blank, update hands off to updateCustClass, which
 * stamps the current time and also rewrites the member's user_class and, around class 9, its by1
 * value.
 */
package com.ixdetor.trade.ti_custlevel;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_custlevelInfo implements TradeInterf{
	/**
	 * Shared by all read and existence-check queries; writes instead go through the DbmInterf
	 * passed into each call.
	 */
	QueryList queryList = new QueryList();
	
	@Override
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
		
		Ti_custlevel ti_custlevel = new Ti_custlevel();
		
		ti_custlevel.setCust_id(map.getString("cust_id"));		
		ti_custlevel.setCust_class(map.getString("cust_class"));
		
		// Blank dates fall back to fixed bounds, so an insert always carries both; e.g. an empty
		// cust_end_date is stored as 2050-1-1 00:00:00.
		String cust_start_date = "2000-1-1 00:00:00";
		if (!map.getString("cust_start_date").equals("")){
			cust_start_date = map.getString("cust_start_date");
		}
		String cust_end_date = "2050-1-1 00:00:00";
		if (!map.getString("cust_end_date").equals("")){
			cust_end_date = map.getString("cust_end_date");
		}
		ti_custlevel.setCust_start_date(cust_start_date);
		ti_custlevel.setCust_end_date(cust_end_date);
		ti_custlevel.setUser_id(map.getString("user_id"));
		
		String result_code = "0";
		try {
			insert(dbmMgr, ti_custlevel);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code",result_code);
		return map;
	}

	public void insert(DbmInterf dbmMgr, Ti_custlevel ti_custlevel) throws ApplicationException {

		dbmMgr.update("insertTi_custlevel", ti_custlevel);

	}

	@Override
	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		// pkid holds ids joined by '|'; e.g. "a||b|" deletes a and b, since split drops trailing
		// empties and the loop skips empty middle pieces. The first ApplicationException ends the
		// loop, so later ids are not attempted and result_code becomes 1.
		String pkid_string = map.getString("pkid");
		
		String result_code = "0";
		try {
			if(!pkid_string.equals("")){
				String pkStr[] = pkid_string.split("\\|");
				for(int i = 0;i<pkStr.length;i++){
					if(!pkStr[i].equals("")){
						delete(dbmMgr, pkStr[i]);		
					}
				}
			}
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code",result_code);
		return map;
	}
	
	public void delete(DbmInterf dbmMgr, String pkid) throws ApplicationException{		
		
		dbmMgr.update("deleteTi_custlevel", pkid);
			
	}

	@Override
	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		
		Ti_custlevel ti_custlevel = new Ti_custlevel();
		ti_custlevel.setCust_id(map.getString("cust_id"));		
		ti_custlevel.setCust_class(map.getString("cust_class"));
		ti_custlevel.setCust_start_date(map.getString("cust_start_date"));
		ti_custlevel.setCust_end_date(map.getString("cust_end_date"));
		// The user id comes from pub_user_id here, whereas insert and updateCustClass read
		// user_id.
		ti_custlevel.setUser_id(map.getString("pub_user_id"));
		
		
		// Whether a row already exists for cust_id decides between updating and inserting.
		List checkList = queryList.getList("checkTi_custlevelByCustID", map.getString("cust_id"));
		String result_code = "0";
		try {
			if(checkList.size()>0){
				// A blank or null start date routes to updateCustClass, which stamps the current
				// time as the start and also syncs the member's user class; its result_code
				// replaces the local one.
				if("".equals(ti_custlevel.getCust_start_date()) || ti_custlevel.getCust_start_date()==null ){
					result_code = this.updateCustClass(dbmMgr,map).getString("result_code");
				}else{
					this.update(dbmMgr, ti_custlevel);
				}
				
			}else{
				insert(dbmMgr, ti_custlevel);
			}
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		
		
		map.setString("result_code",result_code);
		return map;
	}
	
	public void update(DbmInterf dbmMgr, Ti_custlevel ti_custlevel) throws ApplicationException{		
		
		dbmMgr.update("updateTi_custlevel", ti_custlevel);		
			
	}
	
	
	/**
	 * 修改客户组错误
	 * @param dbmMgr
	 * @param map
	 * @return
	 */
	public SysMap updatecustclass_error(DbmInterf dbmMgr, SysMap map) {
		
		// Changes only cust_class when a row exists; with no row it inserts a record whose dates
		// are not set in this method.
		Ti_custlevel ti_custlevel = new Ti_custlevel();
		ti_custlevel.setCust_id(map.getString("cust_id"));		
		ti_custlevel.setCust_class(map.getString("cust_class"));
		ti_custlevel.setUser_id(map.getString("pub_user_id"));
		
		
		List checkList = queryList.getList("checkTi_custlevelByCustID", map.getString("cust_id"));
		String result_code = "0";
		try {
			if(checkList.size()>0){
				
					this.updatecustclass(dbmMgr, ti_custlevel);
				
				
			}else{
				insert(dbmMgr, ti_custlevel);
			}
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		
		
		map.setString("result_code",result_code);
		return map;
	}
	
	
	
	public void updatecustclass(DbmInterf dbmMgr, Ti_custlevel ti_custlevel) throws ApplicationException{		
		
		dbmMgr.update("updateTi_custlevelcust_class", ti_custlevel);		
			
	}
	

	@Override
	public List getListByPage(Object obj, int start, int limit) {
		Ti_custlevel ti_custlevel = (Ti_custlevel)obj;

		// Converts a 1-based page number to a row offset: page 0 or 1 gives 0, and page 3 with
		// limit 20 gives (3-1)*20 = 40.
		if(start == 0){
			start = 0;
		}else{
			start = (start - 1) * limit;
		}
		ti_custlevel.setStart(start);
		ti_custlevel.setLimit(limit);
		return queryList.getList("getListByTi_custlevelPage", ti_custlevel);
	}

	@Override
	public int getCountByObj(Object obj) {
		Ti_custlevel ti_custlevel = (Ti_custlevel)obj;
		// The count query is expected to return one row with a "count" key; no rows, a null value
		// or an empty value all yield 0.
		List list = queryList.getList("getCountByObjTi_custlevel", obj);
		int count = 0;
		if(list != null && list.size() >0){
			Hashtable newsMap = (Hashtable)list.get(0);
			if(newsMap.get("count") != null && !newsMap.get("count").toString().equals("")){
				count = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return count;
	}

	@Override
	public List getListByPk(String pk){
		return queryList.getList("getTi_custlevelByPk", pk);		
	}

	/**
	 * 更新用户组
	 * @param dbmMgr
	 * @param map
	 * @return
	 */
	public SysMap updateCustClass(DbmInterf dbmMgr, SysMap map) {
		
		Ti_custlevel ti_custlevel = new Ti_custlevel();
		ti_custlevel.setCust_id(map.getString("cust_id"));		
		ti_custlevel.setCust_class(map.getString("cust_class"));
		// The start date becomes the current time in the JVM's default locale format, not a value
		// from the request.
		ti_custlevel.setCust_start_date(new Date().toLocaleString());
		ti_custlevel.setCust_end_date(map.getString("cust_end_date"));
		ti_custlevel.setUser_id(map.getString("user_id"));
	
		
		String result_code = "0";
		try {	
					// oldcust_class and lhswPwd are passed through so the four-argument update can
					// set or clear by1 when the class enters or leaves 9.
					this.update(dbmMgr, ti_custlevel,map.getString("oldcust_class"),map.getString("lhswPwd"));			
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		
		
		map.setString("result_code",result_code);
		return map;
	}
	
	//更新客户等级信息
			public void update(DbmInterf dbmMgr, Ti_custlevel ti_custlevel,String oldcust_class,String lhswPwd) throws ApplicationException{		
				
				
				// An existing row is updated and its cust_class is copied into the member's
				// user_class; with no row, only an insert runs and no member fields change.
				List checkList = queryList.getList("checkTi_custlevelByCustID", ti_custlevel.getCust_id());
				if(checkList.size()>0){
					dbmMgr.update("updateTi_custlevel", ti_custlevel);	
					Map map=new Hashtable();
					map.put("cust_id", ti_custlevel.getCust_id());
					map.put("user_class", ti_custlevel.getCust_class());
					dbmMgr.update("upateMemberUserClass", map);	
					
					// 等级 9 设置 by1，离开等级 9 时清空
					if("9".equals(ti_custlevel.getCust_class())){
						map.put("by1", lhswPwd);
						dbmMgr.update("upateMemberBy1", map);	
					}
					// oldcust_class must be non-null here. Moving from 9 to another class writes
					// an empty by1, while a class of 9 rewrites by1 with lhswPwd through the block
					// above.
					if(oldcust_class.equals("9") && !"9".equals(ti_custlevel.getCust_class())){
						map.put("by1", "");
						dbmMgr.update("upateMemberBy1", map);	
					}
				}else{
					insert(dbmMgr, ti_custlevel);	
				}
					
						
			
			}
		
		/**
		 * 检查用户等级时间
		 * @param cust_id
		 * @return
		 */
		public String  checkCustLevel(String cust_id){
			String levelvalid = "0"; //0-表示用户等级有效 1-表示用户等级到达有效期
			// Any row returned for cust_id yields "1"; an empty or null list leaves "0".
			List levellist = queryList.getList("checkcustleveldate", cust_id);
			if(levellist != null && levellist.size()>0){
				levelvalid = "1";
			}else{
				levelvalid = "0";
			}
			return levelvalid;
		}

	
}
