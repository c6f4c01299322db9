/*
 * Logs pages to regenerate through the request flow and checks them with Ti_createlogInfo. When a
 * request carries several id keys, the stored id comes from the last one present. A request with
 * both info_id and news_id is therefore filed under the news id only. A 4067 request removes the
 * row for a given id.
 */
package com.ixdetor.trade.ti_createlog;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import org.junit.After;
import org.junit.Test;

public class Ti_createlogInfoTest {

	@After
	public void cleanUp() {
		sql("delete from ti_createlog where info_id like 'zzcltest%'");
		sql("delete from tb_logs where trade_type_code in ('4065','4066','4067')");
	}

	@Test
	public void pagesToRegenerateAreLoggedByTheirIdAndDeleted() {
		Ti_createlogInfo info = new Ti_createlogInfo();
		// the last id key present names the page
		assertEquals("0", run("bpm_id", "4065", "info_id", "zzcltest00", "news_id", "zzcltest01").getString("result_code"));
		assertEquals("0", run("bpm_id", "4065", "info_id", "zzcltest02").getString("result_code"));
		// Only zzcltest01 was stored from the first request, so a lookup of zzcltest00 finds
		// nothing.
		assertEquals(0, info.getListByPk("zzcltest00").size());
		assertEquals(1, info.getListByPk("zzcltest01").size());
		// The second request had only info_id, so that id is stored. It is found by scanning the
		// printed full list.
		assertEquals(true, info.getListByAll().toString().contains("zzcltest02"));

		assertEquals("0", run("bpm_id", "4067", "info_id", "zzcltest01").getString("result_code"));
		assertEquals(0, info.getListByPk("zzcltest01").size());
	}
}
