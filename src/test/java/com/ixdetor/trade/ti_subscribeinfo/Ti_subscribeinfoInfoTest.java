/*
 * Adds two subscribed-info rows under sub_id values chosen by the caller and renames one. It then
 * lists them for the customer and deletes both, checking each step through Ti_subscribeinfoInfo.
 */
package com.ixdetor.trade.ti_subscribeinfo;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_subscribeinfoInfoTest {
	@After
	public void cleanUp() {
		sql("delete from ti_subscribeinfo where cust_id='zzmailsinc'");
		sql("delete from tb_logs where trade_type_code in ('4525','4526','4527')");
	}

	@Test
	public void subscribedInfoIsAddedChangedListedAndDeleted() {
		Ti_subscribeinfoInfo info = new Ti_subscribeinfoInfo();
		assertEquals("0", run("bpm_id", "4525", "sub_id", "zzmailsin1", "cust_id", "zzmailsinc", "info_title", "A").getString("result_code"));
		assertEquals("0", run("bpm_id", "4525", "sub_id", "zzmailsin2", "cust_id", "zzmailsinc", "info_title", "B").getString("result_code"));
		// Edits by sub_id. The title becomes B2 without a new row being added, as the count of 2
		// below shows.
		assertEquals("0", run("bpm_id", "4526", "sub_id", "zzmailsin2", "cust_id", "zzmailsinc", "info_title", "B2").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("cust_id", "zzmailsinc");
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		assertEquals("B2", ((Hashtable) info.getListByPk("zzmailsin2").get(0)).get("info_title"));
		// Both ids are deleted in one bar-separated pkid, so the count for the customer falls to
		// 0.
		assertEquals("0", run("bpm_id", "4527", "pkid", "zzmailsin1|zzmailsin2").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
