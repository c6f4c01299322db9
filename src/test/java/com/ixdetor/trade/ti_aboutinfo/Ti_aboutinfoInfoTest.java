/*
 * Adds two about pages under channel CH through 4030, updates one with state "1" through 4031, and
 * deletes both through 4032. Results are checked through Ti_aboutinfoInfo. cleanUp removes pages
 * of CH and the logs of the three codes.
 */
package com.ixdetor.trade.ti_aboutinfo;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

public class Ti_aboutinfoInfoTest {
	static final String CH = "zzaitestch";

	@After
	public void cleanUp() {
		sql("delete from ti_aboutinfo where ch_attr='" + CH + "'");
		sql("delete from tb_logs where trade_type_code in ('4030','4031','4032')");
	}

	@Test
	public void aboutPagesAreAddedListedAndDeleted() {
		Ti_aboutinfoInfo info = new Ti_aboutinfoInfo();
		assertEquals("0", run("bpm_id", "4030", "info_id", "zzaitest01", "ch_attr", CH, "title", "Who", "content", "We")
				.getString("result_code"));
		assertEquals("0", run("bpm_id", "4030", "info_id", "zzaitest02", "ch_attr", CH, "title", "Where", "content", "Here")
				.getString("result_code"));
		Ti_aboutinfo q = new Ti_aboutinfo();
		q.setCh_attr(CH);
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());

		// The update also sets state "1". The first page never gets that state.
		assertEquals("0", run("bpm_id", "4031", "info_id", "zzaitest02", "ch_attr", CH, "title", "Where we are", "content",
				"There", "state", "1").getString("result_code"));
		assertEquals("There", ((Map) info.getListByPk("zzaitest02").get(0)).get("content"));
		Hashtable h = new Hashtable();
		h.put("ch_attr", CH);
		h.put("state", "1");
		// Filtering on ch_attr and state "1" is expected to find only zzaitest02.
		assertEquals(1, info.getListByClass(h).size());

		// The trailing pipe in pkid is accepted, and both pages must be removed.
		assertEquals("0", run("bpm_id", "4032", "pkid", "zzaitest01|zzaitest02|").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
