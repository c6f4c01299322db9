/*
 * Adds two auction bids with flow 3643, changes one with 3644, reads them back through the
 * Ti_auction_logInfo count, page, key and highest-price lookups, and deletes both with 3645.
 * Cleanup removes rows by user id and the log rows of these codes.
 */
package com.ixdetor.trade.ti_auction_log;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_auction_logInfoTest {
	@After
	public void cleanUp() {
		sql("delete from ti_auction_log where user_id='zzauction_log'");
		sql("delete from tb_logs where trade_type_code in ('3643','3644','3645')");
	}

	@Test
	public void rowsAreAddedListedUpdatedAndDeleted() {
		Ti_auction_logInfo info = new Ti_auction_logInfo();
		for (String id : new String[] {"zzauction_log1", "zzauction_log2"})
			assertEquals("0", run("bpm_id", "3643", "info_id", id, "user_id", "zzauction_log", "bid_state", "t", "auction_id", "zzauc", "bid_price", "12.5").getString("result_code"));
		// The update changes only bid_state, which the key lookup then returns as t2.
		assertEquals("0", run("bpm_id", "3644", "info_id", "zzauction_log1", "user_id", "zzauction_log", "bid_state", "t2", "auction_id", "zzauc", "bid_price", "12.5").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("user_id", "zzauction_log");
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		assertEquals("t2", ((Hashtable) info.getListByPk("zzauction_log1").get(0)).get("bid_state"));
		// Adding auction_id narrows the filter to bids on zzauc; both bids carry price 12.5, so
		// the highest is 12.5, returned as a string.
		q.put("auction_id", "zzauc");
		assertEquals("12.5", info.getMaxBidPrice(q));
		// The empty item between two pipes is accepted, and both bids are removed.
		assertEquals("0", run("bpm_id", "3645", "pkid", "zzauction_log1||zzauction_log2|").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
