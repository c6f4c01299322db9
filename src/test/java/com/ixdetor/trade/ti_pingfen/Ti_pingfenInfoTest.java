/*
 * Records ratings for one info id through flow 3546 and insertFront, then checks the total, an
 * edit via 3547 and the delete via 3548.
 */
package com.ixdetor.trade.ti_pingfen;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_pingfenInfoTest {

	@After
	public void cleanUp() {
		sql("delete from ti_pingfen where info_id='zzpfi1'");
		sql("delete from tb_logs where trade_type_code in ('3546','3547','3548')");
	}

	@Test
	public void ratingsAddUpAndAnIpRatesOnceADay() {
		Ti_pingfenInfo info = new Ti_pingfenInfo();
		assertEquals("0", run("bpm_id", "3546", "trade_id", "zzpf1", "info_id", "zzpfi1", "num", "4", "ip", "10.0.0.1").getString("result_code"));
		assertEquals("0", run("bpm_id", "3546", "trade_id", "zzpf2", "info_id", "zzpfi1", "num", "5", "ip", "10.0.0.2").getString("result_code"));
		Hashtable f = new Hashtable();
		f.put("info_id", "zzpfi1");
		f.put("num", "1");
		f.put("ip", "10.0.0.3");
		// insertFront writes the new trade_id into the map it is given, read next; a second call
		// with the same ip returns false and stores nothing, which the count of 3 confirms.
		assertEquals(true, info.insertFront(f));
		String front = f.get("trade_id").toString();
		assertEquals(false, info.insertFront(f));
		Hashtable q = new Hashtable();
		q.put("info_id", "zzpfi1");
		// 4 + 5 + 1 = 10 from the three stored ratings.
		assertEquals(10, info.getTotalRating(q));
		assertEquals(3, info.getCountByObj(q));
		assertEquals(3, info.getListByPage(q, 1, 10).size());
		assertEquals("0", run("bpm_id", "3547", "trade_id", "zzpf1", "info_id", "zzpfi1", "num", "2", "ip", "10.0.0.1").getString("result_code"));
		assertEquals("2", ((Hashtable) info.getListByPk("zzpf1").get(0)).get("num"));
		// The front-end row is deleted by the generated id read earlier.
		assertEquals("0", run("bpm_id", "3548", "pkid", "zzpf1|zzpf2|" + front).getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
