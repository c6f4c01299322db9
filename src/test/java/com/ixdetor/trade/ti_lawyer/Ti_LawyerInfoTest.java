/*
 * Takes the lawyers of one test company through registration, login, password change, update and
 * deletion with flows 4435 to 4439, and checks Ti_LawyerInfo lookups on the stored rows.
 * Registration is refused unless userrand matches randcode, and login puts the user name into the
 * session list. Every test user_name starts with zzlawyer, which the cleanup deletes by.
 */
package com.ixdetor.trade.ti_lawyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

import com.ixdetor.frame.SysMap;

public class Ti_LawyerInfoTest {

	@After
	public void cleanUp() {
		sql("delete from ti_lawyer where user_name like 'zzlawyer%'");
		sql("delete from tb_logs where trade_type_code in ('4435','4436','4437','4438','4439')");
	}

	/**
	 * randcode is always 4711, so passing 4711 as userrand registers and any other value is
	 * refused; the email, license number and real name are built from the name.
	 */
	private SysMap register(String name, String userrand) {
		return run("bpm_id", "4435", "user_name", name, "passwd", "pw1", "real_name", "Real " + name, "email", name + "@example.com",
				"license_no", "L-" + name, "company_id", "zzfirm", "userrand", userrand, "randcode", "4711");
	}

	@Test
	public void lawyersRegisterWithTheCheckCodeAndLogIn() {
		Ti_LawyerInfo info = new Ti_LawyerInfo();
		SysMap bad = register("zzlawyer1", "1234");
		// A refused registration gives result_code 1 with the check-code message and adds no row,
		// so the same name can register next and the company count is 2.
		assertEquals("1", bad.getString("result_code"));
		assertEquals("验证码输入不正确!", bad.getString("result_info"));
		assertEquals("0", register("zzlawyer1", "4711").getString("result_code"));
		assertEquals("0", register("zzlawyer2", "4711").getString("result_code"));
		Ti_lawyer q = new Ti_lawyer();
		q.setCompany_id("zzfirm");
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		Ti_lawyer byName = new Ti_lawyer();
		byName.setReal_name("Real zzlawyer1");
		Hashtable row = (Hashtable) info.getListByPage(byName, 1, 10).get(0);
		// cust_id is generated on registration and read back for the id-based calls below.
		String id = (String) row.get("cust_id");
		// The license_no sent on registration is read back from the licence_no column.
		assertEquals("L-zzlawyer1", row.get("licence_no"));
		assertTrue(info.checkUserEmail("zzlawyer1@example.com"));
		// getSelectLawyer builds option tags and marks the given id as selected.
		assertTrue(info.getSelectLawyer(id).contains("<option selected value=\"" + id + "\">"));
		assertEquals("c", info.getstatecodeByPk(id));

		// Login reads user_name1 and passwd1; a wrong password gives the
		// unknown-user-or-wrong-password message.
		assertEquals("用户名不存在或密码错误!", run("bpm_id", "4438", "user_name1", "zzlawyer1", "passwd1", "bad").getString("result_info"));
		SysMap ok = run("bpm_id", "4438", "user_name1", "zzlawyer1", "passwd1", "pw1");
		assertEquals("0", ok.getString("result_code"));
		assertTrue(ok.getSessionList().toString().contains("session_user_name=zzlawyer1"));

		// 4439 sets the password by cust_id, replacing pw1, so a login with pw2 then succeeds.
		assertEquals("0", run("bpm_id", "4439", "cust_id", id, "new_passwd", "pw2").getString("result_code"));
		assertEquals("0", run("bpm_id", "4438", "user_name1", "zzlawyer1", "passwd1", "pw2").getString("result_code"));
		assertEquals("0", run("bpm_id", "4436", "cust_id", id, "user_name", "zzlawyer1", "real_name", "Renamed", "company_id", "zzfirm").getString("result_code"));
		assertEquals("Renamed", ((Hashtable) info.getListByPk(id).get(0)).get("real_name"));
		String pkid = "";
		// Gathers every cust_id of the company into a pkid ending in a bar for the delete flow.
		for (Object r : info.getListByPage(q, 1, 10)) pkid += ((Hashtable) r).get("cust_id") + "|";
		assertEquals("0", run("bpm_id", "4437", "pkid", pkid).getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
