package com.ixdetor.trade.backupDB;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.OutputStreamWriter;
import java.util.Hashtable;

/**
 * 配置文件属性
 *
 */

public class properties {
	
	/**
	 * 将Map中的数据写入配置文件
	 * @param map
	 */
	public void WriteToFile(Hashtable map) {
		String basepath = Thread.currentThread().getContextClassLoader().getResource("").toString();
		String fieldspath = basepath.substring(5,basepath.length())+ "sysconfig.properties";
		try {
			StringBuffer inStr = new StringBuffer();
			FileReader ffield = new FileReader(fieldspath);
			BufferedReader fieldbuff = new BufferedReader(ffield);
			String fieldline = fieldbuff.readLine();
			while (fieldline != null) {
				if(!fieldline.trim().equalsIgnoreCase("")){
					if(!fieldline.substring(0,1).equalsIgnoreCase("#")){
						String[] fieldlinestr = fieldline.split("=", 2);
						if(map.get(fieldlinestr[0]) != null){
							fieldlinestr[1] = map.get(fieldlinestr[0]).toString();
						}
						fieldline = fieldlinestr[0]+ "="+ fieldlinestr[1];
					}
				}
				inStr.append(fieldline);
				inStr.append("\n");
				fieldline = fieldbuff.readLine();
			}
			// 读完后再打开写入流，避免读取中途文件被清空
			BufferedWriter bwrite = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(fieldspath)));
			bwrite.write(inStr.toString());
			fieldbuff.close();
			fieldbuff = null;
			ffield.close();
			ffield = null;
			bwrite.flush();
			bwrite.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void main(String[] args) {
		System.out.println("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
	}

}
