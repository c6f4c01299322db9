/*
 * Satisfies TradeInterf without doing any work: the three write methods and both list methods
 * return null, getCountByObj returns 0, and no argument or database is touched.
 */
package com.ixdetor.trade.ti_prepaid_history;

import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;

import java.util.List;

public class Ti_prepaid_historyInfo implements TradeInterf {

	@Override
	public SysMap delete(DbmInterf dbmMgr, SysMap sysMap) {
		return null;
	}

	@Override
	public int getCountByObj(Object obj) {
		return 0;
	}

	@Override
	public List getListByPage(Object obj, int start, int limit) {
		return null;
	}

	@Override
	public List getListByPk(String id) {
		return null;
	}

	@Override
	public SysMap insert(DbmInterf dbmMgr, SysMap sysMap) {
		return null;
	}

	@Override
	public SysMap update(DbmInterf dbmMgr, SysMap sysMap) {
		return null;
	}

}
