/*
 * Implements the trade interface for user accounts. Each SysMap method copies request fields from
 * the map into a Ti_user or a Hashtable and passes it to a named statement through
 * DbmInterf.update or QueryList.getList. It then writes result_code ("0" success, "1" failure),
 * and sometimes result_info, back into the same map, which it returns. Passwords are hashed with
 * MD5 before they are stored or compared. Registration and login can check a code pair (userrand
 * against randcode) before the database is touched, and on success copy the user's identity into
 * both session fields and plain map entries. The read helpers share one QueryList and return raw
 * lists of Hashtable rows, or single columns taken from the first row.
 */
package com.ixdetor.trade.ti_user;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.MD5;
import com.ixdetor.frame.util.HtmlRegexpUtil;
import com.ixdetor.trade.ti_company.Ti_companyInfo;
import com.ixdetor.trade.ti_personal.Ti_personalInfo;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 后台用户管理实现类
 */
public class Ti_userInfo implements TradeInterf {

    /**
     * Shared by every read method of this instance; it runs named queries and returns rows as
     * Hashtables, which the callers below cast and read by column name.
     */
    QueryList queryList = new QueryList();

    /**
     * 添加后台用户信息
     */
    @Override
    public SysMap insert(DbmInterf dbmMgr, SysMap map) {
        Ti_user ti_user = new Ti_user();
        // userrand is read with getObject first so that its absence shows up as null; only when it
        // is present are both codes read as strings, otherwise randcode stays empty and the code
        // check below is skipped.
        String userrand = (String) map.getObject("userrand");
        String randcode = "";
        if (userrand != null) {
            userrand = map.getString("userrand");
            randcode = map.getString("randcode");
        }
        ti_user.setUser_id(map.getString("user_id"));
        ti_user.setUser_name(map.getString("user_name"));
        ti_user.setUser_type(map.getString("user_type"));
        ti_user.setCust_id(map.getString("cust_id"));

        // MD5加密存储
        MD5 md5 = new MD5();
        // passwd must be present, since getBytes is called on it directly; it is encoded with the
        // platform default charset. updatePassWord, checkLogin and checkOldPW hash the same way,
        // so stored and compared values match.
        String passwd = map.getString("passwd");
        String passwdmd5 = md5.getMD5(passwd.getBytes());
        ti_user.setPasswd(passwdmd5);

        ti_user.setUser_state(map.getString("user_state"));
        // When no security question is given, both question and answer are stored as empty
        // strings, even if an answer was sent.
        if(map.getString("passwd_ques") != null){
            ti_user.setPasswd_ques(map.getString("passwd_ques"));
            ti_user.setPasswd_answer(map.getString("passwd_answer"));
        }else{
            ti_user.setPasswd_ques("");
            ti_user.setPasswd_answer("");
        }

        ti_user.setReal_name(map.getString("real_name"));
        ti_user.setOrg_id(map.getString("org_id"));
        ti_user.setRole_code(map.getString("role_code"));
        // last_login falls back to an empty string only when the key is absent from the map.
        if(map.containsKey("last_login")){
        	ti_user.setLast_login(map.getString("last_login"));
        }else{
        	ti_user.setLast_login("");
        }
        ti_user.setPub_user_id(map.getString("pub_user_id"));
        ti_user.setRemark(map.getString("remark"));
        String result_code = "0";

        String result_info = "";
        try {
            // A non-empty userrand must equal randcode after both are trimmed, e.g. " 4a7c" and
            // "4a7c " match, before the insert runs. An absent or empty userrand inserts with no
            // check. A mismatch inserts nothing and sets the message "The verification code is
            // incorrect!".
            if (userrand != null && !"".equals(userrand)) {
                if (userrand.trim().equals(randcode.trim())) {
                    this.insert(dbmMgr, ti_user);

                    // The session is filled only after the insert returned without exception, so a
                    // failed insert leaves the session untouched.
                    setUserInfos(map);
                } else {
                    result_info = "验证码输入不正确!";
                    result_code = "1";
                }
            } else {
                this.insert(dbmMgr, ti_user);
                setUserInfos(map);
            }
        } catch (ApplicationException e) {
            e.printStackTrace();
            // A database failure sets only result_code; result_info stays empty.
            result_code = "1";
        }


        map.setString("result_code", result_code);
        map.setString("result_info", result_info);
        return map;

    }

