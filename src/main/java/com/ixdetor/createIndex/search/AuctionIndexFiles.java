/*
 * Reads auction rows from the "auction" index data. It can fetch every row by passing an empty
 * criteria list, or fetch rows filtered by auction_id, cat_id and good_name. Neither method passes
 * a sort queue to SearchData.
 */
package com.ixdetor.createIndex.search;

import com.ixdetor.createIndex.searchModel.SearchData;
import com.ixdetor.createIndex.searchModel.SearchModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AuctionIndexFiles {
	public ProperUtil properUtil = new ProperUtil();
	private String file_path = properUtil.getFilePathByModel("auction");
	
	/**
	 * 获得所有的拍卖信息
	 * 
	 */
		public ArrayList getAllWholesale()throws IOException
		{
			
			SearchData search = new SearchData();  //首先创建一个 SearchData
			ArrayList paraList = new ArrayList(); //创建ArrayList()存储查询字段
		
			// No criteria are added, so the call carries no field filter.
			ArrayList list = search.getSearchInfo(file_path, paraList); //检索数据文件
	        return list;
		}
		
		public List getAuctionList(Map paraMap)throws IOException
		{
			ArrayList auctionList = new ArrayList();
			SearchData search = new SearchData();
			ArrayList paraList = new ArrayList();
			
			String cat_id = "";
			String good_name = "";
			String auction_id = "";
			
            if(paraMap.get("auction_id") != null){
	    	   auction_id = paraMap.get("auction_id").toString();
	        }
			
			if(paraMap.get("cat_id") != null){
				cat_id =  paraMap.get("cat_id").toString();
			}
			if(paraMap.get("good_name") != null){
				good_name =  paraMap.get("good_name").toString();
			}
			
			// All three criteria are always added, with "" for any key missing from paraMap.
			paraList.add( new SearchModel("0","auction_id",auction_id));
			paraList.add( new SearchModel("0","cat_id",cat_id));
			paraList.add( new SearchModel("0","good_name",good_name));
			
			auctionList = search.getSearchInfo(file_path, paraList);
			return auctionList;
		}

}
