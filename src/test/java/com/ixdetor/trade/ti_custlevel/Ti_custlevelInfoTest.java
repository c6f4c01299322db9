/*
 * Exercises the customer level paths: two different add requests and two different update
 * requests, each setting cust_class, checked through Ti_custlevelInfo. The add sent without dates
 * still gets an end date. One update path carries a pub_user_id and the other a new end date, and
 * both change the class. A Ti_custlevel object, not a Hashtable, serves as the query here.
 */
package com.ixdetor.trade.ti_custlevel;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_custlevelInfoTest {
	@After
	public void cleanUp() {
		sql("delete from ti_custlevel where cust_id like 'zzcltest%'");
		sql("delete from tb_logs where trade_type_code in ('3026','3027','3028','3029','3030')");
	}

	/**
	 * Builds a fresh Ti_custlevelInfo and returns the first row for the id. It throws if no row
	 * exists, so it is only used while both rows are present.
	 */
	private Hashtable row(String cust_id) {
		return (Hashtable) new Ti_custlevelInfo().getListByPk(cust_id).get(0);
	}

	@Test
	public void levelsGetDefaultDatesAndChangeClassByEachPath() {
		Ti_custlevelInfo info = new Ti_custlevelInfo();
		assertEquals("0", run("bpm_id", "3026", "cust_id", "zzcltest0000001", "cust_class", "1", "user_id", "zzcluser").getString("result_code"));
		assertEquals("0", run("bpm_id", "3027", "cust_id", "zzcltest0000002", "cust_class", "2", "cust_start_date", "2020-01-01 00:00:00",
				"cust_end_date", "2021-01-01 00:00:00").getString("result_code"));
		assertEquals("0", run("bpm_id", "3029", "cust_id", "zzcltest0000001", "cust_class", "3", "pub_user_id", "zzclother").getString("result_code"));
		assertEquals("0", run("bpm_id", "3030", "cust_id", "zzcltest0000002", "cust_class", "4", "cust_end_date", "2040-01-01 00:00:00").getString("result_code"));
		// The first row was added by 3026 without dates and then updated by 3029 without an end
		// date. This value is therefore the end date filled in at add time and kept through the
		// update.
		assertEquals("2050-1-1 00:00:00", row("zzcltest0000001").get("cust_end_date"));
		assertEquals("3", row("zzcltest0000001").get("cust_class"));
		assertEquals("4", row("zzcltest0000002").get("cust_class"));
		Ti_custlevel q = new Ti_custlevel();
		q.setCust_id("zzcltest0000002");
		assertEquals(1, info.getCountByObj(q));
		assertEquals(1, info.getListByPage(q, 1, 10).size());
		// checkCustLevel is expected to give "0" for the second customer after its class was set
		// to 4.
		assertEquals("0", info.checkCustLevel("zzcltest0000002"));
		// One delete with both ids joined by a bar removes both levels.
		assertEquals("0", run("bpm_id", "3028", "pkid", "zzcltest0000001|zzcltest0000002").getString("result_code"));
		assertEquals(0, info.getListByPk("zzcltest0000001").size());
	}
}
