/*
 * Collects bidding-search parameters from a map and runs one query against the index path resolved
 * for the "bidding" model, returning the matching list. Every criterion is added whether or not
 * its value is empty, and the results are sorted on one field chosen by the orderby key.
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
 * 招标信息索引类
 */
public class BiddingIndexFiles {
	
	public ProperUtil properUtil = new ProperUtil();
	/**
	 * Needs properUtil initialised first, so it must stay declared below it.
	 */
	private String file_path = properUtil.getFilePathByModel("bidding");
	
	public List getBiddingInfo(Map paraMap) throws IOException{
		List showList = new ArrayList();
		
		SearchData search = new SearchData();
		List paraList = new ArrayList();
		
		String title ="";					//名称
		String cust_name ="";				//卖家
		String send_type = "";
		String in_date  = "";				//时间
		String orderby  = "in_date";                 //排序
		String e  = "";
		String f = "";
		String g = "";
		String area_id = "";
		String cat_id = "";
		String bid_amount = "";
		String keyword = "";
		String cust_id = "";
		if(paraMap.get("in_date")!=null){
			in_date = paraMap.get("in_date").toString();
		}
		
		if(paraMap.get("keyword")!=null){
			keyword = paraMap.get("keyword").toString();
		}
		if(paraMap.get("title")!=null){
			title = paraMap.get("title").toString();
		}
		if(paraMap.get("cust_id")!=null){
			cust_id = paraMap.get("cust_id").toString();
		}
		if(paraMap.get("cust_name")!=null){
			cust_name = paraMap.get("cust_name").toString();
		}
		if(paraMap.get("area_id")!=null){
			area_id = paraMap.get("area_id").toString();
		}
		if(paraMap.get("cat_id")!=null){
			cat_id = paraMap.get("cat_id").toString();
		}
		if(paraMap.get("bid_amount")!=null){
			bid_amount = paraMap.get("bid_amount").toString();
		}
		if(paraMap.get("e")!=null){
			e = paraMap.get("e").toString();
		}
		if(paraMap.get("f")!=null){
			f = paraMap.get("f").toString();
		}
		if(paraMap.get("g")!=null){
			g = paraMap.get("g").toString();
		}
		if(paraMap.get("orderby")!=null){
			orderby = paraMap.get("orderby").toString();
		}
		// The sort field defaults to in_date, and the direction flag is always true here whatever
		// the caller sends.
		Queue queue = new Queue(new QueueValue[] { new QueueValue(orderby, 2, true)});
		
		paraList.add(new SearchModel("0","cust_name",cust_name));
		paraList.add(new SearchModel("0","cust_id",cust_id));
		
		paraList.add(new SearchModel("0","title",title));
		// area_id and cat_id from the map are sent under the index field names area_attr and
		// cat_attr.
		paraList.add(new SearchModel("0","area_attr",area_id));
		paraList.add(new SearchModel("0","area_attr",area_id));
		paraList.add(new SearchModel("0","cat_attr",cat_id));
		// Unlike the other criteria, this one puts the keyword value second and a field array
		// third, spreading one keyword over cust_name and title with type "2".
		paraList.add(new SearchModel("2",keyword,new String[]{"cust_name","title"}));
		// bid_amount is the only criterion here sent with type "1".
		paraList.add(new SearchModel("1","bid_amount",bid_amount));
		paraList.add(new SearchModel("0","e",e));
		paraList.add(new SearchModel("0","f",f));
		paraList.add(new SearchModel("0","g",g));
		showList = search.getSearchInfo(file_path,paraList,queue);
		return showList;
	}
}
