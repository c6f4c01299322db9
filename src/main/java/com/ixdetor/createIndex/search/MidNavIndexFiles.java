/*
 * Queries navigation records from the "nav" index by cust_id, ifshow and nav_post, and optionally
 * by a sort_order range, with results sorted on sort_order. addZeroByLeft pads the range bounds on
 * the left with zeros before they go into the type "3" range criterion.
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

public class MidNavIndexFiles {
	
	public ProperUtil properUtil = new ProperUtil();

	/**
	 * Shares the "nav" index path with NavIndexFiles, so both classes read the same records.
	 */
	private String file_path = properUtil.getFilePathByModel("nav");
	
	public List getMidNavInfo(Map paraMap) throws IOException{
		List showList = new ArrayList();
		SearchData search = new SearchData();
		ArrayList paraList = new ArrayList(); //查询的内容值
		
		String cust_id ="";
		
		String ifshow = ""; //区分是否导航的代码
		
		String nav_post = "";		
		
		String sort_order ="";
		
		String start_sort = "";
		
		String end_sort = "";
		
		if(paraMap.get("cust_id")!= null)
			cust_id= paraMap.get("cust_id").toString();
		
		if(paraMap.get("ifshow")!= null)
			ifshow= paraMap.get("ifshow").toString();
		
		if(paraMap.get("nav_post")!= null)
			nav_post= paraMap.get("nav_post").toString();	
		
		if(paraMap.get("start_sort")!= null)
			start_sort = paraMap.get("start_sort").toString();	
		
		if(paraMap.get("end_sort")!= null)
			end_sort = paraMap.get("end_sort").toString();				
		
		Queue queue = new Queue(new QueueValue[] {new QueueValue("sort_order", 2, true)});
		
		paraList.add(new SearchModel("0","cust_id", cust_id)); //全字段匹配查询的对象
		
		paraList.add(new SearchModel("0","ifshow", ifshow)); //全字段匹配查询的对象
	
		paraList.add(new SearchModel("0","nav_post", nav_post)); //全字段匹配查询的对象	
		
		//数字排序字段在进行范围检索时，必须排序时按实际排序的进行对齐
		if(!start_sort.equals("") && !start_sort.equals("")){
			// Padding both bounds to 11 characters makes text order follow numeric order. For
			// example, "9" and "10" become "00000000009" and "00000000010", and "00000000009"
			// sorts first. An end_sort of "" stays "".
			start_sort = addZeroByLeft(start_sort);			
			end_sort = addZeroByLeft(end_sort);
		    paraList.add(new SearchModel("3","_sort_order",start_sort, end_sort));		    
		}
		
		showList = search.getSearchInfo(file_path,paraList,queue);
		
		return showList;
	}
	
	/**
	 * 对左边不足位数的进行补0操作
	 * @return
	 */
	public String addZeroByLeft(String sort_order){
		// Empty input is returned as "" with no padding.
		if(sort_order.equals("")) return "";
		int sort_len = sort_order.length();
		int add_len = 0;
		// Strings of 11 or more characters are returned unchanged. A shorter string gets 11 minus
		// its length zeros in front, so "123" gains eight zeros and becomes "00000000123".
		if(sort_len < 11){ //补齐到11位
			add_len = 11-sort_len;
		}
		
		String zeroStr = "";
		for(int i = 0;i<add_len;i++){
			zeroStr +="0";
		}
		
		sort_order = zeroStr + sort_order;
		return sort_order;
	}	

}
