/*
 * Manages news article records for a trade interface: insert, update, delete, flag changes, paging
 * and counting, plus lookups that build HTML option lists. Each write handler copies request
 * fields from a SysMap into a Hashtable or Ti_news bean and runs a named statement through
 * DbmInterf. It then reports the outcome as result_code "0" or "1" on the same map. Reads go
 * through the shared QueryList field. Deletion also removes the article's comments and its static
 * HTML pages under rootpath, which the constructor reads from Config.
 */
package com.ixdetor.trade.ti_news;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.dao.IbatisDbmImpl;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.FileIO;
import com.ixdetor.frame.util.HtmlRegexpUtil;
import com.ixdetor.updateHtml.parseXml.Config;
import com.ixdetor.updateHtml.updateHtml.UpdateArticleHtml;

import java.io.File;
import java.io.IOException;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Ti_newsInfo implements TradeInterf  {
	
	/**
	 * Shared query helper used by the read methods below and by delete, which fetches each row
	 * before removing it.
	 */
	QueryList queryList=new QueryList();
	UpdateArticleHtml uah = new UpdateArticleHtml();
	/**
	 * Used only by delNewsPage to remove static page files from disk.
	 */
	FileIO io = new FileIO();
	Config conf = new Config();
	/**
	 * Base folder for static pages, read once per instance; conf.init() must run before getString
	 * so the setting is loaded.
	 */
	String rootpath;
	public Ti_newsInfo(){
		conf.init();
		rootpath = conf.getString("rootpath");
	}
	/**
	 * 插入Ti_news
	 * @param dbmMgr  数据库操作管理器接口
	 * @param map  值批量赋值公共类
	 * @return SysMap
	 */
	@Override
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
		HtmlRegexpUtil.reSetFilterRegexpArray();//初始化正则替换参数
		// Fields are copied key by key; only title, content and content_sub pass through the HTML
		// tag filter, and the rest are stored exactly as received.
		Hashtable newsMap = new Hashtable();
		newsMap.put("news_id",			map.getString("news_id"));
		newsMap.put("cust_id",			map.getString("cust_id"));
		newsMap.put("cat_attr",			map.getString("cat_attr"));
		newsMap.put("state_code",		map.getString("state_code"));
		//过滤标题中的HTML标签
		newsMap.put("title",HtmlRegexpUtil.fiterHtmlTag(map.getString("title")));
		//过滤内容中的HTML标签
		newsMap.put("content",HtmlRegexpUtil.fiterHtmlTag(map.getString("content")));
		newsMap.put("title_color",map.getString("title_color"));
		newsMap.put("content_sub",HtmlRegexpUtil.fiterHtmlTag(map.getString("content_sub")));
		newsMap.put("news_src",			map.getString("news_src"));
		newsMap.put("news_key",			map.getString("news_key"));
		newsMap.put("author",			map.getString("author"));
		newsMap.put("editor",			map.getString("editor"));
		newsMap.put("article_cat",		map.getString("article_cat"));
		newsMap.put("is_comment",		map.getString("is_comment"));
		newsMap.put("out_link",			map.getString("out_link"));
		// A new article always starts with a click count of "0", whereas update takes click_num
		// from the request.
		newsMap.put("click_num",		"0");
		// The author identity comes from the session_user_id and session_user_name keys here,
		// while update reads plain user_id and user_name.
		newsMap.put("user_id",			map.getString("session_user_id"));
		newsMap.put("user_name",		map.getString("session_user_name"));
		
		// "0" means success; an ApplicationException from the insert is printed and turns this
		// into "1", and the map is returned to the caller in both cases.
		String result_code = "0";
		try{
			insert(dbmMgr,newsMap);
		}catch(ApplicationException ex){	
			ex.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}
	/**
	 * 插入Ti_news
	 * @param dbmMgr  数据库操作管理器接口
	 * @param newsMap  文章数据
	 * @throws ApplicationException
	 */
	public void insert(DbmInterf dbmMgr,Hashtable newsMap)throws ApplicationException{
		// Runs the "insertTi_news" statement with the prepared Hashtable as its parameter.
		dbmMgr.update("insertTi_news",newsMap);
	}
	/**
	 *  根据文章id更新文章静态页面
	 * @param dbmMgr
	 * @param map
	 * @return
	 */
	public SysMap create_alterPage(DbmInterf dbmMgr, SysMap map){
		
		// A fresh UpdateArticleHtml is created for this call rather than the field instance.
		UpdateArticleHtml uah = new UpdateArticleHtml();
		
		
		// Regenerates the article's static page under four fixed identifiers, each called with the
		// same news_id and the same "0", "1" arguments. The map comes back unchanged.
		uah.updateArticleByGoodsId("UR7Vm3ukN0Fw1r5", map.getString("news_id"), "0","1");
		uah.updateArticleByGoodsId("UR7Vm3ukN0Fw1rl", map.getString("news_id"), "0","1");
		uah.updateArticleByGoodsId("UR7Vm3ukN0Fw325", map.getString("news_id"), "0","1");
		uah.updateArticleByGoodsId("UR7Vm3ukN0Fwrt5", map.getString("news_id"), "0","1");
		
	
		
		return map;
	}
	
	/**
	 * 删除Ti_news
	 * @param dbmMgr  数据库操作管理器接口
	 * @param map  值批量赋值公共类
	 * @return SysMap
	 */
	@Override
	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
 
		// pkid holds ids separated by "|". For example "12|15||20" splits into "12", "15", "" and
		// "20", and the empty entry is skipped by the check inside the loop.
		String pkid_string = map.getString("pkid");
		String result_code = "0";
		
		try{
			if(!pkid_string.equals("")){
				String[] pkStr = pkid_string.split("\\|");	
				List list = null;
				String publish_date = "";
				for(int i=0;i<pkStr.length;i++){
					if(pkStr[i]!=null&&!pkStr[i].equals("")){
						// The row is read before the delete because its in_date is needed
						// afterwards to locate the page files, and it is no longer available once
						// the row is gone.
						list = queryList.getList("getTi_newsByPk",pkStr[i]);
						delete(dbmMgr,pkStr[i]);
						if(list!=null&&list.size()>0){
							Hashtable newsmap = (Hashtable)list.get(0);
							if(newsmap.get("in_date")!=null&&!newsmap.get("in_date").toString().equals("")){
								publish_date = newsmap.get("in_date").toString();
								// Only the first ten characters of in_date are kept; they name the
								// folder holding the page, so a longer value would give a path
								// that does not exist.
								if(publish_date.length()>10){
									publish_date = publish_date.substring(0,10);
								}
								
								// The same article page is removed from four site folders; no page
								// is removed when the row had no in_date.
								delNewsPage("8diansc", publish_date, pkStr[i]);
								delNewsPage("8diansp", publish_date, pkStr[i]);
								delNewsPage("8diantuan", publish_date, pkStr[i]);
								delNewsPage("jinseyaoshi", publish_date, pkStr[i]);
							}
						}
					}
				}	
				
			}			
		}catch(ApplicationException ex){
			ex.printStackTrace();
			result_code = "1";
		}
		
		map.setString("result_code", result_code);
		// attach_root_id and attach_sign are set whatever the result code, carrying the raw pkid
		// string.
		map.setString("attach_root_id", pkid_string);
		map.setString("attach_sign", "delete");
		return map;
	}
	private void delNewsPage(String site, String publish_date, String news_id) throws ApplicationException{
		// Example: rootpath "/r", site "s", publish_date "d", news_id "7" gives
		// "/r/data/s/news/d/7.html".
		String baseDir = rootpath+"/data/"+site+"/news";
		String filePath = baseDir+"/"+publish_date+"/"+news_id+".html";
		try{
			// The separator is appended so that a sibling folder whose name starts with the same
			// text as the base does not pass the prefix test.
			String base = new File(baseDir).getCanonicalPath()+File.separator;
			// If the resolved file lies outside the site's news folder, for instance because
			// news_id contains "../", the method returns without deleting anything.
			if(!new File(filePath).getCanonicalPath().startsWith(base)){
				return;
			}
		}catch(IOException e){
			// A path that cannot be resolved is silently skipped, not reported to the caller.
			return;
		}
		// Reached only when the canonical path is inside the base folder.
		io.DelFile(filePath);
	}
	/**
	 * 删除Ti_news及其评论
	 * @param dbmMgr  数据库操作管理器接口
	 * @param pkid  文章id
	 * @throws ApplicationException
	 */
	public void delete(DbmInterf dbmMgr,String pkid)throws ApplicationException{
		// The article row is removed first; comment rows are deleted only when checkNewsComment
		// finds at least one, and an exception from either statement reaches the caller.
		dbmMgr.update("deleteTi_news",pkid);
		int x = checkNewsComment(pkid);
		if(x==1){
			 dbmMgr.update("deleteTi_newscommentinfo",pkid);
		} 
	}
	/**
	 * 检测评论是否存在根据文章id
	 * @param news_id
	 * @return int
	 */
	public int checkNewsComment(String news_id){
		// Returns 1 if the comment query yields any row, otherwise 0, including when the list is
		// null.
		int g = 0;
		List list = queryList.getList("checkNewsComment",news_id);
		
		if(list!=null&&list.size()>0){
			g = 1;
		}
		return g;
	}
	/**
	 * 更新Ti_news
	 * @param dbmMgr  数据库操作管理器接口
	 * @param map  值批量赋值公共类
	 * @return SysMap
	 */
	@Override
	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		HtmlRegexpUtil.reSetFilterRegexpArray();//初始化正则替换参数
		// Builds the same field set as insert, but click_num, user_id and user_name come straight
		// from the request map, so the caller must supply the current values.
		Hashtable newsMap = new Hashtable();
		newsMap.put("news_id",			map.getString("news_id"));
		newsMap.put("cust_id",			map.getString("cust_id"));
		newsMap.put("cat_attr",			map.getString("cat_attr"));
		newsMap.put("state_code",		map.getString("state_code"));
		newsMap.put("title",			HtmlRegexpUtil.fiterHtmlTag(map.getString("title")));
		newsMap.put("content",			HtmlRegexpUtil.fiterHtmlTag(map.getString("content")));
		newsMap.put("title_color",			map.getString("title_color"));
		newsMap.put("content_sub",			HtmlRegexpUtil.fiterHtmlTag(map.getString("content_sub")));
		newsMap.put("news_src",			map.getString("news_src"));
		newsMap.put("news_key",			map.getString("news_key"));
		newsMap.put("author",			map.getString("author"));
		newsMap.put("editor",			map.getString("editor"));
		newsMap.put("article_cat",		map.getString("article_cat"));
		newsMap.put("is_comment",		map.getString("is_comment"));
		newsMap.put("out_link",			map.getString("out_link"));
		newsMap.put("click_num",		map.getString("click_num"));
		newsMap.put("user_id",			map.getString("user_id"));
		newsMap.put("user_name",		map.getString("user_name"));
		
		
		String result_code = "0";
		try{
			update(dbmMgr,newsMap);
		}catch(ApplicationException ex){
			ex.printStackTrace();
			result_code = "1";
		}		
				
		map.setString("result_code", result_code);
		return map;
	}
	/**
	 * 更新Ti_news
	 * @param dbmMgr  数据库操作管理器接口
	 * @param newsMap  文章数据
	 * @throws ApplicationException
	 */
	public void update(DbmInterf dbmMgr,Hashtable newsMap)throws ApplicationException{
			// Runs the "updateTi_newsRecommed"-style pattern: one named statement,
			// "updateTi_news", with the prepared map.
			dbmMgr.update("updateTi_news",newsMap);
	}
	/**
	 * 更新Ti_news推荐状态
	 * @param dbmMgr  数据库操作管理器接口
	 * @param map  值批量赋值公共类
	 * @return SysMap
	 */
	public SysMap updateTi_newsRecommed(DbmInterf dbmMgr, SysMap map) {
		// One bean is reused for every id; recommend is set again before each statement, so all
		// listed ids get the same value.
		Ti_news ti_news = new Ti_news();
		String pkid_string = map.getString("pkid");
		String result_code = "0";
		try{
			if(!pkid_string.equals("")){
				String[] pkStr = pkid_string.split("\\|");	
				for(int i=0;i<pkStr.length;i++){
					if(!pkStr[i].equals("")){
						ti_news.setRecommend(map.getString("recommend"));
						ti_news.setNews_id(pkStr[i]);
						// An exception on any id stops the loop, so ids before it stay updated and
						// later ones are not touched, and the result code becomes "1".
						updateTi_newsRecommed(dbmMgr,ti_news);
					}
				}				
			}			
		}catch(ApplicationException ex){
			ex.printStackTrace();
			result_code = "1";
		}
		
		map.setString("result_code", result_code);
		return map;
	}
	/**
	 * 更新Ti_news推荐状态
	 * @param dbmMgr  数据库操作管理器接口
	 * @param ti_news  文章对象
	 * @throws ApplicationException
	 */
	public void updateTi_newsRecommed(DbmInterf dbmMgr,Ti_news ti_news)throws ApplicationException{
			dbmMgr.update("updateTi_newsRecommed",ti_news);
	}
	/**
	 * 更新Ti_news置顶状态
	 * @param dbmMgr  数据库操作管理器接口
	 * @param map  值批量赋值公共类
	 * @return SysMap
	 */
	public SysMap updateTi_newsIstop(DbmInterf dbmMgr, SysMap map) {
		// Same pipe-separated loop as the recommend update, applying one is_top value to every
		// listed id.
		Ti_news ti_news = new Ti_news();
		String pkid_string = map.getString("pkid");
		String result_code = "0";
		try{
			if(!pkid_string.equals("")){
				String[] pkStr = pkid_string.split("\\|");	
				for(int i=0;i<pkStr.length;i++){
					if(!pkStr[i].equals("")){
						ti_news.setIs_top(map.getString("is_top"));
						ti_news.setNews_id(pkStr[i]);
						updateTi_newsIstop(dbmMgr,ti_news);
					}
				}				
			}			
		}catch(ApplicationException ex){
			ex.printStackTrace();
			result_code = "1";
		}
		
		map.setString("result_code", result_code);
		return map;
	}
	/**
	 * 更新Ti_news置顶状态
	 * @param dbmMgr  数据库操作管理器接口
	 * @param ti_news  文章对象
	 * @throws ApplicationException
	 */
	public void updateTi_newsIstop(DbmInterf dbmMgr,Ti_news ti_news)throws ApplicationException{
			dbmMgr.update("updateTi_newsIstop",ti_news);
	}
	public SysMap updateTi_newsIshead(DbmInterf dbmMgr, SysMap map) {
		// Same loop again for the is_head flag; the single bean is refilled for each id before the
		// statement runs.
		Ti_news ti_news = new Ti_news();
		String pkid_string = map.getString("pkid");
		String result_code = "0";
		try{
			if(!pkid_string.equals("")){
				String[] pkStr = pkid_string.split("\\|");	
				for(int i=0;i<pkStr.length;i++){
					if(!pkStr[i].equals("")){
						ti_news.setIs_head(map.getString("is_head"));
						ti_news.setNews_id(pkStr[i]);
						updateTi_newsIshead(dbmMgr,ti_news);
					}
				}				
			}			
		}catch(ApplicationException ex){
			ex.printStackTrace();
			result_code = "1";
		}
		
		map.setString("result_code", result_code);
		return map;
	}
	/**
	 * 更新Ti_news头条状态
	 * @param dbmMgr  数据库操作管理器接口
	 * @param ti_news  文章对象
	 * @throws ApplicationException
	 */
	public void updateTi_newsIshead(DbmInterf dbmMgr,Ti_news ti_news)throws ApplicationException{
			dbmMgr.update("updateTi_newsIshead",ti_news);
	}
	
	/**
	 * 更新Ti_news状态
	 * @param dbmMgr  数据库操作管理器接口
	 * @param map  值批量赋值公共类
	 * @return SysMap
	 */
	public SysMap updateTi_newsNewsState(DbmInterf dbmMgr, SysMap map) {
		new Ti_news();
		String pkid_string = map.getString("pkid");
		String result_code = "0";
		try{
			if(!pkid_string.equals("")){
				String[] pkStr = pkid_string.split("\\|");	
				for(int i=0;i<pkStr.length;i++){
					if(!pkStr[i].equals("")){
						// A new parameter map is built per id, carrying the shared state_code and
						// that id.
						Hashtable nMap = new Hashtable();
						nMap.put("state_code",map.getString("state_code"));
						nMap.put("news_id", pkStr[i]);
						updateTi_newsNewsState(dbmMgr,nMap);
					}
				}				
			}			
		}catch(ApplicationException ex){
			ex.printStackTrace();
			result_code = "1";
		}
		
		map.setString("result_code", result_code);
		return map;
	}
	/**
	 * 更新Ti_news状态
	 * @param dbmMgr  数据库操作管理器接口
	 * @param nMap  状态及文章id
	 * @throws ApplicationException
	 */
	public void updateTi_newsNewsState(DbmInterf dbmMgr,Hashtable nMap)throws ApplicationException{
			dbmMgr.update("updateTi_newsNewsState",nMap);
	}
	
	
	/**
	 * 获取动态列表
	 * @param obj 动态pojo
	 * @param start 页码,经过分页计算	
	 * @param limit		
	 * @return List
	 */
	@Override
	public List getListByPage(Object obj, int start, int limit){
		// start is a page number: 0 and 1 both give offset 0, while page 3 with limit 20 gives
		// offset 40. The offset and limit are written into the caller's own map.
		Map ti_news = (Hashtable)obj;
		if(start==0){
			start=0;
		}else{
			start=(start-1)*limit;
		}
		ti_news.put("start", new Integer(start));
		ti_news.put("limit", new Integer(limit));
		return queryList.getList("getTi_newslist", ti_news);
	}
	
	/**
	 * 获取动态条数
	 * @param obj 动态pojo
	 * @return int
	 */
	@Override
	public int getCountByObj(Object obj){
		Map ti_news = (Hashtable)obj;
		List list = queryList.getList("selTi_newsSum",ti_news);
		int count = 0;
		if(list!=null&&list.size()>0){
			Hashtable newsMap = (Hashtable)list.get(0);
			if(newsMap.get("count")!=null&&!newsMap.get("count").toString().equals("")){
				// The count is taken from the first row's "count" column; a missing or empty value
				// leaves 0, while non-numeric text makes parseInt throw NumberFormatException.
				count = Integer.parseInt(newsMap.get("count").toString());
			}
		}	
		return count;
	}
	/**
	 * 根据主键获取动态
	 * @return List
	 */
	@Override
	public List getListByPk(String pk){
		return queryList.getList("getTi_newsByPk",pk);
	}
    

    public String getusername(String user_id){
    	// Returns "" when no row is found or its user_name is null.
    	String user_name = "";
        List namelist=queryList.getList("getUser_NameByPK",user_id);
        if(namelist!=null&&namelist.size()>0){
	    	Map map = (Hashtable)namelist.get(0);
			if(map.get("user_name")!=null){
				user_name = map.get("user_name").toString();
			}	   
        }    
        return user_name;	
    } 
    
    public  String getSelnewsByTLevel() {
    	Ti_news ti_news = new Ti_news();
    	String select = ""; 
	  	// Each row becomes an option tag whose value is news_id and whose text is the title, in
	  	// the order the query returns them.
	  	List list = queryList.getList("getSelnewsByTLevel",ti_news);
		if(list!=null&&list.size()>0){
			for(int i=0;i<list.size();i++){
				Hashtable map = (Hashtable)list.get(i);
				String id = "";
				String text = "";
				if(map.get("news_id")!=null){
					id = map.get("news_id").toString();
				}
				if(map.get("title")!=null){
					text = map.get("title").toString();
				}
				select += "<option value="+id+">"+text+"</option>";				
			}
		}	
		return select;
    }
	
    public String gettitle(String news_id){
    	// Returns "" when the id matches no row or the title column is null.
    	String title = "";
        List namelist=queryList.getList("gettitle",news_id);
        if(namelist!=null&&namelist.size()>0){
	    	Map map = (Hashtable)namelist.get(0);
			if(map.get("title")!=null){
				title = map.get("title").toString();
			}	   
        }    
        return title;	
    } 
    
    public String getch_name(String ch_id){
    	// Same pattern as gettitle, reading ch_name for the given ch_id.
    	String ch_name = "";
        List namelist=queryList.getList("getch_name",ch_id);
        if(namelist!=null&&namelist.size()>0){
	    	Map map = (Hashtable)namelist.get(0);
			if(map.get("ch_name")!=null){
				ch_name = map.get("ch_name").toString();
			}	   
        }    
        return ch_name;	
    } 
    
	public String getNewsSelectAll(String checkId) {
		
		// The query gets an empty string as its parameter. The option whose news_id equals checkId
		// is marked selected; with checkId "5" and rows 4 and 5, only the second option carries
		// the selected attribute.
		List bList = queryList.getList("getNewsSelectAll", "");
		StringBuffer select = new StringBuffer();
		if(null != bList && bList.size()>0){
			for(int i=0;i<bList.size();i++){
				String info_id = "";
				String title = "";
				Hashtable bMap = (Hashtable)bList.get(i);
				if(bMap.get("news_id")!=null){
					info_id = bMap.get("news_id").toString();
				}
				if(bMap.get("title")!=null){
					title = bMap.get("title").toString();
				}
				if(checkId.equals(info_id)){
					select.append("<option value='"+info_id+"' selected>"+title+"</option>");
				}else {
					select.append("<option value='"+info_id+"'>"+title+"</option>");
				}				
			}
		}
		return select.toString();	
	}
	
	
	public String getCustSelectAll(String checkId) {
		
		// Same as getNewsSelectAll, but values are cust_id and texts are cust_name.
		List bList = queryList.getList("getCustSelectAll", "");
		StringBuffer select = new StringBuffer();
		if(null != bList && bList.size()>0){
			for(int i=0;i<bList.size();i++){
				String info_id = "";
				String title = "";
				Hashtable bMap = (Hashtable)bList.get(i);
				if(bMap.get("cust_id")!=null){
					info_id = bMap.get("cust_id").toString();
				}
				if(bMap.get("cust_name")!=null){
					title = bMap.get("cust_name").toString();
				}
				if(checkId.equals(info_id)){
					select.append("<option value='"+info_id+"' selected>"+title+"</option>");
				}else {
					select.append("<option value='"+info_id+"'>"+title+"</option>");
				}				
			}
		}
		return select.toString();	
	}
	
	
	public String getNewsToSelect(String type,String news_id,String title){
		// The select name and id are built from type plus "_select1", so type "a" gives
		// "a_select1"; the list shows ten rows and allows several choices.
		String selectItems = "<select name=\""+type+"_select1\" id=\""+type+"_select1\" size=\"10\" style=\"width:90%\" multiple=\"true\">";
		Ti_news ti_news = new Ti_news();
		// Only non-empty filters are set on the bean, so empty news_id and title leave the query
		// unfiltered by those fields.
		if(!news_id.equals("")) ti_news.setNews_id(news_id);
		if(!title.equals("")) ti_news.setTitle(title);
		List list = queryList.getList("getNewsToSelect",ti_news);
		if(list!=null&&list.size()>0){
			for(int i=0;i<list.size();i++){
				Hashtable map = (Hashtable)list.get(i);
				String newsId = "";
				String s_title = "";
				if(map.get("news_id")!=null){
					newsId = map.get("news_id").toString();
				}
				if(map.get("title")!=null){
					s_title = map.get("title").toString();
				}
				selectItems += "<option value='"+newsId+"'>"+s_title+"</option>";
			}
		}
		selectItems += "</select>";
		
		return selectItems;
	}
	/**
	 * 检测文章是否存在根据文章id
	 * @param news_id
	 * @return int
	 */
	public int checkNews(String news_id){
		// Returns 1 if the article exists, otherwise 0.
		int g = 0;
		List list = queryList.getList("checkNews",news_id);
		
		if(list!=null&&list.size()>0){
			g = 1;
		}
		return g;
	}
	public List getnewsListForTable(String news_id,String title){
		Ti_news ti_news = new Ti_news();
		// Same rule as getNewsToSelect: empty arguments add no filter.
		if(!news_id.equals("")) ti_news.setNews_id(news_id);
		if(!title.equals("")) ti_news.setTitle(title);
		return queryList.getList("getnewsListForTable",ti_news);
	}
	
	public List getDWMListByPage(int limit,int method){
		Map params = new Hashtable();
		
		// The month list is the default; method 1 picks the day list, 2 the week list, and 3 or
		// any other value keeps the month list.
		String sqlID = "getTi_newsMonthlist";
		params.put("limit", new Integer(limit));
		if(method==1){
			sqlID = "getTi_newsDaylist";
		}else if(method==2){
			sqlID = "getTi_newsWeeklist";
		}else if(method==3){
			sqlID = "getTi_newsMonthlist";
		}		
		
		return queryList.getList(sqlID, params);
	}
	public void updateNewsClickNum(String info_id){
		Map params = new Hashtable();
		params.put("news_id",info_id);
		// Builds its own IbatisDbmImpl instead of taking a manager from the caller, and runs the
		// statement through updateSql.
		DbmInterf dbmMgr = new IbatisDbmImpl();
		dbmMgr.updateSql("updateNewsClickNum",params);
	}
	 public String getNewsClickNum(String news_id){
	    	Map params = new Hashtable();
	    	params.put("news_id",news_id);
	    	// The count is returned as text, "" when no row is found or click_num is null.
	    	String click_num = "";
	        List namelist=queryList.getList("getNewsClickNum",params);
	        if(namelist!=null&&namelist.size()>0){
		    	Map map = (Hashtable)namelist.get(0);
				if(map.get("click_num")!=null){
					click_num = map.get("click_num").toString();
				}	   
	        }    
	        return click_num;	
	    } 

}
