/*
 * Checks payment strategies keyed by memerberleave: two are added with flow 3415, the payment of
 * one is read back as an int, and both are deleted with flow 3416.
 */
package com.ixdetor.trade.ti_financestrategy;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_financestrategyInfoTest {

	@After
	public void cleanUp() {
		sql("delete from ti_financestrategy where memerberleave like 'zzfstest%'");
		sql("delete from tb_logs where trade_type_code in ('3415','3416')");
	}

	@Test
	public void strategiesGiveThePaymentOfTheirLevel() {
		Ti_financestrategyInfo info = new Ti_financestrategyInfo();
		assertEquals("0", run("bpm_id", "3415", "memerberleave", "zzfstest1", "payment", "10").getString("result_code"));
		assertEquals("0", run("bpm_id", "3415", "memerberleave", "zzfstest2", "payment", "20").getString("result_code"));
		// getPaymentByMemerberleave returns a number, so the payment stored from the text 20
		// compares equal to the int 20.
		assertEquals(20, info.getPaymentByMemerberleave("zzfstest2"));
		Hashtable q = new Hashtable();
		q.put("memerberleave", "zzfstest1");
		assertEquals(1, info.getListByPage(q, 1, 10).size());
		// pkid lists the memerberleave keys separated by a bar, with no trailing bar, and both
		// rows go.
		assertEquals("0", run("bpm_id", "3416", "pkid", "zzfstest1|zzfstest2").getString("result_code"));
		assertEquals(0, info.getListByPk("zzfstest2").size());
	}
}
