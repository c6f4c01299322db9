/*
 * Sends two resumes to one job for one customer through flow 4315, edits one delivery via 4316 and
 * deletes both via 4317.
 */
package com.ixdetor.trade.ti_resume_delivery;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class Ti_resume_deliveryInfoTest {
	static final String CUST = "zzti_resume_delivery";

	@After
	public void cleanUp() {
		sql("delete from ti_resume_delivery where cust_id='" + CUST + "'");
		sql("delete from tb_logs where trade_type_code in ('4315','4316','4317')");
	}

	@Test
	public void deliveriesAreSentChangedAndDeleted() {
		Ti_resume_deliveryInfo info = new Ti_resume_deliveryInfo();
		// Keys are spelled reume_id and reume_title as the flow reads them; trade_id is not
		// passed, so each delivery gets a generated one.
		for (String r : new String[] { "zzresume1", "zzresume2" })
			assertEquals("0", run("bpm_id", "4315", "reume_id", r, "info_id", "zzjob", "cust_id", CUST, "reume_title", "Cook").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("cust_id", CUST);
		q.put("info_id", "zzjob");
		List rows = info.getListByPage(q, 1, 10);
		assertEquals(2, rows.size());
		// The generated ids are read from the page for the edit and the delete.
		String a = (String) ((Hashtable) rows.get(0)).get("trade_id"), b = (String) ((Hashtable) rows.get(1)).get("trade_id");
		// The edit points delivery a at another resume and title; the count stays 2 because the
		// filter is by customer and job only.
		assertEquals("0", run("bpm_id", "4316", "trade_id", a, "reume_id", "zzresume3", "info_id", "zzjob", "cust_id", CUST, "reume_title", "Baker").getString("result_code"));
		assertEquals("Baker", ((Hashtable) info.getListByPk(a).get(0)).get("reume_title"));
		assertEquals(2, info.getCountByObj(q));
		assertEquals("0", run("bpm_id", "4317", "pkid", a + "|" + b).getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
