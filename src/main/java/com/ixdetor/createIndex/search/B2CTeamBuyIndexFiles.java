/*
 * Builds search criteria for team-buy records from a parameter map and runs them against the index
 * location resolved for the "b2cteambuy" model. Each public lookup creates its own SearchData and
 * fills a list of SearchModel criteria. It passes that list to SearchData along with the shared
 * file_path, and list queries also pass a one-key Queue sort. getTeambuyInfo extends the list
 * query with an area filter, price ranges and a caller-chosen sort, and uses addZeroByLeft to
 * bring price bounds to a fixed width. The only state the methods share is the path fixed when the
 * object is built.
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
 * 团购索引类
 */
public class B2CTeamBuyIndexFiles {

	public ProperUtil properUtil = new ProperUtil();
	/**
	 * Initialised from properUtil, so this field must stay declared after it: Java runs field
	 * initialisers in textual order, and a reversed order would call getFilePathByModel on null.
	 */
	private String file_path = properUtil.getFilePathByModel("b2cteambuy");
	
	/**
	 * Returns list results sorted on in_date. Missing keys become empty strings, while a null
	 * paraMap throws NullPointerException at the first get.
	 */
	public List getTeamBuyList(Map paraMap) throws IOException{
		List teambuyList = new ArrayList();
		SearchData search = new SearchData();
		List paraList = new ArrayList();
		String type = "";
		String team_type = "";
		String title = "";
		String cat_attr = "";
		String start_date = "";
		String in_date ="";
		String end_date = "";
		String limit_num ="";
		String team_num ="";
		String down_num = "";
		String seller = "";
		if(paraMap.get("type")!=null) type = paraMap.get("type").toString();
		if(paraMap.get("team_type")!=null) team_type = paraMap.get("team_type").toString();
		
		if(paraMap.get("start_date")!=null) start_date = paraMap.get("start_date").toString();
		if(paraMap.get("end_date")!=null) end_date = paraMap.get("end_date").toString();
		if(paraMap.get("limit_num")!=null) limit_num = paraMap.get("limit_num").toString();
		if(paraMap.get("team_num")!=null) team_num = paraMap.get("team_num").toString();
		if(paraMap.get("down_num")!=null) down_num = paraMap.get("down_num").toString();
		if(paraMap.get("cat_attr")!=null) cat_attr = paraMap.get("cat_attr").toString();
		
		if(paraMap.get("title")!=null) title = paraMap.get("title").toString();
		
		// These seven criteria are added even when their value is empty, so the search always
		// receives them; only cat_attr and title below are dropped when empty.
		paraList.add(new SearchModel("0","type",type));
		paraList.add(new SearchModel("0","team_type",team_type));
		paraList.add(new SearchModel("0","start_date",start_date));
		paraList.add(new SearchModel("0","end_date",end_date));
		paraList.add(new SearchModel("0","limit_num",limit_num));
		paraList.add(new SearchModel("0","team_num",team_num));
		paraList.add(new SearchModel("0","down_num",down_num));
		if(!cat_attr.equals(""))paraList.add(new SearchModel("0","cat_attr",cat_attr));
		if(!title.equals(""))paraList.add(new SearchModel("0","title",title));
		
		// The sort is fixed on in_date, and the true flag is the same value getTeambuyInfo passes
		// when the caller asks for "asc".
		Queue queue = new Queue(new QueueValue[] { new QueueValue("in_date", 2, true)});
		
		teambuyList = search.getSearchInfo(file_path,paraList,queue);
		return teambuyList;
	}
	
	/**
	 * 单个团购对象
	 * @throws IOException 
	 */
	public Map getOneTeambuy(String goods_id) throws IOException{
		SearchData search = new SearchData();
		List paraList = new ArrayList();
		// A single criterion matches info_id against the given goods_id, and the caller gets
		// whatever Map getSearchObject returns for it.
		paraList.add(new SearchModel("0","info_id",goods_id));
		return search.getSearchObject(file_path,paraList);
	}
	
