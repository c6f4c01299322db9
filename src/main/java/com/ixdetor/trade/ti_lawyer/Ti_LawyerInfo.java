/*
 * Handles lawyer accounts: registration, deletion, profile and password updates, paged listing and
 * counting, login, and HTML fragments built from lawyer rows. Write methods copy request values
 * from a SysMap into a Ti_lawyer bean and pass it, with a named statement, to DbmInterf.update.
 * They report the outcome back in the same map as result_code "0" or "1". Read methods go through
 * the shared queryList field and expect each row as a Hashtable keyed by column name. Passwords
 * are hashed with MD5 both when they are stored and when a login is checked, so both sides must
 * hash the same way.
 */
package com.ixdetor.trade.ti_lawyer;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.MD5;
import com.ixdetor.frame.util.RandomID;
import com.ixdetor.frame.util.HtmlRegexpUtil;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_LawyerInfo implements TradeInterf {

    /**
     * All queries in this class go through this one instance, each selected by a statement name
     * string.
     */
    QueryList queryList = new QueryList();

    @Override
    public SysMap insert(DbmInterf dbmMgr, SysMap map) {

        Ti_lawyer ti_lawyer = new Ti_lawyer();

        //产生流水号
        RandomID randomid = new RandomID();
        String cust_id = randomid.GenTradeId();
        // The id is put into the map before the bean is filled, so the read of cust_id below
        // returns it, and the caller gets the new id back in the returned map.
        map.setObject("cust_id", cust_id);

        // userrand is first read with getObject to test whether it is present. randcode is read
        // only in that case and otherwise stays "".
        String userrand = (String) map.getObject("userrand");
        String randcode = "";
        if (userrand != null) {
            userrand = map.getString("userrand");// 验证码
            randcode = map.getString("randcode");// session中的验证码
        }

        ti_lawyer.setCust_id(map.getString("cust_id"));
        ti_lawyer.setUser_name(map.getString("user_name"));
        MD5 md5 = new MD5();
        String passwd = map.getString("passwd");
        // The password is hashed from its bytes in the platform default charset. updatePassWord
        // uses the same scheme, so login comparisons stay consistent.
        String passwdmd5 = md5.getMD5(passwd.getBytes());
        ti_lawyer.setPassword(passwdmd5);;
        ti_lawyer.setEmail(map.getString("email"));
        ti_lawyer.setReal_name(map.getString("real_name"));
        // The bean's licence_no is filled from the map key spelled "license_no".
        ti_lawyer.setLicence_no(map.getString("license_no"));
        ti_lawyer.setCompany_name(map.getString("company_name"));
        ti_lawyer.setArea_attr(map.getString("area_attr"));
        ti_lawyer.setCellphone(map.getString("cellphone"));
        ti_lawyer.setProfessional(map.getString("professional"));
        ti_lawyer.setPhone(map.getString("phone"));
        ti_lawyer.setQq(map.getString("qq"));
        ti_lawyer.setAddress(map.getString("address"));
        ti_lawyer.setCust_desc(map.getString("cust_desc"));
        ti_lawyer.setPostcode(map.getString("postcode"));
        ti_lawyer.setCompany_id(map.getString("company_id"));

        String result_code = "0";
        String result_info = "";
        try {
            // A present, non-empty userrand must equal randcode after trimming both. On a mismatch
            // the insert is skipped, with result_code "1" and a message. With no captcha, the
            // insert runs and no jumpurl is set.
            if (userrand != null && !userrand.equals("")) {
                if (userrand.trim().equals(randcode.trim())) {
                    insert(dbmMgr, ti_lawyer);
                    map.setString("jumpurl", "/comms/lawyerService/index.jsp");
                } else {
                    result_info = "验证码输入不正确!";
                    result_code = "1";
                }
            } else {
                insert(dbmMgr, ti_lawyer);
            }
        } catch (ApplicationException e) {
            e.printStackTrace();
            result_code = "1";
        }
        map.setString("result_code", result_code);
        map.setString("result_info", result_info);
        return map;
    }

    /**
     * Runs the "insertTi_lawyer" statement. Its exception is left for the map-based insert to turn
     * into a result code.
     */
    public void insert(DbmInterf dbmMgr, Ti_lawyer ti_admin) throws ApplicationException {
        dbmMgr.update("insertTi_lawyer", ti_admin);
    }

    @Override
    public SysMap delete(DbmInterf dbmMgr, SysMap map) {

        // pkid holds ids joined by "|". For example "a1||b2|" splits into a1, "" and b2, because
        // split drops the trailing empty string. The empty entry is skipped, so two deletes run.
        // The first failure ends the loop and the remaining ids are not processed.
        String pkid_string = map.getString("pkid");
        String result_code = "0";
        try {
            if (!pkid_string.equals("")) {
                String[] pkStr = pkid_string.split("\\|");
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
        dbmMgr.update("deleteTi_lawyer", pkid);
    }

    @Override
    public SysMap update(DbmInterf dbmMgr, SysMap map) {

        Ti_lawyer ti_lawyer = new Ti_lawyer();

        ti_lawyer.setCust_id(map.getString("cust_id"));
        ti_lawyer.setUser_name(map.getString("user_name"));
        ti_lawyer.setPassword(map.getString("passwd"));
        System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>=" + map.getString("user_name"));
        ti_lawyer.setEmail(map.getString("email"));
        ti_lawyer.setReal_name(map.getString("real_name"));
        ti_lawyer.setLicence_no(map.getString("license_no"));
        ti_lawyer.setCompany_name(map.getString("company_name"));
        ti_lawyer.setArea_attr(map.getString("area_attr"));
        ti_lawyer.setCellphone(map.getString("cellphone"));
        ti_lawyer.setProfessional(map.getString("professional"));
        ti_lawyer.setPhone(map.getString("phone"));
        ti_lawyer.setQq(map.getString("qq"));
        ti_lawyer.setAddress(map.getString("address"));
        ti_lawyer.setCust_desc(map.getString("cust_desc"));
        ti_lawyer.setPostcode(map.getString("postcode"));
        ti_lawyer.setCompany_id(map.getString("company_id"));

        String result_code = "0";
        try {
            update(dbmMgr, ti_lawyer);
        } catch (ApplicationException e) {
            e.printStackTrace();
            result_code = "1";
        }
        map.setString("result_code", result_code);
        return map;
    }

    public void update(DbmInterf dbmMgr, Ti_lawyer ti_admin) throws ApplicationException {
        dbmMgr.update("updateTi_lawyer", ti_admin);
    }

    /**
     * Returns state_code from the first row only. It returns "" when there is no row or the column
     * is null or empty.
     */
    public String getstatecodeByPk(String pk) {
        String state_code = "";
        List list = this.queryList.getList("getstatecodeByPk", pk);
        if ((list != null) && (list.size() > 0)) {
            Map map = (Hashtable) list.get(0);
            if ((map.get("state_code") != null) && (!map.get("state_code").equals(""))) {
                state_code = map.get("state_code").toString();
            }
        }
        return state_code;
    }

    @Override
    public List getListByPage(Object obj, int start, int end) {

        Ti_lawyer ti_lawyer = (Ti_lawyer) obj;

        // Page 0 is mapped to offset 0 because the formula would give (0-1)*10 = -10. Pages 0 and
        // 1 both start at row 0.
        if (start == 0) {
            start = 0;
        } else {
            start = (start - 1) * end;
        }

        ti_lawyer.setStart(start);
        ti_lawyer.setLimit(end);

        return this.queryList.getList("getTi_lawyerList", ti_lawyer);
    }

    @Override
    public int getCountByObj(Object obj) {

        Ti_lawyer ti_lawyer = (Ti_lawyer) obj;
        List list = this.queryList.getList("getTi_lawyerCount", ti_lawyer);

        int count = 0;

        if ((list != null) && (list.size() > 0)) {
            Hashtable newsMap = (Hashtable) list.get(0);
            if ((newsMap.get("count") != null) && (!newsMap.get("count").toString().equals(""))) {
                count = Integer.parseInt(newsMap.get("count").toString());
            }
        }
        return count;
    }

    @Override
    public List getListByPk(String pk) {
        return this.queryList.getList("getTi_lawyerByPk", pk);
    }

    //验证邮箱是否存在
    public Boolean checkUserEmail(String email) {
        List list = this.queryList.getList("Ti_lawyer_checkUserEmail", email);
        Boolean result = false;
        // True as soon as the query returns at least one row, regardless of what the row contains.
        if ((list != null) && (list.size() > 0)) {
            result = true;
        }
        return result;
    }

    /**
     * Logs in with the user_name1 and passwd1 fields. The password is hashed so it can be compared
     * against the stored hash.
     */
    public SysMap checkLogin(DbmInterf dbmMgr, SysMap map) {
        String user_name = map.getString("user_name1");
        String passwd = map.getString("passwd1");
        map.getString("userrand");
        map.getString("randcode");
        String result_code = "0";

        MD5 md5 = new MD5();
        String passwdmd5 = md5.getMD5(passwd.getBytes());
        String result_info = "";
        List userList = checkUser(user_name, passwdmd5);
        if ((userList != null) && (userList.size() > 0)) {
            Hashtable userMap = (Hashtable) userList.get(0);
            String user_id = "";
            String cust_id = "";
            String state_code = "";
            String user_type = "";
            String role_code = "";
            String cust_class = "";
            if (userMap.get("user_id") != null) {
                user_id = userMap.get("user_id").toString();
            }
            if (userMap.get("cust_id") != null) {
                cust_id = userMap.get("cust_id").toString();
            }
            if (userMap.get("state_code") != null) {
                state_code = userMap.get("state_code").toString();
            }
            if (userMap.get("user_type") != null) {
                user_type = userMap.get("user_type").toString();
            }
            if (userMap.get("role_code") != null) {
                role_code = userMap.get("role_code").toString();
            }
            if (userMap.get("cust_class") != null) {
                cust_class = userMap.get("cust_class").toString();
            }
            System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>=" + state_code);
            // State codes "d", "a" and "b" each reject the login with their own message. Any other
            // value, including an empty or missing one, lets the login through: the session fields
            // are set and the last login time is updated.
            if (state_code.equals("d")) {
                result_info = "对不起，该用户已禁用，不允许登录!";
                result_code = "1";
            } else if (state_code.equals("a")) {
                result_info = "对不起，该用户尚未审核";
                result_code = "1";
            } else if (state_code.equals("b")) {
                result_info = "对不起，该用户审核未通过";
                result_code = "1";
            } else {
                map.setSessionField("session_cust_class", cust_class);
                map.setSessionField("session_user_id", user_id);
                map.setSessionField("session_cust_id", cust_id);
                map.setSessionField("session_user_type", user_type);
                map.setSessionField("session_role_code", role_code);
                map.setSessionField("session_user_name", user_name);
                try {
                    updateLastUserLoginTime(dbmMgr, user_id);
                } catch (ApplicationException e) {
                    // A failure to record the login time is only printed; the login still succeeds
                    // with result_code "0".
                    e.printStackTrace();
                }
            }
            // This redirect step runs even when the state check above rejected the login. User
            // type "0" always goes to the company index. Type "2" is redirected only when the
            // incoming jumpurl contains one of the two path fragments; otherwise jumpurl is left
            // as it was.
            if (user_type.equals("0")) {
                map.setString("jumpurl", "/program/company/index/index.jsp");
            } else if ((user_type.equals("2")) && (map.getString("jumpurl").indexOf("/index/group/") != -1)) {
                map.setString("jumpurl", "/program/member/index/group/group_index.jsp");
            } else if ((user_type.equals("2")) && (map.getString("jumpurl").indexOf("/index/lawyer/") != -1)) {
                map.setString("jumpurl", "/index.html");

            }

        } else {
            // Unknown users and wrong passwords get the same message, because the query matches on
            // name and hash together.
            result_info = "用户名不存在或密码错误!";
            result_code = "1";
        }
        map.setString("result_code", result_code);
        map.setString("result_info", result_info);
        return map;
    }

    public List checkUser(String user_name, String passwd) {
        // Hashtable.put throws NullPointerException on a null value, so both user_name and the
        // hashed password must be non-null.
        Map ti_user = new Hashtable();
        ti_user.put("user_name", user_name);
        ti_user.put("password", passwd);

        return this.queryList.getList("checkLawyerLoginPoint", ti_user);
    }

    //更新最后访问时间
    public void updateLastUserLoginTime(DbmInterf dbmMgr, String user_id) throws ApplicationException {
        dbmMgr.update("updateLastUserLoginTime", user_id);
    }

    /**
     * Hashes new_passwd in the same way as insert, so later logins through checkLogin compare
     * against a matching hash.
     */
    public SysMap updatePassWord(DbmInterf dbmMgr, SysMap map) {

        Ti_lawyer ti_lawyer = new Ti_lawyer();

        ti_lawyer.setCust_id(map.getString("cust_id"));
        MD5 md5 = new MD5();
        String passwd = map.getString("new_passwd");
        String passwdmd5 = md5.getMD5(passwd.getBytes());
        ti_lawyer.setPassword(passwdmd5);;

        String result_code = "0";
        try {
            updatePassWord(dbmMgr, ti_lawyer);
        } catch (ApplicationException e) {
            e.printStackTrace();
            result_code = "1";
        }
        map.setString("result_code", result_code);
        return map;
    }

    public void updatePassWord(DbmInterf dbmMgr, Ti_lawyer ti_lawyer) throws ApplicationException {
        dbmMgr.update("updateTi_lawyerPassword", ti_lawyer);
    }

    /**
     * Builds up to three escaped <p> lines: name, cellphone and firm. Each line is added only when
     * its column is non-null. The result is "" when no row matches.
     */
    public String getUserInfo(String lawyer_id) {
        StringBuffer buf = new StringBuffer();
        String lawyer_name = "";
        String lawyer_phone = "";
        String lawyer_company = "";
        List listtemp = this.queryList.getList("getTi_lawyerByPk", lawyer_id);
        if ((listtemp != null) && (listtemp.size() > 0)) {
            Map maptemp = (Hashtable) listtemp.get(0);
            if (maptemp.get("real_name") != null) {
                lawyer_name = maptemp.get("real_name").toString();
                buf.append("<p>&nbsp;律师名称：" + HtmlRegexpUtil.escapeHtml(lawyer_name) + "</p>");
            }
            if (maptemp.get("cellphone") != null) {
                lawyer_phone = maptemp.get("cellphone").toString();
                buf.append("<p>&nbsp;联系方式：" + HtmlRegexpUtil.escapeHtml(lawyer_phone) + "</p>");
            }
            if (maptemp.get("company_name") != null) {
                lawyer_company = maptemp.get("company_name").toString();
                buf.append("<p>&nbsp;所在律所：" + HtmlRegexpUtil.escapeHtml(lawyer_company) + "</p>");
            }
        }
        return buf.toString();
    }

    /**
     * Builds one option per row, with cust_id as the value and real_name as the label. Both are
     * HTML-escaped. The option whose cust_id equals selected is marked selected. selected must be
     * non-null, since equals is called on it.
     */
    public String getSelectLawyer(String selected) {

        String selectItems = "";
        List list = this.queryList.getList("getSelectLawyer");

        Hashtable objMap = new Hashtable();
        String sKey = "";
        String sValue = "";
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                objMap = (Hashtable) list.get(i);
                sKey = "";
                sValue = "";
                if (objMap.get("cust_id") != null) {
                    sKey = objMap.get("cust_id").toString();
                }
                if (objMap.get("real_name") != null) {
                    sValue = objMap.get("real_name").toString();
                }
                if (selected.equals(sKey)) {
                    selectItems += ("<option selected value=\"" + HtmlRegexpUtil.escapeHtml(sKey) + "\">" + HtmlRegexpUtil.escapeHtml(sValue) + "</option>");
                } else {
                    selectItems += ("<option value=\"" + HtmlRegexpUtil.escapeHtml(sKey) + "\">" + HtmlRegexpUtil.escapeHtml(sValue) + "</option>");
                }

            }
        }
        return selectItems;
    }

}
