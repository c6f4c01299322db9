/*
 * Searches the goods index and post-processes its rows. getGoodsInfo builds conditions and a sort
 * spec, runs SearchData, then narrows the rows with filterAttrdescList. Helpers pad prices,
 * compute price extremes, count goods per subcategory through CategoryIndexFiles, and de-duplicate
 * attribute strings. file_path is shared instance state: getOneGoods with a filepath and
 * getGoodsInfo with a file_path key both overwrite it, and later calls on the same object keep the
 * replaced path.
 */
package com.ixdetor.createIndex.search;

import com.ixdetor.createIndex.searchModel.Queue;
import com.ixdetor.createIndex.searchModel.QueueValue;
import com.ixdetor.createIndex.searchModel.SearchData;
import com.ixdetor.createIndex.searchModel.SearchModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * 商品搜索
 * 
 *          类和方法说明：商品搜索的类，通过SearchData查询商品索引
 */

public class GoodsIndexFiles {
	public ProperUtil properUtil = new ProperUtil();
	// 获取商品索引所在文件路径
	private String file_path = properUtil.getFilePathByModel("goods");

	/**
	 * 获取单条商品信息
	 * 
	 * @param goods_id
	 * @return
	 * @throws IOException
	 */
	public Map getOneGoods(String goods_id) throws IOException {
		SearchData search = new SearchData();
		ArrayList paraList = new ArrayList();
		paraList.add(new SearchModel("0", "goods_id", goods_id));
		return search.getSearchObject(file_path, paraList);
	}
	
	/**
	 * 获取单条商品信息
	 * 
	 * @param goods_id
	 * @param filepath
	 * @return
	 * @throws IOException
	 */
	public Map getOneGoods(String goods_id,String filepath) throws IOException {
		SearchData search = new SearchData();
		ArrayList paraList = new ArrayList();
		paraList.add(new SearchModel("0", "goods_id", goods_id));
		if(filepath!=null && !"".equals(filepath)){
			// This assignment persists, so the one-argument getOneGoods and getGoodsInfo on this
			// instance use the new path afterwards.
			file_path = properUtil.getFilePathByModel(filepath);
		}
		return search.getSearchObject(file_path, paraList);
	}

	/**
	 * 通过键值对组，查询索引中的商品信息
	 * 
	 * @param paraMap
	 * @return
	 * @throws IOException
	 */
	public List getGoodsInfo(Map paraMap) throws IOException {
		ArrayList showList = new ArrayList(); // 定义查询返回变量
		SearchData search = new SearchData();
		ArrayList paraList = new ArrayList();

		String cat_id = ""; // 类别编号
		String keyword = ""; // 关键词
		String recommend = ""; // 推荐商品
		String orderby = "in_date"; // 排序字段
		String brand_id = ""; // 所属品牌
		String start_price = ""; // 开始价格
		String end_price = ""; // 结束价格
		String attr_desc_para = ""; // 参数属性（型号等参数筛选）格式为：键1|值1,键2|值2,键3|值3
		String info_state = ""; // 等级评定
		String cust_id = ""; // 所属供应商ID
		String state_code = "";
		// These defaults are never sent to the search; only info_state decides the grade
		// condition.
		String e = "e"; // 等级值
		String f = "f"; // 等级值
		String g = "g"; // 等级值
		boolean sort_type = true; // 排序方式
		// 获取等级值
		if (paraMap.get("info_state") != null)
			info_state = paraMap.get("info_state").toString();
		if (paraMap.get("cust_id") != null)
			cust_id = paraMap.get("cust_id").toString();
		if (paraMap.get("cat_id") != null)
			cat_id = paraMap.get("cat_id").toString();
		if (paraMap.get("brand_id") != null)
			brand_id = paraMap.get("brand_id").toString();

		if (paraMap.get("recommend") != null)
			recommend = paraMap.get("recommend").toString();
		if (paraMap.get("keyword") != null)
			keyword = paraMap.get("keyword").toString();

		if (paraMap.get("start_price") != null)
			start_price = paraMap.get("start_price").toString();
		if (paraMap.get("end_price") != null)
			end_price = paraMap.get("end_price").toString();

		// Commas are later turned into "|", so "k1|v1,k2|v2" becomes the token list k1, v1, k2, v2
		// for the filter.
		if (paraMap.get("attr_desc_para") != null)
			attr_desc_para = paraMap.get("attr_desc_para").toString();

		if (paraMap.get("orderby") != null)
			orderby = paraMap.get("orderby").toString();
		// new Boolean(String) yields true only for "true" in any letter case; any other text gives
		// false.
		if (paraMap.get("sort_type") != null)
			sort_type = new Boolean(paraMap.get("sort_type").toString())
					.booleanValue();

		if (paraMap.get("state_code") != null)
			state_code = paraMap.get("state_code").toString();

		// 排序
		Queue queue = new Queue(new QueueValue[] { new QueueValue(orderby,
				2, sort_type) });

		// 处理型号参数
		attr_desc_para = attr_desc_para.replace(",", "|");

		// 判断价格范围，按照价格进行处理
		if (!start_price.equals("") && !end_price.equals("")) {
			// Both prices are left-padded to ten characters so their text order matches numeric
			// order, for example "150" becomes "0000000150". The range is added only when both
			// ends are given.
			start_price = addZeroByLeft(start_price);
			end_price = addZeroByLeft(end_price);
			paraList.add(new SearchModel("3", "_sale_price",
					start_price, end_price));
		}

		// 判断等级值
		if (info_state.equals("e"))
			paraList.add(new SearchModel("0", "e", info_state));
		// At most one of e, f or g matches; any other info_state adds no grade condition.
		if (info_state.equals("f"))
			paraList.add(new SearchModel("0", "f", info_state));
		if (info_state.equals("g"))
			paraList.add(new SearchModel("0", "g", info_state));

		paraList.add(new SearchModel("0", "cust_id", cust_id));
		paraList.add(new SearchModel("0", "class_attr", cat_id));
		paraList
				.add(new SearchModel("0", "brand_id", brand_id));

		paraList.add(new SearchModel("0", "state_code",
				state_code));
		paraList
				.add(new SearchModel("0", "recommend", recommend));

		paraList.add(new SearchModel("2", keyword, new String[] {
				"goods_name", "keywords" }));

		 if(paraMap.get("file_path") != null)  file_path = properUtil.getFilePathByModel(paraMap.get("file_path").toString());
	     
		// The attribute filter runs after this search, on the returned rows.
		showList = search.getSearchInfo(file_path, paraList, queue);
		// 处理型号参数搜索项
		showList = filterAttrdescList(attr_desc_para, showList);

		return showList;
	}

