/*
 * Queries the index resolved for the "b2cteambuywu" model for team-buy records, turning map
 * parameters into SearchModel criteria handed to a fresh SearchData on each call. The list methods
 * add a single-field Queue sort, a single-record lookup goes by info_id, and price bounds are
 * zero-padded by addZeroByLeft before being sent as ranges. The index path, computed once per
 * instance, is the only state the methods share.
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
 * 团购索引类（b2cteambuywu 索引）
 */
public class B2CTeamBuyWuIndexFiles {
	
	public ProperUtil properUtil = new ProperUtil();
	/**
	 * This depends on properUtil already being set, which holds only while this declaration comes
	 * after it, because field initialisers run top to bottom.
	 */
	private String file_path = properUtil.getFilePathByModel("b2cteambuywu");
	
	/**
	 * Reads optional keys, turning absent ones into empty strings, and returns results ordered by
	 * in_date with the flag set to true. Passing a null map fails with NullPointerException.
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
		
		// Fixed criteria are always sent, even as empty strings, whereas cat_attr and title are
		// included only when non-empty.
		paraList.add(new SearchModel("0","type",type));
		paraList.add(new SearchModel("0","team_type",team_type));
		paraList.add(new SearchModel("0","start_date",start_date));
		paraList.add(new SearchModel("0","end_date",end_date));
		paraList.add(new SearchModel("0","limit_num",limit_num));
		paraList.add(new SearchModel("0","team_num",team_num));
		paraList.add(new SearchModel("0","down_num",down_num));
		if(!cat_attr.equals(""))paraList.add(new SearchModel("0","cat_attr",cat_attr));
		if(!title.equals(""))paraList.add(new SearchModel("0","title",title));
		
		// This passes the same boolean that getTeambuyInfo derives from sort "asc".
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
		// The lookup is keyed on info_id with goods_id as its value, and the Map comes straight
		// from getSearchObject.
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
		
		// With no sort keys given, results sort on in_date with orderby false; only the exact
		// string "asc" switches orderby to true.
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
		// Any other sort value, such as "ASC" or "up", still leaves orderby false.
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
		// sort_type from the map replaces the sort field itself, not just the direction.
		Queue queue = new Queue(new QueueValue[] { new QueueValue(sort_type, 2, orderby)});
		
		// A bounded range is added only when both ends are present. up_price and down_price can
		// each add a further "_price" entry, so several ranges may be sent together.
		if(!start_price.equals("") && !end_price.equals("")){
			start_price = this.addZeroByLeft(start_price);
			end_price = this.addZeroByLeft(end_price);
			paraList.add(new SearchModel("3","_price",start_price,end_price));		
		}
		// For example, up_price "1200" becomes the range "0000001200" to "9999999999".
		if(!up_price.equals("")){					
			start_price = this.addZeroByLeft(up_price);
			end_price = this.addZeroByLeft("9999999999");
			paraList.add(new SearchModel("3","_price",start_price,end_price));		
		}
		// For example, down_price "80" becomes the range "0000000000" to "0000000080".
		if(!down_price.equals("")){					
			start_price = this.addZeroByLeft("0");
			end_price = this.addZeroByLeft(down_price);
			paraList.add(new SearchModel("3","_price",start_price,end_price));		
		}
		showList = search.getSearchInfo(file_path,paraList,queue);
		return showList;
	}
	
	/**
	 * Prefixes zeros until the value is ten characters long; for example, "7" gives "0000000007".
	 * Values already ten or more characters long are returned as they are, and an empty string
	 * returns empty.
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
