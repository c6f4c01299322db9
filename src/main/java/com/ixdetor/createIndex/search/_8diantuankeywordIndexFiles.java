package com.ixdetor.createIndex.search;

import com.ixdetor.createIndex.searchModel.SearchData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 搜索团购推荐词索引
 * 
 */
public class _8diantuankeywordIndexFiles {
	/**
	 * This must follow properUtil, because field initialisers run top to bottom.
	 */
	public ProperUtil properUtil = new ProperUtil();
	private String file_path=properUtil.getFilePathByModel("_8diantuankeyword");
	
	public _8diantuankeywordIndexFiles(){
	}
	
	public List getSearchKeyInfo(Map paraMap) throws IOException{
		ArrayList showList = new ArrayList();
		SearchData search = new SearchData();
		ArrayList paraList = new ArrayList();
	 
		//执行检索语句
		showList =search.getSearchInfo(file_path, paraList);			
	    return showList;
	}

	/**
	 * The loop stops when i equals limit, so limit 2 keeps rows 0 and 1, and limit 0 returns
	 * nothing. A negative limit copies every row. A row that is not a Hashtable, or that lacks
	 * cat_attr or cat_name, throws.
	 */
	public ArrayList<Hashtable<String,String>> getKeyWordList(String key,String key_type,int limit) throws IOException{
		SearchData search = new SearchData();
		ArrayList paraList = new ArrayList();
		
		ArrayList<Hashtable<String,String>> keywordList = new ArrayList<Hashtable<String,String>>();	
		ArrayList keyList = search.getSearchInfo(file_path, paraList);
		// A null or empty search result returns an empty list, never null.
		if(keyList!=null && keyList.size()>0){
			for(int i=0;i<keyList.size();i++){
				if(i==limit) break;
				Hashtable map = (Hashtable)keyList.get(i);
				String cat_attr = map.get("cat_attr").toString();
				String cat_name = map.get("cat_name").toString();
					
				Hashtable<String,String> mapkey = new Hashtable<String,String>();
				mapkey.put("cat_attr", cat_attr);
			    mapkey.put("cat_name", cat_name);
			    keywordList.add(mapkey);
			}		
		}		
		return keywordList;
	}

}
