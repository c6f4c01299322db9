/*
 * Adds two links for one customer, renames the second, renumbers both with a sort request and
 * deletes them, reading through Ti_custlinkInfo. After the sort, the second link holds number 0
 * and the first holds 5. Both the plain list and the customer-facing list are expected to show
 * "Second" first. cleanUp removes the customer's rows and the logs of the four request codes.
 */
package com.ixdetor.trade.ti_custlink;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_custlinkInfoTest {
	static final String CUST = "zzcustlinkcust1";

	@After
	public void cleanUp() {
		sql("delete from ti_custlink where cust_id='" + CUST + "'");
		sql("delete from tb_logs where trade_type_code in ('4205','4206','4207','4208')");
	}

	@Test
	public void linksAreAddedSortedAndDeleted() {
		Ti_custlinkInfo info = new Ti_custlinkInfo();
		assertEquals("0", run("bpm_id", "4205", "link_id", "zzcustlink00001", "cust_id", CUST, "link_name", "One",
				"link_url", "http://localhost/1", "link_no", "1", "is_display", "0").getString("result_code"));
		assertEquals("0", run("bpm_id", "4205", "link_id", "zzcustlink00002", "cust_id", CUST, "link_name", "Two",
				"link_url", "http://localhost/2", "link_no", "2", "is_display", "0").getString("result_code"));
		assertEquals("0", run("bpm_id", "4206", "link_id", "zzcustlink00002", "cust_id", CUST, "link_name", "Second",
				"link_url", "http://localhost/2", "link_no", "2", "is_display", "0").getString("result_code"));
		// "id,no" sets the number, a bare "id" sets it to 0
		assertEquals("0", run("bpm_id", "4208", "sort", "zzcustlink00001,5|zzcustlink00002").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("cust_id", CUST);
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getCustCountByObj(q));
		assertEquals("Second", ((Hashtable) info.getCustListByPage(q, 1, 10).get(0)).get("link_name"));
		assertEquals("Second", ((Hashtable) info.getListByPage(q, 1, 10).get(0)).get("link_name"));
		// link_no is compared through toString, so the check holds whether it is stored as a
		// number or a string.
		assertEquals("5", ((Hashtable) info.getListByPk("zzcustlink00001").get(0)).get("link_no").toString());

		// The trailing bar leaves an empty last entry, and the delete request still returns "0".
		assertEquals("0", run("bpm_id", "4207", "pkid", "zzcustlink00001|zzcustlink00002|").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
