/*
 * Adds, edits, filters and deletes bid replies for one customer through flows 3637 to 3639, with a
 * Ti_re_bid bean as the query filter.
 */
package com.ixdetor.trade.ti_re_bid;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_re_bidInfoTest {
	@After
	public void cleanUp() {
		sql("delete from ti_re_bid where cust_id='zzre_bid'");
		sql("delete from tb_logs where trade_type_code in ('3637','3638','3639')");
	}

	@Test
	public void repliesAreListedThroughTheirBean() {
		Ti_re_bidInfo info = new Ti_re_bidInfo();
		for (String id : new String[] {"zzre_bid1", "zzre_bid2"})
			assertEquals("0", run("bpm_id", "3637", "re_trade_id", id, "trade_id", "zzbid", "cust_id", "zzre_bid", "title", "t").getString("result_code"));
		// Only zzre_bid1 gets bid_state 1; zzre_bid2 keeps whatever the add flow set.
		assertEquals("0", run("bpm_id", "3638", "re_trade_id", "zzre_bid1", "trade_id", "zzbid", "cust_id", "zzre_bid", "title", "t2", "bid_state", "1").getString("result_code"));
		Ti_re_bid q = new Ti_re_bid();
		q.setCust_id("zzre_bid");
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		// Setting bid_state narrows the same bean filter, so the count drops from 2 to 1.
		q.setBid_state("1");
		assertEquals(1, info.getCountByObj(q));
		assertEquals("t2", ((Hashtable) info.getListByPk("zzre_bid1").get(0)).get("title"));
		assertEquals("0", run("bpm_id", "3639", "pkid", "zzre_bid1|zzre_bid2").getString("result_code"));
		// q still carries bid_state 1 here, so this zero counts only rows in that state.
		assertEquals(0, info.getCountByObj(q));
	}
}
