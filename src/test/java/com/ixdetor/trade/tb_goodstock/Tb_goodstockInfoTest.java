/*
 * Checks stock rows by customer and goods through Tb_goodstockInfo. Rows are added through 3125
 * and deleted by goods through 3128. The second test books an order through 3129, where one order
 * line has no goods, and expects a single stock row for the goods that is present. cleanUp removes
 * stock rows of CUST and the logs of 3125 and 3128. The second test clears its own order rows.
 */
package com.ixdetor.trade.tb_goodstock;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

public class Tb_goodstockInfoTest {
	static final String CUST = "zzstocktestcust";

	@After
	public void cleanUp() {
		sql("delete from tb_goodstock where cust_id='" + CUST + "'");
		sql("delete from tb_logs where trade_type_code in ('3125','3128')");
	}

	@Test
	public void stockRowsAreTotalledListedAndDeletedByGoods() {
		Tb_goodstockInfo info = new Tb_goodstockInfo();
		// A price of 2.5 and a quantity of 4 are expected to give total_price "10.0" below.
		assertEquals("0", run("bpm_id", "3125", "goods_id", "zzstocktestgd01", "cust_id", CUST, "one_price", "2.5", "now_num", "4",
				"vary_num", "4").getString("result_code"));
		// This row has no vary_num, and the add is still expected to succeed.
		assertEquals("0", run("bpm_id", "3125", "goods_id", "zzstocktestgd02", "cust_id", CUST, "one_price", "1", "now_num", "3")
				.getString("result_code"));
		Hashtable q = new Hashtable(Map.of("cust_id", CUST));
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		assertEquals("10.0", info.getGoodStockByGoodsId("zzstocktestgd01").get("total_price"));
		assertEquals(1, info.getCountByGoodsId(new Hashtable(Map.of("goods_id", "zzstocktestgd01"))));

		assertEquals("0", run("bpm_id", "3128", "pkid", "zzstocktestgd01|zzstocktestgd02|").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}

	@Test
	public void aSaleBooksEachGoodsOnceWhenALaterLineHasNoGoods() {
		// The order and its lines are inserted directly, so they are removed in the finally block
		// below; cleanUp does not touch these tables.
		sql("insert into ti_orderinfo (order_no,user_id,cust_id) values ('zzstockorder1','zzstockbuyer','" + CUST + "')");
		// The second line has null goods_id and goods_num. It is the case where a later line has
		// no goods.
		sql("insert into tb_ordergoods (trade_id,order_no,goods_id,goods_num) values ('zzstockline1','zzstockorder1','zzstocktestgd01',3),"
				+ "('zzstockline2','zzstockorder1',null,null)");
		try {
			assertEquals("0", run("bpm_id", "3129", "order_no", "zzstockorder1", "order_state", "2").getString("result_code"));
			// Exactly one stock row for zzstocktestgd01 means the goods was booked once despite
			// the empty line.
			assertEquals(1, new Tb_goodstockInfo().getCountByGoodsId(new Hashtable(Map.of("goods_id", "zzstocktestgd01"))));
		} finally {
			sql("delete from tb_ordergoods where order_no='zzstockorder1'");
			sql("delete from ti_orderinfo where order_no='zzstockorder1'");
			// The 3129 logs are not covered by cleanUp, so they are deleted here.
			sql("delete from tb_logs where trade_type_code='3129'");
		}
	}
}
