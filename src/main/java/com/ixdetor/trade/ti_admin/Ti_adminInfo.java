/*
 * Provides admin-account operations: creating, editing, deleting and enabling or disabling admins,
 * changing passwords and security questions, checking logins, and building HTML option lists.
 * Write methods copy request fields from a SysMap into a Ti_admin bean and pass it to a named
 * statement through dbmMgr.update. They report the outcome in the same map as result_code, "0" for
 * success and "1" when an ApplicationException was caught. Read methods run named queries through
 * the shared queryList and pull string columns out of the first row, or of each row, falling back
 * to "" or 0. Every method that stores or checks a password hashes it with MD5.getMD5, except
 * checkUser, which expects a value that is already hashed.
 */
package com.ixdetor.trade.ti_admin;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.MD5;
import com.ixdetor.frame.util.HtmlRegexpUtil;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_adminInfo implements TradeInterf{

	/**
	 * Shared by every read method in this class; each query is chosen by statement name and takes
	 * either a Ti_admin bean, a Map or a plain string as its parameter.
	 */
	QueryList queryList = new QueryList();

	/**
	 * Builds a full Ti_admin record from the request. staff_id is taken from session_user_id, so
	 * it records the logged-in operator rather than the new user. passwd must be non-null, or the
	 * hashing step throws before any insert runs.
	 */
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
		Ti_admin ti_admin = new Ti_admin();
			ti_admin.setUser_id(map.getString("user_id"));
			ti_admin.setUser_name(map.getString("user_name"));			
			MD5 md5 = new MD5();    
			String passwd = map.getString("passwd");   
			// The hash is taken over the bytes in the platform default charset; checkLogin and
			// checkOldPW hash the same way, so stored and compared values can match.
			String passwdmd5 = md5.getMD5(passwd.getBytes());        
			ti_admin.setPasswd(passwdmd5);			
			
			ti_admin.setCust_id(map.getString("cust_id"));

			ti_admin.setReal_name(map.getString("real_name"));
			ti_admin.setPhone(map.getString("phone"));
			ti_admin.setEmail(map.getString("email"));
			ti_admin.setCellphone(map.getString("cellphone"));
			ti_admin.setFax(map.getString("fax"));
			ti_admin.setQq(map.getString("qq"));
			ti_admin.setMsn(map.getString("msn"));
			
			
			// Each u_ field overrides its plain counterpart only when it is present and non-empty.
			// For example, phone "123" with u_phone "456" stores "456", while an empty u_phone
			// keeps "123".
			if(map.getString("u_phone") != null && !map.getString("u_phone").equals("")){
				ti_admin.setPhone(map.getString("u_phone"));
			}
			if(map.getString("u_email") != null && !map.getString("u_email").equals("")){
				ti_admin.setEmail(map.getString("u_email"));
			}
			if(map.getString("u_cellphone") != null && !map.getString("u_cellphone").equals("")){
				ti_admin.setCellphone(map.getString("u_cellphone"));
			}
			if(map.getString("u_fax") != null && !map.getString("u_fax").equals("")){
				ti_admin.setFax(map.getString("u_fax"));
			}
			if(map.getString("u_qq") != null && !map.getString("u_qq").equals("")){
				ti_admin.setQq(map.getString("u_qq"));
			}
			if(map.getString("u_msn") != null && !map.getString("u_msn").equals("")){
				ti_admin.setMsn(map.getString("u_msn"));
			}
			
			
			ti_admin.setUser_state(map.getString("user_state"));
			ti_admin.setUser_type(map.getString("user_type"));
			ti_admin.setOrg_id(map.getString("org_id"));
			ti_admin.setRole_code(map.getString("role_code"));
			ti_admin.setPasswd_ques(map.getString("passwd_ques"));
			ti_admin.setPasswd_answer(map.getString("passwd_answer"));
			ti_admin.setStaff_id(map.getString("session_user_id"));
			ti_admin.setRemark(map.getString("remark"));
    		// Only ApplicationException is turned into result_code "1"; any runtime exception
    		// raised while building the bean or inserting propagates to the caller.
    		String result_code = "0";
		try{
		   insert(dbmMgr,ti_admin);
		}catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
    		map.setString("result_code", result_code);
    		return map;	
	}
	public void insert(DbmInterf dbmMgr,Ti_admin ti_admin) throws ApplicationException{
		
		 dbmMgr.update("insertTi_admin",ti_admin);
	}
	
	/**
	 * pkid holds "|"-separated ids, and the split pattern escapes the bar because a bare "|" is
	 * regex alternation. For example, "5|7||9" deletes 5, 7 and 9 and skips the empty piece. A
	 * null pkid throws, and "" deletes nothing but still returns "0".
	 */
	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		String pkid_string = map.getString("pkid");
		String result_code = "0";
		try{
		    if(!pkid_string.equals("")){
		    	String[] pkStr = pkid_string.split("\\|");
		    	// Each id is deleted with its own call. An exception stops the loop, so ids after
		    	// the failing one are not attempted, and the whole request reports "1".
		    	for(int i =0;i<pkStr.length;i++){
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
	public void delete(DbmInterf dbmMgr, String pkid) throws ApplicationException{
		 		dbmMgr.update("deleteTi_admin",pkid);
	}
	
	/**
	 * Unlike insert, this sets neither user_name, passwd, user_state nor user_type, and it applies
	 * no u_ overrides, so those columns depend only on what the updateTi_admin statement writes.
	 */
	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		Ti_admin ti_admin = new Ti_admin();
		ti_admin.setUser_id(map.getString("user_id"));
		ti_admin.setCust_id(map.getString("cust_id"));

		ti_admin.setReal_name(map.getString("real_name"));
		ti_admin.setPhone(map.getString("phone"));
		ti_admin.setEmail(map.getString("email"));
		ti_admin.setCellphone(map.getString("cellphone"));
		ti_admin.setFax(map.getString("fax"));
		ti_admin.setQq(map.getString("qq"));
		ti_admin.setMsn(map.getString("msn"));
		ti_admin.setOrg_id(map.getString("org_id"));
		ti_admin.setRole_code(map.getString("role_code"));
		ti_admin.setPasswd_ques(map.getString("passwd_ques"));
		ti_admin.setPasswd_answer(map.getString("passwd_answer"));
		ti_admin.setStaff_id(map.getString("session_user_id"));
		ti_admin.setRemark(map.getString("remark"));
		String result_code = "0";
	    try{
		 update(dbmMgr,ti_admin);
	    }catch (ApplicationException e) {
	    	e.printStackTrace();
	    	result_code = "1";
	    }
	    map.setString("result_code", result_code);
	    return map;
	}
	public void update(DbmInterf dbmMgr,Ti_admin ti_admin) throws ApplicationException{

		 dbmMgr.update("updateTi_admin",ti_admin);
	}

	/**
	 * start arrives as a 1-based page number and is turned into a row offset. For example, start=3
	 * with limit=20 gives offset 40, and start=1 gives 0; 0 is also treated as the first page. The
	 * passed bean is modified in place.
	 */
	public List getListByPage(Object obj, int start, int limit) {
			Ti_admin ti_admin = (Ti_admin)obj;
			if(start==0){
				start = 0;
			}else{
				start = (start-1)*limit;
			}
			ti_admin.setStart(start);
			ti_admin.setLimit(limit);
			return queryList.getList("getTi_adminList", ti_admin);
	}
	
	/**
	 * Reads the "count" column of the first row. A missing row, a null or an empty value gives 0,
	 * and a non-numeric value makes parseInt throw NumberFormatException.
	 */
	public int getCountByObj(Object obj) {
		Ti_admin ti_admin = (Ti_admin)obj;
		List list = queryList.getList("getTi_adminCount", ti_admin);
		int count = 0;
		if(list != null&& list.size()>0){
			Hashtable newsMap = (Hashtable)list.get(0);
			if(newsMap.get("count")!=null && !newsMap.get("count").toString().equals("")){
				count =Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return count;
	}

	public List getListByPk(String pk) {
		return queryList.getList("getTi_adminByPk", pk);
	}
	/**
	 * passwd is used exactly as given, so callers must pass the MD5 hash; checkLogin does this.
	 */
	public List checkUser(String user_name ,String passwd){
		Ti_admin ti_admin = new Ti_admin();
		ti_admin.setUser_name(user_name);
		ti_admin.setPasswd(passwd);
		return queryList.getList("getTi_adminByUserPasswd", ti_admin);
	}
	/**
	 * userrand and randcode are the two verification-code values being compared, and all four
	 * inputs must be non-null. The credential query runs before the code check, but the code
	 * mismatch decides the outcome first.
	 */
	public SysMap checkLogin(DbmInterf dbmMgr, SysMap map) {
		String user_name = map.getString("user_name");
		String passwd = map.getString("passwd");
		String userrand = map.getString("userrand");
		String randcode = map.getString("randcode");
		String result_code  = "0";
		
		MD5 md5 = new MD5();    
		String passwdmd5 = md5.getMD5(passwd.getBytes()); 
		String result_info = "";
		List userList = checkUser(user_name , passwdmd5);
		// Both codes are trimmed before comparison, so " ab12 " matches "ab12". On a mismatch the
		// "verification code incorrect" message is returned whatever the credentials were.
		if(!userrand.trim().equals(randcode.trim())){
			result_info = "验证码输入不正确!";
			result_code  = "1";
		}else if(userList != null && userList.size()>0){
			if(userrand.trim().equals(randcode.trim())){
				Hashtable userMap = (Hashtable)userList.get(0);
				String user_id = "";
				String cust_id = "";
				String user_state = "";
				String user_type = "";
				String role_code = "";
				String cust_class="";
				if(userMap.get("user_id")!=null)user_id = userMap.get("user_id").toString();
				if(userMap.get("cust_id")!=null)cust_id = userMap.get("cust_id").toString();
				if(userMap.get("user_state")!=null)user_state = userMap.get("user_state").toString();
				if(userMap.get("user_type")!=null)user_type = userMap.get("user_type").toString();
				if(userMap.get("role_code")!=null)role_code = userMap.get("role_code").toString();
				// Only user_type "0" or "1" may log in. user_state "1" marks a disabled account,
				// and any other state counts as active.
				if(user_type.equals("0")|| user_type.equals("1")){
					if(user_state.equals("1")){
						result_info = "对不起，该用户已禁用，不允许登录!";
						result_code  = "1";
					}else{

						// Values are written both as session fields and as plain strings, so the
						// caller sees them in the returned map as well as in the session.
						// session_user_name is the name that was typed, not a column read from the
						// row.
						map.setSessionField("session_user_id", user_id);
						map.setSessionField("session_cust_id", cust_id);
						map.setSessionField("session_user_type", user_type);
						map.setSessionField("session_role_code", role_code);
						map.setSessionField("session_user_name", user_name);
						
						map.setString("session_user_id", user_id);
						map.setString("session_cust_id", cust_id);
						map.setString("session_user_type", user_type);
						map.setString("session_role_code", role_code);
						map.setString("session_user_name", user_name);
					}
				}else{
					result_info = "对不起，您不是管理员，不允许登录!";
					result_code  = "1";
				}
			}else{
				result_info = "验证码输入不正确!";
				result_code  = "1";
			}
		}else{
			// No matching row means either the name is unknown or the hashed password differs, and
			// the two cases get the same message.
			result_info = "用户名不存在或密码错误!";
			result_code  = "1";
		}
		// On success result_info stays "", so callers can rely on result_code alone.
		map.setString("result_code", result_code);
		map.setString("result_info", result_info);
		return map;
	}

	/**
	 * The empty Hashtable fallback lets a missing row fall through to the same null check and
	 * return "".
	 */
	public String getUserNameByPK(String pk){
		List user_list = queryList.getList("getUser_NameByPK", pk);
		String user_name = "";
		Hashtable userMap = new Hashtable();
		if(user_list != null && user_list.size()>0){
			userMap = (Hashtable)user_list.get(0);
		}
		if(userMap.get("user_name")!=null)user_name = userMap.get("user_name").toString();
		return user_name;
	}
	/**
	 * 判断该角色下是否有人员
	 */
	public int checkRole(String role_code){
		// Returns 1 as soon as any row exists and 0 for a null or empty result; the rows
		// themselves are discarded.
		List user_list = queryList.getList("getTi_adminByRole", role_code);
		if(user_list != null && user_list.size()>0){
			return 1;
		}
		return 0;
	}
	
	/**
	 * 判断用户名是否已存在
	 */
	public int checkUserName(String user_name){
		Ti_admin ti_admin = new Ti_admin();
		ti_admin.setUser_name(user_name);
		// The lookup passes the name as given, so any matching of case or spacing is left to the
		// check_UserName statement.
		List user_list = queryList.getList("check_UserName", ti_admin);
		if(user_list != null && user_list.size()>0){
			return 1;
		}
		return 0;
	}
	
	/**
	 * Uses the same "|" splitting and skipping of empty pieces as delete, applying one user_state
	 * to every listed id. The loop stops at the first ApplicationException.
	 */
	public SysMap updateState(DbmInterf dbmMgr, SysMap map) {
		String pkid_string = map.getString("pkid");
		String user_state = map.getString("user_state");
		String result_code = "0";
		try{
		    if(!pkid_string.equals("")){
		    	String[] pkStr = pkid_string.split("\\|");
		    	for(int i =0;i<pkStr.length;i++){
		    		if(!pkStr[i].equals(""))
		    			updateState(dbmMgr,pkStr[i],user_state);
		    	}
		    }
		}catch (ApplicationException e) {
		    	e.printStackTrace();
		    	result_code = "1";
		}
		    map.setString("result_code", result_code);
		    return map;	
	}
	
	public void updateState(DbmInterf dbmMgr, String pkid,String user_state) throws ApplicationException{
		Ti_admin ti_admin = new Ti_admin();
		ti_admin.setUser_id(pkid);
		ti_admin.setUser_state(user_state);
		 dbmMgr.update("updateTi_adminState",ti_admin);
	}
	
	/**
	 * Hashes passwd before delegating, so a null passwd throws before any update and is not
	 * reported through result_code.
	 */
	public SysMap updatePasswd(DbmInterf dbmMgr, SysMap map) {
		String user_id = map.getString("user_id");
		MD5 md5 = new MD5();    
		String passwd = map.getString("passwd");   
		
		String passwdmd5 = md5.getMD5(passwd.getBytes()); 
		String result_code = "0";		
		try{
		    updatePasswd(dbmMgr,user_id,passwdmd5);
		}catch (ApplicationException e) {
		    	e.printStackTrace();
		    	result_code = "1";
		}
		    map.setString("result_code", result_code);
		    return map;	
	}
	
	public void updatePasswd(DbmInterf dbmMgr, String user_id,String passwd) throws ApplicationException{
		Ti_admin ti_admin = new Ti_admin();
		ti_admin.setUser_id(user_id);
		ti_admin.setPasswd(passwd);
		 dbmMgr.update("updateTi_adminPasswd",ti_admin);
	}
	
	/**
	 * Updates contact and remark fields only. Unlike update, it sets no org, role, question or
	 * staff_id.
	 */
	public SysMap updateAdminBasic(DbmInterf dbmMgr, SysMap map){
		Ti_admin ti_admin = new Ti_admin();
		ti_admin.setUser_id(map.getString("user_id"));
		ti_admin.setCust_id(map.getString("cust_id"));

		ti_admin.setReal_name(map.getString("real_name"));
		ti_admin.setEmail(map.getString("email"));
		ti_admin.setMsn(map.getString("msn"));
		ti_admin.setQq(map.getString("qq"));
		ti_admin.setCellphone(map.getString("cellphone"));
		ti_admin.setFax(map.getString("fax"));
		ti_admin.setPhone(map.getString("phone"));
		ti_admin.setRemark(map.getString("remark"));
		String result_code = "0";
	    try{
	    	updateBasic(dbmMgr,ti_admin);
	    }catch (ApplicationException e) {
	    	e.printStackTrace();
	    	result_code = "1";
	    }
	    map.setString("result_code", result_code);
	    return map;
	}
	
	public void updateBasic(DbmInterf dbmMgr,Ti_admin ti_admin) throws ApplicationException{
		 dbmMgr.update("updateTi_adminBasic",ti_admin);
	}
	
	/**
	 * 判断旧密码是否正确
	 */
	public int checkOldPW(String user_id,String old_passwd){
		Ti_admin ti_admin = new Ti_admin();
		ti_admin.setUser_id(user_id);
		MD5 md5 = new MD5();
		String passwd = md5.getMD5(old_passwd.getBytes()); 
		ti_admin.setPasswd(passwd);
		List pw_list = queryList.getList("check_OldPW", ti_admin);
		if(pw_list != null && pw_list.size()>0){
			return 1;
		}
		return 0;
	}
	
	/**
	 * Reads the new password from "new_passwd" rather than "passwd", and it also sets cust_id on
	 * the bean for the updateTi_adminPW statement.
	 */
	public SysMap updateAdminPW(DbmInterf dbmMgr, SysMap map){
		Ti_admin ti_admin = new Ti_admin();
		ti_admin.setUser_id(map.getString("user_id"));
		ti_admin.setCust_id(map.getString("cust_id"));
		
		MD5 md5 = new MD5();
		String passwd = map.getString("new_passwd");   
		String passwdmd5 = md5.getMD5(passwd.getBytes());
		ti_admin.setPasswd(passwdmd5);
		
		String result_code = "0";
	    try{
	    	updatePW(dbmMgr,ti_admin);
	    }catch (ApplicationException e) {
	    	e.printStackTrace();
	    	result_code = "1";
	    }
	    map.setString("result_code", result_code);
	    return map;
	}
	
	public void updatePW(DbmInterf dbmMgr,Ti_admin ti_admin) throws ApplicationException{
		 dbmMgr.update("updateTi_adminPW",ti_admin);
	}
	
	/**
	 * Question and answer are stored exactly as given, with no hashing; checkPasswdAnswer compares
	 * the answer the same way.
	 */
	public SysMap updateAdminPWQ(DbmInterf dbmMgr, SysMap map){
		Ti_admin ti_admin = new Ti_admin();
		ti_admin.setUser_id(map.getString("user_id"));
		ti_admin.setCust_id(map.getString("cust_id"));
		ti_admin.setPasswd_ques(map.getString("passwd_ques"));
		ti_admin.setPasswd_answer(map.getString("passwd_answer"));
		
		String result_code = "0";
	    try{
	    	updatePWQ(dbmMgr,ti_admin);
	    }catch (ApplicationException e) {
	    	e.printStackTrace();
	    	result_code = "1";
	    }
	    map.setString("result_code", result_code);
	    return map;
	}
	
	public void updatePWQ(DbmInterf dbmMgr,Ti_admin ti_admin) throws ApplicationException{
		 dbmMgr.update("updateTi_adminPWQ",ti_admin);
	}
	
	/**
	 * 判断密码答案是否正确
	 */
	public int checkPasswdAnswer(String user_id,String passwd_answer){
		Ti_admin ti_admin = new Ti_admin();
		ti_admin.setUser_id(user_id);
		ti_admin.setPasswd_answer(passwd_answer);
		List pw_list = queryList.getList("check_PasswdAnswer", ti_admin);
		if(pw_list != null && pw_list.size()>0){
			return 1;
		}
		return 0;
	}
	
	
	/**
	 * Builds a complete multi-select element whose name and id are the escaped type followed by
	 * "_select1". Filters are set only for non-empty arguments, and a null cust_name or cust_id
	 * throws. Each option takes its value from cust_id and its label from cust_name, and both are
	 * HTML-escaped.
	 */
	public String getAdminToSelect(String type,String cust_id,String cust_name){
		String selectItems = "<select name=\""+HtmlRegexpUtil.escapeHtml(type)+"_select1\" id=\""+HtmlRegexpUtil.escapeHtml(type)+"_select1\" size=\"10\" style=\"width:90%\" multiple=\"true\">";
		Ti_admin ti_admin = new Ti_admin();
		if(!cust_name.equals("")){
			ti_admin.setCust_name(cust_name);
		}
		if(!cust_id.equals("")){
			ti_admin.setCust_id(cust_id);
		}
		List list = queryList.getList("getAdminToSelect", ti_admin); 		
		if(list != null && list.size()>0){
			for(int i=0;i<list.size();i++){
			        Hashtable map = (Hashtable)list.get(i);
					String goodsId = "";
					String s_cust_name = "";
					if(map.get("cust_id")!=null)goodsId = map.get("cust_id").toString();
					if(map.get("cust_name")!=null)s_cust_name = map.get("cust_name").toString();
				selectItems+="<option value='"+HtmlRegexpUtil.escapeHtml(goodsId)+"'>"+HtmlRegexpUtil.escapeHtml(s_cust_name)+"</option>";
			}
		}
		selectItems+="</select>";
		return selectItems;
	}

	/**
	 * Returns options only, with no enclosing select element. The fixed final option is appended
	 * even when the query returns no rows.
	 */
	public String getcompanyToSelect(){
		Ti_admin ti_admin = new Ti_admin();
		List list = queryList.getList("getcompanyToSelect", ti_admin);
		String selectItems = "";
		if(list != null && list.size()>0){
			for(int i=0;i<list.size();i++){
			        Hashtable map = (Hashtable)list.get(i);
					String goodsId = "";
					String s_cust_name = "";
					if(map.get("cust_id")!=null)goodsId = map.get("cust_id").toString();
					if(map.get("cust_name")!=null)s_cust_name = map.get("cust_name").toString();
				selectItems+="<option value='"+HtmlRegexpUtil.escapeHtml(goodsId)+"'>"+HtmlRegexpUtil.escapeHtml(s_cust_name)+"</option>";
			}
		}
		selectItems += "<option value='100000000000000'>运营商</option>";
		return selectItems;
	}
	
		/**
		 * The null check matters because Hashtable.put throws on a null value. A null cust_id
		 * sends an empty parameter map, so the query gets no cust_id key.
		 */
		public String getAll_User(String cust_id)
		{
			Map ti_admin = new Hashtable();
			if(cust_id!=null) ti_admin.put("cust_id",cust_id);
			List userIDLIst = queryList.getList("getAll_UserByCustID",ti_admin);
			String selectItems="";
			if(userIDLIst!=null&&userIDLIst.size()>0){
				for(int i=0;i<userIDLIst.size();i++){
				        Hashtable map = (Hashtable)userIDLIst.get(i);
						String user_id = "";
						String user_name = "";
						if(map.get("user_id")!=null)user_id = map.get("user_id").toString();
						if(map.get("user_name")!=null)user_name = map.get("user_name").toString();
					selectItems+="<option value='"+HtmlRegexpUtil.escapeHtml(user_id)+"'>"+HtmlRegexpUtil.escapeHtml(user_name)+"</option>";
				}
			}
			return selectItems;
		}
		/**
		 * Iterates over all rows and keeps the cust_class of the last row that has one; it returns
		 * "" when no row has one.
		 */
		public String getCustClassByUserID(String user_id)
		{
			Map ti_admin = new Hashtable();
			if(user_id!=null) ti_admin.put("user_id",user_id);
			List userIDLIst = queryList.getList("getCustClassByUserID",ti_admin);
			String cust_class="";
			if(userIDLIst!=null&&userIDLIst.size()>0){
				for(int i=0;i<userIDLIst.size();i++){
				        Hashtable map = (Hashtable)userIDLIst.get(i);
						
						if(map.get("cust_class")!=null)cust_class = map.get("cust_class").toString();
						
				}
			}
			return cust_class;
		}
		/**
		 * Takes user_name from the first row only, so if several accounts share an email, only
		 * that row's name is returned.
		 */
		public String getusernameByEmail(String email){
			String user_name = "";
			List namelist =queryList.getList("getusernameByEmail", email);
			if(namelist != null && namelist.size()>0){
				Hashtable map = (Hashtable)namelist.get(0);					
				if(map.get("user_name")!=null)user_name = map.get("user_name").toString();
			}
			return user_name;
		}
		
		public List getinfoBynameAndemail(String user_name ,String email){
			Ti_admin ti_admin = new Ti_admin();
			ti_admin.setUser_name(user_name);
			ti_admin.setEmail(email);
			return queryList.getList("getinfoBynameAndemail", ti_admin);
		}
		/**
		 * Reads the new password from "passwd" and sets only user_id, unlike updateAdminPW, which
		 * also passes cust_id and reads "new_passwd".
		 */
		public SysMap updatePersonlPW(DbmInterf dbmMgr, SysMap map){
			Ti_admin ti_admin = new Ti_admin();
			ti_admin.setUser_id(map.getString("user_id"));
			MD5 md5 = new MD5();
			String passwd = map.getString("passwd");   
			String passwdmd5 = md5.getMD5(passwd.getBytes());
			ti_admin.setPasswd(passwdmd5);
			
			String result_code = "0";
		    try{
		    	updateperpw(dbmMgr,ti_admin);
		    }catch (ApplicationException e) {
		    	e.printStackTrace();
		    	result_code = "1";
		    }
		    map.setString("result_code", result_code);
		    return map;
		}
		
		public void updateperpw(DbmInterf dbmMgr,Ti_admin ti_admin) throws ApplicationException{
			 dbmMgr.update("updateperpw",ti_admin);
		}
		/**
		 * Runs the same getUser_NameByPK query as getUserNameByPK but reads the real_name column,
		 * with the same "" fallback.
		 */
		public String getrealNameByPK(String pk){
			List user_list = queryList.getList("getUser_NameByPK", pk);
			String user_name = "";
			Hashtable userMap = new Hashtable();
			if(user_list != null && user_list.size()>0){
				userMap = (Hashtable)user_list.get(0);
			}
			if(userMap.get("real_name")!=null)user_name = userMap.get("real_name").toString();
			return user_name;
		}
}
