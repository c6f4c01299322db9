/*
 * Queries payment records in the "payment" index. getPaymentInfo reads pay_id, pay_code, pay_name
 * and cust_id from the map and builds four type "0" criteria in that order. It returns
 * SearchData.getSearchInfo's result sorted by pay_id with the flag false. Missing keys default to
 * "" and are still included.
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

public class PaymentIndexFiles {
	
	public ProperUtil properUtil = new ProperUtil();

	private String file_path = properUtil.getFilePathByModel("payment");
	
	public List getPaymentInfo(Map paraMap) throws IOException{
		List showList = new ArrayList();
		SearchData search = new SearchData();
		ArrayList paraList = new ArrayList(); //查询的内容值
		
		String pay_id = "";
		String pay_code = "";
		String pay_name = "";
		String cust_id = "";
		
		// Because toString is applied to the map value, non-string values are matched by their
		// string form; for example, Integer 5 becomes "5".
		if(paraMap.get("pay_id")!= null)
			pay_id = paraMap.get("pay_id").toString();
		
		if(paraMap.get("pay_code")!= null)
			pay_code = paraMap.get("pay_code").toString();		
		
		if(paraMap.get("pay_name")!= null)
			pay_name = paraMap.get("pay_name").toString();	
		
		if(paraMap.get("cust_id")!= null)
			cust_id = paraMap.get("cust_id").toString();			
		
		// Sorts on pay_id, the same field that is also used as a criterion, with the flag false.
		Queue queue = new Queue(new QueueValue[] {new QueueValue("pay_id", 2, false)});
				
		paraList.add(new SearchModel("0","pay_id", pay_id)); //全字段匹配查询的对象
		paraList.add(new SearchModel("0","pay_code", pay_code)); //全字段匹配查询的对象	
		paraList.add(new SearchModel("0","pay_name", pay_name)); //全字段匹配查询的对象
		paraList.add(new SearchModel("0","cust_id", cust_id)); //全字段匹配查询的对象
		showList = search.getSearchInfo(file_path,paraList,queue);
		
		return showList;
	}
	

}
