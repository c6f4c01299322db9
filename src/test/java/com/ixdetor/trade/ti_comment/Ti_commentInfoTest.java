/*
 * Exercises comment requests through the request flow and reads them through Ti_commentInfo. An
 * add succeeds only when randcode matches userrand; a mismatched pair gives result code "1" and
 * stores nothing. The user therefore ends with two rows: the info comment and a board message sent
 * with code 3540. The test then edits one comment and deletes every row of the user by a
 * bar-joined id list.
 */
package com.ixdetor.trade.ti_comment;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_commentInfoTest {
	static final String USER = "zzcmtuser1";

	@After
	public void cleanUp() {
		sql("delete from ti_comment where user_id='" + USER + "'");
		sql("delete from tb_logs where trade_type_code in ('3539','3540','3541','3542')");
	}

	@Test
	public void commentsNeedTheRightCodeAndAreChangedAndDeleted() {
		Ti_commentInfo info = new Ti_commentInfo();
		assertEquals("0", run("bpm_id", "3539", "info_id", "zzcmti1", "content", "<b>Nice</b>", "user_id", USER, "userrand", "ab12",
				"randcode", "ab12").getString("result_code"));
		assertEquals("1", run("bpm_id", "3539", "info_id", "zzcmti1", "content", "Wrong", "user_id", USER, "userrand", "ab12",
				"randcode", "xx99").getString("result_code"));
		assertEquals("0", run("bpm_id", "3540", "content", "Board", "b_content", "Hello", "user_id", USER).getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("user_id", USER);
		assertEquals(2, info.getCountByObj(q));
		// The board message request sent no info_id, so this filter leaves only the first comment
		// at get(0).
		q.put("info_id", "zzcmti1");
		Hashtable row = (Hashtable) info.getListByPage(q, 1, 10).get(0);
		// "<b>Nice</b>" was sent and "Nice" is expected back, so the stored content loses its
		// markup.
		assertEquals("Nice", row.get("content"));
		String id = row.get("trade_id").toString();
		assertEquals("0", run("bpm_id", "3541", "trade_id", id, "info_id", "zzcmti1", "content", "Edited", "user_id", USER).getString("result_code"));
		assertEquals("Edited", ((Hashtable) info.getListByPk(id).get(0)).get("content"));
		// Dropping the info_id filter widens the list back to both of the user's rows, so the
		// delete below takes both.
		q.remove("info_id");
		String ids = "";
		for (Object o : info.getListByPage(q, 1, 10)) ids += ((Hashtable) o).get("trade_id") + "|";
		assertEquals("0", run("bpm_id", "3542", "pkid", ids).getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
