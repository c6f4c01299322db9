/*
 * Reads the brand index, where a brand row carries its id in info_id and its name in title, and
 * combines it with goods or brand lists. getGoodsBrandListNum fetches the brands of a category and
 * counts goods per brand with catEixstNum. getBrandList fetches brands and narrows them with
 * filterpyKeyList. getBrandNameById and getbrandInfo are direct lookups.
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

public class BrandIndexFiles{
	
	public ProperUtil properUtil = new ProperUtil();
	private String file_path = properUtil.getFilePathByModel("brand");
	
	  /**
	   * 统计分类下各品牌对应的商品数
	   */
	  public List getGoodsBrandListNum(String cat_id_para,List goodsList) throws IOException{
		// Each result entry is a new Hashtable holding brand_num as a string, plus brand_id and
		// brand_name, and brands with no goods are left out. Example: goods brand_ids "7", "7",
		// "9" with brands 7 and 8 give one entry, brand 7 with brand_num "2".
		List numList = new ArrayList();
		
		SearchData search=new SearchData();
		ArrayList paraList = new ArrayList();
		
		paraList.add(new SearchModel("0","class_id_group",cat_id_para));
		
		ArrayList list = search.getSearchInfo(file_path, paraList);
		
		if(list != null && list.size() > 0){
			Hashtable catMap = new Hashtable();
			for(int i=0;i<list.size();i++){
				catMap = (Hashtable)list.get(i);
				String info_id = "";
				String title = "";
				if(catMap.get("info_id")!=null)info_id = catMap.get("info_id").toString();
				if(catMap.get("title")!=null)title = catMap.get("title").toString();
				
				int brand_num = catEixstNum(info_id, goodsList);
				if(brand_num > 0){
					Hashtable tempMap = new Hashtable();
					tempMap.put("brand_num", String.valueOf(brand_num));
					tempMap.put("brand_id", info_id);
					tempMap.put("brand_name", title);
					
					numList.add(tempMap);
				}
			}
		}
		return numList;
		 
	  }
	  
	  public int catEixstNum(String info_id,List goodsList){
		  // Matching uses exact equals, unlike the substring counts in BizInfoIndexFiles. A goods
		  // row with no brand_id compares as an empty string.
		  int num = 0;
		  if(goodsList != null && goodsList.size() > 0){
			  Hashtable gMap = new Hashtable();
			  for(int i=0;i<goodsList.size();i++){
				  gMap = (Hashtable)goodsList.get(i);
				  String brand_id ="";
				  if(gMap.get("brand_id")!=null)brand_id = gMap.get("brand_id").toString();
				  if(brand_id.equals(info_id))num++;
			  }
		  }
		  return num;
	  }
	  
	  /**
	   * 根据品牌ID取品牌名
	   */
	  public String getBrandNameById(String brand_id) throws IOException{
		  // An empty id returns at once without searching; otherwise the title of the first match
		  // is used, or "" when there is none.
		  if(brand_id.equals("")) return "";
		  
		  SearchData search=new SearchData();
		  ArrayList paraList = new ArrayList();
		  
		  paraList.add(new SearchModel("0","info_id",brand_id));
			
		  ArrayList list = search.getSearchInfo(file_path, paraList);
		  String brand_name = "";
		  if(list!=null && list.size()>0){
			  Hashtable map = (Hashtable)list.get(0);
			  if(map.get("title")!=null)brand_name = map.get("title").toString();
		  }
		return brand_name;
		 
	  }
	  
	  public List getBrandList(Map paraMap) throws IOException{
		    ArrayList showList = new ArrayList();
			
			  SearchData search=new SearchData();
			  ArrayList paraList = new ArrayList();
			
			  String title = "";
			  String class_id_group = "";
			  String content = "";
			  String site_url = "";
			  String in_date = "";
			  String keyword = "";
			  // pyKey defaults to "A", so a call without pyKey still keeps only brands under that
			  // key.
			  String pyKey = "A";
			  String cust_id = "";
			  
			  if(paraMap.get("title")!=null)title = paraMap.get("title").toString();
			  if(paraMap.get("cat_attr")!=null)class_id_group = paraMap.get("cat_attr").toString();
			  if(paraMap.get("pyKey")!=null)pyKey = paraMap.get("pyKey").toString();
			  if(paraMap.get("cust_id")!=null)cust_id = paraMap.get("cust_id").toString();
				
			  Queue queue = new Queue(new QueueValue[]{
					  new QueueValue("in_date",2,true)
			          });
			  
			  // paraList gets no entries, so all narrowing happens afterwards in filterpyKeyList,
			  // by pyKey and cust_id.
			  showList = search.getSearchInfo(file_path, paraList,queue);
			  showList = filterpyKeyList(pyKey, cust_id, showList);
			  return showList;
	  }

	  /**
	   * 按拼音首字母和客户编码过滤品牌列表
	   */
	  public ArrayList filterpyKeyList(String pyKey,String cust_id,ArrayList infoList){
	    	// A null list returns null, and an empty pyKey returns the input untouched. Otherwise
	    	// a row is kept only if its trimmed pykey equals pyKey and its trimmed cust_id equals
	    	// cust_id, so cust_id "" keeps only rows whose cust_id is blank or missing.
	    	if(infoList==null) return null;
			if(pyKey.equals("")) return infoList;
			ArrayList thisList = new ArrayList();
			
			Hashtable sMap = new Hashtable();
			for(int i=0;i<infoList.size();i++){
				sMap = (Hashtable)infoList.get(i);
				String key_desc = "";
				String cust_id_s = "";
				if(sMap.get("pykey")!=null)key_desc = sMap.get("pykey").toString().trim();
				if(sMap.get("cust_id")!=null)cust_id_s = sMap.get("cust_id").toString().trim();
				
				if(!key_desc.equals("") && key_desc.equals(pyKey) && cust_id_s.equals(cust_id)){
					thisList.add(sMap);
				}
			}
			// The caller's list is cleared here, so after a filtering call the list passed in is
			// empty and only the returned list holds rows.
			if(infoList!=null) infoList.clear();
			infoList = null;
			return thisList;
			
	   }

	      
	  /**
	   * 品牌信息列表
	   */
	  public ArrayList getbrandInfo(String cat_id,String area_code,String keyword,String is_show,String search_date) throws IOException{
		  
		  ArrayList showList = new ArrayList();
			
		  SearchData search=new SearchData();
		  ArrayList paraList = new ArrayList();
		  
		  Queue queue = new Queue(new QueueValue[]{
				  new QueueValue("is_show",2,true),
				  new QueueValue("info_id",2,true)
		          });
		  
		  paraList.add(new SearchModel("0","class_id_group",cat_id));
		  paraList.add(new SearchModel("1","in_date",search_date));
		  paraList.add(new SearchModel("0","area_attr",area_code));
			
		  // keyword is matched against both title and content through a type "2" filter.
		  paraList.add(new SearchModel("2",keyword,new String[]{"title", "content"}));
		  
		  showList = search.getSearchInfo(file_path, paraList,queue);
			
		  return showList;
	  }
	  
	  
}
