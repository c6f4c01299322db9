/*
 * Adds two assign rows of info_type zzpage through request 3442, then adds zzastest2 again with
 * another type. It updates zzastest2's template through 3443, checks counts and the stored
 * article_temp through Tb_assignInfo, and deletes both rows through 3444. cleanUp removes the
 * zzastest rows and the logs of the three codes.
 */
package com.ixdetor.trade.tb_assign;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import org.junit.After;
import org.junit.Test;

public class Tb_assignInfoTest {

	@After
	public void cleanUp() {
		sql("delete from tb_assign where info_id like 'zzastest%'");
		sql("delete from tb_logs where trade_type_code in ('3442','3443','3444')");
	}

	@Test
	public void anInfoIsAssignedOnce() {
		Tb_assignInfo info = new Tb_assignInfo();
		assertEquals("0", run("bpm_id", "3442", "info_id", "zzastest1", "info_type", "zzpage").getString("result_code"));
		assertEquals("0", run("bpm_id", "3442", "info_id", "zzastest2", "info_type", "zzpage").getString("result_code"));
		// a second assignment of the same info is skipped
		assertEquals("0", run("bpm_id", "3442", "info_id", "zzastest2", "info_type", "other").getString("result_code"));
		// The update's result_code is not checked. Only its effect on article_temp is read at the
		// end.
		run("bpm_id", "3443", "info_id", "zzastest2", "info_type", "zzpage", "article_temp", "t.html", "save_dir", "/x");
		Tb_assign q = new Tb_assign();
		q.setInfo_type("zzpage");
		// The count stays 2 because the second 3442 for zzastest2 adds no row and leaves its
		// info_type as zzpage.
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		assertEquals("t.html", ((java.util.Hashtable) info.getListByPk("zzastest2").get(0)).get("article_temp"));
		// pkid holds the ids to delete, separated by pipes.
		run("bpm_id", "3444", "pkid", "zzastest1|zzastest2");
		assertEquals(0, info.getListByPk("zzastest1").size());
	}
}
