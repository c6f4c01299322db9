/*
 * Runs a failing login (2103) and a delete that matches nothing (2122) as user U, then reads the
 * log rows those requests leave behind. It checks their content, result, ip and user name against
 * the expected text. It then edits one log row through 2121 and deletes it through 2122. clean
 * removes every log row of the three codes, not only U's.
 */
package com.ixdetor.trade.tb_logs;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;
import static org.junit.Assert.assertEquals;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Tb_logsInfoTest {
	static final String U = "zzlogU000000001";
	/**
	 * JUnit creates a new test instance for each test method, so each test gets its own
	 * Tb_logsInfo.
	 */
	Tb_logsInfo info = new Tb_logsInfo();

	@After
	public void clean() {
		sql("delete from tb_logs where trade_type_code in ('2103','2121','2122')");
	}

	/** The first log row of user U for the flow, as content|result|ip|user_name. */
	String logOf(String bpm_id) {
		Hashtable q = new Hashtable();
		q.put("user_id", U);
		q.put("trade_type_code", bpm_id);
		// get(0) throws when the user has no row for that code, so a missing log fails the test
		// here.
		Hashtable row = (Hashtable) info.getListByPage(q, 1, 10).get(0);
		// A missing key would turn into the text "null". The empty fields expected below therefore
		// mean stored empty strings.
		return row.get("oper_content") + "|" + row.get("oper_result") + "|" + row.get("ip") + "|" + row.get("user_name");
	}

	@Test
	public void everyRequestIsLoggedFromItsTemplateWithItsResult() {
		assertEquals("1", run("bpm_id", "2103", "user_name", "zzlog", "passwd", "bad", "session_user_id", U, "request_ip", "127.0.0.8").getString("result_code"));
		// pkid "|none|" matches no row, yet the request succeeds and the pkid text appears in the
		// logged content.
		assertEquals("0", run("bpm_id", "2122", "pkid", "|none|", "session_user_id", U, "session_user_name", "zzlog").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("user_id", U);
		// There is one log row per request, so there are two rows for U.
		assertEquals(2, info.getCountByObj(q));
		assertEquals("administrator zzlog logged in|1|127.0.0.8|", logOf("2103"));
		assertEquals("logs |none| deleted|0||zzlog", logOf("2122"));
		assertEquals("administrator login", info.getTradeNameById("2103"));

		// The first listed row of U is edited and then deleted, whichever of the two it is.
		String trade_id = (String) ((Hashtable) info.getListByPage(q, 1, 10).get(0)).get("trade_id");
		// After the edit, the row carries trade_type_code 2121, so logOf("2121") finds it with the
		// new content and ip and an empty result.
		assertEquals("0", run("bpm_id", "2121", "trade_id", trade_id, "trade_type_code", "2121", "user_id", U, "oper_content", "edited", "ip", "10.0.0.1").getString("result_code"));
		assertEquals("edited||10.0.0.1|", logOf("2121"));
		assertEquals("0", run("bpm_id", "2122", "pkid", "|" + trade_id + "|").getString("result_code"));
		assertEquals(0, info.getListByPk(trade_id).size());
	}
}
