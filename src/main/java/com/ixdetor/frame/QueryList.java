/*
 * Runs named statements through the shared DbmInterf instance and returns each result row as a map
 * of string values. getList copies every HashMap row into a Hashtable, turning each non-null value
 * into its toString() and each null into an empty string. getObject takes the first row of that
 * list, and all public methods synchronize on the instance.
 */
package com.ixdetor.frame;

import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.dao.IbatisDbmImpl;
import com.ixdetor.frame.util.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class QueryList {
	private Config config = new Config();
	private DbmInterf dbmMgr;
	
	public QueryList(){
		config.init();
		dbmMgr = IbatisDbmImpl.getInstance();
	}
	
	//返回一个列表	
	public synchronized List getList(String sqlId){
		return getList( sqlId,null) ;
	}
	
	public synchronized void executeSql(String sqlId,Object param){
		dbmMgr.updateSql(sqlId, param);
	}
	
	//根据条件返回列表
	public synchronized List getList(String sqlId,Object param){
		List listrst = dbmMgr.getList(sqlId,param) ;
		List rstlist = new ArrayList();
		// A null list from the DAO is passed on as null, while an empty result gives an empty
		// list, so callers must handle both.
		if(listrst ==  null ) return null;
		if(listrst!=null && listrst.size()>0){
			for(int i=0;i<listrst.size();i++){
				HashMap map = (HashMap)listrst.get(i);
				Map rstmap = new Hashtable();
				Set mapSet=map.keySet();
				Iterator itor=mapSet.iterator();			
				while(itor.hasNext()){
					String skey = (String) itor.next();
					if(map.get(skey)!=null){
						rstmap.put(skey,map.get(skey).toString());	
					}else{
						// Hashtable rejects null values, so null columns are stored as "" instead.
						rstmap.put(skey,"");
					}
				}
				rstlist.add(rstmap);
			}	
		}		
		return rstlist;		
	}	
	
	//返回单条记录
	public synchronized Map getObject(String sqlId,Object param){
		List list = getList(sqlId, param);
		Map map = new Hashtable();
		if (list!=null && list.size()>0) {
			// With no rows, or a null list, the empty Hashtable made above is returned rather than
			// null.
			map = (Hashtable)list.get(0);
		}
		return map;
		
	}
	
}
