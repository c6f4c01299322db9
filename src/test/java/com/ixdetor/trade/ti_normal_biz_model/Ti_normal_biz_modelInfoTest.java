/*
 * Adds two price models under one business item through flow 3436, shows that a repeated id is
 * reported, renames one with 3437 and deletes both with 3438. Ti_normal_biz_modelInfo is read by
 * biz_id in between, and the after hook clears rows with the test prefix and the three codes'
 * logs.
 */
package com.ixdetor.trade.ti_normal_biz_model;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_normal_biz_modelInfoTest {

	@After
	public void cleanUp() {
		sql("delete from ti_normal_biz_model where model_id like 'zzmdtest%'");
		sql("delete from tb_logs where trade_type_code in ('3436','3437','3438')");
	}

	@Test
	public void modelsAreAddedRenamedAndDeleted() {
		Ti_normal_biz_modelInfo info = new Ti_normal_biz_modelInfo();
		for (String id : new String[] { "zzmdtest1", "zzmdtest2" })
			assertEquals("0", run("bpm_id", "3436", "model_id", id, "biz_id", "zzmdtestb", "model_name", "M",
					"biz_price", "5").getString("result_code"));
		// a repeated id is a database error, and the flow reports it
		assertEquals("1", run("bpm_id", "3436", "model_id", "zzmdtest1", "biz_id", "zzmdtestb", "model_name", "M",
				"biz_price", "5").getString("result_code"));
		// The update is expected to change only the name and price, and biz_id is not resent.
		assertEquals("0", run("bpm_id", "3437", "model_id", "zzmdtest2", "model_name", "M2", "biz_price", "7").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("biz_id", "zzmdtestb");
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		assertEquals("M2", ((Hashtable) info.getListByPk("zzmdtest2").get(0)).get("model_name"));
		// The result code is not checked here, so the zero count below is the only proof of the
		// delete, which is made despite the empty part between the ids.
		run("bpm_id", "3438", "pkid", "zzmdtest1||zzmdtest2");
		assertEquals(0, info.getCountByObj(q));
	}
}
