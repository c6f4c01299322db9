/*
 * Manages website records and builds HTML option lists for selecting them. The add, update and
 * delete methods that take a SysMap turn request fields into a WebsiteDAO or a list of ids, call
 * throwing overloads that each run one named statement, and report the outcome as result_code "0"
 * or "1" in the same map. The read methods run named queries through QueryList for a count, a full
 * list, a single record or a page. Both getSelectWeb variants render escaped option tags from the
 * company select query, and one of them marks a matching web_id as selected.
 */
package com.ixdetor.trade.website;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.RandomID;
import com.ixdetor.trade.ti_admin.Ti_admin;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

@SuppressWarnings("unchecked")
public class WebsiteInfo {

	/**
	 * Set in the constructor and used only to generate new ids in addWebsiteInfo.
	 */
	RandomID randomID = null;

	QueryList queryList;

	ArrayList queryResult = new ArrayList();

	public WebsiteInfo() {
		randomID = new RandomID();
		queryList = new QueryList();
	}

	public ArrayList getQueryResult() {
		return queryResult;
	}

	public void setQueryResult(ArrayList queryResult) {
		this.queryResult = queryResult;
	}


	/**
	 * 添加网站
	 */
	public SysMap addWebsiteInfo(DbmInterf dbmMgr, SysMap map) {

		String result_code = "0";

		WebsiteDAO daoEntity = new WebsiteDAO();
		// The id is always generated here, so any web_id in the request map is ignored on add.
		String web_id = randomID.GenTradeId();
		
		daoEntity.setWeb_id(web_id);//网站id
		daoEntity.setWeb_name(map.getString("web_name"));	//网站名称
	    daoEntity.setKeywords(map.getString("keywords"));	//关键字
		daoEntity.setDescription(	map.getString("description"));//网站描述
	    daoEntity.setTem_path(map.getString("tem_path") ); //模板路径
	    daoEntity.setSave_dir(map.getString("save_dir"));//文件合成位置
		daoEntity.setDefault_page( map.getString("default_page") );//默认页面
		daoEntity.setState_code( map.getString("state_code") );//状态
		// The owner comes from session_user_id in the map, not from a user_id field.
		daoEntity.setUser_id( map.getString("session_user_id") );
		
		daoEntity.setFile_dir( map.getString("file_dir") );//文件存放路径
		

		try {

			addWebsiteInfo(dbmMgr,daoEntity);

		} catch (Exception e) {

			// Catching Exception means runtime errors also turn into result_code "1" instead of
			// reaching the caller.
			e.printStackTrace();
			result_code = "1";

		}

		map.setString("result_code", result_code);

		return map;
	}

	public void addWebsiteInfo(DbmInterf dbmMgr,WebsiteDAO daoEntity) throws ApplicationException {
		dbmMgr.update("insertWebsite", daoEntity);
	}


	/**
	 * 更新网站信息
	 */

