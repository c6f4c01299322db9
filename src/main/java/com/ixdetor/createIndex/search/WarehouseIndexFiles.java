/*
 * Searches the data configured under the model name warehouse, turning a request map into
 * SearchModel filters plus a caller-selectable sort key. getWarehouseInfo reads cust_id, biz_type,
 * house_type, area_attr, e, f, g, keyword, area and orderby, using an empty string for each one
 * that is absent or null. It hands the resulting list and a one-key queue to
 * SearchData.getSearchInfo.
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
 * 仓库信息检索
 *
 */
public class WarehouseIndexFiles {
    public ProperUtil properUtil = new ProperUtil();
    private String file_path = properUtil.getFilePathByModel("warehouse");

    public WarehouseIndexFiles() {
    }

    /**
     * Each value is read with toString, so any object type is accepted. A null paraMap throws
     * NullPointerException on the first get.
     */
    public List getWarehouseInfo(Map paraMap) throws IOException {
        ArrayList showList = new ArrayList();
        SearchData search = new SearchData();
        ArrayList paraList = new ArrayList();
        // 检索参数

        String biz_type = "";
        String keyword = "";
        String area = "";
        String search_date = "";
        // This sort field is used unless the map supplies orderby, whose string then becomes the
        // field name as is.
        String orderby = "in_date";

        String cust_name_check = "";
        String contact_name_check = "";

        String main_product_check = "";
        String e = "";
        String f = "";
        String g = "";
        String area_attr = "";
        String house_type = "";

        String cust_id = "";

        if (paraMap.get("cust_id") != null) {
            cust_id = paraMap.get("cust_id").toString();
        }

        if (paraMap.get("biz_type") != null) {
            biz_type = paraMap.get("biz_type").toString();
        }

        if (paraMap.get("house_type") != null) {
            house_type = paraMap.get("house_type").toString();
        }
        if (paraMap.get("area_attr") != null) {
            area_attr = paraMap.get("area_attr").toString();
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
        if (paraMap.get("area") != null) {
            area = paraMap.get("area").toString();
        }
        if (paraMap.get("orderby") != null) {
            orderby = paraMap.get("orderby").toString();
        }

        // 排序参数
        Queue queue = new Queue(new QueueValue[]{new QueueValue(orderby, 2, true)});

        // Nine entries are always added, in this order, even when their values are empty.
        paraList.add(new SearchModel("0", "biz_type", biz_type));
        paraList.add(new SearchModel("0", "cust_id", cust_id));
        paraList.add(new SearchModel("0", "house_type", house_type));
        paraList.add(new SearchModel("0", "area_attr", area_attr));
        // area is the only kind "1" entry here. area_attr, read from a separate map key, goes in
        // as a plain "0" filter.
        paraList.add(new SearchModel("1", "area", area));
        paraList.add(new SearchModel("0", "e", e));
        paraList.add(new SearchModel("0", "f", f));
        paraList.add(new SearchModel("0", "g", g));
        // The keyword travels with the field names cust_name and title instead of a single field.
        paraList.add(new SearchModel("2", keyword, new String[]{"cust_name", "title"}));

        // 执行检索语句
        showList = search.getSearchInfo(file_path, paraList, queue);

        return showList;

    }


}
