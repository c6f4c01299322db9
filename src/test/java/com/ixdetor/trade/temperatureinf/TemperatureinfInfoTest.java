/*
 * Adds two temperature readings for device 9901 through 4149, changes the second through 4150, and
 * deletes both through 4151. Each step is checked with TemperatureinfInfo. cleanUp removes the
 * device's readings and the logs of 4149 to 4151.
 */
package com.ixdetor.trade.temperatureinf;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class TemperatureinfInfoTest {
	@After
	public void cleanUp() {
		// DeviceNo is compared unquoted as a number here, while the query filter below passes it
		// as the string "9901".
		sql("delete from temperatureinf where DeviceNo=9901");
		// BETWEEN compares the codes as four-digit strings, so 4149, 4150 and 4151 are all
		// covered.
		sql("delete from tb_logs where trade_type_code between '4149' and '4151'");
	}

	private String code(String... kv) {
		return run(kv).getString("result_code");
	}

	@Test
	public void readingsAreAddedListedAndDeleted() {
		assertEquals("0", code("bpm_id", "4149", "InsertId", "990001", "DeviceNo", "9901", "Temperature", "21.5", "CreateTime", "2024-01-01 10:00:00"));
		assertEquals("0", code("bpm_id", "4149", "InsertId", "990002", "DeviceNo", "9901", "Temperature", "22.0", "CreateTime", "2024-01-01 11:00:00"));
		// The update is keyed by InsertId 990002 and changes its temperature from 22.0 to 23.5.
		assertEquals("0", code("bpm_id", "4150", "InsertId", "990002", "DeviceNo", "9901", "Temperature", "23.5", "CreateTime", "2024-01-01 11:00:00"));
		TemperatureinfInfo info = new TemperatureinfInfo();
		Hashtable q = new Hashtable();
		q.put("DeviceNo", "9901");
		assertEquals(2, info.getCountByObj(q));
		// The first row on the page is expected to be the updated reading, 23.5.
		assertEquals("23.5", ((Hashtable) info.getListByPage(q, 1, 10).get(0)).get("Temperature"));
		assertEquals(1, info.getListByPk("990001").size());
		assertEquals("0", code("bpm_id", "4151", "pkid", "990001|990002"));
		assertEquals(0, info.getCountByObj(q));
	}
}
