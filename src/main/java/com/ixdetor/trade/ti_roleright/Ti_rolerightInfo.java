/*
 * Keeps role-to-menu permission rows: changes go through the DbmInterf passed to each call, and
 * reads go through a shared QueryList. insert replaces a role's whole permission set. It checks
 * the role with getRoleRightInfoByRole, clears the role with del when rows exist, then writes one
 * row for each distinct menu id. Each SysMap entry point sets result_code to "0", or to "1" when
 * an ApplicationException is caught, and returns the same map it received.
 */
package com.ixdetor.trade.ti_roleright;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;

/**
 * 角色权限表管理操作类
 */
public class Ti_rolerightInfo implements TradeInterf {

	QueryList queryList =new QueryList();

	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
		Ti_roleright ti_roleright = new Ti_roleright();
		// Customer and operator come from the session keys, while role and menu list come from the
		// request.
		String cust_id = (String) map.getString("session_cust_id");
		String role_code = (String) map.getString("role_code");
		String menu_id = (String) map.getString("menu_id");
		String user_id = (String) map.getString("session_user_id");
		
		ti_roleright.setCust_id(cust_id);
		ti_roleright.setRole_code(role_code);
		ti_roleright.setOper_user_id(user_id);
		
		String[] pkStr = null;
		String result_code = "0";
		try {
			// The delete-by-role statement runs only when the role already has rows, so the new
			// menu list fully replaces the old one.
			List roleRightList = getRoleRightInfoByRole(cust_id,role_code);
			if(roleRightList!=null &&roleRightList.size()>0){
				del(dbmMgr,cust_id,role_code);
			}
			// With an empty menu_id the role keeps no rows after the delete above.
			if (!menu_id.equals("")) {				
				pkStr = menu_id.split("\\|");
				
				// Duplicate ids are dropped: "3|5|3" splits to 3, 5, 3 and ends as the two ids 3
				// and 5, in the set's order rather than the input order.
				HashSet set = new HashSet();  
				set.addAll(Arrays.asList(pkStr));  
				pkStr = (String[]) set.toArray(new String[0]); 
				
				for (int i = 0; i < pkStr.length; i++) {
					// One bean is reused and only its menu id changes per insert; an empty piece,
					// such as the leading one in "|7", is skipped.
					ti_roleright.setMenu_id(pkStr[i]);
					if (!pkStr[i].equals("")) {
						insert(dbmMgr, ti_roleright);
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

	public void insert(DbmInterf dbmMgr, Ti_roleright ti_roleright)
			throws ApplicationException {
			dbmMgr.update("insertTi_roleright", ti_roleright);
	}

	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		String pkid_string =  (String) map.getString("pkid");
		String cust_id = map.getString("session_cust_id");
 
		String[] pkStr = null;
		String result_code = "0";
		try {
			// Each pipe-separated value is passed to del as a role code, so all rows of that role
			// under the session customer are removed.
			if (!pkid_string.equals("")) {
				pkStr = pkid_string.split("\\|");
				for (int i = 0; i < pkStr.length; i++) {
					if (!pkStr[i].equals("")) {
						del(dbmMgr,cust_id, pkStr[i]);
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
			dbmMgr.update("deleteTi_roleright", pkid);
	}
	
	/**
	 * One statement removes every row that matches this customer and role; both insert and delete
	 * use it.
	 */
	public void del(DbmInterf dbmMgr, String cust_id, String role_code) throws ApplicationException {
		Ti_roleright ti_roleright = new Ti_roleright();
		ti_roleright.setCust_id(cust_id);
		ti_roleright.setRole_code(role_code);
		dbmMgr.update("delTi_roleright", ti_roleright);
	}

	public SysMap update(DbmInterf dbmMgr, SysMap map) {

		Ti_roleright ti_roleright = new Ti_roleright();
		ti_roleright.setCust_id((String) map.getString("cust_id"));
		ti_roleright.setRole_code((String) map.getString("role_code"));
		ti_roleright.setMenu_id((String) map.getString("menu_id"));
		ti_roleright.setOper_user_id((String) map.getString("oper_user_id"));
		
		String result_code = "0";
		try {
			update(dbmMgr, ti_roleright);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	public void update(DbmInterf dbmMgr, Ti_roleright ti_roleright)
			throws ApplicationException {
			dbmMgr.update("updateTi_roleright", ti_roleright);
	}

	public List getListByPage(Object obj, int start, int limit) {

		Ti_roleright ti_roleright = (Ti_roleright) obj;
		// start arrives as a 1-based page number and becomes a row offset: page 3 with limit 10
		// gives (3-1)*10 = 20, and pages 0 and 1 both give 0.
		if (start == 0) {
			start = 0;
		} else
			start = (start - 1) * limit;
		ti_roleright.setStart(start);
		ti_roleright.setLimit(limit);
		return queryList.getList("getTi_rolerightList", ti_roleright);
	
	}

	public int getCountByObj(Object obj) {
		Ti_roleright ti_roleright = (Ti_roleright) obj;
		List list = queryList.getList("getCountByObjTi_roleright", ti_roleright);
		int count = 0;
		// Only the first row's count column is read; an empty result or a missing or blank value
		// yields 0, and a non-numeric one makes Integer.parseInt throw NumberFormatException.
		if (list != null && list.size() > 0) {
			Hashtable newsMap = (Hashtable) list.get(0);
			if(newsMap.get("count")!=null&&!newsMap.get("count").toString().equals("")){
				count = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return count;
	}

	public List getListByPk(String pk) {
		return queryList.getList("getTi_rolerightByPk", pk);
	}
	
	public List getRoleRightInfoByRole(String cust_id,String role_code) {
		Ti_roleright ti_roleright = new Ti_roleright();
		ti_roleright.setCust_id(cust_id);
		ti_roleright.setRole_code(role_code);
		return queryList.getList("getRoleRightInfo_Role", ti_roleright);
	}

}
