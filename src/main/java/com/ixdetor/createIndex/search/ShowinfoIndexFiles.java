/*
 * Queries the index file configured under the "showinfo" key in two ways. getShowinfoList reads
 * filters from a request map and sorts on in_date. getShowInfo takes its filters as arguments and
 * sorts on show_type, then show_id. Both methods assemble SearchModel criteria and a Queue, pass
 * them to SearchData.getSearchInfo, and share the index path read at construction.
 */
package com.ixdetor.createIndex.search;

import com.ixdetor.createIndex.searchModel.Queue;
import com.ixdetor.createIndex.searchModel.QueueValue;
import com.ixdetor.createIndex.searchModel.SearchData;
import com.ixdetor.createIndex.searchModel.SearchModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 店铺信息栏目索引
 */
public class ShowinfoIndexFiles {
	/**
	 * Must stay declared above file_path, because field initializers run in textual order and
	 * file_path's initializer calls this object.
	 */
	public ProperUtil properUtil = new ProperUtil();
	/**
	 * 取单个文件路径
	 */
	private String file_path = properUtil.getFilePathByModel("showinfo");
	/**
	 * 公用获取信息list
	 * @param paraMap
	 * @return
	 */
	public List getShowinfoList(Map paraMap) throws IOException {
		ArrayList showList = new ArrayList();
		SearchData search = new SearchData();
		ArrayList paraList = new ArrayList();//查询条件参数
		String title = "";
		String keyword = "";
		String in_date = "";
		String class_attr = "";
		String area_attr = "";
		String open_start_dates ="";
		String open_end_dates ="";
		String show_addrs = "";
	
		// Each key missing from the map leaves an empty string.
		if(paraMap.get("title") != null){title = paraMap.get("title").toString();}	
		if(paraMap.get("keyword") != null){keyword = paraMap.get("keyword").toString();}		
		if(paraMap.get("class_attr") != null){class_attr = paraMap.get("class_attr").toString();}
		if(paraMap.get("area_attr") != null){area_attr = paraMap.get("area_attr").toString();}
		if(paraMap.get("open_start_dates") != null){open_start_dates = paraMap.get("open_start_dates").toString();}
		if(paraMap.get("open_end_dates") != null){open_end_dates = paraMap.get("open_end_dates").toString();}
		if(paraMap.get("show_addrs") != null){show_addrs = paraMap.get("show_addrs").toString();}
		if(paraMap.get("in_date") != null){in_date = paraMap.get("in_date").toString();}
	
	
		//--------------------------条件params处理---start------------------------
		//排序设置
		Queue queue = new Queue(new QueueValue[] { //排序对象
		          new QueueValue("in_date", 2, true)
		        });
		//查询条件设置 参数1：0相等 1时间 2多域查询 参数2：查询参数 参数3：查询字段名称

		paraList.add(new SearchModel("0","class_attr",class_attr));
		paraList.add(new SearchModel("0","area_attr",area_attr));
		// title is matched here as an exact value, while the keyword below searches title as text
		// as well.
		paraList.add(new SearchModel("0","title",title));
		// The search text comes second and the field array third. Here the keyword is matched
		// across title and keyword.
		paraList.add(new SearchModel("2",keyword,new String[] {"title", "keyword"}));	
		// in_date is passed exactly as given, with no dash removal or zero padding.
		paraList.add(new SearchModel("1","in_date",in_date));
		
		//--------------------------方法调用---start------------------------
		showList = search.getSearchInfo(file_path, paraList,queue);
		
		return showList;
	}

	/**
	 * 公用获取展会信息list
	 * @param String cat_id, String area_code,String keyword,String show_type,String search_date
	 * @return
	 */
	public ArrayList getShowInfo(String cat_id,String area_code,String keyword,String show_type,String search_date) throws IOException {
		ArrayList showList = new ArrayList();
		SearchData search = new SearchData();
		ArrayList paraList = new ArrayList();//查询条件参数
		//--------------------------条件params处理---start------------------------
		//排序设置
		Queue queue = new Queue(new QueueValue[] { //排序对象
		          new QueueValue("show_type", 2, true)
		          , new QueueValue("show_id", 2, true)
		        });
		//查询条件设置 参数1：0相等 1时间 2多域查询 参数2：查询参数 参数3：查询字段名称
		paraList.add(new SearchModel("0","class_attr",cat_id));	
		// cat_id filters class_attr, and area_code filters area_attr.
		paraList.add(new SearchModel("0","area_attr",area_code));
		// search_date goes unchanged into a time criterion on in_date.
		paraList.add(new SearchModel("1","in_date",search_date));
		// In this method the keyword is searched across title and content, not title and keyword
		// as in getShowinfoList.
		paraList.add(new SearchModel("2",keyword,new String[] {"title", "content"}));
		//--------------------------方法调用---start------------------------
		showList = search.getSearchInfo(file_path, paraList,queue);
		return showList;
	}
}
