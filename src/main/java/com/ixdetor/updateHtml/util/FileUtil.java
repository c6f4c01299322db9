/*
 * Creates directories and writes or reads whole text files as UTF-8. Both file methods name UTF-8
 * explicitly only when the JVM default encoding differs; otherwise they use the default, which is
 * then UTF-8 itself. The methods share no state, and main only prints system properties.
 */
package com.ixdetor.updateHtml.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Properties;

/**
 * 对文件进行处理
 * 1，创建目录
 * 2，写入文件
 * 3，读取文件
 * @see FileUtil
 *
 */
public class FileUtil {
	/**
	 * 创建目录
	 * @param absPath
	 */

	public void makeDir(String absPath){

		File folder = new File(absPath);
		// mkdirs also creates missing parent folders; its boolean result is ignored.
		if(!folder.exists()){
			folder.mkdirs();
		}
	}
	/**
	 * 输出到文件内
	 * @param content
	 * @param filepath
	 */
	public void saveToFile(String content,String filepath){
		try {
			OutputStreamWriter write = null;
			if(!(System.getProperties()).getProperty("file.encoding").equals("UTF-8")) {
				write = new OutputStreamWriter(new FileOutputStream(filepath),"UTF-8");
			}else{
				write = new OutputStreamWriter(new FileOutputStream(filepath));
			}
			BufferedWriter fileWriter = new BufferedWriter(write);
			try {
				fileWriter.write(content);
			} finally {
				// Closing in finally flushes the buffered text and frees the file even when the
				// write fails; I/O errors reach the caller as an unchecked RuntimeException.
				fileWriter.close();
			}
				   
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * 从文件中获取内容
	 * @param absFilename
	 * @return
	 */
	public String getContentFromFile(String absFilename){
		StringBuffer content = new StringBuffer();
		try {
			InputStreamReader read =null;
			if(!(System.getProperties()).getProperty("file.encoding").equals("UTF-8")) {
				read = new InputStreamReader(new FileInputStream(absFilename),"UTF-8"); 
			}else{
				read = new InputStreamReader(new FileInputStream(absFilename)); 
			}
		    BufferedReader br = new BufferedReader(read);  
		    try {
		    String temp = "";
		    // readLine strips line endings, so each line gets "\n" back; CRLF input comes back as
		    // LF, and the result always ends with a newline unless the file is empty.
		    while((temp = br.readLine()) != null){   		 
		        temp = temp + "\n";
		        content.append(temp);
		    }
		    } finally {
		    read.close();
		    br.close();
		    }
		} catch (Exception e) {
			// Any failure, including a missing file, is only printed, and whatever was read so
			// far, possibly an empty string, is returned.
			System.out.println("下列文件不存在：" + absFilename);
			e.printStackTrace();
		}

		return content.toString();
	}
	public static void main(String[] args) {
		Properties initProp = new java.util.Properties(System.getProperties());
		System.out.println("file.encoding:"+initProp.getProperty("file.encoding"));
		System.out.println("file.encoding:"+initProp.getProperty("user.language"));
	}
}
