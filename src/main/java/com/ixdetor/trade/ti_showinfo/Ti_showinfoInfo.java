/*
 * Creates, updates, deletes, lists, counts and changes the state of exhibition records. Each
 * request SysMap is turned into a Ti_showinfo bean or a key string and handed to a named statement
 * through DbmInterf.update or QueryList.getList. The methods that take a map catch
 * ApplicationException, print it, and write result_code back into the same map as "0" for success
 * or "1" for failure before returning that map. Updates also rebuild a static page through
 * UpdateArticleHtml, and deletes remove the page file under rootpath, so the constructor must have
 * read rootpath from Config before delete runs.
 */
package com.ixdetor.trade.ti_showinfo;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.FileIO;
import com.ixdetor.updateHtml.parseXml.Config;
import com.ixdetor.updateHtml.updateHtml.UpdateArticleHtml;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 会展信息处理类
 */
public class Ti_showinfoInfo implements TradeInterf {
    /**
     * Runs the read statements for the paged list, the count and the single-key lookup; delete
     * also uses it to fetch a record before removing it.
     */
    QueryList queryList;
    FileIO io;
    Config conf;
    /**
     * Base directory, read once in the constructor; delete puts it in front of the static page
     * path.
     */
    String rootpath;
    /**
     * Rebuilds static pages; used by update and create_alterPage.
     */
    UpdateArticleHtml uah;

    /**
     * Config.init runs before getString, so rootpath comes from the loaded configuration; each new
     * instance loads the configuration again.
     */
    public Ti_showinfoInfo() {
        queryList=new QueryList();
        uah=new UpdateArticleHtml();
        io=new FileIO();
        conf = new Config();
        conf.init();
        rootpath=this.conf.getString("rootpath");
    }

    /**
     * 插入一个会展信息
     * @param dbmMgr
     * @param map
     * @return
     */
    @Override
    public SysMap insert(DbmInterf dbmMgr, SysMap map) {
        // Copies each column from the request map under the same key name; show_id is read from
        // the map and is not created here.
        Ti_showinfo ti_showinfo = new Ti_showinfo();
        ti_showinfo.setShow_id(map.getString("show_id"));
        ti_showinfo.setShow_type(map.getString("show_type"));
        ti_showinfo.setCust_id(map.getString("cust_id"));
        ti_showinfo.setTitle(map.getString("title"));
        ti_showinfo.setContent(map.getString("content"));
        ti_showinfo.setShow_addr(map.getString("show_addr"));
        ti_showinfo.setShow_pos(map.getString("show_pos"));
        ti_showinfo.setStart_date(map.getString("start_date"));
        ti_showinfo.setEnd_date(map.getString("end_date"));
        ti_showinfo.setOpen_start_date(map.getString("open_start_date"));
        ti_showinfo.setOpen_end_date(map.getString("open_end_date"));
        ti_showinfo.setMg_unit(map.getString("mg_unit"));
        ti_showinfo.setDo_unit(map.getString("do_unit"));
        ti_showinfo.setHelp_unit(map.getString("help_unit"));
        ti_showinfo.setIn_rage(map.getString("in_rage"));
        ti_showinfo.setFee(map.getString("fee"));
        ti_showinfo.setContact_man(map.getString("contact_man"));
        ti_showinfo.setContact_phone(map.getString("contact_phone"));
        ti_showinfo.setState_code(map.getString("state_code"));
        ti_showinfo.setClass_attr(map.getString("class_attr"));
        ti_showinfo.setArea_attr(map.getString("area_attr"));
        ti_showinfo.setUser_id(map.getString("user_id"));
        ti_showinfo.setRemark(map.getString("remark"));

        // Only ApplicationException turns the code into "1"; any other runtime exception passes to
        // the caller and result_code is never written.
        String result_code = "0";
        try {
            insert(dbmMgr, ti_showinfo);
        } catch (ApplicationException e) {
            e.printStackTrace();
            result_code = "1";
        }
        map.setString("result_code", result_code);
        return map;
    }

    /**
     * 插入一个会展信息
     * @param dbmMgr
     * @param ti_showinfo
     * @throws ApplicationException
     */
    public void insert(DbmInterf dbmMgr, Ti_showinfo ti_showinfo) throws ApplicationException {
        // Runs the single named insert statement; a failure shows up only as ApplicationException.
        dbmMgr.update("insertTi_showinfo", ti_showinfo);
    }
    
