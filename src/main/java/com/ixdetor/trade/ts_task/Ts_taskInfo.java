/*
 * Maps request maps of string fields onto Ts_task objects and passes them to named statements
 * through the DbmInterf handle for insert, delete and update, while reads go through the shared
 * QueryList field using named queries. Each SysMap-taking method wraps a typed overload, catches
 * ApplicationException, and writes "0" or "1" into the map's result_code key before returning that
 * same map. Paging and counting take a Hashtable of query parameters, and paging adds its own keys
 * to it.
 */
package com.ixdetor.trade.ts_task;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;

import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * The Object Of BLL of the table.
 *
 */
public class Ts_taskInfo implements TradeInterf {
    /**
     * Shared by every read method; it holds no per-call state in the shown code.
     */
    QueryList queryList = new QueryList();

	public Ts_taskInfo() {
	}

    /**
     * 插入对象
     */
    public SysMap insert(DbmInterf dbmMgr, SysMap map) {
    	// "0" means success; it becomes "1" only when the insert throws ApplicationException.
    	String result_code ="0";
    	try{
    	   Ts_task ts_task = new Ts_task();
           ts_task.setTask_id(map.getString("task_id"));
           ts_task.setTask_name(map.getString("task_name"));
           ts_task.setTask_desc(map.getString("task_desc"));
           ts_task.setTask_method(map.getString("task_method"));
           ts_task.setTask_param(map.getString("task_param"));
           ts_task.setIs_exec(map.getString("is_exec"));
           // An absent or empty start_exec_time falls back to the current time from
           // Date.toLocaleString, so that text's format follows the JVM default locale.
           if(map.getString("start_exec_time")!=null&&!"".equals(map.getString("start_exec_time"))){
        	   ts_task.setStart_exec_time(map.getString("start_exec_time"));
           }else{
        	   ts_task.setStart_exec_time(new Date().toLocaleString()); 
           }
           ts_task.setOper_userid(map.getString("oper_userid"));
           ts_task.setRemark(map.getString("remark"));		   
		   insert(dbmMgr, ts_task);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code ="1";
		}
		map.setString("result_code",result_code);
		return map;
    }

    public void insert(DbmInterf dbmMgr, Ts_task ts_task)throws ApplicationException {
		dbmMgr.update("insertTs_task", ts_task);
	}

    /**
	* 根据主键删除一个或多个对象
	*/
    public SysMap delete(DbmInterf dbmMgr, SysMap map) {
    	// pkid carries one or more keys joined by '|', e.g. "a|b||c" deletes a, b and c, with the
    	// empty segment skipped.
    	String pkid_string   = map.getString("pkid");
    	String result_code ="0";
    	try{	   
	        if(!pkid_string.equals("")){
				String[] pkStr = pkid_string.split("\\|");
				for (int i=0;i<pkStr.length;i++) {
					if(!pkStr[i].equals("")){		
						// Each key is deleted in its own call; an exception ends the loop, so keys
						// after the failing one are not attempted and result_code becomes "1".
						delete(dbmMgr, pkStr[i]);
					}
				}
			}
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code ="1";
		}
		map.setString("result_code",result_code);
		return map;
    }

    public void delete(DbmInterf dbmMgr, String  pkid) throws ApplicationException {
		dbmMgr.update("deleteTs_task", pkid);
	}

	/**
	* 更新对象
	*/
	public SysMap update(DbmInterf dbmMgr, SysMap map) {  	          
	   Ts_task ts_task = new Ts_task();
       ts_task.setTask_id(map.getString("task_id"));
       ts_task.setTask_name(map.getString("task_name"));
       ts_task.setTask_desc(map.getString("task_desc"));
       ts_task.setTask_method(map.getString("task_method"));
       ts_task.setTask_param(map.getString("task_param"));
       ts_task.setIs_exec(map.getString("is_exec"));
       // Unlike insert, no default time is supplied here; the map value is passed on as is, even
       // when empty.
       ts_task.setStart_exec_time(map.getString("start_exec_time"));
       ts_task.setOper_userid(map.getString("oper_userid"));
       ts_task.setRemark(map.getString("remark"));
       String result_code = "0"; 
       try {
         update( dbmMgr, ts_task);
       }catch (ApplicationException e) {
			e.printStackTrace();
			result_code ="1";
	   }
	   map.setString("result_code",result_code);
       return map;	 
    }

    public void update(DbmInterf dbmMgr, Ts_task ts_task) throws ApplicationException {
		dbmMgr.update("updateTs_task", ts_task);
	}
		
    /**
     *按页查询对象
     */
    public List getListByPage(Object obj,int startPoint,int pagenum){
    	// The argument must be a Hashtable; the start and limit keys are written into the caller's
    	// own map.
    	Map params = (Hashtable) obj;
    	// Page numbers are 1-based: page 3 with pagenum 10 gives start 20, while page 0 and page 1
    	// both give start 0.
    	if (startPoint == 0) {
			startPoint = 0;
		} else {
			startPoint = (startPoint - 1) * pagenum;
		}
    	params.put("start", startPoint);
		params.put("limit", pagenum);
		return queryList.getList("getListByTs_taskPage", params);  
    }
    
    /**
     *按条件查询对象数量
     */
    public int getCountByObj(Object obj){
    	Map params = (Hashtable) obj;
    	int count =0;
    	// Reads the "count" column of the first row; no rows, a missing count or an empty count
    	// all yield 0.
    	List list  =queryList.getList("getCountByObjTs_task", params);
		if(list!=null && list.size()>0){
			Hashtable newsMap   = (Hashtable)list.get(0);
			if(newsMap.get("count")!=null && !newsMap.get("count").toString().equals("")){
				count = Integer.parseInt(newsMap.get("count").toString());
			}
		}
        return count;
    }

    /**
     *按主键查询对象
     */
    public List getListByPk(String  pkid) {
    	return queryList.getList("getTs_taskByPk", pkid);
	}    
	
	public List getAllTaskList(){
		return queryList.getList("getAllTaskList");
	}
	
}
