/*
 * Handles news-channel records. The SysMap methods copy request values into a Ti_newschannel bean,
 * run one named write statement through the DbmInterf they are given, and report the outcome in
 * result_code. The read methods run named statements through a shared QueryList and read Hashtable
 * rows. Paging turns a 1-based page number into a row offset, and the lookup helpers turn rows
 * into a name, a parent ID, an ID-to-name map or an HTML option list.
 */
package com.ixdetor.trade.ti_newschannel;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.HtmlRegexpUtil;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * Ti_newschannel数据层操作
 */
public class Ti_newschannelInfo implements TradeInterf {

    /**
     * Shared by every read method; the write methods use the DbmInterf passed in instead.
     */
    QueryList queryList = new QueryList();

    /** 
     * 添加
     * map 查询字段
     */
    public SysMap insert(DbmInterf dbmMgr, SysMap map) {
		Ti_newschannel ti_newschannel = new Ti_newschannel();
		ti_newschannel.setCh_id(map.getString("ch_id"));    
		// The company ID comes from the session value, not from a request field named cust_id.
		ti_newschannel.setCust_id(map.getString("session_cust_id"));    
		ti_newschannel.setCh_name(map.getString("ch_name"));    
		ti_newschannel.setUp_ch_id(map.getString("up_ch_id"));    
		ti_newschannel.setCh_level(map.getString("ch_level"));    
		ti_newschannel.setRemark(map.getString("remark"));   
		// result_code is "0" on success and "1" when the statement throws ApplicationException;
		// the exception is printed, not rethrown, and the same map comes back with the code added.
		String result_code = "0"; 
		try {
			this.insert(dbmMgr, ti_newschannel);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1"; 
		}
		 map.setString("result_code", result_code);
		return map;
	}
    /** 
     * 添加
     */
	public void insert(DbmInterf dbmMgr, Ti_newschannel ti_newschannel)
			throws com.ixdetor.frame.exp.ApplicationException {
			dbmMgr.update("insertTi_newschannel", ti_newschannel);
	}

