/*
 * Reads the bid rows for one auction from the "auctionlog" index data and finds the highest bid
 * price among them. getAuctionviewList supplies the rows that getMaxBidPrice scans.
 */
package com.ixdetor.createIndex.search;

import com.ixdetor.createIndex.searchModel.SearchData;
import com.ixdetor.createIndex.searchModel.SearchModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class AuctionviewIndexFiles {
	public ProperUtil properUtil = new ProperUtil();
	private String file_path = properUtil.getFilePathByModel("auctionlog");
	
	
	public List getAuctionviewList(Map paraMap)throws IOException{
			ArrayList auctionviewList = new ArrayList();
			SearchData search = new SearchData();
			ArrayList paraList = new ArrayList();
			
			String auction_id = "";
			
            if(paraMap.get("auction_id") != null){
	    	   auction_id = paraMap.get("auction_id").toString();
	        }
			
			paraList.add( new SearchModel("0","auction_id",auction_id));
			
			auctionviewList = search.getSearchInfo(file_path, paraList);
			return auctionviewList;
	}

	/**
	 * 返回最高竞标价
	 */
	@SuppressWarnings("unchecked")
	public String getMaxBidPrice(List list){
		// The result stays "0" when the list is null or empty.
		String bid_price = "0";
		String comp_bid_price1 = "";
		Hashtable map = new Hashtable();
		if(list!=null && list.size()>0){
			Hashtable map3 = (Hashtable)list.get(0);
            if(map3.get("bid_price") != null && !map3.get("bid_price").toString().equals("")){
				bid_price = map3.get("bid_price").toString();
			}
			// Starts from the first row's price and keeps the larger value at each float
			// comparison, returning the original string. For example, "12.5", "30", "8" gives
			// "30". A row without bid_price reuses the previous row's value, and a non-numeric
			// price throws NumberFormatException.
			for(int i=0;i<list.size();i++){
				map = (Hashtable)list.get(i);
	           if(map.get("bid_price") != null){
	        	   comp_bid_price1 = map.get("bid_price").toString();
				}
	           if(!comp_bid_price1.equals("")){
	        	   if(Float.valueOf(comp_bid_price1)>Float.valueOf(bid_price)){
	        		   bid_price = comp_bid_price1;
	        	   }
	           }
	        }
	    }
		return bid_price;     	
	}
}
