/*
 * Adds two certificates for one company and updates the second. It then checks listing, lookup and
 * a company-joined view through Ti_creditInfo before deleting both with one bar-joined pkid.
 * cleanUp removes rows by the zzcrtest id prefix and the logs of the three request codes.
 */
package com.ixdetor.trade.ti_credit;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_creditInfoTest {
	@After
	public void cleanUp() {
		sql("delete from ti_credit where credit_id like 'zzcrtest%'");
		sql("delete from tb_logs where trade_type_code in ('3038','3039','3040')");
	}

	@Test
	public void certificatesAreAddedUpdatedListedWithTheCompanyAndDeleted() {
		Ti_creditInfo info = new Ti_creditInfo();
		assertEquals("0", run("bpm_id", "3038", "credit_id", "zzcrtest0000001", "cust_id", "comp00000000001", "credit_title", "zzcr ISO",
				"end_date", "2029-01-01").getString("result_code"));
		// This add sends no end_date and is still expected to succeed.
		assertEquals("0", run("bpm_id", "3038", "credit_id", "zzcrtest0000002", "cust_id", "comp00000000001", "credit_title", "zzcr Licence").getString("result_code"));
		assertEquals("0", run("bpm_id", "3039", "credit_id", "zzcrtest0000002", "cust_id", "comp00000000001", "credit_title", "zzcr Licence B",
				"department", "City").getString("result_code"));
		Hashtable q = new Hashtable();
		// The fragment "zzcr" matches both "zzcr ISO" and "zzcr Licence B", so the title filter
		// matches on part of the title.
		q.put("credit_title", "zzcr");
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		assertEquals("City", ((Hashtable) info.getListByPk("zzcrtest0000002").get(0)).get("department"));
		// The customer count and list join certificates with their company. Both certificates
		// belong to comp00000000001, whose cust_name is expected to be "Sample Company", so that
		// company row must already exist in the test database.
		assertEquals(2, info.getCustCountByObj(q));
		assertEquals("Sample Company", ((Hashtable) info.getCustListByPage(q, 1, 10).get(0)).get("cust_name"));
		assertEquals("0", run("bpm_id", "3040", "pkid", "zzcrtest0000001|zzcrtest0000002").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
