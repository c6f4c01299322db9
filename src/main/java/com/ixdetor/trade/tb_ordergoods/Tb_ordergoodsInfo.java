/*
 * Turns checkout data into stored order records: order-goods detail rows and order header rows.
 * Input comes in two forms, a delimited goods string under "all_order_detail" or a shopping-cart
 * object whose map is keyed by supplier ID and then by goods key. All writes go through named
 * statements on the DbmInterf passed in, such as insertTb_ordergoods, insertTi_orderinfo and the
 * delete and update statements, while reads go through the shared QueryList. Each cart-based order
 * first inserts its detail rows one call at a time and then its header row, so a failure part way
 * leaves the earlier rows in place. The public SysMap methods catch ApplicationException, set
 * "result_code" to "0" on success or "1" on failure, and return the same map with generated order
 * numbers or totals added.
 */
package com.ixdetor.trade.tb_ordergoods;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.RandomID;
import com.ixdetor.trade.shopcart.CartServices;
import com.ixdetor.trade.shopcart.Goods;
import com.ixdetor.trade.tb_commpara.Tb_commparaInfo;
import com.ixdetor.trade.ti_goods.Ti_goodsInfo;
import com.ixdetor.trade.ti_shipping_area.Ti_shipping_areaInfo;
import com.ixdetor.trade.ti_voucher.Ti_voucherInfo;

import java.text.DecimalFormat;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements TradeInterf, so its insert, delete, update and query methods follow that interface's
 * SysMap-in, SysMap-out shape, with the map carrying both the request fields and the results.
 */
public class Tb_ordergoodsInfo implements TradeInterf{
	
	/**
	 * Shared by every read method in this class; reads use statement names on it, while writes use
	 * the DbmInterf handed to each call instead.
	 */
	QueryList queryList = new QueryList();
	
	/**
	 * 新增
	 * @param dbmMgr
	 * @param map
	 * @return SysMap
	 */
	public SysMap insert(DbmInterf dbmMgr,SysMap map){
		
		// Parses "all_order_detail", groups its goods by supplier, creates one order number per
		// supplier and inserts one detail row per goods item. The grouping is returned under
		// "order_noes" as a Hashtable from order number to that order's goods maps.
		String result_code = "0";					//初始化处理结果为成功
		try {
			RandomID pk = new RandomID();
			DecimalFormat df = new DecimalFormat("0.00"); 	

			//解析商品串，判断哪些商品属于同一订单
			String all_order_detail = map.getString("all_order_detail");
			Hashtable oMap = new Hashtable();				//所有商品的集合

			if(!all_order_detail.equals("")){
				// The regex "\[#]" matches the literal text "[#]", so "A[#]B" yields the item
				// strings A and B, and empty pieces such as a trailing one are skipped.
				String[] all_order = all_order_detail.split("\\[#]");
				for(int i = 0;i<all_order.length;i++){
					if(!all_order[i].equals("")){
						String[] one_goods = all_order[i].split("\\[@]");		//一个商品详细属性串
						// Each item needs exactly seven "[@]"-separated fields: goods ID, supplier
						// ID, name, spec, quantity, unit price and weight. Items with any other
						// field count are dropped without an error.
						if(one_goods.length == 7){
							Hashtable gMap = new Hashtable();					//商品属性集合
							
							String goods_id = one_goods[0];						//商品ID
							String cust_id = one_goods[1];						//供应商ID
							gMap.put("goods_id",goods_id);						//商品ID
							// This holds the goods ID only until the row is written, because the
							// discount ID is replaced by an empty string just before each insert.
							gMap.put("discount_id",goods_id);					//商品类型ID
							gMap.put("cust_id",cust_id);						//供应商ID							
							gMap.put("goods_name",one_goods[2]);				//商品名字
							gMap.put("goods_attr",one_goods[3].trim());			//商品规格
							String goods_num = one_goods[4].trim();				//商品数量
							String shop_price = one_goods[5].trim();			//商品价格
							// Example: quantity "2" and price "3.50" give 7.0, which is stored as
							// "7.00". Non-numeric fields throw NumberFormatException, which this
							// method does not catch because it only handles ApplicationException.
							double total_price = Double.parseDouble(shop_price)*Integer.parseInt(goods_num);	//订单商品总价
							gMap.put("goods_num",goods_num);					//设置数量属性
							gMap.put("shop_price",shop_price);					//设置单价属性
							gMap.put("total_price",df.format(total_price));		//设置小计价格
							gMap.put("weight",one_goods[6].trim());				//商品重量

							// Goods are bucketed by supplier ID, with each bucket keyed by goods
							// ID. A second item with the same goods ID for the same supplier
							// replaces the first, so only one row is written for it.
							if(oMap.containsKey(cust_id)){
								Hashtable o_map = (Hashtable)oMap.get(cust_id);	//已存在
								o_map.put(goods_id,gMap);
							}
							else{
								Hashtable ongMap = new Hashtable();
								ongMap.put(goods_id,gMap);
								oMap.put(cust_id,ongMap);					//不存在，创建新集合
							}
						}
					}
				}

			}
			
			String order_noes = "";												//生成的订单数列表
			Hashtable orderMap = new Hashtable();								//返回结果集
			//添加基本订单和商品信息
			if(oMap.size() > 0){
				Set orderSet = oMap.keySet();
				Iterator it = orderSet.iterator();
				while(it.hasNext()){
					
					// Order numbers are assigned in Hashtable key order, which is unspecified, so
					// the pairing of suppliers to generated numbers follows no fixed sequence.
					String order_no = pk.GenOrderId();							//生成一个订单号
					String key_cust_id = (String)it.next();						//供应商ID
					Hashtable orMap = (Hashtable)oMap.get(key_cust_id);			//同一供应商的商品集合，将订单号等信息加入商品属性中。
					orderMap.put(order_no,orMap);								//订单号对应商品集合
					Iterator itson = orMap.keySet().iterator();					//得到子商品的迭代器
					while(itson.hasNext()){										//添加一个订单的所有商品上
						String trade_id = pk.GenTradeId();						//商品明细单号
						String key_goods_id = (String)itson.next();				//商品ID
						Hashtable goodsMap = (Hashtable)orMap.get(key_goods_id);
						goodsMap.put("trade_id",trade_id);						//在商品集合中添加明细编号
						goodsMap.put("order_no",order_no);						//添加订单号（操作的是原对象，不用重新赋值）
						goodsMap.put("discount_id","");							//添加默认的折扣Id
						// The goods map is changed in place, so the maps returned under
						// "order_noes" also carry the trade_id and order_no that were written.
						this.insert(dbmMgr,goodsMap);							//执行insert动作
					}
				}
			}		
			//入库完毕
			map.setObject("order_noes",orderMap);

		} catch (ApplicationException e) {
			// On failure "order_noes" is not set, and rows inserted before the failing call are
			// not removed here.
			e.printStackTrace();
			result_code = "1";					//替换处理结果为失败
		}
		map.setString("result_code",result_code);


		
		return map;
	}
	
