/*
 * Renders static HTML pages from template files by repeatedly replacing custom tags until none can
 * be resolved. updateWeb and updateWeb2 render one template and write one file, while
 * updateArticle loads rows with SQL from article.properties and writes one page per row,
 * optionally splitting the body into numbered pages. All three route through updateHtml, which
 * walks the tag definitions from ParseHtml and hands each tag type to ParseNoonloop or ParseLoop.
 * The public articlelistTagEnable flag is shared state: once updateArticle sets it, later
 * updateHtml calls on the same instance also expand articlelist tags, and nothing in this class
 * sets it back to false.
 */
package com.ixdetor.updateHtml.parseHtml;

import com.ixdetor.frame.dao.IbatisDbmImpl;
import com.ixdetor.updateHtml.parseXml.Config;
import com.ixdetor.updateHtml.parseXml.ParseHtml;
import com.ixdetor.updateHtml.updateHtml.SpecialField;
import com.ixdetor.updateHtml.util.FileUtil;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Description: 
 * 对文件进行处理
 */
public class UpdateHtml {
	private FileUtil fileUtil = new FileUtil();
	@SuppressWarnings("rawtypes")
	private TagUtil tagUtil; //标签获取类
	private ParseNoonloop parseNoonLoop = new ParseNoonloop();  //标签获取
	private ParseLoop parseLoop = new ParseLoop(); //标签获取
	private String cmsName; //标签前缀
	public ParseHtml parseHtml;
	private IbatisDbmImpl IDbmImpl = new IbatisDbmImpl();
	public InfoVo infoVo;
	public Config conf;
	public String ecms_path;
	/**
	 * Chooses the branch in updateHtml: false leaves articlelist tags untouched, true renders them
	 * like list tags.
	 */
	public boolean articlelistTagEnable = false;
	private SpecialField sField; //特殊字符处理类
	     private static Config cfg ; 
		static	{
		// Static initializers run in textual order, so this block loads cfg before the static
		// String fields below read their values from it.
		if(cfg == null) {
			  cfg = new Config();
		      cfg.init("config.properties");
		}
	 }
		/*
		 * 一些参数无在数据库
		 */
	 private static String noimg_path = cfg.getString("noimg_path"); //对应的标签是：noimg_path
	 private static String webtitle = cfg.getString("webtitle");     //对应的标签是：  webtitle
	 private static String weburl = cfg.getString("weburl");       //对应的标签是：  weburl
	 private static String icp_filepath = cfg.getString("icp_filepath");       //对应的标签是： icp_filepath
	 private static String icpno = cfg.getString("icpno");       //对应的标签是： icpno
	 private static String reg_send_mail = cfg.getString("reg_send_mail");       //对应的标签是： reg_send_mail
	 private static String is_reg = cfg.getString("is_reg");       //对应的标签是： is_reg
	 private static String lose_reason = cfg.getString("lose_reason");       //对应的标签是： lose_reason
	 private static String logourl = cfg.getString("logourl");
	 private static String goodss_list_url = cfg.getString("goodss_list_url");       //对应的标签是： goodss_list_url
	 private static String goods_article_path = cfg.getString("goods_article_path");       //对应的标签是： goods_article_path
	 private static String company_shop_path = cfg.getString("company_shop_path");       //对应的标签是： company_shop_path
	
	@SuppressWarnings("rawtypes")
	public UpdateHtml(){
		// conf is loaded with the no-argument init and is separate from the static cfg read from
		// config.properties; its rootpath becomes ecms_path, the prefix for template and output
		// paths.
		parseHtml = new ParseHtml();
		conf = new Config();
		conf.init();
		cmsName = conf.getString("cms_name");
		infoVo = new InfoVo();
		ecms_path = conf.getString("rootpath");
		tagUtil = new TagUtil();
		sField = new SpecialField();
		 
	}
	
