/*
 * Builds a three-level channel chain for one site with flow 4020, walks it up and down through
 * Ti_channelInfo, updates the middle channel with 4021, and deletes all three with 4022. Cleanup
 * removes rows by site id and the log rows of these codes.
 */
package com.ixdetor.trade.ti_channel;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import org.junit.After;
import org.junit.Test;

public class Ti_channelInfoTest {
	static final String WEB = "zzchtestweb";

	@After
	public void cleanUp() {
		sql("delete from ti_channel where web_id='" + WEB + "'");
		sql("delete from tb_logs where trade_type_code in ('4020','4021','4022')");
	}

	private String add(String id, String name, String up, String level, String dir) {
		return run("bpm_id", "4020", "web_id", WEB, "ch_id", id, "ch_name", name, "up_ch_id", up, "ch_level", level,
				"save_dir", dir).getString("result_code");
	}

	@Test
	public void channelsAreAddedWalkedAsATreeAndDeleted() {
		Ti_channelInfo info = new Ti_channelInfo();
		// Each channel names the one above it as up_ch_id and carries levels 1, 2 and 3.
		assertEquals("0", add("zzchtest01", "Home", "000000000000000", "1", "/home/"));
		assertEquals("0", add("zzchtest02", "News", "zzchtest01", "2", "/news/"));
		assertEquals("0", add("zzchtest03", "Local", "zzchtest02", "3", "/local/"));
		Ti_channel q = new Ti_channel();
		q.setWeb_id(WEB);
		assertEquals(3, info.getCountByObj(q));
		assertEquals(3, info.getListByPage(q, 1, 10).size());
		// getTreeUpId lists the ancestors nearest first, each followed by a pipe, ending at
		// zzchtest01.
		assertEquals("zzchtest02|zzchtest01|", info.getTreeUpId("zzchtest03"));
		// Gives 2, the level of zzchtest02, the parent of zzchtest03.
		assertEquals("2", info.getUpChannelLevel("zzchtest03"));
		// The tree from zzchtest01 lists its descendants but not itself; each value is the id path
		// from the start, each id followed by a pipe, and the label is indented by two spaces per
		// level below the first, two for level 2 and four for level 3.
		assertEquals("<option value=zzchtest01|zzchtest02|>&nbsp;&nbsp;News</option>"
				+ "<option value=zzchtest01|zzchtest02|zzchtest03|>&nbsp;&nbsp;&nbsp;&nbsp;Local</option>",
				info.getChannelTree("zzchtest01"));

		assertEquals("0", run("bpm_id", "4021", "web_id", WEB, "ch_id", "zzchtest02", "ch_name", "World", "up_ch_id",
				"zzchtest01", "ch_level", "2", "save_dir", "/world/").getString("result_code"));
		// getUpFilePath returns the save_dir stored by the update, and getChName the new name.
		assertEquals("/world/", info.getUpFilePath("zzchtest02"));
		assertEquals("World", info.getChName("zzchtest02"));
		assertEquals(1, info.getListByPk("zzchtest02").size());

		// All three pipe-separated channels are removed, and the site count reaches 0.
		assertEquals("0", run("bpm_id", "4022", "pkid", "zzchtest01|zzchtest02|zzchtest03").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
