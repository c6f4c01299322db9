/*
 * Adds two card levels through flow 3250, edits one through 3251 and deletes it through 3252,
 * checking Ti_membercurrencyInfo after each step. The level id is never passed in, so the test
 * reads it from the first row of the page and uses it for the select markup, the edit and the
 * delete. Cleanup deletes rows by the name prefix and the logs of the three codes.
 */
package com.ixdetor.trade.ti_membercurrency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_membercurrencyInfoTest {

	@After
	public void cleanUp() {
		sql("delete from ti_membercurrency where case_levelname like 'zzcard%'");
		sql("delete from tb_logs where trade_type_code in ('3250','3251','3252')");
	}

	@Test
	public void cardLevelsAreAddedRenamedAndDeleted() {
		Ti_membercurrencyInfo info = new Ti_membercurrencyInfo();
		assertEquals("0", run("bpm_id", "3250", "case_levelname", "zzcardGold", "deductions", "10").getString("result_code"));
		assertEquals("0", run("bpm_id", "3250", "case_levelname", "zzcardSilver", "deductions", "5").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("case_levelname", "zzcard");
		assertEquals(2, info.getCountByObj(q));
		// The id is named gold because the first row is expected to be zzcardGold, which the
		// option check below confirms.
		String gold = ((Hashtable) info.getListByPage(q, 1, 10).get(0)).get("memberscurrency_id").toString();
		assertEquals(1, info.checkName("zzcardGold"));
		// The expected option has no space between the closing quote and selected, so the markup
		// must match character for character.
		assertTrue(info.getSelectString(gold).contains("<option value='" + gold + "'selected>zzcardGold</option>"));

		assertEquals("0", run("bpm_id", "3251", "memberscurrency_id", gold, "case_levelname", "zzcardPlatinum", "deductions", "15")
				.getString("result_code"));
		assertEquals("15", ((Hashtable) info.getListByCase_level(gold).get(0)).get("deductions"));

		assertEquals("0", run("bpm_id", "3252", "pkid", gold).getString("result_code"));
		// The renamed row (zzcardPlatinum) was deleted, so only zzcardSilver still matches the
		// prefix.
		assertEquals(1, info.getCountByObj(q));
	}
}
