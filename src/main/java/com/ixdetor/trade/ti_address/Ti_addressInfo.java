/*
 * Manages delivery addresses, with adds, replacements, updates, deletes and paged queries going
 * through the same data manager and query helper. Adds and updates first ask
 * checkAddressIsExistByCustId how many matching rows exist. That count decides whether a plain
 * insert is refused, and whether an update becomes a delete followed by an insert. insertMaxLevel
 * places a saved address one level above the user's current highest. Every map-based method
 * reports its outcome as result_code "0" or "1" in the map it was given.
 */
package com.ixdetor.trade.ti_address;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 此类主要针对Ti_address类操作。
 */

public class Ti_addressInfo implements TradeInterf{
	
	QueryList queryList = new QueryList();
	
    public SysMap insert(DbmInterf dbmMgr,SysMap map){ 	

		Ti_address ti_address = new Ti_address();
		
		
		// An empty or missing addr_id falls back to the "_addr_id" entry.
		if(map.getString("addr_id")!=null && !"".equals(map.getString("addr_id")))
			ti_address.setAddr_id(map.getString("addr_id").toString());
		else
			ti_address.setAddr_id(map.getString("_addr_id").toString());
		
		ti_address.setConsignee(map.getString("consignee"));
		// level_no must parse as an integer; a NumberFormatException is not caught by the
		// ApplicationException handler below.
		ti_address.setLevel_no(Integer.parseInt(map.getString("level_no")));
		ti_address.setEmail(map.getString("email"));
		ti_address.setArea_attr(map.getString("area_attr"));
		ti_address.setAddress(map.getString("address"));
		ti_address.setPost_code(map.getString("post_code"));
		ti_address.setTel(map.getString("tel"));     
		ti_address.setCellphone(map.getString("cellphone"));
		ti_address.setBest_time(map.getString("best_time"));
		ti_address.setUser_id(map.getString("user_id"));
		ti_address.setCust_id(map.getString("cust_id"));
		ti_address.setIn_date(map.getString("in_date"));
		
		String result_code = "0";
		try{ 
		   int count = this.checkAddressIsExistByCustId(ti_address);
		   // A nonzero count refuses the insert with the same code "1" that a database failure
		   // gives, so callers cannot tell the two apart.
		   if(count==0){
			   insert(dbmMgr,ti_address);
		   }else{
			   result_code = "1";
		   }
		}catch (ApplicationException e) {
		   e.printStackTrace();
		   result_code = "1";
		}
		
		map.setString("result_code", result_code);
		
		return map;
     }
     //新增时调用
    public void insert(DbmInterf dbmMgr,Ti_address ti_address) throws ApplicationException{
        dbmMgr.update("insertTi_address",ti_address);
    }
    
    /**保存前删除 */
    public SysMap insertMaxLevel(DbmInterf dbmMgr,SysMap map){ 	
    	Ti_address ti_address = new Ti_address();
    	String addr_id = map.getString("addr_id");
    	// An existing row with this addr_id is deleted first, so the insert below replaces it
    	// rather than colliding with it.
    	List addrList = getListByPk(addr_id);
    	if(addrList!=null&&addrList.size()>0){
    	try { 
			delete(dbmMgr, addr_id);
		} catch (ApplicationException e) {
			e.printStackTrace();
			// A failed delete returns at once, so no insert is tried.
			map.setString("result_code", "1");
			return map;
		}
    	}
    	ti_address.setAddr_id(addr_id);
		ti_address.setConsignee(map.getString("consignee"));
		String user_id = map.getString("user_id");
		map.getString("cust_id");
		// Uses the user's highest level plus one, so the saved address ranks above every other
		// address that user has.
		int infolevel =this.getMaxLevel(user_id);
		ti_address.setLevel_no(infolevel);
		// Email and best time are always stored blank here, whatever the map contains.
		ti_address.setEmail("");
		ti_address.setArea_attr(map.getString("area_attr"));
		ti_address.setAddress(map.getString("address"));
		ti_address.setPost_code(map.getString("post_code"));
		ti_address.setTel(map.getString("tel"));     
		ti_address.setCellphone(map.getString("cellphone"));
		ti_address.setBest_time("");
		ti_address.setUser_id(user_id);
		ti_address.setCust_id(map.getString("cust_id"));
		
		
		String result_code = "0";
		try { 
			insert(dbmMgr, ti_address);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
			
		}
		
		map.setString("result_code", result_code);
		return map;
		
    }
    
