/*
 * Builds a three-message thread through flow 4225, where each reply names its parent in
 * re_trade_id and "0" marks the top message. It then edits the top message with 4226 and deletes
 * the thread with 4227. Ti_messageInfo is checked for the whole set, the direct children of one
 * message and the flattened reply text under the top message. The after hook clears the customer's
 * rows and the logs of the three codes.
 */
package com.ixdetor.trade.ti_message;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_messageInfoTest {
	static final String CUST = "zzmessagecust01";

	@After
	public void cleanUp() {
		sql("delete from ti_message where cust_id='" + CUST + "'");
		sql("delete from tb_logs where trade_type_code in ('4225','4226','4227')");
	}

	/**
	 * The id, the parent id and the content vary, and every other field, including cust_id, is the
	 * same for all three messages.
	 */
	private String add(String id, String up, String content) {
		return run("bpm_id", "4225", "trade_id", id, "re_trade_id", up, "info_id", "zzmessageinfo01", "title", "Hi",
				"content", content, "m_name", "Ann", "re_level", "1", "cust_id", CUST).getString("result_code");
	}

	@Test
	public void aMessageIsDeletedWithItsReplies() {
		Ti_messageInfo info = new Ti_messageInfo();
		// The top message starts with HTML in its content, and the edit at 4226 later replaces it
		// with plain text.
		assertEquals("0", add("zzmessage000001", "0", "<b>Question</b>"));
		assertEquals("0", add("zzmessage000002", "zzmessage000001", "Answer"));
		assertEquals("0", add("zzmessage000003", "zzmessage000002", "Thanks"));
		assertEquals("0", run("bpm_id", "4226", "trade_id", "zzmessage000001", "re_trade_id", "0", "info_id", "zzmessageinfo01",
				"title", "Hello", "content", "Question", "re_level", "1", "cust_id", CUST).getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("cust_id", CUST);
		assertEquals(3, info.getCountByObj(q));
		assertEquals(3, info.getListByPage(q, 1, 10).size());
		assertEquals("Hello", ((Hashtable) info.getListByPk("zzmessage000001").get(0)).get("title"));
		Hashtable c = new Hashtable();
		c.put("re_trade_id", "zzmessage000001");
		// Only zzmessage000002 names 000001 as its parent, and 000003 hangs under 000002, so the
		// child count is 1, not 2.
		assertEquals(1, info.getChildCountByObj(c));
		assertEquals("zzmessage000002", ((Hashtable) info.getChildListByPage(c, 1, 10).get(0)).get("trade_id"));
		// Each reply under the top message is listed with a trailing <br/>, and the second-level
		// reply carries a prefix that quotes its parent's content inside 【】. The top message's own
		// content is not part of the tree.
		assertEquals("Answer<br/>对【Answer】的回复：Thanks<br/>", info.getContenttreeByPk("zzmessage000001"));
		// a second call on the same object gives the same tree, not the first one twice
		assertEquals("Answer<br/>对【Answer】的回复：Thanks<br/>", info.getContenttreeByPk("zzmessage000001"));

		// Naming only the top message is expected to delete all three, and trade_ids lists them in
		// thread order, each followed by '|'.
		assertEquals("zzmessage000001|zzmessage000002|zzmessage000003|",
				run("bpm_id", "4227", "pkid", "|zzmessage000001|").getString("trade_ids"));
		assertEquals(0, info.getCountByObj(q));
	}
}
