/*
 * Writes two defenses against one complaint id and changes one. It reads them back by their own
 * id, by complaint through getdefenseListByPk, and by filter through getCountByObj and
 * getListByPage. Both are then deleted with one bar-joined pkid. cleanUp removes every row for the
 * complaint id and the logs of the three request codes.
 */
package com.ixdetor.trade.ti_defense;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_defenseInfoTest {

	@After
	public void cleanUp() {
		sql("delete from ti_defense where com_id='zzcomplaint'");
		sql("delete from tb_logs where trade_type_code in ('4445','4446','4447')");
	}

	@Test
	public void defensesAgainstAComplaintAreWrittenChangedAndDeleted() {
		Ti_defenseInfo info = new Ti_defenseInfo();
		for (String id : new String[] { "zzdef1", "zzdef2" })
			assertEquals("0", run("bpm_id", "4445", "def_id", id, "com_id", "zzcomplaint", "get_cust_id", "zzcust", "content", "Not so").getString("result_code"));
		assertEquals("0", run("bpm_id", "4446", "def_id", "zzdef2", "com_id", "zzcomplaint", "get_cust_id", "zzcust", "content", "Paid").getString("result_code"));
		assertEquals("Paid", ((Hashtable) info.getListByPk("zzdef2").get(0)).get("content"));
		// getdefenseListByPk is keyed on the complaint id, not a defense id, so it returns both
		// rows.
		assertEquals(2, info.getdefenseListByPk("zzcomplaint").size());
		Hashtable q = new Hashtable();
		q.put("com_id", "zzcomplaint");
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		assertEquals("0", run("bpm_id", "4447", "pkid", "zzdef1|zzdef2").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
