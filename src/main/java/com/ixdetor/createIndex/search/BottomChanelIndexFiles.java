/*
 * Reads bottom-navigation channel records from the bottomNav index, filtered by ch_id, up_ch_id
 * and ch_level taken from a caller map and queued by order_no.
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

public class BottomChanelIndexFiles{
	
	public ProperUtil properUtil = new ProperUtil();
	/**
	 * Must stay below properUtil, because field initializers run in textual order.
	 */
	private String file_path = properUtil.getFilePathByModel("bottomNav");
	
	/**
	   * 取出底部导航信息
	   */
	  public List getBottomNavInfo(Map paraMap) throws IOException{

		  ArrayList showList = new ArrayList();
			
		  SearchData search=new SearchData();
		  ArrayList paraList = new ArrayList();
		  
		  String ch_id = "";
		  String up_ch_id = "";
		  String ch_level = "";
			
		  // A missing key leaves its value as an empty string, and all three filters are added
		  // either way.
		  if(paraMap.get("ch_id")!=null)ch_id = paraMap.get("ch_id").toString();
		  if(paraMap.get("up_ch_id")!=null)up_ch_id = paraMap.get("up_ch_id").toString();
		  if(paraMap.get("ch_level")!=null)ch_level = paraMap.get("ch_level").toString();
			
		  // order_no uses false as its third QueueValue argument, unlike the true used by the
		  // other classes here.
		  Queue queue = new Queue(new QueueValue[]{
				  new QueueValue("order_no",2,false)
		          });
		  
		  paraList.add(new SearchModel("0","ch_id",ch_id));
		  paraList.add(new SearchModel("0","up_ch_id",up_ch_id));
		  paraList.add(new SearchModel("0","ch_level",ch_level));
			
		  showList = search.getSearchInfo(file_path, paraList,queue);
			
		  return showList;
	  }
	  
	 
}
