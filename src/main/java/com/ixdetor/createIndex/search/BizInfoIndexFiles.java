/*
 * Queries the business-information index file named by the biz_info model, either fetching one
 * record by biz_id or a filtered list of records. It then counts rows of such a list per category
 * or per area. Each lookup builds a fresh SearchData and a list of SearchModel filters, sometimes
 * with a Queue of QueueValue entries, and passes them with file_path to getSearchInfo or
 * getSearchObject. getTopClassStr and getTopAreaStr take child categories or areas from
 * CategoryIndexFiles and AreaIndexFiles. They count matching rows of a list the caller already
 * holds and keep only nonzero counts as TopNum entries.
 */
package com.ixdetor.createIndex.search;

import com.ixdetor.createIndex.searchModel.Queue;
import com.ixdetor.createIndex.searchModel.QueueValue;
import com.ixdetor.createIndex.searchModel.SearchData;
import com.ixdetor.createIndex.searchModel.SearchModel;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class BizInfoIndexFiles{
	public ProperUtil properUtil = new ProperUtil();
	/**
	 * Resolved once per instance from ProperUtil. It is declared after properUtil because field
	 * initializers run in textual order, so moving it above would read a null properUtil.
	 */
	private String file_path = properUtil.getFilePathByModel("biz_info");;
	
	/**
	   * 根据信息ID找一条信息
	   * @param biz_id
	   * @return
	   * @throws IOException
	   */
	  public Map getOneBizInfo(String biz_id) throws IOException{
		  
		  SearchData search=new SearchData();
		  ArrayList paraList = new ArrayList();
		  paraList.add(new SearchModel("0","biz_id",biz_id));
			
		  return search.getSearchObject(file_path, paraList);
	  }
	  
	  public List getBizInfo(Map paraMap) throws IOException{
		  ArrayList showList = new ArrayList();
		  
		  SearchData search=new SearchData();
		  ArrayList paraList = new ArrayList();
		  
		  String cat_id = "";
		  String keyword = "";;
		  String state_code = "";
		  String search_date = "";
		  String orderby = "in_date";
		  String cust_name_check = "";
		  String contact_name_check = "";
		  String main_product_check = "";
		  String e = "";
		  String f = "";
		  String g = "";
		  String area_id = "";
		  String biz_type ="";
		  String in_date = "";
		  String cust_id = "";
		  String content = "";
		  String units = "";
		  String mini_supply = "";
		  String biz_price = "";
		  
		  // A key missing from paraMap leaves its value as an empty string, except orderby, which
		  // falls back to in_date. Values are read with toString, so non-String map values are
		  // accepted.
		  if(paraMap.get("cust_id")!=null)cust_id = paraMap.get("cust_id").toString();
		  if(paraMap.get("cat_id")!=null)cat_id = paraMap.get("cat_id").toString();
		  if(paraMap.get("area_id")!=null)area_id = paraMap.get("area_id").toString();
		  if(paraMap.get("e")!=null)e = paraMap.get("e").toString();
		  if(paraMap.get("f")!=null)f = paraMap.get("f").toString();
		  if(paraMap.get("g")!=null)g = paraMap.get("g").toString();
		  if(paraMap.get("state_code")!=null)state_code = paraMap.get("state_code").toString();
		  if(paraMap.get("keyword")!=null)keyword = paraMap.get("keyword").toString();
		  if(paraMap.get("biz_type")!=null)biz_type = paraMap.get("biz_type").toString();
		  if(paraMap.get("orderby")!=null)orderby = paraMap.get("orderby").toString();
		  if(paraMap.get("in_date")!=null)in_date = paraMap.get("in_date").toString();
		  if(paraMap.get("content")!=null)content = paraMap.get("content").toString();
		  if(paraMap.get("units")!=null)units = paraMap.get("units").toString();
		  if(paraMap.get("mini_supply")!=null)mini_supply = paraMap.get("mini_supply").toString();
		  
		  // The single queue entry names whatever field orderby holds, so the caller picks that
		  // field through paraMap.
		  Queue queue = new Queue(new QueueValue[]{
				  new QueueValue(orderby,2,true)
		          });
		  
		  paraList.add(new SearchModel("0","cust_id",cust_id));
		  paraList.add(new SearchModel("0","cat_id",cat_id));
		  
		  // The same cat_id value is sent both as a cat_id filter and as a class_attr filter, and
		  // area_id goes to the area_attr field.
		  paraList.add(new SearchModel("0","class_attr",cat_id));
		  paraList.add(new SearchModel("0","area_attr",area_id));
		  paraList.add(new SearchModel("0","biz_type",biz_type));
		  
		  paraList.add(new SearchModel("0","e",e));
		  paraList.add(new SearchModel("0","f",f));
		  paraList.add(new SearchModel("0","g",g));
		  
		  paraList.add(new SearchModel("0","title",keyword));
		  
		  // These two filters use type "1" rather than the "0" used by the other filters.
		  paraList.add(new SearchModel("1","in_date",in_date));
		  paraList.add(new SearchModel("1","biz_price",biz_price));
			
		  paraList.add(new SearchModel("0","state_code",state_code));
		  
		  showList = search.getSearchInfo(file_path, paraList,queue);
			
		  return showList;
	  }
	  	 
	  /**
	   * 获取商机(包括供应商机，采购商机)分类及对应的数量
	   * @return
	   */
	  public ArrayList getTopClassStr(String up_cat_id,String class_type,ArrayList infoList){
	    	// For each child of up_cat_id within class_type, counts the rows of infoList that
	    	// match that child through getClassNumByInfoList. Categories with a count above zero
	    	// are kept, in the order getClassInfoList returns them.
	    	ArrayList resultList = new ArrayList();
	    	
	    	CategoryIndexFiles CategoryIndex = new CategoryIndexFiles();
	    	ArrayList classList = new ArrayList();
	    	try {
				classList = CategoryIndex.getClassInfoList(class_type,up_cat_id);
			} catch (IOException e) {
				e.printStackTrace();
			}
			if(classList != null && classList.size() > 0){
				Hashtable map  = new Hashtable();
				for(int i=0;i<classList.size();i++){
					map = (Hashtable)classList.get(i);
				    String cat_id = ""; 
				    String cat_name = ""; 
					 
					if(map.get("cat_id")!=null)cat_id = map.get("cat_id").toString();
					if(map.get("cat_name")!=null)cat_name = map.get("cat_name").toString();
					int cat_num = getClassNumByInfoList(cat_id, infoList);
					if(cat_num > 0){
						TopNum topNum = new TopNum();
						topNum.setId(cat_id);
						topNum.setName(cat_name);
						topNum.setNum(cat_num);
						resultList.add(topNum);
					}
				}
			}
			return resultList;
	}
	 
	/**
	 * 得到分类包含的信息数 
	 * @param cat_id
	 * @param infoList
	 * @return
	 */
	public int getClassNumByInfoList(String cat_id,ArrayList infoList){
	  	// Counts by substring, not by equality: each row's cat_id value is searched with indexOf.
	  	// So cat_id "12" also counts a row whose cat_id is "112", and an empty cat_id counts every
	  	// row because indexOf("") is 0. A null or empty infoList gives 0.
	  	int num = 0;
	  	if(infoList != null && infoList.size() > 0){
	  		Hashtable map  = new Hashtable();
	  		for(int i=0;i<infoList.size();i++){
				map = (Hashtable)infoList.get(i);
				String class_attr = "";
			
				if(map.get("cat_id")!=null)class_attr = map.get("cat_id").toString();
				if(class_attr.indexOf(cat_id)>-1)num++;
			}
	  	}
	    return num;
	}
	 
	/**
	 * 得到供应信息列表的方法
	 * @param cat_id  分类编码
	 * @param area_code 区域编码
	 * @param keyword 关键字
	 * @param state_code
	 * @param search_date 发布时间
	 * @return
	 * @throws IOException 
	 * @throws ParseException 
	 */  
	  public ArrayList getSaleInfo(String cat_id,String area_code,String keyword,String state_code,String search_date) throws IOException, ParseException{
		  // Delegates to the six-argument overload with an empty cust_id.
		  return this.getSaleInfo("", cat_id,area_code,keyword, state_code, search_date);
	  }
	  
	  
	  /**
	   * 得到供应信息列表的方法
	   * @param cust_id
	   * @param cat_id  分类编码
	   * @param area_code 区域编码
	   * @param keyword 关键字
	   * @param state_code
	   * @param search_date 发布时间
	   * @return
	   * @throws IOException 
	   * @throws ParseException 
	   */  
	  public ArrayList getSaleInfo(String cust_id,String cat_id,String area_code,String keyword,String state_code,String search_date) throws IOException, ParseException{
		  ArrayList   supplyList = new ArrayList ();
		  
		  SearchData search=new SearchData();
		  ArrayList paraList = new ArrayList();
		  
		  // Results are queued by state_code, then by biz_id, both with the same 2/true settings.
		  Queue queue = new Queue(new QueueValue[]{
				  new QueueValue("state_code",2,true),
				  new QueueValue("biz_id",2,true)
		          });
		     
		  paraList.add(new SearchModel("0","cust_id",cust_id));
		  paraList.add(new SearchModel("0","class_attr",cat_id));
		  paraList.add(new SearchModel("0","area_attr",area_code));
		  
		  paraList.add(new SearchModel("1","in_date",search_date));
		  
		  // Type "2" takes the keyword as its value plus an array of field names, so one keyword
		  // is applied to both title and content.
		  paraList.add(new SearchModel("2",keyword,new String[]{"title", "content"}));
			
		  supplyList = search.getSearchInfo(file_path, paraList,queue);
		  
		  return supplyList;
	  }

	  public ArrayList getTopAreaStr(String up_area_id,ArrayList infoList){
	    	// Works like getTopClassStr but for areas: the children of up_area_id come from
	    	// AreaIndexFiles, and an IOException there yields an empty result. Each area is
	    	// counted through getAreaNumByInfoList against the area_attr values in infoList.
	    	ArrayList resultList = new ArrayList();
	    	
	    	AreaIndexFiles areaIndex = new AreaIndexFiles();
	    	ArrayList areaList = new ArrayList();
	    	try {
				areaList = areaIndex.getAreaInfoList(up_area_id);
			} catch (IOException e) {
				e.printStackTrace();
			}
			if(areaList != null && areaList.size() > 0){
				Hashtable map  = new Hashtable();
				for(int i=0;i<areaList.size();i++){
					map = (Hashtable)areaList.get(i);
				    String area_id = ""; 
				    String area_name = ""; 
					 
					if(map.get("area_id")!=null)area_id = map.get("area_id").toString();
					if(map.get("area_name")!=null)area_name = map.get("area_name").toString();
					
					int area_num = getAreaNumByInfoList(area_id, infoList);
					if(area_num > 0){
						TopNum topNum = new TopNum();
						topNum.setId(area_id);
						topNum.setName(area_name);
						topNum.setNum(area_num);
						resultList.add(topNum);
					}
				}
			}
			return resultList;
	  }
	  
	  public int getAreaNumByInfoList(String area_id,ArrayList infoList){
	  	// Also substring-based: area_id "3" counts rows whose area_attr is "13" or "31", and an
	  	// empty area_id counts every row.
	  	int num = 0;
	  	if(infoList != null && infoList.size() > 0){
	  		Hashtable map  = new Hashtable();
	  		for(int i=0;i<infoList.size();i++){
				map = (Hashtable)infoList.get(i);
				String area_attr = "";
			
				if(map.get("area_attr")!=null)area_attr = map.get("area_attr").toString();
				if(area_attr.indexOf(area_id)>-1)num++;
			}
	  	}
	    return num;
	  }
}
