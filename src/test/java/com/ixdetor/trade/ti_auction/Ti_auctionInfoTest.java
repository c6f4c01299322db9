/*
 * Adds two auctions with flow 3640, renames one with 3641, reads them back through the
 * Ti_auctionInfo count, page and key lookups, checks that a non-numeric start price is refused,
 * and deletes both with 3642. Cleanup removes rows by user id and the log rows of these codes.
 */
package com.ixdetor.trade.ti_auction;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_auctionInfoTest {
	@After
	public void cleanUp() {
		sql("delete from ti_auction where user_id='zzauction'");
		sql("delete from tb_logs where trade_type_code in ('3640','3641','3642')");
	}

	@Test
	public void rowsAreAddedListedUpdatedAndDeleted() {
		Ti_auctionInfo info = new Ti_auctionInfo();
		for (String id : new String[] {"zzauction1", "zzauction2"})
			assertEquals("0", run("bpm_id", "3640", "auction_id", id, "user_id", "zzauction", "auction_name", "t", "start_price", "100").getString("result_code"));
		// The update keeps the start price and changes only the name, which the key lookup then
		// returns as t2.
		assertEquals("0", run("bpm_id", "3641", "auction_id", "zzauction1", "user_id", "zzauction", "auction_name", "t2", "start_price", "100").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("user_id", "zzauction");
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		assertEquals("t2", ((Hashtable) info.getListByPk("zzauction1").get(0)).get("auction_name"));
		// getCustIdByPk returns under the key cust_id the value that was given as user_id.
		assertEquals("zzauction", ((Hashtable) info.getCustIdByPk("zzauction1").get(0)).get("cust_id"));
		// a start price that is no number fails the flow
		assertEquals("1", run("bpm_id", "3640", "auction_id", "zzauction3", "user_id", "zzauction", "start_price", "a").getString("result_code"));
		// The final count of 0 also shows that the failed add left no row for zzauction3 under
		// this user, and the empty item between the pipes is accepted.
		assertEquals("0", run("bpm_id", "3642", "pkid", "zzauction1||zzauction2|").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
