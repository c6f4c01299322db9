/*
 * Adds two inquiry replies under fixed re_trade_ids, updates one and deletes both through flows
 * 3620 to 3622.
 */
package com.ixdetor.trade.ti_re_inquiry;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_re_inquiryInfoTest {
	@After
	public void cleanUp() {
		sql("delete from ti_re_inquiry where cust_id='zzre_inquiry'");
		sql("delete from tb_logs where trade_type_code in ('3620','3621','3622')");
	}

	@Test
	public void rowsAreAddedListedUpdatedAndDeleted() {
		Ti_re_inquiryInfo info = new Ti_re_inquiryInfo();
		// Each row is keyed by the re_trade_id passed in; both point at the same trade_id.
		for (String id : new String[] {"zzre_inquiry1", "zzre_inquiry2"})
			assertEquals("0", run("bpm_id", "3620", "re_trade_id", id, "cust_id", "zzre_inquiry", "title", "t", "trade_id", "zzinq").getString("result_code"));
		assertEquals("0", run("bpm_id", "3621", "re_trade_id", "zzre_inquiry1", "cust_id", "zzre_inquiry", "title", "t2", "trade_id", "zzinq").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("cust_id", "zzre_inquiry");
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		assertEquals("t2", ((Hashtable) info.getListByPk("zzre_inquiry1").get(0)).get("title"));
		// The pkid holds an empty segment and a trailing "|"; the zero count below requires both
		// ids to be deleted anyway.
		assertEquals("0", run("bpm_id", "3622", "pkid", "zzre_inquiry1||zzre_inquiry2|").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