	/**
	 * 用于过滤分类参数(按照型号来) 即对型号的筛选
	 */
	public ArrayList filterAttrdescList(String attr_desc_para,ArrayList infoList) {
		// A null list returns null, and an empty filter string returns the same list untouched.
		if (infoList == null) return null;
		// A null attr_desc_para throws NullPointerException here.
		if (attr_desc_para.equals("")) return infoList;
		ArrayList thisList = new ArrayList();
		String[] attr_str = attr_desc_para.split("\\|");
		if (attr_str.length > 0 && infoList != null && infoList.size() > 0) {
			Hashtable sMap = new Hashtable();
			for (int i = 0; i < infoList.size(); i++) {
				sMap = (Hashtable) infoList.get(i);
				String attr_desc = "";
				if (sMap.get("attr_desc") != null)  attr_desc = sMap.get("attr_desc").toString().trim();
				// While a filter is active, rows with a missing or blank attr_desc are always
				// dropped.
				if (!attr_desc.equals("")) {	
					int b = 0;				 	   
					for(int j = 0; j < attr_str.length; j++){ 
						// A row is kept only if every token is a substring of its attr_desc. For
						// example, tokens color and red keep a row with "color|red,size|L". An
						// empty middle token, as in "a||b", counts as a miss and rejects every
						// row.
						if(!attr_str[j].equals("") && attr_desc.indexOf(attr_str[j])>-1) continue;
						else b = b + 1;
					}					
					if(b == 0) thisList.add(sMap);				
				}
			}
		}
		// The caller's list is emptied, so any other reference to it sees no rows afterwards.
		if(infoList != null)
			infoList.clear();
		infoList = null;
		return thisList;
	}

	/**
	 * 传入价格前面给填充0方便进行索引搜索进行区间判断
	 * 
	 * @param price
	 * @return
	 */
	public String addZeroByLeft(String price) {
		if (price.equals(""))   return "";

		int price_len = price.length();
		int add_len = 0;
		// Values of ten or more characters are returned unchanged; "12.5" gains six zeros to
		// become "00000012.5".
		if (price_len < 10)  add_len = 10 - price_len;
		String zeroStr = "";
		for (int i = 0; i < add_len; i++)  zeroStr += "0";		
		return zeroStr + price;
	}

