/*
 * Adds two settlement rows through 3421 and marks zzbstest1 paid through 3422. It checks that
 * filtering by biz_id finds both and that adding is_pay "1" narrows the result to one. It then
 * deletes both through 3423. cleanUp removes the zzbstest rows and the logs of the three codes.
 */
package com.ixdetor.trade.tb_biz_settle;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Tb_biz_settleInfoTest {

	@After
	public void cleanUp() {
		sql("delete from tb_biz_settle where trade_id like 'zzbstest%'");
		sql("delete from tb_logs where trade_type_code in ('3421','3422','3423')");
	}

	@Test
	public void settlementsAreAddedPaidAndDeleted() {
		Tb_biz_settleInfo info = new Tb_biz_settleInfo();
		// Both rows start with is_pay "0" and an empty pkid. agent_product_codee is passed under
		// that exact key.
		for (String id : new String[] { "zzbstest1", "zzbstest2" })
			assertEquals("0", run("bpm_id", "3421", "trade_id", id, "agent_product_codee", "300", "biz_id", "zzbstestc",
					"area_attr", "zzarea", "is_pay", "0", "pkid", "").getString("result_code"));
		assertEquals("0", run("bpm_id", "3422", "trade_id", "zzbstest1", "biz_id", "zzbstestc", "area_attr", "zzarea",
				"is_pay", "1", "settle_date", "2024-02-02").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("biz_id", "zzbstestc");
		assertEquals(2, info.getCountByObj(q));
		// The same Hashtable is reused, so this query filters on biz_id and is_pay together.
		q.put("is_pay", "1");
		assertEquals(1, info.getListByPage(q, 1, 10).size());
		// The pipe list ends in a trailing pipe, and the delete is still expected to remove
		// zzbstest2.
		run("bpm_id", "3423", "pkid", "zzbstest1|zzbstest2|");
		assertEquals(0, info.getListByPk("zzbstest2").size());
	}
}
