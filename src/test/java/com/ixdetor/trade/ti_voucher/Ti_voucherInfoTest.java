/*
 * Runs the voucher, payment-rule and batch-voucher flows through TestFlows.run and checks each
 * table through its Info class. The steps share one voucher_type and a single query Hashtable that
 * gains a member_level filter partway through. Rule and batch ids are not chosen by the test; they
 * are read back from the listings after each add. Deletion runs batch, rule, voucher.
 */
package com.ixdetor.trade.ti_voucher;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class Ti_voucherInfoTest {
	/**
	 * Every row the test makes carries this voucher_type, which is what cleanUp deletes by in all
	 * three tables.
	 */
	static final String TYPE = "zzvouchertype1";

	@After
	public void cleanUp() {
		sql("delete from ti_voucher where voucher_type='" + TYPE + "'");
		sql("delete from ti_paymentrules where voucher_type='" + TYPE + "'");
		sql("delete from ti_batchmadevoucher where voucher_type='" + TYPE + "'");
		sql("delete from tb_logs where trade_type_code in ('3220','3221','3222','3225','3226','3227','3230','3231','3232')");
	}

	/**
	 * Adds one voucher of the test type with state_code "0" and money 20, and returns the flow's
	 * result_code.
	 */
	private String add(String name) {
		return run("bpm_id", "3220", "voucher_type", TYPE, "voucher_name", name, "usage_rules", "2", "money", "20",
				"state_code", "0").getString("result_code");
	}

	@Test
	public void vouchersRulesAndBatchesRunThroughTheirFlows() {
		Ti_voucherInfo info = new Ti_voucherInfo();
		assertEquals("0", add("Twenty"));
		// Both adds pass the same name and no voucher_id, yet both must succeed, so two rows exist
		// and stock counts 2.
		assertEquals("0", add("Twenty"));
		Hashtable q = new Hashtable();
		q.put("voucher_type", TYPE);
		List rows = info.getListByPage(q, 1, 10);
		// The voucher_id is read from the first listed row because the add flow assigns it.
		String a = ((Hashtable) rows.get(0)).get("voucher_id").toString();
		assertEquals(2, info.checkVoucherStockNum(TYPE));
		info.setVoucherStateByType(TYPE, 1); // an order takes one voucher out of stock
		assertEquals(1, info.checkVoucherStockNum(TYPE));
		assertEquals("0", run("bpm_id", "3221", "voucher_id", a, "voucher_type", TYPE, "voucher_name", "Twenty", "usage_rules", "2",
				"money", "25", "state_code", "0").getString("result_code"));
		assertEquals("25", ((Hashtable) info.getListByPk(a).get(0)).get("money"));

		Ti_PaymentRulesInfo rules = new Ti_PaymentRulesInfo();
		assertEquals("0", run("bpm_id", "3225", "voucher_type", TYPE, "member_level", "3", "limit_number", "2").getString("result_code"));
		// q now filters by member_level as well as voucher_type, and it keeps that filter for the
		// rule, batch and final count queries.
		q.put("member_level", "3");
		String rule = ((Hashtable) rules.getListByPage(q, 1, 10).get(0)).get("rule_id").toString();
		assertEquals(1, rules.getRulebyType(TYPE, "3"));
		// getRuleByParams maps each rule_id to "voucher_type|limit_number", so the 3226 update
		// below shows up as the limit changing from 2 to 4.
		assertEquals(TYPE + "|2", rules.getRuleByParams("", "2", "3").get(rule));
		assertEquals("0", run("bpm_id", "3226", "rule_id", rule, "voucher_type", TYPE, "member_level", "3", "limit_number", "4")
				.getString("result_code"));
		assertEquals(TYPE + "|4", rules.getRuleByParams("", "2", "3").get(rule));

		Ti_batchmadevoucherInfo batches = new Ti_batchmadevoucherInfo();
		assertEquals("0", run("bpm_id", "3230", "voucher_type", TYPE, "voucher_name", "Twenty", "usage_rules", "2", "number", "100",
				"money", "20").getString("result_code"));
		// The batch's trade_id is read from the listing, which uses the same q carrying
		// member_level "3".
		String batch = ((Hashtable) batches.getListByPage(q, 1, 10).get(0)).get("trade_id").toString();
		assertEquals("0", run("bpm_id", "3231", "trade_id", batch, "voucher_type", TYPE, "voucher_name", "Twenty", "number", "50")
				.getString("result_code"));
		assertEquals("50", ((Hashtable) batches.getListByPk(batch).get(0)).get("number"));

		assertEquals("0", run("bpm_id", "3232", "pkid", batch).getString("result_code"));
		assertEquals("0", run("bpm_id", "3227", "pkid", rule).getString("result_code"));
		assertEquals("0", run("bpm_id", "3222", "pkid", a).getString("result_code"));
		// After the batch and the rule are deleted, both counts are 0, so their sum must be 0.
		assertEquals(0, batches.getCountByObj(q) + rules.getCountByObj(q));
		// Only voucher a was deleted, so one of the two added vouchers remains.
		assertEquals(1, info.getCountByObj(q));
	}
}
