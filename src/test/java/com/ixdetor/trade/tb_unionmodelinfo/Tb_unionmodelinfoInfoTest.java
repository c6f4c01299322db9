/*
 * Adds two model lines for order zzumtestord through 3439 and checks their computed totals. It
 * pages the rows with a page argument of 2 and a size of 1, changes one line's quantity through
 * 3440, and deletes both through 3441. cleanUp removes the order's lines and the logs of the three
 * codes.
 */
package com.ixdetor.trade.tb_unionmodelinfo;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class Tb_unionmodelinfoInfoTest {

	@After
	public void cleanUp() {
		sql("delete from tb_unionmodelinfo where order_no='zzumtestord'");
		sql("delete from tb_logs where trade_type_code in ('3439','3440','3441')");
	}

	@Test
	public void orderLinesArePricedAndPagedByOffsetAndEnd() {
		Tb_unionmodelinfoInfo info = new Tb_unionmodelinfoInfo();
		// This line is expected to total 3 × 12.5 = 37.50.
		assertEquals("0", run("bpm_id", "3439", "order_no", "zzumtestord", "model_id", "zzumtestm1", "order_num", "3",
				"single_price", "12.5").getString("result_code"));
		assertEquals("0", run("bpm_id", "3439", "order_no", "zzumtestord", "model_id", "zzumtestm2", "order_num", "2",
				"single_price", "7").getString("result_code"));
		// a price that is no number fails the flow
		assertEquals("1", run("bpm_id", "3439", "order_no", "zzumtestord", "order_num", "2", "single_price", "abc")
				.getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("order_no", "zzumtestord");
		assertEquals(2, info.getCountByObj(q));
		// With two stored rows, arguments 2 and 1 are expected to return exactly one row.
		assertEquals(1, info.getListByPage(q, 2, 1).size());
		List rows = info.getOrderModelByOrder("zzumtestord");
		// The list order is not fixed, so the first row is moved to the end unless it is model m1.
		// That leaves m1 at index 0.
		if (!"zzumtestm1".equals(((Hashtable) rows.get(0)).get("model_id"))) rows.add(rows.remove(0));
		Hashtable first = (Hashtable) rows.get(0);
		// The total is kept as text with two decimals: 37.50, not 37.5.
		assertEquals("37.50", first.get("total_price"));
		String id = (String) first.get("trade_id");
		run("bpm_id", "3440", "trade_id", id, "order_no", "zzumtestord", "model_id", "zzumtestm1", "order_num", "4",
				"single_price", "12.5");
		// With the quantity raised to 4, the total becomes 4 × 12.5 = 50.00.
		assertEquals("50.00", ((Hashtable) info.getListByPk(id).get(0)).get("total_price"));
		run("bpm_id", "3441", "pkid", id + "|" + ((Hashtable) rows.get(1)).get("trade_id"));
		assertEquals(0, info.getCountByObj(q));
	}
}
