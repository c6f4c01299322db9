/*
 * Runs a request map through chains of node methods read from stored process definitions, each
 * node found by class and method name and called by reflection. bpmMgr calls bpmExe three times:
 * the "befo" chain, then the chain for the request's bpm_id, then the "afte" chain. Each chain
 * runs inside one dbmMgr start/end span and commits only if its last node reported success. The
 * fields result_code and after_code carry outcomes between nodes and between passes on the same
 * instance, so the order of calls matters.
 */
package com.ixdetor.frame.bpm;

import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.dao.IbatisDbmImpl;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.List;

public class BpmImpl implements BpmInter  {
    /**
     * Outcome of the latest node run; bpmExe commits only when it is "0". It stays "1" until some
     * node runs, so an empty chain on a new instance never commits.
     */
    private String result_code = "1"; // 默认失败
    /**
     * Set to "1" by any failing node and never set back by this class, so it holds for the life of
     * the instance.
     */
    private String after_code = "0"; // 默认正确，任一节点失败后置为1
    
    /**
     * Only the middle pass uses type "0", so only it runs the public chain and writes result_code
     * and result_info itself.
     */
    public SysMap bpmMgr(SysMap sysMapPara) {
        SysMap sysMap = new SysMap();
        sysMap = sysMapPara;
        //before
        sysMap = bpmExe(sysMap, "befo", "1");
        //private
        sysMap = bpmExe(sysMap, sysMap.getString("bpm_id"), "0");
        //after
        sysMap = bpmExe(sysMap, "afte", "1");
        // A failure in any pass overrides the final result_code, even when later nodes succeeded.
        if(after_code.equals("1")) sysMap.setString("result_code", "1");
        return sysMap;
    }
    public SysMap bpmExe(SysMap sysMapPara, String bpm_id, String type) {
        DbmInterf dbmMgr = new IbatisDbmImpl();
        SysMap sysMap = new SysMap();
        sysMap = sysMapPara;
        
        //通过bpm_id获取 节点 bpmList
        BpmInfo bpmInfo = new BpmInfo();
        List bpmList = bpmInfo.getBpmListByBpmId(bpm_id);
        System.out.println("bpmList*****************" + bpmList + "*****type***" + type + "**bpm_id****" + bpm_id);
        dbmMgr.start();
        try {
            sysMap = invokeMethodList(bpmList, sysMap, dbmMgr);
            // When the list is empty no node runs, and the field keeps the value left by an
            // earlier chain.
            if(result_code.equals("0")) dbmMgr.commit();
        } finally {
            dbmMgr.end();
        }
        // The public "publ" chain runs even when the private chain failed or was empty; its own
        // nodes then decide result_code.
        if(type.equals("0")){
            //公共操作
            System.out.println("====================Start Public bpm====================");
            List pubList = bpmInfo.getListByPk("publ");
            dbmMgr.start();
            try {
                System.out.println("pubList___test*********************" + pubList);
                sysMap = invokeMethodList(pubList, sysMap, dbmMgr);
                if(result_code.equals("0")) dbmMgr.commit();
            } finally {
                dbmMgr.end();
            }
            System.out.println("====================End Public bpm====================");
            // At most one message is set: the request has no bpm_id; it has one but the bpm_id
            // argument is empty; or both are present yet no node rows were found.
            String map_bpm_id = sysMap.getString("bpm_id");
            if(map_bpm_id.equals(""))
                sysMap.setString("result_info", "bpm_id in request is null");
            
            if(!map_bpm_id.equals("") && bpm_id.equals(""))
                sysMap.setString("result_info", "ts_radetype trade_type_code is null");
            
            if(!map_bpm_id.equals("") && !bpm_id.equals("") && (bpmList == null || bpmList.size() == 0))
                sysMap.setString("result_info", "ts_bpmdefinition bpm_id is null");
            
            // Writes the shared field, so when no node ran in either chain the value comes from
            // earlier calls on this instance.
            sysMap.setString("result_code", result_code);
            
        }       
        return sysMap;
    }
    /**
     * Runs the nodes in list order, each a Hashtable row holding node_class and node_method. It
     * passes the same dbmMgr to every node, and each node gets the map that the previous one
     * returned. It stops after the first node whose map carries result_code "1".
     */
    private SysMap invokeMethodList(List bpmList, SysMap sysMap, DbmInterf dbmMgr) {
        try {
            if(bpmList != null && bpmList.size() > 0){  
                Hashtable bpmMap = new Hashtable();
                for(int i = 0; i < bpmList.size(); i++){
                    String node_class = "";
                    String node_method = ""; 
                    bpmMap = (Hashtable)bpmList.get(i);       
                    if(bpmMap.get("node_class") != null ) node_class = bpmMap.get("node_class").toString();
                    if(bpmMap.get("node_method") != null ) node_method = bpmMap.get("node_method").toString(); 
                    
                    System.out.println("/////////////////////Start invoke method [" + node_class + "." + node_method + "]/////////////////////");
                    // A missing node_class gives an empty name, which Class.forName rejects.
                    // Lookup errors escape as RuntimeException; the caller still runs dbmMgr.end().
                    Class bpmClass = Class.forName(node_class.trim());
                    Object objBpm = null;
                    try {
                        objBpm = bpmClass.newInstance();
                        // getDeclaredMethod finds only methods declared on that class itself, not
                        // inherited ones; a missing one escapes as RuntimeException through the
                        // outer catch.
                        Method bpmMethod = objBpm.getClass().getDeclaredMethod(node_method.trim(),
                                new Class[] { DbmInterf.class, SysMap.class });
                            // The node must return a SysMap, and what it returns replaces the map
                            // for the nodes after it.
                            sysMap = (SysMap) bpmMethod.invoke(objBpm, new Object[] { dbmMgr, sysMap });
                        }
                        catch (InstantiationException e) {
                            e.printStackTrace();
                            sysMap.setString("result_code", "1");
                        }
                        catch (IllegalAccessException e) {
                            e.printStackTrace();
                            sysMap.setString("result_code", "1");
                        }
                        catch (IllegalArgumentException e) {
                            e.printStackTrace();
                            sysMap.setString("result_code", "1");
                        }
                        catch (InvocationTargetException e) { 
                            e.printStackTrace();
                            sysMap.setString("result_code", "1");
                        }
                        // Any value but "1" lets the loop go on, but bpmExe commits only on "0".
                        result_code = sysMap.getString("result_code");  //标识是否结束下面的循环
                        if(result_code.equals("1")) after_code = result_code; //设定需要回退
                        System.out.println("All trade field : " + sysMap.list());
                        System.out.println("/////////////////////End invoke method [" + node_class + "." + node_method + "]/////////////////////");
                        
                        if(result_code.equals("1")) return sysMap;  //直接中断
                    }
            }
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("invoke class can't find :" + e);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("invoke method can't find :" + e); 
        }

        return sysMap;
    }
    /**
     * Returns the first row of the trade type lookup for the code, or null when there is none; the
     * empty Hashtable made first is never returned.
     */
    public Hashtable getTradetypeMap(String trade_type_code){
        TradetypeInfo tradetypeInfo = new TradetypeInfo();
        List list = tradetypeInfo.getListByPk(trade_type_code);
        Hashtable tMap = new Hashtable();
        if(list !=null && list.size()>0){
            tMap = (Hashtable)list.get(0);
        }else{
            tMap = null;
        }
        return tMap;
    }
}
