/*
 * Adds two returns for order zzrgo1 through 3518, edits one through 3519, and accepts zzrg1
 * through 3521. It expects the 25 of zzrg1 to appear as use_vmoney in the seller's finance row,
 * then deletes both returns through 3520. cleanUp also removes the seller's finance and finance
 * history rows, which the acceptance writes.
 */
package com.ixdetor.trade.tb_returngoods;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Tb_returngoodsInfoTest {

	@After
	public void cleanUp() {
		sql("delete from tb_returngoods where info_id like 'zzrg%'");
		sql("delete from ti_finance where cust_id='zzrgseller1'");
		sql("delete from ti_finance_history where cust_id='zzrgseller1'");
		sql("delete from tb_logs where trade_type_code in ('3518','3519','3520','3521')");
	}

	@Test
	public void anAcceptedReturnIsRefundedToTheSeller() {
		Tb_returngoodsInfo info = new Tb_returngoodsInfo();
		assertEquals("0", run("bpm_id", "3518", "info_id", "zzrg1", "order_no", "zzrgo1", "return_state", "1", "cust_id", "zzrgseller1",
				"goods_id", "zzrgg1", "totalmoney", "25", "reason", "Broken").getString("result_code"));
		assertEquals("0", run("bpm_id", "3518", "info_id", "zzrg2", "order_no", "zzrgo1", "return_state", "1", "cust_id", "zzrgseller1",
				"totalmoney", "10").getString("result_code"));
		// The edit is keyed by info_id and changes only the reason of zzrg2.
		assertEquals("0", run("bpm_id", "3519", "info_id", "zzrg2", "reason", "Colour", "order_state", "2").getString("result_code"));
		Tb_returngoods q = new Tb_returngoods();
		q.setOrder_no("zzrgo1");
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		// Zero before acceptance. After 3521 sets return_state 2, the same call is expected to
		// give 1.
		assertEquals(0, info.getCountReturnNoByState("zzrgo1"));
		// The acceptance names the return by return_id, where the other requests use info_id.
		assertEquals("0", run("bpm_id", "3521", "return_id", "zzrg1", "order_no", "zzrgo1", "pub_state", "1", "deal_reason", "Ok",
				"user_id2", "zzadmin", "return_state", "2").getString("result_code"));
		assertEquals("Ok", ((Hashtable) info.getListByPk("zzrg1").get(0)).get("deal_reason"));
		assertEquals(1, info.getCountReturnNoByState("zzrgo1"));
		Hashtable f = new Hashtable();
		f.put("cust_id", "zzrgseller1");
		f.put("finance_type", "1");
		f.put("account_type", "1");
		// The finance row is looked up by seller with finance_type and account_type "1".
		// use_vmoney "25" equals zzrg1's totalmoney, and zzrg2's 10 is not included.
		assertEquals("25", ((Hashtable) new com.ixdetor.trade.ti_finance.Ti_financeInfo().getListByPk2(f).get(0)).get("use_vmoney"));
		assertEquals("0", run("bpm_id", "3520", "pkid", "zzrg1|zzrg2").getString("result_code"));
		assertEquals(0, info.getCountReturnNo("zzrgo1"));
		// getListByGoodsId is called with the order number and is expected to be empty after the
		// delete.
		assertEquals(0, info.getListByGoodsId("zzrgo1").size());
	}
}
