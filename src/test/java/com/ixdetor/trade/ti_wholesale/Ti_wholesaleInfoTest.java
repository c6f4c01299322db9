/*
 * Adds two wholesale price rows for a fixed user through TestFlows.run, updates one, and deletes
 * both with one '|'-separated pkid. Ti_wholesaleInfo counts, lists and fetches rows, and the
 * fetched rows are read as Map. cleanUp deletes by the test user and the three flow ids.
 */
package com.ixdetor.trade.ti_wholesale;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

public class Ti_wholesaleInfoTest {
	static final String USER = "zzwholetestuser";

	@After
	public void cleanUp() {
		sql("delete from ti_wholesale where user_id='" + USER + "'");
		sql("delete from tb_logs where trade_type_code in ('3145','3146','3147')");
	}

	@Test
	public void wholesalePricesAreAddedUpdatedAndDeleted() {
		Ti_wholesaleInfo info = new Ti_wholesaleInfo();
		for (String id : new String[] { "zzwholetest0001", "zzwholetest0002" })
			assertEquals("0", run("bpm_id", "3145", "act_id", id, "good_id", "g", "prices", "10:5", "enabled", "1", "user_id", USER)
					.getString("result_code"));
		// The update passes no good_id, and the count stays at 2, so it changes the existing
		// act_id row and adds none.
		assertEquals("0", run("bpm_id", "3146", "act_id", "zzwholetest0002", "prices", "20:4", "enabled", "0", "user_id", USER)
				.getString("result_code"));
		Hashtable q = new Hashtable(Map.of("user_id", USER));
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		assertEquals("20:4", ((Map) info.getListByPk("zzwholetest0002").get(0)).get("prices"));

		// The trailing '|' after the last id does not make the delete fail.
		assertEquals("0", run("bpm_id", "3147", "pkid", "zzwholetest0001|zzwholetest0002|").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
