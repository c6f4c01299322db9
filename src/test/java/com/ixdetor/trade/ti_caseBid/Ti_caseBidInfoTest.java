/*
 * Adds two case bids with flow 4410, which takes no fields, checks them through the Ti_caseBidInfo
 * count, page and key lookups, runs 4411 without fields, and deletes both with 4412. Cleanup
 * removes only log rows, so counts are checked against the number that existed before.
 */
package com.ixdetor.trade.ti_caseBid;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class Ti_caseBidInfoTest {

	@After
	public void cleanUp() {
		sql("delete from tb_logs where trade_type_code in ('4410','4411','4412')");
	}

	@Test
	public void bidsAreTakenAndDeleted() {
		Ti_caseBidInfo info = new Ti_caseBidInfo();
		int before = info.getCountByObj(new Ti_caseBid());
		assertEquals("0", run("bpm_id", "4410").getString("result_code"));
		assertEquals("0", run("bpm_id", "4410").getString("result_code"));
		assertEquals(before + 2, info.getCountByObj(new Ti_caseBid()));
		// The first page of size two is taken to hold the two bids just added.
		List bids = info.getListByPage(new Ti_caseBid(), 1, 2);
		String a = ((Hashtable) bids.get(0)).get("bid_id").toString(), b = ((Hashtable) bids.get(1)).get("bid_id").toString();
		assertEquals(a, ((Hashtable) info.getListByPk(a).get(0)).get("bid_id").toString());
		assertEquals("0", run("bpm_id", "4411").getString("result_code"));
		// Deleting the two pipe-joined ids returns the count to its starting value.
		assertEquals("0", run("bpm_id", "4412", "pkid", a + "|" + b).getString("result_code"));
		assertEquals(before, info.getCountByObj(new Ti_caseBid()));
	}
}
