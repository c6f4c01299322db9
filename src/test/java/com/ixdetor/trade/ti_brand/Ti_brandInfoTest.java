/*
 * Adds two brands with flow 3110, reorders them with 3113, reads them back by customer and by
 * category through Ti_brandInfo, and deletes them with 3112. Cleanup removes rows with the
 * zzbrandtest prefix and the log rows of these codes.
 */
package com.ixdetor.trade.ti_brand;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

public class Ti_brandInfoTest {
	static final String CUST = "zzbrandtestcust";

	@After
	public void cleanUp() {
		sql("delete from ti_brand where info_id like 'zzbrandtest%'");
		sql("delete from tb_logs where trade_type_code in ('3110','3112','3113')");
	}

	@Test
	public void brandsOfACustomerAreListedSortedAndDeleted() {
		Ti_brandInfo info = new Ti_brandInfo();
		for (String id : new String[] { "zzbrandtest0001", "zzbrandtest0002" })
			assertEquals("0", run("bpm_id", "3110", "info_id", id, "is_platform", "0", "session_cust_id", CUST,
					"class_id_group", "zzbrandtestcat1|", "title", "T" + id).getString("result_code"));
		// The sort string holds id,order pairs ended by pipes; zzbrandtest0002 gets 1 and
		// zzbrandtest0001 gets 9, so the page below lists zzbrandtest0002 first.
		assertEquals("0", run("bpm_id", "3113", "sort", "zzbrandtest0001,9|zzbrandtest0002,1|").getString("result_code"));
		// Map.of needs Java 9 or later; the Hashtable copies its single entry.
		Hashtable q = new Hashtable(Map.of("cust_id", CUST));
		assertEquals(2, info.getCountByObj(q));
		assertEquals("zzbrandtest0002", ((Map) info.getListByPage(q, 1, 10).get(0)).get("info_id"));
		assertEquals(2, info.getListByCat_id("zzbrandtestcat1").size());

		// This delete is checked by the attach_sign it returns, delete, rather than by
		// result_code.
		assertEquals("delete", run("bpm_id", "3112", "pkid", "zzbrandtest0001|zzbrandtest0002|").getString("attach_sign"));
		assertEquals(0, info.getCountByObj(q));
	}
}
