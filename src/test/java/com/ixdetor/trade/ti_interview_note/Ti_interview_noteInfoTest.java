/*
 * Writes two interview notes with given trade_id values, renames one, lists them by customer and
 * job, and deletes both, through flows 4335 to 4337 and Ti_interview_noteInfo.
 */
package com.ixdetor.trade.ti_interview_note;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class Ti_interview_noteInfoTest {
	static final String CUST = "zzti_interview_note";

	@After
	public void cleanUp() {
		sql("delete from ti_interview_note where cust_id='" + CUST + "'");
		sql("delete from tb_logs where trade_type_code in ('4335','4336','4337')");
	}

	@Test
	public void notesAreWrittenChangedAndDeleted() {
		Ti_interview_noteInfo info = new Ti_interview_noteInfo();
		for (String id : new String[] { "zznote1", "zznote2" })
			assertEquals("0", run("bpm_id", "4335", "trade_id", id, "job_id", "zzjob", "cust_id", CUST, "note_title", "Talk").getString("result_code"));
		// 4336 changes the row with trade_id zznote2 instead of adding one, so the count stays at
		// 2.
		assertEquals("0", run("bpm_id", "4336", "trade_id", "zznote2", "job_id", "zzjob", "cust_id", CUST, "note_title", "Second talk").getString("result_code"));
		assertEquals("Second talk", ((Hashtable) info.getListByPk("zznote2").get(0)).get("note_title"));
		Hashtable q = new Hashtable();
		q.put("cust_id", CUST);
		q.put("job_id", "zzjob");
		// The query narrows by job_id as well as cust_id, and both rows share zzjob.
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		// A pkid with no trailing bar still deletes both notes.
		assertEquals("0", run("bpm_id", "4337", "pkid", "zznote1|zznote2").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