	/**
	 * 计算出当前商品价格中的最大值和最小值
	 * 
	 * @param goodsList
	 * @return
	 */
	public Map getGoodsPriceMaxMin(List goodsList) {
		// Zero serves as "unset", so a price of 0 never becomes the minimum. For prices 0, 30 and
		// 10, the first row leaves both at 0, the second sets both to 30, and the third lowers min
		// to 10. Non-integer text throws NumberFormatException to the caller, and an empty or null
		// list returns an empty map.
		int max = 0; // 最大
		int min = 0; // 最小
		Map mmMap = new Hashtable();
		if (goodsList != null && goodsList.size() > 0) {
			Hashtable gMap = new Hashtable();
			for (int i = 0; i < goodsList.size(); i++) {
				gMap = (Hashtable) goodsList.get(i);
				int _sale_price = 0;
				if (gMap.get("_sale_price") != null && !gMap.get("_sale_price").toString().equals("")) 
					_sale_price = Integer.parseInt(gMap.get("_sale_price").toString());

				if (max == 0)  max = _sale_price;
				if (min == 0)   min = _sale_price;

				if (_sale_price > max)  max = _sale_price;
				if (_sale_price < min)  min = _sale_price;
			}
			mmMap.put("max", String.valueOf(max));
			mmMap.put("min", String.valueOf(min));
		}
		return mmMap;
	}

	/**
	 * 根据传入的分类编号到分类的索引文件中查找下层分类的名称，并且根据查询出来的返回列表信息计算出该商品在这些分类中是否存在
	 * 
	 * @param up_cat_id
	 * @param goodsList
	 * @return
	 */
	public List getGoodsCatListNum(String up_cat_id, List goodsList)
			throws IOException {
		List numList = new ArrayList();
		CategoryIndexFiles catIndex = new CategoryIndexFiles();
		// The "2" is passed through to CategoryIndexFiles unchanged.
		ArrayList catList = catIndex.getCategoryByUpCatId(up_cat_id,
				"2");
		if (catList != null && catList.size() > 0) {
			Hashtable catMap = new Hashtable();
			// 通过循环获取每一商品分类编号
			for (int i = 0; i < catList.size(); i++) {
				catMap = (Hashtable) catList.get(i);
				String cat_id = "";
				String cat_name = "";
				if (catMap.get("cat_id") != null) cat_id = catMap.get("cat_id").toString();						
				if (catMap.get("cat_name") != null)  cat_name = catMap.get("cat_name").toString();
			   
				// Each category rescans the whole goods list, so the work grows as categories
				// times goods; categories with zero matches are left out.
				int cat_num = catEixstNum(cat_id, goodsList); // 商品中是否存在该分类
				if (cat_num > 0) {  // 如果存在就添加到返回分类列表中
					Hashtable tempMap = new Hashtable();
					tempMap.put("cat_num", String.valueOf(cat_num));
					tempMap.put("cat_id", cat_id);
					tempMap.put("cat_name", cat_name);
					numList.add(tempMap);
				}
			}
		}
		return numList;
	}

	/**
	 * 统计包含某个分类编号的商品数量
	 */
	public int catEixstNum(String cat_id, List goodsList) {
		int num = 0;
		if (goodsList != null && goodsList.size() > 0) {
			Hashtable gMap = new Hashtable();
			for (int i = 0; i < goodsList.size(); i++) {
				gMap = (Hashtable) goodsList.get(i);
				String class_attr = "";
				if (gMap.get("class_attr") != null) class_attr = gMap.get("class_attr").toString();
				// The match is by substring: cat_id "12" also counts a good whose class_attr
				// contains "123", and an empty cat_id counts every good.
				if (class_attr.indexOf(cat_id) > -1) num = num + 1;
			}
		}
		return num;
	}

	/**
	 * 处理分类中的参数，把 键|值,键|值 这样的格式按键去重后重新拼成 键|值, 形式的字符串
	 * 
	 * @param attr_desc_para
	 * @return
	 */
	public String dealAttrdesc(String attr_desc_para) {
		// 处理属性参数（参数项2,参数项3,参数项4....）
		String[] cat_str = attr_desc_para.split(",");

		Hashtable bMap = new Hashtable();
		for (int i = 0; i < cat_str.length; i++) {
			String tagStartBody = cat_str[i];
			tagStartBody = tagStartBody.replace(",", "");
			if (tagStartBody.indexOf("|") > -1) {
				// The -1 limit keeps a trailing empty value, so "k|" maps k to "". A later pair
				// with the same key overwrites the earlier one.
				String[] ess = tagStartBody.split("\\|", -1);
				bMap.put(ess[0], ess[1]);
			}
		}

		// This relies on Hashtable.toString producing "{k1=v1, k2=v2}", which becomes
		// "k1|v1,k2|v2,". Spaces inside keys or values are removed too, and pair order follows the
		// hash table rather than the input.
		String cat_desc = bMap.toString();
		cat_desc = cat_desc.replace("=", "|").replace(" ", "").replace("{", "")
				.replace("}", ",");
		// An empty map prints as "{}", which the replacements turn into ",", so it is mapped back
		// to "".
		if (cat_desc.equals(",")) cat_desc = "";

		return cat_desc;
	}

}
