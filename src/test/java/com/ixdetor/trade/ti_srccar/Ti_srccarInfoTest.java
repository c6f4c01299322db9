/*
 * Adds two rows for customer zzsrccar, changes one title, sets both to state 1 and deletes them.
 * Each step is checked through Ti_srccarInfo.
 */
package com.ixdetor.trade.ti_srccar;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_srccarInfoTest {
	@After
	public void cleanUp() {
		sql("delete from ti_srccar where cust_id='zzsrccar'");
		sql("delete from tb_logs where trade_type_code in ('3653','3654','3655','3656')");
	}

	@Test
	public void rowsAreAddedListedUpdatedAndDeleted() {
		Ti_srccarInfo info = new Ti_srccarInfo();
		for (String id : new String[] {"zzsrccar1", "zzsrccar2"})
			assertEquals("0", run("bpm_id", "3653", "src_id", id, "cust_id", "zzsrccar", "title", "t").getString("result_code"));
		assertEquals("0", run("bpm_id", "3654", "src_id", "zzsrccar1", "cust_id", "zzsrccar", "title", "t2").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("cust_id", "zzsrccar");
		// A count of two shows that editing zzsrccar1 updated the row and added no new one.
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		assertEquals("t2", ((Hashtable) info.getListByPk("zzsrccar1").get(0)).get("title"));
		// Sets state_code 1 on both listed ids in one flow.
		assertEquals("0", run("bpm_id", "3656", "pkid", "zzsrccar1|zzsrccar2", "state_code", "1").getString("result_code"));
		q.put("state_code", "1");
		assertEquals(2, info.getCountByObj(q));
		// The pkid string has empty pieces, one between the ids and one after the last. The flow
		// still returns "0" and removes both rows.
		assertEquals("0", run("bpm_id", "3655", "pkid", "zzsrccar1||zzsrccar2|").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
