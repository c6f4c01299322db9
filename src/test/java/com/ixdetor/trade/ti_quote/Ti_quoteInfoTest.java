/*
 * Adds two quotes for one customer, updates one and deletes both through flows 3623 to 3625.
 */
package com.ixdetor.trade.ti_quote;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_quoteInfoTest {
	@After
	public void cleanUp() {
		sql("delete from ti_quote where cust_id='zzquote'");
		sql("delete from tb_logs where trade_type_code in ('3623','3624','3625')");
	}

	@Test
	public void quotesAreAddedUnderNewIdsUpdatedAndDeleted() {
		Ti_quoteInfo info = new Ti_quoteInfo();
		// No trade_id is passed, so each 3623 call must generate its own id for the count to reach
		// 2.
		for (int i = 0; i < 2; i++)
			assertEquals("0", run("bpm_id", "3623", "cust_id", "zzquote", "info_id", "zzq", "title", "t").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("cust_id", "zzquote");
		assertEquals(2, info.getCountByObj(q));
		// The page is fetched twice; a and b differ only if both fetches return the rows in the
		// same order.
		String a = ((Hashtable) info.getListByPage(q, 1, 10).get(0)).get("trade_id").toString();
		String b = ((Hashtable) info.getListByPage(q, 1, 10).get(1)).get("trade_id").toString();
		assertEquals("0", run("bpm_id", "3624", "trade_id", a, "cust_id", "zzquote", "title", "t2").getString("result_code"));
		assertEquals("t2", ((Hashtable) info.getListByPk(a).get(0)).get("title"));
		// Both ids go in one "|" separated pkid.
		assertEquals("0", run("bpm_id", "3625", "pkid", a + "|" + b).getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