	public SysMap updateWebsiteInfo(DbmInterf dbmMgr, SysMap map) {

		String result_code = "0";
		WebsiteDAO daoEntity = new WebsiteDAO();
		// Unlike add, the row to change is named by the web_id supplied in the map.
		daoEntity.setWeb_id(  map.getString("web_id") );
		daoEntity.setWeb_name(map.getString("web_name"));	//网站名称
	    daoEntity.setKeywords(map.getString("keywords"));	//关键字
		daoEntity.setDescription(map.getString("description"));//网站描述
	    daoEntity.setTem_path(map.getString("tem_path") ); //模板路径
	    daoEntity.setSave_dir(map.getString("save_dir"));//文件合成位置
		daoEntity.setDefault_page( map.getString("default_page") );//默认页面
		daoEntity.setState_code( map.getString("state_code") );//状态
		daoEntity.setUser_id( map.getString("session_user_id") );
		
		daoEntity.setFile_dir( map.getString("file_dir") );
				
		try {
			updateWebsiteInfo(dbmMgr,daoEntity);
		} catch (Exception e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	public void updateWebsiteInfo(DbmInterf dbmMgr,WebsiteDAO daoEntity) throws ApplicationException {
		dbmMgr.update("updateWebsite", daoEntity);
	}

	/**
	 * 根据主键删除指定网站信息，多个主键以"|"分隔
	 */
	public SysMap delWebsiteInfoByPk(DbmInterf dbmMgr, SysMap map) {
		String result_code = "0";
		// pkid is only echoed back as attach_root_id; the deletes themselves use web_id.
		String pkid_string = map.getString("pkid");
		
		
		try {
			String web_idAll = map.getString("web_id");
			// For example "a1|b2" deletes "a1" then "b2"; empty tokens as in "a1||b2" are skipped,
			// and a null web_id throws in the constructor and yields "1".
			StringTokenizer web_ids = new StringTokenizer(web_idAll, "|");
			while (web_ids.hasMoreTokens()) {
				String  web_id   = web_ids.nextToken();
			    // If one delete fails, the ones before it in the loop have already been issued and
			    // the rest are skipped.
			    delWebsiteInfoByPk(dbmMgr, web_id);
				
			}
		} catch (Exception e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);

		// These two keys are set whether or not the deletes succeeded.
		map.setString("attach_root_id", pkid_string);
		map.setString("attach_sign", "delete");

		return map;
	}

	public void delWebsiteInfoByPk(DbmInterf dbmMgr, String pkid)
			throws ApplicationException {
		dbmMgr.update("deleteWebsite", pkid);
	}
	
	public int getWebsiteInfoTotal(Object obj){
		 // obj must be a Hashtable or the cast throws ClassCastException.
		 Map params = (Hashtable)obj;
  		 List list = queryList.getList("getCountByObjWebsite",params);
  		 int count = 0;
  		 if(list != null && list.size() > 0){
  			Hashtable newsMap = (Hashtable) list.get(0);
  			// No rows, a null count or an empty count all give 0; a non-numeric count would throw
  			// NumberFormatException.
  			if(newsMap.get("count")!=null && !newsMap.get("count").toString().equals("")){
  				count = Integer.parseInt(newsMap.get("count").toString());
  			}
  		 }
  		return count;
	}
	
    public List getWebsiteInfoAll() {		
    	// No start or limit is put, so the paging statement runs without paging parameters.
    	Map params = new Hashtable();		 
		return queryList.getList("getListByWebsitePage",params);
	}	
	
	/**
	 * 根据主键查询指定网站信息
	 */
	public Hashtable getWebsiteInfoByPk(String pk) throws ApplicationException {
		// Stays null when no row matches, so callers must check for null.
		Hashtable resultMap = null;

		List namelist = queryList.getList("getWebsiteByPk", pk);
		if (namelist != null && namelist.size() > 0) {
			resultMap = (Hashtable) namelist.get(0);
		}

		return resultMap;
	}

	/**
	 * 分页查询，start为页码
	 */
	public List getAllByPage(Object obj, int start, int limit) {
		// The caller's Hashtable is changed in place by the puts below.
		Map params = (Hashtable)obj;
		if(start == 0){
			start = 0;
		}else{
			// start is a 1-based page number: page 3 with limit 10 gives offset 20, while pages 0
			// and 1 both give offset 0.
			start = (start -1) * limit;
		}
		params.put("start", start);
		params.put("limit", limit);
		return queryList.getList("getListByWebsitePage",params);
	}
	
	public String getSelectWeb() {
		// A new Ti_admin with no fields set is the query parameter, so nothing here narrows the
		// result.
		Ti_admin ti_admin = new Ti_admin();
		
		String selectItems = "";
		List list = queryList.getList("getcompanyToSelect", ti_admin );
		if (list != null && list.size() > 0) {

			for (int i = 0; i < list.size(); i++) {
				Hashtable map = (Hashtable) list.get(i);
				
				// Holds the cust_id used as the option value; a missing cust_id or cust_name
				// becomes "".
				String goodsId = "";
				String s_cust_name = "";
				if (map.get("cust_id") != null) {
					goodsId = map.get("cust_id").toString();
				}
				if (map.get("cust_name") != null) {
					s_cust_name = map.get("cust_name").toString();
				}

				// Escaping keeps a quote or angle bracket in an id or name from breaking the
				// option markup.
				selectItems += "<option value='" + escapeHtml(goodsId) + "'>"
						+ escapeHtml(s_cust_name) + "</option>";
			}
		}
		
		return selectItems;
	}

	public String getSelectWeb(String web_id_para) {
		Ti_admin ti_admin = new Ti_admin();
		
		String selectItems = "";
		List list = queryList.getList("getcompanyToSelect", ti_admin);
		if (list != null && list.size() > 0) {

			for (int i = 0; i < list.size(); i++) {
				
				Hashtable map = (Hashtable) list.get(i);				
				String goodsId = "";
				String s_cust_name = "";
				String web_id="";
				
				if (map.get("cust_id") != null) {
					goodsId = map.get("cust_id").toString();
				}
				if (map.get("cust_name") != null) {
					s_cust_name = map.get("cust_name").toString();
				}
				if(map.get("web_id")!=null) {
					web_id = map.get("web_id").toString();
				}
				
				// A row without web_id compares as "", so an empty web_id_para marks those rows
				// selected, while a null one marks none.
				if(web_id.equals(web_id_para) ) selectItems += "<option value='" + escapeHtml(goodsId) + "' selected>" + escapeHtml(s_cust_name) + "</option>";
				
				else selectItems +="<option value='" + escapeHtml(goodsId) + "'>"+ escapeHtml(s_cust_name) + "</option>";
			}
		}

		return selectItems;
	}

	private static String escapeHtml(String s) {
		// s must not be null; every caller passes "" for a missing value. For example "A&B"
		// becomes "A&amp;B".
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
	
	//返回按用户查询到的最后一条记录的cust_class
	public String getWebnameById(String web_id_para) {	
		
  		// Runs getCustClassByUserID with an empty map and does not use web_id_para.
  		Map ti_admin = new Hashtable();
		List userIDLIst = queryList.getList("getCustClassByUserID",ti_admin);
		String cust_class = "";
		String user_id = "";
		
		if(userIDLIst!=null && userIDLIst.size()>0){
			// When a row lacks user_id or cust_class, the value from an earlier row carries over;
			// an empty list returns "".
			for(int i=0;i<userIDLIst.size();i++){
				Hashtable map = (Hashtable)userIDLIst.get(i);
				if(map.get("user_id")!=null) {
					user_id = map.get("user_id").toString();
				}
				if(user_id != null) ti_admin.put("user_id", user_id);
				if(map.get("cust_class")!=null) cust_class = map.get("cust_class").toString();
		   }
	   }	    
		
		return cust_class;
  		
	}
	
	//返回按用户查询到的最后一条记录的cust_class
	
	public String getSavedirById(String web_id_para) {	
		
  		// Same steps and result as getWebnameById: the last non-null cust_class, or "".
  		Map ti_admin = new Hashtable();
		List userIDLIst = queryList.getList("getCustClassByUserID",ti_admin);
		String cust_class = "";
		String user_id = "";
		
		if(userIDLIst!=null && userIDLIst.size()>0){
			for(int i=0;i<userIDLIst.size();i++){
				Hashtable map = (Hashtable)userIDLIst.get(i);
				if(map.get("user_id")!=null) {
					user_id = map.get("user_id").toString();
				}
				if(user_id != null) ti_admin.put("user_id", user_id);
				if(map.get("cust_class")!=null) cust_class = map.get("cust_class").toString();
		   }
	   }	    
		
		return cust_class;
		
	}
	
	
}
