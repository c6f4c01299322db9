/*
 * Drives link records through the flow runner by trade code and checks them with Ti_linkInfo
 * queries. The test adds two links under one group, renames one, sets numbers through a sort
 * string, then reads the count, the first page and one row before deleting both. The after hook
 * removes rows with the test id prefix and the log rows for codes 4110 to 4113, so a failed run
 * leaves nothing behind.
 */
package com.ixdetor.trade.ti_link;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class Ti_linkInfoTest {
	@After
	public void cleanUp() {
		sql("delete from ti_link where link_id like 'zzlink%'");
		sql("delete from tb_logs where trade_type_code between '4110' and '4113'");
	}

	/**
	 * Takes alternating key and value arguments, runs the flow they name and returns its
	 * result_code, where "0" is what each step expects on success.
	 */
	private String code(String... kv) {
		return run(kv).getString("result_code");
	}

	@Test
	public void linksAreAddedSortedListedAndDeleted() {
		assertEquals("0", code("bpm_id", "4110", "link_id", "zzlink1", "group_id", "zzlgrp", "link_name", "A", "link_no", "1"));
		assertEquals("0", code("bpm_id", "4110", "link_id", "zzlink2", "group_id", "zzlgrp", "link_name", "B", "link_no", "2"));
		assertEquals("0", code("bpm_id", "4111", "link_id", "zzlink2", "group_id", "zzlgrp", "link_name", "B2", "link_no", "2"));
		// "id,no" sets the number, a bare id sets 0
		assertEquals("0", code("bpm_id", "4113", "sort", "zzlink1,5|zzlink2"));
		Ti_linkInfo info = new Ti_linkInfo();
		Ti_link q = new Ti_link();
		q.setGroup_id("zzlgrp");
		assertEquals(2, info.getCountByObj(q));
		List list = info.getListByPage(q, 1, 10);
		// The sort left zzlink2 at 0 and zzlink1 at 5, and the first row is expected to be zzlink2
		// (now named B2), so the page follows the numbers the sort set.
		assertEquals("B2", ((Hashtable) list.get(0)).get("link_name"));
		assertEquals("5", ((Hashtable) info.getListByPk("zzlink1").get(0)).get("link_no"));
		// pkid carries several ids joined by '|'.
		assertEquals("0", code("bpm_id", "4112", "pkid", "zzlink1|zzlink2"));
		assertEquals(0, info.getCountByObj(q));
	}
}
