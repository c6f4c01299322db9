/*
 * Fetches navigation entries from the same "nav" index as MidNavIndexFiles, matching nav_id,
 * cust_id and nav_post as type "0" criteria. Keys missing from the map become empty strings and
 * are still passed to getSearchInfo. The list that comes back is returned as is.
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

public class NavIndexFiles {
	
	public ProperUtil properUtil = new ProperUtil();

	private String file_path = properUtil.getFilePathByModel("nav");
	
	public List getNavInfo(Map paraMap) throws IOException{
		List showList = new ArrayList();
		SearchData search = new SearchData();
		ArrayList paraList = new ArrayList(); //查询的内容值
		
		String nav_id ="";
		
		String cust_id = "";
		
		String nav_post = "";		
		
		if(paraMap.get("nav_id")!= null)
			nav_id= paraMap.get("nav_id").toString();
		
		if(paraMap.get("cust_id")!= null)
			cust_id= paraMap.get("cust_id").toString();
		
		if(paraMap.get("nav_post")!= null)
			nav_post= paraMap.get("nav_post").toString();		
		
		// Uses the same sort key and flag as the range query in MidNavIndexFiles.
		Queue queue = new Queue(new QueueValue[] {new QueueValue("sort_order", 2, true)});
		
		paraList.add(new SearchModel("0","nav_id", nav_id)); //全字段匹配查询的对象
		
		paraList.add(new SearchModel("0","cust_id", cust_id)); //全字段匹配查询的对象	
		
		paraList.add(new SearchModel("0","nav_post", nav_post)); //全字段匹配查询的对象	
		
		showList = search.getSearchInfo(file_path,paraList,queue);
		
		return showList;
	}	
	

}
