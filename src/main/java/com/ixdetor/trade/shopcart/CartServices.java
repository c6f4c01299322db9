/*
 * An in-memory shopping cart that maps each customer id to a table of goods lines keyed by goods
 * id. addItem merges a new item into an existing line with the same id prefix, props and type, or
 * else stores it as a separate line. The update and remove methods change one customer's lines.
 * Most aggregate getters walk every customer in cartMap, not just one. updateDiscount applies an
 * item's own policy by setting offer_price, gift_id and sendnumber, which getAllItemsOfferPrice
 * and getAllItemsGifts then read. getAllItemsOfferPrice also applies a store-wide policy and
 * leaves offer_type and gift_ids for later getter calls.
 */
package com.ixdetor.trade.shopcart;

import com.ixdetor.trade.ti_discountpolicy.Ti_discountpolicyInfo;
import com.ixdetor.trade.ti_gift.Ti_giftInfo;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * One instance holds both the cart data and the outcome of the last getAllItemsOfferPrice call in
 * offer_type and gift_ids, so those two values describe whichever cart state that call last saw.
 */
public class CartServices {

    /**
     * 存放购物车的集合，key为用户ID(cust_id)，value为Goods集合
     * val- Goods key-goods_id
     * Hashtable<String,Goods> 代表 cust_id 下分别包含goods_id不同商品的信息
     */
    public Hashtable<String, Hashtable<String, Goods>> cartMap = new Hashtable<String, Hashtable<String, Goods>>();

    /**
     * 获得当前购物车的commodity集合
     *
     * @return 当前购物车的Goods集合
     */
    public Hashtable<String, Hashtable<String, Goods>> getCartMap() {
        // Returns the live table rather than a copy, so a caller's changes to it change this cart.
        return cartMap;
    }

    /**
     * @param cartMap 一个设置购物车的Goods集合
     */
    public void setCartMap(Hashtable<String,  Hashtable<String, Goods>> cartMap) {
        // Replaces the whole cart by reference, and the given table is then shared with the
        // caller.
        this.cartMap = cartMap;
    }

    /**
     * 添加商品到购物车
     *
     * @param goodsItem 要添加的商品对象
     */
    public void addItem(String cust_id,  Goods goodsItem) {
    	
    	
    	// An empty customer id is silently ignored, and a null one throws NullPointerException on
    	// the equals call.
    	if (cust_id.equals("")) return;
        if (cartMap.containsKey(cust_id)) {

        	boolean checkResult=false;
        	List<String> all_exist_goodsItemsList = new ArrayList<String>();
	    	String goods_random_id_str = "";	     
	        // goodsItems is the table already stored in cartMap, so changing a Goods in it updates
	        // the cart directly, and the later cartMap.put calls only re-store the same table.
	        Hashtable<String, Goods> goodsItems = (Hashtable<String, Goods>) cartMap.get(cust_id);  


	        
	        //按"/"切分商品ID，用"/"之前的部分判断是否为同一商品
	        String[] item_goods_random_id=goodsItem.getGoods_id().split("\\/");


	        
	        
	        
	        
	        // Collects every existing key whose part before the first "/" matches the new item's.
	        // For example, adding "1001/b" to a cart holding "1001/a" and "2002/a" collects only
	        // "1001/a". An id with no "/" is compared whole.
	        Set<String>  goodsItemsKeySet = goodsItems.keySet();
			Iterator<String> goodsItemsKeyIterator = goodsItemsKeySet.iterator();
			while(goodsItemsKeyIterator.hasNext()){
				goods_random_id_str=goodsItemsKeyIterator.next();
				
				
				String[] goods_random_id=goods_random_id_str.split("\\/");
				
				
				
				// Only index 0 of each split is compared, so whatever follows the "/" never
				// decides whether two lines are the same product.
				if(goods_random_id[0].equals(item_goods_random_id[0])){
					//如果相等则存在相同的商品
					checkResult=true; 
					
					//把所有的key放入集合
					all_exist_goodsItemsList.add(goods_random_id_str); 
				}

			}    	
			
			
	        
			//-----------如果有同一商品 
			if(checkResult){
				
				
				int list_Size =all_exist_goodsItemsList.size();
				Goods goodsInstance=null;
				String exist_goodsItem_id="";
				boolean isHasSameProps=false;
             	// Checks the candidates in the order they were collected and merges into the first
             	// one whose trimmed goods_props and type both equal the new item's; the break
             	// stops any later candidate from also being increased.
             	for (int i = 0; i < list_Size; i++) {
             		exist_goodsItem_id=all_exist_goodsItemsList.get(i);
             		goodsInstance = goodsItems.get(exist_goodsItem_id); 
					
                	//如果在属性集合中，商品的类型相同，那么就进行数量的添加  
					if(goodsInstance.getGoods_props().trim().equals(goodsItem.getGoods_props().trim()) && goodsInstance.getType().trim().equals(goodsItem.getType().trim())){
						// Adds the new quantity to the existing line, and the incoming Goods
						// object is then dropped. For example, an existing "1001/a" with 2 units
						// plus an added "1001/b" with 3 units and the same props and type leaves
						// "1001/a" at 5 and no "1001/b" key.
						goodsInstance.setBuy_num(goodsItem.getBuy_num()+goodsInstance.getBuy_num()); 

						// The discount is recomputed because updateDiscount's quantity and
						// spending thresholds depend on buy_num, so the merged total can cross a
						// threshold that neither part met on its own.
						if(null != goodsInstance.getDiscount_id() && !"".equals(goodsInstance.getDiscount_id())){
            				updateDiscount(goodsInstance);
            			}
						//勾上有相同标记
						isHasSameProps=true; 
						//先跳出循环
						break;

					}
                    
				}  
             	 	
                //如果循环了整行后不存在同一属性的goods
                if (!isHasSameProps) {
                    //属性不同，意味着下订单时是不同商品
                	
                	System.out.println("------------Debug------------->002<");
                    // The same product with different props or type becomes its own line under its
                    // full goods id. If that exact id is already a key, put replaces the older
                    // line instead of adding a new one.
                    goodsItems.put(goodsItem.getGoods_id(), goodsItem);                      
                    cartMap.put(cust_id, goodsItems);
                    
                    System.out.println("------------Debug------------->goods has diff props<");

                }            	
				
				
				  
				
			}//---------------是否有相同商品结束
			
			
			else{

				// No line shares the prefix, so the item is stored as given, and updateDiscount is
				// not called on this path or on the new-line path above.
				goodsItems.put(goodsItem.getGoods_id(), goodsItem);                      
	            cartMap.put(cust_id, goodsItems);
				
			}
			
			

        } else {
            // This is the customer's first item, so a fresh per-customer table is created holding
            // only this line.
            Hashtable<String, Goods> goodsMapItem = new Hashtable<String, Goods>();
            goodsMapItem.put(goodsItem.getGoods_id(), goodsItem);
            cartMap.put(cust_id, goodsMapItem);

        }
    }

