/*
 * Adds and updates two navigation entries for one customer through the flows, sorts them, checks
 * the counts and lists of Ts_navInfo and deletes them. It then runs the flow that builds
 * navigation for a new member and reads that member's rows.
 */
package com.ixdetor.trade.ts_nav;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class Ts_navInfoTest {
	@After
	public void cleanUp() {
		// The cust_id pattern also covers zznavreg, the member created at the end.
		sql("delete from ts_nav where cust_id like 'zznav%'");
		sql("delete from tb_logs where trade_type_code between '4117' and '4121'");
	}

	private String code(String... kv) {
		return run(kv).getString("result_code");
	}

	@Test
	public void navigationIsAddedSortedCopiedForAMemberAndDeleted() {
		assertEquals("0", code("bpm_id", "4117", "nav_id", "zznav1", "cust_id", "zznavcust", "nav_name", "Home", "sort_order", "1", "link_url", "/"));
		assertEquals("0", code("bpm_id", "4117", "nav_id", "zznav2", "cust_id", "zznavcust", "nav_name", "About", "sort_order", "2", "link_url", "/a"));
		assertEquals("0", code("bpm_id", "4118", "nav_id", "zznav2", "cust_id", "zznavcust", "nav_name", "About b", "sort_order", "2", "link_url", "/b"));
		// Each '|' entry is an id and its new sort_order: zznav1 becomes 9 and zznav2 becomes 3.
		assertEquals("0", code("bpm_id", "4121", "sort", "zznav1,9|zznav2,3"));
		Ts_navInfo info = new Ts_navInfo();
		Ts_nav q = new Ts_nav();
		q.setCust_id("zznavcust");
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getCountByCustObj(q));
		// The first row of the customer list is zznav2, ordered 3, ahead of zznav1 at 9.
		assertEquals("About b", ((Hashtable) info.getCustListByPage(q, 1, 10).get(0)).get("nav_name"));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		assertEquals("9", ((Hashtable) info.getListByPk("zznav1").get(0)).get("sort_order"));
		assertEquals("0", code("bpm_id", "4119", "pkid", "zznav1|zznav2"));
		assertEquals(0, info.getCountByObj(q));

		// a registering member gets the navigation of the parameter rows 76, with its own id in the links
		assertEquals("0", code("bpm_id", "4120", "cust_id", "zznavreg"));
		q.setCust_id("zznavreg");
		List rows = info.getCustListByPage(q, 1, 10);
		assertEquals(2, rows.size());
		// The stored link carries the member id zznavreg inside its path.
		assertEquals("/company/zznavreg/index.html", ((Hashtable) rows.get(0)).get("link_url"));
	}
}
