/*
 * Creates, changes, deletes and queries order records through named database statements, and sends
 * a text message when an order's state changes. Order creation builds one record per seller from
 * nested hashtables and works out goods, shipping, packing and invoice amounts. Every record of
 * one checkout shares a trade number. The state-change methods update the order first and then
 * start a separate Java process that receives the message text as its only argument. Most SysMap
 * methods report success with result_code "0" and failure with "1" on the map they return, but
 * only for ApplicationException.
 */
package com.ixdetor.trade.ti_orderinfo;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.dao.IbatisDbmImpl;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.Config;
import com.ixdetor.frame.util.RandomID;
import com.ixdetor.trade.tb_intervary.Tb_intervary;
import com.ixdetor.trade.tb_intervary.Tb_intervaryInfo;
import com.ixdetor.trade.ti_personal.Ti_personalInfo;
import com.ixdetor.trade.ti_shipping_area.Ti_shipping_areaInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DecimalFormat;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Ti_orderinfoInfo implements TradeInterf {
	/**
	 * Shared by every query method in this class. Each call passes a named statement id and a
	 * parameter to it.
	 */
	QueryList queryList = new QueryList();

	/**
	 * Expects map's "order_noes" to be a Hashtable from order number to a Hashtable of goods id to
	 * goods fields. Writes one order row per order number, and every row gets the same trade_no.
	 * Shipping is looked up by shipping_id and the province taken from area_attr.
	 */
	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
		String result_code = "0";
		try {
			// 生成交易流水号
			RandomID randomID = new RandomID();
			// Generated once, before the loop, so every seller order created by this call is
			// grouped under one trade number.
			String trade_no = randomID.GenOrderId();
			
			DecimalFormat df = new DecimalFormat("0.00");
			// 得到要生成的每个商家的订单Hashtable
			Hashtable order_noesMap = (Hashtable) map.getObject("order_noes");
			String invoice_order_no = "";
			if (order_noesMap != null && order_noesMap.size() > 0) {
				Set orderSet = order_noesMap.keySet();
				Iterator it = orderSet.iterator();
				// Only the order handled on the first pass gets the points, because the variable
				// is zeroed after the first put. Hashtable iteration order follows hashing, not
				// insertion, so which seller order that is can't be set by the caller.
				int inter_num = map.getInt("inter_num");//本次交易的积分只记入第一个商家订单
				while (it.hasNext()) {
					String key_order_no = (String) it.next();//每个商家的订单号
					Hashtable orMap = (Hashtable) order_noesMap.get(key_order_no);
					Hashtable orderMap = new Hashtable();
					orderMap.put("trade_no", trade_no);
					orderMap.put("order_no", key_order_no);
					// Builds a list of the created order numbers, each followed by "|". For
					// example, orders A1 and B2 give "A1|B2|", in the table's iteration order.
					invoice_order_no += key_order_no + "|";//字符串“|”分隔的  分配的订单号 
					orderMap.put("order_source", map.getString("order_source"));
					orderMap.put("user_id", map.getString("session_user_id"));
					orderMap.put("user_name", map.getString("session_user_name"));
					orderMap.put("inter_num", inter_num);
					// Zeroed so that the later orders in this checkout store inter_num 0.
					inter_num = 0;
					orderMap.put("order_state", map.getString("order_state"));
					orderMap.put("consignee", map.getString("consignee"));
					
					String area_attr = map.getString("area_attr");//省|市|县
					orderMap.put("area_attr", area_attr);
					String province = "";
					// area_attr has the form province|city|county, and only the first part is used
					// for the shipping lookup. "p1|c1|d1" gives province "p1". An empty area_attr
					// leaves province "".
					if (!area_attr.equals("")) {
						String[] areaTr = area_attr.split("\\|");
						if (areaTr.length > 0) {
							province = areaTr[0];
						}
					}
					orderMap.put("address", map.getString("address"));
					orderMap.put("zip_code", map.getString("zip_code"));
					orderMap.put("tel", map.getString("tel"));
					orderMap.put("cellphone", map.getString("cellphone"));
					orderMap.put("email", map.getString("email"));
					orderMap.put("best_time", map.getString("best_time"));
					orderMap.put("sign_building", map.getString("sign_building"));
					String shipping_id = map.getString("shipping_id");
					orderMap.put("shipping_id", shipping_id);//送货方式id
					orderMap.put("shipping_name", map.getString("shipping_name"));
					orderMap.put("pay_id", map.getString("pay_id"));
					orderMap.put("pay_name", map.getString("pay_name"));
					orderMap.put("how_oos", map.getString("how_oos"));
					orderMap.put("pack_id", map.getString("pack_id"));//包装id  	页面传来的参数名是pack_id
					
					String if_need_invoice = map.getString("if_need_invoice");
					orderMap.put("if_need_invoice", if_need_invoice);
					
					// These totals are reset for each seller order, so the amounts of one order
					// never carry over into the next.
					double all_goods_amount = 0, all_shipping_fee = 0,all_pack_fee = 0;
					double all_tax_invoice = 0,all_total_amount = 0;
					String cust_id = "";//商家id
					int all_goods_num = 0;//本次购买商品总数量
					double all_goods_weight = 0;//本次购买商品总重量
					
					Iterator itson = orMap.keySet().iterator();
					while (itson.hasNext()) {
						String key_goods_id = (String) itson.next();

						int goods_num = 0;
						double total_price = 0, weight = 0;
						Hashtable goodsMap = (Hashtable) orMap.get(key_goods_id);
						// When several goods carry a cust_id, the last one iterated wins. All
						// goods under one order number are expected to belong to the same seller.
						if (goodsMap.get("cust_id") != null) {
							cust_id = goodsMap.get("cust_id").toString();
						}
						// Blank or missing goods_num, total_price and weight are skipped rather
						// than counted as zero. A non-numeric value throws NumberFormatException,
						// which this method's catch does not handle.
						if (goodsMap.get("goods_num") != null && !goodsMap.get("goods_num").toString().trim().equals("")) {
							goods_num = Integer.parseInt(goodsMap.get("goods_num").toString());
							all_goods_num = all_goods_num + goods_num;
						}
						if (goodsMap.get("total_price") != null && !goodsMap.get("total_price").toString().trim().equals("")) {
							total_price = Double.parseDouble(goodsMap.get("total_price").toString());
							all_goods_amount = all_goods_amount + total_price;
						}
						if (goodsMap.get("weight") != null && !goodsMap.get("weight").toString().trim().equals("")) {
							weight = Double.parseDouble(goodsMap.get("weight").toString());
							all_goods_weight = all_goods_weight + weight;
						}
					}
					// The amount is stored as text with two decimals through the "0.00" pattern.
					// For example, 12.5 becomes "12.50".
					orderMap.put("cust_id", cust_id);
					orderMap.put("all_goods_amount", df.format(all_goods_amount));
					
					
					//总配送费			(根据地址以及免费的金额判断)*****************
					Hashtable tMap = new Hashtable();
					// Shipping rules are looked up by delivery method plus province id. The fee
					// fields below fall back to "0" when the returned map lacks them.
					tMap.put("shipping_id", shipping_id);//送货方式id
					tMap.put("area_id", province);//省id
					Ti_shipping_areaInfo ti_shipping_areaInfo = new Ti_shipping_areaInfo();
					Hashtable shipMap  =ti_shipping_areaInfo.getOneAreaShipping(tMap);
					
					String cal_type = "";//计算类型 0:首件续件方式 1:按件收费
					String one_fare = "0";//每件货物的费用
					String first_fare = "0";//首件的费用
					String con_fare = "0";//续件的费用
					String free_fare = "0";//免费额度   满足此额度，配送费为0
					String arrive_fare = "0";//到付费
					String first_weigth = "0";//首重
									
					if(shipMap.get("cal_type")!=null){cal_type=shipMap.get("cal_type").toString();}
					if(shipMap.get("one_fare")!=null){one_fare=shipMap.get("one_fare").toString();}
					if(shipMap.get("first_fare")!=null){first_fare=shipMap.get("first_fare").toString();}
					if(shipMap.get("con_fare")!=null){con_fare=shipMap.get("con_fare").toString();}
					if(shipMap.get("free_fare")!=null){free_fare=shipMap.get("free_fare").toString();}
					if(shipMap.get("arrive_fare")!=null){arrive_fare=shipMap.get("arrive_fare").toString();}
					
					// When the table has no free_fare, the limit stays "0", so any non-negative
					// goods amount gives free shipping. For example, with free_fare 99 and goods
					// worth 120, the fee is 0.
					if(all_goods_amount >= Double.parseDouble(free_fare)){
						//商品总金额达到免费额度，总配送费为0元
						all_shipping_fee = 0;
					}else{
						//如果是首件+续件 
						if(cal_type.equals("0")){//首件+续件的模式
							// The first-weight threshold here is the literal 1. For example, with
							// first_fare 10, con_fare 4 and weight 2.5, the fee is 10 + 1.5 × 4 =
							// 16.00. With weight 0.8, the fee is just 10.
							if (all_goods_weight <= 1) { // 不超过首重的重量,直接按首件算
								all_shipping_fee = Double.parseDouble(first_fare);
							} else { // 超过首重的重量  真实重量-首重--》计算续件件数
								all_shipping_fee =Double.parseDouble(first_fare) +  (all_goods_weight-1) * Double.parseDouble(con_fare);//计算所有商品的总配送费
							}
						}
						
						//如果是按件收费
						if(cal_type.equals("1")){//按件收费 计算方式    
							// Per-item charging. For example, one_fare 5 and 3 items give 15.00. A
							// cal_type other than "0" or "1" leaves the fee at 0.
							all_shipping_fee= Double.parseDouble(one_fare) * all_goods_num;
						}
					}
					
					
					orderMap.put("all_shipping_fee", df.format(all_shipping_fee));
					// pack_fee is a per-item price from the request and is multiplied by the item
					// count below. For example, 2.00 × 3 items gives 6.00. It must be present and
					// numeric.
					double pack_fee = Double.parseDouble(map.getString("pack_fee").trim());
					
					//总包装费****************
					all_pack_fee = pack_fee * all_goods_num;
					
					// The packing total is stored as two-decimal text, like the other amounts.
					orderMap.put("all_pack_fee", df.format(all_pack_fee));
					
					// Here if_need_invoice "0" means an invoice is wanted. tax_invoice is a
					// percentage of the goods amount. For example, goods 200 and tax_invoice "6"
					// give 200 × 6 × 0.01 = 12.00. Any other value leaves the invoice fee at 0.
					if(if_need_invoice.equals("0")){//如果要发票的话，计算其发票的金额
						
						String tax_invoice = (map.getString("tax_invoice").trim());
						
						//总发票费
						all_tax_invoice =all_goods_amount * Double.parseDouble(tax_invoice) * 0.01;
					}				
					orderMap.put("all_tax_invoice", df.format(all_tax_invoice));
					
					//总应付款 =商品总金额 + 总配送费 + 总包装费 + 总发票费
					all_total_amount = all_goods_amount + all_shipping_fee + all_pack_fee + all_tax_invoice;
					
					// The total is rounded once from the unrounded double sum, not summed from the
					// rounded parts. The same string is stored as both the total and the amount to
					// confirm.
					String all_total_amount_str = df.format(all_total_amount);
					orderMap.put("all_total_amount", all_total_amount_str);
					//总使用余额
					orderMap.put("all_user_money", "0");
					//总使用积分
					orderMap.put("all_integral_money", "0");
					//总优惠额 
					orderMap.put("all_discount", "0");
					// New orders start with nothing paid and no balance, points or discount used.
					orderMap.put("all_confirm_money", all_total_amount_str);
					orderMap.put("all_paid_amount", "0");
					orderMap.put("mem_message", map.getString("mem_message"));
					orderMap.put("send_no", "");
					orderMap.put("publish_user_id", map.getString("session_user_id"));
					
					
					// Calls the Hashtable overload, which runs the "insertTi_orderinfo" statement.
					// A failure ends the loop, and orders already written in earlier passes are
					// not removed by this method.
					insert(dbmMgr, orderMap);
				}
			}
			// Set only when no ApplicationException was thrown, because the catch skips this line.
			map.setString("invoice_order_no", invoice_order_no);
		} catch (ApplicationException e) {
			e.printStackTrace();
			// Only ApplicationException is turned into result code "1". Parse errors and other
			// runtime exceptions propagate to the caller without a result code being set.
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	/**
	 * Writes one order row from an already computed map. Both creating methods use it.
	 */
	public void insert(DbmInterf dbmMgr, Hashtable map)
			throws ApplicationException {
		dbmMgr.update("insertTi_orderinfo", map);
	}

	/**
	 * pkid holds one or more keys separated by "|". For example, "12||34" deletes 12 and 34 and
	 * skips the empty piece between them.
	 */
	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		String pkid_string = map.getString("pkid");
		String result_code = "0";
		try {
			if (!pkid_string.equals("")) {
				String[] pkStr = pkid_string.split("\\|");
				// The first failing delete stops the loop. Keys before it stay deleted, and
				// result_code becomes "1".
				for (int i = 0; i < pkStr.length; i++) {
					if (!pkStr[i].equals("")) {
						delete(dbmMgr, pkStr[i]);
					}
				}
			}
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	public void delete(DbmInterf dbmMgr, String pkid)
			throws ApplicationException {
		dbmMgr.update("deleteTi_orderinfo", pkid);
	}

	/**
	 * Unlike insert, this method takes the goods, shipping, packing and invoice amounts from the
	 * request as given and only reformats and sums them. order_state and trade_no are not put into
	 * the update map.
	 */
	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		String result_code = "0";
		try {
			
			DecimalFormat df = new DecimalFormat("0.00");
			Hashtable orderMap = new Hashtable();
			orderMap.put("order_no", map.getString("order_no"));
			orderMap.put("order_source", map.getString("order_source"));
			orderMap.put("user_id", map.getString("session_user_id"));
			orderMap.put("user_name", map.getString("session_user_name"));
			orderMap.put("consignee", map.getString("consignee"));
			orderMap.put("area_attr", map.getString("area_attr"));
			orderMap.put("address", map.getString("address"));
			orderMap.put("zip_code", map.getString("zip_code"));
			orderMap.put("tel", map.getString("tel"));
			orderMap.put("inter_num", map.getInt("inter_num"));
			orderMap.put("cellphone", map.getString("cellphone"));
			orderMap.put("email", map.getString("email"));
			orderMap.put("best_time", map.getString("best_time"));
			orderMap.put("sign_building", map.getString("sign_building"));
			orderMap.put("shipping_id", map.getString("shipping_id"));
			orderMap.put("shipping_name", map.getString("shipping_name"));
			orderMap.put("pay_id", map.getString("pay_id"));
			orderMap.put("pay_name", map.getString("pay_name"));
			orderMap.put("how_oos", map.getString("how_oos"));
			orderMap.put("pack_id", map.getString("pack_id"));
			
			
			String if_need_invoice = map.getString("if_need_invoice");
			orderMap.put("if_need_invoice", if_need_invoice);
			
			
			//总商品价格
			double all_goods_amount = Double.parseDouble(map.getString("all_goods_price"));
			orderMap.put("all_goods_amount", df.format(all_goods_amount));
			
			//总配送费****************
			double all_shipping_fee = Double.parseDouble(map.getString("shipping_fee"));
			orderMap.put("all_shipping_fee", df.format(all_shipping_fee));
			
			//总包装费****************
			double all_pack_fee = Double.parseDouble(map.getString("pack_fee"));
			orderMap.put("all_pack_fee", df.format(all_pack_fee));
			//总发票费，不需要发票时为0
			double all_tax_invoice = Double.parseDouble(map.getString("tax_invoice"));
			// Here if_need_invoice "1" means no invoice, so any tax_invoice sent is dropped. All
			// four amount fields must parse as numbers.
			if(if_need_invoice.equals("1")){
				all_tax_invoice = 0;
			}
			orderMap.put("all_tax_invoice", df.format(all_tax_invoice));
			
			//总应付款=商品总价 + 总配送费 + 总包装费 + 总发票费
			double all_total_amount = all_goods_amount + all_shipping_fee + all_pack_fee + all_tax_invoice;
			
			String all_total_amount_str = df.format(all_total_amount);
			orderMap.put("all_total_amount", all_total_amount_str);
			//总使用余额
			orderMap.put("all_user_money", "0");
			//总使用积分
			orderMap.put("all_integral_money", "0");
			//总优惠额 
			orderMap.put("all_discount", "0");
			orderMap.put("all_confirm_money", all_total_amount_str);
			orderMap.put("all_paid_amount", "0");
			orderMap.put("mem_message", map.getString("mem_message"));

			orderMap.put("publish_user_id", map.getString("session_user_id"));
			
			
			// Runs "updateTi_orderinfo" with the map, which is keyed by order_no.
			update(dbmMgr, orderMap);
			
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	public void update(DbmInterf dbmMgr, Hashtable map)
			throws ApplicationException {
		dbmMgr.update("updateTi_orderinfo", map);
	}

	/**
	 * start is a 1-based page number that becomes a row offset. Page 3 with limit 10 gives offset
	 * 20. Both 0 and 1 give offset 0. The caller's Hashtable is changed in place with start and
	 * limit.
	 */
	public List getListByPage(Object obj, int start, int limit) {
		Map params = (Hashtable) obj;
		if (start == 0) {
			start = 0;
		} else
			start = (start - 1) * limit;
		params.put("start", start);
		params.put("limit", limit);
		return queryList.getList("getListByTi_orderinfoPage", params);
	}

	/**
	 * Reads the "count" column of the first result row. It returns 0 when there are no rows or the
	 * value is null or blank, and it throws if the value is not an integer.
	 */
	public int getCountByObj(Object obj) {
		Map params = (Hashtable) obj;
		List list = queryList.getList("getCountByObjTi_orderinfo", params);
		int count = 0;
		if (list != null && list.size() > 0) {
			Hashtable newsMap = (Hashtable) list.get(0);
			if (newsMap.get("count") != null
					&& !newsMap.get("count").toString().equals("")) {
				count = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return count;
	}

	/**
	 * Returns the raw result list for one primary key.
	 */
	public List getListByPk(String pk) {
		return queryList.getList("getTi_orderinfoByPk", pk);
	}

	/**
	 * @param user_id
	 * @return 根据用户ID查询订单的各种状态订单号
	 */
	public List getOrderInfoStateNum(String user_id) {
		return queryList.getList("getOrderInfoStateNum", user_id);
	}

	/**
	 * @param obj
	 * @param start
	 * @param limit
	 * @return 个人中心根据用户ID和订单状态查询订单列表
	 */
	public List getPersonalListByPage(Object obj, int start, int limit) {
		// Uses the same page-to-offset conversion as getListByPage and also writes start and limit
		// into the caller's table.
		Hashtable ti_orderinfo = (Hashtable) obj;
		if (start == 0) {
			start = 0;
		} else
			start = (start - 1) * limit;
		ti_orderinfo.put("start", start);
		ti_orderinfo.put("limit", limit);
		return queryList.getList("getPersonalListByPage", ti_orderinfo);
	}

	/**
	 * @param obj
	 * @return 个人中心根据用户ID和订单状态查询订单数
	 */
	public int getPersonalCountByObj(Object obj) {
		// Uses the same first-row "count" reading as getCountByObj, defaulting to 0.
		Hashtable ti_orderinfo = (Hashtable) obj;
		List list = queryList.getList("getPersonalCountByObj", ti_orderinfo);
		int count = 0;
		if (list != null && list.size() > 0) {
			Hashtable newsMap = (Hashtable) list.get(0);
			if (newsMap.get("count") != null
					&& !newsMap.get("count").toString().equals("")) {
				count = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return count;
	}

	/**
	 * @param trade_no
	 * @return 根据ID查询订单详细信息
	 */
	public List getOrderInfoByID(String trade_no) {
		return queryList.getList("getOrderInfoByID", trade_no);
	}

	/**
	 * @param trade_no
	 * @return 根据订单号查询订单详细信息
	 */
	public List getOrderInfoByNO(String trade_no) {
		return queryList.getList("getOrderInfoByNO", trade_no);
	}

	/**
	 * @param obj
	 *            通过在线支付更新订单状态和已付款金额
	 */
	public void updateOrderStateByOnliePay(Object obj) {
		// Uses its own database manager instead of one passed by the caller.
		DbmInterf dbmMgr = new IbatisDbmImpl();
		Map map = (Hashtable) obj;
		String order_no = "";
		String result_code = "0";
		String order_state = "0";
		String price = "0";
		if (map.get("order_no") != null) {
			order_no = map.get("order_no").toString();
		}
		if (map.get("order_state") != null) {
			order_state = map.get("order_state").toString();
		}
		if (map.get("price") != null) {
			price = map.get("price").toString();
		}
		// The lookup decides how the number is read. If rows come back, it is treated as an order
		// number and one order is updated. Otherwise it is treated as a trade number and all
		// orders of that trade are updated. The lookup runs even when the number is empty.
		List list = queryList.getList("checkOrderNo_Or_TradeNo", order_no);
		int checkResult = list.size();

		// An empty number skips both the update and the message, although the lookup above has
		// already run.
		if (!order_no.equals("")) {
			Hashtable sMap = new Hashtable();
			sMap.put("order_state", order_state);
			sMap.put("price", price);
			// In both branches, the message step runs after the update and receives the same map,
			// including the price, so the message can report the paid amount.
			if (checkResult > 0) {
				sMap.put("order_no", order_no);
				dbmMgr.updateSql("updateOrderStateByOrderNo", sMap);
				send_SMS_For_State_Update(sMap);				
			} else {
				sMap.put("trade_no", order_no);
				dbmMgr.updateSql("updateOrderStateByUser", sMap);
				send_SMS_For_State_Update(sMap);
			}
		}
	}

	
	/**
	 * 线下支付时根据交易流水号更新所有商品订单的、修改商品订单状态
	 * @param obj
	 */
	public void updateOrderGoodsStateByUser(Object obj) {
		// Updates every order that shares the trade number. Missing order_state defaults to "0",
		// and an empty trade_no does nothing. No message is sent here.
		DbmInterf dbmMgr = new IbatisDbmImpl();
		Map map = (Hashtable) obj;
		String trade_no = "";
		String result_code = "0";
		String order_state = "0";
		
		if (map.get("trade_no") != null) {
			trade_no = map.get("trade_no").toString();
		}
		if (map.get("order_state") != null) {
			order_state = map.get("order_state").toString();
		}
		if (!trade_no.equals("")) {
			Hashtable sMap = new Hashtable();
			sMap.put("trade_no", trade_no);
			sMap.put("order_state", order_state);
			dbmMgr.updateSql("updateOrderStateByUser", sMap);
		}
	}
	
	
	
	/**
	 * 线下支付时根据订单号更新商品订单的、修改商品订单状态
	 * @param obj
	 */
	public void updateOrderGoodsStateByNO(Object obj) {
		// Updates a single order by its number. Missing order_state defaults to "0", and an empty
		// order number does nothing. No message is sent.
		DbmInterf dbmMgr = new IbatisDbmImpl();
		Map map = (Hashtable) obj;
		String order_no = "";
		String order_state = "0";
		if (map.get("order_no") != null) {
			order_no = map.get("order_no").toString();
		}
		if (map.get("order_state") != null) {
			order_state = map.get("order_state").toString();
		}
		if (!order_no.equals("")) {
			Hashtable sMap = new Hashtable();
			sMap.put("order_no", order_no);
			sMap.put("order_state", order_state);
			dbmMgr.updateSql("updateOrderStateByOrderNo", sMap);
		}
	}

	/**
	 * 根据订单号  修改订单状态
	 * @param dbmMgr
	 * @param map
	 * @return
	 */
	public SysMap updateOrderStateForOrderNo(DbmInterf dbmMgr, SysMap map){
		//读取根目录
		Config config = new Config();
		// Reads the install root used to build the classpath of the message-sending process
		// started below. The order state is updated first, state "3" may record a points change,
		// and only when no ApplicationException occurred is a message sent for states "1", "2" or
		// "3".
		config.init();
		String rootpath = config.getString("rootpath");
        
		String order_no = map.getString("order_no");
		Ti_orderinfo ti_orderinfo = new Ti_orderinfo();
		ti_orderinfo.setOrder_no(order_no);
		ti_orderinfo.setOrder_state(map.getString("order_state"));
		
		String result_code = "0";
		String order_state_s = "已付款";
		String userName = "";
		String phoneNum = "";
		StringBuffer bf_info = new StringBuffer();
		
		try {
			// Runs the "updateOrderStateForOrderNo" statement with an order object that carries
			// only the number and the new state.
			updateOrderStateForOrderNo(dbmMgr, ti_orderinfo);
			
			//订单变为交易成功时，记录订单对应的积分变化
			if(map.getString("order_state").equals("3")){
				// Reads the stored order to learn how many points it carries and who owns it. A
				// missing or blank inter_num counts as 0.
				List order_tem_list = getOrderInfoByNO(order_no);
				if(order_tem_list!=null && order_tem_list.size()>0){
					Ti_personalInfo ti_personalinfo = new Ti_personalInfo();
					Tb_intervaryInfo tb_intervaryinfo = new Tb_intervaryInfo();
					Map order_tem_map = (Hashtable)order_tem_list.get(0);
					Map order_map_tem = new Hashtable();
					int inter_num = 0;
					String user_id = "";
					if(order_tem_map.get("inter_num")!=null && !order_tem_map.get("inter_num").toString().equals("")){
						inter_num = Integer.valueOf(order_tem_map.get("inter_num").toString());
					}
					if(order_tem_map.get("user_id")!=null && !order_tem_map.get("user_id").toString().equals("")){
						user_id = order_tem_map.get("user_id").toString();
					}
					order_map_tem.put("user_id", user_id);
					order_map_tem.put("vary_num", inter_num);
					RandomID randomID = new RandomID();
					// Each points record gets a freshly generated trade id. The date comes from
					// the request's state_date, not from the clock.
					String trade_id = randomID.GenTradeId();
					
					Tb_intervary tb_intervary = new Tb_intervary();
					tb_intervary.setTrade_id(trade_id);
					tb_intervary.setUser_id(user_id);
					tb_intervary.setVary_num(inter_num);
					tb_intervary.setReason("购买商品");
					// The points record uses a fixed trade type and the fixed reason text.
					tb_intervary.setTrade_type("3329");
					tb_intervary.setIn_date(map.getString("state_date"));
					tb_intervary.setPublish_user_id(order_tem_map.get("user_id").toString());
					// An order with zero points writes no points record. Because insert set
					// inter_num only on one order per checkout, the other orders of that checkout
					// add nothing here.
					if(inter_num!=0)
						tb_intervaryinfo.insert(dbmMgr, tb_intervary);//插入积分变化记录表中
				}
				
			}
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		
		// Messages are sent only after the update and points steps both succeed. The user lookup
		// runs for any state, even though only three states use it.
		if(result_code.equals("0")){//当修改订单状态成功后向用户发送短信
			Map condition_map_for_order = new Hashtable();
			condition_map_for_order.put("order_no", order_no);
			Map userInfoMap = getUserInfoByOrderNo(condition_map_for_order);
			// States "1", "2" and "3" trigger a message. Any other state sets result_code and
			// returns without starting a process.
			if(map.getString("order_state").equals("2")
				||map.getString("order_state").equals("1")||map.getString("order_state").equals("3")){//已付款、已发货、交易成功时给用户发送短信
				Map testmap = new Hashtable();
				if(userInfoMap!=null && userInfoMap.size()>0){
					if(userInfoMap.get("phoneNum")!=null && !userInfoMap.get("phoneNum").toString().equals("")){
						phoneNum = userInfoMap.get("phoneNum").toString();
					}
					if(userInfoMap.get("userName")!=null && !userInfoMap.get("userName").toString().equals("")){//同时给用户名赋值
						userName = userInfoMap.get("userName").toString();
					}
				}
				if(map.getString("order_state").equals("2")){
					order_state_s = "已发货";
				}else if(map.getString("order_state").equals("3")){
					order_state_s = "交易成功";
				}
				// Fields are joined with "#" and end with "#". The amount field is fixed at "0"
				// here. For example, user "u1", phone "555", order "N1" and state "2" give
				// "u1#555#N1#2#0#". A missing user name or phone leaves that field empty.
				String all_sms_info = userName + "#" + phoneNum  +"#"+order_no+"#"+ map.getString("order_state") + "#" + "0"+"#";
				Process process = null;
				InputStream in = null;
				BufferedReader bufferedReader = null;
				try{
					// 短信内容作为单个参数传给发送程序
					String[] command = {"java", "-Dfile.encoding=GBK", "-cp",
							rootpath + "WEB-INF/lib/sendMsg_jdk1.6.jar:" + rootpath + "WEB-INF/classes",
							"com.ixdetor.trade.sms.MessageSender", all_sms_info};
					// The command is passed as an array, so no shell is used and the message text
					// reaches the program as one argument even if it contains spaces.
					process = Runtime.getRuntime().exec(command);
					in = process.getInputStream();
					bufferedReader = new BufferedReader(new InputStreamReader(in));
					String line = "";
					// The child's standard output is read to the end so that the process cannot
					// block on a full pipe before waitFor is reached.
					while ((line = bufferedReader.readLine()) != null) {
					}
					try {
						// Waits for the sender to finish, so this request thread is held for the
						// whole message send.
						int exitVal = process.waitFor();
					} catch (InterruptedException ex) {
						Logger.getLogger(Ti_orderinfoInfo.class.getName()).log(Level.SEVERE, null, ex);
					}
					// On normal completion the streams are closed and the process is destroyed.
					// The IOException path below does the same for whatever has already been
					// opened.
					bufferedReader.close();
					in.close();
					process.destroy();

				}catch (IOException ex){
                    // Cleanup checks each resource for null because the failure may happen before
                    // the process or its streams exist.
                    try {
                        if (bufferedReader != null) bufferedReader.close();
                        if (in != null) in.close();
                        if (process != null) process.destroy();
                    }catch (IOException eo){
                        Logger.getLogger(Ti_orderinfoInfo.class.getName()).log(Level.SEVERE, null, eo);
                    }
					Logger.getLogger(Ti_orderinfoInfo.class.getName()).log(Level.SEVERE, null, ex);
				}
			}
		}
		return map;
	}
	
	/**
	 * Writes the new state for the order number held in the given order object.
	 */
	public void updateOrderStateForOrderNo(DbmInterf dbmMgr, Ti_orderinfo ti_orderinfo) throws ApplicationException {
		dbmMgr.update("updateOrderStateForOrderNo", ti_orderinfo);
	}
	
	
	
	
	/**
	 * An empty order_no does nothing and still reports "0".
	 */
	public SysMap deleteByorderNo(DbmInterf dbmMgr, SysMap map) {
		String order_no = map.getString("order_no");
		String result_code = "0";
		try {
			if (!order_no.equals("")) {
				deleteByorderNo(dbmMgr, order_no);
			}
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}

	/**
	 * Passes the order number to the "delTb_ordergoodsByorderNo" statement.
	 */
	public void deleteByorderNo(DbmInterf dbmMgr, String pkid)
			throws ApplicationException {
		dbmMgr.update("delTb_ordergoodsByorderNo", pkid);
	}
	//查自己的订单
	public List getMyListByPage(Object obj, int start, int limit) {
		// Uses the same 1-based page-to-offset conversion as the other list methods and writes
		// start and limit into the caller's table.
		Map params = (Hashtable) obj;
		if (start == 0) {
			start = 0;
		} else
			start = (start - 1) * limit;
		params.put("start", start);
		params.put("limit", limit);
		return queryList.getList("getMyByTi_orderinfoPage", params);
	}

	/**
	 * Reads the first-row "count" column and defaults to 0, the same way the other count methods
	 * do.
	 */
	public int getMyCountByObj(Object obj) {
		Map params = (Hashtable) obj;
		List list = queryList.getList("getMyCountByObjTi_orderinfo", params);
		int count = 0;
		if (list != null && list.size() > 0) {
			Hashtable newsMap = (Hashtable) list.get(0);
			if (newsMap.get("count") != null
					&& !newsMap.get("count").toString().equals("")) {
				count = Integer.parseInt(newsMap.get("count").toString());
			}
		}
		return count;

	}
	

	/**
	 * @param user_id
	 * @return 根据用户ID查询已付款金额
	 */
	public String getall_paidByID(String user_id) {
		// Unlike the count methods, this returns "" rather than "0" when no row or no total_money
		// value is found. The value is returned as text, unparsed.
		List list = queryList.getList("getall_paidByID", user_id);
		String count = "";
		if (list != null && list.size() > 0) {
			Hashtable newsMap = (Hashtable) list.get(0);
			if (newsMap.get("total_money") != null
					&& !newsMap.get("total_money").toString().equals("")) {
				count =newsMap.get("total_money").toString();
			}
		}
		return count;
	}

	//取订单表总笔数
	public String getOrderListCount(Hashtable cMap) {
		// Returns the first row's count as text, or "0" when there is no row or the value is null.
		// A blank value is returned as it is.
		List uList = queryList.getList("getTi_orderinfoAllCount", cMap);
		String counter = "0";
		if (uList != null && uList.size() > 0) {
			Hashtable map = (Hashtable) uList.get(0);
			if (map.get("count") != null) {
				counter = map.get("count").toString();
			}
		}
		return counter;
	}
	
	//取确定时间段内的总笔数
	public String  getOrderNumCount(Hashtable cmap){
		// The time range comes from the caller's map. It defaults to "0" like getOrderListCount.
		List uList = queryList.getList("getTi_orderinfoCountByTime", cmap);
		String counter = "0";
		if(uList!=null && uList.size()>0){
			Hashtable map=(Hashtable)uList.get(0);
			   if(map.get("count")!=null){
					counter = map.get("count").toString();
			   }
		}
		return counter;
	}
	
	
	/**根据订单号查找出用户名和手机号
	 * User_name,cellphone
	 */
	public Map getUserInfoByOrderNo(Object obj){
		// The condition may hold order_no, trade_no or both, and the "getOrderInfoByNOAndID"
		// statement uses them. Only the first matching order is used.
		Map condition_map_for_order = (Hashtable)obj;//order_no或者trade_no 都可以是一个
		List uList = queryList.getList("getOrderInfoByNOAndID", condition_map_for_order);
		Map userInfoMap = new Hashtable();
		String user_id = "";
		String user_name = "";
		String phoneNum = "";
		if (uList !=null && uList.size()>0){
			Hashtable map=(Hashtable)uList.get(0);
			// The user name and cellphone come from two separate lookups by user_id. Each key is
			// added only when its value is non-blank.
			if(map.get("user_id")!=null){
				user_id = map.get("user_id").toString();
				List ulist = queryList.getList("getUserNameByPk",user_id);
				if(ulist!=null && ulist.size()>0){
					Hashtable mapu=(Hashtable)ulist.get(0);
					if(mapu.get("user_name")!=null && !mapu.get("user_name").toString().equals("")){
						user_name = mapu.get("user_name").toString();
						userInfoMap.put("userName", user_name);
					}
				}
				List zlist = queryList.getList("getTi_personalByPk",user_id);
				if(zlist!=null && zlist.size()>0){
					Hashtable mapz=(Hashtable)zlist.get(0);
					if(mapz.get("cellphone")!=null && !mapz.get("cellphone").toString().equals("")){
						phoneNum = mapz.get("cellphone").toString();
						userInfoMap.put("phoneNum", phoneNum);
					}
				}
			}
		}
		// The map may be empty or hold only one of "userName" and "phoneNum". Callers substitute
		// "" for missing keys.
		return userInfoMap;
	}
	
	
	/**取各状态(交易完成、交易关闭，已付款，已发货、)订单个数
	 * @param smap
	 * @return
	 */
	public String getOrderStateCount(Hashtable smap){
		// The state filter comes from the caller's map. It returns "0" when no row or no count is
		// found.
		List uList = queryList.getList("getTi_orderinfoCountByState", smap);
		String counter = "0";
		if(uList!=null && uList.size()>0){
			Hashtable map=(Hashtable)uList.get(0);
			   if(map.get("count")!=null){
					counter = map.get("count").toString();
			   }
		}
		return counter;
	}
	
	

	/**
	 * @param dbmMgr
	 * @param map
	 * @return
	 * 
	 *         按页面传来的订单号生成单个订单
	 * 
	 */
	public SysMap insertCustOrder(DbmInterf dbmMgr, SysMap map) {
		// Creates one order whose number is supplied in the request. Goods amount, weight and item
		// count come from the request as totals instead of per-goods tables. Shipping, packing and
		// invoice amounts are then computed the same way as in insert.
		String result_code = "0";
		try {
			
			DecimalFormat df = new DecimalFormat("0.00");
			Hashtable orderMap = new Hashtable();
			// The order number is not generated here. No trade_no is put on this record, and no
			// points are zeroed for other orders.
			String order_no = map.getString("order_no");
			//订单编号已经在页面生成好
			orderMap.put("order_no", order_no);
			orderMap.put("order_source", map.getString("order_source"));
			orderMap.put("user_id", map.getString("session_user_id"));
			orderMap.put("user_name", map.getString("session_user_name"));
			orderMap.put("order_state", map.getString("order_state"));
			orderMap.put("consignee", map.getString("consignee"));
			orderMap.put("inter_num", map.getInt("inter_num"));			
			String area_attr = map.getString("area_attr");
			orderMap.put("area_attr", area_attr);
			String province="";
			if(!area_attr.equals("")){
				String[] areaTr = area_attr.split("\\|");
				if(areaTr.length>0){
					province = areaTr[0];//取省id
				}
			}
			orderMap.put("address", map.getString("address"));
			orderMap.put("zip_code", map.getString("zip_code"));
			orderMap.put("tel", map.getString("tel"));
			orderMap.put("cellphone", map.getString("cellphone"));
			orderMap.put("email", map.getString("email"));
			orderMap.put("best_time", map.getString("best_time"));
			orderMap.put("sign_building", map.getString("sign_building"));
			String shipping_id = map.getString("shipping_id");
			orderMap.put("shipping_id", shipping_id);
			orderMap.put("shipping_name", map.getString("shipping_name"));
			orderMap.put("pay_id", map.getString("pay_id"));
			orderMap.put("pay_name", map.getString("pay_name"));
			orderMap.put("how_oos", map.getString("how_oos"));
			orderMap.put("pack_id", map.getString("pack_id"));
			
			String if_need_invoice = map.getString("if_need_invoice");
			orderMap.put("if_need_invoice", if_need_invoice);
			
			// all_goods_price, all_goods_weight and all_goods_num must all be present and numeric.
			// Otherwise a NumberFormatException escapes this method's catch.
			double all_goods_amount = Double.parseDouble(map.getString("all_goods_price"));
			orderMap.put("all_goods_amount", df.format(all_goods_amount));
			
			double all_goods_weight = Double.parseDouble(map.getString("all_goods_weight"));
			int all_goods_num = Integer.parseInt(map.getString("all_goods_num"));
			
				//总配送费			(根据地址以及免费的金额判断)*****************
			Hashtable tMap = new Hashtable();
			tMap.put("shipping_id", shipping_id);
			tMap.put("area_id", province);
			Ti_shipping_areaInfo ti_shipping_areaInfo = new Ti_shipping_areaInfo();
			Hashtable shipMap  =ti_shipping_areaInfo.getOneAreaShipping(tMap);
			
			String cal_type = "";//计算类型 0:首件续件方式 1:按件收费
			String one_fare = "0";//每件货物的费用
			String first_fare = "0";//首件的费用
			String con_fare = "0";//续件的费用
			String free_fare = "0";//免费额度   满足此额度，配送费为0
			String arrive_fare = "0";//到付费
			String first_weigth = "0";//首重
						
			if(shipMap.get("cal_type")!=null){cal_type=shipMap.get("cal_type").toString();}
			if(shipMap.get("one_fare")!=null){one_fare=shipMap.get("one_fare").toString();}
			if(shipMap.get("first_fare")!=null){first_fare=shipMap.get("first_fare").toString();}
			if(shipMap.get("con_fare")!=null){con_fare=shipMap.get("con_fare").toString();}
			if(shipMap.get("free_fare")!=null){free_fare=shipMap.get("free_fare").toString();}
			if(shipMap.get("arrive_fare")!=null){arrive_fare=shipMap.get("arrive_fare").toString();}
			
			double all_shipping_fee = 0;
			// This follows the same free-limit, first-plus-extra-weight and per-item rules as
			// insert, with the first weight fixed at 1. For example, goods 50 under a free limit
			// of 99, cal_type "1", one_fare 5 and 4 items give 20.00.
			if(all_goods_amount >= Double.parseDouble(free_fare)){
				//商品总金额达到免费额度，总配送费为0元
				all_shipping_fee = 0;
			}else{
				//如果是首件+续件 
				if(cal_type.equals("0")){//首件+续件的模式
					if (all_goods_weight <= 1) { // 不超过首重的重量,直接按首件算
						all_shipping_fee = Double.parseDouble(first_fare);
					} else { // 超过首重的重量  实际重量-首重--》计算续件件数
						all_shipping_fee =Double.parseDouble(first_fare) +  (all_goods_weight - 1) * Double.parseDouble(con_fare);//计算所有商品的总配送费
					}
				}
				
				//如果是按件收费
				if(cal_type.equals("1")){//按件收费 计算方式    
					all_shipping_fee= Double.parseDouble(one_fare) * all_goods_num;
				}
			}
			
			orderMap.put("all_shipping_fee", df.format(all_shipping_fee));
			
			//总包装费****************
			double all_pack_fee =  Double.parseDouble(map.getString("pack_fee")) * all_goods_num;
			// Packing is per item. For example, pack_fee 1.5 and 4 items give 6.00.
			orderMap.put("all_pack_fee", df.format(all_pack_fee));
			
			//总发票费，不需要发票时为0
			double all_tax_invoice = 0;
			// Any if_need_invoice value other than "1" computes the invoice fee, including empty,
			// as a percentage of the goods amount. For example, 300 × 5 × 0.01 gives 15.00.
			if(if_need_invoice.equals("1")){
				all_tax_invoice = 0;
			}else{
				 all_tax_invoice = all_goods_amount * Double.parseDouble(map.getString("tax_invoice")) * 0.01;
			}				
			orderMap.put("all_tax_invoice", df.format(all_tax_invoice));
			//总应付款 =商品总金额 + 总配送费 + 总包装费 + 总发票费
			double all_total_amount = all_goods_amount + all_shipping_fee + all_pack_fee + all_tax_invoice;
			
			String all_total_amount_str = df.format(all_total_amount);
			orderMap.put("all_total_amount", all_total_amount_str);
			//总使用余额
			orderMap.put("all_user_money", "0");
			//总使用积分
			orderMap.put("all_integral_money", "0");
			//总优惠额 
			orderMap.put("all_discount", "0");
			orderMap.put("all_confirm_money", all_total_amount_str);
			orderMap.put("all_paid_amount", "0");
			orderMap.put("mem_message", map.getString("mem_message"));
			orderMap.put("publish_user_id", map.getString("session_user_id"));
			
			
			// Runs the same "insertTi_orderinfo" statement as insert.
			insert(dbmMgr, orderMap);
			
			// Unlike insert, the number is returned without a trailing "|".
			map.setString("invoice_order_no", order_no);
			
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
		return map;
	}
	
	
	/**订单状态更新后发送短信
	 * @param obj（订单号或交易流水号、订单状态、金额）
	 */
	public void send_SMS_For_State_Update(Object obj){
		// Expects order_no or trade_no, plus order_state and price. When both numbers are present,
		// trade_no replaces order_no in the message, and both are used as lookup conditions.
		Map order_info_map = (Hashtable)obj; //order_no和订单状态
		String order_no = "";
		String price = "";
		String order_state = "";
		Map condition_map_for_order = new Hashtable();//查找用户名和手机号的条件Map
		if(order_info_map.get("order_no")!=null && !order_info_map.get("order_no").toString().equals("")){
			order_no = order_info_map.get("order_no").toString();
			condition_map_for_order.put("order_no", order_no);
		}
		if(order_info_map.get("price")!=null && !order_info_map.get("price").toString().equals("")){
			price = order_info_map.get("price").toString();
		}
		if(order_info_map.get("order_state")!=null && !order_info_map.get("order_state").toString().equals("")){
			order_state = order_info_map.get("order_state").toString();
		}
		
		if(order_info_map.get("trade_no")!=null && !order_info_map.get("trade_no").toString().equals("")){
			order_no = order_info_map.get("trade_no").toString();
			condition_map_for_order.put("trade_no", order_no);
		}
		
		//读取根目录
		Config config = new Config();
		config.init();
		String rootpath = config.getString("rootpath");
		String order_state_s = "已付款";
		String userName = "";
		String phoneNum = "";
		// An empty condition map still runs the lookup. Missing user data leaves the name and
		// phone fields empty in the message.
		Map userInfoMap = getUserInfoByOrderNo(condition_map_for_order);
		Map testmap = new Hashtable();
		if(userInfoMap!=null && userInfoMap.size()>0){
			if(userInfoMap.get("phoneNum")!=null && !userInfoMap.get("phoneNum").toString().equals("")){
				phoneNum = userInfoMap.get("phoneNum").toString();
			}
			if(userInfoMap.get("userName")!=null && !userInfoMap.get("userName").toString().equals("")){//同时给用户名赋值
				userName = userInfoMap.get("userName").toString();
			}
		}
		// The format is the same as in updateOrderStateForOrderNo, except that the fourth field
		// holds the real price. For example, "u1#555#T9#1#88.00#".
		String all_sms_info = userName + "#" + phoneNum  +"#"+order_no+"#"+ order_state + "#" + price+"#";
 		System.out.println("---all_sms_info-->"+all_sms_info);
		Process process = null;
		InputStream in = null;
		BufferedReader bufferedReader = null;
		try{
			// 短信内容作为单个参数传给发送程序
			String[] command = {"java", "-Dfile.encoding=GBK", "-cp",
					rootpath + "WEB-INF/lib/sendMsg_jdk1.6.jar:" + rootpath + "WEB-INF/classes",
					"com.ixdetor.trade.sms.MessageSender", all_sms_info};
			// This uses the same separate-process sending as updateOrderStateForOrderNo, but it
			// echoes each output line and the exit value to standard output.
			process = Runtime.getRuntime().exec(command);
			in = process.getInputStream();
			bufferedReader = new BufferedReader(new InputStreamReader(in));
			String line = "";
			while ((line = bufferedReader.readLine()) != null) {
				System.out.println("----->" + line);
			}
			try {
				int exitVal = process.waitFor();
				System.out.println("Process exitValue: " + exitVal);
			} catch (InterruptedException ex) {
				Logger.getLogger(Ti_orderinfoInfo.class.getName()).log(Level.SEVERE, null, ex);
			}
			bufferedReader.close();
			in.close();
			process.destroy();

		}catch (IOException ex){
            try {
                if (bufferedReader != null) bufferedReader.close();
                if (in != null) in.close();
                if (process != null) process.destroy();
            }catch (IOException eo){
                Logger.getLogger(Ti_orderinfoInfo.class.getName()).log(Level.SEVERE, null, eo);
            }
			Logger.getLogger(Ti_orderinfoInfo.class.getName()).log(Level.SEVERE, null, ex);
		}
		
	}
	
	/**根据订单号取订单状态
	 * @param trade_no
	 * @return
	 */
	public int getOrderStateByID(String trade_no){
		// Returns -1 when no row matches. The order_state column must be a non-null integer, or
		// parsing throws.
		List temp = queryList.getList("getOrderStateByID",trade_no);
		if(temp!=null&&temp.size()>0){
			return Integer.parseInt(((Hashtable)temp.get(0)).get("order_state").toString());
		}else{
			return -1;   //订单没有找到
		}
	}
	
	/**
	 * @param dbmMgr
	 * @param map
	 * 根据订单号发货 还要更新商品表相应的库存
	 * @return
	 */
	public SysMap sendGoodsByOrderNo(DbmInterf dbmMgr, SysMap map){
		// First sets the order to state "2" with the delivery number and company. Then it runs one
		// stock update per goods row of that order.
		String result_code = "0";
		try{
			Map paramap = new Hashtable();
			paramap.put("order_no", map.getString("order_no"));
			paramap.put("order_state", "2");
			paramap.put("peisong_no", map.getString("peisong_no"));
			paramap.put("peisong_company", map.getString("peisong_company"));
			dbmMgr.update("sendGoodsByOrderNo", paramap);
			
			// Each row returned for the order is passed as it stands as the parameter of the stock
			// update. The row's columns must therefore match what that statement expects.
			List list = queryList.getList("getGoodsNumByOrderNO", map.getString("order_no"));
			Map temp = null;
			if(list != null && list.size()>0){
				for(int i=0;i<list.size();i++){
					temp = (Hashtable)list.get(i);
					dbmMgr.update("updatePeisongGoodsCur_storeByInfoId", temp);
				}
			}
		}catch(Exception e){
			// Any exception, including a failed stock update partway through, gives result code
			// "1". The state change and any stock updates made before the failure are not undone
			// by this method.
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code", result_code);
			
		return map;
	}
	
}
