/*
 * Looks up advinfo index entries for one position by passing a pos_id criterion to SearchData.
 */
package com.ixdetor.createIndex.search;

import com.ixdetor.createIndex.searchModel.SearchData;
import com.ixdetor.createIndex.searchModel.SearchModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdvinfoIndexFiles {
   public ProperUtil properUtil = new ProperUtil();
	/**
	 * This path is resolved once per instance, when the object is built, from ProperUtil's path
	 * for the "advinfo" model.
	 */
	private String file_path = properUtil.getFilePathByModel("advinfo");
    public List getAdvinfoInfo(Map paraMap) throws IOException
    {
    	ArrayList showList = new ArrayList(); 
    	SearchData search = new SearchData();
    	ArrayList paraList = new ArrayList();
    	String pos_id = "";
        if(paraMap.get("pos_id") != null){
    	   pos_id = paraMap.get("pos_id").toString();
        }
        // A missing pos_id is sent as an empty string rather than null.
        paraList.add( new SearchModel("0","pos_id",pos_id));

        showList = search.getSearchInfo(file_path,paraList);    	
        return showList ;
    }
    
}
