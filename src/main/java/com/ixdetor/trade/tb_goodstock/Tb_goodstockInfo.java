/*
 * Records stock movements for goods and reads them back, by passing named statements to a
 * DbmInterf for writes and to a QueryList for reads. The SysMap entry points copy request values
 * into a Tb_goodstock or Hashtable, call the matching throwing helper, and turn any
 * ApplicationException into result_code "1" (otherwise "0") on the same map they return.
 * updateGoodsStock handles a whole order: per order row it adjusts gift stock and voucher state,
 * then appends a stock record chained from the latest one and adjusts the goods' stock count.
 */
package com.ixdetor.trade.tb_goodstock;

import com.ixdetor.frame.QueryList;
import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.TradeInterf;
import com.ixdetor.frame.dao.DbmInterf;
import com.ixdetor.frame.exp.ApplicationException;
import com.ixdetor.frame.util.RandomID;
import com.ixdetor.trade.tb_ordergoods.Tb_ordergoodsInfo;
import com.ixdetor.trade.ti_gift.Ti_giftInfo;
import com.ixdetor.trade.ti_goods.Ti_goodsInfo;
import com.ixdetor.trade.ti_orderinfo.Ti_orderinfoInfo;
import com.ixdetor.trade.ti_voucher.Ti_voucherInfo;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class Tb_goodstockInfo implements TradeInterf{
	/**
	 * One shared QueryList serves every read method of the instance.
	 */
	QueryList queryList = new QueryList();

	public SysMap insert(DbmInterf dbmMgr, SysMap map) {
		Tb_goodstock tb_goodstock = new Tb_goodstock();
		RandomID rd = new RandomID();
		String trade_id = rd.GenTradeId();
		tb_goodstock.setTrade_id(trade_id);
		tb_goodstock.setGoods_id(map.getString("goods_id"));
		tb_goodstock.setCust_id(map.getString("cust_id"));
		tb_goodstock.setOne_price(map.getString("one_price"));
		
		String one_price = map.getString("one_price");
		// Total price is the unit price times the new quantity, e.g. "2.5" and 4 give 10.0, stored
		// as "10.0"; an empty price leaves "0.0".
		int now_num = map.getInt("now_num");
		float total_price = 0;
		if(!one_price.equals(""))
			total_price = Float.parseFloat(one_price)*now_num;
		tb_goodstock.setTotal_price(total_price+"");
		
		tb_goodstock.setBefore_num(map.getInt("before_num"));
		tb_goodstock.setVary_num(map.getInt("vary_num"));
		tb_goodstock.setNow_num(map.getInt("now_num"));
		tb_goodstock.setVary_reason(map.getString("vary_reason"));

		tb_goodstock.setPublish_user_id(map.getString("publish_user_id"));
		
		String stock_method = map.getString("stock_method");
		String result_code = "0";		
		try {
			// With stock_method "1" nothing is written, yet result_code still comes back "0".
			if(!stock_method.equals("1")){
				insert(dbmMgr, tb_goodstock);
			}
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code="1";
		}
		map.setString("result_code",result_code);
		return map;
	}
	public void insert(DbmInterf dbmMgr, Tb_goodstock tb_goodstock) throws ApplicationException{
		dbmMgr.update("insertTb_goodstock",tb_goodstock);
	}

	public SysMap delete(DbmInterf dbmMgr, SysMap map) {
		// pkid holds ids joined by "|", e.g. "a||b" deletes a then b; empty pieces are skipped.
		// The first failure ends the loop, so later ids stay and earlier deletes have already been
		// issued.
		String pkid_string=map.getString("pkid");
		String result_code="0";
		try {
			if(!pkid_string.equals("")){
				String[] pkStr=pkid_string.split("\\|");
				for(int i=0;i<pkStr.length;i++){
					if(!pkStr[i].equals("")){
						delete(dbmMgr, pkStr[i]);
					}
				}
			}
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code="1";
		}
		map.setString("result_code",result_code);
		return map;

	}
	public void delete(DbmInterf dbmMgr, String pkid) throws ApplicationException{
		dbmMgr.update("deleteTb_goodstock",pkid);
	}
	
	public SysMap deleteByGoodsId(DbmInterf dbmMgr, SysMap map) {
		// Same "|" splitting and stop-on-failure as delete, but each piece is treated as a goods
		// id.
		String pkid_string=map.getString("pkid");
		String result_code="0";
		try {
			if(!pkid_string.equals("")){
				String[] pkStr=pkid_string.split("\\|");
				for(int i=0;i<pkStr.length;i++){
					if(!pkStr[i].equals("")){
						deleteByGoodsId(dbmMgr, pkStr[i]);
					}
				}
			}
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code="1";
		}
		map.setString("result_code",result_code);
		return map;

	}
	public void deleteByGoodsId(DbmInterf dbmMgr, String pkid) throws ApplicationException{
		dbmMgr.update("deleteTb_goodstockByGoodsId",pkid);
	}

	/**
	 * Every column is taken from the map as given; total_price is not recomputed here as it is in
	 * insert.
	 */
	public SysMap update(DbmInterf dbmMgr, SysMap map) {
		Tb_goodstock tb_goodstock = new Tb_goodstock();
				tb_goodstock.setTrade_id(map.getString("trade_id"));
				tb_goodstock.setGoods_id(map.getString("goods_id"));
				tb_goodstock.setCust_id(map.getString("cust_id"));
				tb_goodstock.setOne_price(map.getString("one_price"));
				tb_goodstock.setTotal_price(map.getString("total_price"));
				tb_goodstock.setBefore_num(map.getInt("before_num"));
				tb_goodstock.setVary_num(map.getInt("vary_num"));
				tb_goodstock.setNow_num(map.getInt("now_num"));
				tb_goodstock.setVary_reason(map.getString("vary_reason"));
				tb_goodstock.setRsrv_str1(map.getString("rsrv_str1"));
				tb_goodstock.setRsrv_str2(map.getString("rsrv_str2"));
				tb_goodstock.setRsrv_str3(map.getString("rsrv_str3"));
				tb_goodstock.setRsrv_str4(map.getString("rsrv_str4"));
				tb_goodstock.setRsrv_str5(map.getString("rsrv_str5"));
				tb_goodstock.setRsrv_str6(map.getString("rsrv_str6"));
				tb_goodstock.setPublish_date(map.getString("publish_date"));
				tb_goodstock.setPublish_user_id(map.getString("publish_user_id"));

		String result_code="0";		
		try {
			update(dbmMgr, tb_goodstock);
		} catch (ApplicationException e) {
			e.printStackTrace();
			result_code="1";
		}
		map.setString("result_code",result_code);
		return map;
	}
	public void update(DbmInterf dbmMgr, Tb_goodstock tb_goodstock) throws ApplicationException{
			dbmMgr.update("updateTb_goodstock",tb_goodstock);
	}

	/**
	 * start arrives as a 1-based page number and becomes a row offset: page 3 with limit 10 gives
	 * 30. Pages 0 and 1 both give 0. The caller's Hashtable is changed in place.
	 */
	public List getListByPage(Object obj, int start, int limit) {
		Hashtable info=(Hashtable)obj;
		List list;
		if(start==0){
			start=0;
		}else{
			start=(start-1)*limit;
		}
		info.put("start",start);
		info.put("limit",limit);
		list = queryList.getList("getListByTb_goodstockPage",info);
		return list;
	}

	/**
	 * Counts the rows the query returns, unlike getCountByGoodsId, which reads a "count" column
	 * from the first row.
	 */
	public int getCountByObj(Object obj) {
		Hashtable info=(Hashtable)obj;
		int totalCount=0;
		List list=queryList.getList("getCountByObjTb_goodstock",info);
        if(list!=null){
        	totalCount=list.size();
        }
		return totalCount;
	}

	public List getListByPk(String pk) {
		return queryList.getList("getTb_goodstockByPk",pk);
	}
	
	/**
	 * Returns only the first matching row, or an empty Hashtable when there is none, so callers
	 * never receive null.
	 */
	public Hashtable getGoodStockByGoodsId(String goods_id){
		List sList = queryList.getList("getTb_goodstockByGoods",goods_id);
		Hashtable sMap = new Hashtable();
		if(null != sList && sList.size() >0 ){
			sMap = (Hashtable)sList.get(0);
		}
		return sMap;
	}

public List getAllGoodStockByGoodsId(String goods_id){
		List sList = queryList.getList("getTb_goodstockByGoods",goods_id);
		return sList;
	}
	
	
	/**
	 * Same page-to-offset conversion as getListByPage, applied to the goods-id query.
	 */
	public List getListByGoodsId(Object obj, int start, int limit) {
		Hashtable info=(Hashtable)obj;
		List list;
		if(start==0){
			start=0;
		}else{
			start=(start-1)*limit;
		}
		info.put("start",start);
		info.put("limit",limit);
		list = queryList.getList("getListByTb_goodstockGoodsId",info);		
		return list;
	}
	/**
	 * Returns 0 when there is no row or the "count" value is null or empty; a non-numeric value
	 * throws NumberFormatException.
	 */
	public int getCountByGoodsId(Object obj){
	    Hashtable info=(Hashtable)obj;
	    int totalCount=0;
        List list=queryList.getList("getCountByObjTb_goodstockGoodsId",info);
        if(list!=null && list.size()>0){
            Hashtable newsMap = (Hashtable) list.get(0);
            if(newsMap.get("count")!=null && !newsMap.get("count").toString().equals("")){
            	totalCount=Integer.parseInt(newsMap.get("count").toString());
            }
        }
        return totalCount;
	}
	
	/**
	 * Runs only for order_state "2" (sold) or "5" (returned); any other state returns the map
	 * untouched, with no result_code set.
	 */
	public SysMap updateGoodsStock(DbmInterf dbmMgr, SysMap map){
		if(map.getString("order_state").equals("2") || map.getString("order_state").equals("5")){
			Ti_goodsInfo goodsInfo = new Ti_goodsInfo();
			
			String vary_reason = "";
			String order_no = map.getString("order_no");
			Ti_orderinfoInfo orderinInfo = new Ti_orderinfoInfo();
			Ti_giftInfo ti_giftInfo = new Ti_giftInfo();
			Ti_voucherInfo ti_voucherInfo = new Ti_voucherInfo();
			Tb_ordergoodsInfo order_goods = new Tb_ordergoodsInfo();
			// One row per ordered item; each row may also carry gift and voucher data.
			List order_list = order_goods.getOrderInfoByOP(order_no);
			if(map.getString("order_state").equals("2"))
				vary_reason = "卖出的商品";
			if(map.getString("order_state").equals("5"))
				vary_reason = "退货的商品";
			// vary_reason is a fixed text meaning sold goods for state 2 and returned goods for
			// state 5.
			int orderSize = order_list.size();
			int vary_num = 0;
			String goods_id = "";
			String publish_user_id = "";
			String cust_id = "";
			String result_code = "0";
			if(order_list!=null && orderSize>0){
				for(int i=0; i<orderSize; i++){
					Hashtable newsMap = (Hashtable) order_list.get(i);
					goods_id = "";
					vary_num = 0;
					// goods_id and goods_num belong to this row only. The other values are set
					// only when the row supplies them, so a row missing one reuses the previous
					// row's value.
					if(newsMap.get("goods_id")!=null && !newsMap.get("goods_id").toString().equals(""))
						goods_id = newsMap.get("goods_id").toString();
					if(newsMap.get("goods_num")!=null && !newsMap.get("goods_num").toString().equals(""))
						vary_num = Integer.parseInt(newsMap.get("goods_num").toString());
					if(newsMap.get("user_id")!=null && !newsMap.get("user_id").toString().equals(""))
						publish_user_id = newsMap.get("user_id").toString();
					if(newsMap.get("cust_id")!=null && !newsMap.get("cust_id").toString().equals(""))
						cust_id = newsMap.get("cust_id").toString();
					
					// Gift stock is updated from the raw order row before, and independently of,
					// the goods stock change.
					if(newsMap.get("gift_id")!=null  && !"".equals(newsMap.get("gift_id").toString())){
						ti_giftInfo.updateGiftsStockNum(newsMap);
					}
					if(newsMap.get("voucherinfos")!=null  && !"".equals(newsMap.get("voucherinfos"))){
						String []vouchers = null;
						String []voucher_info = null;
						// voucherinfos has the form "type:count|type:count"; each pair goes to
						// setVoucherStateByType with the count parsed as an int.
						vouchers = newsMap.get("voucherinfos").toString().split("[|]");
						for(int j=0;j<vouchers.length;j++){
							voucher_info = vouchers[j].split("[:]");
							ti_voucherInfo.setVoucherStateByType(voucher_info[0],Integer.parseInt(voucher_info[1]));
						}
					}
						if(!goods_id.equals("")){
							Map tb_goodstock = new Hashtable();
							RandomID rd = new RandomID();
							String trade_id = rd.GenTradeId();
							tb_goodstock.put("trade_id", trade_id);
							tb_goodstock.put("goods_id", goods_id);
							
							// The same map that becomes the new record is used as the query
							// parameter, so the lookup sees trade_id and goods_id; only the first
							// returned row is read.
							List old_stock_list = queryList.getList("getListGoodstockGoodsId", tb_goodstock);
							float one_price = 0;
							int before_num = 0;
							int now_num = 0;
							if(old_stock_list!=null && old_stock_list.size()>0){
								Hashtable old_stockMap = (Hashtable) old_stock_list.get(0);
								if(old_stockMap.get("one_price")!=null && !old_stockMap.get("one_price").toString().equals(""))
							     	one_price = Float.parseFloat(old_stockMap.get("one_price").toString());
								if(old_stockMap.get("before_num")!=null && !old_stockMap.get("before_num").toString().equals(""))
									before_num = Integer.parseInt(old_stockMap.get("before_num").toString());
								if(old_stockMap.get("now_num")!=null && !old_stockMap.get("now_num").toString().equals(""))
									now_num = Integer.parseInt(old_stockMap.get("now_num").toString());
							}
							tb_goodstock.put("cust_id", cust_id);
							tb_goodstock.put("one_price", one_price);
							// The new record chains from the previous one: its before_num is the
							// old now_num. If no earlier record exists, price and quantities start
							// at 0.
							tb_goodstock.put("before_num", now_num);
							// A sale subtracts and a return adds: old now_num 10 with goods_num 3
							// gives 7 for state 2 and 13 for state 5; total_price is that count
							// times the old unit price.
							if(map.getString("order_state").equals("2"))
								vary_num = 0-vary_num;
							now_num = now_num+vary_num;
							float total_price = now_num*one_price;
							tb_goodstock.put("total_price", total_price);
							tb_goodstock.put("vary_num", vary_num);
							tb_goodstock.put("now_num", now_num);
							tb_goodstock.put("vary_reason", vary_reason);
							tb_goodstock.put("publish_user_id", publish_user_id);
							Map ti_goods = new Hashtable();
							ti_goods.put("goods_id", goods_id);
							// stock_out receives the signed change, negative for a sale.
							ti_goods.put("stock_out", vary_num);
							
							// The try sits inside the loop, so a failing row sets result_code "1"
							// but later rows are still processed. If the stock insert fails, the
							// goods count update for that row is skipped.
							try {
								updateGoodsStock(dbmMgr, tb_goodstock);
								goodsInfo.updateStockNumByOP(dbmMgr, ti_goods);
							} catch (ApplicationException e) {
								e.printStackTrace();
								result_code="1";
							}
						}
				}
			}
			map.setString("result_code",result_code);
		}
		return map;
	}
	public void updateGoodsStock(DbmInterf dbmMgr, Map tb_goodstock) throws ApplicationException{
			// Inserts rather than updates, so each order row adds a new stock history record.
			dbmMgr.update("insertTb_goodstockByOP",tb_goodstock);
	}
}
