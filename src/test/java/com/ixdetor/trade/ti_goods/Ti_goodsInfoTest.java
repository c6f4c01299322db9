/*
 * Adds, updates, reprices and deletes the goods of one test customer through flows 3115, 3116,
 * 3122 and 3117, then checks counts, rows and names with Ti_goodsInfo. The add helper fixes price,
 * state and stock, so the calls differ only in flow, id and name.
 */
package com.ixdetor.trade.ti_goods;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

public class Ti_goodsInfoTest {
	static final String CUST = "zzgoodstestcust";

	@After
	public void cleanUp() {
		sql("delete from ti_goods where cust_id='" + CUST + "'");
		sql("delete from tb_logs where trade_type_code in ('3115','3116','3117','3122')");
	}

	/**
	 * Returns result_code so callers can assert success; every row gets sale_price 9, state_code
	 * 01 and stock_num 5.
	 */
	private String add(String bpm, String id, String name) {
		return run("bpm_id", bpm, "goods_id", id, "cust_id", CUST, "goods_name", name, "sale_price", "9", "state_code", "01",
				"stock_num", "5").getString("result_code");
	}

	@Test
	public void goodsArePricedListedAndDeletedWithoutThePageGenerator() {
		Ti_goodsInfo info = new Ti_goodsInfo();
		assertEquals("0", add("3115", "zzgoodstest0001", "Shirt"));
		assertEquals("0", add("3115", "zzgoodstest0002", "Dress"));
		// 3116 with an existing goods_id changes the name instead of adding a row, so the count
		// stays at 2.
		assertEquals("0", add("3116", "zzgoodstest0002", "Long dress"));
		// pk_price holds entries that each end in a colon, a goods_id followed by prices joined
		// with equals signs; with selmethod 1, zzgoodstest0001 ends with sale_price 8, the first
		// price after its id.
		assertEquals("0", run("bpm_id", "3122", "selmethod", "1", "pk_price", "zzgoodstest0001=8=7:zzgoodstest0002=6:")
				.getString("result_code"));
		Hashtable q = new Hashtable(Map.of("cust_id", CUST));
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		Map one = (Map) info.getListByPk("zzgoodstest0001").get(0);
		assertEquals("8", one.get("sale_price"));
		assertEquals("Long dress", info.getGoodsNameById("zzgoodstest0002"));

		// delete reads publish_date, which the insert stamps
		assertEquals("0", run("bpm_id", "3117", "pkid", "zzgoodstest0001|").getString("result_code"));
		assertEquals(1, info.getCountByObj(q));
	}
}
