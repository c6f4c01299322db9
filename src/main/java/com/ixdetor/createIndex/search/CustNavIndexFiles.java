/*
 * Lists navigation records for one cust_id from the index resolved for "custnav". Results are
 * sorted on sort_order unless the map supplies an orderby.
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

public class CustNavIndexFiles {

	public ProperUtil properUtil = new ProperUtil();
	private String file_path = properUtil.getFilePathByModel("custnav");

	/**
	 * 厂商导航搜索
	 * 
	 * @param paraMap
	 * @return
	 * @throws IOException
	 */
	public List getCustNavInfo(Map paraMap) throws IOException {
		ArrayList showList = new ArrayList(); // 定义查询返回变量
		SearchData search = new SearchData();
		ArrayList paraList = new ArrayList();
		String cust_id = "";
		String orderby = "sort_order";
		if (paraMap.get("cust_id") != null)  cust_id = paraMap.get("cust_id").toString();
		// Only cust_id and orderby are read from the map; the third sort argument is always true
		// here.
		if(paraMap.get("orderby") != null) orderby = paraMap.get("orderby").toString();
		
		// 排序
		Queue queue = new Queue(new QueueValue[] { new QueueValue(orderby,
				2, true) });

		// cust_id is the only filter, and it is passed even when empty.
		paraList.add(new SearchModel("0","cust_id",cust_id));

		showList = search.getSearchInfo(file_path, paraList, queue);

		return showList;
	}
}