	/**
	 * 新增
	 * @param dbmMgr
	 * @param map
	 * @throws ApplicationException
	 */
	public void insert(DbmInterf dbmMgr,Hashtable map) throws ApplicationException{
		// Writes one detail row from a Hashtable of column values. It uses the same statement as
		// the Map-based insertOrderDetail.
		dbmMgr.update("insertTb_ordergoods",map);
	}

		/**
		 * Checkout from a cart object. For each supplier in the cart it inserts one detail row per
		 * goods item, then computes that supplier's shipping, invoice and packing fees and inserts
		 * one order header. Request-wide values such as the address, totals and payment fields are
		 * copied into every supplier's header.
		 */
		public SysMap insertOrderDetail(DbmInterf dbmMgr,SysMap map) {
			DecimalFormat df = new DecimalFormat("0.00"); 	
			RandomID randomID = new RandomID();		
			CartServices shopcart = null;
			Ti_goodsInfo goodsInfo = new Ti_goodsInfo();
			Ti_voucherInfo ti_voucherInfo = new Ti_voucherInfo();
			Ti_shipping_areaInfo shipping_areaInfo = new Ti_shipping_areaInfo();
			Tb_commparaInfo commpara = new Tb_commparaInfo();		//公共参数表相关信息，后面用到了根据分类1和分类2获取参数
			Hashtable<String,Hashtable<String,Goods>> cartMap = null;
			Map orderDetailMap = new Hashtable(); 
			Map orderMap = new Hashtable();

			double pack_fee=0;
			double tax_invoice=0;
			double shipping_fee=0;
			String invoice_order_no = ""; 
			String invoice_no = "";
			String order_state="";
			//空处理
			if(!map.getString("shipping_fee").equals("")){
			 // An empty string leaves the zero default; a non-empty, non-numeric value throws
			 // NumberFormatException before the try block is reached.
			 shipping_fee = Double.parseDouble(map.getString("shipping_fee"));
			}
			if(!map.getString("package_fee").equals("")){
			  pack_fee = Double.parseDouble(map.getString("package_fee"));
			}
			if(!map.getString("invoicetype").equals("")){
				 // The invoice type string is used directly as a percentage rate, and the same
				 // string is looked up in the common parameter table under category "21" to get
				 // invoice_no.
				 tax_invoice = Double.parseDouble(map.getString("invoicetype"));
				 invoice_no = commpara.getOneComparaPcode2ByP3("21", map.getString("invoicetype"));
				}
			String result_code = "0";
			try {				
				// When no cart object is stored under "shoppingCart", nothing is written,
				// result_code stays "0" and the invoice keys are not set. An empty cart still sets
				// them, with invoice_order_no left empty.
				shopcart = (CartServices) map.getObject("shoppingCart");													//开始结算
				if(shopcart != null){	
					cartMap = shopcart.getCartMap();
					if(cartMap != null && cartMap.size() > 0){
						Set cartSet = cartMap.entrySet();									
						Iterator cartIterator = cartSet.iterator();
						// Points are read once and handed to whichever supplier order is iterated
						// first; later orders get 0.
						int inter_num = map.getInt("inter_num");//本次交易的积分只记入第一个商家订单
						while(cartIterator.hasNext()){
							String order_no = "";
							//生成本供应商订单表中的信息
							double all_goods_amount =0;											//供应商订单应付总额
							double all_shipping_fee = 0;										//供应商订单总邮费,通用
							double all_pack_fee = 0;											//供应商订单总包装费
							double all_tax_invoice = 0;											//供应商订单总计发票费用

							String all_total_amount = "";												//供应商订单总金额

							double all_user_money=0 ;										//供应商使用预存款付款金额
							double all_integral_money=0;									//供应商订单使用积分付款
							
							double all_discount = 0;										//供应商订单总优惠
							double all_confirm_money=0;										//供应商订单实付款
							double offer_bef =0;										//供应商订单参加活动前价格
							double offer_aft = 0;										//供应商订单参加活动后且未支付价格
							
							int offer_type = 0;											//供应商订单活动类型，内容暂设为空
							String gift_ids = "";										//供应商订单赠品ID集合
							
							String[] first = null;
							String[] second = null;
							float money =0;												//设置的抵扣金额

								 double all_paid_amount = 0;									//供应商订单已付金额
								
								 int all_buy_num = 0;											//每次遍历都要重新设置为0
								 double all_goods_weight = 0.0;									//供应商订单重量
							// Each supplier gets its own order number, and its detail rows and
							// header row share it.
							order_no = randomID.GenOrderId();
							Map.Entry entry = (Map.Entry) cartIterator.next();
							String cust_id = entry.getKey().toString();
							Hashtable<String,Goods> goodsMap = (Hashtable<String,Goods>)cartMap.get(cust_id);				
							Set goodsSet = goodsMap.entrySet();							
							Iterator goodsIterator = goodsSet.iterator();
													
							while(goodsIterator.hasNext()){
								Map.Entry goodsentry = (Map.Entry) goodsIterator.next();
								
								
								String goods_id = goodsentry.getKey().toString();
								// Cart keys may carry a suffix after "/". For example, the key
								// "123/red" stores goods ID "123", while the full key is still
								// used to fetch the cart entry.
								String goods_id_tem = goods_id.split("\\/")[0];
								Goods goodsInstance = (Goods)goodsMap.get(goods_id);
								String goods_name = ""; 						
								String goods_props = ""; 
								String trade_id = ""; 
								float shop_price = 0;
								float offer_price = 0;
								float total_price = 0;
								int buy_num = 0;
								double weight = 0;	
								
								// A key whose value is null adds nothing to the totals and writes
								// no row.
								if(goodsInstance==null)continue;
								
								trade_id = randomID.GenTradeId();
								shop_price = goodsInstance.getShop_price();
								//折扣
								offer_price = goodsInstance.getOffer_price();							
								buy_num = goodsInstance.getBuy_num();
								// Computed in float from the cart's unit price, not from
								// offer_price, which is read but not stored.
								total_price = buy_num*shop_price;
								
								//从购物车获取商品属性
								goods_props = goodsInstance.getGoods_props();
								goods_name =goodsInfo.getGoodsNameById(goods_id_tem);
								weight=goodsInstance.getOneTotalWeight();
								
								all_goods_weight += weight;										//供应商订单总重量			
								all_buy_num += buy_num;											//供应商订单总数量																	
								all_goods_amount += total_price;
								
								// One map is reused for every detail row and cleared after each
								// insert, so keys from one goods item never leak into the next.
								orderDetailMap.put("trade_id",trade_id);
								orderDetailMap.put("order_no",order_no);
								orderDetailMap.put("shop_price",shop_price);
								orderDetailMap.put("goods_num",buy_num);
								orderDetailMap.put("goods_id",goods_id_tem);
								orderDetailMap.put("goods_attr",goods_props);//商品属性 
								orderDetailMap.put("total_price",total_price);				
								orderDetailMap.put("goods_name",goods_name);
								orderDetailMap.put("discount_id",goodsInstance.getDiscount_id());
								orderDetailMap.put("gift_id",goodsInstance.getGift_id());
								orderDetailMap.put("send_num",goodsInstance.getSendnumber());
								// The variable's declared type is Map, so this call resolves to
								// the Map overload that writes the row, not to the SysMap-based
								// checkout method.
								this.insertOrderDetail(dbmMgr, orderDetailMap);
								orderDetailMap.clear();
							}
								
							   String shipping_id = "";
							   if(!map.getString("shipping_id").equals("")){
								   shipping_id = map.getString("shipping_id");
								   orderMap.put("shipping_id",shipping_id);
							   }
							   String area_attr = "";
							   if(!map.getString("area_attr").equals("")){
								   area_attr = map.getString("area_attr");
								   orderMap.put("area_attr",area_attr);
							   }
							   String province = "";
							   if(!area_attr.equals("")){
								   // area_attr is a "|"-separated list whose first element is used
								   // as the area for the shipping lookup. For example, "A|B|C"
								   // gives "A".
								   String[] areaTr = area_attr.split("\\|");
								   if(areaTr.length>0){
									   province=areaTr[0];
								   }
							   }
							   
							   Hashtable tMap = new Hashtable();							   
							   tMap.put("shipping_id",shipping_id);
							   tMap.put("area_id",province);
							   
								// Fetches the shipping rule for this shipping method and area.
								// Fields missing from the result keep the string defaults below.
								Hashtable shipMap = shipping_areaInfo.getOneAreaShipping(tMap);
								
								
								String cal_type = "";
								// With free_fare left at "0", any non-negative goods amount meets
								// the free-shipping test.
								String one_fare = "0";
								String first_fare = "0";
								String con_fare = "0";
								String free_fare = "0";
								String arrive_fare = "0";
								String first_weigth = "0";
								
								if(shipMap.get("cal_type") != null)
									cal_type = shipMap.get("cal_type").toString();
								
								if(shipMap.get("one_fare") != null)
									one_fare = shipMap.get("one_fare").toString();
								if(shipMap.get("first_fare") != null)
									first_fare = shipMap.get("first_fare").toString();
								if(shipMap.get("con_fare") != null)
									con_fare = shipMap.get("con_fare").toString();
								if(shipMap.get("free_fare") != null)
									free_fare = shipMap.get("free_fare").toString();	
								if(shipMap.get("arrive_fare") != null)
									arrive_fare = shipMap.get("arrive_fare").toString();	
								
								
										
								// Free shipping applies when the supplier's goods amount reaches
								// the threshold. For example, an amount of 120 against free_fare
								// "100" gives a fee of 0.
								if(all_goods_amount >= Double.parseDouble(free_fare)){	//免运费
									all_shipping_fee = 0;
								}
								else{
									if(cal_type.equals("0")){								//按重量计费
										// Charges by weight: the first unit of weight costs
										// first_fare and each further unit costs con_fare. For
										// example, weight 3.5 with first_fare 10 and con_fare 5
										// gives 10 + 2.5 × 5 = 22.5.
										if(all_goods_weight <= 1)
											all_shipping_fee = Double.parseDouble(first_fare);
										else
											all_shipping_fee =  Double.parseDouble(first_fare) + (all_goods_weight-1) * Double.parseDouble(con_fare);
									}
									if(cal_type.equals("1")){														//按件计费
										// Charges by piece. For example, one_fare 2 with 3 items
										// gives 6. A cal_type other than "0" or "1" leaves the fee
										// at 0.
										all_shipping_fee =  Double.parseDouble(one_fare) * all_buy_num;									
									}
								}
								String if_need_invoice = "";
								if(!map.getString("if_need_invoice").equals("")){
									if_need_invoice = map.getString("if_need_invoice");
									orderMap.put("if_need_invoice",if_need_invoice);
								}
								if(if_need_invoice.equals("0")){//需要发票，计算发票费		
									// An if_need_invoice value of "0" means an invoice is wanted.
									// For example, goods amount 200 at invoice type "6" gives 200
									// × 6 × 0.01 = 12.
									all_tax_invoice=all_goods_amount*tax_invoice*0.01;	
								}
							   // Packing is charged per item, not per order. For example,
							   // package_fee 1.5 with 4 items gives 6.
							   all_pack_fee=(pack_fee)*all_buy_num;											//供应商订单总包装费
							   
							   // The request-wide total is stored unchanged as each supplier
							   // order's total, confirmed amount and post-offer amount; it is not
							   // split per supplier.
							   all_total_amount=map.getString("all_total_amount").toString();
							   String voucherinfos = map.getString("voucherinfos"); 
							   orderMap.put("all_shipping_fee",df.format(all_shipping_fee));
							   orderMap.put("all_goods_amount",df.format(all_goods_amount));
							   orderMap.put("all_shipping_fee",df.format(all_shipping_fee));
							   orderMap.put("all_pack_fee",df.format(all_pack_fee));
							   orderMap.put("all_tax_invoice",df.format(all_tax_invoice));
							   orderMap.put("all_total_amount",all_total_amount);
							   orderMap.put("all_user_money",all_user_money);
							   orderMap.put("all_voucher_money",map.getString("all_voucher_money"));
							   orderMap.put("all_integral_money",all_integral_money);						 
							   orderMap.put("all_discount",all_discount);
							   orderMap.put("all_confirm_money",all_total_amount);						
									
							   // The pre-offer amount also comes straight from the request, so
							   // every supplier order in one checkout carries the same value.
							   orderMap.put("offer_bef",map.getString("no_offer_total_amount").toString());
							   orderMap.put("offer_aft",all_total_amount);							   

							   //加赠
							   orderMap.put("gift_ids",map.getString("gift_ids"));
							   orderMap.put("voucherinfos",map.getString("voucherinfos"));
							   orderMap.put("all_paid_amount",all_paid_amount);							   
								orderMap.put("cust_id",cust_id);
								// Resetting after the first put means a checkout with several
								// suppliers records its points on only one order.
								orderMap.put("inter_num",inter_num);
								inter_num = 0;
							   // Payment ID "0" sets state "6", which the existing comment marks
							   // as the unconfirmed cash-on-delivery state; any other or empty
							   // payment ID gives "0".
							   if(map.getString("pay_id")!=null&&!map.getString("pay_id").equals(""))
							   {
								   if(map.getString("pay_id").equals("0"))
								   {
									   order_state = "6";//货到付款，未确认状态为6；
								   }else{
									   order_state = "0";

								   }
							   }else{
								   order_state = "0";
							   }


								orderMap.put("order_state",order_state);
								orderMap.put("order_no",order_no);	
								// Order numbers accumulate as "no1|no2|", with a trailing "|"
								// after each one.
								invoice_order_no += order_no +"|";
								// Overwritten on every pass, so after the loop "order_no" holds
								// the last supplier's number.
								map.setString("order_no",order_no);

							   if(!map.getString("trade_no").equals("")){
								   orderMap.put("trade_no",map.getString("trade_no"));
							   }
							   
							   if(!map.getString("order_source").equals("")){
								   orderMap.put("order_source",map.getString("order_source"));
							   }
							   
							   if(!map.getString("session_user_id").equals("")){
								   orderMap.put("user_id",map.getString("session_user_id"));
							   }
							   
							   if(!map.getString("session_user_name").equals("")){
								   orderMap.put("user_name",map.getString("session_user_name"));
							   }
							   
							   if(!map.getString("state_date").equals("")){
								   orderMap.put("state_date",map.getString("state_date"));
							   }
							   							   
							   if(!map.getString("consignee").equals("")){
								   orderMap.put("consignee",map.getString("consignee"));
							   }
							   if(!map.getString("address").equals("")){
								   orderMap.put("address",map.getString("address"));
							   }
							   if(!map.getString("zip_code").equals("")){
								   orderMap.put("zip_code",map.getString("zip_code"));
							   }
							   if(!map.getString("tel").equals("")){
								   orderMap.put("tel",map.getString("tel"));
							   }
							   if(!map.getString("cellphone").equals("")){
								   orderMap.put("cellphone",map.getString("cellphone"));
							   }
							   if(!map.getString("email").equals("")){
								   orderMap.put("email",map.getString("email"));
							   }
							   if(!map.getString("best_time").equals("")){
								   orderMap.put("best_time",map.getString("best_time"));
							   }
							   if(!map.getString("sign_building").equals("")){
								   orderMap.put("sign_building",map.getString("sign_building"));
							   }
							   
							   if(!map.getString("shipping_name").equals("")){
								   orderMap.put("shipping_name",map.getString("shipping_name"));
							   }
							   
							   if(!map.getString("pay_id").equals("")){
								   orderMap.put("pay_id",map.getString("pay_id"));
							   }
							   
							   if(!map.getString("pay_name").equals("")){
								   orderMap.put("pay_name",map.getString("pay_name"));
							   }
							   if(!map.getString("how_oos").equals("")){
								   orderMap.put("how_oos",map.getString("how_oos"));
							   }
							   if(!map.getString("package_id").equals("")){
								   orderMap.put("pack_id",map.getString("package_id"));
							   }
							   if(!map.getString("add_time").equals("")){
								   orderMap.put("add_time",map.getString("add_time"));
							   }
							   if(!map.getString("mem_message").equals("")){
								   orderMap.put("mem_message",map.getString("mem_message"));
							   }
							   if(!map.getString("session_user_id").equals("")){
								   orderMap.put("publish_user_id",map.getString("session_user_id"));
							   }
							   if(!map.getString("remark").equals("")){
								   orderMap.put("remark",map.getString("remark"));
							   }

							   // The header is written after all of its detail rows, so a failure
							   // here leaves that order's detail rows stored without a header.
							   insertOrder(dbmMgr,orderMap);
						}
						//所有的遍历到此结束
					}
					// Returns the "|"-joined order numbers and the invoice code looked up earlier.
					map.setString("invoice_order_no",invoice_order_no);
					map.setString("invoice_no",invoice_no);
				}
				
			} catch (ApplicationException e) {
				e.printStackTrace();
				result_code = "1";	//替换处理结果为失败
			}			
			map.setString("result_code",result_code);
			return map;
		}

