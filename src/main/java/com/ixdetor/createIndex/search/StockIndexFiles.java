/*
 * Looks up records in the data configured under the model name stock, filtering by area_attr,
 * class_attr, state_code, title and publish_date. getStockList reads those five keys from the
 * request map, using an empty string when one is absent or null. It passes five SearchModel
 * entries and a fixed sort queue to SearchData.getSearchInfo.
 */
package com.ixdetor.createIndex.search;

import com.ixdetor.createIndex.searchModel.Queue;
import com.ixdetor.createIndex.searchModel.QueueValue;
import com.ixdetor.createIndex.searchModel.SearchData;
import com.ixdetor.createIndex.searchModel.SearchModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 库存信息检索
 *
 */
public class StockIndexFiles {
    public ProperUtil properUtil = new ProperUtil();
    private String file_path = properUtil.getFilePathByModel("stock");

    public StockIndexFiles() {
    }

    /**
     * Unlike most searches in this package, the caller cannot choose the sort: the queue always
     * orders by publish_date and is built with false as its third argument, where the others pass
     * true.
     */
    public List getStockList(Map paraMap) throws IOException {
        ArrayList stockList = new ArrayList();
        SearchData search = new SearchData();
        ArrayList paraList = new ArrayList();
        // 检索参数
        String class_attr = "";
        String area_attr = "";
        String title = "";
        String state_code = "";
        String publish_date = "";

        if (paraMap.get("area_attr") != null) {
            area_attr = paraMap.get("area_attr").toString();
        }
        if (paraMap.get("class_attr") != null) {
            class_attr = paraMap.get("class_attr").toString();
        }

        if (paraMap.get("title") != null) {
            title = paraMap.get("title").toString();
        }

        if (paraMap.get("state_code") != null) {
            state_code = paraMap.get("state_code").toString();
        }

        if (paraMap.get("publish_date") != null) {
            publish_date = paraMap.get("publish_date").toString();
        }

        // 排序参数

        Queue queue = new Queue(new QueueValue[]{new QueueValue("publish_date", 2, false)});

        // All five entries are added on every call, in this order, empty values included.
        paraList.add(new SearchModel("0", "area_attr", area_attr));
        paraList.add(new SearchModel("0", "class_attr", class_attr));
        paraList.add(new SearchModel("0", "state_code", state_code));
        paraList.add(new SearchModel("0", "title", title));
        // publish_date is the only kind "1" entry; its string is passed exactly as taken from the
        // map.
        paraList.add(new SearchModel("1", "publish_date", publish_date));

        // 执行检索语句
        stockList = search.getSearchInfo(file_path, paraList, queue);
        return stockList;

    }
}
