/*
 * Searches the company index that ProperUtil resolves for "company". getCompanyInfo copies request
 * values out of a map, defaulting each to an empty string, and appends them to a condition list.
 * It then hands that list and a single-field sort spec to SearchData. getCustNameById fetches one
 * record by cust_id through getSearchObject.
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
 * 企业搜索
 * 
 *          类和方法说明：企业搜索的类，通过SearchData查询企业索引
 */

public class CompanyIndexFiles {
	public ProperUtil properUtil = new ProperUtil();
	private String file_path = properUtil.getFilePathByModel("company");

	/**
	 * 通过键值对组，查询索引中的企业信息
	 * 
	 * @param paraMap
	 * @return
	 * @throws IOException
	 */
	public List getCompanyInfo(Map paraMap) throws IOException {
		ArrayList showList = new ArrayList(); // 定义查询返回变量
		SearchData search = new SearchData();
		ArrayList paraList = new ArrayList();

		String cat_id = "";      // 类别编号
		String keyword = "";     // 关键词
		String state_code = "";  // 状态
		String search_date = ""; // 查询时间类型
		// Sorting falls back to in_date when the map carries no orderby.
		String orderby = "in_date";  // 排序字段

        String cust_name_check="";
        String contact_name_check="";
        String main_product_check="";  

		// e, f and g are read from map keys of the same names and each becomes its own type "0"
		// condition.
		String e = ""; //等级值	
		String f = ""; //等级值	
		String g = ""; //等级值	

		String area_attr="";
		String company_type = ""; 
		String cust_id = ""; 

		
		if(paraMap.get("cat_id")!=null) cat_id = paraMap.get("cat_id").toString();
		if(paraMap.get("cust_id")!=null) cust_id = paraMap.get("cust_id").toString();
		if(paraMap.get("company_type")!=null) company_type = paraMap.get("company_type").toString();
		if(paraMap.get("area_attr")!=null) area_attr = paraMap.get("area_attr").toString();
		
		if(paraMap.get("e")!=null) e = paraMap.get("e").toString();
		if(paraMap.get("f")!=null) f = paraMap.get("f").toString();
		if(paraMap.get("g")!=null) g = paraMap.get("g").toString();
			
		if(paraMap.get("state_code")!= null) state_code = paraMap.get("state_code").toString();
		if(paraMap.get("keyword") != null) keyword = paraMap.get("keyword").toString();
		if(paraMap.get("orderby") != null) orderby = paraMap.get("orderby").toString();
		
        if(paraMap.get("cust_name_check") != null) cust_name_check = paraMap.get("cust_name_check").toString();
        if(paraMap.get("contact_name_check") != null) contact_name_check = paraMap.get("contact_name_check").toString();
        if(paraMap.get("main_product_check") != null) main_product_check = paraMap.get("main_product_check").toString();  
		// 排序
		Queue queue = new Queue(new QueueValue[] { new QueueValue(orderby,
				2, true) });

        //按照供应商名称搜索,供应商联系人,主营业务
        if(cust_name_check.equals("1")){paraList.add(new SearchModel("0","cust_name",keyword));}
        // As with cust_name just above, the keyword is tied to contact_name and main_product only
        // when their check flag is exactly "1"; any other value, such as "true", skips that field.
        if(contact_name_check.equals("1")){paraList.add(new SearchModel("0","contact_name",keyword));}
        if(main_product_check.equals("1")){paraList.add(new SearchModel("0","main_product",keyword));}  
        

		paraList.add(new SearchModel("0","cust_id",cust_id));
		paraList.add(new SearchModel("0","class_attr",cat_id));
		paraList.add(new SearchModel("0","company_type",company_type));
		// Here the user value comes second and the field names come third, unlike the "0"
		// conditions: area_attr is passed with the field pair title and area_attr.
		paraList.add(new SearchModel("2",area_attr,new String[]{"title","area_attr"}));

		paraList.add(new SearchModel("0","e",e));
		paraList.add(new SearchModel("0","f",f));
		paraList.add(new SearchModel("0","g",g));
		
		paraList.add(new SearchModel("0","state_code",state_code));
	
		// This condition is added whatever the check flags are. With cust_name_check set to "1",
		// the keyword therefore appears in two conditions on cust_name.
		paraList.add(new SearchModel("2",keyword,new String[]{"cust_name","company_key"}));

		showList = search.getSearchInfo(file_path, paraList, queue);

		return showList;
	}
	
	/**
	 * Returns the whole record map produced by getSearchObject, not only a name.
	 */
	public Map getCustNameById(String cust_id) throws IOException{
		// An empty id returns null without searching; a null id throws NullPointerException on
		// this call.
		if(cust_id.equals("")) return null;
		SearchData search=new SearchData();
		ArrayList paraList=new ArrayList();
		paraList.add(new SearchModel("0","cust_id",cust_id));
		return search.getSearchObject(file_path, paraList);
	}
	
}
