/*
 * Publishes two jobs for one test customer, changes one, approves both and deletes them through
 * flows 4300 to 4303, checking the rows through Ti_jobInfo.
 */
package com.ixdetor.trade.ti_job;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_jobInfoTest {
	static final String CUST = "zzjobtestcust";

	@After
	public void cleanUp() {
		sql("delete from ti_job where cust_id='" + CUST + "'");
		sql("delete from tb_logs where trade_type_code in ('4300','4301','4302','4303')");
	}

	@Test
	public void jobsArePublishedApprovedAndDeleted() {
		Ti_jobInfo info = new Ti_jobInfo();
		for (String id : new String[] { "zzjobtest1", "zzjobtest2" })
			assertEquals("0", run("bpm_id", "4300", "job_id", id, "cust_id", CUST, "title", "Clerk", "num", "2", "state_code", "0").getString("result_code"));
		// 4301 finds the job by job_id alone and sets its title to Driver.
		assertEquals("0", run("bpm_id", "4301", "job_id", "zzjobtest2", "title", "Driver", "num", "3").getString("result_code"));
		assertEquals("Driver", ((Hashtable) info.getListByPk("zzjobtest2").get(0)).get("title"));
		// With up_operating 1 both jobs move to state_code 1, which the query below filters on.
		assertEquals("0", run("bpm_id", "4303", "pkid", "zzjobtest1|zzjobtest2", "up_operating", "1").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("cust_id", CUST);
		q.put("state_code", "1");
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		// The empty entry from the double bar does not stop both jobs being deleted.
		assertEquals("0", run("bpm_id", "4302", "pkid", "zzjobtest1||zzjobtest2").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
