/*
 * Adds, lists, updates and deletes the internal news of one test customer through flows 4055 to
 * 4057 and checks the rows with Ti_internewsInfo.
 */
package com.ixdetor.trade.ti_internews;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

public class Ti_internewsInfoTest {
	static final String CUST = "zzintestcust";

	@After
	public void cleanUp() {
		sql("delete from ti_internews where cust_id='" + CUST + "'");
		sql("delete from tb_logs where trade_type_code in ('4055','4056','4057')");
	}

	@Test
	public void internalNewsIsAddedListedAndDeleted() {
		Ti_internewsInfo info = new Ti_internewsInfo();
		assertEquals("0", run("bpm_id", "4055", "news_id", "zzintest01", "cust_id", CUST, "title", "Meeting",
				"publish_date", "2020-05-01 09:00:00").getString("result_code"));
		// This row is given no publish_date, yet the page below lists it before zzintest01.
		assertEquals("0", run("bpm_id", "4055", "news_id", "zzintest02", "cust_id", CUST, "title", "Holiday")
				.getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("cust_id", CUST);
		assertEquals(2, info.getCountByObj(q));
		assertEquals("zzintest02", ((Map) info.getListByPage(q, 1, 10).get(0)).get("news_id"));

		// The update leaves out publish_date, and the value first given stays stored, as the
		// asserts below show.
		assertEquals("0", run("bpm_id", "4056", "news_id", "zzintest01", "title", "Meeting moved", "content", "Tuesday")
				.getString("result_code"));
		Map row = (Map) info.getListByPk("zzintest01").get(0);
		assertEquals("Meeting moved", row.get("title"));
		assertEquals("2020-05-01 09:00:00", row.get("publish_date"));

		// pkid takes both ids, each followed by a bar, and the count afterwards is 0.
		assertEquals("0", run("bpm_id", "4057", "pkid", "zzintest01|zzintest02|").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
