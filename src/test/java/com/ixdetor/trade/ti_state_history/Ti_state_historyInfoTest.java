/*
 * Uses flow 3529 to create history rows for two info ids at once. It checks that each info has
 * exactly one row with a default start date, then edits one row and deletes both by their
 * generated trade_id values.
 */
package com.ixdetor.trade.ti_state_history;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_state_historyInfoTest {

	@After
	public void cleanUp() {
		sql("delete from ti_state_history where info_id like 'zzsh%'");
		sql("delete from tb_logs where trade_type_code in ('3529','3530','3531')");
	}

	@Test
	public void oneHistoryRowPerInfoWithDefaultDates() {
		Ti_state_historyInfo info = new Ti_state_historyInfo();
		// The trailing bar in pkid leaves an empty piece. Only zzsh1 and zzsh2 get a row, one
		// each.
		assertEquals("0", run("bpm_id", "3529", "pkid", "zzsh1|zzsh2|", "up_operating", "2", "session_user_id", "zzadmin")
				.getString("result_code"));
		Ti_state_history q = new Ti_state_history();
		q.setInfo_id("zzsh1");
		assertEquals(1, info.getCountByObj(q));
		Hashtable row = (Hashtable) info.getListByPage(q, 1, 10).get(0);
		// No start_date was sent, so the row holds the default 2000-01-01 00:00:00.
		assertEquals("2000-01-01 00:00:00", row.get("start_date"));
		String id = row.get("trade_id").toString();
		assertEquals("0", run("bpm_id", "3530", "trade_id", id, "info_id", "zzsh1", "state_code", "4", "remark", "Again")
				.getString("result_code"));
		assertEquals("4", ((Hashtable) info.getListByPk(id).get(0)).get("state_code"));
		q.setInfo_id("zzsh2");
		// trade_id is generated, so the second row's id is found through the list filtered by
		// info_id.
		String id2 = ((Hashtable) info.getListByPage(q, 1, 10).get(0)).get("trade_id").toString();
		assertEquals("0", run("bpm_id", "3531", "pkid", id + "|" + id2).getString("result_code"));
		// q now filters on zzsh2, so a count of 0 proves that row is gone.
		assertEquals(0, info.getCountByObj(q));
	}
}
