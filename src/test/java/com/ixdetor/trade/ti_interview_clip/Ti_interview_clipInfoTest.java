/*
 * Adds two interview clips for one test customer, marks both through flow 4331 and deletes them
 * through 4332, reading back through Ti_interview_clipInfo.
 */
package com.ixdetor.trade.ti_interview_clip;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class Ti_interview_clipInfoTest {
	static final String CUST = "zzti_interview_clip";

	@After
	public void cleanUp() {
		sql("delete from ti_interview_clip where cust_id='" + CUST + "'");
		sql("delete from tb_logs where trade_type_code in ('4330','4331','4332')");
	}

	@Test
	public void clipsAreAddedMarkedAndDeleted() {
		Ti_interview_clipInfo info = new Ti_interview_clipInfo();
		for (String r : new String[] { "zzresume1", "zzresume2" })
			assertEquals("0", run("bpm_id", "4330", "reume_id", r, "cust_id", CUST, "level", "1", "clip_state", "0").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("cust_id", CUST);
		List rows = info.getListByPage(q, 1, 10);
		assertEquals(2, rows.size());
		String a = (String) ((Hashtable) rows.get(0)).get("trade_id"), b = (String) ((Hashtable) rows.get(1)).get("trade_id");
		// 4331 sets clip_state 2 on each trade_id listed in pkid.
		assertEquals("0", run("bpm_id", "4331", "pkid", a + "|" + b, "clip_state", "2").getString("result_code"));
		// With clip_state in the query, the count includes only the rows that the marking changed.
		q.put("clip_state", "2");
		assertEquals(2, info.getCountByObj(q));
		assertEquals("2", ((Hashtable) info.getListByPk(b).get(0)).get("clip_state"));
		assertEquals("0", run("bpm_id", "4332", "pkid", a + "|" + b).getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
