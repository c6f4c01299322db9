/*
 * Sends group text messages in two ways. The SysMap overload joins the message content and the
 * recipient list into one "content/recipients" argument. It runs
 * `com.ixdetor.trade.sms.GroupMessager` in a separate JVM, echoes that child's standard output,
 * and writes result_code back into the map from the child's exit status. The Map overload makes
 * one HTTP GET to a URL built from configuration and only prints the reply. `main` drives the Map
 * overload with sample values.
 */
package com.ixdetor.trade.sms;

import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.dao.IbatisDbmImpl;
import com.ixdetor.frame.util.Config;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Hashtable;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Sender {

	public SysMap sendGroupMessage(DbmInterf dbmMgr, SysMap map){ 
	

		   // The child receives a single argument with the content first and the recipients after
		   // a slash, e.g. content "hi" and recipients "A,B" give "hi/A,B".
		   StringBuffer buffer = new StringBuffer();
		   String userInfo=map.getString("all_trage_user");
		   String SMS_Content=map.getString("SMS_Content");
		   buffer.append(SMS_Content);
		   buffer.append("/");
		   buffer.append(userInfo);
		   Config config = new Config();
		   config.init();
		   // rootpath is joined directly to "WEB-INF/...", so it must end with a path separator.
		   String rootpath = config.getString("rootpath");
		   // Stays "0" unless the child exits non-zero or an IOException occurs, which set it to
		   // "1".
		   String result_code="0";
		   Process process =null;
		   InputStream in =null;
	        try {
	        	//这个地方要处理 类路径的问题
	            String[] command = {
	            		"java",
	            		"-Dfile.encoding=GBK",
	            		"-cp",
	            		rootpath+"WEB-INF/lib/sendMsg_jdk1.6.jar:"+rootpath+"WEB-INF/classes",
	            		"com.ixdetor.trade.sms.GroupMessager",
	            		buffer.toString()
	            };
	            // Passing an array means the whole content/recipients string reaches the child as
	            // one argument, so spaces in the message do not split it.
	            process = Runtime.getRuntime().exec(command);
	          in = process.getInputStream();
	          
	          BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(in));
	          String line = "";
	          // Reads until the child closes its output, so this loop normally returns only when
	          // the child is finishing.
	          while ((line = bufferedReader.readLine()) != null) {
	        	  System.out.println("----->"+line);
	          }
	          try {
	            // waitFor() returns the exit code of the process.
	            int exitVal = process.waitFor();
	            System.out.println("Process exitValue: " + exitVal);
	            if (exitVal != 0) result_code = "1";
	          } catch (InterruptedException ex) {
	            Logger.getLogger(Sender.class.getName()).log(Level.SEVERE, null, ex);
	          }
	          bufferedReader.close();
	          in.close();
	          // The streams are closed and the process handle released only after the exit code is
	          // known.
	          process.destroy();
	        } catch (IOException ex) {
	          Logger.getLogger(Sender.class.getName()).log(Level.SEVERE, null, ex);
	          result_code = "1";
	        }
	        // The caller's own map is updated and returned, so the result travels with the request
	        // data.
	        map.setString("result_code", result_code);
	        return map;
	}
	
	/**
	 * 发送群发短信
	 * @param dbmMgr
	 * @param map
	 */
	public void  sendGroupMessage(DbmInterf dbmMgr, Map map){
		// The query string is appended to the configured base URL as literal text, without URL
		// encoding.
		String req=new Config().getString("fetion_url")+"?username=您的移动飞信登录手机号&password=您的移动飞信登录密码&sendto=接收短信的飞信好友手机号（也可以是你自己的手机号）&message=短信内容";
		try { 
			   URL url=new URL(req); 
			   HttpURLConnection httpCon= (HttpURLConnection)url.openConnection();  
			   // Only the first line of the response body is read and printed.
			   httpCon.connect();	   
			   BufferedReader in=new BufferedReader(new InputStreamReader(httpCon.getInputStream())); 
			   String line=in.readLine();	     
			   System.out.println(" </p>     result:   "+line); 
			   // The HTTP status and message are only printed. Every exception is caught and
			   // printed, so callers get no failure signal.
			   int i_ret=httpCon.getResponseCode(); 
			   String sRet=httpCon.getResponseMessage(); 
			   System.out.println("sRet   is:   "+sRet); 
			   System.out.println("i_ret   is:   "+i_ret); 
			   in.close();
			   httpCon.disconnect();
			  } catch(Exception   e) { 
			   e.printStackTrace(); 
			  } 
	}
	
	/**
	 * Because map is declared as Map, this call selects the HTTP overload, which builds its
	 * request from configuration alone.
	 */
	public static void main(String[] args) {
		//模拟参数
		DbmInterf dbmMgr=new IbatisDbmImpl();
		Map map=new Hashtable();
		Sender sender=new Sender();
		map.put("cellphone","13900000000");
		map.put("content","测试啊");
		//调用方法
		sender.sendGroupMessage(dbmMgr, map);
	}

}
