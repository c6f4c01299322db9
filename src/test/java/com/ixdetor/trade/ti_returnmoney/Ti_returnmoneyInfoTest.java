/*
 * Adds two return requests, approves one and deletes both through flows 3417 to 3419.
 */
package com.ixdetor.trade.ti_returnmoney;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_returnmoneyInfoTest {

	@After
	public void cleanUp() {
		// Rows are keyed by the trade ids passed in, so cleanup matches on their prefix.
		sql("delete from ti_returnmoney where trade_id like 'zzrmtest%'");
		sql("delete from tb_logs where trade_type_code in ('3417','3418','3419')");
	}

	@Test
	public void returnRequestsAreAddedApprovedAndDeleted() {
		Ti_returnmoneyInfo info = new Ti_returnmoneyInfo();
		for (String id : new String[] { "zzrmtest1", "zzrmtest2" })
			assertEquals("0", run("bpm_id", "3417", "trade_id", id, "cust_id", "zzrmtestc", "use_vmoney", "15",
					"bank_no", "6222", "bank_name", "Bank", "return_state", "0").getString("result_code"));
		// This call's result_code is not checked; the return_state read below shows the change.
		run("bpm_id", "3418", "trade_id", "zzrmtest1", "return_state", "1", "oper_userid", "zzop");
		Hashtable q = new Hashtable();
		q.put("cust_id", "zzrmtestc");
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		assertEquals("1", ((Hashtable) info.getListByPk("zzrmtest1").get(0)).get("return_state"));
		// Also unchecked; the zero count below confirms both rows went.
		run("bpm_id", "3419", "pkid", "zzrmtest1|zzrmtest2");
		assertEquals(0, info.getCountByObj(q));
	}
}
