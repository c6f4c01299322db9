/*
 * Shows that the trade-state flow turns a word in state_code into a numeric trade_state for each
 * listed info id. Where an info id has no row yet, it creates one. Reads and the final delete use
 * Ti_tradestateInfo and the generated trade_id.
 */
package com.ixdetor.trade.ti_tradestate;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_tradestateInfoTest {

	@After
	public void cleanUp() {
		sql("delete from ti_tradestate where info_id like 'zzts%'");
		sql("delete from tb_logs where trade_type_code in ('3526','3527','3528')");
	}

	@Test
	public void shippingWordsBecomeStateCodesForEachInfo() {
		Ti_tradestateInfo info = new Ti_tradestateInfo();
		assertEquals("0", run("bpm_id", "3526", "info_id", "zzts1", "trade_state", "1").getString("result_code"));
		// ship_start is stored as trade_state 2 for both ids, even though zzts2 had no row before
		// this call.
		assertEquals("0", run("bpm_id", "3527", "pkid", "zzts1|zzts2", "state_code", "ship_start").getString("result_code"));
		// zzts1 has moved from state 1 to state 2.
		assertEquals("2", info.getTradeStateByID("zzts1"));
		assertEquals("2", info.getTradeStateByID("zzts2"));
		Hashtable q = new Hashtable();
		q.put("trade_state", "2");
		q.put("info_id", "zzts2");
		// zzts2 now has exactly one row in state 2.
		assertEquals(1, info.getCountByObj(q));
		// trade_id is generated, so it is found through the filtered list.
		String id = ((Hashtable) info.getListByPage(q, 1, 10).get(0)).get("trade_id").toString();
		assertEquals("zzts2", ((Hashtable) info.getListByPk(id).get(0)).get("info_id"));
		assertEquals("0", run("bpm_id", "3528", "pkid", id).getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
