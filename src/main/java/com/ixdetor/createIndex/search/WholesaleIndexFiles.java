/*
 * Reads records from the data configured under the model name wholesale, either all of them or
 * filtered by act_id, good_id and cat_id. Neither method builds a sort queue, so both use the
 * two-argument form of SearchData.getSearchInfo.
 */
package com.ixdetor.createIndex.search;

import com.ixdetor.createIndex.searchModel.SearchData;
import com.ixdetor.createIndex.searchModel.SearchModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 批发检索
 *
 */
public class WholesaleIndexFiles {
    public ProperUtil properUtil = new ProperUtil();
    private String file_path = properUtil.getFilePathByModel("wholesale");

    public WholesaleIndexFiles() {
    }

    /**
     * An empty parameter list is passed, so no filter entries reach SearchData.
     */
    public ArrayList getAllWholesale() throws IOException {
        SearchData search = new SearchData();
        ArrayList paraList = new ArrayList();
        ArrayList showList = search.getSearchInfo(file_path, paraList);
        return showList;
    }

    /**
     * Only act_id, cat_id and good_id are read from the map, each defaulting to an empty string
     * when absent or null; a null paraMap throws NullPointerException.
     */
    public List getWholeList(Map paraMap) throws IOException {
        ArrayList wholesaleList = new ArrayList();
        SearchData search = new SearchData();
        ArrayList paraList = new ArrayList();
        // 检索参数
        String cat_id = "";
        String good_name = "";
        String good_id = "";
        String act_id = "";

        if (paraMap.get("act_id") != null) {
            act_id = paraMap.get("act_id").toString();
        }
        if (paraMap.get("cat_id") != null) {
            cat_id = paraMap.get("cat_id").toString();
        }

        if (paraMap.get("good_id") != null) {
            good_id = paraMap.get("good_id").toString();
        }


        // All four entries are always added in this order, including good_name, which holds the
        // empty string it was declared with.
        paraList.add(new SearchModel("0", "act_id", act_id));
        paraList.add(new SearchModel("0", "good_id", good_id));
        paraList.add(new SearchModel("0", "cat_id", cat_id));
        paraList.add(new SearchModel("0", "good_name", good_name));

        // 执行检索语句
        wholesaleList = search.getSearchInfo(file_path, paraList);
        return wholesaleList;

    }
}
