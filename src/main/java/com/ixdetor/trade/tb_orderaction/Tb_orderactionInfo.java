/*
 * Turns an order-status submission into Tb_orderaction rows. insert acts only when subaction is
 * "1": it splits order_old_state into order-id and status pairs and inserts one row per pair, with
 * shared action fields taken from the map. update maps one record field by field, and delete
 * removes rows by a "|"-joined key list, both through the caller's DbmInterf with result_code "0"
 * or "1". Paged and key reads use the class's QueryList, and the count method returns 0 without
 * querying.
 */
package com.ixdetor.trade.tb_orderaction;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.RandomID;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Tb_orderactionInfo implements TradeInterf {
	
	QueryList queryList = new QueryList();
	         
	/**
	 * 添加tb_orderaction
	 */
	public SysMap insert(DbmInterf dbmMgr,SysMap map){
	    
		 String result_code = "0";		
	     try{
	    	String subaction=map.getString("subaction");
	    	// Any other subaction value, including empty, inserts nothing and still reports
	    	// result_code "0".
	    	if(subaction.equals("1")){
	    		
	    		RandomID randomID=new RandomID();
	    		String order_old_state=map.getString("order_old_state");
	    		if(!order_old_state.equals("")){
	    			// order_old_state is a comma-separated list of id|status pairs, so "A1|2,B7|3"
	    			// yields two rows. An entry that does not split into exactly two parts, such
	    			// as "A1" or "A1|2|3", is skipped.
	    			String[] order_o_state=order_old_state.split(",");
	    			for(int i=0;i<order_o_state.length;i++){
	    				if(!order_o_state[i].equals("")){
	    					String[] order_o=order_o_state[i].split("\\|");
	    					if(order_o.length==2){
	    						Tb_orderaction tb_orderaction = new Tb_orderaction();
	    						// Each row takes its own id from the single RandomID created
	    						// above. action_desc, next_date, next_desc and the session user
	    						// are the same for every row.
	    						tb_orderaction.setTrade_id(randomID.GenTradeId());
	    						tb_orderaction.setOrder_id(order_o[0]);
	    						tb_orderaction.setOrder_status(order_o[1]);
	    						tb_orderaction.setAction_desc(map.getString("action_desc"));
	    						tb_orderaction.setNext_date(map.getString("next_date"));
	    						tb_orderaction.setNext_desc(map.getString("next_desc"));  
	    						tb_orderaction.setUser_id(map.getString("session_user_id"));
	    						tb_orderaction.setAction_note("");
	    						// A failed insert ends the loop and sets result_code "1"; rows
	    						// inserted for earlier pairs are not reverted here.
	    						this.insert(dbmMgr, tb_orderaction);
	    					} 
	    				}					
	    			}
	    		}
	    		
	    	}
	    	
		}catch(ApplicationException e){
			e.printStackTrace();
		    result_code = "1";
		}	
		map.setString("result_code",result_code);
		return map;
	}
	
	public void insert(DbmInterf dbmMgr,Tb_orderaction tb_orderaction) throws ApplicationException{    
		dbmMgr.update("insertTb_orderaction", tb_orderaction);
	}
	
	/**
	 * 删除tb_orderaction
	 */
	public SysMap delete(DbmInterf dbmMgr,SysMap map){

		String pkid_string=map.getString("pkid");
		String result_code="0";
		try{
			if( pkid_string.equals("")) {
			}else {
				// Keys are "|"-separated, and empty segments are skipped. An exception stops the
				// remaining deletes.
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
		dbmMgr.update("deleteTb_orderaction", pkid);
	}
	
	/**
	 * 更新tb_orderaction
	 */
	public SysMap update(DbmInterf dbmMgr,SysMap map){
		
		Tb_orderaction tb_orderaction = new Tb_orderaction();
		tb_orderaction.setTrade_id(map.getString("trade_id"));
		tb_orderaction.setOrder_id(map.getString("order_id"));
		tb_orderaction.setOrder_status(map.getString("order_status"));
		tb_orderaction.setAction_desc(map.getString("action_desc"));
		tb_orderaction.setNext_date(map.getString("next_date"));
		tb_orderaction.setNext_desc(map.getString("next_desc"));
		tb_orderaction.setIn_date(map.getString("in_date"));
		tb_orderaction.setUser_id(map.getString("user_id"));
		tb_orderaction.setAction_note(map.getString("action_note"));

		String result_code="0";
		try{
			this.update(dbmMgr,tb_orderaction);
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code="1";
		}
		map.setString("result_code", result_code);
		return map;		
	}
	
	public void update(DbmInterf dbmMgr,Tb_orderaction tb_orderaction) throws ApplicationException{
		dbmMgr.update("updateTb_orderaction", tb_orderaction);
	}
	
	/**
	 * 分页查询tb_orderaction
	 */
    public List getListByPage(Object obj, int start, int limit) {  
		// obj must be a Tb_orderaction or the cast throws ClassCastException, yet the query
		// receives only the paging values placed in params.
		Tb_orderaction tb_orderaction = (Tb_orderaction)obj;
		Map params = new  Hashtable();
		if(start==0){
	    	  start = 0;
	    }else{
	       // Converts the 1-based page to a row offset, as in the other classes.
	       start = (start-1)*limit;
	    }
	    // The query gets an end position instead of a count: page 3 with limit 10 gives start 20
	    // and end 30.
	    limit = start+limit;
	    params.put("start", start);
	    params.put("end", limit);
		List list = queryList.getList("getListByTb_orderactionPage", params);
		return list;
	}
    
    /**
	 * 查询tb_orderaction数量，暂未实现，始终返回0
	 */
    public int getCountByObj(Object obj){
	    Tb_orderaction tb_orderaction = (Tb_orderaction)obj;
		Map params = new  Hashtable();
		
		return 0;
	}  
	
    /**
	 * 根据pk查询tb_orderaction
	 */
	public List getListByPk(String pk) {
		return queryList.getList("getTb_orderactionByPk", pk);
	}	
		
}
