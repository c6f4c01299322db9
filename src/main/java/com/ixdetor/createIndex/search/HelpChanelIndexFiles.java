/*
 * Looks up help-channel records in the index whose path comes from the "helpindex" model.
 * getHelpIndexInfo copies four optional keys from the caller's map into strings and wraps each one
 * as a type "0" SearchModel. It then hands them, with a single sort on order_no, to
 * SearchData.getSearchInfo and returns that list unchanged.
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

public class HelpChanelIndexFiles {
	
	public ProperUtil properUtil = new ProperUtil();

	/**
	 * Field initializers run in declaration order, so properUtil is already set when this path is
	 * resolved once per instance.
	 */
	private String file_path = properUtil.getFilePathByModel("helpindex");
	
	public List getHelpIndexInfo(Map paraMap) throws IOException{
		List showList = new ArrayList();
		SearchData search = new SearchData();
		ArrayList paraList = new ArrayList(); //查询的内容值
		
		String ch_id = "";
		String up_ch_id = "";
		String ch_level = "";
		String ch_name = "";
		
		// A key that is missing, or mapped to null, leaves its string as "". That empty value is
		// still added to the criteria below.
		if(paraMap.get("ch_id")!= null)
			ch_id = paraMap.get("ch_id").toString();
		
		if(paraMap.get("up_ch_id")!= null)
			up_ch_id = paraMap.get("up_ch_id").toString();		
		
		if(paraMap.get("ch_level")!= null)
			ch_level = paraMap.get("ch_level").toString();	
		
		if(paraMap.get("ch_name")!= null)
			ch_name = paraMap.get("ch_name").toString();				
		
		// Sorts on order_no with the flag false; most of the other lookups pass true.
		Queue queue = new Queue(new QueueValue[] {new QueueValue("order_no", 2, false)});
		
		paraList.add(new SearchModel("0","ch_id", ch_id)); //全字段匹配查询的对象
		paraList.add(new SearchModel("0","up_ch_id", up_ch_id)); //全字段匹配查询的对象		
		paraList.add(new SearchModel("0","ch_level",ch_level)); //全字段匹配查询的对象
		paraList.add(new SearchModel("0","ch_name",ch_name)); //全字段匹配查询的对象
		
		
		showList = search.getSearchInfo(file_path,paraList,queue);
		
		return showList;
	}		

}
