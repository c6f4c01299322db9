/*
 * Handles news comments. insert checks a typed verification code against the expected one,
 * generates an ID, shortens ch_id and writes the row; update and delete pass request values
 * straight through the DbmInterf they are given and report result_code. Three paging-and-count
 * pairs serve the general list, the per-ID list and the admin list, each turning a page number
 * into an offset and reading the count column from the first row. changeNesCommentNums reads both
 * vote counters, bumps one of them and writes both back through its own IbatisDbmImpl.
 */
package com.ixdetor.trade.ti_newscomment;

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
 * Ti_newscomment数据层操作
 */
public class Ti_newscommentInfo implements TradeInterf {

    /**
     * Used by every read method, including the counter reads behind changeNesCommentNums.
     */
    QueryList queryList = new QueryList();

    /** 
     * 添加
     * map 查询字段
     */
    public SysMap insert(DbmInterf dbmMgr, SysMap map) {
    	RandomID randomID = new RandomID();
	    // The ID is generated before the code check, so it is dropped when that check fails.
	    String info_id = randomID.GenTradeId();   
		String result_code = "0";
		String result_info = "";
		String ch_id = map.getString("ch_id");
		// Values of 16 or more characters keep the 15 characters that end one before the last: for
		// length 20, substring(4, 19) keeps indices 4 to 18. Shorter values pass unchanged.
		if(ch_id.length() >= 16){
			ch_id = ch_id.substring(ch_id.length()-16, ch_id.length()-1);
		}
		/*验证码校验*/
		String userrand = map.getString("userrand");
		String randcode =  map.getString("randcode");
		// The check runs only when userrand is non-empty and compares trimmed values. On a
		// mismatch nothing is inserted, result_code is "1" and result_info carries the message.
		if(!userrand.equals("") && !userrand.trim().equals(randcode.trim())){
			result_info = "您输入的验证码不正确!";
			result_code = "1";
		}else{
			Ti_newscomment ti_newscomment = new Ti_newscomment();
			ti_newscomment.setInfo_id(info_id);
			ti_newscomment.setNews_id(map.getString("news_id"));    
			ti_newscomment.setCh_id(ch_id);    
			ti_newscomment.setIn_date(map.getString("in_date"));    
			ti_newscomment.setContent(map.getString("content"));    
			// The author comes from the session user, whereas update takes user_id from the
			// request.
			ti_newscomment.setUser_id(map.getString("session_user_id"));    
			ti_newscomment.setUp_num(map.getInt("up_num"));    
			ti_newscomment.setDown_num(map.getInt("down_num"));   
			try {
				this.insert(dbmMgr, ti_newscomment);
			} catch (ApplicationException e) {
				e.printStackTrace();
				result_code = "1"; 
			}
		}
		 // result_info stays empty on success and on a database failure, so only a code mismatch
		 // fills it.
		 map.setString("result_code", result_code);
		 map.setString("result_info", result_info);
		return map;
	}
    /** 
     * 添加
     */
	public void insert(DbmInterf dbmMgr, Ti_newscomment ti_newscomment)
			throws com.ixdetor.frame.exp.ApplicationException {
			dbmMgr.update("insertTi_newscomment", ti_newscomment);
	}

