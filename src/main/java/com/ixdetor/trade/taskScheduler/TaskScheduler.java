/*
 * Runs one pass of scheduled email tasks. It queries due tasks using the current timestamp, sends
 * each task's email through MailMgr, and marks each row with the send result and a new order id.
 * It then records all rows in one batch through Tb_emailrecordInfo. A single MailMgr and its SMTP
 * session serve every task in the pass.
 */
package com.ixdetor.trade.taskScheduler;

import com.ixdetor.frame.util.RandomID;
import com.ixdetor.trade.tb_emailrecord.Tb_emailrecordInfo;
import com.ixdetor.trade.ti_emaillist.Ti_emaillistInfo;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class TaskScheduler {
	
	Tb_emailrecordInfo emailRecordInfo = new Tb_emailrecordInfo();
	RandomID randomID = new RandomID();
	
	//启动邮件任务发送邮件
	public void runTaskScheduler(){
		
		List taskList = null;
		Ti_emaillistInfo emailListInfo = new Ti_emaillistInfo();

		Map taskConditionMap = new Hashtable();
		// The condition value is the current local time in "yyyy-MM-dd HH:mm:ss" form, built by
		// getCurrentDate.
		taskConditionMap.put("Current", getCurrentDate());
		
		taskList = emailListInfo.taskScheduler(taskConditionMap);
		
		String email = "";
		String send_state = "";
		String content = "";
		String title = "";
		String emailList = "";
		String trade_no = "";
		
		MailMgr emailMgr = new MailMgr();
		new Hashtable();
		List recordEmailList = new ArrayList();
		Hashtable map = null;
		
		if(taskList!=null && taskList.size()>0){
		
			for(int i=0; i<taskList.size(); i++){
				
				map = (Hashtable)taskList.get(i);
				trade_no=randomID.GenOrderId();
				// Resetting these per row stops a row with a missing key from reusing the previous
				// row's values. send_state is replaced below in every row anyway.
				email = "";
				title = "";
				content = "";
				
				if(map.get("email")!=null) email = map.get("email").toString();
				
				if(map.get("send_state")!=null) send_state = map.get("send_state").toString();
				
				if(map.get("content")!=null) content = map.get("content").toString();
				
				if(map.get("title")!=null) title = map.get("title").toString();					
			
				// sent is 0 on success and 1 on failure. It replaces the row's old send_state as
				// the string "0" or "1".
				int sent = emailMgr.sendMail(email, title, content);
				
		    	map.remove("send_state");
		    	map.put("send_state", String.valueOf(sent));
		    	
		    	map.put("new_trade_id", trade_no);
		    	
		    	// The query's own Hashtable rows are mutated and collected, so recordEmails
		    	// receives the original columns plus send_state and new_trade_id.
		    	recordEmailList.add(map);
				
			}
		
			// Runs only when at least one task was found, so a null or empty list records nothing.
			emailRecordInfo.recordEmails(recordEmailList);
		}
	}
	
	private String getCurrentDate(){
		
		Date currentDate = new Date();
		// A new formatter is made on each call. It uses the JVM default time zone.
		DateFormat formater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  
		String currentTime = formater.format(currentDate); 
		
		return currentTime;
		
	}

	public static void main(String[] args) {
		TaskScheduler taskScheduler = new TaskScheduler();
		
		taskScheduler.runTaskScheduler();
	}
}
