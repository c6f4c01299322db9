/*
 * Adds two redemption rules of property type zz through flow 3245, finds one by its types, updates
 * it via 3246 and deletes it via 3247.
 */
package com.ixdetor.trade.ti_redeemrules;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class Ti_redeemrulesInfoTest {

	@After
	public void cleanUp() {
		sql("delete from ti_redeemrules where property_type='zz'");
		sql("delete from tb_logs where trade_type_code in ('3245','3246','3247')");
	}

	@Test
	public void rulesAreFoundByTheirTypes() {
		Ti_redeemrulesInfo info = new Ti_redeemrulesInfo();
		// The table may hold other rules, so counts are checked relative to the count taken before
		// the adds.
		int before = info.getCount();
		assertEquals("0", run("bpm_id", "3245", "property_type", "zz", "target_type", "2", "property_money", "100", "target_money", "1")
				.getString("result_code"));
		assertEquals("0", run("bpm_id", "3245", "property_type", "zz", "target_type", "3", "property_money", "50", "target_money", "2")
				.getString("result_code"));
		assertEquals(before + 2, info.getCount());
		// Page 1 with a page size of before + 2 covers every row in the table.
		assertEquals(before + 2, info.getList(1, before + 2).size());
		// Filters on property_type and target_type together, so only the target_type 2 rule
		// matches.
		List rows = info.getListByType("zz", "2");
		assertEquals(1, rows.size());
		// rule_id is generated by the add flow and read back here for the edit and delete.
		String id = ((Hashtable) rows.get(0)).get("rule_id").toString();

		assertEquals("0", run("bpm_id", "3246", "rule_id", id, "property_type", "zz", "target_type", "2", "property_money", "200",
				"target_money", "1").getString("result_code"));
		assertEquals("200", ((Hashtable) info.getListByPk(id).get(0)).get("property_money"));

		assertEquals("0", run("bpm_id", "3247", "pkid", id).getString("result_code"));
		// Only the target_type 3 rule is left, and cleanup removes it.
		assertEquals(0, info.getListByType("zz", "2").size());
	}
}
