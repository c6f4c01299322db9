/*
 * Collects two resumes for one customer and checks for the duplicate with ifSameCollect. It then
 * marks both with clip_state 1 and deletes them, reading through Ti_talentInfo.
 */
package com.ixdetor.trade.ti_talent;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class Ti_talentInfoTest {
	static final String CUST = "zzti_talent";

	@After
	public void cleanUp() {
		sql("delete from ti_talent where cust_id='" + CUST + "'");
		sql("delete from tb_logs where trade_type_code in ('4320','4321','4322')");
	}

	@Test
	public void talentsAreCollectedOnceMarkedAndDeleted() {
		Ti_talentInfo info = new Ti_talentInfo();
		for (String r : new String[] { "zzresume1", "zzresume2" })
			assertEquals("0", run("bpm_id", "4320", "resume_id", r, "cust_id", CUST, "level", "1", "clip_state", "0").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("cust_id", CUST);
		List rows = info.getListByPage(q, 1, 10);
		assertEquals(2, rows.size());
		String a = (String) ((Hashtable) rows.get(0)).get("trade_id"), b = (String) ((Hashtable) rows.get(1)).get("trade_id");
		// Adding resume_id narrows q to one resume, and ifSameCollect returns 1 because it is
		// already collected.
		q.put("resume_id", "zzresume1");
		assertEquals(1, info.ifSameCollect(q));
		// Removes the resume_id filter again so that the later counts cover both rows.
		q.remove("resume_id");
		// clip_state is set on both ids in one flow.
		assertEquals("0", run("bpm_id", "4321", "pkid", a + "|" + b, "clip_state", "1").getString("result_code"));
		q.put("clip_state", "1");
		// The clip_state filter now matches both marked rows.
		assertEquals(2, info.getCountByObj(q));
		assertEquals("1", ((Hashtable) info.getListByPk(a).get(0)).get("clip_state"));
		assertEquals("0", run("bpm_id", "4322", "pkid", a + "|" + b).getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
