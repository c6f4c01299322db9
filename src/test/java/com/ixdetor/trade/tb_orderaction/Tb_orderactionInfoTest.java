/*
 * Adds order-action rows through 3512 from a packed order list, updates one through 3513, and
 * deletes them through 3514. Rows are collected with the helper ours. cleanUp removes rows whose
 * order_id starts with zzoa and the logs of the three codes.
 */
package com.ixdetor.trade.tb_orderaction;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Tb_orderactionInfoTest {

	@After
	public void cleanUp() {
		sql("delete from tb_orderaction where order_id like 'zzoa%'");
		sql("delete from tb_logs where trade_type_code in ('3512','3513','3514')");
	}

	/**
	 * Builds "id1|id2|" from the trade ids of zzoa rows found in the first 1000 rows of an
	 * unfiltered page.
	 */
	private String ours(Tb_orderactionInfo info) {
		String ids = "";
		for (Object o : info.getListByPage(new Tb_orderaction(), 1, 1000))
			if (((Hashtable) o).get("order_id").toString().startsWith("zzoa")) ids += ((Hashtable) o).get("trade_id") + "|";
		return ids;
	}

	@Test
	public void eachOrderOfTheListGetsAnActionRow() {
		Tb_orderactionInfo info = new Tb_orderactionInfo();
		// order_old_state holds orderId|state pairs separated by commas. "bad" has no pipe.
		assertEquals("0", run("bpm_id", "3512", "subaction", "1", "order_old_state", "zzoa1|2,zzoa2|3,bad", "action_desc", "Checked",
				"session_user_id", "zzadmin").getString("result_code"));
		assertEquals("0", run("bpm_id", "3512", "subaction", "0", "order_old_state", "zzoa3|2").getString("result_code"));
		String ids = ours(info);
		// String.split drops the trailing empty field, so "a|b|" gives 2, matching the two rows
		// expected from the two requests.
		assertEquals(2, ids.split("\\|").length);
		String id = ids.split("\\|")[0];
		assertEquals("0", run("bpm_id", "3513", "trade_id", id, "order_id", "zzoa1", "order_status", "5", "action_desc", "Done")
				.getString("result_code"));
		assertEquals("5", ((Hashtable) info.getListByPk(id).get(0)).get("order_status"));
		// The collected string, trailing pipe included, is passed directly as the pipe-separated
		// pkid.
		assertEquals("0", run("bpm_id", "3514", "pkid", ids).getString("result_code"));
		assertEquals("", ours(info));
	}
}
