/*
 * Asks two questions in a test area through flow 4440, enables one with 4441 and deletes both with
 * 4442, reading back through Ti_LawyeraskInfo.
 */
package com.ixdetor.trade.ti_lawyerask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_LawyeraskInfoTest {

	@After
	public void cleanUp() {
		sql("delete from ti_lawyerask where area_attr='zzaskarea'");
		sql("delete from tb_logs where trade_type_code in ('4440','4441','4442')");
	}

	@Test
	public void questionsAreAskedEnabledAndDeletedByAskId() {
		Ti_LawyeraskInfo info = new Ti_LawyeraskInfo();
		for (String t : new String[] { "Rent", "Wages" })
			assertEquals("1", run("bpm_id", "4440", "title", t, "email", "zzask@example.com", "area_attr", "zzaskarea").getString("result_info"));
		Ti_lawyerask q = new Ti_lawyerask();
		q.setArea_attr("zzaskarea");
		assertEquals(2, info.getCountByObj(q));
		String pkid = "";
		// ask_id is generated, so the ids are gathered from the page into a list ending in a bar,
		// and the first one is cut out for the update.
		for (Object r : info.getListByPage(q, 1, 10)) pkid += ((Hashtable) r).get("ask_id") + "|";
		String one = pkid.substring(0, pkid.indexOf('|'));
		assertTrue(info.checkUserEmail("zzask@example.com"));
		assertEquals("0", run("bpm_id", "4441", "ask_id", one, "title", "Rent", "area_attr", "zzaskarea", "enabled", "1").getString("result_code"));
		assertEquals("1", ((Hashtable) info.getListByPk(one).get(0)).get("enabled"));
		// 4442 takes the bar-separated list in ask_id rather than pkid.
		assertEquals("0", run("bpm_id", "4442", "ask_id", pkid).getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