    /**取得当前级别最高的用户送货地址*/
    public Hashtable getOneAddrByLevel(String user_id){
    	// Callers get an empty table, not null, when the user has no address.
    	Hashtable oneMap = new Hashtable();
    	List oneList = queryList.getList("getOneTi_addressMaxLevel",user_id );
    	if(oneList!=null&&oneList.size()>0){
    		oneMap = (Hashtable) oneList.get(0);
    	}
    	return oneMap;
    }

	public int getMaxLevel(String user_id) {
		List list = queryList.getList("getMaxTi_addressLevel",user_id);
		int infolevel = 0;
		if(list != null && list.size()>0){
		  Hashtable newsMap = (Hashtable)list.get(0);
	 	  if(newsMap.get("infolevel")!= null && !newsMap.get("infolevel").toString().equals("")){
	 	  	// With a highest level of 3 this returns 4; with no row, or a null or empty value, it
	 	  	// returns 0.
	 	  	infolevel = Integer.parseInt(newsMap.get("infolevel").toString())+1;
	 	  }		
		}
		return infolevel;

	}
    public SysMap delete(DbmInterf dbmMgr,SysMap map){ 	
    	 String pkid_string = map.getString("pkid");
		 String result_code = "0";
		 try{ 				
			// pkid follows the same "|"-joined format as the delete in the about-info class, and
			// the loop stops at the first exception.
			if(!pkid_string.equals("")){
				 String[] pkStr = pkid_string.split("\\|");
				 for(int i=0;i<pkStr.length;i++){
				 	if(!pkStr[i].equals("")) 
				 		delete(dbmMgr,pkStr[i]);
				 }
			}
		}catch (ApplicationException e) {
		   e.printStackTrace();
		   result_code = "1";
		}
		
		map.setString("result_code", result_code);
		
		return map;
     }  
     //删除时调用
    public void delete(DbmInterf dbmMgr,String pkid) throws ApplicationException{
        dbmMgr.update("deleteTi_address",pkid);
    }

    public SysMap update(DbmInterf dbmMgr,SysMap map){ 	

		Ti_address ti_address = new Ti_address();
		// Only keys present in the map are copied; level_no is also skipped when empty, so absent
		// fields stay unset on the record.
		if(map.getString("addr_id")!=null)
			ti_address.setAddr_id(map.getString("addr_id").toString());
		if(map.getString("consignee")!=null)
			ti_address.setConsignee(map.getString("consignee"));
		if(map.getString("level_no")!=null && !"".equals(map.getString("level_no")))
			ti_address.setLevel_no(Integer.parseInt(map.getString("level_no")));
		if(map.getString("email")!=null)
			ti_address.setEmail(map.getString("email"));
		if(map.getString("area_attr")!=null)
			ti_address.setArea_attr(map.getString("area_attr"));
		if(map.getString("address")!=null)
			ti_address.setAddress(map.getString("address"));
		if(map.getString("post_code")!=null)
			ti_address.setPost_code(map.getString("post_code"));
		if(map.getString("tel")!=null)
			ti_address.setTel(map.getString("tel"));  
		if(map.getString("cellphone")!=null)
			ti_address.setCellphone(map.getString("cellphone"));
		if(map.getString("best_time")!=null)
			ti_address.setBest_time(map.getString("best_time"));
		if(map.getString("user_id")!=null)
			ti_address.setUser_id(map.getString("user_id"));
		if(map.getString("cust_id")!=null)
			ti_address.setCust_id(map.getString("cust_id"));
		if(map.getString("in_date")!=null)
			ti_address.setIn_date(map.getString("in_date"));

		String result_code = "0";
		try{ 
           int count = this.checkAddressIsExistByCustId(ti_address);
		   // A nonzero count deletes the row by addr_id and inserts the record again, so fields
		   // left unset above are stored unset.
		   if(count > 0){  //重新添加
               this.delete(dbmMgr, ti_address.getAddr_id());
		       // The delete and the insert are separate calls; if the insert throws, the delete
		       // has already run.
		       this.insert(dbmMgr, ti_address);
		   }else{   //更新
		       update(dbmMgr,ti_address);
		   }
			
		}catch (ApplicationException e) {
		   e.printStackTrace();
		   result_code = "1";
		}
		
		map.setString("result_code", result_code);
		
		return map;
     }
    
