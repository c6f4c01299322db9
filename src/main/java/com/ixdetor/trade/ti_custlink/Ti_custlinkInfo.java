/*
 * Manages a customer's link records: name, URL, order number and display flag. SysMap entry points
 * build a Ti_custlink, call the matching named statement on the DbmInterf, and report result_code
 * "0", or "1" when an ApplicationException is caught. Paged reads and counts take a Hashtable of
 * filters, add start and limit to it, and run through the shared QueryList. getCustListByPage and
 * getCustCountByObj pair up the same way over a separate pair of queries. linkSort applies a batch
 * of order numbers in one call.
 */
package com.ixdetor.trade.ti_custlink;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_custlinkInfo implements TradeInterf{
	
	QueryList queryList = new QueryList();

	@Override
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {

		Ti_custlink ti_custlink = new Ti_custlink();
		ti_custlink.setLink_id(map.getString("link_id")); 
		ti_custlink.setCust_id(map.getString("cust_id")); 
		ti_custlink.setLink_name(map.getString("link_name")); 
		ti_custlink.setLink_url(map.getString("link_url")); 
		ti_custlink.setLink_no(map.getInt("link_no")); 
		ti_custlink.setIs_display(map.getString("is_display")); 
		String result_code = "0";
		try {
			insert(dbmMgr, ti_custlink);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code",result_code);
		return map;
	}
	
	public void insert(DbmInterf dbmMgr, Ti_custlink ti_custlink) throws ApplicationException {

		dbmMgr.update("insertTi_custlink", ti_custlink);

	}
	

	@Override
	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		String pkid_string = map.getString("pkid");
		
		String result_code = "0";
		try {
			// Ids are '|'-separated and empty pieces are skipped; the first failure stops the
			// loop, so later ids are not attempted.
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
		// The raw pkid string and the sign "delete" are set even when a delete failed, for
		// whatever reads the returned map.
		map.setString("attach_root_id",pkid_string);
		map.setString("attach_sign","delete");
		map.setString("result_code",result_code);
		return map;
	}
	
	public void delete(DbmInterf dbmMgr, String pkid) throws ApplicationException{		
		
		dbmMgr.update("deleteTi_custlink", pkid);
			
	}
	
	
	@Override
	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		
		Ti_custlink ti_custlink = new Ti_custlink();
		ti_custlink.setLink_id(map.getString("link_id")); 
		ti_custlink.setCust_id(map.getString("cust_id")); 
		ti_custlink.setLink_name(map.getString("link_name")); 
		ti_custlink.setLink_url(map.getString("link_url")); 
		ti_custlink.setLink_no(map.getInt("link_no")); 
		ti_custlink.setIs_display(map.getString("is_display")); 
		String result_code = "0";
		try {
			update(dbmMgr, ti_custlink);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code",result_code);
		return map;
	}
	
	public void update(DbmInterf dbmMgr, Ti_custlink ti_custlink) throws ApplicationException{		
		
		dbmMgr.update("updateTi_custlink", ti_custlink);
			
	}
	

	@Override
	public List getListByPage(Object obj, int start, int limit) {
		
		// The filter Hashtable is changed in place: start and limit stay in it after the call, so
		// a caller reusing the same map still sees them.
		Map ti_custlink = (Hashtable)obj;

		// Page 0 or 1 maps to offset 0; page 2 with limit 10 maps to (2-1)*10 = 10.
		if(start == 0){
			start = 0;
		}else{
			start = (start - 1) * limit;
		}
		ti_custlink.put("start", start);
		ti_custlink.put("limit", limit);
		return queryList.getList("getListByTi_custlinkPage", ti_custlink);
	}

	@Override
	public int getCountByObj(Object obj) {
		Map ti_custlink = (Hashtable)obj;
		// Reads "count" from the first row; no rows, or a null or empty value, give 0.
		List list = queryList.getList("getCountByObjTi_custlink", ti_custlink);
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
		return queryList.getList("getTi_custlinkByPk", pk);		
	}


	/**
	 * 排序
	*/
	
	public SysMap linkSort(DbmInterf dbmMgr,SysMap map) {
		// One Ti_custlink is reused for every entry; each branch sets both link_id and link_no
		// before updateSort, so no value carries over between entries.
		Ti_custlink ti_link = new Ti_custlink();
		// sort lists entries joined by '|', each "id" or "id,no"; e.g. "a,2|b" sets a to 2 and b
		// to 0, and entries with three or more comma parts are skipped.
		String pkid_string = map.getString("sort");
		
		String result_code = "0";
		try {
			if(!pkid_string.equals("")){
				String pkStr[] = pkid_string.split("\\|");
				for(int i = 0;i<pkStr.length;i++){
					if(!pkStr[i].equals("")){	
						String sort[] = pkStr[i].split(",");
						if(sort.length == 1){
							ti_link.setLink_id(sort[0]);
							ti_link.setLink_no(0);
							updateSort(dbmMgr,ti_link);			
						}
						if(sort.length ==2){
							ti_link.setLink_id(sort[0]);
							// A non-numeric order number throws NumberFormatException, which the
							// ApplicationException catch does not handle; earlier entries have
							// already been passed to updateSort by then.
							ti_link.setLink_no(Integer.parseInt(sort[1]));
							updateSort(dbmMgr,ti_link);	
						}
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

	public void updateSort(DbmInterf dbmMgr, Ti_custlink ti_link) throws ApplicationException {
		dbmMgr.update("updateTi_CustlinkSort",ti_link);
	}
	
	
	/**
	 * 获取客户内容
	 * @param obj
	 * @param start
	 * @param limit
	 * @return
	 */
	public List getCustListByPage(Object obj, int start, int limit) {
		
		// Same page-to-offset conversion and in-place start and limit as getListByPage, but
		// against getCustListByTi_custlinkPage.
		Map ti_custlink = (Hashtable)obj;

		if(start == 0){
			start = 0;
		}else{
			start = (start - 1) * limit;
		}
		ti_custlink.put("start", start);
		ti_custlink.put("limit", limit);
		return queryList.getList("getCustListByTi_custlinkPage", ti_custlink);
	}
	
	public int getCustCountByObj(Object obj) {
		Map ti_custlink = (Hashtable)obj;
		// Counts through getCustCountByObjTi_custlink, with the same fallback to 0 when no usable
		// "count" comes back.
		List list = queryList.getList("getCustCountByObjTi_custlink", ti_custlink);
		int count = 0;
		if(list != null && list.size() >0){
			Hashtable newsMap = (Hashtable)list.get(0);
			if(newsMap.get("count") != null && !newsMap.get("count").toString().equals("")){
				count = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return count;
	}
	
	
}