    /**
     * 更新商品没买个的数量
     *
     * @param goods_id 需要更新的商品的ID
     * @param count    需要更新的商品的数量
     */
    public void updateItemCount(String cust_id, String goods_id, int count,float shop_price) {
        if (cust_id.equals("")) return;
        if (cartMap.containsKey(cust_id)) {
            Hashtable<String, Goods> goodsItems = (Hashtable<String, Goods>) cartMap.get(cust_id);
            if (goodsItems.containsKey(goods_id) && goods_id != null) {
                Goods goodsInstance = (Goods) goodsItems.get(goods_id);
                // Only the quantity and the shop price change here. offer_price, gift_id and
                // sendnumber keep the values from the last updateDiscount, which
                // updateDiscountInfo can re-run for this line.
                goodsInstance.setBuy_num(count);   
                goodsInstance.setShop_price(shop_price);
            }
        }
    }

    /**
     * 更新优惠信息
     *
     * @param goods_id 需要更新的商品的ID
     */
    public void updateDiscountInfo(String cust_id, String goods_id) {
        if (cust_id.equals("")) return;
         
        if (cartMap.containsKey(cust_id)) {
            Hashtable<String, Goods> goodsItems = (Hashtable<String, Goods>) cartMap.get(cust_id);
            if (goodsItems.containsKey(goods_id) && goods_id != null) {
                Goods goodsInstance = (Goods) goodsItems.get(goods_id);
                // Lines without a discount id are left as they are, because updateDiscount would
                // look up policy by that id.
                if(null != goodsInstance.getDiscount_id() && !"".equals(goodsInstance.getDiscount_id())){
        			updateDiscount(goodsInstance);
        		}
            }
        }
    }

    /**
     * 更新商品属性
     *
     * @param goods_id    需要更新的商品的ID
     * @param goods_props 需要更新的商品的属性
     */
    public void updateItemProps(String cust_id, String goods_id, String goods_props) {
        if (cust_id.equals("")) return;
        if (cartMap.containsKey(cust_id)) {
        	System.out.println("goods_id==============="+goods_id);
            Hashtable<String, Goods> goodsItems = (Hashtable<String, Goods>) cartMap.get(cust_id);
            System.out.println("goodsItems==============="+goodsItems);
            if (goodsItems.containsKey(goods_id) && goods_id != null) {
                System.out.println("updateItemProps===============");
            	Goods goodsInstance = (Goods) goodsItems.get(goods_id);
                // Only the props value changes. The line keeps its key and is not merged with
                // another line that now has identical props, unlike the matching done in addItem.
                goodsInstance.setGoods_props(goods_props);
                System.out.println("goodsInstance.getGoods_props()======"+goodsInstance.getGoods_props());
            }
        }
    }

