/*
 * Publishes two business items through flow 3431, edits one with 3432, shelves both with 3434 and
 * deletes them with 3433, checking Ti_normal_bizInfo in between. The after hook clears rows with
 * the test prefix and the logs of codes 3431 to 3435.
 */
package com.ixdetor.trade.ti_normal_biz;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_normal_bizInfoTest {

	@After
	public void cleanUp() {
		sql("delete from ti_normal_biz where biz_id like 'zznbtest%'");
		sql("delete from tb_logs where trade_type_code between '3431' and '3435'");
	}

	@Test
	public void businessInfoIsPublishedShelvedAndDeleted() {
		Ti_normal_bizInfo info = new Ti_normal_bizInfo();
		for (String id : new String[] { "zznbtest1", "zznbtest2" })
			assertEquals("0", run("bpm_id", "3431", "biz_id", id, "cust_id", "zznbtestc", "title", "Pipe " + id,
					"payid", "1", "state_code", "0").getString("result_code"));
		// The request field payid is read back later as the payments column of the row.
		assertEquals("0", run("bpm_id", "3432", "biz_id", "zznbtest1", "title", "Steel pipe", "payid", "3").getString("result_code"));
		// up_operating 1 is expected to move both items to state 1, which is the state the query
		// below filters on.
		assertEquals("0", run("bpm_id", "3434", "pkid", "zznbtest1|zznbtest2|", "up_operating", "1").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("cust_id", "zznbtestc");
		q.put("state_code", "1");
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		// The payments value set by the edit comes back as the string "3".
		assertEquals("3", ((Hashtable) info.getListByPk("zznbtest1").get(0)).get("payments"));
		// Called with one item id, it is expected to return exactly that item's row.
		assertEquals(1, info.getListBycompany("zznbtest2").size());
		// deleting an id that has no row deletes nothing and succeeds
		assertEquals("0", run("bpm_id", "3433", "pkid", "zznbtestnone").getString("result_code"));
		// No trailing '|' this time, and both remaining rows are still deleted.
		assertEquals("0", run("bpm_id", "3433", "pkid", "zznbtest1|zznbtest2").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
