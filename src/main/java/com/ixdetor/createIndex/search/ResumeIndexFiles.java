/*
 * Searches the index file configured under the "resume" key. getResumeList copies filter values
 * from a request map into equality criteria plus a time criterion on in_date, then calls
 * SearchData.getSearchInfo with an in_date sort and returns its list unchanged.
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
 * 简历信息建立索引
 */
public class ResumeIndexFiles {
	/**
	 * Must stay declared above file_path, because field initializers run in textual order and
	 * file_path's initializer calls this object.
	 */
	public ProperUtil properUtil = new ProperUtil();
	/**
	 * 取单个文件路径
	 */
	private String file_path = properUtil.getFilePathByModel("resume"); 
	/**
	 * 获取简历信息list
	 * @param paraMap
	 * @return
	 */
	public List getResumeList(Map paraMap) throws IOException {
		ArrayList showList = new ArrayList();
		SearchData search = new SearchData();
		ArrayList paraList = new ArrayList();//查询条件参数
	
		String work_expers = "";
		String  usercats = "";
		String  resume_name = "";
		String  sex = "";
		String degree = "";
		String q_work_salary = "";
		String work_date = "";
		String in_date = "";
		// Each missing key leaves an empty string in place of a value.
		if(paraMap.get("work_expers") != null){work_expers = paraMap.get("work_expers").toString();}
		if(paraMap.get("usercats") != null){usercats = paraMap.get("usercats").toString();}
		if(paraMap.get("q_work_salary") != null){q_work_salary = paraMap.get("q_work_salary").toString();}
		if(paraMap.get("resume_name") != null){resume_name = paraMap.get("resume_name").toString();}
		if(paraMap.get("sex") != null){sex = paraMap.get("sex").toString();}
		if(paraMap.get("degree") != null){degree = paraMap.get("degree").toString();}
		if(paraMap.get("work_date") != null){work_date = paraMap.get("work_date").toString();}
		if(paraMap.get("in_date") != null){in_date = paraMap.get("in_date").toString();}
	
		//--------------------------条件params处理---start------------------------
		//排序设置
		Queue queue = new Queue(new QueueValue[] { //排序对象
		          new QueueValue("in_date", 2, true)
		        });
		//查询条件设置 参数1：0相等 1时间 2多域查询 参数2：查询参数 参数3：查询字段名称

		paraList.add(new SearchModel("0","sex",sex));
		paraList.add(new SearchModel("0","resume_name",resume_name));
		paraList.add(new SearchModel("0","usercats",usercats));
		paraList.add(new SearchModel("0","q_work_salary",q_work_salary));
		paraList.add(new SearchModel("0","work_date",work_date));
		paraList.add(new SearchModel("0","degree",degree));
		// Unlike the recruit and product lists, in_date is passed on exactly as given, without
		// dash removal or trailing zeros.
		paraList.add(new SearchModel("1","in_date",in_date));
		//--------------------------方法调用---start------------------------
		showList = search.getSearchInfo(file_path, paraList,queue);
		return showList;
	}

}
