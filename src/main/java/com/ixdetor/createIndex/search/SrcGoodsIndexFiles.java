/*
 * Searches the data configured under the model name srcgoods, turning a request map into field
 * filters plus a caller-selectable sort key. getSrcGoodsInfo copies each known key to a string,
 * with an empty string when the key is absent or null. It then hands a list of SearchModel entries
 * and a one-key Queue to SearchData.getSearchInfo. The path is fixed per instance when the fields
 * initialise.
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
 * 货源信息检索
 *
 */
public class SrcGoodsIndexFiles {
    public ProperUtil properUtil = new ProperUtil();
    /**
     * This depends on properUtil being initialised first, which the declaration order above
     * guarantees.
     */
    private String file_path = properUtil.getFilePathByModel("srcgoods");

    public SrcGoodsIndexFiles() {
    }

    /**
     * Values are converted with toString, so non-string map values are accepted. A null paraMap
     * throws NullPointerException at the first lookup.
     */
    public List getSrcGoodsInfo(Map paraMap) throws IOException {
        ArrayList showList = new ArrayList();
        SearchData search = new SearchData();
        ArrayList paraList = new ArrayList();
        // 检索参数
        String title = "";
        String cust_name = "";
        String send_type = "";
        String in_date = "";
        // This is the default sort field; any orderby string from the caller replaces it
        // unchanged.
        String orderby = "in_date";
        String e = "";
        String f = "";
        String g = "";
        String area_id = "";
        String price = "";
        String keyword = "";
        String cust_id = "";

        if (paraMap.get("cust_id") != null) {
            cust_id = paraMap.get("cust_id").toString();
        }
        if (paraMap.get("in_date") != null) {
            in_date = paraMap.get("in_date").toString();
        }
        if (paraMap.get("title") != null) {
            title = paraMap.get("title").toString();
        }
        if (paraMap.get("cust_name") != null) {
            cust_name = paraMap.get("cust_name").toString();
        }

        if (paraMap.get("price") != null) {
            price = paraMap.get("price").toString();
        }

        if (paraMap.get("send_type") != null) {
            send_type = paraMap.get("send_type").toString();
        }
        if (paraMap.get("e") != null) {
            e = paraMap.get("e").toString();
        }
        if (paraMap.get("f") != null) {
            f = paraMap.get("f").toString();
        }
        if (paraMap.get("g") != null) {
            g = paraMap.get("g").toString();
        }

        if (paraMap.get("keyword") != null) {
            keyword = paraMap.get("keyword").toString();
        }
        if (paraMap.get("area_id") != null) {
            area_id = paraMap.get("area_id").toString();
        }

        if (paraMap.get("orderby") != null) {
            orderby = paraMap.get("orderby").toString();
        }

        // 排序参数
        Queue queue = new Queue(new QueueValue[]{new QueueValue(orderby, 2, true)});
        // All eleven entries are always added in this fixed order, including those whose values
        // are empty.
        paraList.add(new SearchModel("0", "cust_id", cust_id));
        paraList.add(new SearchModel("0", "cust_name", cust_name));
        paraList.add(new SearchModel("0", "title", title));
        paraList.add(new SearchModel("0", "send_type", send_type));
        // The request key area_id is sent under the index field name area_attr.
        paraList.add(new SearchModel("0", "area_attr", area_id));
        // in_date and price are the kind "1" entries; the remaining filters, apart from the
        // keyword, are kind "0".
        paraList.add(new SearchModel("1", "in_date", in_date));
        paraList.add(new SearchModel("1", "price", price));
        paraList.add(new SearchModel("0", "e", e));
        paraList.add(new SearchModel("0", "f", f));
        paraList.add(new SearchModel("0", "g", g));
        paraList.add(new SearchModel("2", keyword, new String[]{"cust_name", "title"}));

        // 执行检索语句
        showList = search.getSearchInfo(file_path, paraList, queue);
        return showList;
    }

}