    /**以用户ID修改*/
    public void updateByuser_id(DbmInterf dbmMgr,Ti_address ti_address) throws ApplicationException{
        dbmMgr.update("updateTi_addressByUser_id",ti_address);
    }
    
     //修改时调用
    public void update(DbmInterf dbmMgr,Ti_address ti_address) throws ApplicationException{
    	// Prints the address to standard output on every update before the statement runs.
    	System.out.println("执行"+ti_address.getAddress()+"&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&");
        dbmMgr.update("updateTi_address",ti_address);
    }
    
    public List getListByPage(Object obj, int start, int limit){
		// Page numbers become offsets as in the about-info class: page 2 with limit 5 gives 5. The
		// offset and limit are stored in the caller's table.
		Map ti_address = (Hashtable)obj;
		if(start ==0)
			start =0;
		else
			start  = (start -1) * limit;
		ti_address.put("start",start);
		ti_address.put("limit",limit);
		return queryList.getList("getListByTi_addressPage", ti_address);
	}
	
	public int getCountByObj(Object obj)
	{
		// obj must be a Hashtable; a missing row or an empty "count" yields 0.
		Map ti_address = (Hashtable)obj;
		List list = queryList.getList("getCountByObjTi_address", ti_address);
		int count = 0;
		if(list != null && list.size()>0){
		  Hashtable newsMap = (Hashtable)list.get(0);
	 	  if(newsMap.get("count")!= null && !newsMap.get("count").toString().equals("")){
	 	  	count = Integer.parseInt(newsMap.get("count").toString());
	 	  }		
		}
		return count;
	}
	
   /**
	* 根据主健查询记录
	*/
	
	public List getListByPk(String pk){
		return queryList.getList("getTi_addressByPk", pk);
	}
	
	public List getAddressListByUserID(Object obj){
		Map ti_address = (Hashtable)obj;
		Map params = new Hashtable();
		String user_id = "";		
		// A missing or empty user_id leaves params empty, so the query then runs without a user_id
		// entry.
		if(ti_address.get("user_id")!=null) user_id= ti_address.get("user_id").toString();
		if(user_id!=null && !user_id.equals("")) params.put("user_id",user_id);	
		return queryList.getList("getAddressListByUserID", params);
	}
	
	
	/**
	 * 检查当前用户是否已经存在地址
	 */
	public int checkAddressIsExistByCustId(Ti_address ti_address) {
		int count = 0;
		List list = queryList.getList("checkAddressIsExistByCustId", ti_address);
		// Expects the query to return at least one row with a non-null "count"; unlike
		// getCountByObj, there is no check here.
		count = Integer.parseInt(((Hashtable) list.get(0)).get("count").toString());
		return count;
	}
	
	/**
	 * 获取email
	 */
	public String getEmailByPk(String pk) {
		List list = queryList.getList("getaddressEmailByPk",pk);
		if(list!=null && list.size()>0){
		Object email = ((Hashtable) list.get(0)).get("email");
		// A null email becomes "", and a key with no row returns "0", so callers can tell the two
		// cases apart.
		return email == null ? "" : email.toString();
		}
		return "0";
	}
}
