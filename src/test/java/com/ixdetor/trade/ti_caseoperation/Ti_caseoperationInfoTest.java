/*
 * For two cases made with flow 4400, a lawyer takes each with 4420; then 4421 updates one, 4423
 * sets the state of both, and 4422 deletes them, with Ti_caseoperationInfo reading them back by
 * count, page, key and a case-joined list. Cleanup removes case and operation rows with the
 * zzopcase prefix and the log rows of these codes.
 */
package com.ixdetor.trade.ti_caseoperation;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_caseoperationInfoTest {

	@After
	public void cleanUp() {
		sql("delete from ti_case where case_id like 'zzopcase%'");
		sql("delete from ti_caseoperation where case_id like 'zzopcase%'");
		sql("delete from tb_logs where trade_type_code in ('4400','4420','4421','4422','4423')");
	}

	@Test
	public void lawyersTakeCasesAndTheirStateFollowsTheCase() {
		Ti_caseoperationInfo info = new Ti_caseoperationInfo();
		for (String id : new String[] { "zzopcase1", "zzopcase2" }) {
			// The case rows are needed because the lawyer-case list reads each title from them.
			assertEquals("0", run("bpm_id", "4400", "case_id", id, "case_title", "Title " + id, "case_state", "1").getString("result_code"));
			assertEquals("0", run("bpm_id", "4420", "case_id", id, "lawyer_id", "zzlawyer", "cur_state", "0").getString("result_code"));
		}
		// Only the commission fee is new, and the key lookup returns it as the string 500.
		assertEquals("0", run("bpm_id", "4421", "case_id", "zzopcase2", "lawyer_id", "zzlawyer", "cur_state", "0",
				"commission_fees", "500").getString("result_code"));
		assertEquals("500", ((Hashtable) info.getListByPk("zzopcase2").get(0)).get("commission_fees"));
		// the new state comes in as case_state
		assertEquals("0", run("bpm_id", "4423", "pkid", "zzopcase1|zzopcase2", "case_state", "2").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("lawyer_id", "zzlawyer");
		// After 4423 both operations hold cur_state 2, so this filter counts both.
		q.put("cur_state", "2");
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		assertEquals(2, info.getCountByLawyerCaseObj(q));
		// Every joined row carries the title of its own case, which shows the join pairs rows by
		// case_id.
		for (Object r : info.getListByLawyerCasePage(q, 1, 10))
			assertEquals("Title " + ((Hashtable) r).get("case_id"), ((Hashtable) r).get("case_title"));
		// Flow 4422 takes the ids to delete as case_id, not pkid.
		assertEquals("0", run("bpm_id", "4422", "case_id", "zzopcase1|zzopcase2").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
