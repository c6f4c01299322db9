/*
 * Records point changes for one user through 3155 and checks the stored rows and their sum through
 * Tb_intervaryInfo. Both rows are then deleted through 3157. cleanUp removes the user's rows and
 * the logs of the two codes.
 */
package com.ixdetor.trade.tb_intervary;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

public class Tb_intervaryInfoTest {
	static final String USER = "zzintertestuser";

	@After
	public void cleanUp() {
		sql("delete from tb_intervary where user_id='" + USER + "'");
		sql("delete from tb_logs where trade_type_code in ('3155','3157')");
	}

	@Test
	public void pointChangesAreSummedAndDeleted() {
		Tb_intervaryInfo info = new Tb_intervaryInfo();
		assertEquals("0", run("bpm_id", "3155", "trade_id", "zzintertest0001", "user_id", USER, "vary_num", "100").getString("result_code"));
		assertEquals("0", run("bpm_id", "3155", "trade_id", "zzintertest0002", "user_id", USER, "vary_num", "-30").getString("result_code"));
		// A change of 0 is still accepted with "0", but the count of 2 below shows that it is not
		// stored.
		assertEquals("0", run("bpm_id", "3155", "trade_id", "zzintertest0003", "user_id", USER, "vary_num", "0").getString("result_code"));
		Hashtable q = new Hashtable(Map.of("user_id", USER));
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		// The sum is 100 + (-30) = 70, and the zero change adds nothing.
		assertEquals(70, info.getTi_personalInternum(USER));

		assertEquals("0", run("bpm_id", "3157", "pkid", "zzintertest0001|zzintertest0002|").getString("result_code"));
		// With no rows left, the sum is expected to be 0, not an error.
		assertEquals(0, info.getTi_personalInternum(USER));
	}
}