    /**
     * Rebuilds the static page for the show_id in the map, passing the fixed first argument and
     * the "0", "1" flags as given; no database write is made and no result_code is set.
     */
    public SysMap create_alterPage(DbmInterf dbmMgr, SysMap map) {
        uah.updateArticleByGoodsId("vX780aH325615d7", map.getString("show_id"), "0", "1");
        return map;
    }

    /**
     * 删除会展信息
     * @param dbmMgr
     * @param map
     * @return
     */
    @Override
    public SysMap delete(DbmInterf dbmMgr, SysMap map) {
        // pkid holds several keys joined by '|'. For example, "12||15|" splits to ["12", "",
        // "15"]: split drops trailing empty strings, and the loop skips the empty string in the
        // middle.
        String pkid_string = map.getString("pkid");
        String result_code = "0";
        try {
            if (!pkid_string.equals("")) {
                String[] pkStr = pkid_string.split("\\|");
                List list=null;
                String publish_date="";
                for (int i = 0; i < pkStr.length; i++) {

                    if (!pkStr[i].equals("")) {
                        // The row is read before it is deleted because its in_date picks the dated
                        // folder that holds the static page; keys with no row are skipped.
                        list=queryList.getList("getTi_showinfoByPk",pkStr[i]);
                        if (list == null || list.isEmpty()) {
                            continue;
                        }
                        publish_date=((Hashtable)list.get(0)).get("in_date").toString();
                        // Keeps the first 10 characters, so "yyyy-MM-dd hh:mm:ss" becomes
                        // "yyyy-MM-dd". A shorter in_date throws StringIndexOutOfBoundsException,
                        // which is not caught here.
                        publish_date=publish_date.substring(0,10);
                        // The row goes before the file. If the delete throws, the loop stops, this
                        // page stays on disk, and rows for earlier keys are already gone.
                        delete(dbmMgr, pkStr[i]);
                        // The path is rootpath plus the fixed showinfo folder, the date folder and
                        // "<key>.html".
                        FileIO.DelFile(rootpath+"/data/jinseyaoshi/showinfo/"+publish_date+"/"+pkStr[i]+".html");//删除静态化网页
                    }
                }
            }
        } catch (ApplicationException e) {
            // A failure part way through leaves earlier deletions in place; "1" does not say which
            // keys were done.
            e.printStackTrace();
            result_code = "1";
        }
        map.setString("result_code", result_code);
        return map;
    }

    /**
     * 删除会展信息
     * @param dbmMgr
     * @param pkid
     * @throws ApplicationException
     */
    public void delete(DbmInterf dbmMgr, String pkid) throws ApplicationException {
        dbmMgr.update("deleteTi_showinfo", pkid);
    }

    /**
     * 修改会展信息
     * @param dbmMgr
     * @param map
     * @return
     */
    @Override
    public SysMap update(DbmInterf dbmMgr, SysMap map) {
        // Uses the same field copy as insert, except that cust_id and remark are not set and
        // user_id comes from session_user_id.
        Ti_showinfo ti_showinfo = new Ti_showinfo();
        ti_showinfo.setShow_id(map.getString("show_id"));
        ti_showinfo.setShow_type(map.getString("show_type"));
        ti_showinfo.setTitle(map.getString("title"));
        ti_showinfo.setContent(map.getString("content"));
        ti_showinfo.setShow_addr(map.getString("show_addr"));
        ti_showinfo.setShow_pos(map.getString("show_pos"));
        ti_showinfo.setStart_date(map.getString("start_date"));
        ti_showinfo.setEnd_date(map.getString("end_date"));
        ti_showinfo.setOpen_start_date(map.getString("open_start_date"));
        ti_showinfo.setOpen_end_date(map.getString("open_end_date"));
        ti_showinfo.setMg_unit(map.getString("mg_unit"));
        ti_showinfo.setDo_unit(map.getString("do_unit"));
        ti_showinfo.setHelp_unit(map.getString("help_unit"));
        ti_showinfo.setIn_rage(map.getString("in_rage"));
        ti_showinfo.setFee(map.getString("fee"));
        ti_showinfo.setContact_man(map.getString("contact_man"));
        ti_showinfo.setContact_phone(map.getString("contact_phone"));
        ti_showinfo.setState_code(map.getString("state_code"));
        ti_showinfo.setClass_attr(map.getString("class_attr"));
        ti_showinfo.setArea_attr(map.getString("area_attr"));
        ti_showinfo.setUser_id(map.getString("session_user_id"));
        String result_code = "0";
        try {
            update(dbmMgr, ti_showinfo);
            // The page is rebuilt only after the update returns normally; if the update throws,
            // the page is left as it was.
            uah.updateArticleByGoodsId("vX780aH325615d7", map.getString("show_id"), "0", "1");
        } catch (ApplicationException e) {
            e.printStackTrace();
            result_code = "1";
        }
        map.setString("result_code", result_code);
        return map;
    }

