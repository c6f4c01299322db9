/*
 * Adds two shop templates, edits the second one's name and cust_class, then lists and deletes
 * them, checking each step through Ti_shoptemInfo. Template ids are chosen by the caller here, so
 * rows are addressed without any lookup.
 */
package com.ixdetor.trade.ti_shoptem;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class Ti_shoptemInfoTest {
	@After
	public void cleanUp() {
		// Matches every tem_id that starts with zztem. The between range covers flow codes 4135 to
		// 4137.
		sql("delete from ti_shoptem where tem_id like 'zztem%'");
		sql("delete from tb_logs where trade_type_code between '4135' and '4137'");
	}

	/**
	 * Passes alternating key and value strings to run and keeps only result_code.
	 */
	private String code(String... kv) {
		return run(kv).getString("result_code");
	}

	@Test
	public void templatesAreAddedListedAndDeleted() {
		assertEquals("0", code("bpm_id", "4135", "tem_id", "zztem1", "tem_name", "Blue", "cust_class", "1", "cust_id", "zztemcust"));
		assertEquals("0", code("bpm_id", "4135", "tem_id", "zztem2", "tem_name", "Red", "cust_class", "1", "cust_id", "zztemcust"));
		// Edits zztem2 by its tem_id and moves it to cust_class 2.
		assertEquals("0", code("bpm_id", "4136", "tem_id", "zztem2", "tem_name", "Red b", "cust_class", "2", "cust_id", "zztemcust"));
		Ti_shoptemInfo info = new Ti_shoptemInfo();
		Ti_shoptem q = new Ti_shoptem();
		q.setCust_id("zztemcust");
		assertEquals(2, info.getCountByObj(q));
		// With cust_class 2 in the filter, only the edited template matches, so index 0 is "Red
		// b".
		q.setCust_class(2);
		assertEquals("Red b", ((Hashtable) info.getListByPage(q, 1, 10).get(0)).get("tem_name"));
		assertEquals(1, info.getListByPk("zztem1").size());
		assertEquals("0", code("bpm_id", "4137", "pkid", "zztem1|zztem2"));
		assertEquals(0, info.getCountByObj(q));
	}
}
