/*
 * Adds two products for one customer, edits one, changes both states in one call and deletes them,
 * through flows 3611 to 3614.
 */
package com.ixdetor.trade.ti_product;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_productInfoTest {
	@After
	public void cleanUp() {
		sql("delete from ti_product where cust_id='zzproduct'");
		sql("delete from tb_logs where trade_type_code in ('3611','3612','3613','3614')");
	}

	@Test
	public void productsAreAddedRestatedAndDeleted() {
		Ti_productInfo info = new Ti_productInfo();
		for (String id : new String[] {"zzproduct1", "zzproduct2"})
			assertEquals("0", run("bpm_id", "3611", "product_id", id, "cust_id", "zzproduct", "title", "t", "state_code", "0").getString("result_code"));
		// The edit also sets publish_user_id from session_user_id, which the assertion below reads
		// back as "t2 zzu".
		assertEquals("0", run("bpm_id", "3612", "product_id", "zzproduct1", "title", "t2", "session_user_id", "zzu").getString("result_code"));
		// up_operating 1 moves both listed products from state_code 0 to 1; the query filters on
		// state_code 1, so a count of 2 confirms the change.
		assertEquals("0", run("bpm_id", "3614", "pkid", "zzproduct1|zzproduct2", "up_operating", "1").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("cust_id", "zzproduct");
		q.put("state_code", "1");
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		Hashtable row = (Hashtable) info.getListByPk("zzproduct1").get(0);
		assertEquals("t2 zzu", row.get("title") + " " + row.get("publish_user_id"));
		assertEquals("0", run("bpm_id", "3613", "pkid", "zzproduct1|zzproduct2").getString("result_code"));
		// The same state filter counts zero once both are deleted.
		assertEquals(0, info.getCountByObj(q));
	}
}
