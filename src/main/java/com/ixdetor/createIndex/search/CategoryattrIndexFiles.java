/*
 * Reads the categoryattr index to list the attributes of a category and to turn encoded attribute
 * strings into readable name:value text, with one index lookup per encoded pair.
 */
package com.ixdetor.createIndex.search;

import com.ixdetor.createIndex.searchModel.SearchData;
import com.ixdetor.createIndex.searchModel.SearchModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;

public class CategoryattrIndexFiles{
	public ProperUtil properUtil = new ProperUtil();
	private String file_path = properUtil.getFilePathByModel("categoryattr");
	
	/**
	 * 根据分类编码取得该分类下的属性列表
	 * @param cat_id_para
	 * @return
	 * @throws IOException
	 */
	public ArrayList getCategoryAttrListByCatId(String cat_id_para) throws IOException{
		SearchData search = new SearchData();
		ArrayList paraList = new ArrayList();
		paraList.add(new SearchModel("0","class_id",cat_id_para));
		return search.getSearchInfo(file_path, paraList);
	}
	
	/**
	 * 根据分类的属性值，转成"属性名:属性值| "形式的字符串
	 * @param attr_desc
	 * @return
	 * @throws IOException 
	 */
	public String getCatAttrFromStr(String attr_desc) throws IOException{
	    //1|颜色,4,5,6,9,10
		StringBuffer attrBuffer = new StringBuffer();
		if(!attr_desc.equals("")){
			// Pieces without a "|" are dropped. For the sample above, only "1|颜色" has one, giving
			// the name of attribute 1 followed by ":颜色| ", while 4, 5, 6, 9 and 10 add nothing.
			String[] attrDs = attr_desc.split(",");
			for(int i=0;i<attrDs.length;i++){
				if(!attrDs[i].equals("")){
					String[] cb_value = attrDs[i].split("\\|");
					if(cb_value.length > 1){
						String attr_name = this.getAttrNameById(cb_value[0]);
						attrBuffer.append(attr_name+":"+cb_value[1]+"| ");
					}
				}
			}
		}
		return attrBuffer.toString();
	}
	
	/**
	 * 根据属性ID取属性名
	 * @param attr_id
	 * @return
	 * @throws IOException 
	 */
	public String getAttrNameById(String attr_id) throws IOException{
		// An empty id returns "" without searching; otherwise the first match's attr_name is used,
		// or "" when there is none.
		if(attr_id.equals(""))return "";
	    SearchData search=new SearchData();
	    ArrayList paraList = new ArrayList();
		
	    paraList.add(new SearchModel("0","attr_id",attr_id));
		ArrayList list = search.getSearchInfo(file_path, paraList);
		
		String attr_name = "";
		if(list != null && list.size() > 0){
			Hashtable map = (Hashtable)list.get(0);
			
			if(map.get("attr_name")!=null)attr_name = map.get("attr_name").toString();
		}
		return attr_name;
	}
}
