/*
 * Writes, changes and deletes finance history rows through flows 3410 to 3414 and reads them back
 * with Ti_finance_historyInfo. Every test row has a cust_id starting with zzfhtest, so cleanup can
 * remove them, together with the flow logs, by pattern.
 */
package com.ixdetor.trade.ti_finance_history;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class Ti_finance_historyInfoTest {

	@After
	public void cleanUp() {
		sql("delete from ti_finance_history where cust_id like 'zzfhtest%'");
		sql("delete from tb_logs where trade_type_code between '3410' and '3414'");
	}

	@Test
	public void historyRowsAreWrittenChangedAndDeleted() {
		Ti_finance_historyInfo info = new Ti_finance_historyInfo();
		assertEquals("0", run("bpm_id", "3410", "cust_id", "zzfhtest1", "num", "5", "type", "1", "reason", "pay",
				"use_vmoney", "5").getString("result_code"));
		// 3411 is given only cust_id and use_vmoney, yet afterwards two rows are counted for
		// zzfhtest2.
		assertEquals("0", run("bpm_id", "3411", "cust_id", "zzfhtest2", "use_vmoney", "10").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("cust_id", "zzfhtest2");
		assertEquals(2, info.getCountByObj(q));
		q.put("cust_id", "zzfhtest1");
		List rows = info.getListByPage(q, 1, 10);
		// trade_id is produced by the insert, so it is read from the page before the row can be
		// updated or deleted.
		String trade_id = (String) ((Hashtable) rows.get(0)).get("trade_id");
		run("bpm_id", "3414", "trade_id", trade_id, "cust_id", "zzfhtest1", "num", "8", "type", "1", "reason", "fixed");
		assertEquals("fixed", ((Hashtable) info.getListByPk(trade_id).get(0)).get("reason"));
		// 3412 removes the zzfhtest1 row by its trade_id; the final count checks zzfhtest1,
		// because q was switched to that cust_id.
		run("bpm_id", "3412", "pkid", trade_id + "|");
		run("bpm_id", "3413", "pkid", "zzfhtest2");
		assertEquals(0, info.getCountByObj(q));
	}
}
