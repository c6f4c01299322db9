/*
 * Turns request maps into about-info records and sends them through the data manager under named
 * statements, and runs paged, count and lookup queries through a shared query helper. Each
 * map-based write method puts a result_code back into the same map it was given: "0" on success,
 * "1" when an ApplicationException is caught. Paging callers should pair getListByPage with
 * getCountByObj on the same criteria object, because both pass it to their queries.
 */
package com.ixdetor.trade.ti_aboutinfo;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 此类主要针对Ti_aboutinfo类操作。
 */

public class Ti_aboutinfoInfo implements TradeInterf{
	
	QueryList queryList = new QueryList();

    /**
     * Copies the six fields into a new record and inserts it; the map is returned with result_code
     * added, not a new map.
     */
    public SysMap insert(DbmInterf dbmMgr,SysMap map){ 	

		Ti_aboutinfo ti_aboutinfo = new Ti_aboutinfo();
		ti_aboutinfo.setInfo_id(map.getString("info_id"));
		ti_aboutinfo.setCh_attr(map.getString("ch_attr"));
		ti_aboutinfo.setTitle(map.getString("title"));
		ti_aboutinfo.setContent(map.getString("content"));
		ti_aboutinfo.setState(map.getString("state"));
		ti_aboutinfo.setUser_id(map.getString("user_id"));
		
		String result_code = "0";
		try{ 
		   insert(dbmMgr,ti_aboutinfo);
		
		}catch (ApplicationException e) {
		   // The exception is only printed, so callers learn of the failure only through
		   // result_code.
		   e.printStackTrace();
		   result_code = "1";
		}
		
		map.setString("result_code", result_code);
		
		return map;
     }
     //新增时调用
    public void insert(DbmInterf dbmMgr,Ti_aboutinfo ti_aboutinfo) throws ApplicationException{
        dbmMgr.update("insertTi_aboutinfo",ti_aboutinfo);
    }

    public SysMap delete(DbmInterf dbmMgr,SysMap map){ 	
    	 // pkid holds one or more keys joined by "|", for example "a||b" deletes a and b and skips
    	 // the empty piece.
    	 String pkid_string = map.getString("pkid");
		 String result_code = "0";
		 try{ 				
			if(!pkid_string.equals("")){
				 String[] pkStr = pkid_string.split("\\|");
				 // An exception stops the loop, so keys after the failing one are not tried, while
				 // keys already deleted are not restored here.
				 for(int i=0;i<pkStr.length;i++){
				 	if(!pkStr[i].equals("")) 
				 		delete(dbmMgr,pkStr[i]);
				 }
			}
		}catch (ApplicationException e) {
		   e.printStackTrace();
		   result_code = "1";
		}
		
		map.setString("result_code", result_code);
		
		return map;
     }  
     //删除时调用
    public void delete(DbmInterf dbmMgr,String pkid) throws ApplicationException{
        dbmMgr.update("deleteTi_aboutinfo",pkid);
    }

    public SysMap update(DbmInterf dbmMgr,SysMap map){ 	

		Ti_aboutinfo ti_aboutinfo = new Ti_aboutinfo();
		ti_aboutinfo.setInfo_id(map.getString("info_id"));
		ti_aboutinfo.setCh_attr(map.getString("ch_attr"));
		ti_aboutinfo.setTitle(map.getString("title"));
		ti_aboutinfo.setContent(map.getString("content"));
		ti_aboutinfo.setState(map.getString("state"));
		ti_aboutinfo.setUser_id(map.getString("user_id"));
		

		String result_code = "0";
		try{ 
		   update(dbmMgr,ti_aboutinfo);
		
		}catch (ApplicationException e) {
		   e.printStackTrace();
		   result_code = "1";
		}
		
		map.setString("result_code", result_code);
		
		return map;
     }
     //修改时调用
    public void update(DbmInterf dbmMgr,Ti_aboutinfo ti_aboutinfo) throws ApplicationException{
        dbmMgr.update("updateTi_aboutinfo",ti_aboutinfo);
    }
    
    public List getListByPage(Object obj, int start, int limit){
		Ti_aboutinfo ti_aboutinfo = (Ti_aboutinfo)obj;
		// Turns a 1-based page number into a row offset: page 3 with limit 10 gives offset 20, and
		// pages 0 and 1 both give offset 0.
		if(start ==0)
			start =0;
		else
			start  = (start -1) * limit;
		// The offset and limit are written into the caller's object, so that object carries them
		// after the call.
		ti_aboutinfo.setStart(start);
		ti_aboutinfo.setLimit(limit);
		return queryList.getList("getListByTi_aboutinfoPage", ti_aboutinfo);
	}
	
	public int getCountByObj(Object obj)
	{
		Ti_aboutinfo ti_aboutinfo = (Ti_aboutinfo)obj;
		List list = queryList.getList("getCountByObjTi_aboutinfo", ti_aboutinfo);
		int count = 0;
		// Reads "count" from the first row; no row, or a null or empty value, yields 0.
		if(list != null && list.size()>0){
		  Hashtable newsMap = (Hashtable)list.get(0);
	 	  if(newsMap.get("count")!= null && !newsMap.get("count").toString().equals("")){
	 	  	count = Integer.parseInt(newsMap.get("count").toString());
	 	  }		
		}
		return count;
	}
	
   /**
	* 根据主健查询记录
	*/
	
	public List getListByPk(String pk){
		return queryList.getList("getTi_aboutinfoByPk", pk);
	}
	
	/**根据栏目ID查询*/
	public List getListByClass(Object obj){
		// obj must be a Hashtable, because any other type fails this cast.
		Map ti_aboutinfo = (Hashtable)obj;
		return queryList.getList("getListByClass", ti_aboutinfo);
	}
}
