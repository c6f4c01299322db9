/*
 * Drives the vote flows 4142 to 4144 through TestFlows.run and reads ti_vote back through
 * Ti_voteInfo. Ids use the zzvote prefix and the zzvcust customer so that cleanUp removes exactly
 * what the test made, together with the log rows of those three flow ids.
 */
package com.ixdetor.trade.ti_vote;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class Ti_voteInfoTest {
	@After
	public void cleanUp() {
		sql("delete from ti_vote where vote_id like 'zzvote%'");
		sql("delete from tb_logs where trade_type_code between '4142' and '4144'");
	}

	/**
	 * Takes alternating key and value strings for one flow run and returns only its result_code;
	 * every step here expects "0".
	 */
	private String code(String... kv) {
		return run(kv).getString("result_code");
	}

	@Test
	public void votesAreAddedListedAndDeleted() {
		assertEquals("0", code("bpm_id", "4142", "vote_id", "zzvote1", "cust_id", "zzvcust", "vote_title", "Q1", "is_multi", "0", "in_date", "2024-01-01"));
		assertEquals("0", code("bpm_id", "4142", "vote_id", "zzvote2", "cust_id", "zzvcust", "vote_title", "Q2", "is_multi", "1", "in_date", "2024-01-02"));
		assertEquals("0", code("bpm_id", "4143", "vote_id", "zzvote2", "cust_id", "zzvcust", "vote_title", "Q2b", "is_multi", "1", "vote_count", "3", "in_date", "2024-01-02"));
		Ti_voteInfo info = new Ti_voteInfo();
		Hashtable q = new Hashtable();
		q.put("cust_id", "zzvcust");
		assertEquals(2, info.getCountByObj(q));
		// 4143 renamed zzvote2 to Q2b, and that row is expected first on page 1 of size 10.
		assertEquals("Q2b", ((Hashtable) info.getListByPage(q, 1, 10).get(0)).get("vote_title"));
		assertEquals("3", ((Hashtable) info.getListByPk("zzvote2").get(0)).get("vote_count"));
		// pkid joins both vote ids with '|', so a single 4144 run is expected to remove both and
		// bring the customer's count to 0.
		assertEquals("0", code("bpm_id", "4144", "pkid", "zzvote1|zzvote2"));
		assertEquals(0, info.getCountByObj(q));
	}
}
