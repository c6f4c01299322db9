/*
 * Runs the topic flows 4035 to 4037 through TestFlows.run and checks the topics through
 * Ti_zhuantiInfo, including the title lookup and the HTML option list. The last step inserts a
 * category row directly with sql to test the category-name lookup. cleanUp deletes that row along
 * with the test user's topics and logs.
 */
package com.ixdetor.trade.ti_zhuanti;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

public class Ti_zhuantiInfoTest {
	static final String USER = "zzzttestusr";

	@After
	public void cleanUp() {
		sql("delete from ti_zhuanti where user_id='" + USER + "'");
		sql("delete from tb_logs where trade_type_code in ('4035','4036','4037')");
		sql("delete from ts_category where cat_id='zzzttestcat'");
	}

	@Test
	public void topicsAreAddedListedAndDeleted() {
		Ti_zhuantiInfo info = new Ti_zhuantiInfo();
		// news_id_group is stored as given, trailing '|' included; zzzttest02 is added without
		// one.
		assertEquals("0", run("bpm_id", "4035", "zhuanti_id", "zzzttest01", "title", "Spring", "user_id", USER,
				"news_id_group", "a|b|").getString("result_code"));
		assertEquals("0", run("bpm_id", "4035", "zhuanti_id", "zzzttest02", "title", "Summer", "user_id", USER)
				.getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("user_id", USER);
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		assertEquals("a|b|", ((Map) info.getListByPk("zzzttest01").get(0)).get("news_id_group"));

		// The angle brackets in the new title check how each reader treats markup.
		assertEquals("0", run("bpm_id", "4036", "zhuanti_id", "zzzttest02", "title", "Summer <sale>", "user_id", USER)
				.getString("result_code"));
		// The lookup returns the stored title unescaped.
		assertEquals("Summer <sale>", info.getZhTitleById("zzzttest02"));
		// The option list escapes the same title to &lt; and &gt; inside its option text.
		assertEquals(true, info.getSelzhuanti().contains("<option value=\"zzzttest02\">Summer &lt;sale&gt;</option>"));

		assertEquals("0", run("bpm_id", "4037", "pkid", "zzzttest01|zzzttest02").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));

		// The category is written straight into ts_category, since no flow here creates it.
		sql("insert into ts_category (cat_id,cat_name) values ('zzzttestcat','Topics')");
		assertEquals("Topics", info.getCatNameById("zzzttestcat"));
	}
}
