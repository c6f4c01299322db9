/*
 * Holds the text helpers shared by the loop and non-loop parsers for templates written with
 * {cms:tag ...} tags. getTagName and getNoonLoopTagName cut a tag out of a page, and getTagContent
 * and getTagPara split it into body and attributes. getfieldMap lists the tag's [field:name/]
 * placeholders. getReplaceSqlByMap fills or removes optional <key>...</key> sections of a query
 * from a map. The class holds no fields.
 */
package com.ixdetor.updateHtml.parseHtml;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

/**
 * 标签解析工具
 * 提供解析标签的通用方法
 */

public class TagUtil {
	
	/**
	 * 通过匹配后的值替换sql中的字符串
	 * @param sql 数据库执行语句
	 * @param map 用于替换的值
	 * @param isRep map中没有值时是否删除对应的标签部分
	 * @return 替换后的sql语句
	 */
	public String getReplaceSqlByMap(String sql,Map map,boolean isRep){
		if(sql.equals("")) return "";
		
		//拼接查询界面
		Pattern p = Pattern.compile("[<]{1}[a-zA-Z_]+[>]{1}");
		Matcher m = p.matcher(sql);
		
		String tagStartBody = "";
		// The matcher scans the original string, so a section already removed by an earlier step
		// is caught by the indexOf check below.
		while(m.find()){
			tagStartBody = m.group();
			String tagField = tagStartBody.replace("<", "").replace(">", "");
			
			//判断map有值，则替换。否则根据值的判别，删除指定范围的字段
			if(map != null && map.get(tagField) != null){
				String tagValue = map.get(tagField).toString(); //取环境变量中的值
				// Example: "where 1=1 <cid> and cid=<cid-value/></cid>" with cid=5 becomes "where
				// 1=1  and cid=5".
				sql = sql.replace("<"+tagField+">", "").replace("</"+tagField+">", "").replace("<"+tagField+"-value/>", tagValue).trim();
			}else if(isRep){//删除通配符部分
				int tagStart = sql.indexOf("<"+tagField+">"); //起始位置
				if(tagStart < 0) continue; //该部分已被删除
				// tagEnd points just past the closing marker, so the whole section is removed,
				// markers included.
				int tagEnd = sql.indexOf("</"+tagField+">")+("</"+tagField+">").length();
				String tagBody = sql.substring(tagStart, tagEnd);
				sql = sql.replace(tagBody, "");
				
			}
		}
		return sql;
	}
	
	public String getReplaceSqlByMap(String sql,Map map){
		return this.getReplaceSqlByMap(sql, map, true);
		
	}
	
	/**
	 * 获取标签内的所有变量列表
	 * @param tagContent 标签内容
	 * @return 变量名列表
	 */
	public Hashtable getfieldMap(String tagContent){
		Hashtable fieldMap = new Hashtable();
		
		//获取内容中的字段
		Pattern p = Pattern.compile("\\[field:[a-zA-Z0-9_]+[/]]");
		Matcher m = p.matcher(tagContent);
		while(m.find()){
			String fieldTagName = m.group(); //变量标签
			String fieldName = fieldTagName.replace("[field:", "");
			fieldName = fieldName.replace("/]", "");
			// Each name is both key and value, so a placeholder used several times appears only
			// once.
			fieldMap.put(fieldName, fieldName);
		}
		return fieldMap;
	}
	
	/**
	 * 获取标签的内容
	 * */
	public String getTagContent(String cmsName,String tagName,String inStr){
		String tagContent = "";
		// Removes the closing tag, then keeps what follows the first '}', which ends the opening
		// tag; for example {cms:list row=5}<li>x</li>{/cms:list} gives <li>x</li>.
		tagContent = inStr.replace("{/"+cmsName+":"+tagName+"}", "");
		int i = tagContent.indexOf("}");
		tagContent = tagContent.substring(i+1); //标签有内容
		return tagContent;
	}
	
