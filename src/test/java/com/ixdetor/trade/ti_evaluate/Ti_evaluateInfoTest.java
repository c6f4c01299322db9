/*
 * Evaluates an order whose sellers are given as a bar-separated cust_id, then replies as one
 * seller and checks reply and no-reply counts through Ti_evaluateInfo. checkIsnotEvaluate is true
 * while an order has no rows. An evaluation with an empty cust_id still returns "0" but leaves
 * order zzevo2 unevaluated. getInfoIDByOrder_no finds the row for an order and seller, and after
 * the reply checkEavReply gives "1" for it.
 */
package com.ixdetor.trade.ti_evaluate;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_evaluateInfoTest {

	@After
	public void cleanUp() {
		sql("delete from ti_evaluate where order_no='zzevo1'");
		sql("delete from tb_logs where trade_type_code in ('3543','3544','3545')");
	}

	@Test
	public void eachSellerOfAnOrderIsEvaluatedAndRepliesAreTold() {
		Ti_evaluateInfo info = new Ti_evaluateInfo();
		assertEquals(true, info.checkIsnotEvaluate("zzevo1"));
		assertEquals("0", run("bpm_id", "3543", "order_no", "zzevo1", "cust_id", "zzevs1|zzevs2", "content", "Good", "info_level", "5",
				"session_user_id", "zzevbuyer").getString("result_code"));
		assertEquals("0", run("bpm_id", "3543", "order_no", "zzevo2", "cust_id", "", "content", "Nobody").getString("result_code"));
		assertEquals(false, info.checkIsnotEvaluate("zzevo1"));
		assertEquals(true, info.checkIsnotEvaluate("zzevo2"));
		Hashtable q = new Hashtable();
		q.put("order_no", "zzevo1");
		// "zzevs1|zzevs2" produced one row per seller, hence two rows for the order.
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		// Adding cust_id narrows q to the row of seller zzevs1.
		q.put("cust_id", "zzevs1");
		String id = info.getInfoIDByOrder_no(q);
		assertEquals("5", ((Hashtable) info.getListByPk(id).get(0)).get("info_level"));
		assertEquals("0", run("bpm_id", "3544", "info_id", id, "reply_content", "Thanks", "session_user_id", "zzevs1").getString("result_code"));
		assertEquals("1", info.checkEavReply(q));
		Hashtable c = new Hashtable();
		c.put("cust_id", "zzevs1");
		assertEquals(1, info.getCustReplyCountByObj(c));
		c.put("cust_id", "zzevs2");
		// zzevs2 got no reply, so its one row counts as unreplied and as its single evaluation.
		assertEquals(1, info.getNotReplyCountByObj(c));
		assertEquals(1, info.getEvaluateCountByUserId("zzevs2"));
		String other = ((Hashtable) info.getNotReplyListByPage(c, 1, 10).get(0)).get("info_id").toString();
		// The replied row and the unreplied row are deleted together by one bar-joined pkid.
		assertEquals("0", run("bpm_id", "3545", "pkid", id + "|" + other).getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
