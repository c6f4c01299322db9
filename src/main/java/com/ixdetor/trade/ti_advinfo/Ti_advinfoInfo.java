/*
 * Maps request parameters for advertisement records onto Ti_advinfo objects. Inserts, updates and
 * deletes run named statements through the DbmInterf passed into each call, while reads go through
 * the instance's own QueryList. Each SysMap method builds an object or key list and hands it to an
 * overload that runs one statement. It catches ApplicationException and writes result_code, "0" on
 * success and "1" on failure, into the same map it returns. Paging and counting take a Hashtable
 * of criteria.
 */
package com.ixdetor.trade.ti_advinfo;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;

public class Ti_advinfoInfo implements TradeInterf{
	
	/**
	 * Query helper for every read here; the write methods do not use it and go through the
	 * DbmInterf handed to each call instead.
	 */
	QueryList queryList = new QueryList();
	
	 /**
	   * 添加广告信息记录
	   * 
	   * @param dbmMgr
	   *            数据库管理器
	   * @param map
	   *            参数内容
	   * @return 系统内存
	   * @see com.ixdetor.frame.TradeInterf#insert(com.ixdetor.frame.dao.DbmInterf,
	   *      com.ixdetor.frame.SysMap)
	   */
	  public SysMap insert(DbmInterf dbmMgr, SysMap map) {
		  
		// Fields are copied one by one from map keys of the same name, and update builds its
		// object the same way, so a new column needs a line in both places.
		Ti_advinfo ti_advinfo = new Ti_advinfo();
		
		ti_advinfo.setAdv_id(map.getString("adv_id"));
		ti_advinfo.setCust_id(map.getString("cust_id"));
		ti_advinfo.setAdv_title(map.getString("adv_title"));
		ti_advinfo.setPos_id(map.getString("pos_id"));
		ti_advinfo.setAdv_src(map.getString("adv_src"));
		ti_advinfo.setAdv_text(map.getString("adv_text"));
		ti_advinfo.setStart_date(map.getString("start_date"));
		ti_advinfo.setEnd_date(map.getString("end_date"));
		ti_advinfo.setAdv_url(map.getString("adv_url"));
		ti_advinfo.setContact(map.getString("contact"));
		ti_advinfo.setContact_info(map.getString("contact_info"));
		ti_advinfo.setIn_date(map.getString("in_date"));
		ti_advinfo.setUser_id(map.getString("user_id"));
		ti_advinfo.setRemark(map.getString("remark"));
		
	    // Starts as success, and only an ApplicationException from the statement turns it into
	    // "1"; the map is returned either way and the exception is not rethrown.
	    String result_code = "0";
	    try {
	      this.insert(dbmMgr, ti_advinfo);
	    } catch (ApplicationException e) {
	      e.printStackTrace();
	      result_code = "1";
	    }
	    map.setString("result_code", result_code);
	    return map;
	  }

	  /**
	   * 添加广告信息记录
	   * 
	   * @param dbmMgr
	   *            数据库管理器
	   * @param ti_advinfo
	   *            数据值对象
	   * @throws ApplicationException
	   *             数据库操作异常
	   */
	  public void insert(DbmInterf dbmMgr, Ti_advinfo ti_advinfo)
	      throws ApplicationException {
	    dbmMgr.update("insertTi_advinfo", ti_advinfo);
	  }

	  /**
	   * 删除广告信息记录，pkid 为以 | 分隔的主键串
	   * 
	   * @param dbmMgr
	   *            数据库管理器
	   * @param map
	   *            参数内容
	   * @return 系统内存
	   * @see com.ixdetor.frame.TradeInterf#delete(com.ixdetor.frame.dao.DbmInterf,
	   *      com.ixdetor.frame.SysMap)
	   */
	  public SysMap delete(DbmInterf dbmMgr, SysMap map) {
	    // pkid holds one or more keys separated by |, e.g. "7|9||12" splits into 7, 9, an empty
	    // piece and 12; the empty piece is skipped, so three delete statements run.
	    String pkid_string = (String) map.getString("pkid");
	    String result_code = "0";
	    try {
	      if (!pkid_string.equals("")) {
	        String[] pkStr = pkid_string.split("\\|");
	        for (int i = 0; i < pkStr.length; i++) {
	          if (!pkStr[i].equals("")) {
	            // Keys are deleted one at a time in order; an ApplicationException ends the loop,
	            // so keys before the failing one were already sent to dbmMgr and later ones are
	            // not attempted.
	            this.delete(dbmMgr, pkStr[i]);
	          }
	        }
	      }
	    } catch (ApplicationException e) {
	      e.printStackTrace();
	      result_code = "1";
	    }
	    map.setString("result_code", result_code);
	    // The raw key string and a "delete" sign are written back into the map for the caller,
	    // whatever result_code turned out to be.
	    map.setString("attach_root_id", pkid_string);
	    map.setString("attach_sign", "delete");
	    return map;
	  }

