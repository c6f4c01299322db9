/*
 * Files two complaints from one sender through flow 4255, records a dealing on one through 4256,
 * and checks both through Ti_memcomplaintInfo before deleting them with 4257. Rows are found by
 * send_cust_id, which the after hook also uses to clear them along with the three codes' logs.
 */
package com.ixdetor.trade.ti_memcomplaint;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_memcomplaintInfoTest {
	static final String CUST = "zzcomplaintcust";

	@After
	public void cleanUp() {
		sql("delete from ti_memcomplaint where send_cust_id='" + CUST + "'");
		sql("delete from tb_logs where trade_type_code in ('4255','4256','4257')");
	}

	@Test
	public void complaintsAreFiledDealtWithAndDeleted() {
		Ti_memcomplaintInfo info = new Ti_memcomplaintInfo();
		// Both complaints start with deal_state 0 and differ only in the last digit of com_id.
		for (String n : new String[] { "1", "2" })
			assertEquals("0", run("bpm_id", "4255", "com_id", "zzcomplaint000" + n, "send_cust_id", CUST, "get_cust_id",
					"zzcomplaintgets", "content", "Late", "deal_state", "0", "user_id", "zzuser").getString("result_code"));
		// The update carries the dealing fields: state 1, the dealing user, a time and a result
		// text.
		assertEquals("0", run("bpm_id", "4256", "com_id", "zzcomplaint0002", "send_cust_id", CUST, "get_cust_id", "zzcomplaintgets",
				"content", "Late", "deal_state", "1", "deal_user_id", "zzadmin", "deal_date", "2020-05-06 07:08:09",
				"deal_result", "Settled").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("send_cust_id", CUST);
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		Hashtable row = (Hashtable) info.getListByPk("zzcomplaint0002").get(0);
		assertEquals("Settled", row.get("deal_result"));
		// The deal_date given to the flow is expected back unchanged, as the same text.
		assertEquals("2020-05-06 07:08:09", row.get("deal_date"));

		// pkid joins both ids with '|', and afterwards the sender has no complaints left.
		assertEquals("0", run("bpm_id", "4257", "pkid", "zzcomplaint0001|zzcomplaint0002").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