    /**
     * 根据商品ID删除商品
     *
     * @param goods_id 要删除的商品ID
     */
    public void removeGoodsItem(String cust_id, String goods_id) {
        if (cust_id.equals("")) return;
        if (cartMap.containsKey(cust_id)) {
            Hashtable<String, Goods> goodsItems = (Hashtable<String, Goods>) cartMap.get(cust_id);
            if (goodsItems.containsKey(goods_id) && goods_id != null) {
                goodsItems.remove(goods_id);
            }
            // Once a customer's last line is removed, their entry is dropped, so containsKey for
            // that customer becomes false.
            if (goodsItems.isEmpty()) cartMap.remove(cust_id);
        }
    }
    
    /**
     * 根据用户ID删除商品
     *
     * @param cust_id 要删除商品的用户ID
     */
    public void removeCustGoods(String cust_id) {
        if (cust_id.equals("")) return;
        if (cartMap.containsKey(cust_id)) {
            cartMap.remove(cust_id);
        }
    }

    /**
     * 清空缓存
     */
    public void clear() {
        // Empties the cart for every customer. offer_type and gift_ids keep their last values.
        cartMap.clear();
    }

    /**
     * 获得当前购物车的中所有商品和价格
     *
     * @return 所有商品合计需要花费的金额
     */
    public float getAllItemsPrice() {
        if (cartMap.size() > 0 && cartMap != null) {//判断购物车集合是否为空
            float totalPrice = 0;
            // Sums getTotalShopPrice over the lines of every customer in cartMap, not only one,
            // and returns 0 for an empty cart.
            Set<Entry<String, Hashtable<String, Goods>>> cartSet = cartMap.entrySet();//使用entrySet方法得到Set集合对象
            Iterator<Entry<String, Hashtable<String, Goods>>> cartIterator = cartSet.iterator();//迭代器遍历cartMap的Set集合
            while (cartIterator.hasNext()) {
                Entry<String, Hashtable<String, Goods>> cartEntry = cartIterator.next();//迭代器中的entry对象
                if (cartMap.containsKey(cartEntry.getKey())) {//判断map是否包含key
                    Hashtable<String, Goods> goodsItems = (Hashtable<String, Goods>) cartMap.get(cartEntry.getKey());//通过key获取集合
                    Set<Entry<String, Goods>> goodsSet = goodsItems.entrySet();//使用entrySet方法得到Set集合对象
                    Iterator<Entry<String, Goods>> iterator = goodsSet.iterator();//迭代器遍历goodsItems的Set集合
                    while (iterator.hasNext()) {
                        Entry<String, Goods> entry = iterator.next();//迭代器中的entry对象
                        Goods goodsInstance = (Goods) goodsItems.get(entry.getKey());
                        totalPrice += goodsInstance.getTotalShopPrice();
                    }
                }
            }
            return totalPrice;
        }
        return 0;
    }


    /**
     *
     * 获得当前购物车的中所有商品和会员价格
     * @return 所有商品合计需要花费的金额
     */
    public float getAllItemsVipPrice() {
        if (cartMap.size() > 0 && cartMap != null) {//判断购物车集合是否为空
            float totalVipPrice = 0;
            Set<Entry<String, Hashtable<String, Goods>>> cartSet = cartMap.entrySet();//使用entrySet方法得到Set集合对象
            Iterator<Entry<String, Hashtable<String, Goods>>> cartIterator = cartSet.iterator();//迭代器遍历cartMap的Set集合
            while (cartIterator.hasNext()) {
                Entry<String, Hashtable<String, Goods>> cartEntry = cartIterator.next();//迭代器中的entry对象
                if (cartMap.containsKey(cartEntry.getKey())) {//判断map是否包含key
                    Hashtable<String, Goods> goodsItems = (Hashtable<String, Goods>) cartMap.get(cartEntry.getKey());//通过key获取集合
                    Set<Entry<String, Goods>> goodsSet = goodsItems.entrySet();//使用entrySet方法得到Set集合对象
                    Iterator<Entry<String, Goods>> iterator = goodsSet.iterator();//迭代器遍历goodsItems的Set集合
                    while (iterator.hasNext()) {
                        Entry<String, Goods> entry = iterator.next();//迭代器中的entry对象
                        Goods goodsInstance = (Goods) goodsItems.get(entry.getKey());
                        // Same walk as getAllItemsPrice, but it adds each line's getTotalVipPrice
                        // instead.
                        totalVipPrice += goodsInstance.getTotalVipPrice();
                    }
                }
            }
            return totalVipPrice;
        }
        return 0;
    }

