/*
 * Contract for business modules: write operations take the DAO and a SysMap and return a SysMap,
 * and reads page, count or look up rows.
 */
package com.ixdetor.frame;

import com.ixdetor.frame.dao.DbmInterf;

import java.util.List;

public interface TradeInterf {
	public SysMap insert(DbmInterf dbmMgr,SysMap sysMap);	
	public SysMap delete(DbmInterf dbmMgr,SysMap sysMap);
	public SysMap update(DbmInterf dbmMgr,SysMap sysMap);	
	
	public List getListByPage(Object param,int startIndex,int endIndex);
	public int getCountByObj(Object obj);
	public List getListByPk(String pk);
}
