/*
 * Adds two online service contacts through flow 4240, changes one with 4241 and deletes both with
 * 4242, reading them through Ti_onlineserviceInfo by contact name. The after hook clears rows with
 * the test id prefix and the three codes' logs.
 */
package com.ixdetor.trade.ti_onlineservice;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_onlineserviceInfoTest {

	@After
	public void cleanUp() {
		sql("delete from ti_onlineservice where info_id like 'zzonlineserv%'");
		sql("delete from tb_logs where trade_type_code in ('4240','4241','4242')");
	}

	@Test
	public void servicesAreAddedChangedAndDeleted() {
		Ti_onlineserviceInfo info = new Ti_onlineserviceInfo();
		// Each contact's sort_no equals its loop digit, so zzonlineserv001 starts at 1 and 002 at
		// 2.
		for (String n : new String[] { "1", "2" })
			assertEquals("0", run("bpm_id", "4240", "info_id", "zzonlineserv00" + n, "contact_name", "zzonlineserv",
					"ser_type", "qq", "account", "1000" + n, "sort_no", n, "is_display", "0").getString("result_code"));
		// The update moves zzonlineserv002 to sort_no 0 and changes its account.
		assertEquals("0", run("bpm_id", "4241", "info_id", "zzonlineserv002", "contact_name", "zzonlineserv",
				"ser_type", "qq", "account", "20002", "sort_no", "0", "is_display", "0").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("contact_name", "zzonlineserv");
		assertEquals(2, info.getCountByObj(q));
		// zzonlineserv002 now has the lowest sort_no, and its account 20002 is expected on the
		// first row.
		assertEquals("20002", ((Hashtable) info.getListByPage(q, 1, 10).get(0)).get("account"));
		assertEquals("10001", ((Hashtable) info.getListByPk("zzonlineserv001").get(0)).get("account"));

		assertEquals("0", run("bpm_id", "4242", "pkid", "zzonlineserv001|zzonlineserv002").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
