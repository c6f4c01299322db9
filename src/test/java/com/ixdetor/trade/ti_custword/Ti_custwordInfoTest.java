/*
 * Two messages are left by a session customer, the second is answered by another session user, and
 * both are deleted, checked through Ti_custwordInfo. The leaving request takes f_cust_id from
 * session_cust_id. The answer request stores b_content, and the row keeps its original f_cust_id.
 * cleanUp removes rows by f_cust_id and the logs of the three codes.
 */
package com.ixdetor.trade.ti_custword;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_custwordInfoTest {
	static final String CUST = "zzcustwordcust1";

	@After
	public void cleanUp() {
		sql("delete from ti_custword where f_cust_id='" + CUST + "'");
		sql("delete from tb_logs where trade_type_code in ('4220','4221','4222')");
	}

	@Test
	public void wordsAreLeftAnsweredAndDeleted() {
		Ti_custwordInfo info = new Ti_custwordInfo();
		for (String id : new String[] { "zzcustword00001", "zzcustword00002" })
			assertEquals("0", run("bpm_id", "4220", "word_id", id, "f_title", "Question", "f_content", "When?",
					"session_cust_id", CUST, "session_user_id", "zzuser").getString("result_code"));
		assertEquals("0", run("bpm_id", "4221", "word_id", "zzcustword00002", "b_content", "Tomorrow",
				"session_user_id", "zzadmin", "session_user_name", "Admin").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("f_cust_id", CUST);
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		Hashtable row = (Hashtable) info.getListByPk("zzcustword00002").get(0);
		assertEquals("Tomorrow", row.get("b_content"));
		assertEquals(CUST, row.get("f_cust_id"));

		// One request with both word ids joined by a bar deletes both messages.
		assertEquals("0", run("bpm_id", "4222", "pkid", "zzcustword00001|zzcustword00002").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
