/*
 * Adds two online groups through flow 4245, updates one with 4246 and deletes both with 4247,
 * checking Ti_onlinegroupInfo. Group ids are assigned by the add, so the test reads them back from
 * the page. The after hook clears groups by name prefix and the three codes' logs.
 */
package com.ixdetor.trade.ti_onlinegroup;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_onlinegroupInfoTest {

	@After
	public void cleanUp() {
		sql("delete from ti_onlinegroup where group_name like 'zzonlinegroup%'");
		sql("delete from tb_logs where trade_type_code in ('4245','4246','4247')");
	}

	@Test
	public void groupsGetIdsAndAreChangedAndDeleted() {
		Ti_onlinegroupInfo info = new Ti_onlinegroupInfo();
		for (String n : new String[] { "A", "B" })
			assertEquals("0", run("bpm_id", "4245", "group_name", "zzonlinegroup" + n, "group_type", "1").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("group_name", "zzonlinegroup");
		assertEquals(2, info.getCountByObj(q));
		// The id to edit is taken from the first listed group, whichever of the two that is.
		String id = ((Hashtable) info.getListByPage(q, 1, 10).get(0)).get("group_id").toString();
		assertEquals("0", run("bpm_id", "4246", "group_id", id, "group_name", "zzonlinegroupA", "group_type", "1",
				"enabled", "1").getString("result_code"));
		assertEquals("1", ((Hashtable) info.getListByPk(id).get(0)).get("enabled"));
		// The edit sets the name to zzonlinegroupA, and the option is expected with selected
		// placed before value.
		assertEquals(true, info.getSelectItem(id).contains("<option selected value=\"" + id + "\">zzonlinegroupA</option>"));

		String all = "";
		// Joins every listed id with a trailing '|', so both groups are deleted whatever ids they
		// got.
		for (Object r : info.getListByPage(q, 1, 10)) all += ((Hashtable) r).get("group_id") + "|";
		assertEquals("0", run("bpm_id", "4247", "pkid", all).getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
