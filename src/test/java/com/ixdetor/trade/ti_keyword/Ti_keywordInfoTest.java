/*
 * Checks the search keywords of one test key_type: a row inserted by flow 3150, counting through
 * updateKeyWordNum, the largest value for the type and deletion by flow 3152.
 */
package com.ixdetor.trade.ti_keyword;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

public class Ti_keywordInfoTest {
	/**
	 * Every test row carries this key_type, so cleanup can delete by it.
	 */
	static final String TYPE = "zzk";

	@After
	public void cleanUp() {
		sql("delete from ti_keyword where key_type='" + TYPE + "'");
		sql("delete from tb_logs where trade_type_code in ('3150','3152')");
	}

	@Test
	public void searchedWordsAreCountedAndDeleted() {
		Ti_keywordInfo info = new Ti_keywordInfo();
		assertEquals("0", run("bpm_id", "3150", "key_id", "zzkeytest000001", "key_word", "shirt", "location", "14", "key_type", TYPE)
				.getString("result_code"));
		// a search for a new word adds it, one for a known word counts it up
		info.updateKeyWordNum(new Hashtable(Map.of("key_word", "dress", "key_type", TYPE)));
		info.updateKeyWordNum(new Hashtable(Map.of("key_word", "shirt", "key_type", TYPE)));
		Hashtable q = new Hashtable(Map.of("key_type", TYPE));
		assertEquals(2, info.getCountByObj(q));
		// shirt started at location 14, and the one further search makes it 15.
		assertEquals("15", ((Map) info.getListByPage(q, 1, 10).get(0)).get("location"));
		assertEquals(20, info.getYMaxByType(TYPE));

		// dress was added by updateKeyWordNum with a generated key_id, which is read from the
		// second row.
		String dress = ((Map) info.getListByPage(q, 1, 10).get(1)).get("key_id").toString();
		assertEquals("0", run("bpm_id", "3152", "pkid", "zzkeytest000001|" + dress).getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
