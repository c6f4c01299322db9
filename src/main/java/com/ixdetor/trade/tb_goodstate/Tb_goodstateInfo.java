/*
 * Creates, updates, deletes and pages goods-state rows from request maps. The methods that take a
 * map unpack fields and build a Tb_goodstate, then pass it, or each key, to a typed method that
 * runs a named statement on the DbmInterf. They report result_code "0" or "1" in the same map. The
 * two insert paths give each new row a fresh id from RandomID: insert can write several rows from
 * one request, while insertAfterUpdate writes exactly one. Paged and key lookups use the shared
 * QueryList field.
 */
package com.ixdetor.trade.tb_goodstate;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.RandomID;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Tb_goodstateInfo implements TradeInterf
 {
QueryList queryList = new QueryList();
	/**
	 * pk_state is a comma-separated list of goods_id|state_code pairs, such as "g1|A,g2|B", which
	 * yields two rows sharing state_name and the session user id. Each non-empty entry needs a
	 * '|', since p_s[1] is read without a length check.
	 */
	public SysMap insert(DbmInterf dbmMgr,SysMap sysMap ){
	 Tb_goodstate tb_goodstate = new Tb_goodstate();
	 String pk_state = sysMap.getString("pk_state");		 
	 tb_goodstate.setState_name(sysMap.getString("state_name"));
	 tb_goodstate.setUser_id(sysMap.getString("session_user_id"));
	String result_code = "0";
	try{
	if(!pk_state.equals("")){
		String[] pkStr = pk_state.split(","); 
		for(int i=0;i<pkStr.length;i++)
			{
			if(!pkStr[i].equals("")){
				
				// A single Tb_goodstate object is reused: each pair overwrites its id, goods_id
				// and state_code before the insert, so every row gets its own generated id.
				String state_id = new RandomID().GenTradeId();
				tb_goodstate.setState_id(state_id);
				
				String[] p_s = pkStr[i].split("\\|");
				tb_goodstate.setGoods_id(p_s[0]);
				tb_goodstate.setState_code(p_s[1]);
				
				insert(dbmMgr,tb_goodstate);
			}
		}
	}
		}catch(ApplicationException e){
		e.printStackTrace();
		result_code = "1";
		}
		sysMap.setString("result_code",result_code);
	return sysMap;
	}
	public void insert(DbmInterf dbmMgr,Tb_goodstate tb_goodstate) throws ApplicationException{
		dbmMgr.update("insertTb_goodstate",tb_goodstate);
	}
	
	/**
	 * Inserts one row with goods_id and state_code taken straight from the map instead of from a
	 * pair list, through the same insert statement that insert uses.
	 */
	public SysMap insertAfterUpdate(DbmInterf dbmMgr,SysMap sysMap ){
		String state_code = sysMap.getString("state_code");
		String goods_id = sysMap.getString("goods_id");	
	 Tb_goodstate tb_goodstate = new Tb_goodstate();	 
	 tb_goodstate.setState_name(sysMap.getString("state_name"));
	 tb_goodstate.setUser_id(sysMap.getString("session_user_id"));
	 String state_id = new RandomID().GenTradeId();
		tb_goodstate.setState_id(state_id);
		tb_goodstate.setGoods_id(goods_id);
 tb_goodstate.setState_code(state_code);
	String result_code = "0";
	try{
		insertAfterUpdate(dbmMgr,tb_goodstate);
		}catch(ApplicationException e){
		e.printStackTrace();
		result_code = "1";
		}
		sysMap.setString("result_code",result_code);
	return sysMap;
	}
	public void insertAfterUpdate(DbmInterf dbmMgr,Tb_goodstate tb_goodstate) throws ApplicationException{
		dbmMgr.update("insertTb_goodstate",tb_goodstate);
	}
	
	public SysMap delete(DbmInterf dbmMgr,SysMap sysMap){
		String pkid_string = sysMap.getString("pkid");
		String result_code = "0";
		try{
		if(!pkid_string.equals("")){
		String[] pkStr = pkid_string.split("\\|"); 
		for(int i=0;i<pkStr.length;i++)
			{
			if(!pkStr[i].equals(""))
				delete(dbmMgr,pkStr[i]);
			}
		}
		}catch(ApplicationException e){
		e.printStackTrace();
		result_code = "1";
		}
		sysMap.setString("result_code",result_code);
		return sysMap;	
	}
	public void delete(DbmInterf dbmMgr,String pkid) throws ApplicationException{
		dbmMgr.update("deleteTb_goodstate",pkid);
	}
	
	/**
	 * Same '|' splitting, empty-key skipping and stop-on-first-failure behaviour as delete, but
	 * each key is passed to the statement that deletes by goods id.
	 */
	public SysMap deleteByGoodsId(DbmInterf dbmMgr,SysMap sysMap){
		String pkid_string = sysMap.getString("pkid");
		String result_code = "0";
		try{
		if(!pkid_string.equals("")){
		String[] pkStr = pkid_string.split("\\|"); 
		for(int i=0;i<pkStr.length;i++)
			{
			if(!pkStr[i].equals(""))
				deleteByGoodsId(dbmMgr,pkStr[i]);
			}
		}
		}catch(ApplicationException e){
		e.printStackTrace();
		result_code = "1";
		}
		sysMap.setString("result_code",result_code);
		return sysMap;	
	}
	public void deleteByGoodsId(DbmInterf dbmMgr,String pkid) throws ApplicationException{
		dbmMgr.update("deleteTb_goodstateByGoodsId",pkid);
	}
	/**
	 * Unlike insert, every field comes from the map, including state_id and the dates. user_id is
	 * read from the user_id key rather than session_user_id.
	 */
	public SysMap update(DbmInterf dbmMgr,SysMap sysMap)
	{
	 Tb_goodstate tb_goodstate = new Tb_goodstate();	 
	 tb_goodstate.setState_id(sysMap.getString("state_id"));
 tb_goodstate.setGoods_id(sysMap.getString("goods_id"));
 tb_goodstate.setState_name(sysMap.getString("state_name"));
 tb_goodstate.setState_code(sysMap.getString("state_code"));
 tb_goodstate.setStart_date(sysMap.getString("start_date"));
 tb_goodstate.setEnd_date(sysMap.getString("end_date"));
 tb_goodstate.setIn_date(sysMap.getString("in_date"));
 tb_goodstate.setUser_id(sysMap.getString("user_id"));
 tb_goodstate.setRemark(sysMap.getString("remark"));
	
		String result_code = "0";
		try{
			update(dbmMgr,tb_goodstate);
		}catch(ApplicationException e){
		e.printStackTrace();
		result_code = "1";
		}
		sysMap.setString("result_code",result_code);
	return sysMap;
	}
	public void update(DbmInterf dbmMgr,Tb_goodstate tb_goodstate) throws ApplicationException{
		dbmMgr.update("updateTb_goodstate",tb_goodstate);
	}	
	/**
	 * Builds start and end row bounds rather than an offset and a size. Page 2 with size 10 gives
	 * start 10 and end 20, and page 0 gives the same bounds as page 1.
	 */
	public List getListByPage(Object ob,int pageIndex,int pageSize)
	{
		Tb_goodstate tb_goodstate = (Tb_goodstate)ob;		
		Map params = new Hashtable();				
		int index=0;
		if(pageIndex==0){
			index = 0;
		}else{
			index = (pageIndex-1)*pageSize;
		}			
		int endIndex=index+pageSize;		
		params.put("start",index);
		params.put("end",endIndex);
		List list = queryList.getList("getListByTb_goodstatePage",params);
		return list; 		
	}
	public int getCountByObj(Object ob)
	{
		Tb_goodstate tb_goodstate = (Tb_goodstate)ob;
		Map params = new Hashtable();
		return 0;
	}
	public List getListByPk(String pkid)
	{
		List list;
		list = queryList.getList("getTb_goodstateByPk",pkid);
		return list;	
	}
	}
