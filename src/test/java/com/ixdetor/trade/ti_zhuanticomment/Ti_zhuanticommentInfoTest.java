/*
 * Adds, updates and deletes comments on one fixed topic id through flows 4040 to 4042 and checks
 * them with Ti_zhuanticommentInfo. cleanUp deletes by that topic id, so every comment the test
 * makes must carry it.
 */
package com.ixdetor.trade.ti_zhuanticomment;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

public class Ti_zhuanticommentInfoTest {
	static final String TOPIC = "zzztctesttopic";

	@After
	public void cleanUp() {
		sql("delete from ti_zhuanticomment where zhuanti_id='" + TOPIC + "'");
		sql("delete from tb_logs where trade_type_code in ('4040','4041','4042')");
	}

	/**
	 * The key commen_id is used as it stands; the comment's topic is always TOPIC.
	 */
	private String add(String id, String content) {
		return run("bpm_id", "4040", "commen_id", id, "zhuanti_id", TOPIC, "content", content).getString("result_code");
	}

	@Test
	public void topicCommentsAreAddedListedAndDeleted() {
		Ti_zhuanticommentInfo info = new Ti_zhuanticommentInfo();
		assertEquals("0", add("zzztctest01", "Nice"));
		assertEquals("0", add("zzztctest02", "Agreed"));
		Hashtable q = new Hashtable();
		q.put("zhuanti_id", TOPIC);
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		// The check returns 1 with two comments present, so it reports presence rather than a
		// count.
		assertEquals(1, info.checkZhuantiComment(TOPIC));

		assertEquals("0", run("bpm_id", "4041", "commen_id", "zzztctest02", "zhuanti_id", TOPIC, "content", "Agreed!",
				"up_num", "3").getString("result_code"));
		// up_num set by the 4041 update is read back as the string "3".
		assertEquals("3", ((Map) info.getListByPk("zzztctest02").get(0)).get("up_num"));

		// The trailing '|' is accepted, and afterwards the topic has no comments, so the check
		// returns 0.
		assertEquals("0", run("bpm_id", "4042", "pkid", "zzztctest01|zzztctest02|").getString("result_code"));
		assertEquals(0, info.checkZhuantiComment(TOPIC));
	}
}
