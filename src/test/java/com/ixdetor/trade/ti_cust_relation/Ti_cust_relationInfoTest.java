/*
 * Adds two relations from one customer to two others, changes the second, and reads them back
 * through Ti_cust_relationInfo before deleting both. The change request supplies type_a "2" and an
 * in_date. The stored row is expected to hold that exact date-time string, so in_date is taken
 * from the request. cleanUp removes every row whose cust_id_a is the test customer.
 */
package com.ixdetor.trade.ti_cust_relation;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_cust_relationInfoTest {
	static final String CUST = "zzrelationcust1";

	@After
	public void cleanUp() {
		sql("delete from ti_cust_relation where cust_id_a='" + CUST + "'");
		sql("delete from tb_logs where trade_type_code in ('4210','4211','4212')");
	}

	@Test
	public void relationsAreAddedChangedAndDeleted() {
		Ti_cust_relationInfo info = new Ti_cust_relationInfo();
		// Each id is built from the suffix: "zzrelation0000" + "1" gives zzrelation00001, the id
		// the later update and delete use.
		for (String b : new String[] { "1", "2" })
			assertEquals("0", run("bpm_id", "4210", "relation_id", "zzrelation0000" + b, "cust_id_a", CUST,
					"cust_id_b", "zzrelcustb" + b, "type_a", "0", "type_b", "1", "user_id", "zzuser").getString("result_code"));
		assertEquals("0", run("bpm_id", "4211", "relation_id", "zzrelation00002", "cust_id_a", CUST, "cust_id_b", "zzrelcustb2",
				"type_a", "2", "type_b", "1", "in_date", "2020-01-02 03:04:05", "user_id", "zzuser").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("cust_id_a", CUST);
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		Hashtable row = (Hashtable) info.getListByPk("zzrelation00002").get(0);
		assertEquals("2", row.get("type_a"));
		assertEquals("2020-01-02 03:04:05", row.get("in_date"));

		// One pkid holding both ids, separated by a bar, deletes both relations.
		assertEquals("0", run("bpm_id", "4212", "pkid", "zzrelation00001|zzrelation00002").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
