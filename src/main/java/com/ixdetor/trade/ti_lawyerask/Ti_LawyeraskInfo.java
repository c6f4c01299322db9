/*
 * Turns request maps into lawyer question records and runs named statements for them on the
 * supplied DbmInterf, while list, count, key and email lookups go through the shared QueryList.
 * Each SysMap method builds or parses its input, calls a typed overload that runs one statement,
 * and writes result_code back into the same map: "0" on success, "1" when an ApplicationException
 * was caught. The paged query and the count query take the same filter object, so a caller can
 * pair them.
 */
package com.ixdetor.trade.ti_lawyerask;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.RandomID;

import java.util.Hashtable;
import java.util.List;

public class Ti_LawyeraskInfo implements TradeInterf{
	QueryList queryList = new QueryList();

	public SysMap insert(DbmInterf dbmMgr,SysMap map) {
		String result_info="";
		Ti_lawyerask lawyerask = new Ti_lawyerask();	
		String result_code="0";		
	    RandomID random=new RandomID();
		// The ask_id is always generated here, so any ask_id in the map is ignored on insert.
		lawyerask.setAsk_id(random.GenTradeId());		
		lawyerask.setTitle(map.getString("title"));
		lawyerask.setContent(map.getString("content"));
		lawyerask.setEmail(map.getString("email"));
		lawyerask.setArea_attr(map.getString("area_attr"));
		lawyerask.setTel(map.getString("tel"));
		lawyerask.setQq(map.getString("qq"));
		try {
			insert(dbmMgr,lawyerask);
			// result_info stays empty on failure and becomes "1" only after the insert returns.
			result_info="1" ;
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code="1";
		}
		map.setString("result_code",result_code );
		map.setString("result_info",result_info );
		return  map;		
	}
	public void insert(DbmInterf dbmMgr,Ti_lawyerask ti_admin) throws ApplicationException {
		dbmMgr.update("insertTi_lawyerask",ti_admin);
	}

	public SysMap delete(DbmInterf dbmMgr,SysMap  map) {
		String pkid_string    = map.getString("ask_id");
		String result_code="0";
		try {
			// ask_id holds one or more keys joined by '|', which is escaped in the split because
			// the pipe is a regex operator. Empty pieces, such as the middle of "a||b", are
			// skipped. A failure stops the loop, and deletes sent before it are not undone here.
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
		return  map;		
	}
	public void delete(DbmInterf dbmMgr,String pkid) throws ApplicationException {
		dbmMgr.update("deleteTi_lawyerask",pkid);
	}	

	public SysMap update(DbmInterf  dbmMgr,SysMap  map) {
		Ti_lawyerask lawyerask = new Ti_lawyerask();	
		lawyerask.setAsk_id(map.getString("ask_id"));
		lawyerask.setTitle(map.getString("title"));
		lawyerask.setContent(map.getString("content"));
		lawyerask.setEmail(map.getString("email"));
		lawyerask.setArea_attr(map.getString("area_attr"));
		lawyerask.setTel(map.getString("tel"));
		lawyerask.setQq(map.getString("qq"));
		// Only update sets enabled and operator_id; insert leaves them unset.
		lawyerask.setEnabled(map.getString("enabled"));
		lawyerask.setOperator_id(map.getString("operator_id"));

		String result_code="0";
		try {
			update(dbmMgr,lawyerask);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code="1";
		}	
		map.setString("result_code", result_code);

		return map;		
	}
	public void update(DbmInterf dbmMgr,Ti_lawyerask ti_admin) throws ApplicationException {
		dbmMgr.update("updateTi_lawyerask",ti_admin);	
	}

	public List getListByPage(Object obj,int start,int limit) {
		Ti_lawyerask ti_lawyer = (Ti_lawyerask)obj;
		// start is a one-based page number turned into a row offset: page 3 with limit 10 gives
		// (3-1)*10 = 20, and both 0 and 1 give offset 0.
		if (start == 0)start =0 ;
		else start = (start-1) * limit;	
		ti_lawyer.setStart(start);	
		ti_lawyer.setLimit(limit);
		return queryList.getList("getTi_lawyeraskList",ti_lawyer);
	}

	public int getCountByObj(Object obj) {
		Ti_lawyerask ti_lawyer = (Ti_lawyerask)obj;
		List list = queryList.getList("getTi_lawyeraskCount",ti_lawyer);
		int count = 0;
		if(list!=null&&list.size()>0){
			Hashtable newsMap = (Hashtable)list.get(0);
			// The total is the "count" entry of the first row; no rows, or a null or empty value,
			// leave it at 0.
			if(newsMap.get("count")!=null&&!newsMap.get("count").toString().equals("")){
				count = Integer.parseInt(newsMap.get("count").toString());
		    }
		}
		return count;
	}
	
	public List getListByPk(String pk) {
		return queryList.getList("getTi_lawyeraskByPk",pk);
	}

	/**
	 * 电子邮件是否存在
	 * @param email 电子邮件
     */
	public Boolean checkUserEmail(String email){
		List list = queryList.getList("Ti_lawyerask_checkUserEmail",email);
		// Any returned row counts as a match.
		if(list!=null && list.size()>0){
			return true;
		}else{
			return false;
		}
	}

}
