/*
 * Turns request SysMaps into member records and named database statements, and runs member list,
 * count and lookup queries. Each write entry point copies selected keys into a Ti_member bean or a
 * Hashtable and hands it to a same-named overload, which calls dbmMgr.update with a statement id.
 * The entry point then writes result_code back into the same SysMap it returns. Batch operations
 * take a pipe-separated pkid string and issue one statement per id through the caller's dbmMgr.
 * Reads never take dbmMgr; they go through the queryList field and return raw rows or one column
 * of the first row.
 */
package com.ixdetor.trade.ti_member;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * Member operations. In the SysMap entry points an ApplicationException is printed and
 * reported as result_code "1", and success is "0"; a database error from the DAO is thrown on.
 */
public class Ti_memberInfo implements TradeInterf{
	/**
	 * One QueryList per instance, shared by every read method; writes never use it and rely on the
	 * DbmInterf the caller passes in.
	 */
	QueryList queryList = new QueryList();

	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
		Ti_member ti_member = new Ti_member();
		ti_member.setCust_id(map.getString("cust_id"));
		// cust_name falls back to user_name when it is null or empty, so a request carrying only
		// user_name still stores a name.
		if(map.getString("cust_name")!=null&&!"".equals(map.getString("cust_name"))){
			ti_member.setCust_name(map.getString("cust_name"));
		}else{
			ti_member.setCust_name(map.getString("user_name"));
		}
		ti_member.setCust_type(map.getString("cust_type"));
		ti_member.setState_code(map.getString("state_code"));
		ti_member.setUser_class(map.getInt("user_class"));
		String result_code = "0";
		try {
			insert(dbmMgr, ti_member);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);				
		return map;
	}
	
	/**
	 * Callers of this overload receive the ApplicationException themselves instead of a
	 * result_code.
	 */
	public void insert(DbmInterf dbmMgr, Ti_member ti_member) throws ApplicationException {
		dbmMgr.update("insertTi_member", ti_member);
	}
	public SysMap delete(DbmInterf dbmMgr, SysMap map) {	
		String pkid_string = map.getString("pkid");
		String result_code = "0";
		try {
			// An empty pkid issues no statement and still reports "0".
			if(!pkid_string.equals("")){
			// Ids are split on a literal pipe and empty pieces are skipped, so "a||b|" deletes a,
			// then b. The first failing delete ends the loop: ids before it have already been
			// sent, and later ones are not tried.
			String[] pkStr = pkid_string.split("\\|");
			for(int i=0;i<pkStr.length;i++){
				if(!pkStr[i].equals("")){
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
	
	public void delete(DbmInterf dbmMgr, String pkid) throws ApplicationException {
		dbmMgr.update("deleteTi_member", pkid);
	}
	
	public SysMap updatemember_state(DbmInterf dbmMgr, SysMap map) {
		Ti_member ti_member = new Ti_member();
		// Only cust_id is set on the bean, so every other field reaches the updatemember_state
		// statement unset.
		ti_member.setCust_id(map.getString("cust_id"));
		String result_code = "0";
		try {
			updatemember_state(dbmMgr, ti_member);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);				
		return map;
	}
	
	public void updatemember_state(DbmInterf dbmMgr, Ti_member  ti_membe) throws ApplicationException {
		dbmMgr.update("updatemember_state", ti_membe);
	
	}

	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		Ti_member ti_member = new Ti_member();
		ti_member.setCust_id(map.getString("cust_id"));
		ti_member.setCust_name(map.getString("cust_name"));
		ti_member.setCust_type(map.getString("cust_type"));
		ti_member.setUser_class(map.getInt("user_class"));
		ti_member.setReg_date(map.getString("reg_date"));
		// by1 is copied only when user_class equals 9; for any other class the bean's by1 stays
		// unset.
		if(map.getInt("user_class")==9){
			ti_member.setBy1(map.getString("by1"));
		}
		String result_code = "0";
		try {
			update(dbmMgr, ti_member);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);				
		return map;
	}
	
	public void update(DbmInterf dbmMgr, Ti_member ti_member) throws ApplicationException {
		dbmMgr.update("updateTi_member", ti_member);
	}

	public List getListByPage(Object obj,int start,int limit) {
		// The caller's Hashtable itself receives start and limit, so the same map carries them
		// afterwards. start is read as a 1-based page number and turned into a row offset: page 3
		// with limit 10 gives offset 20, and both 0 and 1 give 0.
		Map ti_member = (Hashtable) obj;
		if(start == 0){
			start = 0 ;
		}else{
			start = (start-1) * limit;
		}
		ti_member.put("start",start);
		ti_member.put("limit",limit);		
		return queryList.getList("getListByPersonalPage",ti_member);
	}
	public List getListByCompanyPage(Object obj,int start,int limit) {
		// Same page-to-offset conversion as getListByPage, run against the company page statement.
		Map ti_member = (Hashtable) obj;
		if(start == 0){
			start = 0 ;
		}else{
			start = (start-1) * limit;
		}
		ti_member.put("start",start);
		ti_member.put("limit",limit);		
		return queryList.getList("getListByCompanyPage",ti_member);
	}
	public List getLawyerListByPage(Object obj,int start,int limit) {
		// Same page-to-offset conversion as getListByPage, run against the lawyer list statement.
		Map ti_member = (Hashtable) obj;
		if(start == 0){
			start = 0 ;
		}else{
			start = (start-1) * limit;
		}
		ti_member.put("start",start);
		ti_member.put("limit",limit);		
		return queryList.getList("getLawyerListByPage",ti_member);
	}
	public List getListByPageCom(Object obj,int start,int limit) {
		// Same page-to-offset conversion as getListByPage, run against the Com page statement.
		Map ti_member = (Hashtable) obj;
		if(start == 0){
			start = 0 ;
		}else{
			start = (start-1) * limit;
		}
		ti_member.put("start",start);
		ti_member.put("limit",limit);		
		return queryList.getList("getListByTi_memberPageCom",ti_member);
	}
	public int getCountByObj(Object obj) {
		Map ti_member = (Hashtable) obj;
		// Takes "count" from the first row only; no rows, or a null or empty count, gives 0, and
		// non-numeric text throws NumberFormatException.
		List list = queryList.getList("getCountByObjTi_member",obj);
		int count = 0;
		if(list!=null && list.size()>0){
			Hashtable newsMap = (Hashtable)list.get(0);
			if(newsMap.get("count")!=null && !newsMap.get("count").toString().equals("")){
				count = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return	count;
	}
	public int getCountByObjCom(Object obj) {
		Map ti_member = (Hashtable) obj;
		// Same first-row count reading as getCountByObj.
		List list = queryList.getList("getCountByObjTi_memberCom",obj);
		int count = 0;
		if(list!=null && list.size()>0){
			Hashtable newsMap = (Hashtable)list.get(0);
			if(newsMap.get("count")!=null && !newsMap.get("count").toString().equals("")){
				count = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return	count;
	}
	//-------------------用户信用管理--------------------------
	public List getList_credit_ByPage(Object obj,int start,int limit) {
		// Same page-to-offset conversion and map mutation as getListByPage, for the credit list.
		Map ti_member = (Hashtable) obj;
		if(start == 0){
			start = 0 ;
		}else{
			start = (start-1) * limit;
		}
		ti_member.put("start",start);
		ti_member.put("limit",limit);		
		return queryList.getList("getListByTi_memberPage_credit",ti_member);
	}
	public int getCount_credit_ByObj(Object obj) {
		Map ti_member = (Hashtable) obj;
		// Same first-row count reading as getCountByObj.
		List list = queryList.getList("getCount_credit_ByObj",obj);
		int count = 0;
		if(list!=null && list.size()>0){
			Hashtable newsMap = (Hashtable)list.get(0);
			if(newsMap.get("count")!=null && !newsMap.get("count").toString().equals("")){
				count = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return	count;
	}
	//-------------------用户信用管理 结束--------------------------
	
	public List getListByPk(String pk) {
		// Returns the raw rows; getCustClassByPk runs the same statement and keeps only
		// user_class.
		return queryList.getList("getTi_memberByPk",pk);
	}

	// 更改状态
	 public SysMap upateState(DbmInterf dbmMgr, SysMap map) {
		 // One map is reused for every id: the state_code from up_operating is put once, and
		 // cust_id is overwritten on each pass before its update.
		 Map state_code_map = new Hashtable();
		 String pkid_string = map.getString("pkid");
		 String state_code = map.getString("up_operating");
		 state_code_map.put("state_code", state_code);

			String result_code = "0";
			try {
				if(!pkid_string.equals("")){
					String[] pkStr = pkid_string.split("\\|");
					for(int i=0;i<pkStr.length;i++){
						if(!pkStr[i].equals("")){
							state_code_map.put("cust_id", pkStr[i]);
							upateState(dbmMgr,state_code_map);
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
	 
	 public void upateState(DbmInterf dbmMgr,Map state_code_map)throws ApplicationException{
		 dbmMgr.update("upateMemberState", state_code_map);
	 }
	 
	 public String getCusttypeByPk(String pk){
			 // Returns "" when there is no row or cust_type is null or empty; otherwise returns
			 // the first row's value as text.
			 String cust_type = "";
		 	 List list = queryList.getList("getCusttypeByPk",pk);
		 	
		 	 if(list!=null && list.size()>0){
		 	 Map map = (Hashtable)list.get(0);
		 	 if(map.get("cust_type")!=null && !map.get("cust_type").equals("")){
		 		 cust_type = map.get("cust_type").toString();
		 	 	}
		 	 }
		 	 return cust_type;
	 }
	 
	 
	 public String getCustNameByPk(String pk){
		 // Same first-row lookup with an empty default as getCusttypeByPk, for cust_name.
		 String cust_name = "";
		 List list = queryList.getList("getCustNameByPk",pk);
		 if(list!=null && list.size()>0){
			 Map map = (Hashtable)list.get(0);
			 if(map.get("cust_name")!=null && !map.get("cust_name").equals("")){
				 cust_name = map.get("cust_name").toString();
			 }
		 }
		 return cust_name;
	 }
	 
	 public String getCustClassByPk(String pk){
		 // Same first-row lookup with an empty default, returning user_class as text, so a numeric
		 // class comes back as a string.
		 String user_class = "";
		 List list = queryList.getList("getTi_memberByPk",pk);
		 if(list!=null && list.size()>0){
			 Map map = (Hashtable)list.get(0);
			 if(map.get("user_class")!=null && !map.get("user_class").equals("")){
				 user_class = map.get("user_class").toString();
			 }
		 }
		return user_class;
	 }
	 
	 public List getCustNameinfo(){		 
		 // An empty string is passed as the statement parameter.
		 return queryList.getList("getCustNameinfo","");	
	 }
	 
	 public String getAreaAttrByCustId(String cust_id){
		    List list = queryList.getList("getAreaAttrByPersonal",cust_id);
		    
		    // The company query runs only when the personal query returns null or no rows.
		    if(list==null||list.size()==0)
		    	list = queryList.getList("getAreaAttrByCompany",cust_id);
		    
		    // Starting from an empty Hashtable lets a missing row fall through to "" instead of
		    // failing on the lookup.
		    Hashtable map = new Hashtable();
		    String area_attr = "";
			 if(list!=null && list.size()>0){
			     map = (Hashtable) list.get(0);
		   	 }   
			 
			 if(map.get("area_attr")!=null){
				 area_attr = map.get("area_attr").toString();
			 }
			 
			 return area_attr;
	 }
	 
	 public SysMap alterName(DbmInterf dbmMgr, SysMap map) {
			Ti_member member = new Ti_member();
			member.setCust_id(map.getString("cust_id"));
			// The new name is read from user_name, not cust_name, and the statement runs directly
			// without an overload.
			member.setCust_name(map.getString("user_name"));
			String result_code = "0";
			try {
				dbmMgr.update("updateTi_memberName", member);
			} catch (ApplicationException e) {
				e.printStackTrace();
				result_code = "1";
			}
			map.setString("result_code", result_code);				
			return map;
		}
	 
	 public SysMap upateassignsale(DbmInterf dbmMgr, SysMap map) {
		Map assign_map = new Hashtable();
		String user_id = "";
		String pkid_string = map.getString("pkid");
		String assign_state = map.getString("assign_state");
		// user_id is taken from the request only when assign_state is "0"; any other state sends
		// an empty user_id for every id.
		if(assign_state.equals("0"))
			user_id = map.getString("user_id");
		assign_map.put("user_id", user_id);
		String result_code = "0";
		try {
			if (!pkid_string.equals("")) {
				String[] pkStr = pkid_string.split("\\|");
				for (int i = 0; i < pkStr.length; i++) {
					if (!pkStr[i].equals("")) {
						// As in upateState, user_id is fixed before the loop and only cust_id
						// changes for each id.
						assign_map.put("cust_id", pkStr[i]);
						upateassignsale(dbmMgr, assign_map);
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

	public void upateassignsale(DbmInterf dbmMgr, Map assign_map)
			throws ApplicationException {
		dbmMgr.update("upateAssignSale", assign_map);
	}
}