		/**
		 * 会员中心订单提交
		 * @param dbmMgr
		 * @param map
		 * @return
		 */
		public SysMap insertcustOrderDetail(DbmInterf dbmMgr,SysMap map) {
			// Member-centre variant for a single supplier, named by "cust_id". The totals come
			// from the request instead of being computed, detail rows are written for that
			// supplier's cart goods, and the header is written only when area_attr is non-empty.
			// Otherwise the detail rows just written are deleted again.
			DecimalFormat df = new DecimalFormat("0.00"); 	
			RandomID randomID = new RandomID();		
			CartServices shopcart = null;
			Ti_goodsInfo goodsInfo = new Ti_goodsInfo();
			Ti_voucherInfo ti_voucherInfo = new Ti_voucherInfo();
			Ti_shipping_areaInfo shipping_areaInfo = new Ti_shipping_areaInfo();
			Tb_commparaInfo commpara = new Tb_commparaInfo();		//公共参数表相关信息，后面用到了根据分类1和分类2获取参数
			Hashtable<String,Hashtable<String,Goods>> cartMap = null;
			Map orderDetailMap = new Hashtable(); 
			Map orderMap = new Hashtable();

			double pack_fee=0;
			double tax_invoice=0;
			double shipping_fee=0;
			String invoice_order_no = ""; 
			String invoice_no = "";
			String order_state="";
			//空处理
			if(!map.getString("shipping_fee").equals("")){
			 shipping_fee = Double.parseDouble(map.getString("shipping_fee"));
			}
			if(!map.getString("package_fee").equals("")){
			  pack_fee = Double.parseDouble(map.getString("package_fee"));
			}
			if(!map.getString("invoicetype").equals("")){
				 tax_invoice = Double.parseDouble(map.getString("invoicetype"));
				 invoice_no = commpara.getOneComparaPcode2ByP3("21", map.getString("invoicetype"));
				}
			String result_code = "0";
			try {				
				shopcart = (CartServices) map.getObject("shoppingCart");													//开始结算
				if(shopcart != null){	
					cartMap = shopcart.getCartMap();
					if(cartMap != null && cartMap.size() > 0){
						
							String order_no = "";
							//生成本供应商订单表中的信息
							double all_goods_amount =Double.parseDouble(map.getString("all_goods_amount"));											//供应商订单应付总额
							double all_shipping_fee =Double.parseDouble(map.getString("shipingfeetotal")); 										//供应商订单总邮费,通用
							double all_pack_fee =Double.parseDouble(map.getString("packfee")); 											//供应商订单总包装费
							double all_tax_invoice = 0;											//供应商订单总计发票费用

							String all_total_amount = map.getString("all_total_amount");												//供应商订单总金额

							double all_user_money=Double.parseDouble(map.getString("all_user_money")) ;										//供应商使用预存款付款金额
							double all_integral_money=Double.parseDouble(map.getString("inter_num"));									//供应商订单使用积分付款
							
							double all_discount = 0;										//供应商订单总优惠
							double all_confirm_money=Double.parseDouble(map.getString("all_total_amount"));							//供应商订单实付款
							double offer_bef =0;										//供应商订单参加活动前价格
							double offer_aft = 0;										//供应商订单参加活动后且未支付价格
							
							int offer_type = 0;											//供应商订单活动类型，内容暂设为空
							String gift_ids = "";										//供应商订单赠品ID集合
							
							String[] first = null;
							String[] second = null;
							float money =0;												//设置的抵扣金额

								 double all_paid_amount = 0;									//供应商订单已付金额
								
								 int all_buy_num = 0;
								 double all_goods_weight = 0.0;									//供应商订单重量
							order_no = randomID.GenOrderId();
							// The request's supplier ID must be a key of the cart map; otherwise
							// goodsMap is null and reading its entries fails.
							String cust_id = map.getString("cust_id");
							Hashtable<String,Goods> goodsMap = (Hashtable<String,Goods>)cartMap.get(cust_id);				
							Set goodsSet = goodsMap.entrySet();							
							Iterator goodsIterator = goodsSet.iterator();
													
							// Unlike the multi-supplier method, this loop adds only to weight and
							// item count; the goods amount used for the invoice fee is the one
							// taken from the request.
							while(goodsIterator.hasNext()){
								Map.Entry goodsentry = (Map.Entry) goodsIterator.next();
								
								
								String goods_id = goodsentry.getKey().toString();
								String goods_id_tem = goods_id.split("\\/")[0];
								Goods goodsInstance = (Goods)goodsMap.get(goods_id);
								String goods_name = ""; 						
								String goods_props = ""; 
								String trade_id = ""; 
								float shop_price = 0;
								float offer_price = 0;
								float total_price = 0;
								int buy_num = 0;
								double weight = 0;	
								
								if(goodsInstance==null)continue;
								
								trade_id = randomID.GenTradeId();
								shop_price = goodsInstance.getShop_price();
								//折扣
								offer_price = goodsInstance.getOffer_price();							
								buy_num = goodsInstance.getBuy_num();
								total_price = buy_num*shop_price;
								
								//从购物车获取商品属性
								goods_props = goodsInstance.getGoods_props();
								goods_name =goodsInfo.getGoodsNameById(goods_id_tem);
								weight=goodsInstance.getOneTotalWeight();
								
								all_goods_weight += weight;										//供应商订单总重量			
								all_buy_num += buy_num;											//供应商订单总数量																	
								
								orderDetailMap.put("trade_id",trade_id);
								orderDetailMap.put("order_no",order_no);
								orderDetailMap.put("shop_price",shop_price);
								orderDetailMap.put("goods_num",buy_num);
								orderDetailMap.put("goods_id",goods_id_tem);
								orderDetailMap.put("goods_attr",goods_props);//商品属性 
								orderDetailMap.put("total_price",total_price);				
								orderDetailMap.put("goods_name",goods_name);
								orderDetailMap.put("discount_id",goodsInstance.getDiscount_id());
								orderDetailMap.put("gift_id",goodsInstance.getGift_id());
								orderDetailMap.put("send_num",goodsInstance.getSendnumber());
								this.insertOrderDetail(dbmMgr, orderDetailMap);
								orderDetailMap.clear();
							}
							
							   String shipping_id = "";
							   if(!map.getString("shipping_id").equals("")){
								   shipping_id = map.getString("shipping_id");
								   orderMap.put("shipping_id",shipping_id);
							   }
							   String area_attr = "";
							   if(!map.getString("area_attr").equals("")){
								   area_attr = map.getString("area_attr");
								   orderMap.put("area_attr",area_attr);
							   }
							   String province = "";
							   //只有地区信息不为空时才保存订单
							   if(!area_attr.equals("")){
								   // Only the first "|"-separated part is kept; no shipping lookup
								   // is made in this method.
								   String[] areaTr = area_attr.split("\\|");
								   if(areaTr.length>0){
									   province=areaTr[0];
								   }
							   
							   String if_need_invoice = "";
							   if(!map.getString("if_need_invoice").equals("")){
								   if_need_invoice = map.getString("if_need_invoice");
								   orderMap.put("if_need_invoice",if_need_invoice);
							   }
							   if(if_need_invoice.equals("0")){//需要发票，计算发票费		
								   // For example, a request goods amount of 200 at invoice type
								   // "6" gives an invoice fee of 12.
								   all_tax_invoice=all_goods_amount*tax_invoice*0.01;	
							   }
							 
							   all_total_amount=map.getString("all_total_amount").toString();
							   String voucherinfos = map.getString("voucherinfos"); 
							   orderMap.put("all_shipping_fee",df.format(all_shipping_fee));
							   orderMap.put("all_goods_amount",df.format(all_goods_amount));
							   orderMap.put("all_pack_fee",df.format(all_pack_fee));
							   orderMap.put("all_tax_invoice",df.format(all_tax_invoice));
							   orderMap.put("all_total_amount",all_total_amount);
							   orderMap.put("all_user_money",all_user_money);
							   orderMap.put("all_voucher_money",map.getString("all_voucher_money"));
							   orderMap.put("all_integral_money",all_integral_money);						 
							   orderMap.put("all_discount",all_discount);
							   orderMap.put("all_confirm_money",all_total_amount);						
									
							   orderMap.put("offer_bef",map.getString("no_offer_total_amount").toString());
							   orderMap.put("offer_aft",all_total_amount);							   

							   //加赠
							   orderMap.put("gift_ids",map.getString("gift_ids"));
							   orderMap.put("voucherinfos",map.getString("voucherinfos"));
							   orderMap.put("all_paid_amount",all_paid_amount);							   
								orderMap.put("cust_id",cust_id);
								// The whole points value goes on this single order, with no reset.
								orderMap.put("inter_num",map.getInt("inter_num"));					
							   if(map.getString("pay_id")!=null&&!map.getString("pay_id").equals(""))
							   {
								   if(map.getString("pay_id").equals("0"))
								   {
									   order_state = "6";//货到付款，未确认状态为6；
								   }else{
									   order_state = "0";

								   }
							   }else{
								   order_state = "0";
							   } 
							   //预存款全额支付时，设置订单状态及预存款扣除参数
							   if(all_confirm_money==all_user_money)
							   {
								   order_state="1";
								   // Replaces the request's supplier ID with the session customer
								   // ID after it has been used for the header. The prepaid
								   // deduction fields are left in the returned map, each set to
								   // the prepaid amount.
								   map.setString("cust_id", map.getString("session_cust_id"));
								   map.setString("user_id", map.getString("session_user_id"));
								   map.setString("use_vmoney", map.getString("all_user_money"));
								   map.setString("vmoney", map.getString("all_user_money"));
								   map.setString("num",map.getString("all_user_money"));
								   map.setString("type","1");
								   map.setString("reason","会员购买商品时支付");								   
							   }

								orderMap.put("order_state",order_state);
								orderMap.put("order_no",order_no);	
								// Only one order is made here, so the result is "no|".
								invoice_order_no += order_no +"|";
								map.setString("order_no",order_no);

							   if(!map.getString("trade_no").equals("")){
								   orderMap.put("trade_no",map.getString("trade_no"));
							   }
							   
							   if(!map.getString("order_source").equals("")){
								   orderMap.put("order_source",map.getString("order_source"));
							   }
							   
							   if(!map.getString("session_user_id").equals("")){
								   orderMap.put("user_id",map.getString("session_user_id"));
							   }
							   
							   if(!map.getString("session_user_name").equals("")){
								   orderMap.put("user_name",map.getString("session_user_name"));
							   }
							   
							   if(!map.getString("state_date").equals("")){
								   orderMap.put("state_date",map.getString("state_date"));
							   }
							   							   
							   if(!map.getString("consignee").equals("")){
								   orderMap.put("consignee",map.getString("consignee"));
							   }
							   if(!map.getString("address").equals("")){
								   orderMap.put("address",map.getString("address"));
							   }
							   if(!map.getString("zip_code").equals("")){
								   orderMap.put("zip_code",map.getString("zip_code"));
							   }
							   if(!map.getString("tel").equals("")){
								   orderMap.put("tel",map.getString("tel"));
							   }
							   if(!map.getString("cellphone").equals("")){
								   orderMap.put("cellphone",map.getString("cellphone"));
							   }
							   if(!map.getString("email").equals("")){
								   orderMap.put("email",map.getString("email"));
							   }
							   if(!map.getString("best_time").equals("")){
								   orderMap.put("best_time",map.getString("best_time"));
							   }
							   if(!map.getString("sign_building").equals("")){
								   orderMap.put("sign_building",map.getString("sign_building"));
							   }
							   
							   if(!map.getString("shipping_name").equals("")){
								   orderMap.put("shipping_name",map.getString("shipping_name"));
							   }
							   
							   if(!map.getString("pay_id").equals("")){
								   orderMap.put("pay_id",map.getString("pay_id"));
							   }
							   
							   if(!map.getString("pay_name").equals("")){
								   orderMap.put("pay_name",map.getString("pay_name"));
							   }
							   if(!map.getString("how_oos").equals("")){
								   orderMap.put("how_oos",map.getString("how_oos"));
							   }
							   if(!map.getString("package_id").equals("")){
								   orderMap.put("pack_id",map.getString("package_id"));
							   }
							   if(!map.getString("add_time").equals("")){
								   orderMap.put("add_time",map.getString("add_time"));
							   }
							   if(!map.getString("mem_message").equals("")){
								   orderMap.put("mem_message",map.getString("mem_message"));
							   }
							   if(!map.getString("session_user_id").equals("")){
								   orderMap.put("publish_user_id",map.getString("session_user_id"));
							   }
							   if(!map.getString("remark").equals("")){
								   orderMap.put("remark",map.getString("remark"));
							   }

							   // Written only on the non-empty-area path, after its detail rows.
							   insertOrder(dbmMgr,orderMap);
							   }else{
								   // With no area information, the detail rows inserted under this
								   // order number are removed and no header is written;
								   // result_code still stays "0".
								   deleteByorderNo(dbmMgr,order_no);
							   }
					}
					// Set whenever a cart object exists, even if the cart map is empty.
					map.setString("invoice_order_no",invoice_order_no);
					map.setString("invoice_no",invoice_no);
				}
				
			} catch (ApplicationException e) {
				e.printStackTrace();
				result_code = "1";	//替换处理结果为失败
			}			
			map.setString("result_code",result_code);
			return map;
		}
	
