/*
 * Adds two bidding rows for one customer with flow 3629, updates one with 3630, switches both with
 * 3632, and deletes them with 3631, reading them back through the Ti_biddingInfo count, page and
 * key lookups. Cleanup removes rows by customer and the log rows of codes 3629 to 3632.
 */
package com.ixdetor.trade.ti_bidding;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_biddingInfoTest {
	@After
	public void cleanUp() {
		sql("delete from ti_bidding where cust_id='zzbidding'");
		sql("delete from tb_logs where trade_type_code in ('3629','3630','3631','3632')");
	}

	@Test
	public void rowsAreAddedListedUpdatedAndDeleted() {
		Ti_biddingInfo info = new Ti_biddingInfo();
		for (String id : new String[] {"zzbidding1", "zzbidding2"})
			assertEquals("0", run("bpm_id", "3629", "bid_id", id, "cust_id", "zzbidding", "title", "t").getString("result_code"));
		// The update changes only the title, which the key lookup then returns as t2.
		assertEquals("0", run("bpm_id", "3630", "bid_id", "zzbidding1", "cust_id", "zzbidding", "title", "t2").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("cust_id", "zzbidding");
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		assertEquals("t2", ((Hashtable) info.getListByPk("zzbidding1").get(0)).get("title"));
		// Flow 3632 with up_operating 1 sets state_code 1 on both listed ids, which is why adding
		// that state to the filter still counts two.
		assertEquals("0", run("bpm_id", "3632", "pkid", "zzbidding1|zzbidding2", "up_operating", "1").getString("result_code"));
		q.put("state_code", "1");
		assertEquals(2, info.getCountByObj(q));
		// Deletion accepts an empty item between pipes; the count with the state filter then
		// reaches 0.
		assertEquals("0", run("bpm_id", "3631", "pkid", "zzbidding1||zzbidding2|").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
