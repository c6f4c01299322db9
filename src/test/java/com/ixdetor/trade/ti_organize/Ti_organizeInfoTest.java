/*
 * Builds a three-level organize tree for one customer through flows 2530 to 2532 and checks
 * counts, name lookup, the child option list and the cascading delete.
 */
package com.ixdetor.trade.ti_organize;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_organizeInfoTest {
	static final String CUST = "zzorgtestcust01";

	@After
	public void cleanUp() {
		sql("delete from ti_organize where cust_id='" + CUST + "'");
		sql("delete from tb_logs where trade_type_code in ('2530','2531','2532')");
	}

	/**
	 * Adds one node for CUST, passed as the session customer id, under parent up (the top level
	 * uses "0"), and returns the flow's result_code.
	 */
	private String add(String org_id, String name, String up) {
		return run("bpm_id", "2530", "session_cust_id", CUST, "org_id", org_id, "org_name", name,
				"up_org_id", up, "org_class", "1").getString("result_code");
	}

	@Test
	public void organizeTreeIsAddedRenamedAndDeletedWithItsDescendants() {
		Ti_organizeInfo info = new Ti_organizeInfo();
		assertEquals("0", add("zzorgtestroot01", "Sales", "0"));
		assertEquals("0", add("zzorgtestchild1", "North", "zzorgtestroot01"));
		assertEquals("0", add("zzorgtestgrand1", "Team", "zzorgtestchild1"));
		Hashtable q = new Hashtable();
		q.put("cust_id", CUST);
		assertEquals(3, info.getCountByObj(q));
		assertEquals(3, info.getListByPage(q, 1, 10).size());
		// judgeOrganizeByName is expected to return 1 here, where CUST already has a node named
		// "Sales".
		assertEquals(1, info.judgeOrganizeByName(CUST, "Sales", "1"));

		assertEquals("0", run("bpm_id", "2531", "session_cust_id", CUST, "org_id", "zzorgtestchild1", "org_name", "East",
				"up_org_id", "zzorgtestroot01", "org_class", "1").getString("result_code"));
		// Only direct children of the given parent become option tags, so the renamed child shows
		// and the grandchild does not.
		assertEquals("<option value=\"zzorgtestchild1\">East</option>", info.getOrganizeByUpIdSelect(CUST, "zzorgtestroot01"));

		// the root given once among empty segments takes its whole subtree with it
		assertEquals("zzorgtestroot01|zzorgtestchild1|zzorgtestgrand1|",
				run("bpm_id", "2532", "pkid", "|zzorgtestroot01||").getString("org_ids"));
		// The count falls to zero, so all three rows went, not only the root named in pkid;
		// org_ids lists them parent before child, each ending in "|".
		assertEquals(0, info.getCountByObj(q));
	}
}
