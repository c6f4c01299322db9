/*
 * Checks finance accounts kept per cust_id, finance_type and account_type through flows 3400 to
 * 3408 and through Ti_financeInfo reads. Opening one account for a cust_id yields three rows, and
 * the (1,1) row carries the balances checked here. Cleanup removes the test accounts, their
 * history rows, the flow logs and the redeem rule that the second test inserts.
 */
package com.ixdetor.trade.ti_finance;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;

import com.ixdetor.trade.ti_finance_history.Ti_finance_historyInfo;

import org.junit.After;
import org.junit.Test;

public class Ti_financeInfoTest {

	@After
	public void cleanUp() {
		sql("delete from ti_finance where cust_id like 'zzfintest%'");
		sql("delete from tb_logs where trade_type_code between '3400' and '3409'");
		sql("delete from ti_finance_history where cust_id like 'zzfintest%'");
		// The exact rule values match the insert in the lawyer test, so only that rule row is
		// removed.
		sql("delete from ti_redeemrules where property_type='1' and target_type='2' and property_money='5' and target_money='15'");
	}

	@Test
	public void accountsAreOpenedCreditedChargedAndDeleted() {
		Ti_financeInfo info = new Ti_financeInfo();
		assertEquals("0", run("bpm_id", "3400", "cust_id", "zzfintest1", "use_vmoney", "100").getString("result_code"));
		assertEquals("0", run("bpm_id", "3400", "cust_id", "zzfintest2", "use_vmoney", "50").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("cust_id", "zzfintest1");
		// One open request for zzfintest1 produces three rows, as both the count and the page size
		// show.
		assertEquals(3, info.getCountByObj(q));
		assertEquals(3, info.getListByPage(q, 1, 10).size());
		// a recharge return is credited to the (1,1) balance only when return_state is 1
		run("bpm_id", "3404", "cust_id", "zzfintest1", "use_vmoney", "20", "return_state", "1");
		run("bpm_id", "3404", "cust_id", "zzfintest1", "use_vmoney", "20", "return_state", "0");
		// The charge of 30 lowers use_vmoney only: 100 + 20 - 30 = 90, while vmoney ends at 120
		// after the single credited return.
		run("bpm_id", "3408", "cust_id", "zzfintest1", "use_vmoney", "30");
		Hashtable pk = new Hashtable();
		pk.put("cust_id", "zzfintest1");
		pk.put("finance_type", "1");
		pk.put("account_type", "1");
		// getListByPk2 takes a map of all three key columns, which picks out the single (1,1)
		// account.
		List rows = info.getListByPk2(pk);
		assertEquals("120", ((Hashtable) rows.get(0)).get("vmoney"));
		assertEquals("90", ((Hashtable) rows.get(0)).get("use_vmoney"));
		assertEquals(3, info.getListByPk("zzfintest2").size());
		// The double bar leaves an empty entry between the two ids, yet the delete still succeeds
		// and leaves no rows for zzfintest1.
		assertEquals("0", run("bpm_id", "3403", "pkid", "zzfintest1||zzfintest2").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}

	@Test
	public void aLawyerRechargeCreditsThatCustomerAndRecordsTheCreditedAmount() {
		Ti_financeInfo info = new Ti_financeInfo();
		// With this rule of property_type 1 to target_type 2 at 5 to 15 in place, the asserts
		// below expect a lawyer recharge of price 10 to credit 30.
		sql("insert into ti_redeemrules (property_type,target_type,property_money,target_money) values ('1','2','5','15')");
		run("bpm_id", "3400", "cust_id", "zzfintest1", "use_vmoney", "100");
		run("bpm_id", "3400", "cust_id", "zzfintest2", "use_vmoney", "50");
		Hashtable recharge = new Hashtable();
		recharge.put("type", "lawyer");
		recharge.put("cust_id", "zzfintest2");
		recharge.put("price", "10");
		// The credit of 30 lifts the (1,1) use_vmoney of zzfintest2 from 50 to 80, and the first
		// history row of that customer records num 30.
		info.updateUse_MoneyByCust_id(recharge);
		Hashtable pk = new Hashtable();
		pk.put("cust_id", "zzfintest2");
		pk.put("finance_type", "1");
		pk.put("account_type", "1");
		assertEquals("80", ((Hashtable) info.getListByPk2(pk).get(0)).get("use_vmoney"));
		Hashtable q = new Hashtable();
		q.put("cust_id", "zzfintest2");
		assertEquals("30", ((Hashtable) new Ti_finance_historyInfo().getListByPage(q, 1, 10).get(0)).get("num"));
	}
}
