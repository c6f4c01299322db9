/*
 * Runs collection requests through the request flow and checks the results through Ti_collectInfo
 * queries, all keyed on one test user. Two adds are expected to produce rows that ifSameCollect
 * finds and getCountByObj counts. A change request then renames one row, and a single delete
 * request removes both. cleanUp runs after the test, even a failed one, and removes that user's
 * ti_collect rows and the log rows written under the three request codes.
 */
package com.ixdetor.trade.ti_collect;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_collectInfoTest {
	static final String USER = "zzcoluser1";

	@After
	public void cleanUp() {
		sql("delete from ti_collect where user_id='" + USER + "'");
		sql("delete from tb_logs where trade_type_code in ('3536','3537','3538')");
	}

	@Test
	public void collectedInfosAreFoundChangedAndDeleted() {
		Ti_collectInfo info = new Ti_collectInfo();
		assertEquals("0", run("bpm_id", "3536", "user_id", USER, "info_id", "zzcoli1", "title", "Cup", "info_type", "1").getString("result_code"));
		assertEquals("0", run("bpm_id", "3536", "user_id", USER, "info_id", "zzcoli2", "title", "Pot", "info_type", "1").getString("result_code"));
		// ifSameCollect returns 1 for a user and info pair that was added.
		assertEquals(1, info.ifSameCollect(USER, "zzcoli1"));
		// zzcoli3 was never added, so the same check gives 0.
		assertEquals(0, info.ifSameCollect(USER, "zzcoli3"));
		Hashtable q = new Hashtable();
		q.put("user_id", USER);
		assertEquals(2, info.getCountByObj(q));
		String ids = "";
		// Each trade id is joined with a trailing bar, for example "7|9|". Splitting gives the
		// first id for the change request, and the whole string is later passed as pkid so both
		// rows go in one delete.
		for (Object o : info.getListByPage(q, 1, 10)) ids += ((Hashtable) o).get("trade_id") + "|";
		String id = ids.split("\\|")[0];
		assertEquals("0", run("bpm_id", "3537", "trade_id", id, "user_id", USER, "title", "Teapot", "info_type", "2").getString("result_code"));
		assertEquals("Teapot", ((Hashtable) info.getListByPk(id).get(0)).get("title"));
		assertEquals("0", run("bpm_id", "3538", "pkid", ids).getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
