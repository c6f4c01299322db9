/*
 * Drives the shipping-method flows through TestFlows.run and reads the results through
 * Ti_shippingInfo. Two methods are added disabled for one customer, and their generated
 * shipping_id values are taken from the customer list. Both are then enabled in one flow, one is
 * renamed, and both are deleted. cleanUp removes any rows and flow logs that remain.
 */
package com.ixdetor.trade.ti_shipping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class Ti_shippingInfoTest {
	static final String CUST = "zzshiptestcust1";

	@After
	public void cleanUp() {
		sql("delete from ti_shipping where cust_id='" + CUST + "'");
		sql("delete from tb_logs where trade_type_code in ('3200','3201','3202','3203')");
	}

	/**
	 * Adds a disabled method with a per-piece fare of 5 and returns only the flow's result_code,
	 * where "0" is success.
	 */
	private String add(String name) {
		return run("bpm_id", "3200", "cust_id", CUST, "ship_name", name, "is_enable", "0", "cal_type", "1",
				"one_fare", "5").getString("result_code");
	}

	@Test
	public void shippingIsAddedEnabledUpdatedAndDeleted() {
		Ti_shippingInfo info = new Ti_shippingInfo();
		assertEquals("0", add("zzExpress"));
		assertEquals("0", add("zzPost"));
		Hashtable q = new Hashtable();
		q.put("cust_id", CUST);
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getCustCountByObj(q));
		List rows = info.getCustListByPage(q, 1, 10);
		String a = ((Hashtable) rows.get(0)).get("shipping_id").toString();
		String b = ((Hashtable) rows.get(1)).get("shipping_id").toString();

		// shipping_id takes several ids joined by bars. The trailing bar leaves an empty piece,
		// and the flow still returns "0".
		assertEquals("0", run("bpm_id", "3203", "shipping_id", a + "|" + b + "|", "is_enable", "1").getString("result_code"));
		// The select markup for a marks that id as the selected option.
		assertTrue(info.getShipSelectItem(a).contains("<option selected value=" + a + ">"));
		assertEquals("0", run("bpm_id", "3201", "shipping_id", a, "cust_id", CUST, "ship_name", "zzRenamed", "is_enable", "1")
				.getString("result_code"));
		// Reading a back by id gives the new name, which confirms the rename.
		assertEquals("zzRenamed", info.getEnabledTi_shippingByID(a));

		assertEquals("0", run("bpm_id", "3202", "pkid", a + "|" + b).getString("result_code"));
		// The page uses the same customer filter, so an empty page proves both rows are gone.
		assertEquals(0, info.getListByPage(q, 1, 10).size());
	}
}
