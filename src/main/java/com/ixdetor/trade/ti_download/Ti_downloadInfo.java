/*
 * Maps request fields into a download record, writes it through named database statements, and
 * runs named read queries for paging, counting and single-record lookups. Each write method that
 * takes a SysMap builds its input and calls a helper that hands a statement name to dbmMgr.update.
 * It then puts result_code into the map it returns: "0" on success, or "1" when an
 * ApplicationException was caught and printed. Reads go through the shared queryList field.
 */
package com.ixdetor.trade.ti_download;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Hashtable;
import java.util.List;

public class Ti_downloadInfo implements TradeInterf {

	QueryList queryList =new QueryList(); 
	
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {

		// A new record starts with up_num and down_num at 0 whatever the map holds, and in_date is
		// not set here. By contrast, update copies up_num, down_num and in_date from the map.
		Ti_download ti_download = new Ti_download();
		
		ti_download.setDown_id( map.getString("down_id"));
		ti_download.setCust_id( map.getString("cust_id"));
		ti_download.setState_code( map.getString("state_code"));
		ti_download.setTitle( map.getString("title"));
		ti_download.setSize( map.getString("size"));
		ti_download.setType( map.getString("type"));
		ti_download.setUpdate_date( map.getString("update_date"));
		ti_download.setContact( map.getString("contact"));
		ti_download.setDownload_num( map.getInt("download_num"));
		ti_download.setDeveloper( map.getString("developer"));
		ti_download.setDev_link( map.getString("dev_link"));
		ti_download.setLanguage( map.getString("language"));
		ti_download.setCat_attr( map.getString("cat_attr"));
		ti_download.setPlatform( map.getString("platform"));
		ti_download.setContent( map.getString("content"));
		ti_download.setUp_num( 0);
		ti_download.setDown_num( 0);
		ti_download.setLink_sw( map.getString("link_sw"));
		ti_download.setUser_id( map.getString("user_id"));

		String result_code="0";
		try{
			this.insert(dbmMgr, ti_download);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code="1";
		}
		map.setString("result_code",result_code);
		
		return map;
	}

	public void insert(DbmInterf dbmMgr, Ti_download ti_download) throws ApplicationException {
		dbmMgr.update("insertTi_download", ti_download);
	}

	/**
	 * Splits pkid on '|' and skips empty ids, as updateDownLoadState does. The first failed delete
	 * stops the loop and sets result_code to "1".
	 */
	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		String pkid_string = (String)map.getString("pkid");
		String result_code="0";
		try{
			if(! pkid_string.equals("")){
				String[] pkStr = pkid_string.split("\\|");
				for(int i=0;i<pkStr.length;i++){
					if(! pkStr[i].equals("")){
						this.delete(dbmMgr, pkStr[i]);
					}
				}
			}
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code",result_code);
		return map;
	}

	public void delete(DbmInterf dbmMgr, String pkid) throws ApplicationException {
		dbmMgr.update("deleteTi_download", pkid);
	}

	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		
		Ti_download ti_download = new Ti_download();
		
		ti_download.setDown_id( map.getString("down_id"));
		ti_download.setCust_id( map.getString("cust_id"));
		ti_download.setState_code( map.getString("state_code"));
		ti_download.setTitle( map.getString("title"));
		ti_download.setSize( map.getString("size"));
		ti_download.setType( map.getString("type"));
		ti_download.setUpdate_date( map.getString("update_date"));
		ti_download.setContact( map.getString("contact"));
		ti_download.setDownload_num( map.getInt("download_num"));
		ti_download.setDeveloper( map.getString("developer"));
		ti_download.setDev_link( map.getString("dev_link"));
		ti_download.setLanguage( map.getString("language"));
		ti_download.setCat_attr( map.getString("cat_attr"));
		ti_download.setPlatform( map.getString("platform"));
		ti_download.setContent( map.getString("content"));
		ti_download.setUp_num( map.getInt("up_num"));
		ti_download.setDown_num( map.getInt("down_num"));
		ti_download.setLink_sw( map.getString("link_sw"));
		ti_download.setIn_date( map.getString("in_date"));
		ti_download.setUser_id( map.getString("user_id"));

		String result_code="0";
		
		try{
			this.update(dbmMgr, ti_download);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code="1";
		}
		map.setString("result_code",result_code);
		
		return map;
	}

	public void update(DbmInterf dbmMgr, Ti_download ti_download) throws ApplicationException {
		dbmMgr.update("updateTi_download", ti_download);
	}

	/**
	 * Converts a page number to a row offset: page 2 with limit 15 gives offset 15, and page 0 or
	 * 1 gives 0. start and limit are added to the caller's Hashtable before it is used as the
	 * query parameter.
	 */
	public List getListByPage(Object obj, int start, int limit) {
		Hashtable ti_download = (Hashtable) obj;
		if(start == 0){
			start = 0;
		}else{
			start = (start -1)*limit;
		}
		ti_download.put("start",start);
		ti_download.put("limit",limit);
		return queryList.getList("getListByTi_downloadPage",ti_download);
	}

	/**
	 * Returns the count column of the first row, or 0 when there is no row or that column is null
	 * or empty.
	 */
	public int getCountByObj(Object obj) {
		Hashtable ti_download = (Hashtable) obj;
		List list = queryList.getList("getCountByObjTi_download",obj);
		int count = 0;
		if(list!=null && list.size()>0){
			Hashtable newsMap = (Hashtable) list.get(0);
			if( newsMap.get("count") != null && ! newsMap.get("count").toString().equals("")){
					count = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return count;
	}

	public List getListByPk(String pk) {
		return queryList.getList("getTi_downloadByPk",pk);
	}
	/**
	 * Reuses the by-key query and returns the title of the first row. It returns an empty string
	 * when no row matches or the title is null.
	 */
	public String getSoftName(String pk) {
		List dList = queryList.getList("getTi_downloadByPk",pk);
		
		String title="";
		if(dList!=null && dList.size()>0){
			Hashtable sMap=(Hashtable)dList.get(0);
			if(sMap.get("title") !=null){
				 title=sMap.get("title").toString();	
			}
		}
		return title;
	}
	  
	/**
	 * Applies one state_code to every non-empty id in the '|'-separated pkid, making one
	 * updateTi_downloadState call per id with a fresh down_id/state_code table. Hashtable rejects
	 * null values, so state_code must be present; otherwise put throws NullPointerException, which
	 * is not caught here. The first ApplicationException stops the loop with result_code "1".
	 */
	public SysMap updateDownLoadState(DbmInterf dbmMgr, SysMap map) {
		 
		String pkid_string = (String)map.getString("pkid");
		String state_code = (String)map.getString("state_code");
		
		String result_code="0";
		try{
			if(! pkid_string.equals("")){
				String[] pkStr = pkid_string.split("\\|");
				for(int i=0;i<pkStr.length;i++){
					Hashtable psMap = new Hashtable();	
					psMap.put("down_id", pkStr[i]);
					psMap.put("state_code", state_code);
					
					if(! pkStr[i].equals("")){
						this.updateState(dbmMgr, psMap);
					}
				}
			}
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code",result_code);
		return map;
	 
	}
	
	public void updateState(DbmInterf dbmMgr, Hashtable psMap) throws ApplicationException {
		dbmMgr.update("updateTi_downloadState", psMap);
	}
	
	/**
	 * Passes the caller's table straight through as the query parameter; unlike getListByPage, it
	 * adds no start or limit.
	 */
	public List getMoreList(Hashtable map) {
		return queryList.getList("getMoreTi_downloadPage", map);
	}

}
