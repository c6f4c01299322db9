/*
 * Stores and reads menu entries through named statements. The SysMap versions of insert, update
 * and delete fill a Ts_menuinfo bean or split a key list, call the typed overload that runs on the
 * DbmInterf passed in, and put result_code "0" or "1" into the map they return. Paging and
 * counting take a Hashtable of query parameters. Two lookups return menu_id-to-menu_name maps: one
 * for the children of a given parent menu and one filtered by subsystem code. All reads go through
 * the shared queryList field.
 */
package com.ixdetor.trade.ts_menuinfo;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ts_menuinfoInfo implements TradeInterf {

    /**
     * Shared by the read methods; writes use the DbmInterf passed to each call instead.
     */
    QueryList queryList = new QueryList();
    
    /**
     * Copies the request fields into a new bean, reading rsrv_str0 as an int and the rest as
     * strings, then delegates to the typed insert.
     */
    public SysMap insert(DbmInterf dbmMgr, SysMap map) {
    
        Ts_menuinfo ts_menuinfo = new Ts_menuinfo();
    
        ts_menuinfo.setSubsys_code(map.getString("subsys_code"));
	
        ts_menuinfo.setMenu_id(map.getString("menu_id"));
	
		ts_menuinfo.setMenu_name(map.getString("menu_name"));
	
        ts_menuinfo.setUp_menu_id(map.getString("up_menu_id"));
	
        ts_menuinfo.setMenu_class(map.getString("menu_class"));
	
        ts_menuinfo.setMenu_type(map.getString("menu_type"));
	System.out.println("map.getString menu_class=================="+map.getString("menu_class"));
	    String is_create_module = map.getString("is_create_module");
	    String module_id = map.getString("module_id");
	    // module_id is kept only when is_create_module is "0"
	    if(!is_create_module.equals("0"))module_id = "";
        // For example, is_create_module "1" with module_id "m1" stores an empty module_id, while
        // "0" keeps "m1".
        ts_menuinfo.setModule_id(module_id);
	
        ts_menuinfo.setRemove_tag(map.getString("remove_tag"));
	
        ts_menuinfo.setRsrv_str0(map.getInt("rsrv_str0"));
	
        ts_menuinfo.setIn_staff_id(map.getString("in_staff_id"));
	
        ts_menuinfo.setIn_date(map.getString("in_date"));
	
        ts_menuinfo.setRemark(map.getString("remark"));
	
        String result_code = "0";
        // ApplicationException is printed and reported as result_code "1" instead of propagating.
        try {
            this.insert(dbmMgr, ts_menuinfo);
        } catch (ApplicationException e) {
            e.printStackTrace();
            result_code = "1";

        }

        map.setString("result_code", result_code);
        return map;
    }

    /**
     * Propagates ApplicationException to the SysMap overload, which converts it into a result
     * code.
     */
    public void insert(DbmInterf dbmMgr, Ts_menuinfo ts_menuinfo)
            throws ApplicationException {
        dbmMgr.update("insertTs_menuinfo", ts_menuinfo);
    }

    /*
     * Deletes every primary key in the "|"-separated "pkid" value.
     */
    public SysMap delete(DbmInterf dbmMgr, SysMap map) {

        String pkid_string = map.getString("pkid");

        String result_code = "0";

        // The first failing delete ends the loop, so later keys are not tried, and result_code
        // becomes "1".
        try {
            // An empty pkid deletes nothing and reports "0".
            if (!pkid_string.equals("")) {
                // "x||y|" yields "x", "", "y" because split drops trailing empties; the inner
                // empty entry is skipped by the check below.
                String[] pkStr = pkid_string.split("\\|");
                for (int i = 0; i < pkStr.length; i++) {
                    if (!pkStr[i].equals(""))
                        this.delete(dbmMgr, pkStr[i]);
                }
            }
        } catch (ApplicationException e) {
            e.printStackTrace();
            result_code = "1";
        }

        map.setString("result_code", result_code);
        return map;
    }

    public void delete(DbmInterf dbmMgr, String pkid)
            throws ApplicationException {
        dbmMgr.update("deleteTs_menuinfo", pkid);
    }

    /**
     * Fills the bean as insert does, including the rule that blanks module_id unless
     * is_create_module is "0".
     */
    public SysMap update(DbmInterf dbmMgr, SysMap map) {
    
        Ts_menuinfo ts_menuinfo = new Ts_menuinfo();
    
        ts_menuinfo.setSubsys_code(map.getString("subsys_code"));
	
        ts_menuinfo.setMenu_id(map.getString("menu_id"));
	
        ts_menuinfo.setMenu_name(map.getString("menu_name"));
	
        ts_menuinfo.setUp_menu_id(map.getString("up_menu_id"));
	
        ts_menuinfo.setMenu_class(map.getString("menu_class"));
	
        ts_menuinfo.setMenu_type(map.getString("menu_type"));
	
        // Unlike insert, this copies rsrv_str1 and does not copy in_date onto the bean.
        ts_menuinfo.setRsrv_str1(map.getString("rsrv_str1"));
	    String is_create_module = map.getString("is_create_module");
	    String module_id = map.getString("module_id");
	    if(!is_create_module.equals("0"))module_id = "";
        ts_menuinfo.setModule_id(module_id);
	
        ts_menuinfo.setRemove_tag(map.getString("remove_tag"));
	
        ts_menuinfo.setRsrv_str0(map.getInt("rsrv_str0"));
	
        ts_menuinfo.setIn_staff_id(map.getString("in_staff_id"));
	
        ts_menuinfo.setRemark(map.getString("remark"));
	
        String result_code = "0";
        try {
            this.update(dbmMgr, ts_menuinfo);
        } catch (ApplicationException e) {
            e.printStackTrace();
            result_code = "1";

        }

        map.setString("result_code", result_code);

        return map;
    }

    public void update(DbmInterf dbmMgr, Ts_menuinfo ts_menuinfo)
            throws ApplicationException {
        dbmMgr.update("updateTs_menuinfo", ts_menuinfo);
    }

    /*
     * start is a 1-based page number; it is turned into a row offset.
     */
    public List getListByPage(Object obj, int start, int limit) {
        // obj must be a Hashtable or the cast throws ClassCastException; its entries serve as the
        // statement parameters.
        Map ts_menuinfo = (Hashtable) obj;
        // Page 0 and page 1 give offset 0; page 4 with limit 25 gives offset (4 - 1) * 25 = 75.
        if (start == 0) {
            start = 0;
        } else {
            start = (start - 1) * limit;
        }
        // start and limit are boxed to Integer and stored in the caller's map, which is therefore
        // changed.
        ts_menuinfo.put("start", start);
        ts_menuinfo.put("limit", limit);

        return queryList.getList("getListByTs_menuinfoPage", ts_menuinfo);
    }

    public int getCountByObj(Object obj) {
        // obj is cast to Hashtable as in getListByPage, but the statement receives obj directly.
        Map ts_menuinfo = (Hashtable) obj;
        List list = queryList.getList("getCountByObjTs_menuinfo", obj);
        int count = 0;
        if (list != null && list.size() > 0) {
            Hashtable newsMap = (Hashtable) list.get(0);
            // Only the first row's count column is read; absent or empty leaves 0, and a
            // non-numeric value makes parseInt throw NumberFormatException.
            if (newsMap.get("count") != null
                    && !newsMap.get("count").toString().equals("")) {
                count = Integer.parseInt(newsMap.get("count").toString());
            }
        }
        return count;
    }

    public List getListByPk(String pk) {
        return queryList.getList("getTs_menuinfoByPk", pk);
    }
    
    /**
     * Returns menu_id mapped to menu_name for the rows getMenuInfoByUpId returns for this parent
     * id.
     */
    public Map getMenuByUpId(String up_menu_id){
    	
    	Map ts_menuinfo  = new Hashtable();
    	ts_menuinfo.put("up_menu_id", up_menu_id);
    	Map classMap = new Hashtable();
    	// A blank or spaces-only argument returns an empty map without querying; a null argument
    	// throws NullPointerException at trim.
    	if(up_menu_id.trim().equals("")){
    		return classMap;
    	}
    	String menu_id  = "";
    	String menu_name  = "";
    	
    	List list = queryList.getList("getMenuInfoByUpId", ts_menuinfo);
    	if(list!=null&&list.size()>0){
    		Map map = new Hashtable();
    		for(int i=0;i<list.size();i++){
    			map = (Hashtable)list.get(i);
    			// Reset for each row so that a null column yields "" rather than the previous
    			// row's value, which also keeps null out of the Hashtable.
    			menu_id = "";
    			menu_name = "";
    			if(map.get("menu_name") != null){
    				menu_name = map.get("menu_name").toString();
    			}
    			if(map.get("menu_id") != null){
    				menu_id = map.get("menu_id").toString();
    			}
    			// Rows that share a menu_id keep the last menu_name read.
    			classMap.put(menu_id, menu_name);
    		}
    	}
    	return classMap;
    	
    }
    
    /**
     * Works like getMenuByUpId, but is keyed on subsys_code and runs getMenuInfoByAll.
     */
    public Map getMenuInfo(String subsys_code){
    	
    	Map ts_menuinfo  = new Hashtable();
    	ts_menuinfo.put("subsys_code", subsys_code);
    	Map classMap = new Hashtable();
    	// Blank or spaces-only codes skip the query and give an empty map.
    	if(subsys_code.trim().equals("")){
    		return classMap;
    	}
    	String menu_id  = "";
    	String menu_name  = "";
    	
    	List list = queryList.getList("getMenuInfoByAll", ts_menuinfo);
    	if(list!=null&&list.size()>0){
    		Map map = new Hashtable();
    		for(int i=0;i<list.size();i++){
    			map = (Hashtable)list.get(i);
    			menu_id = "";
    			menu_name = "";
    			if(map.get("menu_name") != null){
    				menu_name = map.get("menu_name").toString();
    			}
    			if(map.get("menu_id") != null){
    				menu_id = map.get("menu_id").toString();
    			}
    			classMap.put(menu_id, menu_name);
    		}
    	}
    	return classMap;
    	
    }

}
