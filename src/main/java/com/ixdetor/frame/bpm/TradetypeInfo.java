/*
 * Looks up trade type rows by code and registers three trade types for the ids that BpmInfo.insert
 * left in the map. Each row reuses its id for its first two fields. Its name is trade_name
 * prefixed with the Chinese word for add, modify or delete. The rows are written only when
 * createTrade is "1".
 */
package com.ixdetor.frame.bpm;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.pojo.Tradetype;

import java.util.List;

public class TradetypeInfo implements TradeInterf {

    public SysMap delete(DbmInterf dbmMgr, SysMap map) {
        return null;
    }

    public int getCountByObj(Object obj) {
        return 0;
    }

    public List getListByPage(Object obj, int start, int limit) {
        return null;
    }

    public List getListByPk(String id) {
        // Builds a new QueryList on every call; BpmImpl.getTradetypeMap reads only the first row.
        return new QueryList().getList("getTradetype", id);
    }

    public SysMap insert(DbmInterf dbmMgr, SysMap map) {
        String result_code = "0";
        try {
            String trade_name = map.getString("trade_name");
            String insert_bpmid = map.getString("insert_bpmid");
            String update_bpmid = map.getString("update_bpmid");
            String delete_bpmid = map.getString("delete_bpmid");
            
            Tradetype tradetype = new Tradetype(insert_bpmid, insert_bpmid, "新增" + trade_name, "", "");
            Tradetype tradetype1 = new Tradetype(update_bpmid, update_bpmid, "修改" + trade_name, "", "");
            Tradetype tradetype2 = new Tradetype(delete_bpmid, delete_bpmid, "删除" + trade_name, "", "");
            
            String createTrade = map.getString("createTrade");
            if(createTrade.equals("1")){
                dbmMgr.update("insertTradetype", tradetype);
                dbmMgr.update("insertTradetype", tradetype1);
                dbmMgr.update("insertTradetype", tradetype2);
            }
        } catch (ApplicationException e) {
            e.printStackTrace();
            result_code = "1";
        }
        // Runs on both paths, so the map always carries result_code, set to "1" after a failed
        // write.
        map.setString("result_code", result_code);
        return map;
    }

    public SysMap update(DbmInterf dbmMgr, SysMap map) {
        return null;
    }

}
