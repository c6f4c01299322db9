/*
 * Stores and reads member-level records through named statements. The SysMap versions of insert
 * and update copy request fields into a Ts_memlevel bean, and delete splits a key list. Each then
 * calls its typed overload, which runs the statement on the DbmInterf passed in, and writes
 * result_code "0" or "1" back into the same map it returns. Reads go through the shared queryList
 * instead and return one of: raw row lists, a row count, a user_class-to-class_name map, HTML
 * option lists for a select box, or a yes/no existence check.
 */
package com.ixdetor.trade.ts_memlevel;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.HtmlRegexpUtil;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ts_memlevelInfo implements TradeInterf {

    /**
     * Used by every read method; the write methods never touch it and use the DbmInterf passed to
     * each call instead.
     */
    QueryList queryList = new QueryList();
    
    /**
     * Copies eight fields from the request map into a fresh bean, reading user_class, discount,
     * up_num, down_num and rsrv_str2 as ints and the rest as strings, then delegates to the typed
     * insert.
     */
    public SysMap insert(DbmInterf dbmMgr, SysMap map) {
    
        Ts_memlevel ts_memlevel = new Ts_memlevel();
    
		ts_memlevel.setUser_class(map.getInt("user_class"));
	
        ts_memlevel.setClass_name(map.getString("class_name"));
	
        ts_memlevel.setDiscount(map.getInt("discount"));
	
        ts_memlevel.setUp_num(map.getInt("up_num"));
	
        ts_memlevel.setDown_num(map.getInt("down_num"));
	
        ts_memlevel.setRsrv_str1(map.getString("rsrv_str1"));
	
        ts_memlevel.setRsrv_str2(map.getInt("rsrv_str2"));
	
        ts_memlevel.setRsrv_str3(map.getString("rsrv_str3"));
	
        String result_code = "0";
        // An ApplicationException is caught and printed rather than rethrown, so callers learn of
        // a failure only through result_code "1".
        try {
            this.insert(dbmMgr, ts_memlevel);
        } catch (ApplicationException e) {
            e.printStackTrace();
            result_code = "1";

        }

        // The result goes into the caller's own map, which is then returned as the response.
        map.setString("result_code", result_code);
        return map;
    }

    /**
     * Lets ApplicationException propagate; only the SysMap overload turns it into a result code.
     */
    public void insert(DbmInterf dbmMgr, Ts_memlevel ts_memlevel)
            throws ApplicationException {
        dbmMgr.update("insertTs_memlevel", ts_memlevel);
    }

    /*
     * Deletes every primary key in the "|"-separated "pkid" value.
     */
    public SysMap delete(DbmInterf dbmMgr, SysMap map) {

        String pkid_string = map.getString("pkid");

        String result_code = "0";

        // If one delete throws, the loop ends there, later keys are not attempted, and the result
        // becomes "1".
        try {
            // An empty pkid deletes nothing and still reports "0".
            if (!pkid_string.equals("")) {
                // For example "a||b|" splits into "a", "", "b" because split drops the trailing
                // empty piece; the empty entry is skipped below, so only a and b are deleted.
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
        dbmMgr.update("deleteTs_memlevel", pkid);
    }

    /**
     * Same field copying and result_code handling as insert, but routed through the typed update.
     */
    public SysMap update(DbmInterf dbmMgr, SysMap map) {
    
        Ts_memlevel ts_memlevel = new Ts_memlevel();
        
		ts_memlevel.setUser_class(map.getInt("user_class"));
	
        ts_memlevel.setClass_name(map.getString("class_name"));
	
        ts_memlevel.setDiscount(map.getInt("discount"));
	
        ts_memlevel.setUp_num(map.getInt("up_num"));
	
        ts_memlevel.setDown_num(map.getInt("down_num"));
	
        ts_memlevel.setRsrv_str1(map.getString("rsrv_str1"));
	
        ts_memlevel.setRsrv_str2(map.getInt("rsrv_str2"));
	
        ts_memlevel.setRsrv_str3(map.getString("rsrv_str3"));
	
        String result_code = "0";
        try {
            this.update(dbmMgr, ts_memlevel);
        } catch (ApplicationException e) {
            e.printStackTrace();
            result_code = "1";

        }

        map.setString("result_code", result_code);

        return map;
    }

    public void update(DbmInterf dbmMgr, Ts_memlevel ts_memlevel)
            throws ApplicationException {
        dbmMgr.update("updateTs_memlevel", ts_memlevel);
    }

    /*
     * start is a 1-based page number; it is turned into a row offset.
     */
    public List getListByPage(Object obj, int start, int limit) {
        Ts_memlevel ts_memlevel = (Ts_memlevel) obj;
        // Page 0 and page 1 both map to offset 0; otherwise the offset is (page - 1) * limit, so
        // page 3 with limit 10 starts at row 20.
        if (start == 0) {
            start = 0;
        } else {
            start = (start - 1) * limit;
        }
        // Offset and limit are set on the caller's bean itself, so the object passed in is
        // changed.
        ts_memlevel.setStart(start);
        ts_memlevel.setLimit(limit);

        return queryList.getList("getListByTs_memlevelPage", ts_memlevel);
    }

    public int getCountByObj(Object obj) {

        Ts_memlevel ts_memlevel = (Ts_memlevel) obj;
        // Only the first returned row's "count" column is read.
        List list = queryList.getList("getCountByObjTs_memlevel", ts_memlevel);
        int count = 0;
        if (list != null && list.size() > 0) {
            Hashtable newsMap = (Hashtable) list.get(0);
            // A missing or empty count leaves 0; a non-numeric value makes Integer.parseInt throw
            // NumberFormatException.
            if (newsMap.get("count") != null
                    && !newsMap.get("count").toString().equals("")) {
                count = Integer.parseInt(newsMap.get("count").toString());
            }
        }
        return count;
    }

    public List getListByPk(String pk) {
        return queryList.getList("getTs_memlevelByPk", pk);
    }

    public List getMemLevelAll() {
        // Runs the same all-levels statement as getAll and getAllLevel, but hands back the raw
        // rows.
        return queryList.getList("getTs_memlevelALL", "");
    }
    
    /**
	 * Maps every user_class to its class_name.
	 */
	public Map getAll()
	{
		// A null query result gives an empty map.
		Map allLevelMap=new Hashtable();
		Hashtable advMap=new Hashtable();
	    String advSelect = "";
		List levelList=queryList.getList("getTs_memlevelALL","");
		if(levelList!=null)
		{
			for(int i=0;i<levelList.size();i++)
			{
			    String user_class="";
			    String class_name="";
				advMap=(Hashtable)levelList.get(i);
				// Null columns become "" because Hashtable rejects null keys and values.
				if(advMap.get("user_class")!=null) user_class=advMap.get("user_class").toString();
				if(advMap.get("class_name")!=null) class_name=advMap.get("class_name").toString();
				// If two rows share a user_class, the later row's class_name wins.
				allLevelMap.put(user_class,class_name );
				
		    }
			
		}
		return allLevelMap;
	}
	/**
	 * Concatenates one option tag per level, with user_class as the value and class_name passed
	 * through HtmlRegexpUtil.escapeHtml as the text; none is marked selected, and no rows give "".
	 */
	public String getAllLevel()
	{
		Hashtable advMap=new Hashtable();
	    String level= "";
	    String para_user_class ="";
		List levelList=queryList.getList("getTs_memlevelALL","");
	
		if(levelList!=null)
		{
			for(int i=0;i<levelList.size();i++)
			{
				 String user_class="";
				    String class_name="";
				
				advMap=(Hashtable)levelList.get(i);
			    if(advMap.get("user_class")!=null) user_class=advMap.get("user_class").toString();
				if(advMap.get("class_name")!=null) class_name=advMap.get("class_name").toString();
				level=level+"<option value="+user_class+">"+HtmlRegexpUtil.escapeHtml(class_name)+"</option>";
			}
		}
		return level;
	}
	/**
	 * Like getAllLevel, but marks as selected each option whose user_class equals para_user_class,
	 * and also passes para_user_class as the statement parameter.
	 */
	public String getSelectByPara(String para_user_class)
	{
		Hashtable advMap=new Hashtable();
	    String levelSelect= "";
		List levelList=queryList.getList("getTs_memlevelALL",para_user_class);
		if(levelList!=null)
		{
			for(int i=0;i<levelList.size();i++)
			{
			    String user_class="";
			    String class_name="";
				advMap=(Hashtable)levelList.get(i);
				if(advMap.get("user_class")!=null) user_class=advMap.get("user_class").toString();
				if(advMap.get("class_name")!=null) class_name=advMap.get("class_name").toString();
				// para_user_class is the receiver of equals, so a null argument throws
				// NullPointerException as soon as any row is returned.
				if(para_user_class.equals(user_class)) levelSelect=levelSelect+"<option value="+user_class+" selected >"+HtmlRegexpUtil.escapeHtml(class_name)+"</option>";
				else levelSelect=levelSelect+"<option value="+user_class+">"+HtmlRegexpUtil.escapeHtml(class_name)+"</option>"; 
				
			}
		}
		return levelSelect;
	}
	
	/**
	 * True when checkTs_userclassByPk returns at least one row for the given user_class; a null or
	 * empty list gives false.
	 */
	public boolean checkUser_class(String user_class){
		
		List list = queryList.getList("checkTs_userclassByPk", user_class);
		if(list != null && list.size()>0)return true;
		return false;
		
	}
	

}
