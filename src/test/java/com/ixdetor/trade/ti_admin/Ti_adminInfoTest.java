/*
 * Runs the administrator trade flows and the Ti_adminInfo queries against the database through
 * TestFlows.run, which takes alternating key and value strings and returns a SysMap whose
 * result_code the tests expect to be "0" on success. Before each test, flow 2112 creates two
 * administrators with the same password, one with user_type 0 and one with user_type 2. After each
 * test, both rows and the tb_logs rows of the flows used are deleted, so no test sees another's
 * data. One test follows edits, lookups and deletion through the lists; the other follows login,
 * password changes and disabling.
 */
package com.ixdetor.trade.ti_admin;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;
import static org.junit.Assert.assertEquals;

import com.ixdetor.frame.SysMap;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class Ti_adminInfoTest {
	/**
	 * Both user names set up below, zzada and zzadb, contain zzad, which is the name filter the
	 * list test uses to find exactly these two rows.
	 */
	static final String A = "zzadA0000000001", B = "zzadB0000000001";
	Ti_adminInfo info = new Ti_adminInfo();

	@Before
	public void addAdmins() {
		assertEquals("0", run("bpm_id", "2112", "user_id", A, "user_name", "zzada", "passwd", "pw1", "user_type", "0", "user_state", "0").getString("result_code"));
		assertEquals("0", run("bpm_id", "2112", "user_id", B, "user_name", "zzadb", "passwd", "pw1", "user_type", "2", "user_state", "0").getString("result_code"));
	}

	@After
	public void clean() {
		sql("delete from ti_admin where user_id in ('" + A + "','" + B + "')");
		sql("delete from tb_logs where trade_type_code in ('2103','2112','2113','2114','2115','2116','2117','2118','2119','2120')");
	}

	/**
	 * Joins result code, message and session user id so one assertion checks all three; the
	 * expected values show the message adds nothing on success and the session id adds nothing on
	 * failure.
	 */
	static String login(String user_name, String passwd) {
		SysMap map = run("bpm_id", "2103", "user_name", user_name, "passwd", passwd);
		return map.getString("result_code") + map.getString("result_info") + map.getString("session_user_id");
	}

	@Test
	public void flowsChangeTheAdministratorsTheListsShow() {
		Ti_admin query = new Ti_admin();
		query.setUser_name("zzad");
		// The zzad name filter finds both setup rows, and the first page of ten lists zzada first.
		assertEquals(2, info.getCountByObj(query));
		assertEquals("zzada", ((Hashtable) info.getListByPage(query, 1, 10).get(0)).get("user_name"));
		assertEquals("0", run("bpm_id", "2113", "user_id", A, "real_name", "Ann", "role_code", "r1").getString("result_code"));
		assertEquals("0", run("bpm_id", "2117", "user_id", B, "real_name", "Bob", "email", "b@x.org").getString("result_code"));
		assertEquals("0", run("bpm_id", "2119", "user_id", B, "passwd_ques", "q", "passwd_answer", "a").getString("result_code"));
		// One string checks the real name set by 2113, checkRole giving 1 for the role r1 that
		// 2113 assigned, the real name set by 2117, the user name found by the email 2117 stored,
		// and checkPasswdAnswer giving 1 for the answer stored by 2119.
		assertEquals("Ann|1|Bob|zzadb|1", ((Hashtable) info.getListByPk(A).get(0)).get("real_name") + "|" + info.checkRole("r1") + "|"
				+ info.getrealNameByPK(B) + "|" + info.getusernameByEmail("b@x.org") + "|" + info.checkPasswdAnswer(B, "a"));
		// Flow 2114 takes pipe-separated ids and deletes both rows, so the same filter then counts
		// 0.
		assertEquals("0", run("bpm_id", "2114", "pkid", "|" + A + "|" + B + "|").getString("result_code"));
		assertEquals(0, info.getCountByObj(query));
	}

	@Test
	public void loginLetsOnlyEnabledAdministratorsInWithTheirPassword() {
		assertEquals("0" + A, login("zzada", "pw1"));
		// A wrong password fails with code 1 and the shared failure text.
		assertEquals("1用户名不存在或密码错误!", login("zzada", "bad"));
		// The user_type 2 account is refused even with its right password, with a different
		// message.
		assertEquals("1对不起，您不是管理员，不允许登录!", login("zzadb", "pw1"));
		assertEquals("0", run("bpm_id", "2116", "user_id", A, "passwd", "pw2").getString("result_code"));
		assertEquals(1, info.checkOldPW(A, "pw2"));
		// Flow 2118 takes the new password as new_passwd, while 2116 and 2120 take it as passwd;
		// checkOldPW gives 1 when the stored password matches.
		assertEquals("0", run("bpm_id", "2118", "user_id", A, "new_passwd", "pw3").getString("result_code"));
		assertEquals(1, info.checkOldPW(A, "pw3"));
		assertEquals("0", run("bpm_id", "2120", "user_id", A, "passwd", "pw4").getString("result_code"));
		assertEquals("0" + A, login("zzada", "pw4"));
		// Flow 2115 sets user_state 1 on every listed id, and login then refuses the account with
		// a message of its own.
		assertEquals("0", run("bpm_id", "2115", "pkid", "|" + A + "|", "user_state", "1").getString("result_code"));
		assertEquals("1对不起，该用户已禁用，不允许登录!", login("zzada", "pw4"));
	}
}
