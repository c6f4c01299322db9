/*
 * Computes a delivery fee from the single record in the index configured under "shippingarea". The
 * record is matched by shipping method and province. Its threshold and fare fields are parsed as
 * doubles and combined with the order's amount, weight and item count.
 */
package com.ixdetor.createIndex.search;

import com.ixdetor.createIndex.searchModel.SearchData;
import com.ixdetor.createIndex.searchModel.SearchModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

/**
 * 配送运费
 */
public class ShipingAreaIndexFiles {
	/**
	 * Must stay declared above file_path, because field initializers run in textual order and
	 * file_path's initializer calls this object.
	 */
	public ProperUtil properUtil = new ProperUtil();
	/**
	 * 取单个文件路径
	 */
	private String file_path = properUtil.getFilePathByModel("shippingarea");
	/**
	 * 根据总价 总重 总数 配送地区 取配送方式费用
	 * @param all_goods_amount 总价
	 * @param all_goods_weight 总重
	 * @param all_goods_num 总数
	 * @return double
	 */
	public double getShippingFee(String shipping_id,String province,double all_goods_amount,double all_goods_weight,int all_goods_num) throws IOException {
		SearchData search = new SearchData();
		ArrayList paraList = new ArrayList();//查询条件参数
		paraList.add(new SearchModel("0","shipping_id",shipping_id));
		paraList.add(new SearchModel("0","area_id",province));
		// The record matching both shipping_id and area_id supplies the fare settings. Fares
		// missing from it stay "0".
		Map shipMap = search.getSearchObject(file_path, paraList);
		String cal_type="";
		String one_fare="0";
		String first_fare="0";
		String con_fare="0";
		String free_fare="0";
		String arrive_fare="0";
		String first_weigth="0";
	
		if(shipMap.get("cal_type")!=null) cal_type = shipMap.get("cal_type").toString();
		if(shipMap.get("one_fare")!=null) one_fare = shipMap.get("one_fare").toString();
		if(shipMap.get("first_fare")!=null) first_fare = shipMap.get("first_fare").toString();
		if(shipMap.get("con_fare")!=null) con_fare = shipMap.get("con_fare").toString();
		if(shipMap.get("free_fare")!=null) free_fare = shipMap.get("free_fare").toString();
		if(shipMap.get("arrive_fare")!=null) arrive_fare = shipMap.get("arrive_fare").toString();
		
		double all_shipping_fee = 0.00;
		// The free threshold is checked first and overrides both pricing modes. Because free_fare
		// defaults to "0", a record without free_fare makes every non-negative order free.
		// Non-numeric fare text makes Double.parseDouble throw NumberFormatException.
		if(all_goods_amount >= Double.parseDouble(free_fare)){
			//订单金额更高或等于免费金额，计算运费为零
			all_shipping_fee = 0.00;
		}else{
			if(cal_type.equals("0")){
				//首重费用 + 超出1的重量 * 续重费用
				if(all_goods_weight<=1){
					all_shipping_fee = Double.parseDouble(first_fare) ;
				}else{
					// Example: first_fare 10, con_fare 4 and weight 3.5 give 10 + 2.5 × 4 = 20. A
					// weight of 1 or less pays first_fare alone.
					all_shipping_fee = Double.parseDouble(first_fare) + (all_goods_weight - 1) * Double.parseDouble(con_fare);
				}
			}
			// Example: one_fare 5 and 3 items give 15. A cal_type other than "0" or "1" leaves the
			// fee at 0.00.
			if(cal_type.equals("1")){
				//每个配送费用 * 商品数量
				all_shipping_fee = Double.parseDouble(one_fare) * all_goods_num ;
			}		
		}	
		return all_shipping_fee;
	}
}
