/*
 * Implements the TradeInterf operations for law firm records. Each method returns null, or 0 for
 * the count, without using its arguments or touching the database.
 */
package com.ixdetor.trade.ti_lawfirm;

import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;

import java.util.List;

/**
 * 律所信息
 *
 */
public class Ti_lawfirmInfo implements TradeInterf {

    @Override
    public SysMap insert(DbmInterf dbmMgr, SysMap map) {
        return null;
    }

    @Override
    public SysMap delete(DbmInterf dbmMgr, SysMap map) {
        return null;
    }

    @Override
    public SysMap update(DbmInterf dbmMgr, SysMap map) {
        return null;
    }

    @Override
    public List getListByPage(Object obj, int index, int pagesize) {
        return null;
    }

    @Override
    public int getCountByObj(Object obj) {
        return 0;
    }

    @Override
    public List getListByPk(String id) {
        return null;
    }
}
