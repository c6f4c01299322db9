/*
 * Expands a loop tag in a template string: createList finds the tag, builds a query from the
 * environment map's "tagValue" entry filled with environment and tag attributes, fetches rows
 * through InfoVo and replaces the whole tag with the rendered rows. replaceFieldVlaue renders the
 * tag body once per row by calling oneContentStr, which fills each [field:name/] placeholder from
 * the row, the tag attributes or SpecialField. sepecailField and invokeRemoteMethod run a method
 * named in a "class|method" string by reflection, passing it a Map.
 */
package com.ixdetor.updateHtml.parseHtml;

import com.ixdetor.updateHtml.parseXml.Config;
import com.ixdetor.updateHtml.updateHtml.SpecialField;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 *处理循环标签
 */

public class ParseLoop {
	private TagUtil tagUtil;
	private InfoVo infoVo;
	private Config conf; //环境变量
	private SpecialField sField;
	
	public ParseLoop(){
		tagUtil = new TagUtil();
		infoVo = new InfoVo();
		conf = new Config();
		conf.init();
		sField = new SpecialField();
	}
	
	/**
	 * 解析循环的列表
	 * */
	public String createList(String cmsName,String tagName,String inStr,Hashtable paramMap){
		
		//得到标签名称和标签内容
		String tagBody = tagUtil.getTagName(cmsName,tagName,inStr);
		String tagContent = tagUtil.getTagContent(cmsName,tagName,tagBody);
		
		// Both the whole tag and its body are needed; if the tag is missing or its body is empty,
		// this error text is returned in place of the template.
		if(tagBody.equals("") || tagContent.equals("")) return "get param error!";
		
		//获取模板标签中定义的属性
		Hashtable tagMap = tagUtil.getTagPara(tagName, cmsName, tagBody);
		// A copy is handed to row rendering, which adds an "i" entry to it, so tagMap stays as
		// parsed for building the query.
		Hashtable paraMap = new Hashtable();
		paraMap.putAll(tagMap);
		
		//获取sql，并把环境变量参数和标签参数加入到sql中
		String sql = tagUtil.getMapString("tagValue", paramMap); //环境变量加入sql
		// The first pass runs with isRep false and keeps sections whose key is not in the
		// environment map, so the second pass can still fill them from tag attributes; that second
		// pass drops any section neither map supplies.
		sql = tagUtil.getReplaceSqlByMap(sql, paramMap, false);
		sql = tagUtil.getReplaceSqlByMap(sql, tagMap);
		
		//通过sql取值
		List infoList = new ArrayList();
		infoList = infoVo.getInfoList(sql,tagMap);
		
		//替换模板的内容
		String inStr_tag = replaceFieldVlaue(paraMap,inStr,tagContent,infoList);
		inStr = inStr.replace(tagBody, inStr_tag);
		
		return inStr;
	}
	
	/**
	 * 替换模板中的值
	 * */
	public String replaceFieldVlaue(Hashtable paraMap,String inStr,String tagContent,List infoList){
		if(infoList == null) return "";
		Hashtable fieldMap = tagUtil.getfieldMap(tagContent); //得到标签中所有用到的变量
		
		String tagContentStr = "";
		
		StringBuffer tagStr = new StringBuffer();
		
		if(fieldMap.isEmpty()) return "";
		
		//开始处理循环替换字段
		if(infoList != null && infoList.size() > 0){
			Hashtable infoMap = new Hashtable();
			//循环取到的内容进行替换
			for(int i = 0 ; i < infoList.size() ; i++){
				infoMap = (Hashtable)infoList.get(i);
				// The zero-based row index is stored in the shared map; oneContentStr turns it
				// into the one-based value of [field:num/].
				paraMap.put("i", i);
				tagContentStr = oneContentStr(paraMap,fieldMap,infoMap,tagContent);
				tagStr.append(tagContentStr);
			}
		}
		return tagStr.toString();
	}
	
	/**
	 * 替换一行的值
	 * */
	public String oneContentStr(Hashtable paraMap,Hashtable fieldMap,Hashtable infoMap,String tagContent){
		int i = 0;
		if(paraMap.get("i") != null && !paraMap.get("i").toString().equals("")){
			i = Integer.parseInt(paraMap.get("i").toString())+1;
		}
		
		// Tag attributes and the index are merged into the row without overwriting its own
		// columns, so a column with the same name as an attribute wins.
		for (Object key : paraMap.keySet()) {
			if (!infoMap.containsKey(key)) infoMap.put(key, paraMap.get(key));
		}
		Set<Map.Entry<String,String>> set = fieldMap.entrySet();
		for (Map.Entry<String,String> entry : set) {
			String fieldName = entry.getKey();
			String fieldTagName = "[field:"+fieldName+"/]";
			
			//获取特殊字段的值
			String sfValue = sField.getListVlaue(fieldName,infoMap);
			String fieldValue = "";
			if(infoMap.get(fieldName) != null){
				fieldValue = infoMap.get(fieldName).toString();
				// A non-empty SpecialField value takes precedence over the raw column value.
				if(sfValue.equals(""))
					tagContent = tagContent.replace(fieldTagName, fieldValue);
				else
					tagContent = tagContent.replace(fieldTagName, sfValue);
				continue;
			}else if(fieldName.equals("num")){
				tagContent = tagContent.replace(fieldTagName, String.valueOf(i));
				continue;
			}else if(infoMap.get(fieldName) == null && !sfValue.equals("")){
				tagContent = tagContent.replace(fieldTagName, sfValue);
				continue;
			}else{
				// A placeholder that no source resolves stays in the output unchanged.
				tagContent = tagContent.replace(fieldTagName, fieldTagName);
			}
		}
		
		return tagContent;
	}
	
	/**
	 * 处理特殊字段的取值
	 * */
	public String sepecailField(String confValue,Map map){
		// confValue is read as className|methodName, for example "pkg.Cls|run" gives class pkg.Cls
		// and method run; the pipe is escaped because split takes a regex.
		String[] methodStr = confValue.split("\\|");
		String class_name = methodStr[0];
		String method_name = methodStr[1];
		return invokeRemoteMethod(class_name,method_name,map);
	}
	
	/**
	 * 根据类名称和方法名字，通过反射执行指定的方法
	 * */
	public String invokeRemoteMethod(String class_name,String method_name,Map map)
	{
		Class bpmClass = null;
		Object objBpm = null;
		String new_value = "";
		try {
			bpmClass = Class.forName(class_name.trim());
		} catch (ClassNotFoundException e) {
			e.printStackTrace();	
		}

		try {
			objBpm = bpmClass.newInstance();
			// getDeclaredMethod finds only a method declared on that class itself that takes
			// exactly one Map parameter; inherited methods are not found.
			Method bpmMethod = objBpm.getClass().getDeclaredMethod(method_name.trim(),
					new Class[] { Map.class });
			
			// The result is cast to String; any of the caught failures leaves new_value empty, so
			// the caller gets an empty string.
			new_value = (String) bpmMethod.invoke(objBpm, new Object[] {map });
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {		
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {		
			e.printStackTrace();
		} catch (IllegalArgumentException e) {		
			e.printStackTrace();
		} catch (InvocationTargetException e) {	
			e.printStackTrace();
		}	
		return new_value;
	}
}
