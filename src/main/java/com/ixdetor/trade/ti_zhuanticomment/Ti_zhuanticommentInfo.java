/*
 * Inserts, updates, deletes, pages and counts Ti_zhuanticomment records through statement names.
 * Each SysMap entry point copies request fields into an entity, passes it to a typed overload that
 * calls dbmMgr.update, and writes result_code into the map it returns: "0" on success and "1"
 * after an ApplicationException is caught. Reads go through the shared QueryList field, not the
 * DbmInterf given to writes.
 */
package com.ixdetor.trade.ti_zhuanticomment;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_zhuanticommentInfo implements TradeInterf{
	QueryList queryList=new QueryList();
	
	/**
	 * Copies seven request fields into a new entity, with up_num and down_num read through getInt
	 * and the rest as strings.
	 */
	public SysMap insert(DbmInterf dbmMgr, SysMap map){
		
		Ti_zhuanticomment  ti_zhuanticomment=new Ti_zhuanticomment();
	
		ti_zhuanticomment.setCommen_id(map.getString("commen_id"));
		ti_zhuanticomment.setZhuanti_id(map.getString("zhuanti_id"));
		ti_zhuanticomment.setContent(map.getString("content"));
		ti_zhuanticomment.setIn_date(map.getString("in_date"));
		ti_zhuanticomment.setUser_id(map.getString("user_id"));
		ti_zhuanticomment.setUp_num(map.getInt("up_num"));
		ti_zhuanticomment.setDown_num(map.getInt("down_num"));
		String result_code="0";
		try{
			this.insert(dbmMgr,ti_zhuanticomment);
			
		}catch(ApplicationException e){
			// The exception is printed and swallowed, so a caller sees the failure only as
			// result_code "1".
			e.printStackTrace();
		    	result_code="1";
		}
		map.setString("result_code",result_code);
		return map;
	}
	
	public void insert(DbmInterf dbmMgr, Ti_zhuanticomment ti_zhuanticomment) throws ApplicationException{
			dbmMgr.update("insertTi_zhuanticomment",ti_zhuanticomment);
	}
	
	public SysMap delete(DbmInterf dbmMgr, SysMap map){
		// pkid holds ids joined by "|"; for example, "12|15|" deletes 12 and then 15, and empty
		// segments are skipped.
		String pkid_string=map.getString("pkid");
		String result_code="0";
		try{
			if(!pkid_string.equals("")){
				String[] pkStr=pkid_string.split("\\|");
				// An ApplicationException ends the loop at the failing id. Ids before it have
				// already been sent to delete and later ones are not.
				for(int i=0;i<pkStr.length;i++){
					if(!pkStr[i].equals("")){
						this.delete(dbmMgr,pkStr[i]);		
					}		
				}		
			}	
			
		}catch(ApplicationException e){
			e.printStackTrace();
		    	result_code="1";
		}
		map.setString("result_code",result_code);
		return map;
	}
	
	public void delete(DbmInterf dbmMgr, String pkid) throws ApplicationException{		
			dbmMgr.update("deleteTi_zhuanticomment", pkid);
	}
	
	public SysMap update(DbmInterf dbmMgr, SysMap map){
		Ti_zhuanticomment  ti_zhuanticomment=new Ti_zhuanticomment();
		
		ti_zhuanticomment.setCommen_id(map.getString("commen_id"));
		ti_zhuanticomment.setZhuanti_id(map.getString("zhuanti_id"));
		ti_zhuanticomment.setContent(map.getString("content"));
		ti_zhuanticomment.setIn_date(map.getString("in_date"));
		ti_zhuanticomment.setUser_id(map.getString("user_id"));
		ti_zhuanticomment.setUp_num(map.getInt("up_num"));
		ti_zhuanticomment.setDown_num(map.getInt("down_num"));
		
		String result_code="0";
		try{
			this.update(dbmMgr,ti_zhuanticomment);
		}catch(ApplicationException e){
			e.printStackTrace();
		   	 result_code="1";
		}
		map.setString("result_code",result_code);
		return map;
	}
	
	public void update(DbmInterf dbmMgr, Ti_zhuanticomment ti_zhuanticomment) throws ApplicationException{
			dbmMgr.update("updateTi_zhuanticomment",ti_zhuanticomment);
	}
	
	/**
	 * start arrives as a 1-based page number and becomes a row offset: page 3 with limit 10 gives
	 * 20, while 0 and 1 both give 0.
	 */
	public List getListByPage(Object obj,int start,int limit){
		Map params = (Hashtable) obj;
		if(start == 0){
			start = 0;
        }else {
            start = (start - 1) * limit;
        }		
		// start and limit are written into the caller's own Hashtable.
		params.put("start", start);
		params.put("limit",limit);
		
		List ti_zhuanticommentList=(List)queryList.getList("getListByTi_zhuanticommentPage",params);
		
		return ti_zhuanticommentList;
	}
	
	public int getCountByObj(Object obj){
		Map params = (Hashtable) obj;
		List ti_zhuanticommentList=(List)queryList.getList("getCountByObjTi_zhuanticomment",params);
		int count=0;
		// Only the first row's count column is read; no rows, or a null or empty value, leave the
		// result 0.
		if(ti_zhuanticommentList!=null&&ti_zhuanticommentList.size()>0) 
		{
			Hashtable newsMap = (Hashtable)ti_zhuanticommentList.get(0);
			if(newsMap.get("count")!=null && !newsMap.get("count").toString().equals(""))
				count=Integer.parseInt(newsMap.get("count").toString());
		}
		return count;		
	}
	
	public List getListByPk(String pk){
			
		List ti_zhuanticommentList=(List)queryList.getList("getTi_zhuanticommentByPk",pk);
		
		return ti_zhuanticommentList;
	}
	
	// 专题下有评论时返回1，否则返回0
	public int checkZhuantiComment(String zhuanti_id) {
		int count = 0;
		List newslist = (List)queryList.getList("checkZhuantiComment", zhuanti_id);
    	
    	// Any returned row yields 1, so one comment and many look the same.
    	if(newslist!=null && newslist.size()>0)
    	{
    		count = 1;
    	}	
    	return count;
	}

}
