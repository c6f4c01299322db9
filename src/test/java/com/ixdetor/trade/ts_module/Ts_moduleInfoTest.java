/*
 * Drives the module flows end to end through TestFlows.run, then reads the results back with
 * Ts_moduleInfo queries against the same database. Two modules are added, the second is updated, a
 * sort string sets module_no on both, and a delete removes them. cleanUp clears the zzmodtest rows
 * and the log rows of the four flow codes, so a failed run leaves nothing behind.
 */
package com.ixdetor.trade.ts_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ts_moduleInfoTest {
	@After
	public void cleanUp() {
		sql("delete from ts_module where module_id like 'zzmodtest%'");
		sql("delete from tb_logs where trade_type_code in ('3016','3017','3018','3019')");
	}

	@Test
	public void modulesAreAddedSortedAndDeleted() {
		Ts_moduleInfo info = new Ts_moduleInfo();
		assertEquals("0", run("bpm_id", "3016", "module_id", "zzmodtest1", "module_name", "News", "module_code", "zzmodtestnews",
				"module_no", "2", "article_save", "html/news/", "is_sub", "0").getString("result_code"));
		assertEquals("0", run("bpm_id", "3016", "module_id", "zzmodtest2", "module_name", "Help", "module_code", "zzmodtesthelp",
				"module_no", "1", "is_sub", "0").getString("result_code"));
		assertEquals("0", run("bpm_id", "3017", "module_id", "zzmodtest2", "module_name", "Help B", "module_code", "zzmodtesthelp",
				"module_no", "1", "article_save", "html/help/", "is_sub", "0").getString("result_code"));
		// In the sort string, entries split on '|' and an id may carry ',n'. zzmodtest1 gets 7,
		// while zzmodtest2, given no number, ends with module_no 0, as the next asserts show.
		assertEquals("0", run("bpm_id", "3019", "sort", "zzmodtest1,7|zzmodtest2|").getString("result_code"));
		Ts_module q = new Ts_module();
		q.setModule_name("Help B");
		assertEquals(1, info.getCountByObj(q));
		assertEquals("0", ((Hashtable) info.getListByPage(q, 1, 10).get(0)).get("module_no"));
		assertEquals("7", ((Hashtable) info.getListByPk("zzmodtest1").get(0)).get("module_no"));
		// The article_save given in the update is what getSavaPathByCode returns for the module
		// code.
		assertEquals("html/help/", info.getSavaPathByCode("zzmodtesthelp"));
		assertTrue(info.getModeulSelect().contains("<option value='zzmodtest1'>News</option>"));
		assertEquals("0", run("bpm_id", "3018", "pkid", "zzmodtest1|zzmodtest2").getString("result_code"));
		assertEquals(0, info.getListByPk("zzmodtest1").size());
	}
}