	 /**
     * 说明：生成文章列表 
     * @param model
     * @param article_temp
     * @param save_dir
     * @param paramMap
     */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void updateArticle(String model, String article_temp,
			String save_dir, Hashtable paramMap)  {
	 	try{
			String temp_file = ecms_path + article_temp; //模版文件
			String inStr = fileUtil.getContentFromFile(temp_file); //读取模版文件的内容
	 		inStr = updateHtml(inStr, paramMap);	
			// The model name is the key into article.properties; an empty SQL string ends the
			// method before any file is written.
			Config configA = new Config("article.properties");
			String dySql = configA.getString(model);
			if(dySql.equals("")) return;
			String sql = tagUtil.getReplaceSqlByMap(dySql,paramMap);
			List infoList = null;
			// A non-null "row" entry other than "0" selects getInfoList; a missing or "0" row
			// selects getInfoListArti.
			if(paramMap!=null&&paramMap.get("row")!=null&&!paramMap.get("row").toString().equals("0"))
				infoList = infoVo.getInfoList(sql, paramMap);
			else infoList = infoVo.getInfoListArti(sql, paramMap);
			if(infoList == null || infoList.size()<=0) return;
			
	
			Hashtable iMap = new Hashtable();
			// Each row starts from the same template already rendered once above, so per-row
			// substitutions never leak between pages.
			for(int i=0;i<infoList.size();i++){
		 		String tempStr = inStr;
		 		
		 		/*开始信息标签替换*/
				String tagName = "articleField";
				iMap = (Hashtable) infoList.get(i);	
				String contentTagBody = "[content-value/]";
				String pageTagName = "[pagetags/]";
				// Each pass replaces one articleField tag with the row's value, and a content tag
				// is first swapped for a placeholder so the body can be inserted, or split,
				// afterwards.
				while (tagUtil.CheckTag(cmsName, tagName, tempStr)) {// 检查是否存在标签
					// 取标签的获取值并在文件中替换
					String tagBody = tagUtil.getNoonLoopTagName(cmsName, tagName,
							tempStr);
					Hashtable paraMap = tagUtil.getTagPara(cmsName, tagName,
							tagBody);
					// A tag with no parameters would never be replaced, so the loop has to stop
					// here or it would find the same tag forever.
					if (paraMap == null || paraMap.size()<1)break;
					String name = "";
					if (paraMap.get("name") != null)
						name = paraMap.get("name").toString();
					if (name.equals("content")) {
						tempStr = tempStr.replace(tagBody, contentTagBody);
					}
					
					String keyValue = "";
					if (iMap.get(name) != null)
						keyValue = iMap.get(name).toString();
					 
					// A non-empty value from SpecialField overrides the raw column value for the
					// same name.
					String sfValue = sField.getArticleVlaue(name, iMap);
					if(!sfValue.equals("")) keyValue = sfValue;
					tempStr = tempStr.replace(tagBody, keyValue);

				}
				
				// Setting the flag before this call makes updateHtml expand articlelist tags using
				// the row map as parameters.
				articlelistTagEnable = true;
				tempStr = updateHtml(tempStr, iMap);
				
				
				/**开始内容标签替换*/
				String info_id = "";
				String in_date = "";
				String content = "";
				if (iMap.get("info_id") != null)
					info_id = iMap.get("info_id").toString();
				if (iMap.get("in_date") != null){
					in_date = iMap.get("in_date").toString();
					// Only the first 10 characters are kept, and they name the directory the page
					// is written to; a 19-character value keeps its first 10.
					if(in_date.length()>10) in_date = in_date.substring(0,10);
				}
				boolean isContentPage = true;
				if (iMap.get("content") != null)
					content = iMap.get("content").toString();
				
				//判断是否有分页标签，进行分页操作
				 if(conf.getString("conentpage").equals("0")){
				
					String pageTag = "<div style=\"page-break-after: always\"><span style=\"display: none\">&nbsp;</span></div>";
					// Page-break divs written with trailing semicolons are rewritten into
					// pageTag's form, so one split covers both spellings.
					String patternStr =  "(?is)<div style=\"page-break-after: always;\">(.*?)<span style=\"display: none;\">&nbsp;</span></div>";
					Pattern p = Pattern.compile (patternStr); 
					Matcher m = p.matcher ( content ); 
					content = m.replaceAll ( pageTag );					
					String pattern = pageTag;
					// split takes a regex, but pageTag holds no regex metacharacters, so it
					// matches literally.
					final String[] strSplit = content.split(pattern);		
					int count = strSplit.length;
					// With 3 parts the files are info_id.html, info_id-2.html and info_id-3.html,
					// and every page gets the same links numbered 1 to 3; a single part falls
					// through to the one-page write below.
					if(count>1){
						StringBuffer link_str = new StringBuffer();
						for(int b=0;b<count;b++){
							String info_xuhao = "";
							if(b!=0) info_xuhao =  "-"+(b+1);
							String link_path = save_dir + in_date + "/" + info_id + info_xuhao + ".html";
							link_str.append("<a href='/"+link_path+ "'>"+ (b+1) +"</a>");
						}
						
						for(int k=0;k<count;k++){
							String textTempStr = tempStr;
							String thisText = "";
							thisText = strSplit[k];
							textTempStr = textTempStr.replace(contentTagBody, thisText);
							textTempStr = textTempStr.replace(pageTagName, link_str);	
							String info_xuhao = "";
							if(k!=0) info_xuhao =  "-"+(k+1);		
					 		String index_path = ecms_path + save_dir + in_date + "/" ;
					 		String html_file = index_path + info_id + info_xuhao + ".html";
					 		saveToFile(html_file,index_path,textTempStr);
						}
						// Marks the paged files as written so the single-page write is skipped.
						isContentPage = false;
					 }
				}
				if(isContentPage){
					tempStr = tempStr.replace(contentTagBody, content);	
					tempStr = tempStr.replace(pageTagName, "");
			 		String index_path = ecms_path + save_dir + in_date + "/" ;
			 		String html_file = index_path + info_id + ".html";
			 		saveToFile(html_file,index_path,tempStr);
				}
		 		
		 		// Runs the mapped statement deleteTi_createlog with this row's info_id once its
		 		// page or pages are saved.
		 		IDbmImpl.updateSql("deleteTi_createlog", info_id);
			} 

			infoList = null;
			inStr = null;
		}catch (Exception e) {
			// Any failure, including one partway through the rows, ends the method, and files
			// already written remain.
			throw new RuntimeException(e);
		}
 	}
	
	
	 /**
     * 说明：生成首页文件 
     * @param index_temp
     * @param save_dir
     * @param default_page
     */
	@SuppressWarnings({ "rawtypes", "unchecked"})
	public void updateWeb(String index_temp,String save_dir,String default_page,Hashtable paramMap)  {
 		
		String temp_file = ecms_path + index_temp;
		String inStr = fileUtil.getContentFromFile(temp_file); //读取模版文件的内容
 		// Adds ecms_path to the caller's map, so paramMap must not be null and keeps this entry
 		// after the call.
 		paramMap.put("ecms_path", ecms_path);	
 		
		inStr = updateHtml(inStr, paramMap);	
 		
 		// Output goes to rootpath/save_dir/default_page, and the directory is created if absent.
 		String html_file = ecms_path + "/" +  save_dir + "/" + default_page;
 		String index_path = ecms_path + "/" + save_dir +"/" ;
 		saveToFile(html_file,index_path,inStr);
						
		inStr = null;
 	}
 	/**
 	 * 处理HTML页面
 	 * @param inStr
 	 * @return
 	 */
	@SuppressWarnings({ "unused", "rawtypes", "unchecked" })
	public  String updateHtml(String inStr, Hashtable paramMap) {
		 
		ArrayList tagList ;
		try {
			// Each entry is a Hashtable with optional name, type and value keys; a missing key is
			// treated as an empty string.
			tagList = parseHtml.getinitList();
			// Empty input returns at once; a null input throws and is rethrown wrapped below.
			if(inStr.equals("")) return "";
			if (tagList == null || tagList.size() <=0) return inStr;
			
			Hashtable tagMap = new Hashtable();
 			for(int i=0;i < tagList.size();i++){
				String tagName = "" ;
				String tagType = "" ;
				String tagValue= "" ;
				
				//标签集合
				tagMap = (Hashtable)tagList.get(i);
	 			if(tagMap.get("name")!=null) tagName = tagMap.get("name").toString();
				if(tagMap.get("type")!=null) tagType = tagMap.get("type").toString();
				if(tagMap.get("value")!=null) tagValue = tagMap.get("value").toString();
				// tagValue is overwritten for every tag definition, so callees see only the
				// current tag's value.
				paramMap.put("tagValue", tagValue);
				String lastStr = inStr;
				if(!this.articlelistTagEnable){
					
					//检查是否有标签，最多可以循环
					while (tagUtil.CheckTag(cmsName, tagName, inStr)) {// 检查是否存在标签
						// --------生产文章模块--------
						if (tagType.equals("article")) {
							
							//处理form 和 对应标签
							Hashtable infoMap = parseNoonLoop.getInfoMapBySql(paramMap);
							inStr = parseNoonLoop.createArticle(cmsName,tagName,inStr,infoMap);
						}
						if (tagType.equals("include"))
							inStr = parseNoonLoop.includeFile(cmsName,tagName,inStr,paramMap);
						
						// -----------生产文章列表------------
						if (tagType.equals("list"))
							inStr = parseLoop.createList(cmsName, tagName,inStr, paramMap);
						
						//公用配置参数处理
						if(tagName.equals("web_config")){
		 					inStr = inStr.replace("{zlcms:web_config webtitle/}", webtitle);
		 					inStr = inStr.replace("{zlcms:web_config noimg_path/}", noimg_path);
		 					inStr = inStr.replace("{zlcms:web_config weburl/}", weburl);
		 					inStr = inStr.replace("{zlcms:web_config icp_filepath/}", icp_filepath);
		 					inStr = inStr.replace("{zlcms:web_config icpno/}", icpno);
		 					inStr = inStr.replace("{zlcms:web_config reg_send_mail/}", reg_send_mail);
		 					inStr = inStr.replace("{zlcms:web_config is_reg/}", is_reg);
		 					inStr = inStr.replace("{zlcms:web_config lose_reason/}", lose_reason);
		 					inStr = inStr.replace("{zlcms:web_config logourl/}", logourl);
					 		inStr = inStr.replace("{zlcms:web_config goodss_list_url/}", goodss_list_url);
							inStr = inStr.replace("{zlcms:web_config goods_article_path/}", goods_article_path);
							inStr = inStr.replace("{zlcms:web_config company_shop_path/}", company_shop_path);
						}
						// Outside article rendering an articlelist tag is left in place, since no
						// row data exists yet to fill it.
						if(tagType.equals("articlelist")) break;
						if(inStr.equals(lastStr)) break;
						lastStr = inStr;
					}
				}else{
					//检查是否有标签，最多可以循环
					while (tagUtil.CheckTag(cmsName, tagName, inStr)) {// 检查是否存在标签
						
						// --------生产文章模块--------
						if (tagType.equals("article")) {
							
							//处理form 和 对应标签
							Hashtable infoMap = parseNoonLoop.getInfoMapBySql(paramMap);
							inStr = parseNoonLoop.createArticle(cmsName,tagName,inStr,infoMap);
						}
						if (tagType.equals("include"))
							inStr = parseNoonLoop.includeFile(cmsName,tagName,inStr,paramMap);
						
						// -----------生产文章列表------------
						if (tagType.equals("list"))
							inStr = parseLoop.createList(cmsName, tagName,inStr, paramMap);
						// In article rendering an articlelist tag is expanded by the same list
						// builder as a list tag, using the row map.
						if(tagType.equals("articlelist"))
							inStr = parseLoop.createList(cmsName, tagName,inStr, paramMap);
						
						//公用配置参数处理
						if(tagName.equals("web_config")){
		 					inStr = inStr.replace("{zlcms:web_config webtitle/}", webtitle);
		 					inStr = inStr.replace("{zlcms:web_config noimg_path/}", noimg_path);
		 					inStr = inStr.replace("{zlcms:web_config weburl/}", weburl);
		 					inStr = inStr.replace("{zlcms:web_config icp_filepath/}", icp_filepath);
		 					inStr = inStr.replace("{zlcms:web_config icpno/}", icpno);
		 					inStr = inStr.replace("{zlcms:web_config reg_send_mail/}", reg_send_mail);
		 					inStr = inStr.replace("{zlcms:web_config is_reg/}", is_reg);
		 					inStr = inStr.replace("{zlcms:web_config lose_reason/}", lose_reason);
		 					inStr = inStr.replace("{zlcms:web_config logourl/}", logourl);
		 					inStr = inStr.replace("{zlcms:web_config goodss_list_url/}", goodss_list_url);
							inStr = inStr.replace("{zlcms:web_config goods_article_path/}", goods_article_path);
							inStr = inStr.replace("{zlcms:web_config company_shop_path/}", company_shop_path);
						}
						if(inStr.equals(lastStr)) break;
						lastStr = inStr;
					}
				}
 				
			}
			
 		} catch (Exception e) {
 			 
 			throw new RuntimeException(e);
		}
		tagList = null;
 		return inStr;
 	}
	
	 /**
     * 说明：内容写入文件
     * @param html_file
     * @param index_path
     * @param tempStr
     */
 	public  void saveToFile(String html_file,String index_path,String tempStr){
 		
 		try{
 			// The directory is made first so writing the file does not fail on a missing path.
 			fileUtil.makeDir(index_path);
			fileUtil.saveToFile(tempStr, html_file);
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
 	}
 	
 	/**
	 * 说明：生成模版
	 * @param index_temp
	 * @param save_dir
	 * @param default_page
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void updateWeb2(String index_temp,String save_dir,String default_page,Hashtable paramMap)  {
 		
		// Unlike updateWeb, the template path is used as given, without the ecms_path prefix,
		// while the output still goes under ecms_path.
		String inStr = fileUtil.getContentFromFile(index_temp);
		paramMap.put("ecms_path", ecms_path);
		
		inStr = updateHtml(inStr, paramMap);
 		
 		String html_file = ecms_path + "/" +  save_dir + "/" + default_page;
 		String index_path = ecms_path + "/" + save_dir +"/" ;
 		saveToFile(html_file,index_path,inStr);
		
	}

	public static  void main(String args[]){
		 
	}
	
}
