/*
 * Maintains keyword rows. The SysMap insert, delete and update methods mirror each other: they
 * copy map fields into a Ti_keyword or split a '|'-joined pkid, run a named statement on the
 * passed DbmInterf, and report "0" or "1" as result_code in the same map. updateKeyWordNum works
 * differently: it opens its own IbatisDbmImpl and chooses between an insert and an update based on
 * a lookup. The remaining methods are reads through the shared queryList.
 */
package com.ixdetor.trade.ti_keyword;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.dao.IbatisDbmImpl;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.RandomID;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 关键字管理操作
 * 
 */
public class Ti_keywordInfo implements TradeInterf {
	QueryList queryList = new QueryList();

	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
		Ti_keyword ti_keyword = new Ti_keyword();
		ti_keyword.setKey_id(map.getString("key_id"));// 设置当前模块负责的属性内容
		ti_keyword.setKey_word(map.getString("key_word"));// 设置当前模块负责的属性内容
		ti_keyword.setLocation(map.getInt("location"));// 设置当前模块负责的属性内容
		ti_keyword.setKey_type(map.getString("key_type"));// 设置当前模块负责的属性内容
		String result_code = "0";
		try {
			this.insert(dbmMgr, ti_keyword);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	public void insert(DbmInterf dbmMgr, Ti_keyword ti_keyword)
			throws ApplicationException {
		dbmMgr.update("insertTi_keyword", ti_keyword);
	}

	/**
	 * Empty '|' segments are skipped, and the first failing id ends the loop. The raw pkid string
	 * and the marker "delete" are also placed in the returned map under attach_root_id and
	 * attach_sign for the caller.
	 */
	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		String pkid_string = map.getString("pkid");
		String result_code = "0";
		try {
			if (!pkid_string.equals("")) {
				String[] pkStr = pkid_string.split("\\|");
				for (int i = 0; i < pkStr.length; i++) {
					if (!pkStr[i].equals("")) {
						this.delete(dbmMgr, pkStr[i]);
					}
				}
			}
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		map.setString("attach_root_id", pkid_string);
		map.setString("attach_sign", "delete");
		return map;
	}

	public void delete(DbmInterf dbmMgr, String pkid)
			throws ApplicationException {
		dbmMgr.update("deleteTi_keyword", pkid);
	}

	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		Ti_keyword ti_keyword = new Ti_keyword();
		ti_keyword.setKey_id(map.getString("key_id"));
		ti_keyword.setKey_word(map.getString("key_word"));
		ti_keyword.setLocation(map.getInt("location"));
		ti_keyword.setKey_type(map.getString("key_type"));
		String result_code = "0";
		try {
			this.update(dbmMgr, ti_keyword);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	public void update(DbmInterf dbmMgr, Ti_keyword ti_keyword)
			throws ApplicationException {
		dbmMgr.update("updateTi_keyword", ti_keyword);
	}

	/**
	 * Converts a 1-based page number to an offset. For example, page 2 with limit 15 gives 15.
	 * Writes start and limit into the caller's Hashtable.
	 */
	public List getListByPage(Object obj, int start, int limit) {
		Hashtable params = (Hashtable) obj;
		if (start == 0) {
			start = 0;
		} else {
			start = (start - 1) * limit;
		}
		params.put("start", start);
		params.put("limit", limit);
		return queryList.getList("getListByTi_keywordPage", params);
	}

	/**
	 * Returns 0 when there is no row or the count column is null or empty.
	 */
	public int getCountByObj(Object obj) {
		int count = 0;
		Hashtable params = (Hashtable) obj;
		List list = queryList.getList("getCountByObjTi_keyword", params);
		if (list != null && list.size() > 0) {
			Hashtable newsMap = (Hashtable) list.get(0);
			if (newsMap.get("count") != null
					&& !newsMap.get("count").toString().equals("")) {
				count = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return count;
	}

	public List getListByPk(String pk) {
		return queryList.getList("getTi_keywordByPk", pk);
	}

	public List getListByKeyWord(String keyWord) {
		return queryList.getList("getTi_keywordBykeyWord", keyWord);
	}
	/**
	 * Returns 1 when there is no row, y_max is null, or y_max is at most 10. Otherwise the loop
	 * raises the leading digit of y_max by one and restores its magnitude: 57 gives 60, 250 gives
	 * 300, and 100 gives 110.
	 */
	public int getYMaxByType(String pk){
		int j=1;
		List list = queryList.getList("getY_maxkeyword", pk);
        Hashtable map = new Hashtable();
        if (list != null && list.size() > 0) {
  	      map = (Hashtable) list.get(0);
        
	      if(map.get("y_max")!=null){
	     	 
	    	  int y_max=Integer.parseInt(map.get("y_max").toString());

	    	  while(y_max>10){
	    		  j=j*10;
	    		  y_max=y_max/10;  
	    		  if(y_max<=10)
	    		  j=j*(y_max+1);
	    	  }
	     	 
	     }
      }
		
		return j;
	}
	
	/**
	 * Uses its own IbatisDbmImpl, not a caller's DbmInterf. If the check query returns no row, it
	 * adds a generated key_id and location "1" to the caller's map and inserts. Otherwise it runs
	 * the update statement. result stays true on every path that returns.
	 */
	public boolean updateKeyWordNum(Map ti_keyword){
		boolean result=true;

		boolean isInsert=true;

		DbmInterf dbmMgr=new IbatisDbmImpl(); 

		List list=this.queryList.getList("justSearchKeyWordForCheck", ti_keyword);
		if(list!=null&&list.size()>0){
			isInsert=false;
		}
		
		String result_code = "0";
		if(isInsert){
			RandomID randomID=new RandomID();
			String key_id=randomID.GenTradeId();
			ti_keyword.put("key_id", key_id);
			ti_keyword.put("location", "1");
			dbmMgr.updateSql("insertkeywordNum",ti_keyword);
		} else {
			dbmMgr.updateSql("updateKeyWordNum", ti_keyword);
		}

		return result;
	}
	
	/**
	 * Runs the paging query with an empty parameter table, so it has no filter and no start or
	 * limit entries.
	 */
	public List getkeywordList(){
		Hashtable params = new Hashtable();
		return queryList.getList("getListByTi_keywordPage", params);
	}
	
	
}
