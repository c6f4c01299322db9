/*
 * Maps request values in a SysMap onto a Tb_intervary record and writes it through the caller's
 * DbmInterf under named statements. A caught ApplicationException is reported as result_code "1",
 * and success as "0". Reads go through the class's own QueryList: a paged list, a row count, a
 * lookup by key and a per-user sum of inter_num. Each SysMap method writes result_code into the
 * map it was given and returns that same map.
 */
package com.ixdetor.trade.tb_intervary;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Tb_intervaryInfo implements TradeInterf {
	
	/**
	 * Used only by the read methods; every write goes through the DbmInterf the caller passes in.
	 */
	QueryList queryList = new QueryList();
	        
	/**
	 * 添加tb_intervary
	 */
	public SysMap insert(DbmInterf dbmMgr,SysMap map){
		
	    Tb_intervary tb_intervary = new Tb_intervary();
		tb_intervary.setTrade_id(map.getString("trade_id"));
		tb_intervary.setUser_id(map.getString("user_id"));
		tb_intervary.setVary_num(map.getInt("vary_num"));
		tb_intervary.setReason(map.getString("reason"));
		tb_intervary.setTrade_type(map.getString("trade_type"));
		tb_intervary.setIn_date(map.getString("in_date"));
		tb_intervary.setPublish_user_id(map.getString("publish_user_id"));

		String result_code = "0";		
		try{
			// A vary_num of 0 skips the insert but still reports result_code "0", so the caller
			// sees the same result as for a stored record.
			if( map.getInt("vary_num")==0) {
			}else {
				this.insert(dbmMgr, tb_intervary);
			}
		}catch(ApplicationException e){
			e.printStackTrace();
		    result_code = "1";
		}	
		map.setString("result_code",result_code);
		return map;
	}
	
	public void insert(DbmInterf dbmMgr,Tb_intervary tb_intervary) throws ApplicationException{    
		dbmMgr.update("insertTb_intervary", tb_intervary);
	}
	
	/**
	 * 删除tb_intervary
	 */
	public SysMap delete(DbmInterf dbmMgr,SysMap map){

		String pkid_string=map.getString("pkid");
		String result_code="0";
		try{
			// pkid holds keys joined by "|", and empty segments are skipped, so "a||b" deletes a
			// and b. An exception ends the loop, and the delete calls already made for earlier
			// keys are not reverted here.
			if( pkid_string.equals("")) {
			}else {
				String pkStr[] = pkid_string.split("\\|");
				for(int i=0;i<pkStr.length;i++){
					if(pkStr[i].equals("")) continue;
					this.delete(dbmMgr,pkStr[i]);
				}
			}
		}catch(ApplicationException e){
			e.printStackTrace();
		    result_code = "1";
		}	
		map.setString("result_code",result_code);
		return map;
	}
	
	public void delete(DbmInterf dbmMgr,String pkid) throws ApplicationException{
		dbmMgr.update("deleteTb_intervary", pkid);
	}
	
	/**
	 * 更新tb_intervary
	 */
	public SysMap update(DbmInterf dbmMgr,SysMap map){
		
		Tb_intervary tb_intervary = new Tb_intervary();
		tb_intervary.setTrade_id(map.getString("trade_id"));
		tb_intervary.setUser_id(map.getString("user_id"));
		tb_intervary.setVary_num(map.getInt("vary_num"));
		tb_intervary.setReason(map.getString("reason"));
		tb_intervary.setTrade_type(map.getString("trade_type"));
		tb_intervary.setIn_date(map.getString("in_date"));
		tb_intervary.setPublish_user_id(map.getString("publish_user_id"));

		String result_code="0";
		try{
			this.update(dbmMgr,tb_intervary);
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code="1";
		}
		map.setString("result_code", result_code);
		return map;		
	}
	
	public void update(DbmInterf dbmMgr,Tb_intervary tb_intervary) throws ApplicationException{
		dbmMgr.update("updateTb_intervary", tb_intervary);
	}
	
	/**
	 * 分页查询tb_intervary
	 */
    public List getListByPage(Object obj, int start, int limit) {  

		Map tb_intervary = (Hashtable) obj;
		// start arrives as a 1-based page number and becomes a row offset: pages 0 and 1 both give
		// offset 0, and page 3 with limit 10 gives offset 20.
		if (start == 0) {
			start = 0;
		} else {
			start = (start - 1) * limit;
		}
		// The offset and limit go into the caller's own Hashtable, so that object still holds
		// these keys after the call.
		tb_intervary.put("start", start);
		tb_intervary.put("limit", limit);
		List list = queryList.getList("getListByTb_intervaryPage", tb_intervary);
		return list;
	}
    
    /**
	 * 查询tb_intervary数量
	 */
    public int getCountByObj(Object obj){
		Map tb_intervary = (Hashtable) obj;
		List list = queryList.getList("getCountByObjTb_intervary", tb_intervary);
		int count = 0;
		if (list != null && list.size() > 0) {
			Hashtable newsMap = (Hashtable) list.get(0);
			// Only the first row's count is read. A missing or empty value leaves 0, while a
			// non-numeric one makes Integer.parseInt throw NumberFormatException.
			if (newsMap.get("count") != null&& !newsMap.get("count").toString().equals("")) 
			    count=Integer.parseInt(newsMap.get("count").toString());
		}
		return count;
	}  
	
    /**
	 * 根据pk查询tb_intervary
	 */
	public List getListByPk(String pk) {
		return queryList.getList("getTb_intervaryByPk", pk);
	}	
	
	
	/**
	 * 根据用户id获得该用户的积分总和
	 * @param user_id
	 * @return 返回该用户,所有的积分
	 */
	public int getTi_personalInternum(String user_id){
		
		int inter_num=0;
		
		List list = queryList.getList("getTi_personalInternumByuserid", user_id);
		
		if(list!=null && list.size()>0){
			// The sum is the first row's inter_num; no rows or a null value yields 0.
			Hashtable map = (Hashtable)list.get(0);
			if(map.get("inter_num")!=null){
				inter_num = Integer.parseInt(map.get("inter_num").toString());
			}
		}
		
		return inter_num;
	}
	
	
	
}
