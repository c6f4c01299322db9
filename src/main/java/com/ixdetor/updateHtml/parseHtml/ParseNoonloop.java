/*
 * Handles self-closing tags that end in "/}". includeFile swaps a tag for the content of a file
 * under the configured root path. createArticle swaps a tag for one value of the current record.
 * getInfoMapBySql loads that record as the first row of a query. Each replacing method locates its
 * tag through TagUtil, reads its attributes, and replaces every copy of that exact tag text.
 */
package com.ixdetor.updateHtml.parseHtml;

import com.ixdetor.updateHtml.parseXml.Config;
import com.ixdetor.updateHtml.updateHtml.SpecialField;
import com.ixdetor.updateHtml.util.FileUtil;

import java.util.Hashtable;
import java.util.List;

/**
 * 解析非循环标签
 * */

public class ParseNoonloop {
	private TagUtil tagUtil;
	private FileUtil fileUtil;
	private InfoVo infoVo;
	public Config conf; //环境变量
	public String ecms_path; //根路径
	private ParseLoop parseLoop = new ParseLoop();
	private SpecialField sField;
	
	public ParseNoonloop(){
		tagUtil = new TagUtil();
		fileUtil = new FileUtil();
		infoVo = new InfoVo();
		conf = new Config();
		conf.init();
		// rootpath is read once here and prefixes every included file path.
		ecms_path = conf.getString("rootpath");
		sField = new SpecialField();
	}
	
	/**
	 * 处理includefile标签。加载包含文件
	 * */
	public String includeFile(String cmsName,String tagName,String inStr,Hashtable paramMap){
		//得到标签值
		String tagBody = tagUtil.getNoonLoopTagName(cmsName,tagName,inStr);
		
		Hashtable paraMap = tagUtil.getTagPara(cmsName,tagName,tagBody);
		
		String file = "";
		String type = "";
		if(paraMap.get("file") != null)
			file = paraMap.get("file").toString();
		
		if(paraMap.get("type") != null)
			type = paraMap.get("type").toString();
		
		//模板根目录
		String cust_id = "";
		if(paramMap.get("cust_id") != null) cust_id = paramMap.get("cust_id").toString();
		
		String cust_path = "";
		// With cust_id 12 the file is read from rootpath + /templets/company/web/12/ + file;
		// type=index forces the root directory instead.
		if(!cust_id.equals(""))cust_path = "/templets/company/web/"+cust_id+"/";
		
		if(type.equals("index")) cust_path = "";
		
		String fileCon = "";
		try {
			//从文件中读取内容
			fileCon = fileUtil.getContentFromFile(ecms_path+cust_path+file);
		} catch (Exception e) {
			// A read failure is rethrown unchecked, which stops the page build rather than leaving
			// the tag in place.
			throw new RuntimeException("read "+ecms_path+file+" error");
		}
		//替换标签
		inStr = inStr.replace(tagBody, fileCon);
		return inStr;
	}
	

	/**
	 * 处理createarticle标签
	 * */
	public String createArticle(String cmsName,String tagName,String inStr,Hashtable infoMap){
		
		//得到标签值
		String tagBody = tagUtil.getNoonLoopTagName(cmsName,tagName,inStr);
		
		Hashtable paraMap = tagUtil.getTagPara(cmsName,tagName,tagBody);
		
		String name = "";
		if(paraMap.get("name") != null) name = paraMap.get("name").toString();
		
		//判断是否是特殊字段或者特殊配置
		String sfValue = sField.getArticleVlaue(name,infoMap);
		
		String fieldValue = "";
		//赋值
		if(infoMap != null && infoMap.get(name) != null) 
			fieldValue = infoMap.get(name).toString();
		else if(!sfValue.equals(""))
			fieldValue = sfValue;
		
		//替换
		inStr = inStr.replace(tagBody, fieldValue);
		
		return inStr;
	}
	
	/**
	 * 通过sql获取一行数据
	 * */
	public Hashtable getInfoMapBySql(Hashtable paramMap){
		String sql = tagUtil.getMapString("tagValue", paramMap); //环境变量加入sql
		sql = tagUtil.getReplaceSqlByMap(sql, paramMap);
		List infoList = infoVo.getInfoList(sql,paramMap);
		
		Hashtable infoMap = new Hashtable();
		// Only the first row is used; when there are no rows the result is an empty map rather
		// than null.
		if(infoList != null && infoList.size() > 0) 
			infoMap = (Hashtable)infoList.get(0);
		return infoMap;
		
	}
	
}