	public void insertOrder(DbmInterf dbmMgr,Map orderMap) throws ApplicationException{
				// Writes one order header row from the given column map.
				dbmMgr.update("insertTi_orderinfo",orderMap);			
	}
	
	
	
	public void insertOrderDetail(DbmInterf dbmMgr,Map orderDetailMap) throws ApplicationException{
		// Writes one order-goods row; the Map-typed detail maps from both checkout methods resolve
		// to this overload.
		dbmMgr.update("insertTb_ordergoods",orderDetailMap);
	}

	
	/**
	 * 删除
	 * @param dbmMgr
	 * @param map
	 * @return SysMap
	 */
	public SysMap delete(DbmInterf dbmMgr,SysMap map){
		// Deletes each ID in a "|"-separated list. For example, "a|b||c" deletes a, b and c, and
		// empty pieces are skipped.
		String pkid_string = map.getString("pkid");
		
		String result_code = "0";
		try {
			if(!pkid_string.equals("")){
				String[] pkStr = pkid_string.split("\\|");
				for(int i=0;i<pkStr.length;i++){
					if(!pkStr[i].equals("")){
						// The first failing delete stops the loop, and rows already deleted stay
						// deleted.
						delete(dbmMgr,pkStr[i]);
					}
				}
			}
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}		
		map.setString("result_code",result_code);
		return map;
	}	
	
