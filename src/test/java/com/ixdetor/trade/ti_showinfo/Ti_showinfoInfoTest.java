/*
 * Adds two show rows for customer zzshowinfo, edits one using the session user, moves both to
 * state 1 and deletes both. Each step is read back through Ti_showinfoInfo.
 */
package com.ixdetor.trade.ti_showinfo;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_showinfoInfoTest {
	@After
	public void cleanUp() {
		sql("delete from ti_showinfo where cust_id='zzshowinfo'");
		sql("delete from tb_logs where trade_type_code in ('3657','3658','3659','3660')");
	}

	@Test
	public void showsAreAddedRestatedAndDeleted() {
		Ti_showinfoInfo info = new Ti_showinfoInfo();
		for (String id : new String[] {"zzshowinfo1", "zzshowinfo2"})
			assertEquals("0", run("bpm_id", "3657", "show_id", id, "cust_id", "zzshowinfo", "title", "t").getString("result_code"));
		// The session user zzu is stored in the row's user_id column, as the joined check below
		// shows.
		assertEquals("0", run("bpm_id", "3658", "show_id", "zzshowinfo1", "title", "t2", "session_user_id", "zzu").getString("result_code"));
		// up_operating 1 sets state_code 1 on every listed id, and the filter below depends on
		// that.
		assertEquals("0", run("bpm_id", "3660", "pkid", "zzshowinfo1|zzshowinfo2", "up_operating", "1").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("cust_id", "zzshowinfo");
		q.put("state_code", "1");
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		Hashtable row = (Hashtable) info.getListByPk("zzshowinfo1").get(0);
		// Joins two columns so that one assertion checks both the new title and the user taken
		// from the session.
		assertEquals("t2 zzu", row.get("title") + " " + row.get("user_id"));
		assertEquals("0", run("bpm_id", "3659", "pkid", "zzshowinfo1|zzshowinfo2").getString("result_code"));
		// The state filter is still in q, so a count of 0 means both rows are gone.
		assertEquals(0, info.getCountByObj(q));
	}
}
