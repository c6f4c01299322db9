/*
 * Adds two news items under a session customer, edits one, audits both to state "1" and deletes
 * them, reading through Ti_custnewsInfo. The add takes its owner from session_cust_id. The edit
 * request carries no cust_id, yet the row keeps it. The audit request takes a bar-joined pkid plus
 * a state_code, and the empty entries from the double bar and trailing bar are accepted.
 */
package com.ixdetor.trade.ti_custnews;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_custnewsInfoTest {
	static final String CUST = "zzcustnewscust1";

	@After
	public void cleanUp() {
		sql("delete from ti_custnews where cust_id='" + CUST + "'");
		sql("delete from tb_logs where trade_type_code in ('4200','4201','4202','4203')");
	}

	@Test
	public void newsAreAddedEditedAuditedAndDeleted() {
		Ti_custnewsInfo info = new Ti_custnewsInfo();
		for (String id : new String[] { "zzcustnews00001", "zzcustnews00002" })
			assertEquals("0", run("bpm_id", "4200", "session_cust_id", CUST, "session_user_id", "zzuser", "news_id", id,
					"title", "News " + id, "state_code", "0").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("cust_id", CUST);
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());

		assertEquals("0", run("bpm_id", "4201", "news_id", "zzcustnews00001", "title", "Changed", "state_code", "0")
				.getString("result_code"));
		assertEquals("Changed", info.getnewstitle("zzcustnews00001"));
		assertEquals(CUST, ((Hashtable) info.getListByPk("zzcustnews00001").get(0)).get("cust_id"));

		assertEquals("0", run("bpm_id", "4203", "pkid", "zzcustnews00001||zzcustnews00002|", "state_code", "1").getString("result_code"));
		q.put("state_code", "1");
		// With state_code "1" added to the filter, both rows still count, so the audit reached
		// both ids.
		assertEquals(2, info.getCountByObj(q));

		assertEquals("0", run("bpm_id", "4202", "pkid", "zzcustnews00001|zzcustnews00002").getString("result_code"));
		// The delete uses plain bar-joined ids, and no row of the customer remains under the
		// filter.
		assertEquals(0, info.getCountByObj(q));
	}
}
