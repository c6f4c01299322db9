/*
 * Adds product comments that are checked by a verification code, then replies to one, sets its
 * vote count and deletes them all, reading back through Ti_custcommentInfo. A code padded with
 * spaces still passes. A different code gives "1" and stores nothing, so two rows remain for the
 * goods id. Reply and delete go through requests, but updateCommentNum is called on the info
 * object directly.
 */
package com.ixdetor.trade.ti_custcomment;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_custcommentInfoTest {
	static final String GOODS = "zzcustcomgoods1";

	@After
	public void cleanUp() {
		sql("delete from ti_custcomment where goods_id='" + GOODS + "'");
		sql("delete from tb_logs where trade_type_code in ('4215','4216','4217')");
	}

	/**
	 * Sends one add with a fixed user, goods id and userrand "ab12", plus the given level and
	 * randcode, and returns only the result code.
	 */
	private String add(String level, String rand) {
		return run("bpm_id", "4215", "session_user_id", "zzcustcomuser01", "goods_id", GOODS, "com_type", "0", "content", "Good",
				"info_level", level, "up_num", "0", "down_num", "0", "userrand", "ab12", "randcode", rand).getString("result_code");
	}

	@Test
	public void commentsNeedTheRightCodeAndAreRepliedToAndDeleted() {
		Ti_custcommentInfo info = new Ti_custcommentInfo();
		assertEquals("0", add("5", "ab12"));
		// " ab12 " with surrounding spaces still matches "ab12" and gives "0".
		assertEquals("0", add("3", " ab12 "));
		assertEquals("1", add("1", "xx99"));
		Hashtable q = new Hashtable();
		q.put("goods_id", GOODS);
		q.put("com_type", "0");
		assertEquals(2, info.getCountByObj(q));
		String id = ((Hashtable) info.getListByPage(q, 1, 10).get(0)).get("info_id").toString();
		assertEquals(2, info.getAvgLevelCountByGoodsID(GOODS).size());

		assertEquals("0", run("bpm_id", "4216", "info_id", id, "reply_content", "Thanks", "session_user_id", "zzadmin")
				.getString("result_code"));
		// Starting from the up_num "0" sent at add time, the row is expected to read 4 after this
		// call with 4 and 1.
		info.updateCommentNum(id, 4, 1);
		Hashtable row = (Hashtable) info.getListByPk(id).get(0);
		assertEquals("Thanks", row.get("reply_content"));
		assertEquals("4", row.get("up_num").toString());

		String all = "";
		// The ids come from getCustListByPage and are joined with a trailing bar, so one delete
		// request removes them all.
		for (Object r : info.getCustListByPage(q, 1, 10)) all += ((Hashtable) r).get("info_id") + "|";
		assertEquals("0", run("bpm_id", "4217", "pkid", all).getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
