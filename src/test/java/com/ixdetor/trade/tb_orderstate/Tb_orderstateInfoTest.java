/*
 * Adds order states for two orders through 3515, renames one through 3516, and deletes both
 * through 3517. Results are read through Tb_orderstateInfo. cleanUp removes states of orders
 * starting with zzos and the logs of the three codes.
 */
package com.ixdetor.trade.tb_orderstate;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Tb_orderstateInfoTest {

	@After
	public void cleanUp() {
		sql("delete from tb_orderstate where order_id like 'zzos%'");
		sql("delete from tb_logs where trade_type_code in ('3515','3516','3517')");
	}

	@Test
	public void statesAreNamedFromTheParametersAndKeptPerOrder() {
		Tb_orderstateInfo info = new Tb_orderstateInfo();
		// No state_name is sent, yet the row is expected to carry "Paid" for order_state 2.
		assertEquals("0", run("bpm_id", "3515", "order_no", "zzos1", "order_state", "2", "session_user_id", "zzu").getString("result_code"));
		assertEquals("0", run("bpm_id", "3515", "order_no", "zzos2", "order_state", "5").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("order_no", "zzos1");
		assertEquals(1, info.getCountByObj(q));
		Hashtable row = (Hashtable) info.getListByPage(q, 1, 10).get(0);
		assertEquals("Paid", row.get("state_name"));
		// state_id is not sent by the test. It is read from the stored row and used as the key for
		// the update and the delete.
		String id = row.get("state_id").toString();
		assertEquals("0", run("bpm_id", "3516", "state_id", id, "order_id", "zzos1", "state_code", "3", "state_name", "Shipped")
				.getString("result_code"));
		assertEquals("Shipped", ((Hashtable) info.getListByPk(id).get(0)).get("state_name"));
		// The same Hashtable is reused, and put replaces the order_no filter with zzos2.
		q.put("order_no", "zzos2");
		String id2 = ((Hashtable) info.getListByPage(q, 1, 10).get(0)).get("state_id").toString();
		assertEquals("0", run("bpm_id", "3517", "pkid", id + "|" + id2).getString("result_code"));
		// A count of zero for zzos2 shows that its state was among the pipe-separated ids deleted.
		assertEquals(0, info.getCountByObj(q));
	}
}
