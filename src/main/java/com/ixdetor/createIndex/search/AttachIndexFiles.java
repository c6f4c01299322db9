/*
 * Maps an attachment root id to its stored file path. It searches the "attach" index data and
 * reads file_path from the first matching row.
 */
package com.ixdetor.createIndex.search;

import com.ixdetor.createIndex.searchModel.SearchData;
import com.ixdetor.createIndex.searchModel.SearchModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;

public class AttachIndexFiles {
    public ProperUtil properUtil = new ProperUtil();
	private String file_path = properUtil.getFilePathByModel("attach");
	
	
	/**
     * 根据附件id取对应的文件路径
     * @param attach_root_id
     * @return
     * @throws IOException
     */
    public String getFilepathById(String attach_root_id) throws IOException
    {
    	// An empty id returns "" without a search. A null id fails at the equals call.
    	if(attach_root_id.equals(""))	
    	{
    		return "";	
    	}
    	
    	SearchData search = new SearchData();
    	ArrayList paraList = new ArrayList();  	

        paraList.add( new SearchModel("0","attach_root_id",attach_root_id));        
        // The field holds the index path, while the local file_path declared below holds the
        // result, so the two must not be mixed up.
        ArrayList list = search.getSearchInfo(this.file_path,paraList);
        
    	Hashtable map;
		String file_path = "";
		
        // If nothing matches, or the row has no file_path field, the result is "".
        if(list!=null&&list.size()>0){
            map = (Hashtable)list.get(0);
            if(map.get("file_path") != null) file_path = map.get("file_path").toString();
         }  	      
        
        return file_path  ;    	
    }
		
			
}
