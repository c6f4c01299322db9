/*
 * Runs the module-info save and delete flows through TestFlows.run and checks which rows are left
 * in the shared test directory. Rows saved with is_create_module 1, whether added or updated, are
 * not among those left, while an update of an id never added leaves a row.
 */
package com.ixdetor.trade.ts_moduleinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ts_moduleinfoInfoTest {
	@After
	public void cleanUp() {
		sql("delete from ts_moduleinfo where module_dir='program/admin/zzmitest/'");
		sql("delete from tb_logs where trade_type_code in ('3020','3021','3022')");
	}

	/**
	 * Every row shares module_dir, so one filter and one cleanUp delete cover them all.
	 */
	private String save(String bpm, String id, String name, String create) {
		return run("bpm_id", bpm, "module_id", id, "module_name", name, "module_file", "index.jsp",
				"module_dir", "program/admin/zzmitest/", "is_create_module", create).getString("result_code");
	}

	@Test
	public void updateWritesOrDropsTheModulePageByItsFlag() {
		Ts_moduleinfoInfo info = new Ts_moduleinfoInfo();
		assertEquals("0", save("3020", "zzmitest1", "One", "0"));
		assertEquals("0", save("3020", "zzmitest2", "Two", "0"));
		assertEquals("0", save("3020", "zzmitest3", "Skipped", "1"));
		assertEquals("0", save("3021", "zzmitest2", "Two B", "0"));
		assertEquals("0", save("3021", "zzmitest4", "Four", "0"));
		assertEquals("0", save("3021", "zzmitest1", "", "1"));
		Ts_moduleinfo q = new Ts_moduleinfo();
		q.setModule_dir("program/admin/zzmitest/");
		// The two rows counted are zzmitest2 and zzmitest4, since deleting just those ids brings
		// the count to 0.
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		assertEquals("Two B", ((Hashtable) info.getListByPk("zzmitest2").get(0)).get("module_name"));
		assertEquals("0", run("bpm_id", "3022", "pkid", "zzmitest2|zzmitest4").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
