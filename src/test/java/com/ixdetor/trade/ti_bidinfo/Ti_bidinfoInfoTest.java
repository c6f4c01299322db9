/*
 * Adds two bids for one customer with flow 3633, updates one with 3634, sets the state of the
 * other with 3636, and deletes both with 3635, reading them back through the Ti_bidinfoInfo count,
 * page and key lookups. Cleanup removes rows by customer and the log rows of codes 3633 to 3636.
 */
package com.ixdetor.trade.ti_bidinfo;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_bidinfoInfoTest {
	@After
	public void cleanUp() {
		sql("delete from ti_bidinfo where cust_id='zzbidinfo'");
		sql("delete from tb_logs where trade_type_code in ('3633','3634','3635','3636')");
	}

	@Test
	public void bidsAreAddedJudgedAndDeleted() {
		Ti_bidinfoInfo info = new Ti_bidinfoInfo();
		for (String id : new String[] {"zzbidinfo1", "zzbidinfo2"})
			assertEquals("0", run("bpm_id", "3633", "trade_id", id, "cust_id", "zzbidinfo", "title", "t", "bid_state", "0").getString("result_code"));
		// This update passes no bid_state; the key lookup only checks its new title.
		assertEquals("0", run("bpm_id", "3634", "trade_id", "zzbidinfo1", "cust_id", "zzbidinfo", "title", "t2").getString("result_code"));
		// Flow 3636 changes the bid state of one trade id only, here to 2.
		assertEquals("0", run("bpm_id", "3636", "trade_id", "zzbidinfo2", "bid_state", "2").getString("result_code"));
		// a bid state that is no number fails the flow
		assertEquals("1", run("bpm_id", "3636", "trade_id", "zzbidinfo2", "bid_state", "x").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("cust_id", "zzbidinfo");
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		assertEquals("t2", ((Hashtable) info.getListByPk("zzbidinfo1").get(0)).get("title"));
		// State 2 is still stored, so the refused call with x left the row as it was.
		assertEquals("2", ((Hashtable) info.getListByPk("zzbidinfo2").get(0)).get("bid_state"));
		// Both ids, joined by one pipe, are deleted, and the customer count reaches 0.
		assertEquals("0", run("bpm_id", "3635", "pkid", "zzbidinfo1|zzbidinfo2").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
