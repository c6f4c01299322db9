/*
 * Adds two email records for customer zzmailrecc through 4515, sets zzmailrec2's send_state to "1"
 * through 4516, and deletes both through 4517. Each step is checked with Tb_emailrecordInfo, using
 * a Tb_emailrecord whose cust_id is set as the filter. cleanUp removes rows by that customer and
 * the logs of the three codes.
 */
package com.ixdetor.trade.tb_emailrecord;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Tb_emailrecordInfoTest {
	@After
	public void cleanUp() {
		// Rows are removed by cust_id, so every record the test adds must use zzmailrecc.
		sql("delete from tb_emailrecord where cust_id='zzmailrecc'");
		sql("delete from tb_logs where trade_type_code in ('4515','4516','4517')");
	}

	@Test
	public void recordsAreAddedChangedListedAndDeleted() {
		Tb_emailrecordInfo info = new Tb_emailrecordInfo();
		assertEquals("0", run("bpm_id", "4515", "send_id", "zzmailrec1", "cust_id", "zzmailrecc", "email", "a@zz.test", "send_state", "0").getString("result_code"));
		assertEquals("0", run("bpm_id", "4515", "send_id", "zzmailrec2", "cust_id", "zzmailrecc", "email", "b@zz.test", "send_state", "0").getString("result_code"));
		// This is the update: the same send_id is sent with send_state "1" instead of "0".
		assertEquals("0", run("bpm_id", "4516", "send_id", "zzmailrec2", "cust_id", "zzmailrecc", "email", "b@zz.test", "send_state", "1").getString("result_code"));
		Tb_emailrecord q = new Tb_emailrecord();
		q.setCust_id("zzmailrecc");
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		// The updated value is read back by primary key from the first row of the list.
		assertEquals("1", ((Hashtable) info.getListByPk("zzmailrec2").get(0)).get("send_state"));
		assertEquals("0", run("bpm_id", "4517", "pkid", "zzmailrec1|zzmailrec2").getString("result_code"));
		// The delete must remove both rows named in pkid, leaving zero for the customer.
		assertEquals(0, info.getCountByObj(q));
	}
}