	  /**
	   * 删除广告信息记录
	   * 
	   * @param dbmMgr
	   *            数据库管理器
	   * @param pkid
	   *            主键
	   * @throws ApplicationException
	   *             数据库操作异常
	   */
	  public void delete(DbmInterf dbmMgr, String pkid)
	      throws ApplicationException {
	    dbmMgr.update("deleteTi_advinfo", pkid);
	  }

	  /**
	   * 更新广告信息记录
	   * 
	   * @param dbmMgr
	   *            数据库管理器
	   * @param map
	   *            参数内容
	   * @return 系统内存
	   * @see com.ixdetor.frame.TradeInterf#update(com.ixdetor.frame.dao.DbmInterf,
	   *      com.ixdetor.frame.SysMap)
	   */
	  public SysMap update(DbmInterf dbmMgr, SysMap map) {
		Ti_advinfo ti_advinfo = new Ti_advinfo();
			
			ti_advinfo.setAdv_id(map.getString("adv_id"));
			ti_advinfo.setCust_id(map.getString("cust_id"));
			ti_advinfo.setAdv_title(map.getString("adv_title"));
			ti_advinfo.setPos_id(map.getString("pos_id"));
			ti_advinfo.setAdv_src(map.getString("adv_src"));
			ti_advinfo.setAdv_text(map.getString("adv_text"));
			ti_advinfo.setStart_date(map.getString("start_date"));
			ti_advinfo.setEnd_date(map.getString("end_date"));
			ti_advinfo.setAdv_url(map.getString("adv_url"));
			ti_advinfo.setContact(map.getString("contact"));
			ti_advinfo.setContact_info(map.getString("contact_info"));
			ti_advinfo.setIn_date(map.getString("in_date"));
			ti_advinfo.setUser_id(map.getString("user_id"));
			ti_advinfo.setRemark(map.getString("remark"));
		
	    String result_code = "0";
	    try {
	      this.update(dbmMgr, ti_advinfo);
	    } catch (ApplicationException e) {
	      e.printStackTrace();
	      result_code = "1";
	    }
	    map.setString("result_code", result_code);
	    return map;
	  }

	  /**
	   * 更新广告信息记录
	   * 
	   * @param dbmMgr
	   *            数据库管理器
	   * @param ti_advinfo
	   *            数据值对象
	   * @throws ApplicationException
	   *             数据库操作异常
	   */
	  public void update(DbmInterf dbmMgr, Ti_advinfo ti_advinfo)
	      throws ApplicationException {
	    dbmMgr.update("updateTi_advinfo", ti_advinfo);
	  }

	  /**
	   * 根据集合对象值返回的是分页的List
	   * 
	   * @param obj
	   *            Hashtable 集合对象
	   * @param statRec
	   *            int 页码
	   * @param intPageSize
	   *            int 每页记录数
	   * @return List 分页集合对象
	   * @see com.ixdetor.frame.TradeInterf#getListByPage(java.lang.Object,
	   *      int, int)
	   */
	  public List getListByPage(Object obj, int statRec, int intPageSize) 
	  {
		  // The caller's Hashtable is used directly, so the start and limit put into it below
		  // remain there after this returns.
		  Hashtable ti_advinfo = (Hashtable) obj;
		  // statRec arrives as a page number and becomes a row offset: pages 0 and 1 both start at
		  // row 0, and page 3 with intPageSize 10 gives (3 - 1) * 10 = 20.
		  if (statRec == 0) {
			  statRec = 0;
		  } else {
			  statRec = (statRec - 1) * intPageSize;
		  }
		  ti_advinfo.put("start", statRec);
		  ti_advinfo.put("limit", intPageSize);
		  return queryList.getList("getTi_advinfoList", ti_advinfo);
	  }

	  /**
	   * 根据集合对象值返回记录个数
	   * 
	   * @param obj
	   *            Hashtable 集合对象
	   * @return int 记录个数
	   * @see com.ixdetor.frame.TradeInterf#getCountByObj(java.lang.Object)
	   */
	  public int getCountByObj(Object obj) {
		  Hashtable ti_advinfo = (Hashtable) obj;
	    // Only the "count" column of the first returned row is parsed; no rows, a null value or an
	    // empty string all leave the result at 0.
	    List list = queryList
	        .getList("getTi_advinfoCount", ti_advinfo);
	    int count = 0;
	    if (list != null && list.size() > 0) {
	    	 Hashtable newsMap = (Hashtable) list.get(0);
		      if (newsMap.get("count") != null
		          && !newsMap.get("count").toString().equals("")) {
		        count = Integer.parseInt(newsMap.get("count").toString());
		      }
	    }
	    return count;
	  }

	  
	  public List getListByPk(String pk)
	  {
	    // The key goes to the getTi_advinfoByPk statement unchanged, and every row it returns is
	    // handed back.
	    return queryList.getList("getTi_advinfoByPk", pk);
	  }
	
}
