/*
 * Exercises member flows 2500 to 2506, which touch ti_member, ti_user and ti_company, and reads
 * the results back through Ti_memberInfo. register builds a 2500 request from fixed defaults and
 * appends any extra pairs. One test shows that a wrong check code leaves no member row. The other
 * walks two members through registration, edit, rename, state changes, salesman assignment and
 * deletion. The after hook clears the three tables for both ids and the logs of all seven codes,
 * so each test starts with neither customer present.
 */
package com.ixdetor.trade.ti_member;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import com.ixdetor.frame.SysMap;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_memberInfoTest {
	static final String A = "zzmemtest0001", B = "zzmemtest0002";
	Ti_memberInfo info = new Ti_memberInfo();

	@After
	public void cleanUp() {
		for (String t : new String[] { "ti_member", "ti_user", "ti_company" })
			sql("delete from " + t + " where cust_id in ('" + A + "','" + B + "')");
		sql("delete from tb_logs where trade_type_code in ('2500','2501','2502','2503','2504','2505','2506')");
	}

	/**
	 * Copies the 24 default items and then the extra ones into one array, so the request still
	 * alternates keys and values. For example, two extra pairs give 28 items, and more must hold
	 * an even count.
	 */
	static SysMap register(String cust_id, String... more) {
		String[] kv = { "bpm_id", "2500", "cust_id", cust_id, "user_id", cust_id + "u", "pub_user_id", cust_id + "u",
				"user_name", cust_id, "passwd", "pw1", "cust_name", "zzmemtest " + cust_id, "cust_type", "0",
				"state_code", "a", "user_type", "2", "user_state", "0", "contact_name", "Li" };
		String[] all = new String[kv.length + more.length];
		System.arraycopy(kv, 0, all, 0, kv.length);
		System.arraycopy(more, 0, all, kv.length, more.length);
		return run(all);
	}

	/**
	 * Returns one column of the member's first row as text, so the member must exist and the
	 * column must be present.
	 */
	private String field(String cust_id, String key) {
		return ((Hashtable) info.getListByPk(cust_id).get(0)).get(key).toString();
	}

	@Test
	public void aWrongCheckCodeUndoesTheWholeRegistration() {
		// userrand and randcode differ, and the expected code is "1" with no ti_member row
		// afterwards, so a failed registration leaves no partial member behind.
		assertEquals("1", register(A, "userrand", "1234", "randcode", "9999").getString("result_code"));
		assertEquals(0, info.getListByPk(A).size());
	}

	@Test
	public void memberFlowsChangeTheRowsTheListsShow() {
		assertEquals("0", register(A).getString("result_code"));
		assertEquals("0", register(B).getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("cust_name", "zzmemtest");
		// The condition "zzmemtest" is expected to match both names, "zzmemtest zzmemtest0001" and
		// "zzmemtest zzmemtest0002", so the count is 2.
		assertEquals(2, info.getCountByObjCom(q));
		assertEquals(2, info.getListByPageCom(q, 1, 10).size());
		assertEquals("a", field(A, "state_code"));

		// by1 is kept only for class 9
		assertEquals("0", run("bpm_id", "2501", "cust_id", A, "cust_name", "zzmemtest A", "cust_type", "0", "user_class", "9", "by1", "k9").getString("result_code"));
		// B is class 3, so its by1 value "k3" is expected to read back empty, while A's "k9"
		// survives.
		assertEquals("0", run("bpm_id", "2501", "cust_id", B, "cust_name", "zzmemtest B", "cust_type", "0", "user_class", "3", "by1", "k3").getString("result_code"));
		assertEquals("k9", field(A, "by1"));
		assertEquals("", field(B, "by1"));
		assertEquals("3", info.getCustClassByPk(B));

		assertEquals("0", run("bpm_id", "2505", "cust_id", A, "user_name", "zzmemtest Alter").getString("result_code"));
		assertEquals("zzmemtest Alter", info.getCustNameByPk(A));

		// Each id is wrapped in '|' with an empty part between them, and both members are still
		// expected to get state d.
		assertEquals("0", run("bpm_id", "2504", "pkid", "|" + A + "||" + B + "|", "up_operating", "d").getString("result_code"));
		assertEquals("d", field(B, "state_code"));
		// Flow 2503 names only A, so A is expected to move to c while B stays at d.
		assertEquals("0", run("bpm_id", "2503", "cust_id", A).getString("result_code"));
		assertEquals("c", field(A, "state_code"));
		assertEquals("d", field(B, "state_code"));

		// only assign_state 0 carries the salesman through
		assertEquals("0", run("bpm_id", "2506", "pkid", A, "assign_state", "0", "user_id", "zzsale").getString("result_code"));
		// With assign_state 1, the salesman is expected not to be stored, so B's sale_user_id
		// reads back empty.
		assertEquals("0", run("bpm_id", "2506", "pkid", B, "assign_state", "1", "user_id", "zzsale").getString("result_code"));
		assertEquals("zzsale", field(A, "sale_user_id"));
		assertEquals("", field(B, "sale_user_id"));

		// After both are deleted, the same name condition counts 0.
		assertEquals("0", run("bpm_id", "2502", "pkid", A + "|" + B).getString("result_code"));
		assertEquals(0, info.getCountByObjCom(q));
	}
}
