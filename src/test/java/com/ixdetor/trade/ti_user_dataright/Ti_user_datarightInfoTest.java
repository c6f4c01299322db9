/*
 * Runs the user data-right flows against the database through TestFlows.run and checks the stored
 * rows through Ti_user_datarightInfo. All rows hang off one fixed test user. cleanUp deletes that
 * user's rows and the tb_logs rows filed under the three bpm_id values the test runs.
 */
package com.ixdetor.trade.ti_user_dataright;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_user_datarightInfoTest {
	static final String USER = "zzdrtestuser001";

	@After
	public void cleanUp() {
		sql("delete from ti_user_dataright where user_id='" + USER + "'");
		sql("delete from tb_logs where trade_type_code in ('3009','3010','3011')");
	}

	@Test
	public void dataRightsAreAddedAndDeletedByUserAndData() {
		Ti_user_datarightInfo info = new Ti_user_datarightInfo();
		assertEquals("0", run("bpm_id", "3009", "cust_id", "zzdrtestcust001", "user_id", USER, "data_str", "zzarea1", "data_type", "5").getString("result_code"));
		assertEquals("0", run("bpm_id", "3009", "cust_id", "zzdrtestcust001", "user_id", USER, "data_str", "zzarea2").getString("result_code"));
		assertEquals("0", run("bpm_id", "3010", "user_id", USER, "data_str", "zzarea1", "rsrv_str1", "zznote").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("user_id", USER);
		// The two 3009 runs used different data_str values, so a count of 2 after three flows
		// means the 3010 run changed an existing row rather than adding one.
		assertEquals(2, info.getCountByObj(q));
		assertEquals("0", ((Hashtable) info.getListByPage(q, 1, 10).get(0)).get("data_type"));
		assertEquals(2, info.getListByPk(USER).size());
		assertEquals("zznote", ((Hashtable) info.getListByPage(q, 1, 10).get(0)).get("rsrv_str1"));
		// pkid carries a data_str value here, and removing zzarea2 takes the user's count from 2
		// to 1.
		assertEquals("0", run("bpm_id", "3011", "user_id", USER, "pkid", "zzarea2").getString("result_code"));
		assertEquals(1, info.getCountByObj(q));
	}
}
