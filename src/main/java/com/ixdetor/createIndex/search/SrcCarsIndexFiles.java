/*
 * Runs a filtered, sorted search over the data that ProperUtil resolves for the model name
 * srccars, and answers a map of request parameters with a list of results. getSrcCarsInfo copies
 * each known key from the map into a string, using an empty string when the key is absent or null.
 * It then builds a list of SearchModel entries and a one-key sort Queue, and passes both with the
 * path to SearchData.getSearchInfo. The path is resolved once per instance when the fields
 * initialise, so every call on the same object searches the same location.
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
 * 车源信息检索
 *
 */
public class SrcCarsIndexFiles {
    public ProperUtil properUtil = new ProperUtil();
    /**
     * This must stay below properUtil because Java runs field initialisers in declaration order;
     * placed above it, it would call the method on a null properUtil and throw.
     */
    private String file_path = properUtil.getFilePathByModel("srccars");

    public SrcCarsIndexFiles() {
    }

    /**
     * Keys the method does not read are ignored. Each value is read through toString, so an
     * Integer 5 arrives as "5". A null paraMap throws NullPointerException at the first get.
     */
    public List getSrcCarsInfo(Map paraMap) throws IOException {

        ArrayList showList = new ArrayList();
        SearchData search = new SearchData();
        ArrayList paraList = new ArrayList();
        // 检索参数
        String title = "";
        String cust_name = "";
        String src_type = "";
        String in_date = "";
        // This sort key is used when the map has no orderby. A caller's orderby string is passed
        // through unchanged as the field name to sort on.
        String orderby = "in_date";
        String e = "";
        String f = "";
        String g = "";
        String area_id = "";
        String cat_id = "";
        String bid_amount = "";
        String start_addr = "";
        String end_addr = "";
        // The keyword is not bound to one field; it is sent in its own entry, together with the
        // field names cust_name and title.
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

        if (paraMap.get("src_type") != null) {
            src_type = paraMap.get("src_type").toString();
        }

        if (paraMap.get("cust_name") != null) {
            cust_name = paraMap.get("cust_name").toString();
        }
        if (paraMap.get("area_id") != null) {
            area_id = paraMap.get("area_id").toString();
        }
        if (paraMap.get("cat_id") != null) {
            cat_id = paraMap.get("cat_id").toString();
        }

        if (paraMap.get("bid_amount") != null) {
            bid_amount = paraMap.get("bid_amount").toString();
        }

        if (paraMap.get("start_addr") != null) {
            start_addr = paraMap.get("start_addr").toString();
        }
        if (paraMap.get("end_addr") != null) {
            end_addr = paraMap.get("end_addr").toString();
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

        if (paraMap.get("orderby") != null) {
            orderby = paraMap.get("orderby").toString();
        }

        // 排序参数
        Queue queue = new Queue(new QueueValue[]{new QueueValue(orderby, 2, true)});


        // Every entry is added even when its value is empty, so the list always holds the same
        // fourteen entries in this order; how an empty value is treated is decided inside
        // SearchData.
        paraList.add(new SearchModel("0", "cust_id", cust_id));
        paraList.add(new SearchModel("0", "cust_name", cust_name));
        paraList.add(new SearchModel("0", "title", title));
        paraList.add(new SearchModel("0", "start_addr", start_addr));
        paraList.add(new SearchModel("0", "end_addr", end_addr));
        // The map keys area_id and cat_id are stored under the field names area_attr and cat_attr,
        // so request names and index names differ for these two.
        paraList.add(new SearchModel("0", "area_attr", area_id));
        paraList.add(new SearchModel("0", "cat_attr", cat_id));
        paraList.add(new SearchModel("0", "src_type", src_type));

        // in_date and bid_amount go in as kind "1" while the plain filters use "0"; their strings
        // are passed exactly as received from the map.
        paraList.add(new SearchModel("1", "in_date", in_date));
        paraList.add(new SearchModel("1", "bid_amount", bid_amount));

        paraList.add(new SearchModel("0", "e", e));
        paraList.add(new SearchModel("0", "f", f));
        paraList.add(new SearchModel("0", "g", g));

        // 关键字参数
        paraList.add(new SearchModel("2", keyword, new String[]{"cust_name", "title"}));

        // 执行检索语句
        showList = search.getSearchInfo(file_path, paraList, queue);
        return showList;
    }

}
