/*
 * Adds, updates, sums and deletes the inquiries of one test customer through flows 3616 to 3619.
 * An insert that carries userrand and randcode needs the two to match; on a mismatch the text sent
 * in yancodetip comes back as result_info and no row is added.
 */
package com.ixdetor.trade.ti_inquiry;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_inquiryInfoTest {
	@After
	public void cleanUp() {
		sql("delete from ti_inquiry where cust_id='zzinquiry'");
		sql("delete from tb_logs where trade_type_code in ('3616','3617','3618','3619')");
	}

	@Test
	public void inquiriesNeedTheRightCodeAndAreSummed() {
		Ti_inquiryInfo info = new Ti_inquiryInfo();
		assertEquals("0", run("bpm_id", "3616", "cust_id", "zzinquiry", "title", "t", "req_price", "5").getString("result_code"));
		// This insert passes the check because userrand and randcode are equal, and it sets its
		// own trade_id so it can be found later.
		assertEquals("0", run("bpm_id", "3617", "trade_id", "zzinquiry2", "cust_id", "zzinquiry", "title", "t", "biz_price", "7",
				"userrand", "ab", "randcode", "ab").getString("result_code"));
		// a wrong check code stores nothing and shows the tip
		assertEquals("bad code", run("bpm_id", "3616", "cust_id", "zzinquiry", "userrand", "ab", "randcode", "xy",
				"yancodetip", "bad code").getString("result_info"));
		Hashtable q = new Hashtable();
		q.put("cust_id", "zzinquiry");
		assertEquals(2, info.getCountByObj(q));
		// The sum text parses to 12, the 5 and 7 given to the two inserts, and it is compared as a
		// double so the text form of the number does not matter.
		assertEquals(12.0, Double.parseDouble(info.getSumByObj(q)), 0.001);
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		// 3618 finds the row by trade_id and changes its title to t2.
		assertEquals("0", run("bpm_id", "3618", "trade_id", "zzinquiry2", "cust_id", "zzinquiry", "title", "t2", "req_price", "7").getString("result_code"));
		assertEquals("t2", ((Hashtable) info.getListByPk("zzinquiry2").get(0)).get("title"));
		String pkid = "";
		// The first row's trade_id was generated, so every id is gathered from the page into a
		// pkid ending in a bar.
		for (Object row : info.getListByPage(q, 1, 10)) pkid += ((Hashtable) row).get("trade_id") + "|";
		assertEquals("0", run("bpm_id", "3619", "pkid", pkid).getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
