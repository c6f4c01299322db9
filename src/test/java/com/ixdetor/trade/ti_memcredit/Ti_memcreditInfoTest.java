/*
 * Adds two credit notes for one customer through flow 3035, changes one through 3036 and deletes
 * both with 3037, reading them through Ti_memcreditInfo by cust_id. The after hook removes that
 * customer's rows and the logs of the three codes.
 */
package com.ixdetor.trade.ti_memcredit;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_memcreditInfoTest {
	static final String CUST = "zzmctestcust001";

	@After
	public void cleanUp() {
		sql("delete from ti_memcredit where cust_id='" + CUST + "'");
		sql("delete from tb_logs where trade_type_code in ('3035','3036','3037')");
	}

	@Test
	public void creditNotesAreAddedUpdatedAndDeleted() {
		Ti_memcreditInfo info = new Ti_memcreditInfo();
		assertEquals("0", run("bpm_id", "3035", "trade_id", "zzmctest0000001", "cust_id", CUST, "get_cust_id", "comp00000000001",
				"level", "1", "content", "good").getString("result_code"));
		// A level of -1 is accepted, so negative levels are valid input here.
		assertEquals("0", run("bpm_id", "3035", "trade_id", "zzmctest0000002", "cust_id", CUST, "get_cust_id", "comp00000000001",
				"level", "-1", "content", "late").getString("result_code"));
		// The second note is changed from level -1 to 0, and the new content includes a comma.
		assertEquals("0", run("bpm_id", "3036", "trade_id", "zzmctest0000002", "cust_id", CUST, "get_cust_id", "comp00000000001",
				"level", "0", "content", "late, then fine").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("cust_id", CUST);
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		// The level is expected back as the string "0", not a number.
		assertEquals("0", ((Hashtable) info.getListByPk("zzmctest0000002").get(0)).get("level"));
		// The pkid starts with '|' and has an empty part between the ids, and both notes are still
		// expected to be deleted.
		assertEquals("0", run("bpm_id", "3037", "pkid", "|zzmctest0000001||zzmctest0000002").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
