/*
 * Adds, enables, edits and deletes two payment methods for one customer through flows 3215 to
 * 3218, and separately checks static values held by several payment configuration classes.
 */
package com.ixdetor.trade.ti_payment;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class Ti_paymentInfoTest {
	static final String CUST = "zzpaytestcust01";

	@After
	public void cleanUp() {
		sql("delete from ti_payment where cust_id='" + CUST + "'");
		sql("delete from tb_logs where trade_type_code in ('3215','3216','3217','3218')");
	}

	@Test
	public void paymentsAreAddedEnabledAndDeleted() {
		Ti_paymentInfo info = new Ti_paymentInfo();
		assertEquals("0", run("bpm_id", "3215", "cust_id", CUST, "pay_code", "zzbank", "pay_name", "Bank", "pay_account", "acc1",
				"passwd", "k1", "hand_fare", "2", "enabled", "0").getString("result_code"));
		assertEquals("0", run("bpm_id", "3215", "cust_id", CUST, "pay_code", "zzcash", "pay_name", "Cash", "enabled", "0")
				.getString("result_code"));
		Ti_payment q = new Ti_payment();
		q.setCust_id(CUST);
		// The Ti_payment bean with only cust_id set serves as the filter for the customer count
		// and list.
		assertEquals(2, info.getCustCountByObj(q));
		List rows = info.getCustListByPage(q, 1, 10);
		// a and b are read from the page in reverse list order; they are used together below
		// except in the 3216 edit, which changes a alone.
		String a = ((Hashtable) rows.get(1)).get("pay_id").toString();
		String b = ((Hashtable) rows.get(0)).get("pay_id").toString();

		// Both ids joined by "|" let one call set enabled to 1 on each, after which getCustPayment
		// returns both rows.
		assertEquals("0", run("bpm_id", "3218", "pay_id", a + "|" + b, "enabled", "1").getString("result_code"));
		assertEquals(2, info.getCustPayment(CUST).size());
		assertEquals("0", run("bpm_id", "3216", "pay_id", a, "cust_id", CUST, "pay_code", "zzbank", "pay_name", "Bank",
				"pay_account", "acc2", "passwd", "k2", "enabled", "1").getString("result_code"));
		Hashtable m = new Hashtable();
		m.put("cust_id", CUST);
		m.put("pay_code", "zzbank");
		// The lookup goes by customer and pay_code and sees the account written by the 3216 edit.
		assertEquals("acc2", info.getCustAlipayInfo(m).get("pay_account"));

		assertEquals("0", run("bpm_id", "3217", "pkid", a + "|" + b).getString("result_code"));
		// The same bean filter counts zero once both ids are deleted.
		assertEquals(0, info.getCountByObj(q));
	}

	@Test
	public void paymentSettingsHoldTheSeedRowsAccounts() {
		// No flow runs here; the assertions read static fields as the classes hold them once
		// loaded.
		assertEquals("2088000000000001", com.lannotro.config.AlipayConfig.partner);
		assertEquals("alipaykey0000001", com.alipay.config.AlipayConfig.key);
		assertEquals("seller@example.com", com.alipay.config.AlipayConfig.seller_email);
		assertEquals("20000001", com.evtedor.config.EvteDorConfig.v_mid);
		assertEquals("", com.fenvitra.config.AlipayConfig.partner);
	}
}
