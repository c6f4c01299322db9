/*
 * Adds two mail subscriptions for the session user and changes one by its generated info_id. It
 * then finds that row by keyword and in the unfiltered list, and finally deletes it, using
 * Ti_subscribeInfo for every read.
 */
package com.ixdetor.trade.ti_subscribe;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_subscribeInfoTest {
	@After
	public void cleanUp() {
		sql("delete from ti_subscribe where user_id='zzmailsubu'");
		sql("delete from tb_logs where trade_type_code in ('4520','4521','4522')");
	}

	@Test
	public void subscriptionsAreAddedChangedListedAndDeleted() {
		Ti_subscribeInfo info = new Ti_subscribeInfo();
		// The user is given as session_user_id rather than as a user_id field, yet the filter
		// below finds the rows by user_id.
		assertEquals("0", run("bpm_id", "4520", "session_user_id", "zzmailsubu", "keyword", "zzsub1@zz.test", "info_num", "5").getString("result_code"));
		assertEquals("0", run("bpm_id", "4520", "session_user_id", "zzmailsubu", "keyword", "zzsub2@zz.test", "info_num", "3").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("user_id", "zzmailsubu");
		assertEquals(2, info.getCountByObj(q));
		// Index 0 may be either subscription, so only its id is kept for the steps that follow.
		String id = (String) ((Hashtable) info.getListByPage(q, 1, 10).get(0)).get("info_id");
		assertEquals("0", run("bpm_id", "4521", "session_user_id", "zzmailsubu", "info_id", id, "keyword", "zzsub3@zz.test", "info_num", "1").getString("result_code"));
		assertEquals("zzsub3@zz.test", ((Hashtable) info.getListByPk(id).get(0)).get("keyword"));
		// getIntByKeywrod gives 1 for the new keyword, meaning one row matches.
		assertEquals(1, info.getIntByKeywrod("zzsub3@zz.test"));
		String all = "";
		// The one-argument getListByPage with an empty Hashtable lists rows for all users.
		// Keywords are joined with spaces so the contains checks can run on one string.
		for (Object row : info.getListByPage(new Hashtable())) all += ((Hashtable) row).get("keyword") + " ";
		// the changed row is either of the two, as they were added in the same second
		assertEquals(true, all.contains("zzsub3@zz.test") && (all.contains("zzsub1@zz.test") || all.contains("zzsub2@zz.test")));
		// A pkid with a trailing bar deletes only id, which leaves one row for the user.
		assertEquals("0", run("bpm_id", "4522", "pkid", id + "|").getString("result_code"));
		assertEquals(1, info.getCountByObj(q));
	}
}
