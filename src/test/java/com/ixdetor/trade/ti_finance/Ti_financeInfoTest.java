package com.ixdetor.trade.ti_finance;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class Ti_financeInfoTest {

	@After
	public void cleanUp() {
		sql("delete from ti_finance where cust_id like 'zzfintest%'");
		sql("delete from tb_logs where trade_type_code between '3400' and '3409'");
	}

	@Test
	public void accountsAreOpenedCreditedChargedAndDeleted() {
		Ti_financeInfo info = new Ti_financeInfo();
		assertEquals("0", run("bpm_id", "3400", "cust_id", "zzfintest1", "use_vmoney", "100").getString("result_code"));
		assertEquals("0", run("bpm_id", "3400", "cust_id", "zzfintest2", "use_vmoney", "50").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("cust_id", "zzfintest1");
		assertEquals(3, info.getCountByObj(q));
		assertEquals(3, info.getListByPage(q, 1, 10).size());
		// a recharge return is credited to the (1,1) balance only when return_state is 1
		run("bpm_id", "3404", "cust_id", "zzfintest1", "use_vmoney", "20", "return_state", "1");
		run("bpm_id", "3404", "cust_id", "zzfintest1", "use_vmoney", "20", "return_state", "0");
		run("bpm_id", "3408", "cust_id", "zzfintest1", "use_vmoney", "30");
		Hashtable pk = new Hashtable();
		pk.put("cust_id", "zzfintest1");
		pk.put("finance_type", "1");
		pk.put("account_type", "1");
		List rows = info.getListByPk2(pk);
		assertEquals("120", ((Hashtable) rows.get(0)).get("vmoney"));
		assertEquals("90", ((Hashtable) rows.get(0)).get("use_vmoney"));
		assertEquals(3, info.getListByPk("zzfintest2").size());
		assertEquals("0", run("bpm_id", "3403", "pkid", "zzfintest1||zzfintest2").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
