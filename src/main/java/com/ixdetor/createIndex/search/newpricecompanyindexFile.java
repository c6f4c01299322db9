/*
 * Runs a search with no filter entries over the data configured under the model name
 * newpricecompany and orders the results by in_date through a one-key sort queue.
 */
package com.ixdetor.createIndex.search;

import com.ixdetor.createIndex.searchModel.Queue;
import com.ixdetor.createIndex.searchModel.QueueValue;
import com.ixdetor.createIndex.searchModel.SearchData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 最近更新企业检索
 */
public class newpricecompanyindexFile {
    public ProperUtil properUtil = new ProperUtil();
    private String file_path = properUtil.getFilePathByModel("newpricecompany");

    public newpricecompanyindexFile() {
    }

    /**
     * paraMap is not read, so every call sends the same empty filter list and queue, and the
     * result depends only on the stored data.
     */
    public List getcustnameInfo(Map paraMap) throws IOException {
        ArrayList showList = new ArrayList();
        SearchData search = new SearchData();
        ArrayList paraList = new ArrayList();

        String state_code = "";

        //排序参数
        Queue queue = new Queue(new QueueValue[]{new QueueValue("in_date", 2, true)});

        //执行检索语句
        showList = search.getSearchInfo(file_path, paraList, queue);
        return showList;
    }
}