    /**
     * 获得当前购物车的中所有商品的优惠价格
     *
     * @return 所有商品合计需要花费的金额
     */
    public float getAllItemsOfferPrice(int level) {
        // Both results are reset before any other work, so an empty cart or a cart with no
        // matching store policy reads as offer type 0 and no gift ids afterward.
        this.setOffer_type(0);
        this.setGift_ids("");
        if (cartMap.size() > 0 && cartMap != null) {//判断购物车集合是否为空
            float totalOfferPrice = 0;
            float totalOrderOfferPrice = 0;
            int buy_num = 0;
            float price = 0;
            Set<Entry<String, Hashtable<String, Goods>>> cartSet = cartMap.entrySet();//使用entrySet方法得到Set集合对象
            Iterator<Entry<String, Hashtable<String, Goods>>> cartIterator = cartSet.iterator();//迭代器遍历cartMap的Set集合

            Ti_discountpolicyInfo ti_discountinfo = new Ti_discountpolicyInfo();
            while (cartIterator.hasNext()) {
                Entry<String, Hashtable<String, Goods>> cartEntry = cartIterator.next();//迭代器中的entry对象
                if (cartMap.containsKey(cartEntry.getKey())) {//判断map是否包含key
                    Hashtable<String, Goods> goodsItems = (Hashtable<String, Goods>) cartMap.get(cartEntry.getKey());//通过key获取集合
                    Set<Entry<String, Goods>> goodsSet = goodsItems.entrySet();//使用entrySet方法得到Set集合对象
                    Iterator<Entry<String, Goods>> iterator = goodsSet.iterator();//迭代器遍历goodsItems的Set集合
                    while (iterator.hasNext()) {
                        Entry<String, Goods> entry = iterator.next();//迭代器中的entry对象
                        Goods goodsInstance = (Goods) goodsItems.get(entry.getKey());
                        // Lines with a positive offer_price from updateDiscount keep their own
                        // discounted total. All other lines, including those whose policy gave no
                        // price change, are pooled by count and shop total for the store-wide
                        // policy below; price and totalOrderOfferPrice add up the same amounts.
                        if (goodsInstance.getOffer_price() > 0) {
                            totalOfferPrice += goodsInstance.getTotalOfferPrice();
                        } else {
                            buy_num+=goodsInstance.getBuy_num();
                            price+=goodsInstance.getTotalShopPrice();
                            totalOrderOfferPrice += goodsInstance.getTotalShopPrice();
                        }
                    }
                }
            }
            //无优惠情况下计算商户优惠价格
            if(totalOrderOfferPrice>0){
                // Looks up the store policy by member level and the pooled amount and count passed
                // as strings. Only the first returned row is used.
                List list = ti_discountinfo.getDiscountpolicy(level,String.valueOf(price),String.valueOf(buy_num));
                if(list!=null&&list.size()>0){
                    Map map = null;
                    int index = 0;
                    map = (Hashtable)list.get(index);
                    // The chosen offer_type is stored first, and the branches below may reset it
                    // to 0 or add gift ids.
                    int type = Integer.parseInt(map.get("offer_type").toString());
                    this.setOffer_type(type);
                    if (type==2||type==3){
                        // Types 2 and 3 apply the discount percentage if either the pooled count
                        // meets number or the pooled amount meets spending. For example, a pooled
                        // 200.0 with discount 90 becomes 200.0*90/100 = 180.0. number, discount
                        // and spending must parse as integers.
                        if(buy_num>=Integer.parseInt(map.get("number").toString())){
                            totalOrderOfferPrice = totalOrderOfferPrice*Integer.parseInt(map.get("discount").toString())/100;
                            totalOfferPrice+=totalOrderOfferPrice;
                        } else if (price>=Integer.parseInt(map.get("spending").toString())){
                            totalOrderOfferPrice = totalOrderOfferPrice*Integer.parseInt(map.get("discount").toString())/100;
                            totalOfferPrice+=totalOrderOfferPrice;
                        } else {
                            totalOfferPrice+=totalOrderOfferPrice;
                            // Neither threshold is met, so the pooled amount is added in full and
                            // offer_type is set back to 0 to show that no store offer applied.
                            this.setOffer_type(0);
                        }
                    }else if(type==4){
                        // Type 4 subtracts the flat ship_offer amount from the pooled total, for
                        // example 200.0 minus 15 gives 185.0, and it checks no threshold here.
                        totalOfferPrice+=(totalOrderOfferPrice-Float.parseFloat(map.get("ship_offer").toString()));
                    } else {
                        // Any other type keeps the pooled amount in full and records the policy's
                        // gift_ids string for getGift_ids.
                        totalOfferPrice+=totalOrderOfferPrice;
                        //记录赠品ID
                        this.setGift_ids(map.get("gift_ids").toString());
                    }
                } else {
                    // With no store policy row, the pooled amount counts at full price and
                    // offer_type stays at the 0 set above.
                    totalOfferPrice+=totalOrderOfferPrice;
                }
            }
            return totalOfferPrice;
        }
        return 0;
    }
    private String gift_ids="";
    private int offer_type = 0;
    public void setOffer_type(int type){
        offer_type = type;
    }