	/**
	 * 获取标签中的所有属性，放入map
	 * */
	public Hashtable getTagPara(String tagName,String cmsName,String tagBody){
		if(tagBody.equals("")) return null;
		Hashtable tagMap = new Hashtable();
		String startTagName = "{"+cmsName+":"+tagName;
		int i = startTagName.length();
		// Attributes lie between the tag name and the closing '}', or the '/}' when one is
		// present.
		int j = tagBody.indexOf("}");
		
		//查找出参数的值部分
		if(tagBody.indexOf("/}") > -1){
			j = tagBody.indexOf("/}");
		}
		tagBody = tagBody.substring(i,j);
		tagBody = tagBody.trim();
		tagBody = tagBody.replace("\"", "");
		tagBody = tagBody.replace("'", "");
		
		// Quotes are stripped above, so {cms:list row="10" type='news'} yields row=10 and
		// type=news; a key with nothing after '=' is stored with an empty string.
		String regex = "\\b\\S*=\\S*\\b*";
		
		Pattern p = Pattern.compile(regex);
		Matcher m = p.matcher(tagBody);
		String val = null;
		while(m.find()){
			val = m.group();
			if(val.indexOf("=") > -1){
				String[] oneParaStr = val.split("=");
				if(oneParaStr.length>1){
					tagMap.put(oneParaStr[0], oneParaStr[1]);
				}else{
					tagMap.put(oneParaStr[0],"");
				}
			}
		}
		return tagMap;
	}
	
	/**
	 * 获取标签名称
	 * */
	public String getTagName(String cmsName,String tagName,String inStr){
		String eTag = "";
		if(inStr.indexOf("{"+cmsName+":"+tagName) < 0) return "";
		int i = inStr.indexOf("{"+cmsName+":"+tagName);
		String sTag = inStr.substring(i);
		
		String endTagName = "{/"+cmsName+":"+tagName;
		// The +1 covers the '}' that ends the closing tag: for {/cms:list the full closing tag
		// {/cms:list} is 11 characters.
		int tagLength = endTagName.length()+1;//结束标签的长度
		
		int j = sTag.indexOf("{/"+cmsName+":"+tagName);
		eTag = sTag.substring(0, j+tagLength);
		return eTag;
		
	}
	
	/**
	 * 获取非循环标签名称
	 * */
	public String getNoonLoopTagName(String cmsName,String tagName,String inStr){
		String tagCon = "";
		if(inStr.indexOf("{"+cmsName+":"+tagName) < 0) return "";
		int i = inStr.indexOf("{"+cmsName+":"+tagName);
		inStr = inStr.substring(i,inStr.length());
		
		// The tag ends at the first "/}" after its start, and the +2 keeps those two characters.
		int j = inStr.indexOf("/}");
		
		tagCon = inStr.substring(0, j+2);
		return tagCon;
		
	}
	
	/**
	 * 获取文件请求路径
	 * */
	public String getRequestPath(Hashtable paramMap){
		StringBuffer req_path = new StringBuffer();
		HttpServletRequest request = null;
		if(paramMap.get("request") != null) request = (HttpServletRequest)paramMap.get("request");
		//页面的路径
		String servlet_path = request.getServletPath();
		req_path.append(servlet_path);
		// The result always ends with '?' or '&', so one more name=value pair can be appended
		// directly; the page parameter is skipped.
		req_path.append("?");
		
		//页面的参数
		Enumeration reqParamNames = request.getParameterNames();
		while (reqParamNames.hasMoreElements()) {
			String fieldName = (String) reqParamNames
					.nextElement();
			String fieldValue = "";
			if (request.getParameter(fieldName) != null)
				fieldValue = request.getParameter(fieldName);
			if (fieldName.equals("page"))
				continue;
			req_path.append(fieldName);
			req_path.append("=");
			req_path.append(fieldValue);
			req_path.append("&");
		}
		return req_path.toString();
	}
	
	/**
	 * 判断传入的字符串中是否包含指定的tag
	 * */
	public boolean CheckTag(String cmsName,String tagname,String inStr){
		// The opening brace is not part of the match, so either the opening or the closing form of
		// the tag counts.
		if(inStr.indexOf(cmsName+":"+tagname) >= 0)
			return true;
		return false;
	}
	
	/**
	 * 获取map中的值，不存在或为空时返回空串
	 * */
	public String getMapString(String fieldName,Hashtable paramMap){
		String fieldValue = "";
		// A missing key and a value whose text is empty both give the empty string.
		if(paramMap.get(fieldName) != null && !paramMap.get(fieldName).toString().equals(""))
			fieldValue = paramMap.get(fieldName).toString();
		return fieldValue;
	}
	
	
	
}