	/**
	 * 删除指定对象
	 * @param dbmMgr
	 * @param pkid
	 * @return void
	 * @throws ApplicationException
	 */
	public void delete(DbmInterf dbmMgr,String pkid) throws ApplicationException{
		// Deletes one order-goods row by its key.
		dbmMgr.update("deleteTb_ordergoods",pkid);
	}
	
	/**
	 * 更新
	 * @param dbmMgr
	 * @param map
	 * @return SysMap
	 */
	public SysMap update(DbmInterf dbmMgr,SysMap map){		
		// Copies the request fields into a Tb_ordergoods object and updates that row. goods_num is
		// read with getInt, while prices stay strings.
		Tb_ordergoods tb_ordergoods = new Tb_ordergoods();
		
				tb_ordergoods.setTrade_id(map.getString("trade_id"));
				tb_ordergoods.setOrder_no(map.getString("order_no"));
				tb_ordergoods.setGoods_id(map.getString("goods_id"));
				tb_ordergoods.setGoods_name(map.getString("goods_name"));
				tb_ordergoods.setGoods_attr(map.getString("goods_attr"));
				tb_ordergoods.setGoods_num(map.getInt("goods_num"));
				tb_ordergoods.setShop_price(map.getString("shop_price"));
				tb_ordergoods.setTotal_price(map.getString("total_price"));
		
		String result_code = "0";
		try {
			update(dbmMgr,tb_ordergoods);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}
		map.setString("result_code",result_code);

		return map;
	}
	
