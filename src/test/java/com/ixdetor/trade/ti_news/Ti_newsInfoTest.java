/*
 * Adds two news items through flow 4000, then uses flows 4001 to 4007 to edit, recommend, pin,
 * head, change state and generate a page. It checks the result through Ti_newsInfo queries on a
 * Hashtable of conditions and ends by deleting both items with 4002. The after hook clears news
 * and comments with the test prefix and the logs of codes 4000 to 4007.
 */
package com.ixdetor.trade.ti_news;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

public class Ti_newsInfoTest {
	static final String CAT = "zznewstestcat";

	@After
	public void cleanUp() {
		sql("delete from ti_newscomment where news_id like 'zznewstest%'");
		sql("delete from ti_news where news_id like 'zznewstest%'");
		sql("delete from tb_logs where trade_type_code between '4000' and '4007'");
	}

	/**
	 * Every item gets the same category, starting state 0, session user and HTML content.
	 */
	private String add(String id, String title) {
		return run("bpm_id", "4000", "news_id", id, "title", title, "content", "<p>text</p>", "cat_attr", CAT,
				"state_code", "0", "session_user_id", "zznewstestusr").getString("result_code");
	}

	@Test
	public void newsIsAddedFlaggedListedAndDeletedWithItsComments() {
		Ti_newsInfo info = new Ti_newsInfo();
		assertEquals("0", add("zznewstest01", "One"));
		assertEquals("0", add("zznewstest02", "Two"));
		Hashtable q = new Hashtable();
		q.put("cat_attr", CAT);
		assertEquals(2, info.getCountByObj(q));
		// The content was stored as a paragraph, and it is expected back as the bare text without
		// the tags.
		assertEquals("text", ((Map) info.getListByPk("zznewstest01").get(0)).get("content"));
		// This lookup depends on an existing user row with that id, not on anything the test adds.
		assertEquals("admin", info.getusername("admin0000000001"));

		assertEquals("0", run("bpm_id", "4001", "news_id", "zznewstest01", "title", "One+", "content", "c", "cat_attr", CAT,
				"state_code", "1").getString("result_code"));
		// Several ids go in one pkid joined and ended by '|', and both items are marked
		// recommended.
		assertEquals("0", run("bpm_id", "4003", "pkid", "zznewstest01|zznewstest02|", "recommend", "1").getString("result_code"));
		// Only zznewstest02 is pinned to the top, which decides the order checked below.
		assertEquals("0", run("bpm_id", "4004", "pkid", "zznewstest02", "is_top", "1").getString("result_code"));
		assertEquals("0", run("bpm_id", "4005", "pkid", "zznewstest01", "is_head", "1").getString("result_code"));
		// zznewstest02 moves to state 1 here, and zznewstest01 already reached it through the 4001
		// edit.
		assertEquals("0", run("bpm_id", "4006", "pkid", "zznewstest02", "state_code", "1").getString("result_code"));
		// the page generator may be missing: the flow still succeeds
		assertEquals("0", run("bpm_id", "4007", "news_id", "zznewstest01").getString("result_code"));
		q.put("state_code", "1");
		q.put("recommend", "1");
		// Both items now match state 1 and recommend 1, and the pinned zznewstest02 is expected
		// first.
		Map top = (Map) info.getListByPage(q, 1, 10).get(0);
		assertEquals("zznewstest02", top.get("news_id"));
		assertEquals("One+", info.gettitle("zznewstest01"));

		// The comment row is inserted with plain SQL, so the delete below can be seen to take
		// comments with it.
		sql("insert into ti_newscomment (info_id,news_id,content) values ('zznewstestc1','zznewstest01','hi')");
		assertEquals(1, info.checkNewsComment("zznewstest01"));
		// Deleting the news is expected to remove its comments too, so the comment count drops
		// from 1 to 0.
		assertEquals("0", run("bpm_id", "4002", "pkid", "zznewstest01|zznewstest02|").getString("result_code"));
		assertEquals(0, info.checkNewsComment("zznewstest01"));
		// The flag conditions are dropped so the final count covers every item in the category.
		q.remove("state_code");
		q.remove("recommend");
		assertEquals(0, info.getCountByObj(q));
	}
}