    public int getOffer_type(){
        return offer_type;
    }
    //获得赠品清单
    public String getAllItemsGifts(){
        if (cartMap.size() > 0 && cartMap != null) {//判断购物车集合是否为空
            // Maps each gift name to the total number sent, gathered from every customer's lines
            // whose gift_id updateDiscount set.
            Map  giftMap = new Hashtable();//商品赠送记录
            Set<Entry<String, Hashtable<String, Goods>>> cartSet = cartMap.entrySet();//使用entrySet方法得到Set集合对象
            Iterator<Entry<String, Hashtable<String, Goods>>> cartIterator = cartSet.iterator();//迭代器遍历cartMap的Set集合
            Ti_giftInfo ti_giftInfo = new Ti_giftInfo();
            List gifts = null;
            Map temp = null;
            int tempnum=0;         	
            while (cartIterator.hasNext()) {
                Entry<String, Hashtable<String, Goods>> cartEntry = cartIterator.next();//迭代器中的entry对象
                if (cartMap.containsKey(cartEntry.getKey())) {//判断map是否包含key
                    Hashtable<String, Goods> goodsItems = (Hashtable<String, Goods>) cartMap.get(cartEntry.getKey());//通过key获取集合
                    Set<Entry<String, Goods>> goodsSet = goodsItems.entrySet();//使用entrySet方法得到Set集合对象
                    Iterator<Entry<String, Goods>> iterator = goodsSet.iterator();//迭代器遍历goodsItems的Set集合
                    while (iterator.hasNext()) {
                        Entry<String, Goods> entry = iterator.next();//迭代器中的entry对象
                        Goods goodsInstance = (Goods) goodsItems.get(entry.getKey());
                        if (goodsInstance.getGift_id()!=null && !"".equals(goodsInstance.getGift_id())){
                            // Only the first row returned for the gift id is used, and its
                            // gift_name is the key for counting.
                            gifts = ti_giftInfo.getListByPk(goodsInstance.getGift_id());
                            if(gifts!=null&&gifts.size()>0){
                                temp = (Hashtable)gifts.get(0);
                                // Lines that share a gift name add their sendnumber, so two lines
                                // sending 1 and 2 of the same gift give a count of 3.
                                if(giftMap.containsKey(temp.get("gift_name"))){
                                	tempnum = Integer.parseInt(giftMap.get(temp.get("gift_name")).toString());
                                	giftMap.put(temp.get("gift_name"),(tempnum+goodsInstance.getSendnumber()));
                                } else {
                                	giftMap.put(temp.get("gift_name"),goodsInstance.getSendnumber());
                                }
                            }
                        }
                    }
                }
            }
            if(giftMap.size()>0){
            	StringBuffer buf = new StringBuffer();
            	for(Object key : giftMap.keySet()){
            		// Each entry becomes the name, a colon, the count and the unit suffix ending
            		// in ";". The order follows Hashtable key iteration, which the code does not
            		// control.
            		buf.append(key+":"+giftMap.get(key).toString()+"个;");
            	}
            	return buf.toString();
            }
        }
        return "";
    }

