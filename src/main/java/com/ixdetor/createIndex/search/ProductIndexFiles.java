/*
 * Queries the index file configured under the "product" key in two ways. getProductList reads
 * filter values from a request map, turns publish_date into a compact timestamp, and asks
 * SearchData.getSearchInfo for matches sorted on publish_date. getProductInfo takes its filters as
 * arguments and sorts on state_code, then product_id. Both methods build a list of SearchModel
 * criteria plus a Queue of sort keys, and both share the index path read when the instance is
 * created.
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
 * 产品和供应信息建立索引
 */
public class ProductIndexFiles {
	/**
	 * Must stay declared above file_path, because field initializers run top to bottom and
	 * file_path's initializer calls this object.
	 */
	public ProperUtil properUtil = new ProperUtil();
	/**
	 * 取单个文件路径
	 */
	private String file_path = properUtil.getFilePathByModel("product");
	/**
	 * 公用获取产品信息list
	 * @param paraMap
	 * @return
	 */
	public List getProductList(Map paraMap) throws IOException {
		ArrayList productList = new ArrayList();
		SearchData search = new SearchData();
		ArrayList paraList = new ArrayList();//查询条件参数
		String class_attr = "";
		String publish_date = "";
		String area_attr = "";
		String cat_id = "";
		String state_code = "";//状态编码
		String f = "";
		String e = "";
		String c = "";
		String d = "";
		String title = "";
		// Both class_attr and cat_id are accepted, and each one filters its own index field.
		// Absent keys stay empty strings.
		if(paraMap.get("class_attr") != null){class_attr = paraMap.get("class_attr").toString();}
		if(paraMap.get("title") != null){title = paraMap.get("title").toString();}
		if(paraMap.get("cat_id") != null){cat_id = paraMap.get("cat_id").toString();}
		if(paraMap.get("state_code") != null){state_code = paraMap.get("state_code").toString();}
		if(paraMap.get("area_attr") != null){area_attr = paraMap.get("area_attr").toString();}
		if(paraMap.get("f") != null){f = paraMap.get("f").toString();}
		if(paraMap.get("e") != null){e = paraMap.get("e").toString();}
		if(paraMap.get("c") != null){c = paraMap.get("c").toString();}
		if(paraMap.get("d") != null){d = paraMap.get("d").toString();}
		if(paraMap.get("publish_date") != null){publish_date = paraMap.get("publish_date").toString();}
		// Strips dashes and appends six zeros, so "yyyy-MM-dd" becomes "yyyyMMdd000000". With no
		// publish_date in the map, the criterion value is just "000000".
		publish_date=publish_date.replace("-","")+"000000";
		//--------------------------条件params处理---start------------------------
		//排序设置
		Queue queue = new Queue(new QueueValue[] { //排序对象
		          new QueueValue("publish_date", 2, false)
		        });
		//查询条件设置 参数1：0相等 1时间 2多域查询 参数2：查询参数 参数3：查询字段名称
		paraList.add(new SearchModel("0","class_attr",class_attr));
		paraList.add(new SearchModel("0","cat_id",cat_id));
		paraList.add(new SearchModel("0","state_code",state_code));
		paraList.add(new SearchModel("0","area_attr",area_attr));
		paraList.add(new SearchModel("0","f",f));
		paraList.add(new SearchModel("0","e",e));
		paraList.add(new SearchModel("0","c",c));
		paraList.add(new SearchModel("0","d",d));
		// This is the only time-form criterion in this query, and it receives the normalised value
		// from above.
		paraList.add(new SearchModel("1","publish_date",publish_date));
		// Here title is matched with the equality form, not as a keyword search.
		paraList.add(new SearchModel("0","title",title));
		//--------------------------方法调用---start------------------------
		productList = search.getSearchInfo(file_path, paraList,queue);
		return productList;
	}
	
	
	/**
	 * 公用获取产品信息list
	 * @param String cat_id, String area_code,String keyword,String state_code,String search_date
	 * @return
	 */
	public ArrayList getProductInfo(String cat_id,String area_code,String keyword,String state_code,String search_date) throws IOException {
		ArrayList showList = new ArrayList();
		SearchData search = new SearchData();
		ArrayList paraList = new ArrayList();//查询条件参数
		//--------------------------条件params处理---start------------------------
		//排序设置
		Queue queue = new Queue(new QueueValue[] { //排序对象
		          new QueueValue("state_code", 2, true)
		          , new QueueValue("product_id", 2, true)
		        });
		//查询条件设置 参数1：0相等 1时间 2多域查询 参数2：查询参数 参数3：查询字段名称
		paraList.add(new SearchModel("0","class_attr",cat_id));	
		// The area_code argument filters area_attr, and cat_id filters class_attr.
		paraList.add(new SearchModel("0","area_attr",area_code));
		// Unlike getProductList, search_date reaches the time criterion exactly as passed, with no
		// dash removal or zero padding.
		paraList.add(new SearchModel("1","publish_date",search_date));
		// The keyword is searched across product_name and product_desc.
		paraList.add(new SearchModel("2",keyword,new String[] {"product_name", "product_desc"}));
		//--------------------------方法调用---start------------------------
		showList = search.getSearchInfo(file_path, paraList,queue);
		return showList;
	}

}
