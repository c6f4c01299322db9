/*
 * Runs the group-buy flows for customer zzteambuy. It adds two buys, edits one, sets team details
 * on the other and publishes it, then counts, reads and deletes through Ti_teambuyInfo. The checks
 * show that an edit leaves the earlier stock in last_store and that a delete naming a missing id
 * fails.
 */
package com.ixdetor.trade.ti_teambuy;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_teambuyInfoTest {
	@After
	public void cleanUp() {
		sql("delete from ti_teambuy where cust_id='zzteambuy'");
		sql("delete from tb_logs where trade_type_code in ('3600','3601','3602','3603','3604')");
	}

	@Test
	public void groupBuysAreAddedPublishedCountedAndDeleted() {
		Ti_teambuyInfo info = new Ti_teambuyInfo();
		for (String id : new String[] {"zzteambuy1", "zzteambuy2"})
			assertEquals("0", run("bpm_id", "3600", "info_id", id, "cust_id", "zzteambuy", "title", "t", "cur_store", "10").getString("result_code"));
		// cur_store becomes 8, and last_store afterwards reads 10, the stock held before this
		// edit.
		assertEquals("0", run("bpm_id", "3601", "info_id", "zzteambuy1", "title", "t2", "cur_store", "8", "_cur_store", "10").getString("result_code"));
		assertEquals("0", run("bpm_id", "3603", "info_id", "zzteambuy2", "team_num", "5", "cur_store", "7", "group_num", "2").getString("result_code"));
		// Publishing sets zzteambuy2's info_state to 1, while zzteambuy1 stays at 0, as the joined
		// check below shows.
		assertEquals("0", run("bpm_id", "3604", "info_id", "zzteambuy2").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("cust_id", "zzteambuy");
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		Hashtable row = (Hashtable) info.getListByPk("zzteambuy1").get(0);
		assertEquals("t2 10 0", row.get("title") + " " + row.get("last_store") + " " + row.get("info_state"));
		q.put("info_state", "1");
		// Only the published row matches info_state 1, so index 0 is zzteambuy2 with the team_num
		// of 5 set earlier.
		assertEquals("5", ((Hashtable) info.getListByPage(q, 1, 10).get(0)).get("team_num"));
		// deleting an id that has no row fails the flow
		assertEquals("1", run("bpm_id", "3602", "pkid", "zzteambuyX").getString("result_code"));
		// Both existing ids are deleted in one bar-separated pkid.
		assertEquals("0", run("bpm_id", "3602", "pkid", "zzteambuy1|zzteambuy2").getString("result_code"));
		// Drops the state filter so that the zero count covers both rows.
		q.remove("info_state");
		assertEquals(0, info.getCountByObj(q));
	}
}
