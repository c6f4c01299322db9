/*
 * Queries the freight-price index resolved for "shipprice". Seven map values become search
 * conditions, and results are sorted on in_date.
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
 * 运价搜索
 * 
 *          类和方法说明：运价搜索的类，通过SearchData查询运价索引
 */

public class FreightPrice {
	public ProperUtil properUtil = new ProperUtil();
	/**
	 * Resolved once per instance when the object is constructed.
	 */
	private String file_path = properUtil.getFilePathByModel("shipprice"); // 获取运价索引所在文件路径

	/**
	 * 通过键值对组，查询索引中的运价信息
	 * 
	 * @param paraMap
	 * @return
	 * @throws IOException
	 */
	public List getPriceInfo(Map paraMap) throws IOException {
		ArrayList showList = new ArrayList(); // 定义查询返回变量
		SearchData search = new SearchData(); // 对应的model对应的解析类
		ArrayList paraList = new ArrayList(); // 定义 存放搜索条件的数组列表

		String start_addr = ""; // 运输起始点(分开存放）
		String end_addr = ""; // 运输终止点(分开存放）
		String ship_type = ""; // 运输方式编码
		String goods_type = ""; // 货物类型
		String in_date = ""; // 录入日期
		String keyword = ""; // 关键字
		String cust_id = "";

		// Each of the seven keys defaults to an empty string when absent, and every condition
		// below is added regardless.
		if (paraMap.get("cust_id") != null)
			cust_id = paraMap.get("cust_id").toString();

		if (paraMap.get("start_addr") != null)
			start_addr = paraMap.get("start_addr").toString();
		if (paraMap.get("end_addr") != null)
			end_addr = paraMap.get("end_addr").toString();
		if (paraMap.get("ship_type") != null)
			ship_type = paraMap.get("ship_type").toString();
		if (paraMap.get("goods_type") != null)
			goods_type = paraMap.get("goods_type").toString();
		if (paraMap.get("in_date") != null)
			in_date = paraMap.get("in_date").toString();
		if (paraMap.get("keyword") != null)
			keyword = paraMap.get("keyword").toString();

		// 排序变量
		Queue queue = new Queue(
				new QueueValue[] { new QueueValue("in_date", 2,
						true) });

		// 分别添加运价的查询搜索项
		paraList.add(new SearchModel("0", "cust_id", cust_id));
		paraList.add(new SearchModel("0", "start_addr",
				start_addr));
		paraList.add(new SearchModel("0", "end_addr", end_addr));

		paraList.add(new SearchModel("0", "ship_type", ship_type));
		paraList.add(new SearchModel("0", "goods_type",
				goods_type));
		// in_date is the only condition built with type "1"; its raw text is passed unchanged.
		paraList.add(new SearchModel("1", "in_date", in_date));

		// The keyword is checked against the start and end address fields together, using the same
		// value-then-fields argument order as the other type "2" calls.
		paraList.add(new SearchModel("2", keyword, new String[] { "start_addr", "end_addr" }));

		// 调用搜索类进行查询
		showList = search.getSearchInfo(file_path, paraList, queue);
		return showList;
	}

}
