/*
 * Signs up two entries whose customer and user are taken from the session. It then edits one using
 * plain cust_id and user_id fields and deletes both, checking each step through Ti_trainsignInfo.
 */
package com.ixdetor.trade.ti_trainsign;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class Ti_trainsignInfoTest {
	static final String CUST = "zzti_trainsign";

	@After
	public void cleanUp() {
		sql("delete from ti_trainsign where cust_id='" + CUST + "'");
		sql("delete from tb_logs where trade_type_code in ('4340','4341','4342')");
	}

	@Test
	public void signUpsAreTakenForTheSessionCustomerChangedAndDeleted() {
		Ti_trainsignInfo info = new Ti_trainsignInfo();
		// session_cust_id and session_user_id fill the cust_id and user_id columns, which the
		// filter below uses.
		for (String id : new String[] { "zzsign1", "zzsign2" })
			assertEquals("0", run("bpm_id", "4340", "trade_id", id, "session_cust_id", CUST, "session_user_id", "zzuser", "name", "Li", "state", "0").getString("result_code"));
		// The edit flow takes cust_id and user_id as plain fields and renames zzsign2 to Wang.
		assertEquals("0", run("bpm_id", "4341", "trade_id", "zzsign2", "cust_id", CUST, "user_id", "zzuser", "name", "Wang", "state", "1").getString("result_code"));
		assertEquals("Wang", ((Hashtable) info.getListByPk("zzsign2").get(0)).get("name"));
		Hashtable q = new Hashtable();
		q.put("cust_id", CUST);
		q.put("user_id", "zzuser");
		// Both sign-ups match the customer and user pair, so the edit added no row.
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		assertEquals("0", run("bpm_id", "4342", "pkid", "zzsign1|zzsign2").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
