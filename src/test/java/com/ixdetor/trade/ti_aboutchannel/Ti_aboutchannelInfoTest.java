/*
 * Adds a top channel and a child through 4025 and checks that a child with a non-numeric order_no
 * is rejected. It then reads the parent/child relations through Ti_aboutchannelInfo, renames the
 * child through 4026, and deletes both through 4027. cleanUp removes channels whose ch_id starts
 * with zzabchtest and the logs of the three codes.
 */
package com.ixdetor.trade.ti_aboutchannel;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import org.junit.After;
import org.junit.Test;

public class Ti_aboutchannelInfoTest {

	@After
	public void cleanUp() {
		sql("delete from ti_aboutchannel where ch_id like 'zzabchtest%'");
		sql("delete from tb_logs where trade_type_code in ('4025','4026','4027')");
	}

	/**
	 * Adds a channel with state "0" and returns only the result_code.
	 */
	private String add(String id, String name, String up, String level, String order) {
		return run("bpm_id", "4025", "ch_id", id, "ch_name", name, "up_ch_id", up, "ch_level", level, "order_no", order,
				"state", "0").getString("result_code");
	}

	@Test
	public void aboutChannelsAreAddedListedAndDeleted() {
		Ti_aboutchannelInfo info = new Ti_aboutchannelInfo();
		// up_ch_id "0" and level 1 make this the top channel.
		assertEquals("0", add("zzabchtest01", "About", "0", "1", "1"));
		assertEquals("0", add("zzabchtest02", "Contact", "zzabchtest01", "2", "2"));
		// a non-numeric order number fails the flow
		assertEquals("1", add("zzabchtest03", "Bad", "zzabchtest01", "2", "x"));
		Ti_aboutchannel q = new Ti_aboutchannel();
		q.setUp_ch_id("zzabchtest01");
		// Only zzabchtest02 counts as a child, because the add of zzabchtest03 failed.
		assertEquals(1, info.getCountByObj(q));
		assertEquals("zzabchtest02", ((java.util.Map) info.getListByPage(q, 1, 10).get(0)).get("ch_id"));
		assertEquals(1, info.checkChild("zzabchtest01"));
		// The expected "1" is the level of zzabchtest02's parent, not its own level 2.
		assertEquals("1", info.getUpChannelLevel("zzabchtest02"));

		assertEquals("0", run("bpm_id", "4026", "ch_id", "zzabchtest02", "ch_name", "Contact us", "up_ch_id", "zzabchtest01",
				"ch_level", "2", "order_no", "5").getString("result_code"));
		// The result maps child channel ids to their names, so the renamed text appears under
		// zzabchtest02.
		assertEquals("Contact us", info.getAbClassByUpId("zzabchtest01").get("zzabchtest02"));
		assertEquals("5", ((java.util.Map) info.getListByPk("zzabchtest02").get(0)).get("order_no"));

		// The trailing pipe in pkid is accepted, and both channels must be deleted.
		assertEquals("0", run("bpm_id", "4027", "pkid", "zzabchtest01|zzabchtest02|").getString("result_code"));
		assertEquals(0, info.getListByPk("zzabchtest01").size() + info.getListByPk("zzabchtest02").size());
	}
}
