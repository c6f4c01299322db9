/*
 * Copies request fields from a SysMap into a Ti_re_bid and passes it to DbmInterf under the
 * insert, update or delete statement names. Each write reports its outcome on the map it returns:
 * result_code is "0" when no ApplicationException was raised and "1" when one was. Paging and
 * counting expect a Ti_re_bid as their criteria object, and getListByPage stores the row offset
 * and limit on it before the shared QueryList runs the query.
 */
package com.ixdetor.trade.ti_re_bid;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;

/**
 * 投标回复实现类
 */

public class Ti_re_bidInfo implements TradeInterf{

	 QueryList queryList = new QueryList();  
	
	
	@Override
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
		
			Ti_re_bid ti_re_bid = new Ti_re_bid();
			
			
			// Nothing here generates re_trade_id; insert stores whatever value the map holds under
			// that key.
			ti_re_bid.setRe_trade_id(map.getString("re_trade_id"));
			
			
			ti_re_bid.setTrade_id(map.getString("trade_id"));
			
			
			ti_re_bid.setBid_state(map.getString("bid_state"));
			
			
			ti_re_bid.setTitle(map.getString("title"));
			
			
			ti_re_bid.setContent(map.getString("content"));
			
			
			// The setter and the map key are both spelled rsrv_st1, while the next two fields use
			// rsrv_str.
			ti_re_bid.setRsrv_st1(map.getString("rsrv_st1"));
			
			
			ti_re_bid.setRsrv_str2(map.getString("rsrv_str2"));
			
			
			ti_re_bid.setRsrv_str3(map.getString("rsrv_str3"));
			
			
			ti_re_bid.setCust_id(map.getString("cust_id"));
			
			
			ti_re_bid.setIn_date(map.getString("in_date"));
			
			
			ti_re_bid.setUser_id(map.getString("user_id"));
			
			
			ti_re_bid.setRemark(map.getString("remark"));
			
			
			// Only ApplicationException becomes result_code "1", after its stack trace is printed.
			// Other runtime exceptions propagate.
			String result_code = "0";
			try{
				this.insert(dbmMgr, ti_re_bid);
			}catch(ApplicationException e){
				e.printStackTrace();
				result_code = "1";
			}
			map.setString("result_code", result_code);
		return map;
	}

	public void insert(DbmInterf dbmMgr, Ti_re_bid ti_re_bid) throws ApplicationException {
		dbmMgr.update("insertTi_re_bid", ti_re_bid);
	}
	
	@Override
	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		
		String pkid_string = map.getString("pkid");
		
	    String result_code = "0";
	    // Because one try covers the loop, a failure on one key skips all later keys. Rows deleted
	    // before the failure stay deleted as far as this method is concerned.
	    try{
				if(!pkid_string.equals("")){
					// Keys are separated by "|", escaped for the regex split. Input "7||9" yields
					// ["7","","9"]; the blank entry is skipped, and rows 7 and 9 are deleted.
					String [] pkStr = pkid_string.split("\\|");
					for(int i=0;i<pkStr.length;i++){
						if(!pkStr[i].equals("")){
							this.delete(dbmMgr, pkStr[i]);
						}						
					}					
				}
			  }catch(ApplicationException e){
				e.printStackTrace();
				result_code = "1";
			  }
			  map.setString("result_code", result_code);
			  return map;
	}

	public void delete(DbmInterf dbmMgr, String pkid) throws ApplicationException {
		dbmMgr.update("deleteTi_re_bid", pkid);
	}

	@Override
	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		
			Ti_re_bid ti_re_bid = new Ti_re_bid();
			
			
			ti_re_bid.setRe_trade_id(map.getString("re_trade_id"));
			
			
			ti_re_bid.setTrade_id(map.getString("trade_id"));
			
			
			ti_re_bid.setBid_state(map.getString("bid_state"));
			
			
			ti_re_bid.setTitle(map.getString("title"));
			
			
			ti_re_bid.setContent(map.getString("content"));
			
			
			ti_re_bid.setRsrv_st1(map.getString("rsrv_st1"));
			
			
			ti_re_bid.setRsrv_str2(map.getString("rsrv_str2"));
			
			
			ti_re_bid.setRsrv_str3(map.getString("rsrv_str3"));
			
			
			ti_re_bid.setCust_id(map.getString("cust_id"));
			
			
			ti_re_bid.setIn_date(map.getString("in_date"));
			
			
			ti_re_bid.setUser_id(map.getString("user_id"));
			
			
			ti_re_bid.setRemark(map.getString("remark"));
			
		
		
	    String result_code = "0";
		
		try{
			this.update(dbmMgr, ti_re_bid);
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code = "1";
		}
			
		map.setString("result_code", result_code);
		return map;
	}
	
	public void update(DbmInterf dbmMgr, Ti_re_bid ti_re_bid) throws ApplicationException {
		dbmMgr.update("updateTi_re_bid", ti_re_bid);
	}

	@Override
	public List getListByPage(Object obj, int start, int limit) {
		
		Ti_re_bid ti_re_bid = (Ti_re_bid)obj;
		  
			// start is a 1-based page number converted to a row offset: page 2 with limit 15 gives
			// (2-1)*15 = 15. Page 0 stays at offset 0, the same as page 1.
			if(start == 0){
				start = 0;}
			else{
			  	start = (start-1)*limit;
			}
			// The offset and limit are set on the caller's own object, which keeps them after the
			// call.
			ti_re_bid.setStart(start);
			ti_re_bid.setLimit(limit);
		
		return queryList.getList("getListByTi_re_bidPage", ti_re_bid);
		
		
	}

	@Override
	public int getCountByObj(Object obj) {
		
		// The cast throws ClassCastException unless obj is a Ti_re_bid, but the query receives obj
		// itself.
		Ti_re_bid ti_re_bid = (Ti_re_bid) obj;
		
		List list = queryList.getList("getCountByObjTi_re_bid", obj);
		
		int count = 0 ;
		// The count comes from the "count" column of the first row. No rows, or a null or empty
		// value, leaves 0; non-numeric text makes Integer.parseInt throw.
		if(list!=null && list.size()>0){
	   		Hashtable newsMap = (Hashtable)list.get(0);
	   		if(newsMap.get("count")!=null && !newsMap.get("count").toString().equals(""))
	   		    count = Integer.parseInt(newsMap.get("count").toString());
  		}
   		
    		return count;
	}
	
	@Override
	public List getListByPk(String pk) {
		
		return queryList.getList("getTi_re_bidByPk", pk);
	}


}
