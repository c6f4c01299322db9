/*
 * Reads the category index, queried by fields such as cat_id, cat_name, up_cat_id, cat_level and
 * class_type. Lookups filter by class_type together with a level, a parent or a name, some queued
 * by sort_no. They return raw row lists, a single name, an id, or HTML option markup.
 */
package com.ixdetor.createIndex.search;

import com.ixdetor.createIndex.searchModel.Queue;
import com.ixdetor.createIndex.searchModel.QueueValue;
import com.ixdetor.createIndex.searchModel.SearchData;
import com.ixdetor.createIndex.searchModel.SearchModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;

public class CategoryIndexFiles{

	public ProperUtil properUtil = new ProperUtil();
	private String file_path = properUtil.getFilePathByModel("category");
	
	/**
	 * Builds HTML options for the level-1 categories of class_type. Example: cat_id_para "3" with
	 * rows (3,Food) and (4,Toys) gives <option value='3' selected>Food</option><option value='4'
	 * >Toys</option>. When no id matches, every option is left unselected.
	 */
	public String getCategorySelect(String cat_id_para, String class_type) throws IOException{
		
		SearchData search=new SearchData();
		ArrayList paraList = new ArrayList();
		  
		Queue queue = new Queue(new QueueValue[]{
				new QueueValue("sort_no",2,true)
		 });
		 paraList.add(new SearchModel("0","cat_level","1"));
		 paraList.add(new SearchModel("0","class_type",class_type));
		 ArrayList list = search.getSearchInfo(file_path, paraList,queue);
		 
		 StringBuffer catSelect = new StringBuffer();
		 if(list != null && list.size() > 0){
			Hashtable map = new Hashtable();
			for(int i=0;i<list.size();i++){
				map = (Hashtable)list.get(i);
				String cat_id = "";
				String cat_name = "";
				 
				if(map.get("cat_id")!=null)cat_id = map.get("cat_id").toString();
				if(map.get("cat_name")!=null)cat_name = map.get("cat_name").toString();
				 
				String select = "";
				if(cat_id.equals(cat_id_para))select = "selected";
					catSelect.append("<option value='"+cat_id+"' "+select+">"+cat_name+"</option>");
				}
		    }
			return catSelect.toString();
	}
	
	public ArrayList getCategoryByUpCatId(String up_cat_id, String class_type) throws IOException{
		 
		SearchData search = new SearchData();
		ArrayList paraList = new ArrayList();
		// An empty up_cat_id means top level, so the filter switches from up_cat_id to cat_level
		// "1".
		if(up_cat_id.equals("")){
			paraList.add(new SearchModel("0","cat_level","1"));
		}else{
			paraList.add(new SearchModel("0","up_cat_id",up_cat_id));
		}
		paraList.add(new SearchModel("0","class_type",class_type));
		
		return search.getSearchInfo(file_path, paraList);
	}
	
	public String getCatNameById(String cat_id) throws IOException{
		
		// An empty id returns "" without searching; otherwise the first match's cat_name is used,
		// or "" when there is none.
		if(cat_id.equals(""))return "";
		SearchData search=new SearchData();
		ArrayList paraList = new ArrayList();
		
		paraList.add(new SearchModel("0","cat_id",cat_id));
		ArrayList list = search.getSearchInfo(file_path, paraList);
		
		String cat_name = "";
		if(list != null && list.size() > 0){
			Hashtable map = (Hashtable)list.get(0);
		
			if(map.get("cat_name")!=null)cat_name = map.get("cat_name").toString();
		}
		return cat_name;
	}
	
	/**按分类级别取分类*/
	public ArrayList getCategoryByUpLevel(String cat_level, String class_type) throws IOException{
		SearchData search = new SearchData();
		ArrayList paraList = new ArrayList();
		paraList.add(new SearchModel("0","cat_level",cat_level));
		paraList.add(new SearchModel("0","class_type",class_type));
		return search.getSearchInfo(file_path, paraList);
	}
	
	/**
	 * 得到下级分类列表的方法
	 * @param class_type
	 * @param up_cat_id
	 * @return
	 * @throws IOException
	 */
	public ArrayList getClassInfoList(String class_type,String up_cat_id) throws IOException{
		// BizInfoIndexFiles.getTopClassStr calls this method; note that the arguments come in the
		// order class_type, then up_cat_id.
		SearchData search = new SearchData();
		ArrayList paraList = new ArrayList();
		paraList.add(new SearchModel("0","class_type",class_type));
		paraList.add(new SearchModel("0","up_cat_id",up_cat_id));
		
		Queue queue = new Queue(new QueueValue[]{
				new QueueValue("sort_no",2,true)
		});
		ArrayList classList = search.getSearchInfo(file_path, paraList,queue);
		
		return classList;
	}
	
	public String getClassIdByName(String cat_name,String class_type, String up_cat_id) throws IOException{
		SearchData search = new SearchData();
		String class_id_val = "";
		ArrayList paraList = new ArrayList();
		paraList.add(new SearchModel("0","cat_name",cat_name));
		paraList.add(new SearchModel("0","class_type",class_type));
		paraList.add(new SearchModel("0","up_cat_id",up_cat_id));
		ArrayList classList = search.getSearchInfo(file_path, paraList);
		
		// The loop overwrites the value on every row, so when several categories share the name
		// under that parent, the last row's cat_id wins. No match returns "".
		if(classList != null && classList.size() > 0){
			for(int i=0;i<classList.size();i++){
				Hashtable map = (Hashtable)classList.get(i);
				class_id_val = map.get("cat_id").toString();
			}
		}
		return class_id_val;
	}
	
}
