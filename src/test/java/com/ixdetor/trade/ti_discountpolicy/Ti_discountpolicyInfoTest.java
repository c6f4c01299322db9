/*
 * Adds two discount policies for member level 9901 and checks which ones apply through
 * Ti_discountpolicyInfo, then changes and deletes one. One policy is reached by spending 100, the
 * other by a number of 5. getDiscountpolicy returns 1 policy for amount 150 and number 1, 2 for
 * amount 150 and number 5, and none for amount 50 and number 1. That fits a policy applying once
 * the amount reaches its spending or the number reaches its count.
 */
package com.ixdetor.trade.ti_discountpolicy;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class Ti_discountpolicyInfoTest {
	static final String USER = "zzdiscounttest1";

	@After
	public void cleanUp() {
		sql("delete from ti_discountpolicy where user_id='" + USER + "'");
		sql("delete from tb_logs where trade_type_code in ('3235','3236','3237')");
	}

	@Test
	public void policiesReachedByAmountAndNumber() {
		Ti_discountpolicyInfo info = new Ti_discountpolicyInfo();
		assertEquals("0", run("bpm_id", "3235", "user_id", USER, "member_level", "9901", "offer_type", "2", "spending", "100",
				"discount", "90").getString("result_code"));
		assertEquals("0", run("bpm_id", "3235", "user_id", USER, "member_level", "9901", "offer_type", "3", "number", "5",
				"discount", "80").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("user_id", USER);
		assertEquals(2, info.getCountByObj(q));
		List rows = info.getListByPage(q, 1, 10);
		String byNumber = ((Hashtable) rows.get(0)).get("discount_id").toString();
		// checkDiscountpolicy finds the single spending policy by level, offer type 2 and amount
		// 100, with an empty number.
		assertEquals(1, info.checkDiscountpolicy("9901", "2", "100", ""));

		assertEquals(1, info.getDiscountpolicy(9901, "150", "1").size());
		assertEquals(2, info.getDiscountpolicy(9901, "150", "5").size());
		assertEquals(0, info.getDiscountpolicy(9901, "50", "1").size());

		assertEquals("0", run("bpm_id", "3236", "discount_id", byNumber, "user_id", USER, "member_level", "9901", "offer_type", "3",
				"number", "5", "discount", "70").getString("result_code"));
		// discount is expected back as the string "70", the value the change request sent.
		assertEquals("70", ((Hashtable) info.getListByPk(byNumber).get(0)).get("discount"));

		assertEquals("0", run("bpm_id", "3237", "pkid", byNumber).getString("result_code"));
		// Only one id was deleted, so one policy remains for the user.
		assertEquals(1, info.getCountByObj(q));
	}
}
