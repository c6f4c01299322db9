/*
 * Stores a send's mail addresses from one bar-separated email value, replaces them, and deletes
 * them by send id, checking through Ti_emailaddrsInfo. A value with two addresses, a double bar
 * and a trailing bar yields exactly two rows, so empty entries are skipped. The delete request
 * takes the send id, not a row id, as pkid.
 */
package com.ixdetor.trade.ti_emailaddrs;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class Ti_emailaddrsInfoTest {
	@After
	public void cleanUp() {
		sql("delete from ti_emailaddrs where send_id='zzmailaddrs1'");
		sql("delete from tb_logs where trade_type_code in ('4500','4501','4502')");
	}

	@Test
	public void addressesOfASendAreAddedReplacedAndDeleted() {
		Ti_emailaddrsInfo info = new Ti_emailaddrsInfo();
		// Counting with an empty Ti_emailaddrs before and after lets the check hold whatever rows
		// the table already had.
		int before = info.getCountByObj(new Ti_emailaddrs());
		assertEquals("0", run("bpm_id", "4500", "send_id", "zzmailaddrs1", "email", "a@zz.test||b@zz.test|").getString("result_code"));
		assertEquals(2, info.getEmailListBySendID("zzmailaddrs1").size());
		assertEquals(before + 2, info.getCountByObj(new Ti_emailaddrs()));
		// update replaces the send's whole list
		assertEquals("0", run("bpm_id", "4501", "send_id", "zzmailaddrs1", "email", "c@zz.test").getString("result_code"));
		List list = info.getEmailListBySendID("zzmailaddrs1");
		assertEquals(1, list.size());
		// The trade_id of the row in the send list is the key that getListByPk takes.
		String tradeId = (String) ((Hashtable) list.get(0)).get("trade_id");
		assertEquals("c@zz.test", ((Hashtable) info.getListByPk(tradeId).get(0)).get("email"));
		assertEquals("0", run("bpm_id", "4502", "pkid", "zzmailaddrs1").getString("result_code"));
		assertEquals(0, info.getEmailListBySendID("zzmailaddrs1").size());
	}
}
