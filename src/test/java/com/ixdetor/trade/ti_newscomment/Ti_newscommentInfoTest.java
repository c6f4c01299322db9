/*
 * Adds comments on one article through flow 4015, which also rejects a wrong check code. It then
 * reads them back through several Ti_newscommentInfo queries, some taking a bean and some a
 * Hashtable, and through AjaxDbmImpl as beans. Finally it edits one comment's up count with 4016
 * and deletes it with 4017. The after hook clears the article's comments and the three codes'
 * logs.
 */
package com.ixdetor.trade.ti_newscomment;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import com.ixdetor.frame.dao.AjaxDbmImpl;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

public class Ti_newscommentInfoTest {
	static final String NEWS = "zzcmttestnews";

	@After
	public void cleanUp() {
		sql("delete from ti_newscomment where news_id='" + NEWS + "'");
		sql("delete from tb_logs where trade_type_code in ('4015','4016','4017')");
	}

	/**
	 * The in_date is passed in, so the order of the comments is fixed by the test and not by when
	 * they were inserted.
	 */
	private String add(String content, String date) {
		return run("bpm_id", "4015", "news_id", NEWS, "content", content, "in_date", date, "session_user_id", "zzcmttestusr")
				.getString("result_code");
	}

	@Test
	public void commentsAreAddedListedNewestFirstAndDeleted() throws Exception {
		Ti_newscommentInfo info = new Ti_newscommentInfo();
		assertEquals("0", add("older", "2020-01-01 10:00:00"));
		assertEquals("0", add("newer", "2020-01-02 10:00:00"));
		// a wrong check code stores nothing
		assertEquals("1", run("bpm_id", "4015", "news_id", NEWS, "content", "x", "userrand", "1234", "randcode", "9999")
				.getString("result_code"));
		Ti_newscomment q = new Ti_newscomment();
		q.setNews_id(NEWS);
		assertEquals(2, info.getCountByObj(q));
		List rows = info.getListByPage(q, 1, 10);
		// The comment with the later in_date is expected first, so the list runs newest first.
		assertEquals("newer", ((Map) rows.get(0)).get("content"));
		Hashtable h = new Hashtable();
		h.put("news_id", NEWS);
		assertEquals(2, info.getCountByID(h));
		// The second row's id is used; both comments were written by the same session user, so
		// either row would give the same user id.
		String id = (String) ((Map) info.getListByTi_newscomments(h, 1, 10).get(1)).get("info_id");
		assertEquals("zzcmttestusr", info.getUseridById(id));

		// what AjaxDbServelet answers for the article: its latest comments as beans
		List<Ti_newscomment> beans = new AjaxDbmImpl().getList(
				"select content,in_date from ti_newscomment where news_id='" + NEWS + "' order by in_date desc limit 0,5");
		// The selected columns fill the matching bean properties, so content and in_date come back
		// through getters. The query's limit 0,5 takes at most five rows from the start.
		assertEquals("newer", beans.get(0).getContent());
		assertEquals("2020-01-01 10:00:00", beans.get(1).getIn_date());

		// up_num 2 is stored with the edit and is read back as a number.
		assertEquals("0", run("bpm_id", "4016", "info_id", id, "news_id", NEWS, "content", "edited", "up_num", "2")
				.getString("result_code"));
		assertEquals(2, info.getCommentUp_num(id));
		// The pkid has one id and a trailing '|', and only that comment is removed.
		assertEquals("0", run("bpm_id", "4017", "pkid", id + "|").getString("result_code"));
		// One of the two comments is left, and the admin count shows it.
		assertEquals(1, info.getCountByObjAdmin(h));
	}
}
