/*
 * Looks up a channel's name by ch_id in the channel index.
 */
package com.ixdetor.createIndex.search;

import com.ixdetor.createIndex.searchModel.SearchData;
import com.ixdetor.createIndex.searchModel.SearchModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;

public class ChannelIndexFiles {
	public ProperUtil properUtil = new ProperUtil();
	private String file_path = properUtil.getFilePathByModel("channel");
	
	public String getChNameById(String ch_id) throws IOException{
		SearchData search=new SearchData();
		ArrayList paraList = new ArrayList();
			
		paraList.add(new SearchModel("0","ch_id",ch_id));
		ArrayList list = search.getSearchInfo(file_path, paraList);
		String ch_name = "";

		// Starting from an empty Hashtable lets the no-match case fall through to the null check
		// and return "". With several matches, the first row's ch_name is used.
		Hashtable infoMap = new Hashtable();
		if(list != null && list.size() > 0){
			infoMap = (Hashtable)list.get(0);
		}
		if(infoMap.get("ch_name")!=null)ch_name = infoMap.get("ch_name").toString();
		
		return ch_name;
	}
	
}
