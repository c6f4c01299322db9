/*
 * Adds two warehouses for a fixed customer through TestFlows.run, moves both to state_code "1" in
 * one 3144 run, and then deletes both in one 3143 run. Ti_warehouseInfo counts and lists rows by
 * the Hashtable filters built from Map.of.
 */
package com.ixdetor.trade.ti_warehouse;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

public class Ti_warehouseInfoTest {
	static final String CUST = "zzhousetestcust";

	@After
	public void cleanUp() {
		sql("delete from ti_warehouse where cust_id='" + CUST + "'");
		sql("delete from tb_logs where trade_type_code in ('3141','3143','3144')");
	}

	@Test
	public void warehousesAreAddedSetToAStateAndDeleted() {
		Ti_warehouseInfo info = new Ti_warehouseInfo();
		for (String id : new String[] { "zzhousetest0001", "zzhousetest0002" })
			assertEquals("0", run("bpm_id", "3141", "house_id", id, "cust_id", CUST, "state_code", "0", "title", "Depot", "area", "500")
					.getString("result_code"));
		// pkid ends with a '|' and up_operating "1" becomes each warehouse's state_code, as the
		// next count by state_code "1" shows for both rows.
		assertEquals("0", run("bpm_id", "3144", "pkid", "zzhousetest0001|zzhousetest0002|", "up_operating", "1").getString("result_code"));
		assertEquals(2, info.getCountByObj(new Hashtable(Map.of("cust_id", CUST, "state_code", "1"))));
		assertEquals(2, info.getListByPage(new Hashtable(Map.of("cust_id", CUST)), 1, 10).size());

		// The empty segment between the two '|' separators still leaves both ids deleted, so the
		// customer's count falls to 0.
		assertEquals("0", run("bpm_id", "3143", "pkid", "zzhousetest0001||zzhousetest0002").getString("result_code"));
		assertEquals(0, info.getCountByObj(new Hashtable(Map.of("cust_id", CUST))));
	}
}
