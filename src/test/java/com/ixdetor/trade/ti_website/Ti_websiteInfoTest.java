/*
 * Adds, renames and deletes website rows through flows 4129 to 4131, then checks them through
 * Ti_websiteInfo. Rows are scoped by the zzweb id prefix and the zzarea area_id that cleanUp
 * deletes by.
 */
package com.ixdetor.trade.ti_website;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class Ti_websiteInfoTest {
	@After
	public void cleanUp() {
		sql("delete from ti_website where web_id like 'zzweb%'");
		sql("delete from tb_logs where trade_type_code between '4129' and '4131'");
	}

	private String code(String... kv) {
		return run(kv).getString("result_code");
	}

	@Test
	public void sitesAreAddedListedAndDeleted() {
		// The field name wen_name is used as it stands; the listing below reads it back under the
		// same key.
		assertEquals("0", code("bpm_id", "4129", "web_id", "zzweb1", "wen_name", "Site1", "area_id", "zzarea", "cat_id", "c1"));
		assertEquals("0", code("bpm_id", "4129", "web_id", "zzweb2", "wen_name", "Site2", "area_id", "zzarea", "cat_id", "c1"));
		assertEquals("0", code("bpm_id", "4130", "web_id", "zzweb2", "wen_name", "Site2b", "area_id", "zzarea", "cat_id", "c2"));
		Ti_websiteInfo info = new Ti_websiteInfo();
		Hashtable q = new Hashtable();
		q.put("area_id", "zzarea");
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		assertEquals("Site2b", ((Hashtable) info.getListByPk("zzweb2").get(0)).get("wen_name"));
		// Both ids in one '|'-joined pkid are removed by a single 4131 run, so the area count
		// drops to 0.
		assertEquals("0", code("bpm_id", "4131", "pkid", "zzweb1|zzweb2"));
		assertEquals(0, info.getCountByObj(q));
	}
}
