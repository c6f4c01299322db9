/*
 * Walks a company from registration through approval, login, update and deletion, checking each
 * step through Ti_companyInfo and the login request. Registration with state "a" stores the
 * company so that a name fragment finds it. Login is refused until a 2503 request runs. After
 * that, login succeeds and puts the customer id and area into the session, and the company counts
 * under state "c". cleanUp deletes the company's rows and the logs matched by code or by content
 * holding the id.
 */
package com.ixdetor.trade.ti_company;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import com.ixdetor.frame.SysMap;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_companyInfoTest {
	static final String C = "zzcomtest0001";

	@After
	public void cleanUp() {
		// Member and user rows are cleared before the company row, for the same customer id.
		for (String t : new String[] { "ti_member", "ti_user", "ti_company" })
			sql("delete from " + t + " where cust_id='" + C + "'");
		sql("delete from tb_logs where trade_type_code in ('2500','2503','2510','2511') or oper_content like '%" + C + "%'");
	}

	@Test
	public void aRegisteredCompanyLogsInOnceApprovedAndIsUpdatedAndDeleted() {
		Ti_companyInfo info = new Ti_companyInfo();
		assertEquals("0", run("bpm_id", "2500", "cust_id", C, "user_id", C + "u", "pub_user_id", C + "u",
				"user_name", C, "passwd", "pw1", "cust_name", "zzcomtest Co", "cust_type", "0", "state_code", "a",
				"user_type", "2", "user_state", "0", "contact_name", "Wang", "area_attr", "a1").getString("result_code"));
		Hashtable q = new Hashtable();
		// The fragment "zzcomtest" is expected to match "zzcomtest Co", so the name filter matches
		// on part of the name.
		q.put("cust_name", "zzcomtest");
		assertEquals(1, info.getCountByObj(q));
		Hashtable row = (Hashtable) info.getListByPage(q, 1, 10).get(0);
		assertEquals("Wang", row.get("contact_name"));
		assertEquals(C + "u", row.get("pub_user_id"));

		SysMap login = run("bpm_id", "2627", "user_name", C, "passwd", "pw1");
		assertEquals("1", login.getString("result_code"));
		// The refusal must carry this exact message text, not only result code "1".
		assertEquals("对不起，该用户尚未审核", login.getString("result_info"));
		assertEquals("0", run("bpm_id", "2503", "cust_id", C).getString("result_code"));
		login = run("bpm_id", "2627", "user_name", C, "passwd", "pw1");
		assertEquals("0", login.getString("result_code"));
		assertEquals(C, login.getString("session_cust_id"));
		assertEquals("a1", login.getString("session_area_attr"));
		// After approval the row is found under state_code "c", so approval moves it away from the
		// registered state "a".
		q.put("state_code", "c");
		assertEquals(1, info.getCountByObj(q));

		assertEquals("0", run("bpm_id", "2510", "cust_id", C, "short_name", "ZZ", "contact_name", "Zhao").getString("result_code"));
		assertEquals("ZZ", info.getShortNameByPk(C));
		// The delete request takes the customer id as pkid. Afterwards getListByPk returns an
		// empty list rather than failing.
		assertEquals("0", run("bpm_id", "2511", "pkid", C).getString("result_code"));
		assertEquals(0, info.getListByPk(C).size());
	}
}
