/*
 * Runs filtered, sorted lookups against the index file configured under the "personal" key.
 * getPersonalInfo copies request values out of a map into SearchModel criteria, builds a Queue
 * sort order, and hands both to SearchData.getSearchInfo. getCustNameById fetches one record by
 * cust_id through SearchData.getSearchObject. Both methods use the same index path, which is
 * resolved once when the object is built.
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
 * 搜索企业会员
 */
public class PersonalIndexFiles {
	/**
	 * Must stay declared above file_path. Field initializers run in textual order, so moving this
	 * below would leave it null when file_path's initializer calls it.
	 */
	public ProperUtil properUtil = new ProperUtil();
	/**
	 * 取单个文件路径
	 */
	private String file_path = properUtil.getFilePathByModel("personal");
	/**
	 * 公用获取企业会员信息list
	 * @param paraMap
	 * @return
	 */
	public List getPersonalInfo(Map paraMap) throws IOException {
		ArrayList showList = new ArrayList();
		SearchData search = new SearchData();
		ArrayList paraList = new ArrayList();//查询条件参数
		String cat_id = "";
		String keyword = "";
		String state_code = "";//状态编码
		String search_date = "";//发布日期条件
		// The sort field defaults to in_date and is replaced by the orderby map entry when one is
		// present.
		String orderby = "in_date";//排序的字段
		String cust_name_check = "";
		String contact_name_check = "";
		String main_product_check = "";
		String e = "";
		String f = "";
		String g = "";
		String area_id = "";
		String company_type = "";
		String cust_id = "";
		// A key missing from the map leaves its value as an empty string. The request keys cat_id
		// and area_id feed the index fields class_attr and area_attr below.
		if(paraMap.get("cat_id") != null){cat_id = paraMap.get("cat_id").toString();}
		if(paraMap.get("cust_id") != null){cust_id = paraMap.get("cust_id").toString();}
		if(paraMap.get("company_type") != null){company_type = paraMap.get("company_type").toString();}
		if(paraMap.get("area_id") != null){area_id = paraMap.get("area_id").toString();}
		if(paraMap.get("e") != null){e = paraMap.get("e").toString();}
		if(paraMap.get("f") != null){f = paraMap.get("f").toString();}
		if(paraMap.get("g") != null){g = paraMap.get("g").toString();}
		if(paraMap.get("state_code") != null){state_code = paraMap.get("state_code").toString();}
		if(paraMap.get("keyword") != null){keyword = paraMap.get("keyword").toString();}
		if(paraMap.get("orderby") != null){orderby = paraMap.get("orderby").toString();}
		//--------------------------条件params处理---start------------------------
		//排序设置
		Queue queue = new Queue(new QueueValue[] { //排序对象
		          new QueueValue(orderby, 2, true)
		        });
		//查询条件设置 参数1：0相等 1时间 2多域查询 参数2：查询参数 参数3：查询字段名称

		paraList.add(new SearchModel("0","cust_id",cust_id));
		// Each equality criterion is added even when its value is an empty string.
		paraList.add(new SearchModel("0","class_attr",cat_id));
		paraList.add(new SearchModel("0","company_type",company_type));
		paraList.add(new SearchModel("0","area_attr",area_id));
		paraList.add(new SearchModel("0","e",e));
		paraList.add(new SearchModel("0","f",f));
		paraList.add(new SearchModel("0","g",g));
		paraList.add(new SearchModel("0","state_code",state_code));
		// In the multi-field form the search text comes second and the field array third, the
		// reverse of the field/value order in the equality entries above. Here the keyword is
		// matched against cust_name and company_key.
		paraList.add(new SearchModel("2",keyword,new String[] {"cust_name", "company_key"}));	

		//--------------------------方法调用---start------------------------
		showList = search.getSearchInfo(file_path, paraList,queue);
		return showList;
	}
	public Map getCustNameById(String cust_id) throws IOException
	{
		
		// An empty id returns null without touching the index. Otherwise the result is the map
		// SearchData builds for the record whose cust_id matches.
		if (cust_id.equals("")) return null;
		SearchData search = new SearchData();
		ArrayList paraList = new ArrayList();//查询条件参数
		paraList.add(new SearchModel("0","cust_id",cust_id));	
		return search.getSearchObject(file_path, paraList);
	}
}
