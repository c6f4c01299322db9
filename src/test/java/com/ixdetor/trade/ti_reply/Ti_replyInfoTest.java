/*
 * Adds two replies to one question, edits one, sets both states and deletes them through flows
 * 4230 to 4233.
 */
package com.ixdetor.trade.ti_reply;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_replyInfoTest {
	static final String CUST = "zzreplycust0001";

	@After
	public void cleanUp() {
		sql("delete from ti_reply where cust_id='" + CUST + "'");
		sql("delete from tb_logs where trade_type_code in ('4230','4231','4232','4233')");
	}

	@Test
	public void repliesAreAddedRatedAndDeleted() {
		Ti_replyInfo info = new Ti_replyInfo();
		// The add flow takes user and customer from the session keys; cleanup and the queries find
		// the rows by cust_id CUST, so the session customer id must be stored as cust_id.
		for (String id : new String[] { "zzreply00000001", "zzreply00000002" })
			assertEquals("0", run("bpm_id", "4230", "trade_id", id, "ask_id", "zzreplyask00001", "state", "0", "contents", "Yes",
					"session_user_id", "zzuser", "session_cust_id", CUST, "title", "Re").getString("result_code"));
		// The edit passes user_id and cust_id directly rather than through session keys.
		assertEquals("0", run("bpm_id", "4231", "trade_id", "zzreply00000002", "ask_id", "zzreplyask00001", "state", "0",
				"contents", "No", "good", "1", "user_id", "zzuser", "cust_id", CUST, "title", "Re").getString("result_code"));
		// Sets state 1 on both ids in one call; the queries below filter on that state.
		assertEquals("0", run("bpm_id", "4233", "pkid", "zzreply00000001|zzreply00000002", "state", "1").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("cust_id", CUST);
		q.put("state", "1");
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		// getListByCust returns the same two rows for this filter.
		assertEquals(2, info.getListByCust(q, 1, 10).size());
		assertEquals("No", ((Hashtable) info.getListByPk("zzreply00000002").get(0)).get("contents"));

		// The empty segment between the ids must not stop either delete.
		assertEquals("0", run("bpm_id", "4232", "pkid", "zzreply00000001||zzreply00000002").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
