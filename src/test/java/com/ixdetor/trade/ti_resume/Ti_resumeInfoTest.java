/*
 * Keeps resumes for one customer through flows 4310 to 4313 and their work experience through
 * 4325, 4326 and 4328, checking each change with the two Info classes. Resumes and work entries
 * are deleted by separate calls: 4312 takes resume ids and 4328 takes a resume id and removes its
 * work entries.
 */
package com.ixdetor.trade.ti_resume;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

import com.ixdetor.trade.ti_workexper.Ti_workexper;
import com.ixdetor.trade.ti_workexper.Ti_workexperInfo;

public class Ti_resumeInfoTest {
	static final String CUST = "zzresumetestcu";

	@After
	public void cleanUp() {
		sql("delete from ti_resume where cust_id='" + CUST + "'");
		// Work entries are matched by the test's resume ids, as they are not stored under the
		// customer.
		sql("delete from ti_workexper where resume_id like 'zzresumetest%'");
		sql("delete from tb_logs where trade_type_code in ('4310','4311','4312','4313','4325','4326','4328')");
	}

	@Test
	public void resumesAndTheirWorkExperienceAreKeptAndDeleted() {
		Ti_resumeInfo info = new Ti_resumeInfo();
		for (String id : new String[] { "zzresumetest1", "zzresumetest2" })
			assertEquals("0", run("bpm_id", "4310", "resume_id", id, "cust_id", CUST, "resume_title", "Me", "state_code", "0").getString("result_code"));
		// The edit passes only resume_id and the new title.
		assertEquals("0", run("bpm_id", "4311", "resume_id", "zzresumetest1", "resume_title", "Cook").getString("result_code"));
		assertEquals("Cook", ((Hashtable) info.getListByPk("zzresumetest1").get(0)).get("resume_title"));
		// getresumeByselect builds option tags of the customer's resumes with resume_id as value
		// and resume_title as text.
		assertEquals(true, info.getresumeByselect(CUST).contains("<option value=\"zzresumetest1\">Cook</option>"));
		// up_operating 1 sets state_code 1 on both, which the query filter below relies on.
		assertEquals("0", run("bpm_id", "4313", "pkid", "zzresumetest1|zzresumetest2", "up_operating", "1").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("cust_id", CUST);
		q.put("state_code", "1");
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());

		Ti_workexperInfo work = new Ti_workexperInfo();
		// Both work entries belong to zzresumetest1.
		for (String id : new String[] { "zzresumetestw1", "zzresumetestw2" })
			assertEquals("0", run("bpm_id", "4325", "work_id", id, "resume_id", "zzresumetest1", "company", "Acme").getString("result_code"));
		assertEquals("0", run("bpm_id", "4326", "work_id", "zzresumetestw2", "resume_id", "zzresumetest1", "company", "Bolt").getString("result_code"));
		assertEquals("Bolt", ((Hashtable) work.getListByPk("zzresumetestw2").get(0)).get("company"));
		Ti_workexper w = new Ti_workexper();
		w.setResume_id("zzresumetest1");
		assertEquals(2, work.getCountByObj(w));
		assertEquals(2, work.getListByPage(w, 1, 10).size());

		assertEquals("0", run("bpm_id", "4312", "pkid", "zzresumetest1|zzresumetest2").getString("result_code"));
		// The zero work count below depends on this call, which is given the resume id, not the
		// work ids.
		assertEquals("0", run("bpm_id", "4328", "pkid", "zzresumetest1").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
		assertEquals(0, work.getCountByObj(w));
	}
}