    /** 
     * 删除，pkid 以 | 分隔
     */
    public SysMap delete(DbmInterf dbmMgr, SysMap map) {
        String pkid_string = map.getString("pkid");  
        String result_code = "0"; 
        try {
        	if(!pkid_string.equals("")){
				// IDs are bar-separated and empty pieces are skipped. The first
				// ApplicationException ends the loop after any earlier deletes were issued, and
				// sets result_code to "1".
				String[] pkStr = pkid_string.split("\\|");
				for (int i = 0; i < pkStr.length; i++) {
					if(!pkStr[i].equals("")){
						this.delete(dbmMgr, pkStr[i]);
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
     * 删除
     */
	public void delete(DbmInterf dbmMgr, String pkid)
			throws com.ixdetor.frame.exp.ApplicationException {
			dbmMgr.update("deleteTi_newscomment", pkid);
	}

    /** 
     * 修改
     * map 查询字段
     */
	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		Ti_newscomment ti_newscomment = new Ti_newscomment();
		ti_newscomment.setInfo_id(map.getString("info_id"));    
		ti_newscomment.setNews_id(map.getString("news_id"));    
		// Unlike insert, ch_id is stored without shortening and no verification code is checked.
		ti_newscomment.setCh_id(map.getString("ch_id"));    
		ti_newscomment.setIn_date(map.getString("in_date"));    
		ti_newscomment.setContent(map.getString("content"));    
		ti_newscomment.setUser_id(map.getString("user_id"));    
		ti_newscomment.setUp_num(map.getInt("up_num"));    
		ti_newscomment.setDown_num(map.getInt("down_num"));   
		String result_code = "0"; 
		try {
			this.update(dbmMgr, ti_newscomment);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1"; 
		}
		 map.setString("result_code", result_code);
		return map;
	}
    /** 
     * 修改
     */
	public void update(DbmInterf dbmMgr, Ti_newscomment ti_newscomment)
			throws com.ixdetor.frame.exp.ApplicationException {
			dbmMgr.update("updateTi_newscomment", ti_newscomment);
	}

    /**
     * 分页
     * _table 查询条件
     */
    public List getListByPage(Object _table, int start, int limit) {
    	// This variant expects a Ti_newscomment bean rather than a Hashtable and writes the offset
    	// into its start and limit fields; page 2 with limit 15 gives offset 15.
    	Ti_newscomment ti_newscomment = (Ti_newscomment) _table;
    	if (start == 0) {
            start = 0;
        } else {
            start = (start - 1) * limit;
        }
        ti_newscomment.setStart(start);
        ti_newscomment.setLimit(limit);
        return queryList.getList("getListByTi_newscommentPage", ti_newscomment);
	}

    /**
     * 获取记录数
     * _table 查询条件
     */
    public int getCountByObj(Object _table) {
    	Ti_newscomment ti_newscomment = (Ti_newscomment) _table;
    	List list = queryList.getList("getCountByObjTi_newscomment", ti_newscomment);
        int count = 0;
        if(list!=null && list.size()>0){
            Hashtable newsMap = (Hashtable) list.get(0);
            if(newsMap.get("count")!=null&&!newsMap.get("count").toString().equals("")){
                 count=Integer.parseInt(newsMap.get("count").toString());
            }
        }
        return count;
	}

    /** 
     * 根据主键查询
     */
    public List getListByPk(String info_id) {
        return queryList.getList("getTi_newscommentByPk", info_id);
    }
    
	public String getUseridById(String info_id) {
		String user_id = "";
		// Returns the first row's user_id, or an empty string when there is no row or the column
		// is null.
		List list = queryList.getList("getUseridById", info_id);
		if(list !=null && list.size()>0){
		   Map map = (Hashtable)list.get(0);
		   if(map.get("user_id")!= null){
			   user_id = map.get("user_id").toString();
		   }
		}
		return user_id;
	}
	
	
	

	/**
	 * 新闻评论分页
	 * obj 查询条件
	 * @param start 当前页
	 * @param limit 一页多少条
	 * @return
	 */
  public java.util.List getListByTi_newscomments(Object obj, int start, int limit) {
		// The caller must pass a Hashtable, which gains start and limit keys; page 0 or 1 gives
		// offset 0.
		Hashtable ti_newscomment = (Hashtable) obj;
        if (start == 0) {
            start = 0;
        } else {
            start = (start - 1) * limit;
        }
        ti_newscomment.put("start",start);
        ti_newscomment.put("limit",limit);
		return queryList.getList("getListByTi_newscomments", ti_newscomment);
	}
	
	
	/**
	 * Parses the count the same way as getCountByObj, but takes a Hashtable condition and uses the
	 * getCountByTi_newscommentID statement.
	 */
	public int getCountByID(Object obj) {
		Hashtable ti_newscomment = (Hashtable) obj;
    	List list = queryList.getList("getCountByTi_newscommentID", ti_newscomment);
        int count = 0;
        if(list!=null && list.size()>0){
            Hashtable newsMap = (Hashtable) list.get(0);
            if(newsMap.get("count")!=null&&!newsMap.get("count").toString().equals("")){
                 count=Integer.parseInt(newsMap.get("count").toString());
            }
        }
        return count;
	}
	/**
	 * 修改up_num，down_num
	 * @param map
	 */
	public void changeNesCommentNums(Map map){
		// Builds its own IbatisDbmImpl, since no DbmInterf is passed in.
		DbmInterf dbmMgr = new IbatisDbmImpl();
		String method = "";
		String info_id = "";
		int up_num = 0;
		int down_num = 0;
		// Returns without writing anything when info_id or method is missing from the map.
		if(map.get("info_id") != null ){
		     info_id = map.get("info_id").toString();
		     if(map.get("method")!= null){
		    	 method = map.get("method").toString();
		     }else{
		    	 return ;
		     }
		}else{
			return ;
		}
		// Both counters are read back first and then written as absolute values rather than
		// incremented in the statement.
		up_num = this.getCommentUp_num(info_id);
		down_num = this.getCommentDown_num(info_id);
		// method "1" adds one up vote and "-1" adds one down vote. Any other value writes the
		// current counts back unchanged, so up 4 and down 2 stay 4 and 2.
		if(method != null && !(method.equals(""))){
			if(method.equals("1")){
				up_num ++;
			}else if(method.equals("-1")){
				down_num ++;
			}
		}
		Map params = new Hashtable();
		if(info_id !=null && !info_id.equals("")){
			params.put("info_id", info_id);
		}
		// Counts are sent as strings. An ApplicationException from the write is printed and
		// dropped, so the caller gets no sign of failure.
		params.put("up_num", up_num+"");
		params.put("down_num", down_num+"");
		try {
			dbmMgr.update("updateNewsCommentNums", params);
		} catch (ApplicationException e) {
			e.printStackTrace();
		}
	}
	/**
	 * 通过评论ID获取up_num
	 * @param info_id
	 * @return
	 */
	public int getCommentUp_num(String info_id){
		Map params = new Hashtable();
		// A null or empty info_id leaves the key out, and the query gets an empty map.
		if(info_id !=null && !info_id.equals("")){
			params.put("info_id", info_id);
		}
		List commentList = queryList.getList("getTi_newscommentsByID", params);
		String up_num = "";
		Hashtable commentMap = new Hashtable();
		if(commentList != null && commentList.size()>0){
			commentMap = (Hashtable)commentList.get(0);
		}
		// With no row, commentMap stays an empty Hashtable and the result is 0; a non-numeric
		// value throws NumberFormatException.
		if(commentMap.get("up_num") != null){
			up_num = commentMap.get("up_num").toString();
		}
		int i_up_num = 0;
		if(!up_num.equals("")){
			i_up_num = Integer.parseInt(up_num);
		}
		return i_up_num;
	}
	/**
	 * 通过评论ID获取down_num
	 * @param info_id
	 * @return
	 */
	public int getCommentDown_num(String info_id){
		// Mirrors getCommentUp_num for down_num and runs the same getTi_newscommentsByID query
		// again.
		Map params = new Hashtable();
		if(info_id !=null && !info_id.equals("")){
			params.put("info_id", info_id);
		}
		List commentList = queryList.getList("getTi_newscommentsByID", params);
		String down_num = "";
		Hashtable commentMap = new Hashtable();
		if(commentList != null && commentList.size()>0){
			commentMap = (Hashtable)commentList.get(0);
		}
		if(commentMap.get("down_num") != null){
			down_num = commentMap.get("down_num").toString();
		}
		int i_down_num = 0;
		if(!down_num.equals("")){
			i_down_num = Integer.parseInt(down_num);
		}
		return i_down_num;
	}
	
	
	  /**
	   * 后台管理 分页显示新闻的所有评论
	   * obj 查询条件
	   * @param start 当前页
	   * @param limit 一页多少条
	   * @return
	   */
	public java.util.List getListByPageAdmin(Object obj, int start, int limit) {
		// Uses the same page-to-offset step as the other list methods and changes the caller's
		// Hashtable.
		Hashtable ti_newscomment = (Hashtable) obj;
		  if (start == 0) {
	           start = 0;
	       } else {
	           start = (start - 1) * limit;
	       }
	       ti_newscomment.put("start",start);
	       ti_newscomment.put("limit",limit);
	    return queryList.getList("getListByTi_newscommentPageAdmin", ti_newscomment);
	}
	
	/**
	 * Parses the count from the first row's count column, as the other count methods do; it is 0
	 * when the row or value is missing or empty.
	 */
	public int getCountByObjAdmin(Object obj) {
		Hashtable ti_newscomment = (Hashtable) obj;
		 List list = queryList.getList("getCountByObjTi_newscommentAdmin", ti_newscomment);
	        int count = 0;
	        if(list!=null && list.size()>0){
	            Hashtable newsMap = (Hashtable) list.get(0);
	            if(newsMap.get("count")!=null&&!newsMap.get("count").toString().equals("")){
	                 count=Integer.parseInt(newsMap.get("count").toString());
	            }
	        }
	        return count;
	}
}
