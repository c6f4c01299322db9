/*
 * Servlet that starts a daemon Timer in init, running MyTask at once and then every hour. Each run
 * loads the task list from Ts_taskInfo, and invokeMethodList calls each row's task_method by name
 * on a new UpdateTimer, passing task_param. The outcome is written back through updateTs_task:
 * is_exec "0" when the method returned "1", otherwise the returned code, or "2" if the call threw.
 * The static taskInfo and dbmMgr must be set, by init or main, before a run.
 */
package com.ixdetor.trade.quartz;

import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.dao.IbatisDbmImpl;
import com.ixdetor.trade.ts_task.Ts_taskInfo;

import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

public class UpdateTimerServlet  extends HttpServlet{
	 private Timer timer = null;
	 /**
	  * Static so the static MyTask and invokeMethodList can reach them without a servlet instance.
	  */
	 private static Ts_taskInfo taskInfo = null;
	 private static DbmInterf dbmMgr = null;

	  public void init() throws ServletException {
		  // A daemon timer does not keep the JVM alive on shutdown, and cancel in destroy stops
		  // further runs.
		  timer = new Timer(true);
		  taskInfo = new Ts_taskInfo();
		  dbmMgr = new IbatisDbmImpl();
		  timer.schedule(new MyTask(), 0, 3600*1000);//1小时定时
	  }

	  @Override
	  public void destroy() {
		  timer.cancel();
	  }
	  
	  static class MyTask extends TimerTask {
		    @Override
		    public void run() {
		    	List tradeList = taskInfo.getAllTaskList();
		    	
		    	invokeMethodList(tradeList);
		    }
	  }
	  
	  private static void invokeMethodList(List tradeList){
		  String result = "";
		  try{
			    if(tradeList != null && tradeList.size()>0){
			    	   Hashtable bpmMap = new Hashtable();
			    	   // One map is reused across tasks; both keys are overwritten on every
			    	   // iteration, so no earlier value leaks into an update.
			    	   Map paramMap = new Hashtable();
			    	   for(int i=0;i<tradeList.size();i++){
			    		  
			    		   String task_id      = "";
			    		   String task_method  = "";
			    		   String task_param   = "";
			    		       		   
			    		   bpmMap = (Hashtable)tradeList.get(i);
			    		   if(bpmMap.get("task_id")!=null) task_id = bpmMap.get("task_id").toString();
			    		   if(bpmMap.get("task_method")!=null) task_method = bpmMap.get("task_method").toString();
			    		   // A missing task_param becomes "", which the UpdateTimer tasks treat as
			    		   // the scheduled, run-everything case.
			    		   if(bpmMap.get("task_param")!=null) task_param = bpmMap.get("task_param").toString();
			    		   
			    		   Class bpmClass = Class.forName("com.ixdetor.trade.quartz.UpdateTimer");  
			    		   Object objBpm = null;
			    		   
			    		   // Exceptions are handled per task. A failing task is stored with is_exec "2"
			    		   // and the remaining tasks in this run still execute.
			    		   try {
							objBpm = bpmClass.newInstance();
							// getDeclaredMethod finds only methods declared in UpdateTimer itself
							// that take a single String; a missing name throws and is stored as
							// "2".
							Method bpmMethod = objBpm.getClass().getDeclaredMethod(task_method.trim(),new Class[]{String.class});
							
							result = (String)bpmMethod.invoke(objBpm,new Object[]{task_param});
							
							paramMap.put("task_id", task_id);
				    		// A null return from the task makes equals throw here, so it is also
				    		// recorded as "2".
				    		if(result.equals("1")){
				    			paramMap.put("is_exec", "0");
				    		}else{
				    			paramMap.put("is_exec",result); 
				    		}
				    		
				    		dbmMgr.updateSql("updateTs_task", paramMap);
				    		
			    		   } catch (Exception e) {
								result = "2";
								e.printStackTrace();
								paramMap.put("task_id", task_id);
								paramMap.put("is_exec", result);
								dbmMgr.updateSql("updateTs_task", paramMap);
								
			    		   }		    		
					
				
			    	   }
			    }	
			  }catch(Exception e){
				  result = "2";
				  e.printStackTrace();
				  
			  }
		  
	  }
	  
	  public static void main(String args[]){
		  // Only dbmMgr needs to be set here; the task list is loaded through a local Ts_taskInfo
		  // and passed in directly.
		  dbmMgr = new IbatisDbmImpl();
		  Ts_taskInfo taskInfo = new Ts_taskInfo();
		  List tradeList = taskInfo.getAllTaskList();
		  	
		  invokeMethodList(tradeList);
		  
	  }
	  
}
