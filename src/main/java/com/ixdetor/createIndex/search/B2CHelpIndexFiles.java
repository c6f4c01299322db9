/*
 * Searches the "b2chelp" index data by info_id, ch_attr and title, and orders the results by
 * in_date.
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

public class B2CHelpIndexFiles {
	    public ProperUtil properUtil = new ProperUtil();
		private String file_path = properUtil.getFilePathByModel("b2chelp");
		
		 public List getHelpInfo(Map paraMap) throws IOException
		    {
		    	ArrayList helpList = new ArrayList(); 
		    	SearchData search = new SearchData();
		    	ArrayList paraList = new ArrayList();
		    	String info_id = ""; 
		    	String ch_attr ="";
		    	String title = "";
		        if(paraMap.get("info_id") != null){
		    	   info_id = paraMap.get("info_id").toString();
		        }
		        if(paraMap.get("ch_attr") != null){
		    	   ch_attr = paraMap.get("ch_attr").toString();
		        }
		        if(paraMap.get("title") != null){
		    	   title = paraMap.get("title").toString();
		        }

		       // Orders by in_date, passing true as the third QueueValue argument.
		       Queue  queue = new Queue(new QueueValue[]{ 
		               new QueueValue("in_date",2,true)
			   }); 	        
		        // A criterion is added only when its key is present in paraMap, unlike the other
		        // index classes here. An empty paraMap therefore sends no criteria at all, only
		        // the queue.
		        if(paraMap.get("info_id") != null){
			        paraList.add( new SearchModel("0","info_id",info_id));
		        }
		        if(paraMap.get("ch_attr") != null){
			        paraList.add( new SearchModel("0","ch_attr",ch_attr));
		        }
		        if(paraMap.get("title") != null){
			        paraList.add( new SearchModel("0","title",title));
		        }
		        
		         // The initial empty helpList is replaced by this search result.
		         helpList = search.getSearchInfo(file_path,paraList,queue);    	
		        return helpList ;
		    }

}
