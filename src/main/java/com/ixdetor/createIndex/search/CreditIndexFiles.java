/*
 * Fetches a supplier's credit records from the index resolved for "credit". The search is filtered
 * only by cust_id and sorted on in_date.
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
 * 供应商信用搜索
 * 
 *          类和方法说明：供应商信用搜索的类，通过SearchData查询供应商信用索引
 */

public class CreditIndexFiles {
	public ProperUtil properUtil = new ProperUtil();
	private String file_path = properUtil.getFilePathByModel("credit");

	/**
	 * 通过键值对组，查询索引中的信用信息
	 * 
	 * @param paraMap
	 * @return
	 * @throws IOException
	 */
	public List getCreditInfo(Map paraMap) throws IOException {
		ArrayList showList = new ArrayList(); // 定义查询返回变量
		SearchData search = new SearchData();
		ArrayList paraList = new ArrayList();
		String cust_id = "";
		// Every other map key is ignored; a missing cust_id is passed on as an empty string.
		if(paraMap.get("cust_id")!=null) cust_id = paraMap.get("cust_id").toString();
		// 排序
		Queue queue = new Queue(new QueueValue[] { new QueueValue("in_date",
				2, true) });

		paraList.add(new SearchModel("0","cust_id",cust_id));
     

		showList = search.getSearchInfo(file_path, paraList, queue);

		return showList;
	}

}
