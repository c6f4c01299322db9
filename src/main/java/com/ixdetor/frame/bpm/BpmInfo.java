/*
 * Reads process-node rows through named QueryList lookups and, when asked, registers three process
 * definitions (insert, update, delete) for a table's Info class. insert draws three distinct
 * four-digit ids with getFourRandnum. It writes the definitions only when createBpm is "1", and
 * puts the ids in the map under insert_bpmid, update_bpmid and delete_bpmid for
 * TradetypeInfo.insert to read.
 */
package com.ixdetor.frame.bpm;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.pojo.Bpmdefinition;

import java.util.List;
import java.util.Random;

/**
 * Shared by every lookup made through this instance.
 */
public class BpmInfo implements TradeInterf {
    QueryList queryList = new QueryList();
    public SysMap delete(DbmInterf dbmMgr, SysMap map) {
        return null;
    }

    public int getCountByObj(Object obj) {
        return 0;
    }

    public List getListByPage(Object obj, int start, int limit) {
        return null;
    }

    /**
     * BpmImpl uses this for the public "publ" chain; bpm_id chains go through getBpmListByBpmId.
     */
    public List getListByPk(String id) {
        return queryList.getList("getBpm", id);
    }
    
    public List getBpmListByBpmId(String bpm_id) {
        return queryList.getList("getBpmListByBpmId", bpm_id);
    }

    public SysMap insert(DbmInterf dbmMgr, SysMap map) {
        // Stays "0" even when createBpm is not "1" and nothing is written.
        String result_code = "0";
        try {
            String table_name = map.getString("table_name");
            // An empty table_name leaves className empty, which gives the name
            // com.ixdetor.trade..Info.
            String className = "";
            // Capitalizes the first letter, so "order" gives class
            // com.ixdetor.trade.order.OrderInfo.
            if(!table_name.equals("") && table_name.length() >= 1)
                className = table_name.substring(0,1).toUpperCase() + table_name.substring(1,table_name.length());
            //TODO 未判断类是否存在
            String package_name = "com.ixdetor.trade." + table_name + "." + className + "Info";
            // Each id is checked against stored rows, and drawn again if it matches one of the
            // others.
            String insert_bpmid = getFourRandnum();
            String update_bpmid = getFourRandnum();
            while(update_bpmid.equals(insert_bpmid)) update_bpmid = getFourRandnum();
            String delete_bpmid = getFourRandnum();
            while(delete_bpmid.equals(insert_bpmid) || delete_bpmid.equals(update_bpmid)) delete_bpmid = getFourRandnum();
            
            // Each definition pairs one id with the Info class name and a method name.
            Bpmdefinition bpmdefinition = new Bpmdefinition(insert_bpmid, package_name, "insert");
            Bpmdefinition bpmdefinition1 = new Bpmdefinition(update_bpmid, package_name, "update");
            Bpmdefinition bpmdefinition2 = new Bpmdefinition(delete_bpmid, package_name, "delete");
            
            // The ids are drawn and returned whether or not the definitions are written.
            String createBpm = map.getString("createBpm");
            if(createBpm.equals("1")){
                dbmMgr.update("insertBpmdefinition", bpmdefinition);
                dbmMgr.update("insertBpmdefinition", bpmdefinition1);
                dbmMgr.update("insertBpmdefinition", bpmdefinition2);
            }
            // If a write throws, the catch skips these lines, so the map gets result_code "1" but
            // no ids.
            map.setString("result_code", result_code);
            map.setString("insert_bpmid", insert_bpmid);
            map.setString("update_bpmid", update_bpmid);
            map.setString("delete_bpmid", delete_bpmid);
        } catch (ApplicationException e) {
            e.printStackTrace();
            result_code = "1";
            map.setString("result_code", result_code);
        }
        return map;
    }
    /**
     * Four random digits, 8000 to 9999 (ids below 8000 are kept for db/data.sql and the ids the code
     * names). Retries while the id is taken, so once all 2000 are used it recurses until the stack
     * overflows.
     */
    public String getFourRandnum(){
        String[] num = new String[]{"0","1","2","3","4","5","6","7","8","9"};
        java.util.Random r=new java.util.Random();
        StringBuffer result = new StringBuffer();
        for(int i = 0; i < 4; i++)
            result.append(i == 0 ? num[8 + r.nextInt(2)] : num[r.nextInt(10)]);
        // 已存在则重新生成
        if(isExistBpmid(result.toString())) return getFourRandnum();
        return result.toString();
    }

    public boolean isExistBpmid(String module_id) {
        // Any returned row counts as taken, whatever it holds.
        List list = queryList.getList("isExistBpmid", module_id);
        if(list != null && list.size()>0) return true;
        return false;
    }
    
    public SysMap update(DbmInterf dbmMgr, SysMap map) {
        return null;
    }

}
