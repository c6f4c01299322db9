/*
 * Drives the agent-business requests 3424, 3420 and 3425 through run, passing alternating
 * key/value strings, and checks the tables through Tb_agent_bizInfo. Two business rows are added
 * first. A settlement whose ratio is not a number is expected to fail with result_code "1". A
 * valid settlement over both rows must then show them under the new settle_trade_id with is_settle
 * "1" before they are deleted. cleanUp removes every zzabtest row and the log rows of the three
 * codes.
 */
package com.ixdetor.trade.tb_agent_biz;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Tb_agent_bizInfoTest {

	/**
	 * JUnit runs this after each test, even a failed one, so rows left by a broken assertion do
	 * not skew the counts of the next run.
	 */
	@After
	public void cleanUp() {
		sql("delete from tb_agent_biz where trade_id like 'zzabtest%'");
		sql("delete from tb_biz_settle where trade_id like 'zzabtest%'");
		sql("delete from tb_logs where trade_type_code in ('3420','3424','3425')");
	}

	@Test
	public void businessRowsAreSettledUnderTheNewSettlement() {
		Tb_agent_bizInfo info = new Tb_agent_bizInfo();
		// The test treats result_code "0" as an accepted request and "1" as a rejected one.
		assertEquals("0", run("bpm_id", "3424", "trade_id", "zzabtest1", "product_code", "X").getString("result_code"));
		assertEquals("0", run("bpm_id", "3424", "trade_id", "zzabtest2", "product_code", "X").getString("result_code"));
		// a ratio that is no number fails the flow, and the settlement row goes back with it
		assertEquals("1", run("bpm_id", "3420", "trade_id", "zzabtestS0", "pkid", "zzabtest1", "income_ratio", "ten")
				.getString("result_code"));
		// pkid lists the business rows separated by commas, and both are expected to be settled by
		// this one request.
		assertEquals("0", run("bpm_id", "3420", "trade_id", "zzabtestS1", "biz_id", "zzabtestc",
				"pkid", "zzabtest1,zzabtest2", "income_ratio", "10").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("settle_trade_id", "zzabtestS1");
		q.put("is_settle", "1");
		// The count is 2 because zzabtest1 and zzabtest2 both carry settle_trade_id zzabtestS1 and
		// is_settle "1".
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		// Each trade id is followed by a comma, the last one included.
		assertEquals("zzabtest1,zzabtest2,", info.getAllTradeIdByAreaAttr(q));
		assertEquals(0, new com.ixdetor.trade.tb_biz_settle.Tb_biz_settleInfo().getListByPk("zzabtestS0").size());
		// The delete request takes pipe-separated ids, unlike the comma list of 3420, and its
		// result_code is not checked.
		run("bpm_id", "3425", "pkid", "zzabtest1|zzabtest2");
		assertEquals(0, info.getListByPk("zzabtest1").size());
	}
}
