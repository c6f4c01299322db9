/*
 * Exercises personal rows through flows 2520 to 2524: creating and keying them, updating profile
 * and cellphone, and deleting them, with Ti_personalInfo queries checking each step.
 */
package com.ixdetor.trade.ti_personal;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_personalInfoTest {
	static final String P = "zzpertest0001", M = "zzpertest0002", Q = "zzpertest0003";
	/**
	 * Shared by field and the test; JUnit builds a fresh instance for each test method.
	 */
	Ti_personalInfo info = new Ti_personalInfo();

	@After
	public void cleanUp() {
		// Each of the three tables is cleared by cust_id for all three ids, since the flows may
		// have written under any of them.
		for (String t : new String[] { "ti_member", "ti_user", "ti_personal" })
			sql("delete from " + t + " where cust_id in ('" + P + "','" + M + "','" + Q + "')");
		sql("delete from tb_logs where trade_type_code in ('2522','2520','2521','2523','2524')");
	}

	/**
	 * Reads one column of the first row for a key as a string; it throws if there is no row or the
	 * column is null, so use it only where a row must exist.
	 */
	private String field(String cust_id, String key) {
		return ((Hashtable) info.getListByPk(cust_id).get(0)).get(key).toString();
	}

	@Test
	public void personalRowsAreKeyedByUserIdOnlyOn2522AndUpdatedAndDeleted() {
		// Flow 2522 stores the row under user_id P rather than the cust_id M it was given, copying
		// user_name into nike_name and P into pub_user_id.
		assertEquals("0", run("bpm_id", "2522", "cust_id", M, "user_id", P, "user_name", "zzpertest", "passwd", "pw1",
				"cust_type", "1", "state_code", "a", "user_type", "2", "email", "p@zz.test").getString("result_code"));
		assertEquals("zzpertest", field(P, "nike_name"));
		assertEquals(P, field(P, "pub_user_id"));
		assertEquals(0, info.getListByPk(M).size());
		// Flow 2520 keeps the given cust_id Q as the key and sets pub_user_id from user_id, so
		// both rows share P and the count by pub_user_id is 2.
		assertEquals("0", run("bpm_id", "2520", "cust_id", Q, "user_id", P, "nike_name", "zzperQ").getString("result_code"));
		assertEquals(P, field(Q, "pub_user_id"));
		Ti_personal query = new Ti_personal();
		query.setPub_user_id(P);
		assertEquals(2, info.getCountByObj(query));
		assertEquals(2, info.getListByPage(query, 1, 10).size());
		assertEquals(true, info.checkUserEmail("p@zz.test"));

		assertEquals("0", run("bpm_id", "2521", "cust_id", Q, "nike_name", "zzperQ2", "email", "q@zz.test").getString("result_code"));
		assertEquals("q@zz.test", field(Q, "email"));
		// The update leaves pub_user_id as it was.
		assertEquals(P, field(Q, "pub_user_id"));

		// A randcode differing from userrand returns "1" and leaves cellphone empty; a matching
		// one returns "0" and stores the number.
		assertEquals("1", run("bpm_id", "2524", "cust_id", Q, "cellphone", "139", "userrand", "1234", "randcode", "9999").getString("result_code"));
		assertEquals("", field(Q, "cellphone"));
		assertEquals("0", run("bpm_id", "2524", "cust_id", Q, "cellphone", "139", "userrand", "1234", "randcode", "1234").getString("result_code"));
		assertEquals("139", field(Q, "cellphone"));

		// Deletes by the keys P and Q; M never had a row.
		assertEquals("0", run("bpm_id", "2523", "pkid", P + "|" + Q).getString("result_code"));
		assertEquals(0, info.getCountByObj(query));
	}
}
