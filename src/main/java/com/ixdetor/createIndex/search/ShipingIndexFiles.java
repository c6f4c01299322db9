/*
 * Lists records from the index file configured under the "shiping" key. getShipingInfo turns three
 * optional map values into equality criteria, adds a sort on is_pay, and returns whatever
 * SearchData.getSearchInfo produces.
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
 * 配送方式索引
 */
public class ShipingIndexFiles {
	/**
	 * Must stay declared above file_path, because field initializers run top to bottom and
	 * file_path's initializer calls this object.
	 */
	public ProperUtil properUtil = new ProperUtil();
	/**
	 * 取单个文件路径
	 */
	private String file_path = properUtil.getFilePathByModel("shiping");
	/**
	 * 获取配送方式list
	 * @param paraMap
	 * @return
	 */
	public List getShipingInfo(Map paraMap) throws IOException {
		ArrayList showList = new ArrayList();
		SearchData search = new SearchData();
		ArrayList paraList = new ArrayList();//查询条件参数
		String shipping_id = "";
		String ship_name = "";
		String is_pay = "";
		// An absent key leaves an empty string, which is still added as a criterion below.
		if(paraMap.get("shipping_id") != null){shipping_id = paraMap.get("shipping_id").toString();}
		if(paraMap.get("ship_name") != null){ship_name = paraMap.get("ship_name").toString();}
		if(paraMap.get("is_pay") != null){is_pay = paraMap.get("is_pay").toString();}
		//--------------------------条件params处理---start------------------------
		//排序设置
		Queue queue = new Queue(new QueueValue[] { //排序对象
		          new QueueValue("is_pay", 2, false)
		        });
		//查询条件设置 参数1：0相等 1时间 2多域查询 参数2：查询参数 参数3：查询字段名称

		paraList.add(new SearchModel("0","shipping_id",shipping_id));
		paraList.add(new SearchModel("0","ship_name",ship_name));
		// is_pay serves both as a filter here and as the only sort key, with the false flag,
		// unlike most other lists in this package.
		paraList.add(new SearchModel("0","is_pay",is_pay));
		//--------------------------方法调用---start------------------------
		showList = search.getSearchInfo(file_path, paraList,queue);
		return showList;
	}

}
