/*
 * Adds two job attentions with given trade_id values, sets their clip_state through 4306 and
 * deletes them through 4307, reading them back with Ti_job_attentionInfo.
 */
package com.ixdetor.trade.ti_job_attention;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class Ti_job_attentionInfoTest {
	static final String CUST = "zzti_job_attention";

	@After
	public void cleanUp() {
		sql("delete from ti_job_attention where cust_id='" + CUST + "'");
		sql("delete from tb_logs where trade_type_code in ('4305','4306','4307')");
	}

	@Test
	public void attentionsAreAddedMarkedAndDeleted() {
		Ti_job_attentionInfo info = new Ti_job_attentionInfo();
		for (String id : new String[] { "zzattention1", "zzattention2" })
			assertEquals("0", run("bpm_id", "4305", "trade_id", id, "job_id", "zzjob", "cust_id", CUST, "level", "2", "clip_state", "0").getString("result_code"));
		// Both listed ids move from clip_state 0 to 1.
		assertEquals("0", run("bpm_id", "4306", "pkid", "zzattention1|zzattention2", "clip_state", "1").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("cust_id", CUST);
		// Filtering on clip_state 1 counts only the rows that the marking reached.
		q.put("clip_state", "1");
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		assertEquals("zzjob", ((Hashtable) info.getListByPk("zzattention1").get(0)).get("job_id"));
		// The double bar leaves an empty entry in pkid, and both rows are still removed.
		assertEquals("0", run("bpm_id", "4307", "pkid", "zzattention1||zzattention2").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
