/*
 * Handles vote records: SysMap request fields are copied into a Ti_vote bean for insert and
 * update, and named statements run through the DbmInterf argument. Reads go through the QueryList
 * field. Write methods turn an ApplicationException into result_code "1", or "0" otherwise, in the
 * map they return. Delete accepts several ids in one pkid value separated by '|', and runs one
 * statement per id.
 */
package com.ixdetor.trade.ti_vote;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 投票信息表
 */
public class Ti_voteInfo implements TradeInterf{

	QueryList queryList = new QueryList();

	//增加信息
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {

		Ti_vote ti_vote = new Ti_vote();

		// vote_id comes from the request, so the caller supplies the key for both insert and
		// update.
		ti_vote.setVote_id(map.getString("vote_id"));               
		ti_vote.setCust_id(map.getString("cust_id"));               
		ti_vote.setVote_title(map.getString("vote_title"));         
		ti_vote.setStart_date(map.getString("start_date"));         
		ti_vote.setEnd_date(map.getString("end_date"));             
		ti_vote.setIs_multi(map.getInt("is_multi"));                
		ti_vote.setVote_count(map.getInt("vote_count"));            
		ti_vote.setUser_id(map.getString("user_id"));               
		ti_vote.setIn_date(map.getString("in_date"));               

		String result_code = "0";
		
		try {
			insert(dbmMgr, ti_vote);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}

		map.setString("result_code", result_code);
		
		return map;
	}

	public void insert(DbmInterf dbmMgr, Ti_vote ti_vote) throws ApplicationException{
		dbmMgr.update("insertTi_vote",ti_vote);
		
	}

	//删除信息
	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		
		String pkid_string = map.getString("pkid");
		String result_code = "0";

		try {
			// pkid must not be null, because equals is called on it. An empty string deletes
			// nothing and still reports "0".
			if(!pkid_string.equals("")){
				// The pipe is escaped because split takes a regex. For example, "12||15|" gives
				// ["12","","15"]: split drops the trailing empty string, and the inner one is
				// skipped below.
				String[] pkStr = pkid_string.split("\\|");
				for(int i=0;i<pkStr.length;i++){
					if(!pkStr[i].equals("")){
						// If one delete throws, the loop stops with the earlier ids already sent
						// to dbmMgr, and result_code becomes "1".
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

	public void delete(DbmInterf dbmMgr, String pkid) throws ApplicationException{
		dbmMgr.update("deleteTi_vote",pkid);
	}

	//修改信息
	public SysMap update(DbmInterf dbmMgr, SysMap map) {

		Ti_vote ti_vote = new Ti_vote();

		ti_vote.setVote_id(map.getString("vote_id"));               
		ti_vote.setCust_id(map.getString("cust_id"));               
		ti_vote.setVote_title(map.getString("vote_title"));         
		ti_vote.setStart_date(map.getString("start_date"));         
		ti_vote.setEnd_date(map.getString("end_date"));             
		ti_vote.setIs_multi(map.getInt("is_multi"));                
		ti_vote.setVote_count(map.getInt("vote_count"));            
		ti_vote.setUser_id(map.getString("user_id"));               
		ti_vote.setIn_date(map.getString("in_date"));              

		String result_code = "0";
		try {
			update(dbmMgr, ti_vote);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	public void update(DbmInterf dbmMgr, Ti_vote ti_vote) throws ApplicationException{
		dbmMgr.update("updateTi_vote",ti_vote);
	}
	//分页查询
	public List getListByPage(Object obj, int start, int limit){
		
		Map ti_vote = (Hashtable)obj;
		
		// Converts a 1-based page number into a row offset. For example, page 2 with limit 20
		// gives 20; 0 and 1 both give 0.
		if (start == 0)
			start = 0;
		else
			start = (start - 1) * limit;
			
		// start and limit are added to the caller's map, so it must be a mutable Hashtable.
		ti_vote.put("start",start);
		ti_vote.put("limit",limit);
		
		List tiList = queryList.getList("getListByTi_votePage",ti_vote);
		return tiList;
	}
	
	//获得数量
	public int  getCountByObj(Object object){
		Map ti_vote = (Hashtable)object;
		List list = queryList.getList("getCountByObjTi_vote",ti_vote);
		int count = 0;
		if(list!=null && list.size()>0){
			Hashtable newsMap = (Hashtable)list.get(0);
			// Only the first row's "count" value is read. An empty list, a null or an empty value
			// gives 0; a non-numeric value throws NumberFormatException.
			if(newsMap.get("count")!=null && !newsMap.get("count").toString().equals("")) 
				count = Integer.parseInt(newsMap.get("count").toString());
		}
		return count;
	}
	
	//根据主键获得列表
	public List getListByPk(String pk) {
		List list = queryList.getList("getTi_voteByPk",pk);
		return list;
	}
}
