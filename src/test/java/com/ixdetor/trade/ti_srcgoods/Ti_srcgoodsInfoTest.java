/*
 * Checks how the add flow treats end_date. A number is read as days from today, and a word makes
 * the flow fail. The edit flow stores a plain date exactly as given. Rows are then approved and
 * deleted, with every read going through Ti_srcgoodsInfo.
 */
package com.ixdetor.trade.ti_srcgoods;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_srcgoodsInfoTest {
	@After
	public void cleanUp() {
		sql("delete from ti_srcgoods where cust_id='zzsrcgoods'");
		sql("delete from tb_logs where trade_type_code in ('3649','3650','3651','3652')");
	}

	@Test
	public void endDateIsCountedInDaysFromToday() {
		Ti_srcgoodsInfo info = new Ti_srcgoodsInfo();
		// An end_date of 0 is a count of days, so both rows should carry today's date.
		for (String id : new String[] {"zzsrcgoods1", "zzsrcgoods2"})
			assertEquals("0", run("bpm_id", "3649", "src_id", id, "cust_id", "zzsrcgoods", "goods_name", "g", "end_date", "0").getString("result_code"));
		// A non-numeric end_date makes the flow fail with result_code "1".
		assertEquals("1", run("bpm_id", "3649", "src_id", "zzsrcgoods3", "cust_id", "zzsrcgoods", "end_date", "soon").getString("result_code"));
		// The edit flow accepts a full date string, which is read back unchanged below.
		assertEquals("0", run("bpm_id", "3650", "src_id", "zzsrcgoods1", "cust_id", "zzsrcgoods", "goods_name", "g2",
				"g_type_flag", "0", "end_date", "2030-01-01").getString("result_code"));
		assertEquals("0", run("bpm_id", "3652", "pkid", "zzsrcgoods1|zzsrcgoods2", "state_code", "1").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("cust_id", "zzsrcgoods");
		q.put("state_code", "1");
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		assertEquals("g2 2030-01-01", ((Hashtable) info.getListByPk("zzsrcgoods1").get(0)).get("goods_name") + " "
				+ ((Hashtable) info.getListByPk("zzsrcgoods1").get(0)).get("end_date"));
		// Today's date formatted as yyyy-MM-dd, which is what 0 days from the add gives.
		assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()),
				((Hashtable) info.getListByPk("zzsrcgoods2").get(0)).get("end_date"));
		// Both approved rows are deleted, so the state 1 count falls to 0.
		assertEquals("0", run("bpm_id", "3651", "pkid", "zzsrcgoods1|zzsrcgoods2").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
