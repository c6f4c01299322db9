/*
 * Looks up top news channels in the "newstopchannel" index, matching ch_id, up_ch_id and ch_level
 * as type "0" criteria. Keys absent from the map become "" and are still passed to
 * SearchData.getSearchInfo. Its list is returned unchanged.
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

public class NewsTopChanelIndexFiles {
	
	public ProperUtil properUtil = new ProperUtil();

	private String file_path = properUtil.getFilePathByModel("newstopchannel");
	
	public List getTopChannelInfo(Map paraMap) throws IOException{
		List showList = new ArrayList();
		SearchData search = new SearchData();
		ArrayList paraList = new ArrayList(); //查询的内容值
		
		String ch_id = "";
		String up_ch_id = "";
		String ch_level = "";
		
		if(paraMap.get("ch_id")!= null)
			ch_id = paraMap.get("ch_id").toString();
		
		if(paraMap.get("up_ch_id")!= null)
			up_ch_id = paraMap.get("up_ch_id").toString();
		
		if(paraMap.get("ch_level")!= null)
			ch_level = paraMap.get("ch_level").toString();		
		
		// Sorts on sort with the flag false, like the help-channel query on order_no. The news
		// queries pass true.
		Queue queue = new Queue(new QueueValue[] {new QueueValue("sort", 2, false)});
		
		// Added in the same order as the other lookups' fields, one criterion per key read above,
		// so all three always reach the search.
		paraList.add(new SearchModel("0","ch_id", ch_id)); //全字段匹配查询的对象
		paraList.add(new SearchModel("0","up_ch_id", up_ch_id)); //全字段匹配查询的对象	
		paraList.add(new SearchModel("0","ch_level", ch_level)); //全字段匹配查询的对象		
		
		showList = search.getSearchInfo(file_path,paraList,queue);
		
		return showList;
	}
	

}