	/**
	 * 更新
	 * @param dbmMgr
	 * @param tb_ordergoods
	 * @return void
	 * @throws ApplicationException
	 */
	public void update(DbmInterf dbmMgr,Tb_ordergoods tb_ordergoods) throws ApplicationException{
		// Updates one order-goods row from the bean's fields.
		dbmMgr.update("updateTb_ordergoods",tb_ordergoods);
	}
	
	/**
	 * 查询列表(分页)
	 * @param obj
	 * @param start
	 * @param limit
	 * @return List
	 */
	public List getListByPage(Object obj,int start,int limit){
		Tb_ordergoods tb_ordergoods = (Tb_ordergoods)obj;
		Map params = new Hashtable();

		// start is a 1-based page number, with 0 treated like 1. For example, page 3 with limit 10
		// gives start 20 and end 30, and page 0 or 1 gives 0 to 10.
		if(start==0){
			start = 0;
		}else{
			start = (start-1) * limit;
		}
		int end = start + limit;
	

		
		params.put("start",start);
		params.put("end",end);
		// Only start and end are passed; the object argument adds no filter.
		return queryList.getList("getListByTb_ordergoodsPage", params);
	}
	
	/**
	 * 按对象取得全部的数量
	 * @param obj
	 * @return int
	 */
	public int getCountByObj(Object obj){
		Tb_ordergoods tb_ordergoods = (Tb_ordergoods)obj;
		Map params = new Hashtable();
	
		
		return 0;
	}
	/**
	 * 按主键查询
	 * @param pk
	 * @return List
	 */
	public List getListByPk(String pk){
		// Looks up order-goods rows by the given key.
		return queryList.getList("getTb_ordergoodsByPk", pk);
	}
	public List getPersonalOrderDetail(String order_no){
		// Loads the detail lines for one order number.
		return queryList.getList("getPersonalOrderDetail", order_no);
	}
	/**
	 * 按订单号删除
	 * @param dbmMgr
	 * @param map
	 * @return SysMap
	 */
	public SysMap deleteByorderNo(DbmInterf dbmMgr,SysMap map){
		// An empty order number deletes nothing and still reports "0".
		String order_no = map.getString("order_no");
		
		String result_code = "0";
		try {
			if(!order_no.equals("")){
						deleteByorderNo(dbmMgr,order_no);
			}
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";
		}		
		map.setString("result_code",result_code);
		return map;
	}	
	/**
	 * 按订单号删除
	 * @param dbmMgr
	 * @param pkid
	 * @throws ApplicationException
	 */
	public void deleteByorderNo(DbmInterf dbmMgr,String pkid) throws ApplicationException{
		// Removes every order-goods row stored under this order number.
		dbmMgr.update("delTb_ordergoodsByorderNo",pkid);
	}
	
