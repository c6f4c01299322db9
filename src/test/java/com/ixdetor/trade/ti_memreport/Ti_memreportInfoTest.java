/*
 * Files goods reports for one customer through flow 4260, which checks a code, then deals with one
 * report through 4261 and deletes the rest with 4262. Reads go through Ti_memreportInfo, comparing
 * its plain and Comp variants of count and page. The after hook clears the customer's rows and the
 * logs of the three codes.
 */
package com.ixdetor.trade.ti_memreport;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_memreportInfoTest {
	static final String CUST = "zzmemreportcust";

	@After
	public void cleanUp() {
		sql("delete from ti_memreport where cust_id='" + CUST + "'");
		sql("delete from tb_logs where trade_type_code in ('4260','4261','4262')");
	}

	/**
	 * Sends a fixed userrand of "ab12", so passing "ab12" as rand is the matching case and any
	 * other value is a mismatch.
	 */
	private String add(String id, String rand) {
		return run("bpm_id", "4260", "info_id", id, "user_id", "zzuser", "goods_id", "zzmemreportgood", "cust_id", CUST,
				"content", "Fake", "userrand", "ab12", "randcode", rand).getString("result_code");
	}

	@Test
	public void reportsNeedTheRightCodeAndAreDealtWithAndPaged() {
		Ti_memreportInfo info = new Ti_memreportInfo();
		assertEquals("0", add("zzmemreport0001", "ab12"));
		assertEquals("0", add("zzmemreport0002", "ab12"));
		assertEquals("0", add("zzmemreport0003", "ab12"));
		// The codes differ, so "1" is expected, and the counts of 3 below show that no fourth row
		// was stored.
		assertEquals("1", add("zzmemreport0004", "xx99"));
		// Marks report 0002 as dealt with (state 1) and gives it a result text that is read back
		// below.
		assertEquals("0", run("bpm_id", "4261", "info_id", "zzmemreport0002", "user_id", "zzuser", "goods_id", "zzmemreportgood",
				"cust_id", CUST, "content", "Fake", "deal_state", "1", "deal_result", "Removed").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("cust_id", CUST);
		assertEquals(3, info.getCountByObj(q));
		// The Comp count is expected to agree with the plain count for the same condition.
		assertEquals(3, info.getCountByObjComp(q));
		assertEquals(3, info.getListByPage(q, 1, 10).size());
		// the second page of two holds the one row left
		assertEquals(1, info.getListByPageComp(q, 2, 2).size());
		assertEquals("Removed", ((Hashtable) info.getListByPk("zzmemreport0002").get(0)).get("deal_result"));

		// Deletes all three stored reports in one pkid joined by '|'.
		assertEquals("0", run("bpm_id", "4262", "pkid", "zzmemreport0001|zzmemreport0002|zzmemreport0003").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