    /** 
     * 删除，pkid 以 | 分隔
     */
    public SysMap delete(DbmInterf dbmMgr, SysMap map) {
        String pkid_string = map.getString("pkid");  
        String result_code = "0"; 
        try {
        	// Splits on a literal bar, so "a||b|" deletes a and b and skips the empty pieces. The
        	// first failing delete ends the loop after earlier deletes were already issued, and
        	// sets result_code to "1".
        	if(!pkid_string.equals("")){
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
			dbmMgr.update("deleteTi_newschannel", pkid);
	}

    /** 
     * 修改
     * map 查询字段
     */
	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		Ti_newschannel ti_newschannel = new Ti_newschannel();
		ti_newschannel.setCh_id(map.getString("ch_id"));    
		// Uses the same field mapping as insert, so the updated row also gets the session company
		// ID.
		ti_newschannel.setCust_id(map.getString("session_cust_id"));    
		ti_newschannel.setCh_name(map.getString("ch_name"));    
		ti_newschannel.setUp_ch_id(map.getString("up_ch_id"));    
		ti_newschannel.setCh_level(map.getString("ch_level"));    
		ti_newschannel.setRemark(map.getString("remark"));   
		String result_code = "0"; 
		try {
			this.update(dbmMgr, ti_newschannel);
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
	public void update(DbmInterf dbmMgr, Ti_newschannel ti_newschannel)
			throws com.ixdetor.frame.exp.ApplicationException {
			dbmMgr.update("updateTi_newschannel", ti_newschannel);
	}

    /**
     * 分页
     * _table 查询条件
     */
    public List getListByPage(Object _table, int start, int limit) {
    	// Requires a Hashtable, or a ClassCastException is thrown; the caller's table is changed
    	// by the added start and limit keys.
    	Map ti_newschannel = (Hashtable) _table;
    	// start arrives as a page number and leaves as a row offset: page 0 or 1 gives 0, and page
    	// 3 with limit 10 gives (3-1)*10 = 20.
    	if (start == 0) {
            start = 0;
        } else {
            start = (start - 1) * limit;
        }
        ti_newschannel.put("start",start);
        ti_newschannel.put("limit",limit);
        return queryList.getList("getListByTi_newschannelPage", ti_newschannel);
	}

    /**
     * 获取记录数
     * _table 查询条件
     */
    public int getCountByObj(Object _table) {
    	Map ti_newschannel = (Hashtable) _table;
    	List list = queryList.getList("getCountByObjTi_newschannel", ti_newschannel);
        int count = 0;
        // Reads only the first row's count column. No row, a null value or an empty value gives 0,
        // and a non-numeric value throws NumberFormatException.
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
    public List getListByPk(String ch_id) {
        return queryList.getList("getTi_newschannelByPk", ch_id);
    }

    /**
     * 判断栏目是否有下级栏目，有返回1，没有返回0
     * @param ch_id
     * @return
     */
	public int checkSonById(String ch_id) {
		// Returns 1 when check_channel_Son yields at least one row, else 0; getClassByUpId reads
		// the rows of this same query.
		List catList = queryList.getList("check_channel_Son", ch_id);
		if(catList!=null && catList.size()>0){
			return 1;
		}else{
			return 0;
		}
		
	}
	/**
	 * 根据新闻栏目ID获取栏目名称
	 * @param ch_id
	 * @return
	 */
	public String getChNameById(String ch_id) {
		List chList = queryList.getList("get_ChName_Id", ch_id);
		// Returns an empty string when there is no row or the first row has no ch_name.
		String ch_name = "";
		Hashtable chMap = new Hashtable();
		if(chList!=null && chList.size()>0){
			chMap = (Hashtable)chList.get(0);
			if(chMap.get("ch_name")!=null){
				ch_name = chMap.get("ch_name").toString();
			}
		}
		return ch_name;
	}
	/**
	 * 根据新闻栏目ID获取上级栏目ID
	 * @param ch_id
	 * @return
	 */
	public String getUp_ch_id(String ch_id) {
		List chList = queryList.getList("getUpch_id", ch_id);
		String up_ch_id = "";
		Hashtable chMap = new Hashtable();
		if(chList!=null && chList.size()>0){
			chMap = (Hashtable)chList.get(0);
			if(chMap.get("up_ch_id")!=null){
				up_ch_id = chMap.get("up_ch_id").toString();
			}
		}
		return up_ch_id;
	}
	/**
	 * 根据级别获取新闻栏目，返回下拉列表选项
	 * @param level
	 * @return
	 */
	public String getChannelByLevel(String level){
		List list = queryList.getList("getChannel_Level", level);
		// Concatenates one option tag per row in query order, with value and label passed through
		// HtmlRegexpUtil.escapeHtml. No rows give an empty string, and no blank default option is
		// added.
		String select = "";
		if(list!=null && list.size()>0){
			for(int i=0;i<list.size();i++){
				Hashtable map = (Hashtable)list.get(i);
				String id = "";
				String text = "";
				if(map.get("ch_id")!=null){
					id = map.get("ch_id").toString();
				}
				if(map.get("ch_name")!=null){
					text = map.get("ch_name").toString();
				}
				select+= "<option value=\""+HtmlRegexpUtil.escapeHtml(id)+"\">"+HtmlRegexpUtil.escapeHtml(text)+"</option>";
			}
		}
		return select;
	}
	/**
     * 根据上级栏目ID获取下级栏目
     * @param up_ch_id
     */
	public Map getClassByUpId(String up_ch_id) {
		Map classMap = new Hashtable();
		// These are declared outside the loop, so a row missing ch_id or ch_name reuses the
		// previous row's value; rows with the same ch_id overwrite each other and the last one is
		// kept.
		String ch_id = "";
		String ch_name = "";
		List list = queryList.getList("check_channel_Son", up_ch_id);
		if(list!=null && list.size()>0){
			for(int i=0;i<list.size();i++){
				Hashtable map = (Hashtable)list.get(i);
				if(map.get("ch_name") != null ){
					ch_name = map.get("ch_name").toString();
				}
				if(map.get("ch_id") != null ){
					ch_id = map.get("ch_id").toString();
				}
				classMap.put(ch_id, ch_name);
			}
		}
		return classMap;
	}
	/**
	 * 所有的新闻栏目
	 * @return
	 */
	public Map getAllNewsChClass() {
		// The empty bean is the query parameter, so every field the statement reads is null; the
		// rows become a ch_id-to-ch_name map the same way as in getClassByUpId.
		Ti_newschannel ti_channel = new Ti_newschannel();
		Map classMap = new Hashtable();
		String class_id = "";
		String class_name = "";
		List list = queryList.getList("getAllChannel", ti_channel);
		if(list!=null && list.size()>0){
			for(int i=0;i<list.size();i++){
				Hashtable map = (Hashtable)list.get(i);
				if(map.get("ch_name") != null ){
					class_name = map.get("ch_name").toString();
				}
				if(map.get("ch_id") != null ){
					class_id = map.get("ch_id").toString();
				}
				classMap.put(class_id, class_name);
			}
		}
		return classMap;
	}
}
