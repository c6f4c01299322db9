/*
 * Fills a session cart with two sellers' goods and submits it as request 3501 through
 * BpmImpl.bpmMgr. It expects one order per seller for the buyer, each with one merged line and its
 * own goods amount. The SysMap is built by hand so that the cart object can be added with
 * setObject. cleanUp removes the buyer's order lines, then the orders, then the 3501 logs.
 */
package com.ixdetor.trade.tb_ordergoods;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.bpm.BpmImpl;
import com.ixdetor.trade.shopcart.CartServices;
import com.ixdetor.trade.shopcart.Goods;
import com.ixdetor.trade.ti_orderinfo.Ti_orderinfoInfo;

public class Tb_ordergoodsInfoTest {
	static final String BUYER = "zzogbuyer1";

	@After
	public void cleanUp() {
		// Lines are deleted through a join on the buyer's orders, so this must run before the
		// orders are removed, or the join would find nothing.
		sql("delete g from tb_ordergoods g join ti_orderinfo o on g.order_no=o.order_no where o.user_id='" + BUYER + "'");
		sql("delete from ti_orderinfo where user_id='" + BUYER + "'");
		sql("delete from tb_logs where trade_type_code='3501'");
	}

	/**
	 * Builds a cart item with just the id, unit price and quantity the test needs.
	 */
	private static Goods goods(String id, float price, int num) {
		Goods g = new Goods();
		g.setGoods_id(id);
		g.setShop_price(price);
		g.setBuy_num(num);
		return g;
	}

	@Test
	public void theSessionCartBecomesOneOrderPerSeller() {
		CartServices cart = new CartServices();
		cart.addItem("zzogseller1", goods("zzogg1", 12.5f, 2));
		// The same goods is added again for the same seller. The test expects one line with
		// goods_num "3" (2 + 1), not two lines.
		cart.addItem("zzogseller1", goods("zzogg1", 12.5f, 1));
		cart.addItem("zzogseller2", goods("zzogg2", 40f, 1));
		SysMap map = new SysMap();
		// 77.50 is the whole cart: 12.5 × 3 = 37.50 for seller 1 plus 40 × 1 = 40.00 for seller 2.
		String[] kv = { "bpm_id", "3501", "session_user_id", BUYER, "totalPrice", "77.50", "all_total_amount", "77.50",
				"no_offer_total_amount", "77.50", "if_need_invoice", "1", "consignee", "Wang", "area_attr", "11|1101" };
		// The loop steps by two, reading a key at i and its value at i + 1, so kv must have an
		// even length.
		for (int i = 0; i < kv.length; i += 2) map.setString(kv[i], kv[i + 1]);
		map.setObject("shoppingCart", cart);
		assertEquals("0", new BpmImpl().bpmMgr(map).getString("result_code"));

		Ti_orderinfoInfo orders = new Ti_orderinfoInfo();
		Tb_ordergoodsInfo lines = new Tb_ordergoodsInfo();
		Hashtable q = new Hashtable();
		q.put("user_id", BUYER);
		assertEquals(2, orders.getCountByObj(q));
		for (Object o : orders.getListByPage(q, 1, 10)) {
			Hashtable order = (Hashtable) o;
			List op = lines.getOrderInfoByOP(order.get("order_no").toString());
			assertEquals(1, op.size());
			Hashtable line = (Hashtable) op.get(0);
			// Each line must belong to the same seller as its order.
			assertEquals(order.get("cust_id"), line.get("cust_id"));
			assertEquals(order.get("cust_id").equals("zzogseller1") ? "3" : "1", line.get("goods_num"));
			assertEquals(1, lines.getPersonalOrderDetail(order.get("order_no").toString()).size());
			// each seller's order carries its own goods amount, not the whole cart's
			assertEquals(order.get("cust_id").equals("zzogseller1") ? "37.50" : "40.00", order.get("all_goods_amount"));
		}
	}
}
