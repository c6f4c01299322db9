/*
 * Runs add, change, delete and lookup operations on roles through named statements. SysMap entry
 * points build a Ts_role, run one statement through the caller's DbmInterf and report result_code
 * "0" or "1" in the same map. Reads go through a shared QueryList, and getRoleBySelect turns one
 * customer's roles into HTML option elements, passing each value through escapeHtml.
 */
package com.ixdetor.trade.ts_role;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;

public class Ts_roleInfo implements TradeInterf{
	QueryList queryList = new QueryList();

	public Ts_roleInfo() {

	}

	/**
	 * cust_id comes from "session_cust_id", not "cust_id". flag "0" inserts and flag "1" updates;
	 * any other value runs nothing and still reports "0".
	 */
	public SysMap insert(DbmInterf dbmMgr,SysMap map) {
		Ts_role ts_role = new Ts_role();
		ts_role.setRole_code(map.getString("role_code"));
		ts_role.setRole_name(map.getString("role_name"));
		ts_role.setCust_id(map.getString("session_cust_id"));
		ts_role.setRemark(map.getString("remark"));
		String flag = map.getString("flag");
		
		String result_code = "0";

		try {
			if(flag.equals("0")){
			  insert(dbmMgr,ts_role); 
			}else if(flag.equals("1")){
			  update(dbmMgr,ts_role); 
			}
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	public void insert(DbmInterf dbmMgr,Ts_role ts_role) throws ApplicationException {
		dbmMgr.update("insertTs_role", ts_role);
	}

	/**
	 * Follows the same "|"-separated id rule as the nav delete: empty segments are skipped, and
	 * the first ApplicationException stops the loop with result_code "1".
	 */
	public SysMap delete(DbmInterf dbmMgr,SysMap map) {

		String pkid_string = map.getString("pkid");

		String result_code = "0";
		String[] pkStr;
		try {
			if (!pkid_string.equals("")) {
				pkStr = pkid_string.split("\\|");
				for (int i = 0; i < pkStr.length; i++) {
					if (!pkStr[i].equals("")) {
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

	public void delete(DbmInterf dbmMgr,String pkid) throws ApplicationException {
		dbmMgr.update("deleteTs_role", pkid);
	}

	/**
	 * Unlike insert, this reads the "cust_id" key from the request.
	 */
	public SysMap update(DbmInterf dbmMgr,SysMap map) {
		Ts_role ts_role = new Ts_role();
		ts_role.setRole_code(map.getString("role_code"));
		ts_role.setRole_name(map.getString("role_name"));
		ts_role.setCust_id(map.getString("cust_id"));
		ts_role.setRemark(map.getString("remark"));
		
		String result_code = "0";

		try {
			update(dbmMgr,ts_role);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	public void update(DbmInterf dbmMgr,Ts_role ts_role) throws ApplicationException {
		dbmMgr.update("updateTs_role", ts_role);
	}

	/**
	 * obj must be a Hashtable; start and limit are put into it, so the caller's map is changed.
	 * For example, page 2 with limit 15 gives offset 15.
	 */
	public List getListByPage(Object obj, int start, int limit) {
		Hashtable map = (Hashtable) obj;
		if (start == 0) {
			start = 0;
		} else {
			start = (start - 1) * limit;
		}
		map.put("start", start);
		map.put("limit", limit);
		return queryList.getList("getTs_roleList", map);
	}

	/**
	 * Returns the first row's "count" value, or 0 when there are no rows or the value is blank.
	 */
	public int getCountByObj(Object obj) {
		Hashtable map = (Hashtable) obj;
		List list = queryList.getList("getTs_roleCount", map);
		int count = 0;
		if (list != null && list.size() > 0) {
			Hashtable newsMap = (Hashtable) list.get(0);
			if (newsMap.get("count") != null
					&& !newsMap.get("count").toString().equals(""))
				count = Integer.parseInt(newsMap.get("count").toString());
		}
		return count;
	}

	public List getListByPk(String pk) {
		return queryList.getList("getTs_roleByPk", pk);
	}
	
	public List getRoleInfoByCode(String cust_id,String role_code){
		Ts_role ts_role = new Ts_role();
		ts_role.setCust_id(cust_id);
		ts_role.setRole_code(role_code);
		return queryList.getList("getRoleInfo_Code", ts_role);
	}
	
	/**
	 * Returns 1 when any role with this name exists for the customer and 0 otherwise.
	 */
	public int ifSameRoleName(String role_name,String cust_id){
		Ts_role ts_role = new Ts_role();
		ts_role.setCust_id(cust_id);
		ts_role.setRole_name(role_name);
		List rolelist = queryList.getList("ifSame_RoleName", ts_role);
		if(rolelist!=null&&rolelist.size()>0){
			return 1;
		}else{
			return 0;
		}
	}
	
	//left list
	public List getLeftMenuList(Object obj){
		return queryList.getList("getLeft_MenuList", obj);
	}
	
	public List getMenuInfoByUpMenuId(String up_menu_id){
		return queryList.getList("getMenuInfo_UpMenuId", up_menu_id);
	}
	
	/**
	 * Returns role_name from the first matching row, or "" when there is no row or the value is
	 * null.
	 */
	public String getNameByRoleCode(String role_code){
		List rolelist = queryList.getList("getName_RoleCode", role_code);
		String role_name = "";
		Hashtable roleMap = new Hashtable();
		if(rolelist!=null&&rolelist.size()>0){
			roleMap = (Hashtable)rolelist.get(0);
			if(roleMap.get("role_name") != null){
				role_name = roleMap.get("role_name").toString();
			}
		}
		return role_name;
	}
	
	/**
	 * Queries "getTs_roleByPk" with a cust_id. role_code and role_name are declared outside the
	 * loop, so a row missing one of them reuses the previous row's value. Code "A&B" with name
	 * "<x>" becomes <option value="A&amp;B">&lt;x&gt;</option>; no rows give "".
	 */
	public String getRoleBySelect(String cust_id){
		List rolelist = queryList.getList("getTs_roleByPk", cust_id);
		String role_code = "";
		String role_name = "";
		String role_select = "";
		if(rolelist!=null&&rolelist.size()>0){
			for(int i=0;i<rolelist.size();i++){
				Hashtable map = (Hashtable)rolelist.get(i);
				if(map.get("role_code") != null){
					role_code = map.get("role_code").toString();
				}
				if(map.get("role_name") != null){
					role_name = map.get("role_name").toString();
				}
				role_select += "<option value=\""+escapeHtml(role_code)+"\">"+escapeHtml(role_name)+"</option>";
			}				
		}
		return role_select;
	}

	/**
	 * Replaces only the five characters & < > " and ', so "a\"b" becomes a&quot;b. s must not be
	 * null, since s.length() is called first; getRoleBySelect always passes a non-null value.
	 */
	private static String escapeHtml(String s) {
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
}
