/*
 * Page-facing backup service that sends backup and restore requests for tables or the whole
 * database to DataMgr, one new DataMgr per target. It also lists table metadata through named
 * QueryList queries. Each action method reads its target from the SysMap and writes result_code
 * ("0" for success, "1" for any failure) back onto the same map before returning it.
 */
package com.ixdetor.trade.backupDB;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.util.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class Backup {
	
	/**
	 * Runs the named queries used by the listing methods and is created once per Backup instance.
	 */
	QueryList queryList;	
	
	ArrayList queryResult = new ArrayList();
		
	public Backup(){
		queryList = new QueryList();		
	}
	
	public ArrayList getQueryResult() {
		return queryResult;
	}
	
	public void setQueryResult(ArrayList queryResult) {
		this.queryResult = queryResult;
	}
		
	/**
	 * 备份表
	 * @param dbmMgr
	 * @param map
	 * @return
	 * @throws IOException
	 */
	public SysMap backupTable(DbmInterf dbmMgr,SysMap map) throws IOException{
		Config cfg = new Config("jdbc.properties");
		System.out.println("-------------backupTable---------->");		
		String result_code = "0";
		String tableName = map.getString("table_name");
		String dbName = cfg.getString("dbname");
		// An empty table_name falls back to the dbname entry of jdbc.properties, so the whole name
		// is handed to DataMgr.backup. That method dumps the full database only when the name
		// equals its own configured database name.
		if(tableName.equals("")){
			tableName = dbName;
		}
		// Targets are separated by "|": "a|b" runs two backups. A failed one sets result_code to
		// "1" but the loop keeps going, and empty tokens such as in "a||b" are skipped by
		// StringTokenizer.
		StringTokenizer st = new StringTokenizer(tableName,"|");		
		try{			
			while(st.hasMoreElements()){
				String t_n = st.nextToken();
				DataMgr dataMgr = new DataMgr();
				if(!dataMgr.backup(t_n)) result_code = "1";
			}
			
		}catch(Exception e){
			e.printStackTrace();
			result_code = "1";
		}		
		map.setString("result_code", result_code);		
		return map;		
	}
	
	/**
	 * 恢复表 
	 * @param dbmMgr
	 * @param map
	 * @return
	 * @throws IOException
	 */
	public SysMap restoreTable(DbmInterf dbmMgr,SysMap map) throws IOException{
		System.out.println("-------------restoreTable---------->");
		String result_code = "0";
		String tableName = map.getString("table_name");
		// Same "|" splitting as backupTable; each token is restored from tables/<name>.sql unless
		// it has the form of a full-database backup file name.
		StringTokenizer st = new StringTokenizer(tableName,"|");		
		try{			
			while(st.hasMoreElements()){
				String t_n = st.nextToken();
				DataMgr dataMgr = new DataMgr();
				if(!dataMgr.restore(t_n)) result_code = "1";
			}
			
		}catch(Exception e){
			e.printStackTrace();
			result_code = "1";
		}		
		map.setString("result_code", result_code);		
		return map;		
	}
	
	/**
	 * 数据库恢复
	 * @param dbmMgr
	 * @param map
	 * @return
	 * @throws IOException
	 */
	public SysMap restoreDatabase(DbmInterf dbmMgr,SysMap map) throws IOException{
		String result_code = "0";
		// BACKUP_DBNAME is a backup file name such as <db>_<timestamp>.sql, which
		// DataMgr.getRestoreShellString maps to the database/ folder.
		String backup_dbname = map.getString("BACKUP_DBNAME");
		try{			
			DataMgr dataMgr = new DataMgr();
			if(!dataMgr.restore(backup_dbname)) result_code = "1";			
		}catch(Exception e){
			e.printStackTrace();
			result_code = "1";
		}		
		map.setString("result_code", result_code);		
		return map;		
	}
	
	/**
	 * 查询所有表的个数
	 * @param dbName
	 * @return
	 */

	public int selAllTableCounts(String dbName) {
		List list = queryList.getList("selAllTableCountsBackup", dbName);
		int count = 0;
		// Yields 0 when the query returns no rows or an empty or null count in its first row.
		if (list != null && list.size() > 0) {
			Hashtable newsMap = (Hashtable) list.get(0);
			if (newsMap.get("count") != null
					&& !newsMap.get("count").toString().equals(""))
				count = Integer.parseInt(newsMap.get("count")
						.toString());
		}
		return count;
	}

	
	
	/**
	 * 根据数据库名获得所有表的元组个数！
	 * @param dbName
	 * @param start
	 * @param limit
	 * @return
	 */
	public List selAllTableInfo(String dbName, int start, int limit) {
		Map params = new Hashtable();
		// start is a 1-based page number turned into a row offset: page 3 with limit 10 gives
		// offset 20, while 0 and 1 both give offset 0.
		if (start == 0) {
			start = 0;
		} else
			start = (start - 1) * limit;
		params.put("start", start);
		params.put("limit", limit);
		params.put("dbName", dbName);

		List<Hashtable> resultList = new ArrayList();
		resultList = queryList.getList("getAllTablesBackup", params);
		
		// Runs one count query per returned table, reusing params with table_name overwritten each
		// time. table_size is written as a string and stays "0" when the name or count is missing.
		for(int i=0; i<resultList.size(); i++){
			Hashtable map = (Hashtable)resultList.get(i);
			String table_name = "";
			String count = "0";
			if(map.get("table_name") != null) {
				table_name = map.get("table_name").toString();
				params.put("table_name", table_name);
				List list = queryList.getList("getTableElementsCount", params);
				if (list != null && list.size() > 0) {
					Hashtable newsMap = (Hashtable) list.get(0);
					if (newsMap.get("count") != null
							&& !newsMap.get("count").toString().equals(""))
						count = newsMap.get("count")
								.toString();
				}
			}
			map.put("table_size", count);
		}
		return resultList;
	}
	
	/**
	 * 根据表名获得表的结构！
	 * @param table_name
	 * @return
	 */
	public List selTableStructure(String table_name) {
		Map params = new Hashtable();
		params.put("table_name", table_name);
		List resultList = queryList.getList("getTableStructure", params);
		return resultList;
	}

	
}
