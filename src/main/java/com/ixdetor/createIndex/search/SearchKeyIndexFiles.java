/*
 * Reads the index file configured under the "searchkey" key. Both methods filter on key_type, sort
 * on location and call SearchData.getSearchInfo. getSearchKeyInfo returns the raw records.
 * getKeyWordList also requires an exact key_word match, then trims the results to a limit and
 * keeps only the key_word value of each.
 */
package com.ixdetor.createIndex.search;

import com.ixdetor.createIndex.searchModel.Queue;
import com.ixdetor.createIndex.searchModel.QueueValue;
import com.ixdetor.createIndex.searchModel.SearchData;
import com.ixdetor.createIndex.searchModel.SearchModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 推荐关键字建立索引
 */
public class SearchKeyIndexFiles {
	/**
	 * Must stay declared above file_path, because field initializers run top to bottom and
	 * file_path's initializer calls this object.
	 */
	public ProperUtil properUtil = new ProperUtil();
	/**
	 * 取单个文件路径
	 */
	private String file_path = properUtil.getFilePathByModel("searchkey");
	/**
	 * 根据推荐key_type获取list
	 * @param paraMap
	 * @return
	 */
	public List getSearchKeyInfo(Map paraMap) throws IOException {
		ArrayList showList = new ArrayList();
		SearchData search = new SearchData();
		ArrayList paraList = new ArrayList();//查询条件参数
		
		String key_type = "";
		String up_ch_id = "";
		String ch_level = "";
		// Only key_type is read from the map, so the result is every record of that type in
		// location order.
		if(paraMap.get("key_type") != null){key_type = paraMap.get("key_type").toString();}
		
		//--------------------------条件params处理---start------------------------
		//排序设置
		Queue queue = new Queue(new QueueValue[] { //排序对象
		          new QueueValue("location", 2, true)
		        });
		//查询条件设置 参数1：0相等 1时间 2多域查询 参数2：查询参数 参数3：查询字段名称

		paraList.add(new SearchModel("0","key_type",key_type));
		//--------------------------方法调用---start------------------------
		showList = search.getSearchInfo(file_path, paraList,queue);
		return showList;
	}
	
	/**
	 * 获取索引的关键字
	 * @param key
	 * @param limit
	 * @return
	 */
	public ArrayList<Hashtable<String,String>> getKeyWordList(String key,String key_type, int limit) throws IOException {
		SearchData search = new SearchData();
		ArrayList paraList = new ArrayList();//查询条件参数
		//筛选关键字
		paraList.add(new SearchModel("0","key_type",key_type));
		// key is compared with the equality form against key_word, not searched as free text.
		paraList.add(new SearchModel("0","key_word",key));
		ArrayList keywordList = new ArrayList();
		// 参数1：0相等 1时间 2多域查询 参数2：查询参数 参数3：查询字段名称
		Queue queue = new Queue(new QueueValue[] { //排序对象
				new QueueValue("location", 2, true)
		});
		ArrayList keyList = search.getSearchInfo(file_path, paraList,queue);
		// A null or empty result skips the loop and returns an empty list rather than null.
		if(keyList!=null && keyList.size()>0){
			for (int i=0;i<keyList.size();i++) {
				// The loop stops once i reaches limit. With ten hits and a limit of 3, only the
				// first three are copied. A limit of 0 gives an empty list, and a negative limit
				// never equals i, so everything is copied.
				if(i==limit){
					break;
				}
				// Each result is reduced to a new Hashtable that holds only key_word.
				Hashtable info = (Hashtable) keyList.get(i);
				String key_word = info.get("key_word").toString();
				Hashtable<String,String> map = new Hashtable<String, String>();
				map.put("key_word", key_word);
				keywordList.add(map);
			}
		}
		return keywordList;
	}
}
