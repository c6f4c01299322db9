/*
 * Generates a page by filling ${NAME} placeholders in a template from a key=value file. The text
 * is then passed through UpdateHtml.updateHtml with the caller's parameters and written under the
 * site root. getProMap builds the substitution table, using proKey to pick each line's
 * placeholder. updateWeb applies that table and then saves through saveToFile.
 */
package com.ixdetor.updateHtml.updateHtml;

import com.ixdetor.updateHtml.parseHtml.UpdateHtml;
import com.ixdetor.updateHtml.parseXml.Config;
import com.ixdetor.updateHtml.util.FileUtil;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UpdateJsp {
	public Config conf;
	public String ecms_path;
	private FileUtil fileUtil = new FileUtil();
	
	/**
	 * Matches "${", then one or more ASCII letters or underscores, then "}", e.g. ${page_title};
	 * digits never match.
	 */
	String regex_str = "[$]{1}[{]{1}[a-zA-Z_]+[}]{1}";
	
	public UpdateHtml updateHtml;
	/**
	 * 构造函数
	 * 获去根目录
	 */
	public UpdateJsp() {
		conf = new Config();
		conf.init();
		ecms_path = conf.getString("rootpath");					//站点根目录
		updateHtml = new UpdateHtml();
	}
	
	/**
	 * 页面生成的jsp页面
	 * @param index_temp
	 * @param save_dir
	 * @param default_page
	 * @param param_file_path
	 * @param paramMap
	 */
	public void updateWeb(String index_temp,String save_dir,String default_page,String param_file_path,Hashtable paramMap){
			String temp_file = ecms_path + index_temp;
			String inStr = fileUtil.getContentFromFile(temp_file);
			Map proMap = getProMap(ecms_path + param_file_path);
			Pattern p = Pattern.compile(regex_str);
			Matcher m = p.matcher(inStr);
			String proKey = "";
			// The matcher scans the original template text, so inserted values are not searched
			// again. Placeholders with no entry are left as they are.
			while (m.find()) {
				proKey = m.group();
				if(proMap.get(proKey) != null) {
					String value = proMap.get(proKey).toString();
					//在";"号后换行
					value = value.replace(";", ";\n");
					// Every occurrence of the placeholder is replaced at once, e.g. "a=1;b=2" goes
					// in as "a=1;\nb=2".
					inStr = inStr.replace(proKey, value);
				}
			}
			inStr = updateHtml.updateHtml(inStr,paramMap);
			String html_file = ecms_path + "/" + save_dir +"/"+ default_page;
			String index_path = ecms_path + "/" + save_dir +"/";
			saveToFile(html_file,index_path,inStr);
	}
	
	/**
	 * 生成文件到指定的目录下
	 * @param html_file
	 * @param index_path
	 * @param tempStr
	 */
	public void saveToFile(String html_file,String index_path,String tempStr){
		// The directory is created first so the write has a target folder.
		fileUtil.makeDir(index_path);
		fileUtil.saveToFile(tempStr, html_file);
		System.out.println("create file successfully!");
	}
	
	/**
	 * 获去Map值
	 * @param fieldspath
	 * @return
	 */
	public Map getProMap(String fieldspath) {
		Map proMap = new Hashtable();
		try {
			FileReader ffield = new FileReader(fieldspath); // 下标文件名
			BufferedReader fieldbuff = new BufferedReader(ffield);

			String fieldline = fieldbuff.readLine();
			while (fieldline != null) {
				fieldline = fieldline.trim();
				if(!fieldline.equals("")) {
					String key = proKey(fieldline);
					// For the line "${title}=Home" the key is "${title}" and the value is "Home".
					// A later line with the same key overwrites the earlier one.
					String value = fieldline.replace(key+"=","");
					proMap.put(key, value);
				}
				fieldline = fieldbuff.readLine();
			}

			fieldbuff.close();
			fieldbuff = null;
			ffield.close();
			ffield = null;
			return proMap;
		} catch (IOException e) {
			throw new RuntimeException(
					"read file error:" + fieldspath);
		}
	}
	
	/**
	 * 获去正则表达式的关键字
	 * @param readLine
	 * @return
	 */
	public String proKey(String readLine) {
		Pattern p = Pattern.compile(regex_str);
		Matcher m = p.matcher(readLine);
		String proKey = "";
		// The last match in the line wins; with no match the key is "".
		while (m.find()) {
			proKey = m.group();
		}
		return proKey;
	} 
}
