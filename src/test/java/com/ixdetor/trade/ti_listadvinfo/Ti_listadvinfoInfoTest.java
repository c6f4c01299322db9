/*
 * Runs the list-advert flows 4107 to 4109 and checks Ti_listadvinfoInfo queries that take a
 * Hashtable of conditions. Two adverts share a keyword, and the second is moved to position 1. The
 * plain and the sort-ordered count and page queries are then compared, and both rows are deleted.
 * The after hook clears rows with the test prefix and the logs of those codes.
 */
package com.ixdetor.trade.ti_listadvinfo;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class Ti_listadvinfoInfoTest {
	@After
	public void cleanUp() {
		sql("delete from ti_listadvinfo where adv_id like 'zzladv%'");
		sql("delete from tb_logs where trade_type_code between '4107' and '4109'");
	}

	private String code(String... kv) {
		return run(kv).getString("result_code");
	}

	@Test
	public void listAdvertsAreAddedListedByPositionAndDeleted() {
		assertEquals("0", code("bpm_id", "4107", "adv_id", "zzladv1", "key_words", "zzshoes", "adv_title", "L1", "adv_post", "2"));
		assertEquals("0", code("bpm_id", "4107", "adv_id", "zzladv2", "key_words", "zzshoes", "adv_title", "L2", "adv_post", "3"));
		assertEquals("0", code("bpm_id", "4108", "adv_id", "zzladv2", "key_words", "zzshoes", "adv_title", "L2b", "adv_post", "1"));
		Ti_listadvinfoInfo info = new Ti_listadvinfoInfo();
		Hashtable q = new Hashtable();
		q.put("key_words", "zzshoes");
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		assertEquals(2, info.getCountByObjSort(q));
		// zzladv2 now has adv_post 1 and zzladv1 has 2, and the sorted page is expected to start
		// with zzladv2 (title L2b), so here the lower position comes first.
		assertEquals("L2b", ((Hashtable) info.getListByPageSort(q, 1, 10).get(0)).get("adv_title"));
		assertEquals("1", ((Hashtable) info.getListByPk("zzladv2").get(0)).get("adv_post"));
		// The pkid ends in '|', and the flow is still expected to succeed and remove both rows, so
		// an empty trailing part is passed over.
		assertEquals("0", code("bpm_id", "4109", "pkid", "zzladv1|zzladv2|"));
		assertEquals(0, info.getCountByObj(q));
	}
}
