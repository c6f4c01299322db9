/*
 * Records referrals through the request flow and reads them back with Ti_comm_giveInfo, grouped by
 * the referrer's customer id. One add carries only a customer id. A second add carries a comm_code
 * and a referrer. A 3428 request then ties the first customer to the same referrer, so both rows
 * count under it. cleanUp removes leftovers by the zzcgtest prefix and the log rows whose codes
 * fall between 3426 and 3430 as strings.
 */
package com.ixdetor.trade.ti_comm_give;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class Ti_comm_giveInfoTest {

	@After
	public void cleanUp() {
		sql("delete from ti_comm_give where reg_cust_id like 'zzcgtest%'");
		sql("delete from tb_logs where trade_type_code between '3426' and '3430'");
	}

	@Test
	public void referralsAreRecordedUnderTheirReferrer() {
		Ti_comm_giveInfo info = new Ti_comm_giveInfo();
		assertEquals("0", run("bpm_id", "3426", "cust_id", "zzcgtest1").getString("result_code"));
		// a given comm_code goes the insertmore way, keeping the code and the referrer
		assertEquals("0", run("bpm_id", "3426", "cust_id", "zzcgtest2", "comm_code", "zzcgcode",
				"comm_cust_id", "zzcgtestref").getString("result_code"));
		assertEquals("0", run("bpm_id", "3428", "cust_id", "zzcgtest1", "comm_cust_id", "zzcgtestref").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("comm_cust_id", "zzcgtestref");
		assertEquals(2, info.getCountByObj(q));
		List rows = info.getListByPage(q, 1, 10);
		assertEquals(2, rows.size());
		assertEquals("zzcgtestref", info.getCommIDByCom("zzcgtest2"));
		// getStateCodeByCustId is expected to give "0" for the row that was added with a referrer.
		assertEquals("0", info.getStateCodeByCustId("zzcgtest2"));
		// Here each row is deleted by its own request instead of a bar-joined list. The result
		// codes are not checked; only the final count of zero is.
		for (Object r : rows) run("bpm_id", "3430", "pkid", (String) ((Hashtable) r).get("trade_id"));
		assertEquals(0, info.getCountByObj(q));
	}
}