    //获得优惠券下拉选项
    public String getAllItemsDiscountids(){
        if (cartMap.size() > 0 && cartMap != null) {//判断购物车集合是否为空
            // Maps each voucher_type to a "voucher_name|count" string, gathered from every
            // customer's lines that have a discount id.
            Map  disMap = new Hashtable();//优惠券记录
            Set<Entry<String, Hashtable<String, Goods>>> cartSet = cartMap.entrySet();//使用entrySet方法得到Set集合对象
            Iterator<Entry<String, Hashtable<String, Goods>>> cartIterator = cartSet.iterator();//迭代器遍历cartMap的Set集合
            Ti_discountpolicyInfo disinfo = new Ti_discountpolicyInfo();
            List discountids = null;
            Map temp = null;
            int tempnum=0;
            String tempid="";
            int num=0;
            while (cartIterator.hasNext()) {
                Entry<String, Hashtable<String, Goods>> cartEntry = cartIterator.next();//迭代器中的entry对象
                if (cartMap.containsKey(cartEntry.getKey())) {//判断map是否包含key
                    Hashtable<String, Goods> goodsItems = (Hashtable<String, Goods>) cartMap.get(cartEntry.getKey());//通过key获取集合
                    Set<Entry<String, Goods>> goodsSet = goodsItems.entrySet();//使用entrySet方法得到Set集合对象
                    Iterator<Entry<String, Goods>> iterator = goodsSet.iterator();//迭代器遍历goodsItems的Set集合
                    while (iterator.hasNext()) {
                        Entry<String, Goods> entry = iterator.next();//迭代器中的entry对象
                        Goods goodsInstance = (Goods) goodsItems.get(entry.getKey());
                        if (goodsInstance.getDiscount_id()!=null && !"".equals(goodsInstance.getDiscount_id())){
                            discountids = disinfo.getVoucherInfoByPk(goodsInstance.getDiscount_id());
                            if(discountids!=null&&discountids.size()>0){
                                temp = (Hashtable)discountids.get(0);
                                // voucher_num must parse as an integer. Vouchers with zero or
                                // negative counts are left out of the options entirely.
                                num = Integer.parseInt(temp.get("voucher_num").toString());

                                if(num>0){
	                                if(disMap.containsKey(temp.get("voucher_type"))){
	                                	tempid = disMap.get(temp.get("voucher_type")).toString();
	                                	// Reads the running count after the first "|" and writes
	                                	// back the sum with the latest row's name. For example,
	                                	// counts 2 and 3 for one type give "name|5". This relies
	                                	// on voucher names holding no "|".
	                                	tempnum = Integer.parseInt(tempid.substring(tempid.indexOf("|")+1,tempid.length()));
	                                    disMap.put(temp.get("voucher_type"),temp.get("voucher_name")+"|"+(tempnum+num));
	                                } else {
	                                    disMap.put(temp.get("voucher_type"),temp.get("voucher_name")+"|"+num);
	                                }

                                }

                            }
                        }
                    }
                }
            }
            if(disMap.size()>0){
            	StringBuffer buf = new StringBuffer();
            	for(Object key : disMap.keySet()){
            		// Emits one HTML option per voucher type, with the type as the value and
            		// "name|count" as the visible text.
            		buf.append("<option value='"+key+"'>"+disMap.get(key).toString()+"</option>");
            	}
            	return buf.toString();
            }
        }
        return "";
    }

    /**
     *
     * 获得当前购物车的中所有商品的数量
     * @return 所有商品的合计数量
     */
    public int getAllItemsCount() {
        if (cartMap.size() > 0 && cartMap != null) {//判断购物车集合是否为空
            int totalCount = 0;
            Set<Entry<String, Hashtable<String, Goods>>> cartSet = cartMap.entrySet();//使用entrySet方法得到Set集合对象
            Iterator<Entry<String, Hashtable<String, Goods>>> cartIterator = cartSet.iterator();//迭代器遍历cartMap的Set集合
            while (cartIterator.hasNext()) {
                Entry<String, Hashtable<String, Goods>> cartEntry = cartIterator.next();//迭代器中的entry对象
                if (cartMap.containsKey(cartEntry.getKey())) {//判断map是否包含key
                    Hashtable<String, Goods> goodsItems = (Hashtable<String, Goods>) cartMap.get(cartEntry.getKey());//通过key获取集合
                    Set<Entry<String, Goods>> goodsSet = goodsItems.entrySet();//使用entrySet方法得到Set集合对象
                    Iterator<Entry<String, Goods>> iterator = goodsSet.iterator();//迭代器遍历goodsItems的Set集合
                    while (iterator.hasNext()) {
                        Entry<String, Goods> entry = iterator.next();//迭代器中的entry对象
                        Goods goodsInstance = (Goods) goodsItems.get(entry.getKey());
                        // Sums buy_num over every customer's lines. getAllItemsCounts does the
                        // same for one customer.
                        totalCount += goodsInstance.getBuy_num(); 

                    }
                }
            }
            return totalCount;
        }
        return 0;
    }
    
