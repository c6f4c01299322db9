/*
 * Searches the "knowledge" index and returns the result of SearchData.getSearchInfo sorted on
 * in_date. getKnowledgeList turns class_attr, keyword, is_recom and in_date from the map into four
 * criteria of three different types. Absent keys become empty strings, yet every criterion is
 * still added.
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

public class KnowledgeIndexFiles {
	
	public ProperUtil properUtil = new ProperUtil();

	private String file_path = properUtil.getFilePathByModel("knowledge");
	
	public List getKnowledgeList(Map paraMap) throws IOException{
		List knowledgeList = new ArrayList();
		SearchData search = new SearchData();
		ArrayList paraList = new ArrayList(); //查询的内容值
		
		String class_attr = "";
		
		String keyword = "";
		
		String is_recom = "";
				
		String in_date = "";
		
		if(paraMap.get("class_attr")!= null)
			class_attr = paraMap.get("class_attr").toString();
		
		if(paraMap.get("keyword")!= null){
			keyword = paraMap.get("keyword").toString();
 		}			
		
		if(paraMap.get("is_recom")!= null)
			is_recom = paraMap.get("is_recom").toString();
		
		if(paraMap.get("in_date")!= null)
			in_date = paraMap.get("in_date").toString();
		
		Queue queue = new Queue(new QueueValue[] {new QueueValue("in_date", 2, false)});
		
		paraList.add(new SearchModel("0","class_attr", class_attr)); //全字段匹配查询的对象
		// Type "2" takes the keyword itself as its value and an array of fields to search, here
		// title and keyword, instead of a single field name.
		paraList.add(new SearchModel("2",keyword, new String[]{"title","keyword"})); //自动查询的对象
		paraList.add(new SearchModel("0","is_recom", is_recom)); //全字段匹配查询的对象			
		// in_date is the only criterion in these lookups built with type "1", so it is not handled
		// like the exact-match fields above.
		paraList.add(new SearchModel("1","in_date", in_date));
		
		knowledgeList = search.getSearchInfo(file_path,paraList,queue);
		
		return knowledgeList;
	}
	

}
