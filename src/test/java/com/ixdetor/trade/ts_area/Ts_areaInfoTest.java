/*
 * Builds a three-level area tree under the root id through flows 4122 to 4125, then checks the
 * lookups and tree walks of Ts_areaInfo. The last step deletes the top area and expects its whole
 * subtree to go with it. The tree is built top-down, so each up_area_id already exists when its
 * child is added.
 */
package com.ixdetor.trade.ts_area;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class Ts_areaInfoTest {
	@After
	public void cleanUp() {
		sql("delete from ts_area where area_id like 'zzarea%'");
		sql("delete from tb_logs where trade_type_code between '4122' and '4125'");
	}

	private String code(String... kv) {
		return run(kv).getString("result_code");
	}

	@Test
	public void areasGetTheirSpellingAndGoWithTheirSubtree() {
		// The fifteen-zero id is passed as up_area_id for top-level areas.
		String root = "000000000000000";
		assertEquals("0", code("bpm_id", "4122", "area_id", "zzarea1", "area_name", "北京", "up_area_id", root, "sort_no", "1"));
		assertEquals("0", code("bpm_id", "4122", "area_id", "zzarea2", "area_name", "海淀", "up_area_id", "zzarea1", "sort_no", "1"));
		assertEquals("0", code("bpm_id", "4122", "area_id", "zzarea3", "area_name", "zz街道", "up_area_id", "zzarea2"));
		// an area of the same name is not added
		run("bpm_id", "4122", "area_id", "zzarea4", "area_name", "北京", "up_area_id", root);
		// en_name is derived from the name: "朝阳 区" is expected to give "chaoyangqu", with the
		// space dropped.
		assertEquals("0", code("bpm_id", "4123", "area_id", "zzarea2", "area_name", "朝阳 区", "up_area_id", "zzarea1", "sort_no", "2"));
		// sort takes "area_id,sort_no", so zzarea1 gets sort_no "7", as checked below.
		assertEquals("0", code("bpm_id", "4125", "sort", "zzarea1,7"));
		Ts_areaInfo info = new Ts_areaInfo();
		Ts_area q = new Ts_area();
		q.setUp_area_id("zzarea1");
		assertEquals(1, info.getCountByObj(q));
		assertEquals("chaoyangqu", ((Hashtable) info.getListByPage(q, 1, 10).get(0)).get("en_name"));
		assertEquals("7", ((Hashtable) info.getListByPk("zzarea1").get(0)).get("sort_no"));
		// zzarea4 had the same name as zzarea1 under the root, so no row exists for it.
		assertEquals(0, info.getListByPk("zzarea4").size());
		assertEquals("朝阳 区", info.getAreaNameById("zzarea2"));
		assertEquals("北京", info.getAreaClass().get("zzarea1"));
		// Other areas can sit under the root, so only keys starting with "zz" are considered.
		assertEquals("zzarea1", info.getAreaClassByUpId(root).keySet().stream().filter(k -> k.toString().startsWith("zz")).findFirst().get());
		assertEquals(true, info.getAreaInfoByLevel("2").stream().anyMatch(m -> "zzarea2".equals(((Hashtable) m).get("area_id"))));
		// Descendants of zzarea1 each end with '|', and zzarea1 itself is not included.
		assertEquals("zzarea2|zzarea3|", info.getAllAreaAttr("zzarea1"));

		// The delete reports every removed id, the given area first and then its subtree, in the
		// same '|'-ended form.
		assertEquals("zzarea1|zzarea2|zzarea3|", run("bpm_id", "4124", "pkid", "zzarea1|").getString("area_ids"));
		assertEquals(0, info.getListByPk("zzarea3").size());
	}
}