    /**
     *
     * 获得当前购物车的中非优惠的商品的数量和金额
     * @return "数量,金额"
     */
    public String getAllItemsOrderGoods()
    {
    	if (cartMap.size() > 0 || cartMap != null) {
            int totalCount = 0;
            float totalPrice = 0;
            Set<Entry<String, Hashtable<String, Goods>>> cartSet = cartMap.entrySet();//使用entrySet方法得到Set集合对象
            Iterator<Entry<String, Hashtable<String, Goods>>> cartIterator = cartSet.iterator();//迭代器遍历cartMap的Set集合
            while (cartIterator.hasNext()) {
                Entry<String, Hashtable<String, Goods>> cartEntry = cartIterator.next();//迭代器中的entry对象
                if (cartMap.containsKey(cartEntry.getKey())) {//判断map是否包含key
                    Hashtable<String, Goods> goodsItems = (Hashtable<String, Goods>) cartMap.get(cartEntry.getKey());//通过key获取集合
                    Set<Entry<String, Goods>> goodsSet = goodsItems.entrySet();//使用entrySet方法得到Set集合对象
                    Iterator<Entry<String, Goods>> iterator = goodsSet.iterator();//迭代器遍历goodsItems的Set集合
                    while (iterator.hasNext()) {
                        Entry<String, Goods> entry = iterator.next();//迭代器中的entry对象
                        Goods goodsInstance = (Goods) goodsItems.get(entry.getKey());
                        // Only lines without a discount id count here, so lines under an item
                        // policy are left out of both totals.
                        if(null==goodsInstance.getDiscount_id() || "".equals(goodsInstance.getDiscount_id())){
                    		totalCount += goodsInstance.getBuy_num();
                    		totalPrice += goodsInstance.getTotalShopPrice();
                    	}
                    }
                }
            }
            // Joins the count and the float total with a comma, for example 3 units totalling
            // 150.0 give "3,150.0".
            return totalCount+","+totalPrice;
    	}
    	
    	return "";
    }

    /**
     * 获得所有商品重量
     * @return AllItemsWeight
     */
    public double getAllItemsWeight() {
        if (cartMap.size() > 0 && cartMap != null) {//判断购物车集合是否为空
            double totalWeight = 0;
            Set<Entry<String, Hashtable<String, Goods>>> cartSet = cartMap.entrySet();//使用entrySet方法得到Set集合对象
            Iterator<Entry<String, Hashtable<String, Goods>>> cartIterator = cartSet.iterator();//迭代器遍历cartMap的Set集合
            while (cartIterator.hasNext()) {
                Entry<String, Hashtable<String, Goods>> cartEntry = cartIterator.next();//迭代器中的entry对象
                if (cartMap.containsKey(cartEntry.getKey())) {//判断map是否包含key
                    Hashtable<String, Goods> goodsItems = (Hashtable<String, Goods>) cartMap.get(cartEntry.getKey());//通过key获取集合
                    Set<Entry<String, Goods>> goodsSet = goodsItems.entrySet();//使用entrySet方法得到Set集合对象
                    Iterator<Entry<String, Goods>> iterator = goodsSet.iterator();//迭代器遍历goodsItems的Set集合
                    while (iterator.hasNext()) {
                        Entry<String, Goods> entry = iterator.next();//迭代器中的entry对象
                        Goods goodsInstance = (Goods) goodsItems.get(entry.getKey());
                        // Adds each line's getWeight() once. This method does not multiply it by
                        // buy_num.
                        totalWeight += goodsInstance.getWeight();
                    }
                }
            }
            return totalWeight;
        }
        return 0;
    }


    public int getAllItemsCounts(String cust_id) {
        if (!cust_id.equals("") && cust_id == null) return 0;
        int totalCount = 0;
        // Only the given customer's lines are summed, and an unknown customer id gives 0.
        if (cartMap.containsKey(cust_id)) {
            Hashtable<String, Goods> goodsItems = (Hashtable<String, Goods>) cartMap.get(cust_id);
            Set<Entry<String, Goods>> goodsSet = goodsItems.entrySet();//使用entrySet方法得到Set集合对象
            Iterator<Entry<String, Goods>> iterator = goodsSet.iterator();//迭代器遍历goodsItems的Set集合
            while (iterator.hasNext()) {
                Entry<String, Goods> entry = iterator.next();//迭代器中的entry对象
                Goods goodsInstance = (Goods) goodsItems.get(entry.getKey());
                totalCount += goodsInstance.getBuy_num();
            }
        }
        return totalCount;
    }

    /**
    *
    * 获取积分数量
    * @return 所有商品合计积分
    */
   public int getAllItemsIntegralNum(){
	   if (cartMap.size() > 0 && cartMap != null) {//判断购物车集合是否为空
		   int totalIntegralNum = 0;
	       
	       Set<Entry<String, Hashtable<String, Goods>>> cartSet = cartMap.entrySet();//使用entrySet方法得到Set集合对象
	       Iterator<Entry<String, Hashtable<String, Goods>>> cartIterator = cartSet.iterator();//迭代器遍历cartMap的Set集合
	       while (cartIterator.hasNext()) {
	           Entry<String, Hashtable<String, Goods>> cartEntry = cartIterator.next();//迭代器中的entry对象
	           if (cartMap.containsKey(cartEntry.getKey())) {//判断map是否包含key
	               Hashtable<String, Goods> goodsItems = (Hashtable<String, Goods>) cartMap.get(cartEntry.getKey());//通过key获取集合
	               Set<Entry<String, Goods>> goodsSet = goodsItems.entrySet();//使用entrySet方法得到Set集合对象
	               Iterator<Entry<String, Goods>> iterator = goodsSet.iterator();//迭代器遍历goodsItems的Set集合
	               while (iterator.hasNext()) {
	                   Entry<String, Goods> entry = iterator.next();//迭代器中的entry对象
	                   Goods goodsInstance = (Goods) goodsItems.get(entry.getKey());
	                   // Sums getTotalIntegralNum over every customer's lines.
	                   totalIntegralNum += goodsInstance.getTotalIntegralNum();
	               }
	           }
	       }
	       return totalIntegralNum;
	   }
	   return 0;
	   
   }
   
