/*
 * Looks up list advertisements in the "listadv" index by either keyword or range, always combined
 * with key_type, and sorted on adv_post.
 */
package com.ixdetor.createIndex.search;

import com.ixdetor.createIndex.searchModel.Queue;
import com.ixdetor.createIndex.searchModel.QueueValue;
import com.ixdetor.createIndex.searchModel.SearchData;
import com.ixdetor.createIndex.searchModel.SearchModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ListadvIndexFiles {
	
	public ProperUtil properUtil = new ProperUtil();

	private String file_path = properUtil.getFilePathByModel("listadv");
	
	public List getListadvList(String adv_rang,String key_words,String key_type) throws IOException{
		// When both adv_rang and key_words are "", this returns null without searching, so callers
		// must handle null as well as a list.
		if(adv_rang.equals("") && key_words.equals("")) return null;
		SearchData search = new SearchData();
		ArrayList paraList = new ArrayList(); //查询的内容值
		
		// key_words takes precedence, and adv_rang is ignored whenever key_words is non-empty. For
		// example, ("A", "B", "1") searches key_words=B and key_type=1.
		if(!key_words.equals("")){
			paraList.add(new SearchModel("0","key_words", key_words)); //全字段匹配查询的对象
		}else{
			paraList.add(new SearchModel("0","adv_rang", adv_rang)); //全字段匹配查询的对象	
		}
		paraList.add(new SearchModel("0","key_type", key_type)); //全字段匹配查询的对象		
		
		Queue queue = new Queue(new QueueValue[] {new QueueValue("adv_post", 2, true)});
		return  search.getSearchInfo(file_path,paraList,queue);
	}
	

}
