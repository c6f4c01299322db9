/*
 * Drives filter-word rows through flows started by TestFlows.run with a bpm_id and key-value
 * pairs, then reads the table back through Ti_filterInfo to check each step. The log rows that the
 * flows write are removed after each test.
 */
package com.ixdetor.trade.ti_filter;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import com.ixdetor.frame.SysMap;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_filterInfoTest {

	/**
	 * Flows 1001 to 1003 and 0000 leave rows in tb_logs, and deleting them by trade_type_code
	 * keeps repeated runs from piling up log rows.
	 */
	@After public void cleanLogs() { sql("delete from tb_logs where trade_type_code in ('1001','1002','1003','0000')"); }

	@Test
	public void insertUpdateAndDeleteRunThroughTheirFlows() {
		Ti_filterInfo info = new Ti_filterInfo();
		Ti_filter query = new Ti_filter();
		query.setName("zzfiltertest");

		assertEquals("0", run("bpm_id", "1001", "name", "zzfiltertest", "value", "**").getString("result_code"));
		assertEquals(1, info.getCountByObj(query));
		// The insert is not given a word_id, so the test reads it back from the first page of
		// matches for the name.
		String word_id = ((Hashtable) info.getListByPage(query, 1, 10).get(0)).get("word_id").toString();

		assertEquals("0", run("bpm_id", "1002", "word_id", word_id, "name", "zzfiltertest", "value", "##").getString("result_code"));
		assertEquals("##", ((Hashtable) info.getListByPk(word_id).get(0)).get("value"));
		// Once the value is changed to ##, filterWord replaces the stored name inside the text, so
		// azzfiltertestb becomes a##b.
		assertEquals("a##b", info.filterWord("azzfiltertestb"));

		// The delete flow takes pkid as a bar-separated list, and the leading and trailing bars
		// are accepted here.
		assertEquals("0", run("bpm_id", "1003", "pkid", "|" + word_id + "|").getString("result_code"));
		assertEquals(0, info.getCountByObj(query));
	}

	@Test
	public void aFlowWithoutNodesSaysWhy() {
		// 0000 has no flow definition, yet run still returns a map whose result_info names the
		// missing ts_bpmdefinition entry.
		SysMap map = run("bpm_id", "0000");
		assertEquals("ts_bpmdefinition bpm_id is null", map.getString("result_info"));
	}
}
