/*
 * Grants menus to customer classes through flow 3006, replaces a class's menus and renames it via
 * 3007, and deletes the grants via 3008, checking through Ti_rightinfoInfo, Ts_custclassInfo and
 * MenuInfo.
 */
package com.ixdetor.trade.ti_rightinfo;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

import com.ixdetor.frame.dao.MenuInfo;
import com.ixdetor.trade.ts_custclass.Ts_custclassInfo;

public class Ti_rightinfoInfoTest {
	@After
	public void cleanUp() {
		sql("delete from ti_rightinfo where cust_class like 'zzri%'");
		sql("delete from ts_custclass where cust_class like 'zzri%'");
		sql("delete from tb_logs where trade_type_code in ('3006','3007','3008')");
	}

	@Test
	public void updateReplacesAClassMenusAndNamesTheClass() {
		Ti_rightinfoInfo info = new Ti_rightinfoInfo();
		// The class row is inserted first so 3007 has a name to replace.
		sql("insert into ts_custclass (cust_class,cust_class_name) values ('zzri1','Old')");
		// The trailing "|" adds no extra grant.
		assertEquals("0", run("bpm_id", "3006", "cust_class", "zzri1", "menu_id", "menu00000000001|menu00000000002|").getString("result_code"));
		assertEquals("0", run("bpm_id", "3006", "cust_class", "zzri2", "menu_id", "menu00000000003").getString("result_code"));
		// The replacement drops menu1 and keeps menu2 and menu5; the repeated menu5 is stored
		// once, which is why zzri1 ends with 2 rows.
		assertEquals("0", run("bpm_id", "3007", "cust_class", "zzri1", "menu_id", "menu00000000002|menu00000000005|menu00000000005",
				"cust_class_name", "Gold", "class_type", "1").getString("result_code"));
		Ti_rightinfo q = new Ti_rightinfo();
		q.setCust_class("zzri1");
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		assertEquals(2, info.getListByPk("zzri1").size());
		// ifSame_CustClass returns 0 for a class that still has grants, as zzri2 does, and 1 for
		// one with none, as checked after the delete.
		assertEquals(0, info.ifSame_CustClass("zzri2"));
		assertEquals("Gold", new Ts_custclassInfo().getcust_class_name("zzri1"));
		Hashtable m = new Hashtable();
		m.put("cust_class", "zzri1");
		// MenuInfo sees the same two menus for the class.
		assertEquals(2, new MenuInfo().getMenuinfoByCustClass(m).size());
		assertEquals("0", run("bpm_id", "3008", "pkid", "zzri1|zzri2").getString("result_code"));
		assertEquals(1, info.ifSame_CustClass("zzri1"));
	}
}
