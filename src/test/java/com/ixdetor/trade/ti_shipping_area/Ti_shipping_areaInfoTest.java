/*
 * Adds two fare areas under one shipping id, one priced by weight and one by piece, through
 * TestFlows.run. It checks the fees that Ti_shipping_areaInfo.getShippingFee derives from them,
 * then edits one area, reads it by shipping and area id, and deletes it by its generated row id.
 */
package com.ixdetor.trade.ti_shipping_area;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_shipping_areaInfoTest {
	/**
	 * Areas hang on this shipping_id, which is also the key cleanUp deletes by.
	 */
	static final String SHIP = "zzshiparea01";

	@After
	public void cleanUp() {
		sql("delete from ti_shipping_area where shipping_id='" + SHIP + "'");
		sql("delete from tb_logs where trade_type_code in ('3205','3206','3207')");
	}

	@Test
	public void areaFaresGiveTheShippingFee() {
		Ti_shipping_areaInfo info = new Ti_shipping_areaInfo();
		assertEquals("0", run("bpm_id", "3205", "shipping_id", SHIP, "area_id", "zzp1", "shipping_area_name", "North",
				"cal_type", "0", "first_fare", "10", "con_fare", "4", "free_fare", "200").getString("result_code"));
		assertEquals("0", run("bpm_id", "3205", "shipping_id", SHIP, "area_id", "zzp2", "shipping_area_name", "South",
				"cal_type", "1", "one_fare", "5", "free_fare", "200").getString("result_code"));
		Ti_shipping_area q = new Ti_shipping_area();
		q.setShipping_id(SHIP);
		assertEquals(2, info.getCountByObj(q));
		// Index 1 is expected to be North, the first area added, so the page lists the later row
		// first. The next check relies on that order.
		String id = ((Hashtable) info.getListByPage(q, 1, 10).get(1)).get("shipping_area_id").toString();
		assertEquals("North", ((Hashtable) info.getListByPk(id).get(0)).get("shipping_area_name"));

		// by weight: first unit 10, each further unit 4; by piece: 5 each; free from 200
		assertEquals(20.0, info.getShippingFee(SHIP, "zzp1", 50, 3.5, 2), 0.001);
		// For zzp2 three pieces at one_fare 5 give 15.
		assertEquals(15.0, info.getShippingFee(SHIP, "zzp2", 50, 3.5, 3), 0.001);
		// An amount of exactly 200 equals free_fare, so the fee is 0 and the free threshold is
		// inclusive.
		assertEquals(0.0, info.getShippingFee(SHIP, "zzp2", 200, 3.5, 3), 0.001);

		// Switches North to per-piece pricing with one_fare 7.
		assertEquals("0", run("bpm_id", "3206", "shipping_area_id", id, "shipping_id", SHIP, "area_id", "zzp1",
				"shipping_area_name", "North", "cal_type", "1", "one_fare", "7", "free_fare", "200").getString("result_code"));
		Hashtable t = new Hashtable();
		t.put("shipping_id", SHIP);
		t.put("area_id", "zzp1");
		// getOneAreaShipping finds the area by shipping_id and area_id together, not by the row
		// id.
		assertEquals("7", info.getOneAreaShipping(t).get("one_fare"));

		assertEquals("0", run("bpm_id", "3207", "pkid", id).getString("result_code"));
		// Deleting by row id leaves only South, so the count drops from 2 to 1.
		assertEquals(1, info.getCountByObj(q));
	}
}
