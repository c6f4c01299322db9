/*
 * Queues two mails for one customer, changes the second, lists them and deletes both, reading
 * through Ti_emaillistInfo. Rows are keyed by send_id, which getListByPk takes directly. The
 * delete pkid has an empty entry between the two ids and still removes both rows with "0". cleanUp
 * removes the customer's rows and the logs of the three codes.
 */
package com.ixdetor.trade.ti_emaillist;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_emaillistInfoTest {
	@After
	public void cleanUp() {
		sql("delete from ti_emaillist where cust_id='zzmaillistc'");
		sql("delete from tb_logs where trade_type_code in ('4505','4506','4507')");
	}

	@Test
	public void mailIsQueuedChangedListedAndDeleted() {
		Ti_emaillistInfo info = new Ti_emaillistInfo();
		assertEquals("0", run("bpm_id", "4505", "send_id", "zzmaillist1", "cust_id", "zzmaillistc", "title", "A", "is_repeat", "0").getString("result_code"));
		assertEquals("0", run("bpm_id", "4505", "send_id", "zzmaillist2", "cust_id", "zzmaillistc", "title", "B", "is_repeat", "1").getString("result_code"));
		// The change request resends the whole row with the new title and the same send_id.
		assertEquals("0", run("bpm_id", "4506", "send_id", "zzmaillist2", "cust_id", "zzmaillistc", "title", "B2", "is_repeat", "1").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("cust_id", "zzmaillistc");
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		assertEquals("B2", ((Hashtable) info.getListByPk("zzmaillist2").get(0)).get("title"));
		assertEquals("0", run("bpm_id", "4507", "pkid", "zzmaillist1||zzmaillist2").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
