/*
 * Searches the "ask" index data for entries matching reply, class_attr, state_code, title and
 * in_date, with the results ordered by in_date. Each value is read from paraMap, and a key that is
 * absent is sent as an empty string.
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
 *答疑检索
 *
 */
public class AskIndexFiles {
	 public ProperUtil properUtil = new ProperUtil();
		private String file_path = properUtil.getFilePathByModel("ask");
		
		public List getAskList(Map paraMap)throws IOException{
			// This initial list is replaced by the search result.
			ArrayList askList = new ArrayList();
			SearchData search = new SearchData();
			ArrayList paraList = new ArrayList();
			
			String reply = "";
			String class_attr ="";
			String in_date = "";
			String state_code = "";
			String title = "";
			if(paraMap.get("reply") != null){
				reply =  paraMap.get("reply").toString();
			}
			if(paraMap.get("class_attr") != null){
				class_attr =  paraMap.get("class_attr").toString();
			}
			if(paraMap.get("title") != null){
				title =  paraMap.get("title").toString();
			}
			
			if(paraMap.get("state_code") != null){
				state_code = paraMap.get("state_code").toString();
			}
			if(paraMap.get("in_date") != null){
				in_date =  paraMap.get("in_date").toString();
			}
			
	       // This queue orders the results by the in_date field.
	       Queue  queue = new Queue(new QueueValue[]{ 
	               new QueueValue("in_date",2,false)
		   }); 
			
			paraList.add( new SearchModel("0","reply",reply));
			paraList.add( new SearchModel("0","class_attr",class_attr));
			paraList.add( new SearchModel("0","state_code",state_code));
			paraList.add( new SearchModel("0","title",title));
			// in_date is the only criterion built with type "1" instead of "0", so SearchData gets
			// a different match type for it than for the other four.
			paraList.add( new SearchModel("1","in_date",in_date));
			
			askList = search.getSearchInfo(file_path, paraList,queue);
			return askList;
		}

}
