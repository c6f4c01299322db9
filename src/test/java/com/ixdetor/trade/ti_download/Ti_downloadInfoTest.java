/*
 * Adds two downloads for a customer, edits one, approves both and deletes them, reading through
 * Ti_downloadInfo. add sends up_num 9 with every call. The approval request sets state_code "1"
 * for each bar-separated id, after which getMoreList finds both under that state. cleanUp removes
 * the customer's rows and the logs of the four request codes.
 */
package com.ixdetor.trade.ti_download;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

public class Ti_downloadInfoTest {
	static final String CUST = "zzdltestcust";

	@After
	public void cleanUp() {
		sql("delete from ti_download where cust_id='" + CUST + "'");
		sql("delete from tb_logs where trade_type_code in ('4045','4046','4047','4048')");
	}

	private String add(String id, String title) {
		return run("bpm_id", "4045", "down_id", id, "cust_id", CUST, "title", title, "state_code", "0", "up_num", "9")
				.getString("result_code");
	}

	@Test
	public void downloadsAreAddedApprovedListedAndDeleted() {
		Ti_downloadInfo info = new Ti_downloadInfo();
		assertEquals("0", add("zzdltest01", "Catalog"));
		assertEquals("0", add("zzdltest02", "Prices"));
		Hashtable q = new Hashtable();
		q.put("cust_id", CUST);
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		// new downloads start with no votes whatever the request says
		assertEquals("0", ((Map) info.getListByPk("zzdltest01").get(0)).get("up_num"));

		assertEquals("0", run("bpm_id", "4046", "down_id", "zzdltest02", "cust_id", CUST, "title", "Price list",
				"state_code", "0", "download_num", "4").getString("result_code"));
		// getSoftName returns the title, here the one set by the edit request.
		assertEquals("Price list", info.getSoftName("zzdltest02"));
		// The trailing bar leaves an empty entry, and the request is still expected to return "0".
		assertEquals("0", run("bpm_id", "4048", "pkid", "zzdltest01|zzdltest02|", "state_code", "1").getString("result_code"));
		q.put("state_code", "1");
		assertEquals(2, info.getMoreList(q).size());

		assertEquals("0", run("bpm_id", "4047", "pkid", "zzdltest01|zzdltest02|").getString("result_code"));
		// The filter still holds state "1"; after the delete no row of the customer remains under
		// it.
		assertEquals(0, info.getCountByObj(q));
	}
}
