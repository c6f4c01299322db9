/*
 * Adds, lists, updates, regenerates and deletes the knowledge entries of one test customer through
 * flows 4050 to 4053 and Ti_knowledgeInfo. An add helper fixes cust_id and class_attr for each
 * entry.
 */
package com.ixdetor.trade.ti_knowledge;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

public class Ti_knowledgeInfoTest {
	static final String CUST = "zzkntestcust";

	@After
	public void cleanUp() {
		sql("delete from ti_knowledge where cust_id='" + CUST + "'");
		sql("delete from tb_logs where trade_type_code in ('4050','4051','4052','4053')");
	}

	/**
	 * Returns result_code so callers can assert success; every entry gets class_attr faq.
	 */
	private String add(String id, String title) {
		return run("bpm_id", "4050", "info_id", id, "cust_id", CUST, "title", title, "class_attr", "faq")
				.getString("result_code");
	}

	@Test
	public void knowledgeIsAddedListedAndDeleted() {
		Ti_knowledgeInfo info = new Ti_knowledgeInfo();
		assertEquals("0", add("zzkntest01", "Ordering"));
		assertEquals("0", add("zzkntest02", "Paying"));
		Hashtable q = new Hashtable();
		q.put("cust_id", CUST);
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		// getListByCust pages the same customer's entries and returns as many as getListByPage
		// here.
		assertEquals(2, info.getListByCust(q, 1, 10).size());

		// update and page regeneration succeed even where the page generator cannot run
		assertEquals("0", run("bpm_id", "4051", "info_id", "zzkntest02", "cust_id", CUST, "title", "Payment", "class_attr",
				"faq").getString("result_code"));
		assertEquals("0", run("bpm_id", "4053", "info_id", "zzkntest02").getString("result_code"));
		// The title read back shows that the 4051 update took effect.
		assertEquals("Payment", ((Map) info.getListByPk("zzkntest02").get(0)).get("title"));

		// a row that is not there is skipped
		assertEquals("0", run("bpm_id", "4052", "pkid", "zzkntest99").getString("result_code"));
		// A pkid with a trailing bar deletes both entries.
		assertEquals("0", run("bpm_id", "4052", "pkid", "zzkntest01|zzkntest02|").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