    /**
     * 修改会展信息
     * @param dbmMgr
     * @param ti_showinfo
     * @throws ApplicationException
     */
    public void update(DbmInterf dbmMgr, Ti_showinfo ti_showinfo) throws ApplicationException {
        dbmMgr.update("updateTi_showinfo", ti_showinfo);
    }

    /**
     * 分页获取会展信息
     * @param obj
     * @param start
     * @param limit
     * @return
     */
    @Override
    public List getListByPage(Object obj, int start, int limit) {
        // start arrives as a 1-based page number and becomes a row offset. Page 3 with limit 10
        // gives (3-1)*10 = 20; pages 0 and 1 both give 0.
        Map ti_showinfo = (Hashtable) obj;
        if (start == 0) {
            start = 0;
        } else {
            start = (start - 1) * limit;
        }
        // start and limit are written into the caller's own Hashtable, so they stay in it if the
        // caller passes that object on.
        ti_showinfo.put("start", start);
        ti_showinfo.put("limit", limit);
        List list = queryList.getList("getListByTi_showinfoPage", ti_showinfo);
        return list;
    }

    /**
     * 获取会展信息数量
     * @param obj
     * @return
     */
    @Override
    public int getCountByObj(Object obj) {
        // Runs the count statement with the same filter map and reads the count column of the
        // first row.
        Map ti_showinfo = (Hashtable) obj;
        List list = queryList.getList("getCountByObjTi_showinfo", ti_showinfo);
        int count = 0;
        if (list != null && list.size() > 0) {
            Hashtable newsMap = (Hashtable) list.get(0);
            // A missing or empty count leaves 0; a value that is not a number makes parseInt throw
            // NumberFormatException.
            if (newsMap.get("count") != null && !newsMap.get("count").toString().equals("")) {
                count = Integer.parseInt(newsMap.get("count").toString());
            }
        }
        return count;
    }

    /**
     * 查询会展信息
     * @param pk
     * @return
     */
    @Override
    public List getListByPk(String pk) {
        // The same lookup that delete uses to find in_date.
        List list = queryList.getList("getTi_showinfoByPk", pk);
        return list;
    }
    
    /**
     * One bean is reused for every key: state_code is set once from up_operating, and show_id is
     * overwritten before each call.
     */
    public SysMap upateState(DbmInterf dbmMgr, SysMap map) {
    	Ti_showinfo ti_showinfo = new Ti_showinfo();
        String pkid_string = map.getString("pkid");
        String state_code = map.getString("up_operating");
        ti_showinfo.setState_code(state_code);
        String result_code = "0";
        try {
            if (!pkid_string.equals("")) {
                String[] pkStr = pkid_string.split("\\|");
                for (int i = 0; i < pkStr.length; i++) {
                    if (!pkStr[i].equals("")) {
                    	ti_showinfo.setShow_id(pkStr[i]);
                    	// Each key is updated in turn; an exception stops the loop with earlier
                    	// keys already changed.
                    	upateState(dbmMgr, ti_showinfo);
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

    /**
     * 更新一个会展信息的状态
     * @param dbmMgr
     * @param ti_showinfo
     * @throws ApplicationException
     */
    public void upateState(DbmInterf dbmMgr, Ti_showinfo ti_showinfo) throws ApplicationException {
        // The statement reads only show_id and state_code from the bean, since those are the only
        // fields set on it.
        dbmMgr.update("upateShowState", ti_showinfo);
    }
 
}