	/**
	 * 新增
	 * @param dbmMgr
	 * @param map
	 * @return SysMap
	 */
	public SysMap insertUpdate(DbmInterf dbmMgr,SysMap map){
		// Adds goods to an existing order named by "order_no". It parses the same "[#]"/"[@]"
		// string, writes one row per item and returns the summed price.
		String result_code = "0";					//初始化处理结果为成功
		try {
			RandomID pk = new RandomID();
			DecimalFormat df = new DecimalFormat("0.00"); 	
			
			String order_no = map.getString("order_no");				//需要修改的订单号
			String all_order_detail = map.getString("all_order_detail");
			double all_goods_price = 0;				//所有商品总价

			if(!all_order_detail.equals("")){
				String[] all_order = all_order_detail.split("\\[#]");
				for(int i = 0;i<all_order.length;i++){
					if(!all_order[i].equals("")){
						String[] one_goods = all_order[i].split("\\[@]");		//一个商品详细属性串
						// Here each item has exactly six fields, with no weight, so seven-field
						// strings accepted by the other parsers are skipped by this one.
						if(one_goods.length == 6){
							Hashtable gMap = new Hashtable();					//商品属性集合
							String trade_id = pk.GenTradeId();					//商品编号
							gMap.put("trade_id",trade_id);				
							gMap.put("order_no",order_no);						//订单号
							gMap.put("goods_id",one_goods[0]);					//商品ID
							gMap.put("cust_id",one_goods[1]);					//供应商ID
							gMap.put("goods_name",one_goods[2]);				//商品名字
							gMap.put("goods_attr",one_goods[3].trim());			//商品规格
							String goods_num = one_goods[4].trim();				//商品数量
							String shop_price = one_goods[5].trim();			//商品价格
							
							int g_num = Integer.parseInt(goods_num);
							double total_price = Double.parseDouble(shop_price)*g_num;	//订单商品总价
							all_goods_price += total_price;						//订单商品总价
							
							gMap.put("goods_num",goods_num);					//设置数量属性
							gMap.put("shop_price",shop_price);					//设置单价属性
							gMap.put("total_price",df.format(total_price));		//设置小计价格
							gMap.put("discount_id","");							//商品类型编号
							
							this.insert(dbmMgr,gMap);							//执行insert动作
						}
					}
				}
			}
			
			// The total is a raw double converted to a string, not formatted to two decimals. For
			// example, 2 × 3.5 plus 1 × 2.0 returns "9.0".
			map.setString("all_goods_price",all_goods_price+"");	//返回订单商品的总价			
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";					//替换处理结果为失败
		}
		map.setString("result_code",result_code);		
		return map;
	}
	
