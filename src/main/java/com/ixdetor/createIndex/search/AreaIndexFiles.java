/*
 * Queries the "area" index data through SearchData and returns the matching rows in several
 * shapes: the raw row list, a single name, an id-to-name map, or HTML option tags. Each method
 * builds a list of SearchModel criteria and, in some cases, a Queue on sort_no. It then reads
 * area_id and area_name from the Hashtable rows that come back. The index path is fixed for each
 * instance when it is constructed.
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

public class AreaIndexFiles{
    public ProperUtil properUtil = new ProperUtil();
	private String file_path = properUtil.getFilePathByModel("area");
	
    /**
     *根据地区级别获取地区信息检索方法
     * @param level
     * @return
     * @throws IOException
     */
    public List getAreaByLevelInfo(String level) throws IOException
    {
    	ArrayList showList = new ArrayList(); 
    	SearchData search = new SearchData();
    	ArrayList paraList = new ArrayList();
    	
        // Filters on area_level only, with no ordering queue.
        paraList.add( new SearchModel("0","area_level",level));
        showList = search.getSearchInfo(file_path,paraList);
    	
        return showList ;
    }    
    
    public List getAreaInfo(Map paraMap) throws IOException
    {
    	ArrayList showList = new ArrayList(); 
    	SearchData search = new SearchData();
    	ArrayList paraList = new ArrayList();
    	
    	String area_id = "";
    	String area_name = "";
    	String up_area_id = "";
    	
        if(paraMap.get("area_id") != null){
    	   area_id = paraMap.get("area_id").toString();
        }
        
        if(paraMap.get("area_name") != null){
    	   area_name = paraMap.get("area_name").toString();
        }
        
        if(paraMap.get("up_area_id") != null){
    	   up_area_id = paraMap.get("up_area_id").toString();
        }

      // Rows are ordered by sort_no. getAreaSelect passes true instead of false for the same
      // field.
      Queue queue = new Queue(new QueueValue[]{ 
		               new QueueValue("sort_no",2,false)
	   }); 	
        
        // All three criteria are always added. Any key absent from paraMap is sent as an empty
        // string.
        paraList.add( new SearchModel("0","area_id",area_id));
        paraList.add( new SearchModel("0","area_name",area_name));
        paraList.add( new SearchModel("0","up_area_id",up_area_id));
        showList = search.getSearchInfo(file_path,paraList,queue);
    	
        return showList ;
    }   
    
    /**
     * 根据地区id取该地区对应的名称
     * @param area_id
     * @return
     * @throws IOException
     */
    public String getAreaNameById(String area_id) throws IOException
    {
    	// An empty id returns "" without searching. area_id must not be null, since equals is
    	// called on it.
    	if(area_id.equals(""))	
    	{
    		return "";	
    	}
    	
    	SearchData search = new SearchData();
    	ArrayList paraList = new ArrayList();  	

        paraList.add( new SearchModel("0","area_id",area_id));        
        ArrayList list = search.getSearchInfo(file_path,paraList);
        
    	Hashtable map;
		String area_name = "";
		
        // Only the first matching row is read. If that row has no area_name, "" is returned.
        if(list!=null&&list.size()>0){
            map = (Hashtable)list.get(0);
            if(map.get("area_name") != null) area_name = map.get("area_name").toString();
         }  	      
        
        return area_name  ;    	
    }
    
    /**
     * 根据上级分类Id获得分类Id与分类名称的Map
     * @param up_class
     * @return
     * @throws IOException
     */
    public Map getAreaClassByUpId(String up_class) throws IOException
    {
    	Map<String,String> classMap = new Hashtable();
    	
    	String area_id = "";
    	String area_name = "";
    	
    	SearchData search = new SearchData();
    	ArrayList paraList = new ArrayList();
        
        paraList.add( new SearchModel("0","up_area_id",up_class));
        
        ArrayList list = search.getSearchInfo(file_path,paraList);
        Hashtable map;
        if(list!=null&&list.size()>0){
        	map = new Hashtable();
			// area_id and area_name are declared outside the loop, so a row missing either field
			// reuses the previous row's value. Neither value is ever null, because both start as
			// "", so the Hashtable put cannot fail on a null. A later row with the same area_id
			// overwrites the earlier map entry.
			for(int i=0;i<list.size();i++){
	           map = (Hashtable)list.get(i);
	        			
	           if(map.get("area_name") != null) area_name = map.get("area_name").toString();
	           if(map.get("area_id") != null) area_id = map.get("area_id").toString();
	           classMap.put(area_id, area_name); 
	        }
	    }  
    	
    	return classMap;     	
    }
    
    
    public String getAreaSelect(String up_area_id) throws IOException
    {
    	
    	SearchData search = new SearchData();
    	ArrayList paraList = new ArrayList();
        
      Queue queue = new Queue(new QueueValue[]{ 
		               new QueueValue("sort_no",2,true)
	   }); 	
     
        paraList.add( new SearchModel("0","up_area_id",up_area_id));
        
        ArrayList list = search.getSearchInfo(file_path,paraList,queue);
        Hashtable map;
        StringBuffer areaSelect = new StringBuffer();
        // When nothing matches, the method returns an empty string.
        if(list!=null&&list.size()>0){
        	map = new Hashtable();
			for(int i=0;i<list.size();i++){
	           map = (Hashtable)list.get(i);
	        	// These are reset for each row, unlike in getAreaClassByUpId, so a missing field
	        	// gives an empty value rather than the previous row's value.
	        	String area_id="";
	        	String area_name="";			
	           if(map.get("area_id") != null) area_id = map.get("area_id").toString();
	           if(map.get("area_name") != null) area_name = map.get("area_name").toString();
   
	           String select = "";

	           // Each row becomes one option tag. For example, area_id "11" and name "North" give
	           // <option value='11' >North</option>; the space before > comes from the empty
	           // select string.
	           areaSelect.append("<option value='"+area_id+"' "+select+">"+area_name+"</option>"); 
	        }
	    }          
        
    	return areaSelect.toString();      	
    }
    
    public ArrayList getAreaInfoList(String up_area_id) throws IOException
    {
    	
    	SearchData search = new SearchData();
    	ArrayList paraList = new ArrayList();
    	
        paraList.add( new SearchModel("0","up_area_id",up_area_id));
        
        // Returns the SearchData list unchanged, without a sort queue.
        ArrayList areaList = search.getSearchInfo(file_path,paraList);
        return areaList;
    }
    
}
