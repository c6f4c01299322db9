/*
 * Maps request fields onto link records and runs insert, delete, update and sort statements
 * through the given DbmInterf, with paging, counting and key lookup done by the QueryList field.
 * Each SysMap method returns the map it received, with result_code "0" on success or "1" after
 * catching ApplicationException. linkSort takes a batch of id and order pairs and writes each one
 * through its own statement.
 */
package com.ixdetor.trade.ti_link;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;

public class Ti_linkInfo implements TradeInterf{
	QueryList queryList = new QueryList();

	public SysMap insert(DbmInterf dbmMgr,SysMap map) {
		Ti_link ti_link = new Ti_link();
		ti_link.setLink_id(map.getString("link_id"));
		ti_link.setGroup_id(map.getString("group_id"));
		ti_link.setLink_name(map.getString("link_name"));
        ti_link.setLink_url(map.getString("link_url"));
        // link_no is read as an int, unlike the string fields around it.
        ti_link.setLink_no(map.getInt("link_no"));
        ti_link.setIs_display(map.getString("is_display"));
		String result_code="0";
		try {
			insert(dbmMgr,ti_link);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code="1";
		}
		map.setString("result_code",result_code );
		return  map;		
	}
	public void insert(DbmInterf dbmMgr,Ti_link ti_link) throws ApplicationException {
		dbmMgr.update("insertTi_link",ti_link);
	}

	public SysMap delete(DbmInterf dbmMgr,SysMap  map) {
		// Keys arrive under "pkid" as a '|'-separated list. Empty entries are skipped, and the
		// first failing delete ends the loop.
		String pkid_string    = map.getString("pkid");
		String result_code="0";
		try {
			if (!pkid_string.equals("")) {
				String[] pkStr = pkid_string.split("\\|"); 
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
		map.setString("result_code",result_code );
		// The raw key string and the "delete" sign are put into the map even when a delete failed,
		// so the caller sees which keys were requested.
		map.setString("attach_root_id",pkid_string);
		map.setString("attach_sign","delete");
		return  map;		
	}
	public void delete(DbmInterf dbmMgr,String pkid) throws ApplicationException {
		dbmMgr.update("deleteTi_link",pkid);
	}	

	public SysMap update(DbmInterf  dbmMgr,SysMap  map) {
		Ti_link ti_link = new Ti_link();
		ti_link.setLink_id(map.getString("link_id"));
        ti_link.setGroup_id(map.getString("group_id"));
        ti_link.setLink_name(map.getString("link_name"));
        ti_link.setLink_url(map.getString("link_url"));
        ti_link.setLink_no(map.getInt("link_no"));
        ti_link.setIs_display(map.getString("is_display"));
		String result_code="0";
		try {
			update(dbmMgr,ti_link);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code="1";
		}	
		map.setString("result_code", result_code);
		return map;		
	}
	public void update(DbmInterf dbmMgr,Ti_link ti_link) throws ApplicationException {
		dbmMgr.update("updateTi_link",ti_link);	
	}

	public List getListByPage(Object obj,int start,int limit) {
		Ti_link ti_link = (Ti_link)obj;
		if (start == 0)start =0 ;
		else start = (start-1) * limit;	
		ti_link.setStart(start);	
		ti_link.setLimit(limit);
		return queryList.getList("getListByTi_linkPage",ti_link);
	}

	public int getCountByObj(Object obj) {
		Ti_link ti_link = (Ti_link)obj;
		List list = queryList.getList("getCountByObjTi_link",ti_link);
		int count = 0;
		if(list!=null&&list.size()>0){
			Hashtable newsMap = (Hashtable)list.get(0);
			// The total comes from the first row's "count" value and stays 0 when there are no
			// rows or the value is null or empty.
			if(newsMap.get("count")!=null&&!newsMap.get("count").toString().equals("")){
				count = Integer.parseInt(newsMap.get("count").toString());
		    }
		}
		return count;
	}
	
	public List getListByPk(String pk) {
		return queryList.getList("getTi_linkByPk",pk);
	}
	
	//更新链接排序
	public SysMap linkSort(DbmInterf dbmMgr,SysMap  map) {
		// One Ti_link is reused for every pair, but both link_id and link_no are set before each
		// updateSort, so nothing carries over from the previous entry.
		Ti_link ti_link = new Ti_link();
		// The value has the form "id,no|id,no". An entry "7" sets link_no to 0, "7,3" sets it to
		// 3, and entries with three or more parts are passed over.
		String pkid_string    = map.getString("sort");
		String result_code="0";
		try {
			if (!pkid_string.equals("")) {
				String[] pkStr = pkid_string.split("\\|"); 
				for(int i=0;i<pkStr.length;i++){
					if(!pkStr[i].equals("")){
						String[] sort = pkStr[i].split(",");
						if(sort.length==1){
							ti_link.setLink_id(sort[0]);
							ti_link.setLink_no(0);
							updateSort(dbmMgr,ti_link);	
						}
						if(sort.length==2){
							ti_link.setLink_id(sort[0]);
							// A non-numeric order makes Integer.parseInt throw
							// NumberFormatException, which this catch, written for
							// ApplicationException, does not handle.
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
		map.setString("result_code",result_code );
		return  map;		
	}
	public void updateSort(DbmInterf dbmMgr,Ti_link ti_link) throws ApplicationException {
		dbmMgr.update("updateTi_linkSort",ti_link);	
	}
}