    /**
     * Logs a new user in by writing six identity fields from the request map, each under a
     * session_ prefix, into the session and into the map itself, so the current response can read
     * them too. cust_class is taken from the request as given. Unlike checkLogin, it sets no area,
     * customer type or check code.
     */
    public void setUserInfos(SysMap map) {
        String user_id = map.getString("user_id");
        String cust_id = map.getString("cust_id");
        String user_type = map.getString("user_type");
        String role_code = map.getString("role_code");
        String user_name = map.getString("user_name");
        String cust_class = map.getString("cust_class");


        map.setSessionField("session_user_id", user_id);
        map.setSessionField("session_cust_id", cust_id);
        map.setSessionField("session_user_type", user_type);
        map.setSessionField("session_role_code", role_code);
        map.setSessionField("session_user_name", user_name);
        map.setSessionField("session_cust_class", cust_class);

        map.setString("session_user_id", user_id);
        map.setString("session_cust_id", cust_id);
        map.setString("session_user_type", user_type);
        map.setString("session_role_code", role_code);
        map.setString("session_user_name", user_name);
        map.setString("session_cust_class", cust_class);
    }

    public void insert(DbmInterf dbmMgr, Ti_user ti_user) throws ApplicationException {
        // Any ApplicationException from the statement propagates to the SysMap overload, which
        // turns it into result_code "1".
        dbmMgr.update("insertTi_user", ti_user);
    }

