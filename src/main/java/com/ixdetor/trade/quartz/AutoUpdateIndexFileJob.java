/*
 * Quartz job that, each time it fires, first sends mail and then rebuilds search index files.
 * task2 reads the parameter rows for attribute "19" and uses each row's para_code2 as a key into
 * indexmodel.properties. createIndex splits the stored value into a file path and an SQL string
 * and passes them to LinkInterf. A failure in any row makes the run print the failure message, and
 * task1 catches mail errors so they never stop task2.
 */
package com.ixdetor.trade.quartz;

import com.ixdetor.createIndex.searchModel.LinkInterf;
import com.ixdetor.frame.util.Config;
import com.ixdetor.trade.sms.SendMail;
import com.ixdetor.trade.tb_commpara.Tb_commparaInfo;

import java.util.Hashtable;
import java.util.List;

import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

public class AutoUpdateIndexFileJob implements Job{
	
	LinkInterf linkInterf = new LinkInterf();
	Config configs = new Config("indexmodel.properties");
	
	public static void main(String args[]){
		AutoUpdateIndexFileJob job = new AutoUpdateIndexFileJob();
		try {
			// execute ignores its context, so a null context is enough to run both tasks once
			// outside a scheduler.
			job.execute(null);
		} catch (JobExecutionException e) {
			e.printStackTrace();
		}
		
	}
	public void execute(JobExecutionContext arg0) throws JobExecutionException {
		task1();
		task2();
	}
	
	//执行发送邮件
	public  void task1(){
		try{
			SendMail sendmail = new SendMail();
			sendmail.MainSend();
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}
	
	//自动定时更新索引文件
	public  void task2(){
		Tb_commparaInfo compara = new Tb_commparaInfo() ;
		int result = 0 ;
		String attr_src = "19";
		
		List indexList = compara.getListByParamAttr(attr_src);
		if(indexList != null && indexList.size()>0){
			Hashtable indexMap = new Hashtable();
			for(int i=0;i<indexList.size();i++){
				indexMap = (Hashtable)indexList.get(i);
				String para_code2 = "";
				if(indexMap.get("para_code2")!=null) para_code2 = indexMap.get("para_code2").toString();
				// result latches to 1 on the first failing row, and later successes do not reset
				// it.
				if(createIndex(para_code2) != 0) result = 1 ; 
			}
		}
		if(result == 0){
			System.out.println("索引文件更新成功。");
		}else{
			System.out.println("索引文件更新失败。");
		}
	}
	
	public  int createIndex(String index_model){
		if(index_model .equals("")) return 1;
		
		String index_str = configs.getString(index_model);
		String file_path = "";
		String sql = "";
		if(!index_str.equals("")&&index_str.indexOf("|")>-1){
			// split takes a regex, so the pipe is escaped; a value "idx/a|select x" gives
			// file_path "idx/a" and sql "select x", and anything after a second pipe is ignored.
			String[] index_attr = index_str.split("\\|");
			if(index_attr.length>1){
				file_path = index_attr[0];
				sql = index_attr[1];
			}
		}
		try {
			if(!file_path.equals("") && !sql.equals("") ){
				linkInterf.createIndex(file_path,sql);
				return 0;
			}else{
				return 1;
			}
		} catch (Exception e) {
			// Errors from index building are reported as 1 instead of being thrown.
			return 1;
		}
		
		
	}
	
	
	
}
