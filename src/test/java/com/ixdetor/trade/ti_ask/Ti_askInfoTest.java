/*
 * Creates two questions for one customer with flow 4235, updates one with 4236, sets the state of
 * both with 4238, and deletes them with 4237, reading them back through the Ti_askInfo count,
 * page, customer list and key lookup. Cleanup removes rows by customer id and the log rows of
 * codes 4235 to 4239.
 */
package com.ixdetor.trade.ti_ask;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_askInfoTest {
	/**
	 * All rows use this customer id, so both the query filter and the cleanup find exactly the
	 * rows made here.
	 */
	static final String CUST = "zzaskcust000001";

	@After
	public void cleanUp() {
		sql("delete from ti_ask where cust_id='" + CUST + "'");
		sql("delete from tb_logs where trade_type_code in ('4235','4236','4237','4238','4239')");
	}

	@Test
	public void questionsAreAskedChangedAndDeleted() {
		Ti_askInfo info = new Ti_askInfo();
		for (String id : new String[] { "zzask0000000001", "zzask0000000002" })
			assertEquals("0", run("bpm_id", "4235", "trade_id", id, "cust_id", CUST, "title", "How?", "contents", "Tell me",
					"state_code", "0", "user_id", "zzuser").getString("result_code"));
		// The update changes the title and sets reply_num to 3; that value is compared through
		// toString because the row may not hold it as a string.
		assertEquals("0", run("bpm_id", "4236", "trade_id", "zzask0000000002", "cust_id", CUST, "title", "Why?",
				"state_code", "0", "reply_num", "3", "user_id", "zzuser").getString("result_code"));
		// Both ids get state_code 1, which is why the filter below on customer and state 1 counts
		// two rows.
		assertEquals("0", run("bpm_id", "4238", "pkid", "zzask0000000001|zzask0000000002|", "state_code", "1").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("cust_id", CUST);
		q.put("state_code", "1");
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		// getListByCust takes the same filter and paging as getListByPage and also returns both
		// rows.
		assertEquals(2, info.getListByCust(q, 1, 10).size());
		Hashtable row = (Hashtable) info.getListByPk("zzask0000000002").get(0);
		assertEquals("Why?", row.get("title"));
		assertEquals("3", row.get("reply_num").toString());

		// an id without a row fails, as its in_date names the page to remove
		assertEquals("1", run("bpm_id", "4237", "pkid", "zzasknorow00001").getString("result_code"));
		// With pipe-separated ids that both have rows, the delete succeeds and the count falls to
		// 0.
		assertEquals("0", run("bpm_id", "4237", "pkid", "zzask0000000001|zzask0000000002").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
