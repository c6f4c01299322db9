/*
 * Reads tagconfig.xml from the classpath root and turns each <tag> entry inside its <tagbody>
 * element into a Hashtable with name, value and type keys. Parsing is plain string searching, not
 * an XML parser: getTagBody cuts out an element's inner text, and getTagValue strips the start and
 * end markers plus CDATA wrappers. The constructor fixes the order of work: resolve the path, read
 * the file into fileCon, then build tagList, which getinitList returns as is.
 */
package com.ixdetor.updateHtml.parseXml;

import com.ixdetor.updateHtml.util.FileUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Hashtable;

/**
 * 动态解析替换页面 
 */
public class ParseHtml {
	
	/**
	 * Config XML所在的路径
	 */
	private String xml_path;
	
	private FileUtil fileUtil;
	
	private String fileCon;
	
	/**
	 * Parsed entries, one Hashtable per <tag>; null when the config text is empty or has no
	 * <tagbody>.
	 */
	private ArrayList tagList;
	
	/**
	 * 初始化参数配置路径
	 *
	 */
	public ParseHtml() {
		// These steps must stay in this order: getXmlCon needs xml_path and fileUtil, and
		// initTagList reads fileCon.
		initConfigPath();
		fileUtil = new FileUtil();		
		fileCon=getXmlCon();
		tagList=initTagList();
	}
	
	/**
	 * 初始加载config配置文件路径
	 *
	 */
	public void initConfigPath(){
		
		String basepath = Thread.currentThread().getContextClassLoader().getResource("").toString();
		try {
			// Turn percent escapes back into path characters; a literal "+" stays as it is.
			basepath = URLDecoder.decode(basepath.replace("+", "%2B"), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
		
		// The resource URL starts with "file:". On Windows the slash before the drive letter is
		// dropped too, so "file:/C:/app/classes/" gives "C:/app/classes/tagconfig.xml". Elsewhere
		// "file:/opt/app/" keeps its leading slash and gives "/opt/app/tagconfig.xml".
		if (System.getProperty("file.separator").equals("\\")){
			
			xml_path = basepath.substring(6, basepath.length())+"tagconfig.xml";
			
		}else{
			xml_path = basepath.substring(5, basepath.length())+"tagconfig.xml";
		
		}
	}

	/**
	 * 获取初始化XML参数
	 * @return
	 */
	public ArrayList getinitList(){
		return tagList;
	}
	
	/**
	 * 读取Xml配置文件内容
	 * @return String
	 */
	public String getXmlCon(){
		
		if(xml_path.equals("")){
			return "";
		}else{
			return fileUtil.getContentFromFile(xml_path);
		}
	
	}
	
	/**
	 * 解析字符串
	 * @param tagName
	 * @return
	 */
	public String getTagBody(String tagName){
		
		int initStart=0;
		int initEnd=0;
				
		String bodynameStart="<"+tagName+">";
		String bodynameEnd="</"+tagName+">";
		
		// An empty config text yields null and a missing start tag yields "". Only the first
		// occurrence is used, e.g. "<tagbody>X</tagbody>" gives "X".
		if(fileCon.equals("")) return null;
		
		if(fileCon.indexOf(bodynameStart)==-1){ return "";} 
		
		initStart=fileCon.indexOf(bodynameStart);
		initEnd=fileCon.indexOf(bodynameEnd);
		
		String initStr = fileCon.substring(initStart,initEnd+bodynameEnd.length());
		
		initStr = initStr.replace(bodynameStart, "").replace(bodynameEnd, "");
		
		return initStr;
	
	}
	
	private ArrayList initTagList(){

		String tagbody = getTagBody("tagbody"); 
		
		if(tagbody == null || tagbody.equals(""))return null;
		
		String tagStart="<tag>";
		String tagEnd="</tag>";
		
		String nameStart="<name>";
		String nameEnd="</name>";
		
		String valueStart ="<value>";
    	String valueEnd ="</value>";
    	
    	String typeStart ="<type>";
    	String typeEnd ="</type>";
    	
		ArrayList tagList = new ArrayList();
		
		while(tagbody.indexOf(tagStart) > -1){
			
			Hashtable tagMap= new Hashtable();
			String init_param = tagbody.substring(tagbody.indexOf(tagStart), tagbody.indexOf(tagEnd) + tagEnd.length());
			String init_param_temp = getTagValue(tagbody,tagStart,tagEnd);
			
			//标签的名字
			String name = getTagValue(init_param_temp,nameStart,nameEnd);
			tagMap.put("name",name);
			
			//标签的值
			String value=getTagValue(init_param_temp,valueStart,valueEnd);
			tagMap.put("value",value);
			
			//标签的类型
			String type=getTagValue(init_param_temp,typeStart,typeEnd);
			tagMap.put("type",type);
			
			tagbody = tagbody.replace(init_param, "");
			tagList.add(tagMap);
			
		}
		
		return tagList;

	}
	
	/**
	 * 解析替换标签的值
	 * 
	 * @param tempStr
	 * @return
	 */
	public String getTagValue(String tempStr,String startStr,String endStr) {
		String paramName = tempStr.substring(tempStr.indexOf(startStr), tempStr.indexOf(endStr)+ endStr.length());
		// For "<name><![CDATA[title]]></name>" with the name markers the result is "title".
		String value = paramName.replace(startStr, "").replace(endStr, "").replace("<![CDATA[", "").replace("]]>", "");
		return value;
	}
    
	 public static void main(String args[]){
		 ParseHtml parseHtml = new ParseHtml();
		 System.out.println(parseHtml.initTagList());
		 
	 }
	
	
}
