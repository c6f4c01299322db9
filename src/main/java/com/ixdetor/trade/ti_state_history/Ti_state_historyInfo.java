/*
 * Writes state-history rows and offers update, delete, paged listing, counting and lookup by key
 * for them. Insert takes a "|"-joined pkid list and writes one row per non-empty id, each with a
 * fresh trade id from RandomID; the state code, date window, user and remark are the same for
 * every row. SysMap entry points catch ApplicationException and report result_code "0" or "1" in
 * the returned map, while their overloads each issue one named statement. Reads go through a
 * shared QueryList and use a Ti_state_history object as the query parameter.
 */
package com.ixdetor.trade.ti_state_history;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.RandomID;

import java.util.Hashtable;
import java.util.List;

/*
 * 操作状态历史 (ti_state_history)增删改查
 */ 
public class Ti_state_historyInfo implements TradeInterf 
{

	QueryList queryList = new QueryList();

    @Override
    public SysMap insert(DbmInterf dbmMgr, SysMap map) 
    {
    	// A single RandomID serves every row written in this call.
    	RandomID id = new RandomID();
    	Ti_state_history ti_state_history = new Ti_state_history();
        String pkid_string = map.getString("pkid"); 
        // The state code is read from the "up_operating" key, not from "state_code".
        ti_state_history.setState_code(map.getString("up_operating")); 
		String s_start_date = map.getString("s_start_date");
		String s_end_date = map.getString("s_end_date");
		// empty dates fall back to a wide default range
		if(!s_start_date.equals("")){
			ti_state_history.setStart_date(s_start_date); 
		}else{
			ti_state_history.setStart_date("2000-01-01 00:00:00");
		}
		if(!s_end_date.equals("")){
			ti_state_history.setEnd_date(s_end_date); 
		}else{
			ti_state_history.setEnd_date("2050-01-01 00:00:00");
		}
		// The user comes from session_user_id, not from a user_id field.
		ti_state_history.setUser_id(map.getString("session_user_id")); 
		ti_state_history.setRemark(map.getString("remark"));
		
        String result_code= "0";
        try {
        	if(!pkid_string.equals("")){
        		String [] pkStr = pkid_string.split("\\|");
	        	for(int i=0;i<pkStr.length;i++){
	        		if(!pkStr[i].equals("")){
	        			// The same record object is reused on each pass; trade_id and info_id are
	        			// overwritten before each insert, so every row gets its own key while the
	        			// other fields carry over unchanged.
	        			ti_state_history.setTrade_id(id.GenTradeId());
	        			ti_state_history.setInfo_id(pkStr[i]);
	        			// The first failure ends the loop and sets "1"; rows already inserted are
	        			// not removed by this method.
	        			this.insert(dbmMgr,ti_state_history);
	        		}
	        	}
	        }
        } catch(ApplicationException e) {
            e.printStackTrace();
            result_code="1";
        }
        map.setString("result_code",result_code);    
        return map;
    }

    public void insert(DbmInterf dbmMgr, Ti_state_history ti_state_history) throws ApplicationException 
    {  
		dbmMgr.update("insertTi_state_history",ti_state_history);  
    }

    @Override
    public SysMap delete(DbmInterf dbmMgr, SysMap map) {

        String pkid_string = map.getString("pkid");
        String result_code = "0";
        try {
        	if(!pkid_string.equals("")){
        		// Same splitting rules as the other batch methods: empty pieces are skipped and an
        		// empty pkid does nothing.
        		String [] pkStr = pkid_string.split("\\|");
	        	for(int i=0;i<pkStr.length;i++){
	        		if(!pkStr[i].equals("")){
	             		this.delete(dbmMgr,pkStr[i]);
	        		}
	        	}
        	}
        	
        }catch (ApplicationException e) {
            e.printStackTrace();
            result_code = "1";
        }
        map.setString("result_code",result_code);
        return map;
    }

    public void delete(DbmInterf dbmMgr, String pkid) throws ApplicationException {
        dbmMgr.update("deleteTi_state_history",pkid);
    }

    @Override
    public SysMap update(DbmInterf dbmMgr, SysMap map) {
        Ti_state_history ti_state_history = new Ti_state_history();
        // Update copies every column straight from the request, including in_date, which insert
        // never sets.
        ti_state_history.setTrade_id(map.getString("trade_id"));	
		ti_state_history.setInfo_id(map.getString("info_id"));	
		ti_state_history.setState_code(map.getString("state_code"));	
		ti_state_history.setStart_date(map.getString("start_date"));	
		ti_state_history.setEnd_date(map.getString("end_date"));	
		ti_state_history.setUser_id(map.getString("user_id"));	
		ti_state_history.setIn_date(map.getString("in_date"));	
		ti_state_history.setRemark(map.getString("remark"));	
		
        String result_code= "0";
        try {
        	this.update(dbmMgr,ti_state_history);
        } catch(ApplicationException e) {
            e.printStackTrace();
            result_code="1";
        }
        map.setString("result_code",result_code);    
        return map;
       
    }

    public void update(DbmInterf dbmMgr, Ti_state_history ti_state_history) throws ApplicationException 
    { 
		dbmMgr.update("updateTi_state_history",ti_state_history);  
    }

    @Override
    public List getListByPage(Object obj, int start, int limit) 
    {  
		Ti_state_history ti_state_history = (Ti_state_history)obj; 
		// Same page arithmetic as elsewhere: page 2 with limit 15 gives offset 15, and pages 0 and
		// 1 give 0.
		if(start == 0) {
		 	start = 0;
		} else {
			start = (start - 1) * limit;
		}
		// Offset and limit are set on the caller's object itself.
		ti_state_history.setStart(start);	
		ti_state_history.setLimit(limit);	
		return queryList.getList("getListByTi_state_historyPage",ti_state_history); 
    }

    @Override
    public int getCountByObj(Object obj) 
    {    
		Ti_state_history ti_state_history = (Ti_state_history)obj;
		int count = 0;
		// The query receives obj itself; the count is the first row's count value, or 0 when there
		// are no rows or that value is missing or empty.
		List list = queryList.getList("getCountByObjTi_state_history",obj);
		if (list != null && list.size() > 0) {
			Hashtable newsMap = (Hashtable) list.get(0);
			if (newsMap.get("count") != null
					&& !newsMap.get("count").toString().equals(""))
				count = Integer.parseInt(newsMap.get("count").toString());
		}
		return count;

    }

    @Override
    public List getListByPk(String pk) 
    {      
		return queryList.getList("getTi_state_historyByPk",pk);   
    }
}
