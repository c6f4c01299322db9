/*
 * Checks that the trade-info add flow succeeds only when the typed code userrand equals randcode.
 * It then edits, lists and deletes the rows through Ti_tradeinfoInfo.
 */
package com.ixdetor.trade.ti_tradeinfo;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_tradeinfoInfoTest {
	@After
	public void cleanUp() {
		sql("delete from ti_tradeinfo where cust_id='zztradeinfo'");
		sql("delete from tb_logs where trade_type_code in ('3646','3647','3648')");
	}

	@Test
	public void tradesNeedTheRightCode() {
		Ti_tradeinfoInfo info = new Ti_tradeinfoInfo();
		// userrand and randcode are equal, so both adds pass.
		for (String id : new String[] {"zztradeinfo1", "zztradeinfo2"})
			assertEquals("0", run("bpm_id", "3646", "trade_id", id, "cust_id", "zztradeinfo", "content", "c", "userrand", "ab", "randcode", "ab").getString("result_code"));
		// A mismatched code fails with result_code "1" and adds no row, as the count of 2 below
		// shows.
		assertEquals("1", run("bpm_id", "3646", "trade_id", "zztradeinfo3", "cust_id", "zztradeinfo", "userrand", "ab", "randcode", "xy").getString("result_code"));
		assertEquals("0", run("bpm_id", "3647", "trade_id", "zztradeinfo1", "cust_id", "zztradeinfo", "content", "c2").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("cust_id", "zztradeinfo");
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		// The edit made by flow 3647 is read back by primary key.
		assertEquals("c2", ((Hashtable) info.getListByPk("zztradeinfo1").get(0)).get("content"));
		assertEquals("0", run("bpm_id", "3648", "pkid", "zztradeinfo1|zztradeinfo2").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