   //根据商品的优惠政策计算优惠价、赠品及赠送数量
   public Goods updateDiscount(Goods goodsInstance){
	   Ti_discountpolicyInfo info = new Ti_discountpolicyInfo();
	   // Loads the item's policy by its discount id and uses only the first row. With no row, the
	   // Goods is returned unchanged.
	   List dislist = info.getListByPk(goodsInstance.getDiscount_id());

	  if(dislist!=null&&dislist.size()>0){
			
			int num = goodsInstance.getBuy_num();
			float price = goodsInstance.getVip_price();
			// The VIP price is the unit price unless it is below 1, in which case shop_price is
			// used instead.
			if(price<1){
				price = goodsInstance.getShop_price();
			}
			
			// Every result starts empty or zero, so any case that leaves a value unset writes that
			// zero back to the Goods below.
			Map disMap = (Hashtable)dislist.get(0);
			float spending=0.00f;
			float number=0.00f;
			float discount=0.00f;
			float ship_offer=0.00f;
			float offer_price=0.00f;
			String gift_id= "";
			int sendnumber=0;

			int offer_type = Integer.parseInt(disMap.get("offer_type").toString());
			switch(offer_type){
			case 1:
				gift_id = disMap.get("gift_ids").toString();
				sendnumber = 1;
				// Type 1 always gives one gift and keeps the full unit price as offer_price.
				offer_price = price;
				break;
			case 2:
				spending = Float.parseFloat(disMap.get("spending").toString());
				if(price*num>=spending){
					discount = Float.parseFloat(disMap.get("discount").toString());
					// The percentage discount of the line total is spread back to a unit price.
					// For example, price 50, num 4, spending 150, discount 80: 200 >= 150, so
					// 200*80/100/4 = 40 per unit.
					offer_price = (price*num)*discount/100/num;
				} else {
					offer_price = price;
				}
				
				break;
			case 3:
				number = Float.parseFloat(disMap.get("number").toString());
				if(num>=number){
					discount = Float.parseFloat(disMap.get("discount").toString());
					offer_price = (price*num)*discount/100/num;
				} else {
					offer_price = price;
				}
				break;
			case 4:
				ship_offer = Float.parseFloat(disMap.get("ship_offer").toString());
				spending = Float.parseFloat(disMap.get("spending").toString());
				if(price*num>=spending){
					// The flat ship_offer is taken off the line total and spread per unit. For
					// example, price 50, num 4, ship_offer 20 gives (200-20)/4 = 45.
					offer_price = (price*num - ship_offer)/num;
				} else {
					offer_price = price;
				}
				
				break;
			case 5:
				spending = Float.parseFloat(disMap.get("spending").toString());
				// When the spending threshold is met, one gift is given and offer_price stays 0,
				// so getAllItemsOfferPrice treats this line as a full-price pooled line.
				if(price*num>=spending){
					gift_id = disMap.get("gift_ids").toString();
					sendnumber = 1;
				} else {
					offer_price = price;
				}
				
				break;
			case 6:
				number = Float.parseFloat(disMap.get("number").toString());
				if(num>=number){
					// The quantity threshold gives send_a_few copies of the gift, and offer_price
					// again stays 0 when it is met.
					sendnumber = Integer.parseInt(disMap.get("send_a_few").toString());
					gift_id = disMap.get("gift_ids").toString();
				} else {
					offer_price = price;
				}
				
				break;
				// An unknown type leaves every value at its zero start, so the line ends up with
				// no gift and offer_price 0.
				default:
					break;
			}
			// The Goods passed in is changed in place and also returned, and any earlier gift or
			// offer on it is overwritten.
			goodsInstance.setGift_id(gift_id);
			goodsInstance.setSendnumber(sendnumber);
			goodsInstance.setOffer_price(offer_price);
	  }
	   return goodsInstance;
   }

	/**
	 * Holds the gift ids from the last getAllItemsOfferPrice call that reached the gift branch,
	 * and is empty otherwise.
	 */
	public String getGift_ids() {
		return gift_ids;
	}

	public void setGift_ids(String gift_ids) {
		this.gift_ids = gift_ids;
	}
}
