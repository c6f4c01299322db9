/*
 * Searches the "news" index, and all three methods return SearchData.getSearchInfo's list
 * directly. getNewsInfo maps eight optional filters, plus an optional sort field, from the
 * caller's map into criteria. getNewsOrderByClick and getNewsCommentNum both search with an empty
 * criteria list and differ only in their sort key: click_s or num.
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

public class NewsIndexFiles {
	
	public ProperUtil properUtil = new ProperUtil();

	private String file_path = properUtil.getFilePathByModel("news");
	
	public List getNewsInfo(Map paraMap) throws IOException{
		List showList = new ArrayList();
		SearchData search = new SearchData();
		ArrayList paraList = new ArrayList(); //查询的内容值
		
		String cat_attr = "";
		
		String keyword = "";
		
		String recommend = "";
		
		String in_date = "";
		
		String news_id="";
		
		String state_code="";
		
		String eValue ="";
		
		String fValue = "";
		
		String gValue = "";
		
		// Default sort field. An order_by entry in the map replaces it, so the caller picks the
		// field name to sort on, always with the flag true.
		String order_by="in_date";
		
		if(paraMap.get("cat_attr")!= null)
			cat_attr = paraMap.get("cat_attr").toString();
		
		if(paraMap.get("order_by")!= null)
			order_by = paraMap.get("order_by").toString();
		
		if(paraMap.get("news_id")!= null)
			news_id= paraMap.get("news_id").toString();
		
		// The map keys "e", "f" and "g" are stored in eValue, fValue and gValue. Each is matched
		// below against the index field of the same name.
		if(paraMap.get("e")!= null)
			eValue= paraMap.get("e").toString();
		
		if(paraMap.get("f")!= null)
			fValue= paraMap.get("f").toString();
		
		if(paraMap.get("g")!= null)
			gValue= paraMap.get("g").toString();
				
		if(paraMap.get("in_date")!= null)
			in_date = paraMap.get("in_date").toString();
		
		if(paraMap.get("state_code")!= null)
			state_code= paraMap.get("state_code").toString();
		
		if(paraMap.get("keyword")!= null)
			keyword = paraMap.get("keyword").toString();		
		
		// The sort field is taken from order_by rather than fixed, so an unknown name reaches
		// SearchData as given.
		Queue queue = new Queue(new QueueValue[] {new QueueValue(order_by, 2, true)});
		
		paraList.add(new SearchModel("0","cat_attr", cat_attr)); //全字段匹配查询的对象
		paraList.add(new SearchModel("0","in_date", in_date)); //全字段匹配查询的对象		

		paraList.add(new SearchModel("0","news_id", news_id)); //全字段匹配查询的对象	
		paraList.add(new SearchModel("0","e", eValue)); //全字段匹配查询的对象		
		paraList.add(new SearchModel("0","f", fValue)); //全字段匹配查询的对象		
		paraList.add(new SearchModel("0","g", gValue)); //全字段匹配查询的对象	

		paraList.add(new SearchModel("0","state_code", state_code)); //全字段匹配查询的对象	
		
		// The keyword is searched across title and news_key. When no keyword is given, the empty
		// string is still passed.
		paraList.add(new SearchModel("2",keyword, new String[]{"title","news_key"})); //自动查询的对象
		
		showList = search.getSearchInfo(file_path,paraList,queue);
		
		return showList;
	}
	
	/**
	 * Runs the search with an empty criteria list, sorted on click_s with the flag true.
	 */
	public List getNewsOrderByClick(Map paraMap) throws IOException{
		List showList = new ArrayList();
		SearchData search = new SearchData();
		ArrayList paraList = new ArrayList(); //查询的内容值
		
		String cat_attr = "";
		
		String keyword = "";
		
		String recommend = "";
		
		String search_date = "";
		
		String in_date = "";
				
		if(paraMap.get("cat_attr")!= null)
			cat_attr = paraMap.get("cat_attr").toString();
		
		if(paraMap.get("in_date")!= null)
			in_date = paraMap.get("in_date").toString();
		
		Queue queue = new Queue(new QueueValue[] {new QueueValue("click_s", 2, true)});
		
		showList = search.getSearchInfo(file_path,paraList,queue);
		
		return showList;
	}
	
	/**
	 * Same as getNewsOrderByClick, except that the sort key is num.
	 */
	public List getNewsCommentNum(Map paraMap) throws IOException{
		List showList = new ArrayList();
		SearchData search = new SearchData();
		ArrayList paraList = new ArrayList(); //查询的内容值
		
		String cat_attr = "";
		
		String keyword = "";
		
		String recommend = "";
		
		String search_date = "";
		
		String in_date = "";
				
		if(paraMap.get("cat_attr")!= null)
			cat_attr = paraMap.get("cat_attr").toString();
		
		if(paraMap.get("in_date")!= null)
			in_date = paraMap.get("in_date").toString();
								
		Queue queue = new Queue(new QueueValue[] {new QueueValue("num", 2, true)});
		
		showList = search.getSearchInfo(file_path,paraList,queue);
		
		return showList;
	}
	

}
