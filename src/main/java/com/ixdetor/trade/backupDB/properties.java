/*
 * Updates values in sysconfig.properties in the classpath root in place. It reads the whole file,
 * replaces the value of every key found in the given map and writes the text back. Comments, blank
 * lines and lines without "=" are copied unchanged, and keys present only in the map are not
 * added.
 */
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
		// substring(5) strips the "file:" scheme from the resource URL to get a file system path.
		String fieldspath = basepath.substring(5,basepath.length())+ "sysconfig.properties";
		FileReader ffield = null;
		BufferedReader fieldbuff = null;
		BufferedWriter bwrite = null;
		try {
			StringBuffer inStr = new StringBuffer();
			ffield = new FileReader(fieldspath);
			fieldbuff = new BufferedReader(ffield);
			String fieldline = fieldbuff.readLine();
			while (fieldline != null) {
				if(!fieldline.trim().equalsIgnoreCase("")){
					if(!fieldline.substring(0,1).equalsIgnoreCase("#") && fieldline.indexOf("=") >= 0){
						// The split limit of 2 keeps any further "=" inside the value, and keys
						// are matched exactly as written, including surrounding spaces.
						String[] fieldlinestr = fieldline.split("=", 2);
						if(map.get(fieldlinestr[0]) != null){
							fieldlinestr[1] = map.get(fieldlinestr[0]).toString();
						}
						fieldline = fieldlinestr[0]+ "="+ fieldlinestr[1];
					}
				}
				inStr.append(fieldline);
				// Each line is rewritten with "\n", whatever line endings the file used before.
				inStr.append("\n");
				fieldline = fieldbuff.readLine();
			}
			// 读完后再打开写入流，避免读取中途文件被清空
			bwrite = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(fieldspath)));
			bwrite.write(inStr.toString());
			fieldbuff.close();
			fieldbuff = null;
			ffield.close();
			ffield = null;
			bwrite.flush();
			bwrite.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (fieldbuff != null) fieldbuff.close();
				else if (ffield != null) ffield.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				if (bwrite != null) bwrite.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public static void main(String[] args) {
		System.out.println("\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd");
	}

}
