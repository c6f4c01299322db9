/*
 * Logs two visits from one IP through flow 4250, changes one with 4251 and deletes all with 4252,
 * reading them through Ti_onlineasklogInfo. No trade_id is sent on add, so ids are read back from
 * the listed rows. The after hook clears the IP's rows and the three codes' logs.
 */
package com.ixdetor.trade.ti_onlineasklog;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_onlineasklogInfoTest {
	static final String IP = "zz.asklog.test";

	@After
	public void cleanUp() {
		sql("delete from ti_onlineasklog where user_ip='" + IP + "'");
		sql("delete from tb_logs where trade_type_code in ('4250','4251','4252')");
	}

	@Test
	public void visitsAreLoggedChangedAndDeleted() {
		Ti_onlineasklogInfo info = new Ti_onlineasklogInfo();
		for (String qq : new String[] { "10001", "10002" })
			assertEquals("0", run("bpm_id", "4250", "user_ip", IP, "req_dns", "localhost", "req_path", "/shop",
					"current_qq", qq).getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("user_ip", IP);
		assertEquals(2, info.getCountByObj(q));
		Hashtable row = (Hashtable) info.getListByPage(q, 1, 10).get(0);
		// The id given to the flow for this row is taken from the first listed row, because the
		// test never chose one.
		String id = row.get("trade_id").toString();
		assertEquals("0", run("bpm_id", "4251", "trade_id", id, "user_ip", IP, "req_dns", "localhost", "req_path", "/news",
				"current_qq", "10003").getString("result_code"));
		row = (Hashtable) info.getListByPk(id).get(0);
		assertEquals("/news", row.get("req_path"));
		// A length of 19 fits a timestamp written as year-month-day hours:minutes:seconds with
		// separators.
		assertEquals(19, row.get("in_date").toString().length());

		String all = "";
		// Builds a pkid from every listed id, each followed by '|', so the delete covers all
		// visits from the IP.
		for (Object r : info.getListByPage(q, 1, 10)) all += ((Hashtable) r).get("trade_id") + "|";
		assertEquals("0", run("bpm_id", "4252", "pkid", all).getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
