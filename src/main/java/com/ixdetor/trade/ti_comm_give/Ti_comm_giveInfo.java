/*
 * Records referral gifts and reads them back. A registering customer either gets a newly generated
 * referral code or is linked to an existing code and its referrer. Each method that takes a SysMap
 * builds a Ti_comm_give bean or a Hashtable from request fields and runs a named statement through
 * the caller's DbmInterf. It then reports "0" or "1" in result_code on the same map. Reads go
 * through the shared QueryList field. The online-pay state change has two paths: one uses the
 * caller's DbmInterf, the other first reads the current row and writes through its own
 * IbatisDbmImpl.
 */
package com.ixdetor.trade.ti_comm_give;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.dao.IbatisDbmImpl;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.RandomID;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_comm_giveInfo implements TradeInterf {

	/**
	 * Shared by every query method; writes use the DbmInterf argument, except in the Map overload
	 * of updateCommStateByOnliePay.
	 */
	QueryList   queryList = new QueryList();
	
	/**
	 * 赠送推荐
	 */	
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {	
		
		Ti_comm_giveInfo info=new Ti_comm_giveInfo();
		
		// A non-empty comm_code means the record joins an existing code, so the work and
		// result_code are handed to insertmore; otherwise a new code is made below.
		String comm_code=map.getString("comm_code");
		if(comm_code!=null && !"".equals(comm_code)){
			this.insertmore(dbmMgr, map);
		}else{
			RandomID randId = new RandomID();
			String trade_id = randId.GenTradeId();
			
			// The referral code comes from a second GenTradeId call, separate from trade_id, and
			// reg_cust_id is filled from the map's cust_id key.
			String ran_comm_code = randId.GenTradeId();
			Ti_comm_give ti_comm_give = new Ti_comm_give();
			ti_comm_give.setTrade_id(trade_id);
			ti_comm_give.setComm_code(ran_comm_code);
			ti_comm_give.setReg_cust_id(map.getString("cust_id"));
			ti_comm_give.setIn_date(map.getString("in_date"));
			
			// "0" is success and "1" marks an ApplicationException; in the delegated branch,
			// insertmore sets this key instead.
			String result_code = "0";
			try{
				this.insert(dbmMgr, ti_comm_give);
			}catch(ApplicationException e){
				e.printStackTrace();
				result_code = "1";
			}
			map.setString("result_code",result_code);
		}
		
		
		
		return map;
		
	}
	
	public void insert(DbmInterf dbmMgr, Ti_comm_give ti_comm_give) throws ApplicationException{
		dbmMgr.update("insertTi_comm_give", ti_comm_give);
	}
	
	
	/**
	 * 按已有推荐码赠送推荐
	 */	
	public SysMap insertmore(DbmInterf dbmMgr, SysMap map) {	
		Ti_comm_give ti_comm_give = new Ti_comm_give();
		RandomID randId = new RandomID();
		String trade_id = randId.GenTradeId();
		// Reuses the caller's comm_code with a newly generated trade_id and records both sides:
		// comm_cust_id as the referrer and cust_id as the registering customer; in_date is not set
		// on this path.
		ti_comm_give.setComm_code(map.getString("comm_code"));
		ti_comm_give.setTrade_id(trade_id);
		ti_comm_give.setComm_cust_id(map.getString("comm_cust_id"));
		ti_comm_give.setReg_cust_id(map.getString("cust_id"));
		ti_comm_give.setComm_url(map.getString("comm_url"));
	
		String result_code = "0";
		try{
			this.insertmore(dbmMgr, ti_comm_give);
		}catch(ApplicationException e){
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code",result_code);
		
		return map;
		
	}
	
	/**
	 * Runs a different named statement from the plain insert, one that carries the referrer and
	 * URL fields.
	 */
	public void insertmore(DbmInterf dbmMgr, Ti_comm_give ti_comm_give) throws ApplicationException{
		dbmMgr.update("insertmoreTi_comm_give", ti_comm_give);
	}
	
    /**
     * 修改推荐赠送
     */
    public SysMap update(DbmInterf dbmMgr, SysMap map) {
    	
    	RandomID randId = new RandomID();
		
		// Each call puts a newly generated comm_code in the bean; the other fields come straight
		// from the map.
		String ran_comm_code = randId.GenTradeId();
    	Ti_comm_give ti_comm_give = new Ti_comm_give();
    	ti_comm_give.setComm_code(ran_comm_code);
    	ti_comm_give.setComm_cust_id(map.getString("comm_cust_id"));
    	ti_comm_give.setReg_cust_id(map.getString("cust_id"));
    	ti_comm_give.setComm_url(map.getString("comm_url"));
    	String result_code = "0";
        try{
        	this.update(dbmMgr, ti_comm_give);
        }catch(ApplicationException e){
        	e.printStackTrace();
        	result_code = "1";
        }
        map.setString("result_code",result_code);
        return map;
    }

    public void update(DbmInterf dbmMgr, Ti_comm_give ti_comm_give) throws ApplicationException{
    	dbmMgr.update("updateTi_comm_give", ti_comm_give);
    }
    
    /**
     * 修改推荐状态(用于在线支付)
     */
    public SysMap updateCommStateByOnliePay(DbmInterf dbmMgr, SysMap map) {
        String result_code = "0";
        try{
        	// Only trade_state_code is passed on; because orderMap is declared as a Hashtable,
        	// this resolves to the Hashtable overload that writes through the caller's DbmInterf,
        	// not the Map overload below.
        	Hashtable orderMap = new Hashtable();
        	orderMap.put("trade_state_code", map.getString("trade_state_code"));
        	this.updateCommStateByOnliePay(dbmMgr, orderMap);
        }catch(ApplicationException e){
        	e.printStackTrace();
        	result_code = "1";
        }
        map.setString("result_code",result_code);
        return map;
    }
    
    /**
     * Returns "1" only when the lookup finds a row and that row's trade_state_code is not "1";
     * then the row's reg_cust_id is added and the state statement runs. No row, or a state already
     * "1", returns "0" with no write.
     */
    public String updateCommStateByOnliePay(Map map){
    	// This path writes through its own IbatisDbmImpl instance via updateSql rather than a
    	// DbmInterf supplied by the caller.
    	DbmInterf dbmMgr = new IbatisDbmImpl();
    	List list = queryList.getList("getTi_comm_giveCustIdByPk", map);
    	if(list != null && list.size() > 0){
    		Map mapt = (Hashtable)list.get(0);
    		if(mapt.get("trade_state_code") != null && mapt.get("trade_state_code").equals("1")){
    			return "0";
    		}else{
    			// Puts reg_cust_id into the caller's map, so the update statement sees it
    			// alongside the caller's own keys.
    			map.put("reg_cust_id", mapt.get("reg_cust_id"));
    			dbmMgr.updateSql("updateCommStateTi_comm_giveinfo", map);
    			return "1";
    		}
    	}
    	return "0";
    }

    public void updateCommStateByOnliePay(DbmInterf dbmMgr, Hashtable map) throws ApplicationException{
    	dbmMgr.update("updateCommStateTi_comm_giveinfo", map);
    }

    /**
     * 删除推荐赠送
     */
    public SysMap delete(DbmInterf dbmMgr, SysMap map) {
        // Keys are joined by "|"; empty pieces are skipped, and the first ApplicationException
        // stops the loop with result_code "1".
        String pkid_string = map.getString("pkid");
        String result_code = "0";
        try{
        	if(!pkid_string.equals("")){
        		String[] pkStr=pkid_string.split("\\|");
        		for(int i=0;i<pkStr.length;i++){
        			if(!pkStr[i].equals(""))
        			this.delete(dbmMgr, pkStr[i]);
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
        dbmMgr.update("deleteTi_comm_give", pkid);
    }

    public List getListByPk(String pk) {
        return queryList.getList("getTi_comm_giveByPk", pk);
    }

    public int getCountByObj(Object obj) {
        Hashtable ti_comm_give = (Hashtable) obj;
        List list =  queryList.getList("getCountByObjTi_comm_give", ti_comm_give);
        // Reads the first row's "count" value; no rows, or a null or empty value, gives 0.
        int count = 0;
        if (list != null && list.size() > 0) {
            Hashtable newsMap = (Hashtable) list.get(0);
            if (newsMap.get("count") != null && !newsMap.get("count").toString().equals("")) {
                count = Integer.parseInt(newsMap.get("count").toString());
            }
        }
        return count;
    }

    public List getListByPage(Object obj, int start, int limit) {
        Hashtable ti_comm_give = (Hashtable) obj;
        // Turns a 1-based page number into a row offset, for example page 2 with limit 15 gives
        // 15, while 0 and 1 both give 0; start and limit are then written into the caller's
        // Hashtable.
        if(start == 0){
            start = 0;
        }else{
            start = (start - 1) * limit;
        }
        ti_comm_give.put("start", start);
        ti_comm_give.put("limit", limit);
        return queryList.getList("getListByTi_comm_gP", ti_comm_give);
    }
    
    /**
     * 查找相应推荐的被推荐人
     * @param user_id
     * @return
     */
    public String getCustIDByCom(String user_id){
    	// Returns reg_cust_id from the first row found for the given id, or "" when there are no
    	// rows or the value is null; the empty Hashtable default lets the lookup run on an empty
    	// result.
    	List custList = queryList.getList("getCustIDByCom", user_id);
	    String reg_cust_id="";
	    Hashtable custMap = new Hashtable();
	    
	    if (custList != null && custList.size() > 0) {
	    	custMap = (Hashtable) custList.get(0);
		}
	    if(custMap.get("reg_cust_id")!=null){
	    	reg_cust_id=custMap.get("reg_cust_id").toString();
	    }
	 return reg_cust_id;
    }
    /**
     * 查找改推荐信息的推荐人
     * @param user_id
     * @return
     */
    public String getCommIDByCom(String user_id){
    	// Same lookup pattern, reading comm_cust_id from the first row instead.
    	List custList = queryList.getList("getCommIDByCom", user_id);
	    String comm_cust_id="";
	    Hashtable custMap = new Hashtable();
	    
	    if (custList != null && custList.size() > 0) {
	    	custMap = (Hashtable) custList.get(0);
		}
	    if(custMap.get("comm_cust_id")!=null){
	    	comm_cust_id=custMap.get("comm_cust_id").toString();
	    }
	 return comm_cust_id;
    }
    
    
    public String getStateCodeByCustId(String user_id){
    	// Same pattern again for trade_state_code, so callers get "" rather than null when no
    	// state is stored.
    	List custList = queryList.getList("getStateCodeByCustId", user_id);
	    String trade_state_code="";
	    Hashtable custMap = new Hashtable();
	    
	    if (custList != null && custList.size() > 0) {
	    	custMap = (Hashtable) custList.get(0);
		}
	    if(custMap.get("trade_state_code")!=null){
	    	trade_state_code=custMap.get("trade_state_code").toString();
	    }
	 return trade_state_code;
    }
    
    
    
}
