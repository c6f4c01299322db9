/*
 * Lists the records of the index file configured under the "recommendmember" key, sorted on
 * in_date, through SearchData.getSearchInfo.
 */
package com.ixdetor.createIndex.search;

import com.ixdetor.createIndex.searchModel.Queue;
import com.ixdetor.createIndex.searchModel.QueueValue;
import com.ixdetor.createIndex.searchModel.SearchData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 推荐会员建立索引
 */
public class RecommendMemberindexFile {
	/**
	 * Must stay declared above file_path, because field initializers run in textual order and
	 * file_path's initializer calls this object.
	 */
	public ProperUtil properUtil = new ProperUtil();
	/**
	 * 取单个文件路径
	 */
	private String file_path = properUtil.getFilePathByModel("recommendmember");
	/**
	 * 获取推荐会员信息list
	 * @param paraMap
	 * @return
	 */
	public List getmemberInfo(Map paraMap) throws IOException {
		ArrayList showList = new ArrayList();
		SearchData search = new SearchData();
		ArrayList paraList = new ArrayList();//查询条件参数
		String state_code = "";//状态编码
		//--------------------------条件params处理---start------------------------
		//排序设置
		Queue queue = new Queue(new QueueValue[] { //排序对象
		          new QueueValue("in_date", 2, true)
		        });

		//--------------------------方法调用---start------------------------
		showList = search.getSearchInfo(file_path, paraList,queue);
		return showList;
	}

}
