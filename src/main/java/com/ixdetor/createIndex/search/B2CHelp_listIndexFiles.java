/*
 * Searches the "b2chelp_list" index data by ch_id, up_ch_id, ch_level and ch_name. The results are
 * ordered by order_no through a Queue.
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

public class B2CHelp_listIndexFiles {
	 public ProperUtil properUtil = new ProperUtil();
		/**
		 * The path is fixed when the instance is constructed, from ProperUtil's entry for
		 * "b2chelp_list".
		 */
		private String file_path = properUtil.getFilePathByModel("b2chelp_list");
		
		 public List getHelpInfo(Map paraMap) throws IOException
		    {
		    	ArrayList showList = new ArrayList(); 
		    	SearchData search = new SearchData();
		    	ArrayList paraList = new ArrayList();
		    	String ch_id = ""; 
		    	String up_ch_id = "";
		    	String ch_level = "";
		    	String ch_name = "";
		        if(paraMap.get("ch_id") != null){
		    	   ch_id = paraMap.get("ch_id").toString();
		        }
		        if(paraMap.get("up_ch_id") != null){
		    	   up_ch_id = paraMap.get("up_ch_id").toString();
		        }
		        if(paraMap.get("ch_level") != null){
		    	   ch_level = paraMap.get("ch_level").toString();
		        }
		        if(paraMap.get("ch_name") != null){
		    	   ch_name = paraMap.get("ch_name").toString();
		        }
		        // The results are ordered by order_no, passing false as the third QueueValue
		        // argument.
		        Queue queue = new Queue(new QueueValue[]{ 
		                new QueueValue("order_no",2,false)
			    }); 	        
			        
		        // All four criteria are always added, so a key missing from paraMap is sent as ""
		        // rather than left out, unlike in B2CHelpIndexFiles.
		        paraList.add( new SearchModel("0","ch_id",ch_id));
		        paraList.add( new SearchModel("0","up_ch_id",up_ch_id));
			    paraList.add( new SearchModel("0","ch_level",ch_level));
			    paraList.add( new SearchModel("0","ch_name",ch_name));
		        
		         showList = search.getSearchInfo(file_path,paraList,queue);    	
		        return showList ;
		    }

}
