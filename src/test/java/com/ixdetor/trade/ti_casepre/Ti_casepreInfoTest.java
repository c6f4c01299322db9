/*
 * Collected cases are added with flow 4425, set with 4426 and 4428, answered both through flow
 * 4415 and through Ti_caseanswerInfo.insert, and deleted with 4427, while answers are read back
 * and deleted with 4417. Cleanup removes rows with the zzpre prefix, answers by case id and the
 * log rows of these codes.
 */
package com.ixdetor.trade.ti_casepre;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

import com.ixdetor.trade.ti_caseanswer.Ti_caseanswer;
import com.ixdetor.trade.ti_caseanswer.Ti_caseanswerInfo;

public class Ti_casepreInfoTest {

	@After
	public void cleanUp() {
		sql("delete from ti_casepre where id like 'zzpre%'");
		sql("delete from ti_caseanswer where casepre_id like 'zzpre%'");
		sql("delete from tb_logs where trade_type_code in ('4415','4417','4425','4426','4427','4428')");
	}

	@Test
	public void collectedCasesAreAnsweredAndAnsweringMarksThem() {
		Ti_casepreInfo info = new Ti_casepreInfo();
		for (String id : new String[] { "zzpre1", "zzpre2" })
			assertEquals("0", run("bpm_id", "4425", "id", id, "tittle", "Question " + id, "area_name", "zzarea", "state", "0").getString("result_code"));
		// Flow 4426 sets the state of one case, and 4428 then sets state 0 on both listed ids.
		assertEquals("0", run("bpm_id", "4426", "id", "zzpre1", "state", "2").getString("result_code"));
		assertEquals("2", ((Hashtable) info.getListByPk("zzpre1").get(0)).get("state"));
		assertEquals("0", run("bpm_id", "4428", "pkid", "zzpre1|zzpre2", "state", "0").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("area_name", "zzarea");
		q.put("state", "0");
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());

		Ti_caseanswerInfo answers = new Ti_caseanswerInfo();
		assertEquals("0", run("bpm_id", "4415", "casepre_id", "zzpre2", "answer_content", "See a lawyer", "answer_user", "zzlaw").getString("result_code"));
		Ti_caseanswer a = new Ti_caseanswer();
		a.setAnswer_id("zzpreanswer1");
		a.setCasepre_id("zzpre1");
		a.setAnswer_content("Settle");
		// The direct insert returns a message string instead of a result code.
		assertEquals("操作成功", answers.insert(a));
		// Adding an answer moved zzpre1 from state 0 to state 1.
		assertEquals("1", ((Hashtable) info.getListByPk("zzpre1").get(0)).get("state"));
		Hashtable aq = new Hashtable();
		aq.put("casepre_id", "zzpre1");
		assertEquals("Settle", ((Hashtable) answers.getListByPage(aq, 1, 10).get(0)).get("answer_content"));
		assertEquals(1, answers.getCountByObj(aq));
		assertEquals("zzpre1", ((Hashtable) answers.getListByPk("zzpreanswer1").get(0)).get("casepre_id"));
		// Flow 4417 deletes the answer by its id, leaving none for zzpre1.
		assertEquals("0", run("bpm_id", "4417", "pkid", "zzpreanswer1").getString("result_code"));
		assertEquals(0, answers.getCountByObj(aq));

		// Both collected cases are deleted, so the area and state filter counts 0.
		assertEquals("0", run("bpm_id", "4427", "pkid", "zzpre1|zzpre2").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
