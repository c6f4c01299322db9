/*
 * Searches the index file configured under the "recruit" key. getrecruitList copies filter values
 * out of a request map and normalises in_date into a compact timestamp. It then passes equality,
 * multi-field and time criteria with an in_date sort to SearchData.getSearchInfo.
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
 * 招聘信息建立索引
 */
public class RecruitIndexFiles {
	/**
	 * Must stay declared above file_path, because field initializers run top to bottom and
	 * file_path's initializer calls this object.
	 */
	public ProperUtil properUtil = new ProperUtil();
	/**
	 * 取单个文件路径
	 */
	private String file_path = properUtil.getFilePathByModel("recruit");
	/**
	 * 获取招聘信息list
	 * @param paraMap
	 * @return
	 */
	public List getrecruitList(Map paraMap) throws IOException {
		ArrayList recruitList = new ArrayList();
		SearchData search = new SearchData();
		ArrayList paraList = new ArrayList();//查询条件参数
		String company = "";//企业性质
		String career = "";//行业分类
		String specialty = "";//专长
		String class_attr = "";//职位类别
		String area_attr = "";//工作地点
		String degree = "";//学历要求
		String in_date = "";//发布日期
		// A key absent from the map leaves an empty string, and that empty value is still added as
		// a criterion below.
		if(paraMap.get("company") != null){company = paraMap.get("company").toString();}
		if(paraMap.get("career") != null){career = paraMap.get("career").toString();}
		if(paraMap.get("specialty") != null){specialty = paraMap.get("specialty").toString();}
		if(paraMap.get("class_attr") != null){class_attr = paraMap.get("class_attr").toString();}
		if(paraMap.get("area_attr") != null){area_attr = paraMap.get("area_attr").toString();}
		if(paraMap.get("degree") != null){degree = paraMap.get("degree").toString();}
		if(paraMap.get("in_date") != null){in_date = paraMap.get("in_date").toString();}
		// "yyyy-MM-dd" becomes "yyyyMMdd000000", and a missing in_date becomes "000000".
		in_date=in_date.replace("-","")+"000000";
		//--------------------------条件params处理---start------------------------
		//排序设置
		Queue queue = new Queue(new QueueValue[] { //排序对象
		          new QueueValue("in_date", 2, true)
		        });
		//查询条件设置 参数1：0相等 1时间 2多域查询 参数2：查询参数 参数3：查询字段名称

		paraList.add(new SearchModel("0","company",company));
		paraList.add(new SearchModel("0","career",career));
		paraList.add(new SearchModel("0","specialty",specialty));
		paraList.add(new SearchModel("0","class_attr",class_attr));
		// area_attr is used as search text across both title and area_attr, not as an equality
		// filter, so it is compared against the title field as well.
		paraList.add(new SearchModel("2",area_attr,new String[] {"title", "area_attr"}));	
		paraList.add(new SearchModel("1","in_date",in_date));
		//--------------------------方法调用---start------------------------
		recruitList = search.getSearchInfo(file_path, paraList,queue);
		return recruitList;
	}

}
