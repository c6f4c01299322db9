/*
 * Builds a two-level channel tree for one customer through flow 4010, renames the child with 4011
 * and deletes both with 4012. Ti_newschannelInfo is checked for counts, parent and child lookups
 * and the name map under a parent. The after hook clears the customer's channels and the logs of
 * the three codes.
 */
package com.ixdetor.trade.ti_newschannel;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_newschannelInfoTest {
	static final String CUST = "zznchtestcust";

	@After
	public void cleanUp() {
		sql("delete from ti_newschannel where cust_id='" + CUST + "'");
		sql("delete from tb_logs where trade_type_code in ('4010','4011','4012')");
	}

	/**
	 * session_cust_id ties each channel to the test customer, and that is the key the queries and
	 * the cleanup use.
	 */
	private String add(String id, String name, String up, String level) {
		return run("bpm_id", "4010", "session_cust_id", CUST, "ch_id", id, "ch_name", name, "up_ch_id", up,
				"ch_level", level).getString("result_code");
	}

	@Test
	public void channelTreeIsAddedRenamedAndDeleted() {
		Ti_newschannelInfo info = new Ti_newschannelInfo();
		// A parent id of "0" at level 1 makes this the root of the tree.
		assertEquals("0", add("zznchtest01", "Trade", "0", "1"));
		assertEquals("0", add("zznchtest02", "Prices", "zznchtest01", "2"));
		Hashtable q = new Hashtable();
		q.put("cust_id", CUST);
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		// The root has exactly one child, so the check is expected to give 1.
		assertEquals(1, info.checkSonById("zznchtest01"));
		assertEquals("zznchtest01", info.getUp_ch_id("zznchtest02"));

		assertEquals("0", run("bpm_id", "4011", "session_cust_id", CUST, "ch_id", "zznchtest02", "ch_name", "Markets",
				"up_ch_id", "zznchtest01", "ch_level", "2").getString("result_code"));
		assertEquals("Markets", info.getChNameById("zznchtest02"));
		// The map under a parent is keyed by child id and holds the child's current name, so it
		// shows the rename.
		assertEquals("Markets", info.getClassByUpId("zznchtest01").get("zznchtest02"));
		assertEquals(1, info.getListByPk("zznchtest02").size());

		// Parent and child are deleted together through one pkid, and no channel remains for the
		// customer.
		assertEquals("0", run("bpm_id", "4012", "pkid", "zznchtest01|zznchtest02|").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
