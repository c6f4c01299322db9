/*
 * Tests the user flows and the login flow against two members created before each test. CA has
 * cust_type 0 and CB has cust_type 1, and each gets one user through flow 2104. The first test
 * edits, restates and deletes users and checks the lists from Ti_userInfo. The second test logs in
 * with flow 2627 and shows that a user gets in only with the current password, a company member
 * and a member in state c.
 */
package com.ixdetor.trade.ti_user;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;
import static org.junit.Assert.assertEquals;

import com.ixdetor.frame.SysMap;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class Ti_userInfoTest {
	/**
	 * Fixed ids shared by setup and cleanup. User A belongs to CA and user B belongs to CB.
	 */
	static final String A = "zzutA0000000001", B = "zzutB0000000001", CA = "zzutC0000000001", CB = "zzutP0000000001";
	/**
	 * JUnit builds a new test object for each test method, so each test gets its own instance.
	 */
	Ti_userInfo info = new Ti_userInfo();

	@Before
	public void addUsers() {
		// Inserts both members in one statement, each with state_code c. The login checks depend
		// on their cust_type values.
		sql("insert into ti_member (cust_id,cust_name,cust_type,state_code,user_class) values ('" + CA + "','zz co','0','c',1),('" + CB + "','zz person','1','c',1)");
		assertEquals("0", run("bpm_id", "2104", "user_id", A, "user_name", "zzuta", "passwd", "pw1", "cust_id", CA, "user_type", "2", "user_state", "0").getString("result_code"));
		assertEquals("0", run("bpm_id", "2104", "user_id", B, "user_name", "zzutb", "passwd", "pw1", "cust_id", CB, "user_type", "2", "user_state", "0").getString("result_code"));
	}

	@After
	public void clean() {
		sql("delete from ti_user where user_id in ('" + A + "','" + B + "')");
		sql("delete from ti_member where cust_id in ('" + CA + "','" + CB + "')");
		// Clears the logs of every flow code that either test runs.
		sql("delete from tb_logs where trade_type_code in ('2104','2105','2106','2107','2108','2109','2110','2111','2627')");
	}

	/**
	 * Builds a query on user_name zzut, which both zzuta and zzutb contain. An empty user_state
	 * leaves the state unfiltered, as the first count of 2 shows.
	 */
	Hashtable byName(String user_state) {
		Hashtable q = new Hashtable();
		q.put("user_name", "zzut");
		q.put("user_state", user_state);
		return q;
	}

	@Test
	public void flowsChangeTheUsersTheListsShow() {
		assertEquals(2, info.getCountByObj(byName("")));
		// zzuta comes first on the page.
		assertEquals("zzuta", ((Hashtable) info.getListByPage(byName(""), 1, 10).get(0)).get("user_name"));
		// Flow 2105 edits user A in full and sets real_name to Ann.
		assertEquals("0", run("bpm_id", "2105", "user_id", A, "user_name", "zzuta", "cust_id", CA, "user_type", "2", "user_state", "0", "real_name", "Ann").getString("result_code"));
		// Flow 2110 changes only B's real_name and remark.
		assertEquals("0", run("bpm_id", "2110", "user_id", B, "real_name", "Bob", "remark", "r").getString("result_code"));
		// Flow 2111 sets B's password question and answer.
		assertEquals("0", run("bpm_id", "2111", "user_id", B, "passwd_ques", "q", "passwd_answer", "a").getString("result_code"));
		// pkid has bars at both ends, and both users move to user_state 1.
		assertEquals("0", run("bpm_id", "2108", "pkid", "|" + A + "|" + B + "|", "user_state", "1").getString("result_code"));
		assertEquals(2, info.getCountByObj(byName("1")));
		Hashtable b = (Hashtable) info.getListByPk(B).get(0);
		// Joins four values so that one assertion checks every edit made above.
		assertEquals("Ann|Bob|q|a", ((Hashtable) info.getListByPk(A).get(0)).get("real_name") + "|" + b.get("real_name") + "|" + b.get("passwd_ques") + "|" + b.get("passwd_answer"));
		// Flow 2106 deletes user A by user_id.
		assertEquals("0", run("bpm_id", "2106", "pkid", "|" + A + "|").getString("result_code"));
		// Flow 2107 takes the member id CB rather than a user id, and user B goes with it, so the
		// count below falls to 0.
		assertEquals("0", run("bpm_id", "2107", "pkid", "|" + CB + "|").getString("result_code"));
		assertEquals(0, info.getCountByObj(byName("")));
	}

	@Test
	public void loginLetsOnlyApprovedCompanyMembersInWithTheirPassword() {
		// A successful login fills session_user_id and session_cust_id in the returned SysMap.
		SysMap ok = run("bpm_id", "2627", "user_name", "zzuta", "passwd", "pw1");
		assertEquals("0|" + A + "|" + CA, ok.getString("result_code") + "|" + ok.getString("session_user_id") + "|" + ok.getString("session_cust_id"));
		// Flow 2109 changes A's password to pw2, after which pw1 no longer works.
		assertEquals("0", run("bpm_id", "2109", "user_id", A, "passwd", "pw2").getString("result_code"));
		// The old password is refused with the message for an unknown name or a wrong password.
		assertEquals("用户名不存在或密码错误!", run("bpm_id", "2627", "user_name", "zzuta", "passwd", "pw1").getString("result_info"));
		assertEquals("0", run("bpm_id", "2627", "user_name", "zzuta", "passwd", "pw2").getString("result_code"));
		// B's member has cust_type 1, so the login is refused with the non-company message even
		// though the password is right.
		assertEquals("对不起，非企业用户禁止登录！", run("bpm_id", "2627", "user_name", "zzutb", "passwd", "pw1").getString("result_info"));
		// Setting the member's state to d blocks the login even with the correct password.
		sql("update ti_member set state_code='d' where cust_id='" + CA + "'");
		SysMap off = run("bpm_id", "2627", "user_name", "zzuta", "passwd", "pw2");
		// The refusal comes with result_code 1 and the disabled-user message.
		assertEquals("1 对不起，该用户已禁用，不允许登录!", off.getString("result_code") + " " + off.getString("result_info"));
	}
}
