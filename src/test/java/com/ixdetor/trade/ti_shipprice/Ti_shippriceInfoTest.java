/*
 * Adds two route prices in state 0 for one customer through TestFlows.run. It then approves both
 * in one flow, updates one and deletes both, reading every result back through Ti_shippriceInfo.
 * The price_id values are generated, so the test takes them from the paged list before it
 * addresses any row.
 */
package com.ixdetor.trade.ti_shipprice;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class Ti_shippriceInfoTest {
	static final String CUST = "zzshippricecus";

	@After
	public void cleanUp() {
		sql("delete from ti_shipprice where cust_id='" + CUST + "'");
		sql("delete from tb_logs where trade_type_code in ('3210','3211','3212','3213')");
	}

	@Test
	public void pricesAreAddedApprovedUpdatedAndDeleted() {
		Ti_shippriceInfo info = new Ti_shippriceInfo();
		assertEquals("0", run("bpm_id", "3210", "cust_id", CUST, "state_code", "0", "start_addr", "Hangzhou", "end_addr", "Beijing",
				"day_num", "3").getString("result_code"));
		assertEquals("0", run("bpm_id", "3210", "cust_id", CUST, "state_code", "0", "start_addr", "Hangzhou", "end_addr", "Xian",
				"day_num", "4").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("cust_id", CUST);
		List rows = info.getListByPage(q, 1, 10);
		assertEquals(2, rows.size());
		String a = ((Hashtable) rows.get(0)).get("price_id").toString();
		String b = ((Hashtable) rows.get(1)).get("price_id").toString();

		// With up_operating 1, flow 3213 moves both listed prices to state_code 1, as the filtered
		// count that follows confirms.
		assertEquals("0", run("bpm_id", "3213", "pkid", a + "|" + b, "up_operating", "1").getString("result_code"));
		// Adding state_code to the filter makes the count match only approved rows.
		q.put("state_code", "1");
		assertEquals(2, info.getCountByObj(q));
		// Changes end_addr of price a to Xining, which is read back by primary key.
		assertEquals("0", run("bpm_id", "3211", "price_id", a, "cust_id", CUST, "state_code", "1", "end_addr", "Xining",
				"day_num", "5").getString("result_code"));
		assertEquals("Xining", ((Hashtable) info.getListByPk(a).get(0)).get("end_addr"));

		assertEquals("0", run("bpm_id", "3212", "pkid", a + "|" + b).getString("result_code"));
		// q still filters on state 1, so a count of 0 proves both rows were deleted.
		assertEquals(0, info.getCountByObj(q));
	}
}
