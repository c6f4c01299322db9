/*
 * Runs role-right flows through TestFlows.run against the database and reads the rows back through
 * Ti_rolerightInfo and MenuInfo. Flow 3003 is sent twice for role zzrr1, and the counts show that
 * the second menu list replaces the first instead of adding to it. Flow 3005 then removes every
 * row of the listed roles.
 */
package com.ixdetor.trade.ti_roleright;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

import com.ixdetor.frame.dao.MenuInfo;

public class Ti_rolerightInfoTest {
	static final String CUST = "zzrrtestcust001";

	@After
	public void cleanUp() {
		// Runs after each test, so rows for this customer are removed even when an assertion
		// fails.
		sql("delete from ti_roleright where cust_id='" + CUST + "'");
		sql("delete from tb_logs where trade_type_code in ('3003','3004','3005')");
	}

	@Test
	public void aRolesMenusAreReplacedAsOneSetAndShowInItsMenus() {
		Ti_rolerightInfo info = new Ti_rolerightInfo();
		assertEquals("0", run("bpm_id", "3003", "session_cust_id", CUST, "role_code", "zzrr1", "menu_id", "menu00000000001|menu00000000002|menu00000000001").getString("result_code"));
		// After this call zzrr1 holds only menu00000000002 and menu00000000003. The empty piece
		// after the trailing bar adds no row, which is why the count below is 2.
		assertEquals("0", run("bpm_id", "3003", "session_cust_id", CUST, "role_code", "zzrr1", "menu_id", "menu00000000002|menu00000000003|").getString("result_code"));
		assertEquals("0", run("bpm_id", "3003", "session_cust_id", CUST, "role_code", "zzrr2", "menu_id", "menu00000000004").getString("result_code"));
		Ti_roleright q = new Ti_roleright();
		q.setCust_id(CUST);
		q.setRole_code("zzrr1");
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		assertEquals(2, info.getRoleRightInfoByRole(CUST, "zzrr1").size());
		Hashtable m = new Hashtable();
		m.put("role_code", "zzrr1");
		m.put("cust_id", CUST);
		// Menus 2 and 3 are the ones left, so the first one-level menu found is menu00000000002.
		// Menu 1 went with the replaced set.
		assertEquals("menu00000000002", new MenuInfo().getOneLevelFirstMenu(m, "1"));
		// Here pkid lists role codes rather than row ids, and both roles are cleared in one flow.
		assertEquals("0", run("bpm_id", "3005", "session_cust_id", CUST, "pkid", "zzrr1|zzrr2").getString("result_code"));
		// Clearing the role code widens the count to the whole customer, which proves that zzrr2's
		// row is gone as well.
		q.setRole_code(null);
		assertEquals(0, info.getCountByObj(q));
	}
}
