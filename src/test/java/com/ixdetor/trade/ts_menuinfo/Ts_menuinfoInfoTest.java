/*
 * Adds and updates menus of a test subsystem through flows 3012 and 3013, adds a menu with its
 * module in one 3015 run, checks them with Ts_menuinfoInfo and MenuInfo, and deletes a menu
 * through 3014. A second test reads a menu tree it does not create. cleanUp removes the generated
 * module by its directory before the menus, along with the flow logs.
 */
package com.ixdetor.trade.ts_menuinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.dao.MenuInfo;

public class Ts_menuinfoInfoTest {
	@After
	public void cleanUp() {
		sql("delete from ts_moduleinfo where module_dir='program/admin/zzmenutest/'");
		sql("delete from ts_menuinfo where subsys_code='zzmenutest'");
		sql("delete from tb_logs where trade_type_code in ('3012','3013','3014','3015')");
	}

	@Test
	public void menusAreKeptAndMenuWithModuleIsAddedInOneFlow() {
		Ts_menuinfoInfo info = new Ts_menuinfoInfo();
		MenuInfo menus = new MenuInfo();
		assertEquals("0", run("bpm_id", "3012", "menu_id", "zzmenutest00001", "menu_name", "Top", "up_menu_id", "0", "menu_class", "0",
				"subsys_code", "zzmenutest", "is_create_module", "0", "module_id", "zzmt1").getString("result_code"));
		// This add omits is_create_module, while the other two runs pass "0".
		assertEquals("0", run("bpm_id", "3012", "menu_id", "zzmenutest00002", "menu_name", "Child", "up_menu_id", "zzmenutest00001",
				"menu_class", "0", "subsys_code", "zzmenutest", "module_id", "zzmt2").getString("result_code"));
		assertEquals("0", run("bpm_id", "3013", "menu_id", "zzmenutest00002", "menu_name", "Child B", "up_menu_id", "zzmenutest00001",
				"menu_class", "0", "subsys_code", "zzmenutest", "is_create_module", "0", "module_id", "zzmt3").getString("result_code"));
		// No menu_id or module_id is passed; the flow makes both, and the returned SysMap carries
		// the module_id that is checked below.
		SysMap added = run("bpm_id", "3015", "createMenu", "1", "createModule", "1", "menu_name", "Generated", "up_menu_id", "zzmenutest00001",
				"menu_class", "0", "subsys_code", "zzmenutest", "module_file", "index.jsp", "module_dir", "program/admin/zzmenutest/");
		assertEquals("0", added.getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("subsys_code", "zzmenutest");
		// Two menus came from 3012 and one from 3015, all under the test subsystem.
		assertEquals(3, info.getCountByObj(q));
		assertEquals(3, info.getListByPage(q, 1, 10).size());
		assertEquals("zzmt3", ((Hashtable) info.getListByPk("zzmenutest00002").get(0)).get("module_id"));
		// Child B and the generated menu both sit under the top menu.
		assertEquals(2, info.getMenuByUpId("zzmenutest00001").size());
		assertEquals(2, menus.getMenuinfoByUpId("zzmenutest00001").size());
		assertTrue(menus.isExistModuleid(added.getString("module_id")));
		// The order of the two children is not fixed, so the known id is skipped to find the
		// generated menu.
		String generated = (String) ((Hashtable) menus.getMenuinfoByUpId("zzmenutest00001").get(0)).get("menu_id");
		if (generated.equals("zzmenutest00002")) generated = (String) ((Hashtable) menus.getMenuinfoByUpId("zzmenutest00001").get(1)).get("menu_id");
		// The module file is module_dir followed by module_file.
		assertEquals("program/admin/zzmenutest/index.jsp", menus.getModuleFile(generated));
		assertEquals("0", run("bpm_id", "3014", "pkid", "zzmenutest00002|").getString("result_code"));
		// Removing Child B leaves the top menu and the generated one.
		assertEquals(2, info.getCountByObj(q));
	}

	@Test
	public void theAdministratorsRoleHasTheMenusOfTheModules() {
		// The expected 17 menus and the file path come from existing rows for this cust_id and
		// up_menu_id, so they change if those rows change.
		Hashtable q = new Hashtable();
		q.put("role_code", "");
		q.put("cust_id", "100000000000000");
		q.put("up_menu_id", "menu00000000000");
		assertEquals(17, new MenuInfo().getMenuinfoByUpIdAndRole(q).size());
		assertEquals("program/admin/ti_filter/index.jsp", new MenuInfo().getModuleFile("menu00000000001"));
	}
}