	/**
	 * 提交订单表单中的商品保存
	 * @param dbmMgr
	 * @param map
	 * @return
	 */
	public SysMap insertCustOrder(DbmInterf dbmMgr,SysMap map){
		// Stores the goods of a submitted order form under the given order number and returns the
		// item count, price total and weight total for later fee calculation.
		String result_code = "0";					//初始化处理结果为成功
		try {
			RandomID pk = new RandomID();
			DecimalFormat df = new DecimalFormat("0.00"); 	
			
			String order_no = map.getString("order_no");				//需要修改的订单号
			String all_order_detail = map.getString("all_order_detail");
			int all_goods_num = 0;								//所有商品总量
			double all_goods_price = 0;							//所有商品总价
			double all_weight = 0.0;							//所有商品总重

			if(!all_order_detail.equals("")){
				String[] all_order = all_order_detail.split("\\[#]");
				for(int i = 0;i<all_order.length;i++){
					if(!all_order[i].equals("")){
						String[] one_goods = all_order[i].split("\\[@]");		//一个商品详细属性串
						// Items need exactly seven fields here; the seventh is the weight.
						if(one_goods.length == 7){
							Hashtable gMap = new Hashtable();					//商品属性集合
							String trade_id = pk.GenTradeId();					//商品编号
							gMap.put("trade_id",trade_id);				
							gMap.put("order_no",order_no);						//订单号
							gMap.put("goods_id",one_goods[0]);					//商品ID
							gMap.put("cust_id",one_goods[1]);					//供应商ID
							gMap.put("goods_name",one_goods[2]);				//商品名字
							gMap.put("goods_attr",one_goods[3].trim());			//商品规格
							String goods_num = one_goods[4].trim();				//商品数量
							String shop_price = one_goods[5].trim();			//商品价格
							String weight = one_goods[6].trim();				//商品重量
							// The weight field is added once per item string and is not multiplied
							// by quantity. For example, quantity 3 with weight "0.5" adds 0.5.
							all_weight += (Double.parseDouble(weight));			//所有商品总重
							
							int g_num = Integer.parseInt(goods_num);			
							all_goods_num += g_num;								//所有商品总量
							
							double total_price = Double.parseDouble(shop_price)*g_num;	//订单商品总价
							all_goods_price += total_price;						//订单商品总价
							
							gMap.put("goods_num",goods_num);					//设置数量属性
							gMap.put("shop_price",shop_price);					//设置单价属性
							gMap.put("total_price",df.format(total_price));		//设置小计价格
							gMap.put("discount_id","");							//商品类型编号
							
							this.insert(dbmMgr,gMap);							//执行insert动作
						}
					}
				}
			}
			
			// All three totals are returned as unformatted number strings. For example, an item
			// count of 5 is returned as "5" and a weight of 1.5 as "1.5".
			map.setString("all_goods_num",all_goods_num+"");		//返回订单商品的总数	
			map.setString("all_goods_price",all_goods_price+"");	//返回订单商品的总价
			map.setString("all_goods_weight",all_weight+"");		//返回订单商品的总重
			
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code = "1";						//替换处理结果为失败
		}
		map.setString("result_code",result_code);		
		return map;
	}
	public List getOrderInfoByOP(String order_no){
		// Fetches order information for the given order number.
		List List = queryList.getList("getOrderInfoByOP",order_no);
		return List;
	}
	public List getGoodDetailByTradeNO(String trade_no,int result){
		// A positive flag treats the argument as an order number and uses the order-number
		// statement; zero or negative uses the trade-number statement.
		if(result>0){
			return queryList.getList("getGoodDetailByOrderNO",trade_no);
		}
		return queryList.getList("getGoodDetailByTradeNO",trade_no);
	}
	
	
}