	/**
	 * 团购信息
	 * @param paraMap
	 * @return
	 * @throws IOException
	 */
	public List getTeambuyInfo(Map paraMap) throws IOException{
		List showList = new ArrayList();
		SearchData search = new SearchData();
		List paraList = new ArrayList();
		
		String type = "";					//类型
		String team_type = "";				//团购类型
		String title = "";					//名称
		String cat_attr = "";				//类别
		String area_attr = "";				//地域代码
		String start_date = "";
		String in_date ="";
		String end_date = "";
		String limit_num ="";				//限购
		String team_num ="";				//成团
		String down_num = "";				//下团
		String seller = "";				//卖家
		String start_price = "";            //开始
		String end_price = "";              //结束
		String up_price = "";              //以上
		String down_price = "";
		
		// Defaults are an in_date sort with "desc"; any sort value other than exactly "asc"
		// (case-sensitive) leaves orderby false.
		String sort_type = "in_date";          //排序
		String sort = "desc";             //降序
		boolean orderby = false;
		if(paraMap.get("type")!=null){
			type = paraMap.get("type").toString();
		}
		if(paraMap.get("team_type")!=null){
			team_type = paraMap.get("team_type").toString();
		}
		
		if(paraMap.get("start_date")!=null){
			start_date = paraMap.get("start_date").toString();
		}
		if(paraMap.get("end_date")!=null){
			end_date = paraMap.get("end_date").toString();
		}
		if(paraMap.get("limit_num")!=null){
			limit_num = paraMap.get("limit_num").toString();
		}
		if(paraMap.get("team_num")!=null){
			team_num = paraMap.get("team_num").toString();
		}
		
		if(paraMap.get("down_num")!=null){
			down_num = paraMap.get("down_num").toString();
		}
		
		if(paraMap.get("cat_attr")!=null){
			cat_attr = paraMap.get("cat_attr").toString();
		}
		if(paraMap.get("area_attr")!=null){
			area_attr = paraMap.get("area_attr").toString();
		}
		if(paraMap.get("title")!=null){
			title = paraMap.get("title").toString();
		}
		
		if(paraMap.get("start_price")!=null){
			start_price = paraMap.get("start_price").toString();
		}
		if(paraMap.get("end_price")!=null){
			end_price = paraMap.get("end_price").toString();
		}
		if(paraMap.get("up_price")!=null){
			up_price = paraMap.get("up_price").toString();
		}
		if(paraMap.get("down_price")!=null){
			down_price = paraMap.get("down_price").toString();
		}
		if(paraMap.get("sort_type")!=null){
			sort_type = paraMap.get("sort_type").toString();
		}
		if(paraMap.get("sort")!=null){
			sort = paraMap.get("sort").toString();
			if(sort.equals("asc")){
				orderby = true;
			}
		}
		
		paraList.add(new SearchModel("0","type",type));
		paraList.add(new SearchModel("0","team_type",team_type));
		paraList.add(new SearchModel("0","start_date",start_date));
		paraList.add(new SearchModel("0","end_date",end_date));
		paraList.add(new SearchModel("0","limit_num",limit_num));
		paraList.add(new SearchModel("0","team_num",team_num));
		paraList.add(new SearchModel("0","down_num",down_num));
		
		if(!cat_attr.equals(""))paraList.add(new SearchModel("0","cat_attr",cat_attr));	
		if(!area_attr.equals(""))paraList.add(new SearchModel("0","area_attr",area_attr));		
		if(!title.equals(""))paraList.add(new SearchModel("0","title",title));
		// The Queue is built from sort_type and orderby, so a caller-supplied sort_type names the
		// field to sort on.
		Queue queue = new Queue(new QueueValue[] { new QueueValue(sort_type, 2, orderby)});
		
		// This range needs both start_price and end_price; if only one is given, this branch adds
		// nothing. Each of the three price branches that fires adds its own "_price" entry, so
		// combining forms yields several range criteria.
		if(!start_price.equals("") && !end_price.equals("")){
			start_price = this.addZeroByLeft(start_price);
			end_price = this.addZeroByLeft(end_price);
			paraList.add(new SearchModel("3","_price",start_price,end_price));		
		}
		// This is an open upper end running from up_price to the ten-digit ceiling; for example,
		// up_price "500" gives "0000000500" to "9999999999".
		if(!up_price.equals("")){					
			start_price = this.addZeroByLeft(up_price);
			end_price = this.addZeroByLeft("9999999999");
			paraList.add(new SearchModel("3","_price",start_price,end_price));		
		}
		// This is an open lower end running from "0000000000" up to the padded down_price.
		if(!down_price.equals("")){					
			start_price = this.addZeroByLeft("0");
			end_price = this.addZeroByLeft(down_price);
			paraList.add(new SearchModel("3","_price",start_price,end_price));		
		}
		showList = search.getSearchInfo(file_path,paraList,queue);
		return showList;
	}
	
	/**
	 * Left-pads with zeros to ten characters so that equal-width digit strings order the same as
	 * text and as numbers; for example, "250" becomes "0000000250". Strings of ten or more
	 * characters come back unchanged, "" stays "", and the input is not checked for being numeric.
	 */
	public String addZeroByLeft(String price){
		if(price.equals("")) return "";
		int price_len = price.length();
		int add_len = 0;
		if(price_len<10){
			add_len = 10 - price_len;
		}
		String zeroStr = "";
		for(int i=0;i<add_len;i++){
			zeroStr += "0";
		}
		return zeroStr + price;
	}
}
