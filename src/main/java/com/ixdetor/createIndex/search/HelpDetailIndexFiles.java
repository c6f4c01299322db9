/*
 * Queries the "helpdetail" index for help articles and returns whatever SearchData.getSearchInfo
 * yields, sorted on in_date. getHelpDetailInfo reads info_id, ch_attr and title from the map.
 * Unlike the channel lookup, it adds a criterion only for keys whose value is non-null, so an
 * empty map produces an empty criteria list.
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

public class HelpDetailIndexFiles {
	
	public ProperUtil properUtil = new ProperUtil();

	private String file_path = properUtil.getFilePathByModel("helpdetail");
	
	public List getHelpDetailInfo(Map paraMap) throws IOException{
		List showList = new ArrayList();
		SearchData search = new SearchData();
		ArrayList paraList = new ArrayList(); //查询的内容值
		
		String info_id = "";
		String ch_attr = "";
		String title = "";
		
		if(paraMap.get("info_id")!= null)
			info_id = paraMap.get("info_id").toString();
		
		if(paraMap.get("ch_attr")!= null)
			ch_attr = paraMap.get("ch_attr").toString();
		
		if(paraMap.get("title")!= null)
			title = paraMap.get("title").toString();
		
		
		Queue queue = new Queue(new QueueValue[] {new QueueValue("in_date", 2, true)});
		
		// Uses the same null test as the copy above, so a key that is present but holds null adds
		// no criterion.
		if(paraMap.get("info_id")!= null)				
				paraList.add(new SearchModel("0","info_id", info_id)); //全字段匹配查询的对象
		
		if(paraMap.get("ch_attr")!= null)				
			paraList.add(new SearchModel("0","ch_attr", ch_attr)); //全字段匹配查询的对象
		
		if(paraMap.get("title")!= null)				
			paraList.add(new SearchModel("0","title", title)); //全字段匹配查询的对象	
		
		showList = search.getSearchInfo(file_path,paraList,queue);
		
		return showList;
	}		

}
