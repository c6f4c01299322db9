/*
 * Searches the news index resolved for "custnews". Results are filtered by an optional date pair,
 * a keyword over title and news_key, and cust_id, and are sorted on in_date.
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

public class CustNewsIndexFiles {

	
	public ProperUtil properUtil = new ProperUtil();
	private String file_path = properUtil.getFilePathByModel("custnews");

	/**
	 * 公告搜索
	 * 
	 * @param paraMap
	 * @return
	 * @throws IOException
	 */
	public List getCustNewsInfo(Map paraMap) throws IOException {
		ArrayList showList = new ArrayList(); // 定义查询返回变量
		SearchData search = new SearchData();
		ArrayList paraList = new ArrayList();
		String keyword = "";
		String start_date = "";
		String end_date = "";
		String cust_id = ""; 
		
		if(paraMap.get("cust_id") != null) cust_id = paraMap.get("cust_id").toString();
		// Both dates are trimmed so that whitespace alone counts as absent in the check below.
		if(paraMap.get("start_date") != null) start_date = paraMap.get("start_date").toString().trim();
		if(paraMap.get("end_date") != null) end_date = paraMap.get("end_date").toString().trim();
	
		if(paraMap.get("keyword") != null) keyword = paraMap.get("keyword").toString().trim();

		
		// 排序
		Queue queue = new Queue(new QueueValue[] { new QueueValue("in_date",2, true) });

		// The date condition is added only when both ends are present; one bound alone is dropped.
		// Dashes are stripped, so a value shaped YYYY-MM-DD is passed as YYYYMMDD.
		if (!start_date.equals("") && !end_date.equals("")) 
			paraList.add(new SearchModel("3", "in_date", start_date.replace("-", ""),end_date.replace("-", "")));

		//根据具体字段内容搜索
		paraList.add(new SearchModel("2", keyword,new String[] { "title", "news_key"}));
		// The keyword and cust_id conditions are added even when empty.
		paraList.add(new SearchModel("0","cust_id",cust_id));
		
		showList = search.getSearchInfo(file_path, paraList, queue);

		return showList;
	}
}
