/*
 * Adds two quote replies under fixed re_trade_ids, updates one and deletes both through flows 3626
 * to 3628.
 */
package com.ixdetor.trade.ti_re_quote;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_re_quoteInfoTest {
	@After
	public void cleanUp() {
		sql("delete from ti_re_quote where cust_id='zzre_quote'");
		sql("delete from tb_logs where trade_type_code in ('3626','3627','3628')");
	}

	@Test
	public void rowsAreAddedListedUpdatedAndDeleted() {
		Ti_re_quoteInfo info = new Ti_re_quoteInfo();
		// The re_trade_id passed in is the key the edit and delete use; both rows share trade_id
		// zzquo.
		for (String id : new String[] {"zzre_quote1", "zzre_quote2"})
			assertEquals("0", run("bpm_id", "3626", "re_trade_id", id, "cust_id", "zzre_quote", "title", "t", "trade_id", "zzquo").getString("result_code"));
		assertEquals("0", run("bpm_id", "3627", "re_trade_id", "zzre_quote1", "cust_id", "zzre_quote", "title", "t2", "trade_id", "zzquo").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("cust_id", "zzre_quote");
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		assertEquals("t2", ((Hashtable) info.getListByPk("zzre_quote1").get(0)).get("title"));
		// An empty segment and a trailing "|" sit in the pkid; the count below must still reach
		// zero for both ids.
		assertEquals("0", run("bpm_id", "3628", "pkid", "zzre_quote1||zzre_quote2|").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
