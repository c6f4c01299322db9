/*
 * Adds two member levels through flow 3023, updates one through 3024, checks counting, lookups and
 * the existence check with Ts_memlevelInfo, and deletes both through 3025. cleanUp deletes by the
 * two numeric user_class values the test uses.
 */
package com.ixdetor.trade.ts_memlevel;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ts_memlevelInfoTest {
	@After
	public void cleanUp() {
		sql("delete from ts_memlevel where user_class in (99801,99802)");
		sql("delete from tb_logs where trade_type_code in ('3023','3024','3025')");
	}

	@Test
	public void memberLevelsAreAddedUpdatedAndDeleted() {
		Ts_memlevelInfo info = new Ts_memlevelInfo();
		assertEquals("0", run("bpm_id", "3023", "user_class", "99801", "class_name", "zzlevel Bronze", "discount", "95", "up_num", "100").getString("result_code"));
		assertEquals("0", run("bpm_id", "3023", "user_class", "99802", "class_name", "zzlevel Silver", "discount", "90", "up_num", "500").getString("result_code"));
		assertEquals("0", run("bpm_id", "3024", "user_class", "99802", "class_name", "zzlevel Gold", "discount", "85", "up_num", "900").getString("result_code"));
		Ts_memlevel q = new Ts_memlevel();
		// "zzlevel" matches both class names, so the count covers only the test's two rows.
		q.setClass_name("zzlevel");
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		assertEquals("85", ((Hashtable) info.getListByPk("99802").get(0)).get("discount"));
		// getAll maps user_class to the current class_name, here the updated "zzlevel Gold".
		assertEquals("zzlevel Gold", info.getAll().get("99802"));
		assertEquals(true, info.checkUser_class("99801"));
		// The trailing '|' after the last id is accepted, and the count then falls to 0.
		assertEquals("0", run("bpm_id", "3025", "pkid", "99801|99802|").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
