/*
 * Creates two adverts for one customer with flow 4100, changes one with 4101, reads them back
 * through the Ti_advinfoInfo count, page and key lookups, and removes both with 4102. Cleanup
 * deletes any row with the zzadvinfo prefix and the log rows for codes 4100 to 4102, so a failed
 * run leaves nothing behind.
 */
package com.ixdetor.trade.ti_advinfo;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class Ti_advinfoInfoTest {
	@After
	public void cleanUp() {
		sql("delete from ti_advinfo where adv_id like 'zzadvinfo%'");
		sql("delete from tb_logs where trade_type_code between '4100' and '4102'");
	}

	private String code(String... kv) {
		return run(kv).getString("result_code");
	}

	@Test
	public void advertsAreAddedUpdatedListedAndDeleted() {
		assertEquals("0", code("bpm_id", "4100", "adv_id", "zzadvinfo1", "cust_id", "zzadvcust", "pos_id", "p1", "adv_title", "One", "in_date", "2024-01-01"));
		assertEquals("0", code("bpm_id", "4100", "adv_id", "zzadvinfo2", "cust_id", "zzadvcust", "pos_id", "p1", "adv_title", "Two", "in_date", "2024-01-02"));
		// The update passes no in_date; the lookup below checks only that the new title was
		// stored.
		assertEquals("0", code("bpm_id", "4101", "adv_id", "zzadvinfo2", "cust_id", "zzadvcust", "pos_id", "p2", "adv_title", "Two b"));
		Ti_advinfoInfo info = new Ti_advinfoInfo();
		Hashtable q = new Hashtable();
		q.put("cust_id", "zzadvcust");
		// Both adverts share the customer id, so filtering on it counts exactly the two rows made
		// here.
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		assertEquals("Two b", ((Hashtable) info.getListByPk("zzadvinfo2").get(0)).get("adv_title"));
		// The pkid list holds an empty item between two pipes, yet the delete reports 0 and
		// removes both rows.
		assertEquals("0", code("bpm_id", "4102", "pkid", "zzadvinfo1||zzadvinfo2|"));
		assertEquals(0, info.getCountByObj(q));
	}
}
