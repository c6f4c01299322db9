/*
 * Searches the data configured under the model name job and filters by customer, employer, work
 * experience, work type, degree, career, area and in_date, always sorted by in_date. getZpInfo
 * reads those keys from the request map, using an empty string for any key that is absent or null.
 * It passes nine SearchModel entries and a fixed queue to SearchData.getSearchInfo.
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
 * 招聘搜索 
 *
 */
public class ZpindexFiles {
	public ProperUtil properUtil = new ProperUtil();
	private String file_path=properUtil.getFilePathByModel("job");
	
	public ZpindexFiles(){
	}
	
	/**
	 * Values are taken through toString, so non-string values are accepted. A null paraMap throws
	 * NullPointerException at the first get.
	 */
	public List getZpInfo(Map paraMap) throws IOException{
		ArrayList showList = new ArrayList();
		SearchData search = new SearchData();
		ArrayList paraList = new ArrayList();
		
		//检索参数

		String state_code="";
		String recompany="";
		String work_exper = "";
		String work_type = "";
		String degree = "";
		String recom = "";
		String career = "";
		String in_date = "";
		String area_attr = "";		
		String cust_id = "";

		if(paraMap.get("cust_id")!=null){
			cust_id = paraMap.get("cust_id").toString();
		}
		if(paraMap.get("state_code")!=null){
			state_code = paraMap.get("state_code").toString();
		}
		if(paraMap.get("recompany")!=null){
			recompany = paraMap.get("recompany").toString();
		}
		if(paraMap.get("recom")!=null){
			recom = paraMap.get("recom").toString();
		}
		if(paraMap.get("work_exper")!=null){
			work_exper = paraMap.get("work_exper").toString();
		}
		if(paraMap.get("work_type")!=null){
			work_type = paraMap.get("work_type").toString();
		}
		if(paraMap.get("degree")!=null){
			degree = paraMap.get("degree").toString();
		}
		if(paraMap.get("career")!=null){
			career = paraMap.get("career").toString();
		}
		if(paraMap.get("in_date")!=null){
			in_date = paraMap.get("in_date").toString();
		}
		if(paraMap.get("area_attr")!=null){
			area_attr = paraMap.get("area_attr").toString();		
		}
				 
		//排序参数
		Queue queue = new Queue(new QueueValue[] { new QueueValue("in_date", 2, true) });

		// The nine entries are always added in this order, with empty strings for parameters that
		// were not supplied.
		paraList.add(new SearchModel("0","work_type",work_type));
		paraList.add(new SearchModel("0","cust_id",cust_id));
		paraList.add(new SearchModel("0","work_exper",work_exper));
		paraList.add(new SearchModel("0","recompany",recompany));
		paraList.add(new SearchModel("0","recom",recom));
		paraList.add(new SearchModel("0","career",career));
		paraList.add(new SearchModel("0","degree",degree));		 
		// in_date is the one kind "1" entry; every other filter here is kind "0".
		paraList.add(new SearchModel("1","in_date",in_date));
		paraList.add(new SearchModel("0","area_attr",area_attr));		
		 
		//执行检索语句
		showList =search.getSearchInfo(file_path, paraList,queue);			
	    return showList;

	}
		
	
}