    public SysMap deleteByCustID(DbmInterf dbmMgr, SysMap map) {
        // pkid holds keys separated by '|'. For example "12|15||20" processes 12, 15 and 20 and
        // skips the empty piece, while an empty pkid does nothing and returns "0". The loop stops
        // at the first failing key, and this method does not undo the deletes already issued for
        // earlier keys.
        String pkid_string = map.getString("pkid");
        String result_code = "0";
        try {
            if (!pkid_string.equals("")) {
                // The pipe is escaped because split takes a regular expression, where a bare |
                // would match the empty string and split between every character.
                String pkStr[] = pkid_string.split("\\|");
                for (int i = 0; i < pkStr.length; i++) {
                    if (!pkStr[i].equals("")) {
                        deleteByCustID(dbmMgr, pkStr[i]);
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

    public void deleteByCustID(DbmInterf dbmMgr, String pkid) throws ApplicationException {

        // Passes the single key straight to the deleteTi_userByCustID statement.
        dbmMgr.update("deleteTi_userByCustID", pkid);
    }

    /**
     * 删除后台用户
     */
    @Override
    public SysMap delete(DbmInterf dbmMgr, SysMap map) {
        // Same key-list handling as deleteByCustID, but each key goes to the deleteTi_user
        // statement.
        String pkid_string = map.getString("pkid");
        String result_code = "0";
        try {
            if (!pkid_string.equals("")) {
                String pkStr[] = pkid_string.split("\\|");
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

    public void delete(DbmInterf dbmMgr, String pkid) throws ApplicationException {

        dbmMgr.update("deleteTi_user", pkid);
    }

    /**
     * 修改后台用户信息
     */
    @Override
    public SysMap update(DbmInterf dbmMgr, SysMap map) {
        // No password is set on this bean; updatePassWord is the method that stores a hashed one.
        // Every other column takes whatever getString returns for its key.
        Ti_user ti_user = new Ti_user();
        ti_user.setUser_id(map.getString("user_id"));
        ti_user.setUser_name(map.getString("user_name"));
        ti_user.setCust_id(map.getString("cust_id"));
        ti_user.setUser_type(map.getString("user_type"));
        ti_user.setUser_state(map.getString("user_state"));
        ti_user.setPasswd_ques(map.getString("passwd_ques"));
        ti_user.setPasswd_answer(map.getString("passwd_answer"));


        ti_user.setReal_name(map.getString("real_name"));
        ti_user.setOrg_id(map.getString("org_id"));
        ti_user.setRole_code(map.getString("role_code"));
        ti_user.setLast_login(map.getString("last_login"));
        ti_user.setPub_user_id(map.getString("pub_user_id"));
        ti_user.setRemark(map.getString("remark"));

        String result_code = "0";
        try {
            this.update(dbmMgr, ti_user);

        } catch (ApplicationException e) {
            e.printStackTrace();
            result_code = "1";
        }
        map.setString("result_code", result_code);
        return map;

    }

    public void update(DbmInterf dbmMgr, Ti_user ti_user) throws ApplicationException {

        // Runs updateTi_user with the bean built by the SysMap overload; exceptions propagate to
        // it.
        dbmMgr.update("updateTi_user", ti_user);
    }

    public SysMap updateUserState(DbmInterf dbmMgr, SysMap map) {
        Ti_user ti_user = new Ti_user();
        // Applies one user_state to every id in the '|'-separated pkid list. For example, pkid
        // "3|7" with user_state "d" issues two updates. One bean is reused, and only its id and
        // state are set for each key, so the statement sees just those two fields filled.
        String pkid_string = map.getString("pkid");
        map.getString("user_state");

        String result_code = "0";
        try {
            if (!pkid_string.equals("")) {
                String pkStr[] = pkid_string.split("\\|");
                for (int i = 0; i < pkStr.length; i++) {
                    if (!pkStr[i].equals("")) {
                        ti_user.setUser_state(map.getString("user_state"));
                        ti_user.setUser_id(pkStr[i]);
                        updateUserState(dbmMgr, ti_user);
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

    public void updateUserState(DbmInterf dbmMgr, Ti_user ti_user) throws ApplicationException {

        // Runs updateTi_userstate for one id and state; the caller loops over the key list.
        dbmMgr.update("updateTi_userstate", ti_user);
    }


    @Override
    public List getListByPage(Object obj, int start, int limit) {
        // obj must be a Hashtable of filter values; the offset and limit are put into that same
        // map, so the caller's map is changed.
        Map ti_user = (Hashtable) obj;
        // start arrives as a 1-based page number and becomes a row offset. Page 3 with limit 10
        // gives (3-1)*10 = 20, while page 0 stays 0, the same offset as page 1.
        if (start == 0) start = 0; else start = (start - 1) * limit;
        ti_user.put("start", start);
        ti_user.put("limit", limit);
        return queryList.getList("getListByTi_userPage", ti_user);
    }

    /**
     * 根据对象属性获取符合条件的条数
     */
    @Override
    public int getCountByObj(Object obj) {
        Map ti_user = (Hashtable) obj;

        // The count query's first row carries a count column that is parsed as an int. No row, or
        // a null or empty count, yields 0. For example, a row {count="42"} returns 42.
        List list = queryList.getList("getCountByObjTi_user", obj);

        int count = 0;
        if (list != null && list.size() > 0) {
            Hashtable newsMap = (Hashtable) list.get(0);
            if (newsMap.get("count") != null && !newsMap.get("count").toString().equals(""))
                count = Integer.parseInt(newsMap.get("count").toString());
        }

        return count;
    }

    /**
     * 根据主键获取用户信息
     */
    @Override
    public List getListByPk(String pk) {
        // Returns QueryList's rows for the key unchanged; checkLogin's callers of similar
        // getListByPk methods read the first Hashtable.
        return queryList.getList("getTi_userByPk", pk);
    }

    /**
     * 修改密码
     */
    public SysMap updatePassWord(DbmInterf dbmMgr, SysMap map) {
        // Only user_id, cust_id and the MD5 hash of passwd are set, so the statement receives a
        // bean with just these three fields filled; passwd must be present.
        Ti_user ti_user = new Ti_user();
        ti_user.setUser_id(map.getString("user_id"));
        ti_user.setCust_id(map.getString("cust_id"));

        // MD5加密存储
        MD5 md5 = new MD5();
        String passwd = map.getString("passwd");
        String passwdmd5 = md5.getMD5(passwd.getBytes());
        ti_user.setPasswd(passwdmd5);

        String result_code = "0";
        try {
            updatePassWord(dbmMgr, ti_user);

        } catch (ApplicationException e) {
            e.printStackTrace();
            result_code = "1";
        }

        map.setString("result_code", result_code);
        return map;

    }

    public void updatePassWord(DbmInterf dbmMgr, Ti_user ti_user) throws ApplicationException {
        // Runs updateTi_userPassWord; its exception is turned into result_code "1" by the overload
        // above.
        dbmMgr.update("updateTi_userPassWord", ti_user);
    }

    /**
     * Builds HTML option tags from the same paging query, which gets start and limit only if the
     * caller's map already holds them. Names pass through HtmlRegexpUtil.escapeHtml. user_id and
     * user_name are declared outside the loop, so a row with a null or empty value reuses the
     * previous row's value.
     */
    public String getSelectString(Object obj, String user_name_params) {
        Map ti_user = (Hashtable) obj;
        List list = queryList.getList("getListByTi_userPage", ti_user);
        String selectString = "";
        String user_id = "";
        String user_name = "";
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                Hashtable newsMap = (Hashtable) list.get(i);
                if (newsMap.get("user_id") != null && !newsMap.get("user_id").toString().equals(""))
                    user_id = newsMap.get("user_id").toString();
                if (newsMap.get("user_name") != null && !newsMap.get("user_name").toString().equals(""))
                    user_name = newsMap.get("user_name").toString();
                // The option whose name equals user_name_params is marked selected. For example,
                // user_id 5 and name admin with user_name_params "admin" yields <option
                // value='5'selected>admin</option>.
                if (user_name.equals(user_name_params)) {
                    selectString += "<option value='" + user_id + "'" + "selected>" + HtmlRegexpUtil.escapeHtml(user_name) + "</option>";
                } else {
                    selectString += "<option value='" + user_id + "'" + ">" + HtmlRegexpUtil.escapeHtml(user_name) + "</option>";
                }
            }

        }
        return selectString;
    }

    /*
      * 用户登录
      */
    public SysMap checkLogin(DbmInterf dbmMgr, SysMap map) {
        // The login runs in this order: it checks the optional code pair, looks up the user by
        // name and hashed password, and reads the customer's area by cust_type. It then rejects
        // disabled, unreviewed, failed or barred users, and otherwise fills the session and
        // records the login time. passwd must be present because getBytes is called on it.
        String user_name = map.getString("user_name");
        String passwd = map.getString("passwd");
        String bpm_id = map.getString("bpm_id");

        // Both codes default to an empty string when absent, so the code check below applies only
        // when userrand is non-empty.
        String userrand = "";
        if(map.getString("userrand") != null){
        	userrand = map.getString("userrand");
        }
        String randcode = "";
        if(map.getString("randcode") != null){
        	randcode = map.getString("randcode");
        }
        
        String result_code = "0";
        // MD5加密存储
        MD5 md5 = new MD5();
        String passwdmd5 = md5.getMD5(passwd.getBytes());
        String result_info = "";
        String check_code = "0";
        List userList = null;
        // On a code mismatch the user lookup is skipped and userList stays null, which skips the
        // success branch. check_code "1" then keeps the final else from replacing the code message
        // with the wrong-password one.
        if(!"".equals(userrand) && !userrand.trim().equals(randcode.trim())){
            result_info = "验证码输入不正确!";
            result_code = "1";
            check_code = "1";
        } else {
            userList = checkUser(user_name, passwdmd5);
        }
        if (userList != null && userList.size() > 0) {
        	if(!"".equals(userrand) && !userrand.trim().equals(randcode.trim())){
            	result_info = "验证码输入不正确!";
                result_code = "1";
                check_code = "1";
            }else{
	            // Only the first matching row is used. Each column defaults to an empty string
	            // when null, and the state comes from the state_code column.
	            Hashtable userMap = (Hashtable) userList.get(0);
	            String user_id = "";
	            String cust_type = "";
	            String cust_id = "";
	            String user_state = "";
	            String user_type = "";
	            String role_code = "";
	            String cust_class = "";
	            String area_attr = "";
	            if (userMap.get("user_id") != null) {
	                user_id = userMap.get("user_id").toString();
	            }
	            if (userMap.get("cust_type") != null) {
	                cust_type = userMap.get("cust_type").toString();
	            }
	            if (userMap.get("cust_class") != null) {
	                cust_class = userMap.get("cust_class").toString();
	            }
	            if (userMap.get("cust_id") != null) {
	                cust_id = userMap.get("cust_id").toString();
	            }
	            if (userMap.get("state_code") != null) {
	                user_state = userMap.get("state_code").toString();
	            }
	            if (userMap.get("user_type") != null) {
	                user_type = userMap.get("user_type").toString();
	            }
	            if (userMap.get("role_code") != null) {
	                role_code = userMap.get("role_code").toString();
	            }
	
	            // cust_type "1" reads area_attr from the personal record and "0" from the company
	            // record, both by cust_id; any other type leaves area_attr empty.
	            if(cust_type.equals("1")){
	            	Ti_personalInfo personalInfo = new Ti_personalInfo();
	            	List custlist = personalInfo.getListByPk(cust_id);
	            	if(custlist != null && custlist.size()>0){
	            		Hashtable custMap = (Hashtable) custlist.get(0);
	            		if(custMap.get("area_attr") != null){
	            			area_attr = custMap.get("area_attr").toString();
	            		}
	            	}
	            }else if(cust_type.equals("0")){
	            	Ti_companyInfo companyInfo = new Ti_companyInfo();
	            	List custlist = companyInfo.getListByPk(cust_id);
	            	if(custlist != null && custlist.size()>0){
	            		Hashtable custMap = (Hashtable) custlist.get(0);
	            		if(custMap.get("area_attr") != null){
	            			area_attr = custMap.get("area_attr").toString();
	            		}
	            	}
	            }
	
	            // The checks run in this order and the first match wins. State "d" gives the
	            // disabled message and "a" the not-yet-reviewed message. A non-company user whose
	            // bpm_id equals the fixed value gets the company-only message, and "b" gives the
	            // review-failed message. For example, a personal user (cust_type "1") in state "b"
	            // with that bpm_id gets the company-only message, since that test comes first.
	            if (user_state.equals("d")) {
	                result_info = "对不起，该用户已禁用，不允许登录!";
	                result_code = "1";
	                check_code = "1";
	            } else if(user_state.equals("a")){
	            	result_info = "对不起，该用户尚未审核";
	                result_code = "1";
	                check_code = "1";
	            } else if(!cust_type.equals("0") && bpm_id.equals("2627")){
	            	result_info = "对不起，非企业用户禁止登录！";
	                result_code = "1";
	                check_code = "1";
	            } else if(user_state.equals("b")){
	            	result_info = "对不起，该用户审核未通过";
	                result_code = "1";
	                check_code = "1";
	            } else {
	                // Session and map receive the same values, except session_check_code, which
	                // goes only to the session and is "0" here. user_name is the one typed at
	                // login, not a column of the row.
	                map.setSessionField("session_user_id", user_id);
	                // An empty area falls back to a fixed default before it is stored.
	                if(area_attr == null || "".equals(area_attr)){
	                	area_attr = "s8816448NNG5I3X";
	                }
	                map.setSessionField("session_area_attr", area_attr);
	                map.setSessionField("session_cust_type", cust_type);
	                map.setSessionField("session_cust_class", cust_class);
	
	                map.setSessionField("session_cust_id", cust_id);
	                map.setSessionField("session_user_type", user_type);
	                map.setSessionField("session_role_code", role_code);
	                map.setSessionField("session_user_name", user_name);
	                map.setSessionField("session_check_code", check_code);
	
	                map.setString("session_user_id", user_id);
	                map.setString("session_area_attr", area_attr);
	                map.setString("session_cust_type", cust_type);
	                map.setString("session_cust_class", cust_class);
	
	                map.setString("session_cust_id", cust_id);
	                map.setString("session_user_type", user_type);
	                map.setString("session_role_code", role_code);
	                map.setString("session_user_name", user_name);
	
	                // Only company users get a jumpurl entry from this method.
	                if(cust_type.equals("0")){
	                	map.setString("jumpurl", "/company_member.html");
	                }
	                // A failure to record the login time is printed and ignored, so the login
	                // still succeeds with result_code "0".
	                try {
	                	updateLastUserLoginTime(dbmMgr, user_id);
					} catch (ApplicationException e) {
						e.printStackTrace();
					}
	
	            }
            }
        } else if (!"1".equals(check_code)) {
            // Reached when the lookup found no row. Because check_code is "1" only after a code
            // mismatch, this message appears only when the codes matched but the name or password
            // did not.
            result_info = "用户名不存在或密码错误!";
            result_code = "1";
            check_code = "1";
        }
        map.setString("result_code", result_code);
        map.setString("result_info", result_info);
        return map;
    }
    
    public void updateLastUserLoginTime(DbmInterf dbmMgr, String user_id) throws ApplicationException {
        // Runs updateLastUserLoginTime with the bare user id; checkLogin handles its exception
        // itself.
        dbmMgr.update("updateLastUserLoginTime", user_id);
    }

    /**
     * passwd must already be hashed, as checkLogin passes the MD5 value; returns every row
     * matching both name and hash.
     */
    public List checkUser(String user_name, String passwd) {
        Map ti_user = new Hashtable();
        ti_user.put("user_name", user_name);
        ti_user.put("passwd", passwd);
        return queryList.getList("checkUserLoginPoint", ti_user);
    }

    public int checkuserName(String user_name) {
        // Returns 1 when at least one row matches the name, and 0 when none do or the list is
        // null.
        List user_list = queryList.getList("checkuserName", user_name);
        if (user_list != null && user_list.size() > 0) {
            return 1;
        } else {
            return 0;
        }
    }

    public int checkpasswdAnswer(String user_id, String passwd_answer) {
        Map map = new Hashtable();
        map.put("user_id", user_id);
        // The plain answer goes under the key old_passwd and runs the same checkpasswdAnswer
        // statement that checkOldPW uses; 1 means a row matched.
        map.put("old_passwd", passwd_answer);

        List user_list = queryList.getList("checkpasswdAnswer", map);
        if (user_list != null && user_list.size() > 0) {
            return 1;
        } else {
            return 0;
        }
    }
    public int checkOldPW(String user_id, String old_passwd) {
    	MD5 md5 = new MD5();
        // Hashes old_passwd with MD5 before the lookup, so it can match a password stored by
        // insert or updatePassWord; returns 1 on a match, 0 otherwise.
        String passwdmd5 = md5.getMD5(old_passwd.getBytes());
        Map map = new Hashtable();
        map.put("user_id", user_id);
        map.put("old_passwd", passwdmd5);
        List user_list = queryList.getList("checkpasswdAnswer", map);
        if (user_list != null && user_list.size() > 0) {
            return 1;
        } else {
            return 0;
        }
    }
    
    public SysMap updateBasic(DbmInterf dbmMgr, SysMap map) {
        // Sets only user_id, real_name and remark on the bean before updateTi_userBasic runs.
        Ti_user ti_user = new Ti_user();
        ti_user.setUser_id(map.getString("user_id"));
        ti_user.setReal_name(map.getString("real_name"));
        ti_user.setRemark(map.getString("remark"));
        String result_code = "0";
        try {
            updateBasic(dbmMgr, ti_user);

        } catch (ApplicationException e) {
            e.printStackTrace();
            result_code = "1";
        }

        map.setString("result_code", result_code);
        return map;
    }

    public void updateBasic(DbmInterf dbmMgr, Ti_user ti_user) throws ApplicationException {
        dbmMgr.update("updateTi_userBasic", ti_user);
    }

    public SysMap updateuserPWQ(DbmInterf dbmMgr, SysMap map) {
        // Sets the security question and answer for one user; unlike the password, the answer is
        // stored as given, not hashed.
        Ti_user ti_user = new Ti_user();
        ti_user.setUser_id(map.getString("user_id"));
        ti_user.setPasswd_ques(map.getString("passwd_ques"));
        ti_user.setPasswd_answer(map.getString("passwd_answer"));
        String result_code = "0";
        try {
            updateuserPWQ(dbmMgr, ti_user);

        } catch (ApplicationException e) {
            e.printStackTrace();
            result_code = "1";
        }

        map.setString("result_code", result_code);
        return map;
    }

    public void updateuserPWQ(DbmInterf dbmMgr, Ti_user ti_user) throws ApplicationException {
        dbmMgr.update("updateTi_userPWQ", ti_user);
    }

    public List getpwdinfo(String user_name) {
        // Rows looked up by user name, returned unchanged.
        return queryList.getList("getpwdinfo", user_name);
    }
    public List getUserNameByPK(String user_id){
	    	return queryList.getList("getUserNameByPk", user_id);
    }
    
    public String getPersonalNameByUserId(String user_id){
        List custList = queryList.getList("get_PersonalName_By_UserId", user_id);
        String user_name = "";
        // Starting from an empty Hashtable lets a null or empty result reach the null check and
        // yield an empty string instead of throwing.
        Hashtable custMap = new Hashtable();
        if(custList != null && custList.size()>0){
        	custMap = (Hashtable) custList.get(0);
        }
        if(custMap.get("user_name") != null){
        	user_name = custMap.get("user_name").toString();
        }
        return user_name;
    }
    
    public String getCustIDByName(String user_id){
        // Same first-row pattern as getPersonalNameByUserId, reading cust_id; the argument is
        // passed to the getCustIDByName statement as is.
        List custList = queryList.getList("getCustIDByName", user_id);
        String cust_id = "";
        Hashtable custMap = new Hashtable();
        if(custList != null && custList.size()>0){
        	custMap = (Hashtable) custList.get(0);
        }
        if(custMap.get("cust_id") != null){
        	cust_id = custMap.get("cust_id").toString();
        }
        return cust_id;
    }
    
    public String getCustClassByCustID(String user_id){
        // Same first-row pattern again, reading cust_class; an empty string means no row or no
        // value.
        List custList = queryList.getList("getCustClassByCustID", user_id);
        String cust_class = "";
        Hashtable custMap = new Hashtable();
        if(custList != null && custList.size()>0){
        	custMap = (Hashtable) custList.get(0);
        }
        if(custMap.get("cust_class") != null){
        	cust_class = custMap.get("cust_class").toString();
        }
        return cust_class;
    }

     public String getUserIdByCustId(String cust_id) {
         // Returns null when no row matches, otherwise the first row's user_id, which must then be
         // non-null.
         List list = queryList.getList("getUserIdByCustId", cust_id);
         if (list != null && list.size() > 0)
             return ((Hashtable) list.get(0)).get("user_id").toString();
         return null;
     }

    public List getComCodeByUserID(String user_id) {
        // Raw rows for one user id, returned unchanged.
        return queryList.getList("getComCodeByUserID", user_id);
    }

    public List getPersonalPwdByPwdQuestion(Map map) {
        // The caller's map is passed as the query parameter, unchanged.
        return queryList.getList("getPersonalPwdByPwdQuestion", map);
    }

}
