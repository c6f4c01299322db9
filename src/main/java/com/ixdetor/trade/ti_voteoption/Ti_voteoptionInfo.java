/*
 * Handles vote options: SysMap fields are copied into a Ti_voteoption bean for insert and update,
 * and named statements run through the DbmInterf argument. Reads go through the QueryList field.
 * Write methods report result_code "0" or "1" in the map they return. Both delete paths split pkid
 * on '|'. Paging and counting take a Ti_voteoption bean rather than a Hashtable. Two extra queries
 * look up a title and test for rows by vote id.
 */
package com.ixdetor.trade.ti_voteoption;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 投票选项表
 */
public class Ti_voteoptionInfo implements TradeInterf{

	QueryList queryList = new QueryList();

	//增加信息
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {

		Ti_voteoption ti_voteoption = new Ti_voteoption();

		ti_voteoption.setOption_id(map.getString("option_id"));       
		ti_voteoption.setVote_id(map.getString("vote_id"));           
		ti_voteoption.setOption_name(map.getString("option_name"));   
		ti_voteoption.setOption_count(map.getInt("option_count"));    

		String result_code = "0";
		
		try {
			insert(dbmMgr, ti_voteoption);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}

		map.setString("result_code", result_code);
		
		return map;
	}

	public void insert(DbmInterf dbmMgr, Ti_voteoption ti_voteoption) throws ApplicationException{
		dbmMgr.update("insertTi_voteoption",ti_voteoption);
		
	}

	//删除信息
	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		
		String pkid_string = map.getString("pkid");
		String result_code = "0";

		try {
			// pkid must be non-null, since equals is called on it; an empty value deletes nothing
			// and reports "0".
			if(!pkid_string.equals("")){
				String[] pkStr = pkid_string.split("\\|");
				for(int i=0;i<pkStr.length;i++){
					if(!pkStr[i].equals("")){
						delete(dbmMgr, pkStr[i]);
						// The same token goes to both statements, once as the option key and once
						// as a vote id. Each id therefore triggers both the key delete and the
						// vote-id delete.
						deleteByVoteId(dbmMgr, pkStr[i]);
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
		dbmMgr.update("deleteTi_voteoption",pkid);
	}

	/**
	 * Uses the same pipe splitting and empty-token skipping as delete, but runs only the vote-id
	 * statement for each token.
	 */
	public SysMap deleteByVoteId(DbmInterf dbmMgr, SysMap map) {
		
		String pkid_string = map.getString("pkid");
		String result_code = "0";

		try {
			if(!pkid_string.equals("")){
				String[] pkStr = pkid_string.split("\\|");
				for(int i=0;i<pkStr.length;i++){
					if(!pkStr[i].equals("")){
						deleteByVoteId(dbmMgr, pkStr[i]);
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
	
	public void deleteByVoteId(DbmInterf dbmMgr, String pkid) throws ApplicationException{
		// Prints the id to standard output without a newline before the statement runs.
		System.out.print("============="+pkid);
		dbmMgr.update("deleteTi_voteoptionByVoteId",pkid);
	}
	

	//修改信息
	public SysMap update(DbmInterf dbmMgr, SysMap map) {

		Ti_voteoption ti_voteoption = new Ti_voteoption();

		ti_voteoption.setOption_id(map.getString("option_id"));       
		ti_voteoption.setVote_id(map.getString("vote_id"));           
		ti_voteoption.setOption_name(map.getString("option_name"));   
		ti_voteoption.setOption_count(map.getInt("option_count"));    

		String result_code = "0";
		try {
			update(dbmMgr, ti_voteoption);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	public void update(DbmInterf dbmMgr, Ti_voteoption ti_voteoption) throws ApplicationException{
		dbmMgr.update("updateTi_voteoption",ti_voteoption);
	}
	//分页查询
	public List getListByPage(Object obj, int start, int limit){
		
		// Paging here expects a Ti_voteoption bean and sets start and limit on it; a Hashtable
		// argument throws ClassCastException.
		Ti_voteoption ti_voteoption = (Ti_voteoption)obj;
		
		// Page number to offset: for example, page 4 with limit 5 gives 15; 0 and 1 both give 0.
		if (start == 0)
			start = 0;
		else
			start = (start - 1) * limit;
			
		ti_voteoption.setStart(start);
		ti_voteoption.setLimit(limit);
		
		List tiList = queryList.getList("getListByTi_voteoptionPage",ti_voteoption);
		return tiList;
	}
	
	//获得数量
	public int  getCountByObj(Object object){
		Ti_voteoption ti_voteoption = (Ti_voteoption)object;
		List list = queryList.getList("getCountByObjTi_voteoption",ti_voteoption);
		int count = 0;
		if(list!=null && list.size()>0){
			Hashtable newsMap = (Hashtable)list.get(0);
			// The count comes from the first row's "count" column; a missing or empty value leaves
			// 0.
			if(newsMap.get("count")!=null && !newsMap.get("count").toString().equals("")) 
				count = Integer.parseInt(newsMap.get("count").toString());
		}
		return count;
	}
	
	//根据主键获得列表
	public List getListByPk(String pk) {
		List list = queryList.getList("getTi_voteoptionByPk",pk);
		return list;
	}
	
	//通过VoteId查询标题
	public String getvote_titleById(String vote_id){
		// Returns "" when the query yields no rows or the first row's vote_title is null; later
		// rows are ignored.
		String vote_title = "";
		List namelist = queryList.getList("getvote_titleById", vote_id);
		if (namelist != null && namelist.size() > 0) {
			Map map = (Hashtable) namelist.get(0);
			if (map.get("vote_title") != null)
				vote_title = map.get("vote_title").toString();
		}
		
		return vote_title;
		
	}
	
	//查询有结果时返回1，否则返回0
	public int checkVoteoption(String vote_id){
		// A null list counts as no result, and the content of the rows is never read.
		int g = 0;
		List list = queryList.getList("checkVoteoption",vote_id);
		if (list != null && list.size() > 0) {
			g=1;
		}
		return g;
	}
	
}
