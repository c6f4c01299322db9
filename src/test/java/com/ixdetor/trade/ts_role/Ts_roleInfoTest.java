/*
 * Adds two roles under session_cust_id, tries a third with flag 2, renames one, then checks the
 * Ts_roleInfo lookups and deletes both.
 */
package com.ixdetor.trade.ts_role;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ts_roleInfoTest {
	static final String CUST = "zzroletestcust1";

	@After
	public void cleanUp() {
		sql("delete from ts_role where cust_id='" + CUST + "'");
		sql("delete from tb_logs where trade_type_code in ('3000','3001','3002')");
	}

	@Test
	public void rolesAreAddedByFlagRenamedAndDeleted() {
		Ts_roleInfo info = new Ts_roleInfo();
		assertEquals("0", run("bpm_id", "3000", "session_cust_id", CUST, "flag", "0", "role_code", "zzrole1", "role_name", "Editors").getString("result_code"));
		assertEquals("0", run("bpm_id", "3000", "session_cust_id", CUST, "flag", "0", "role_code", "zzrole2", "role_name", "Auditors").getString("result_code"));
		// a flag other than 0 or 1 writes nothing
		run("bpm_id", "3000", "session_cust_id", CUST, "flag", "2", "role_code", "zzrole3", "role_name", "None");
		assertEquals("0", run("bpm_id", "3001", "cust_id", CUST, "role_code", "zzrole2", "role_name", "Checkers").getString("result_code"));
		// The query is a plain Hashtable keyed by column name, here only cust_id.
		Hashtable q = new Hashtable();
		q.put("cust_id", CUST);
		// A count of 2 shows the flag-2 call added no zzrole3 row.
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		assertEquals("Checkers", info.getNameByRoleCode("zzrole2"));
		// ifSameRoleName reports 1 when the customer already has a role named Editors.
		assertEquals(1, info.ifSameRoleName("Editors", CUST));
		assertEquals(1, info.getRoleInfoByCode(CUST, "zzrole1").size());
		// The trailing '|' leaves an empty last entry, and the flow still answers 0.
		assertEquals("0", run("bpm_id", "3002", "pkid", "zzrole1|zzrole2|").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
