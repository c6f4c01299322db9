/*
 * Exercises the case flows and Ti_caseInfo through three tests: one follows two cases through
 * delegation, state changes, every list filter, contact tracking with Ti_casetrackInfo, and
 * deletion. The other two seed ts_category and ts_area with direct inserts to check the category
 * levels and the area names. Cleanup removes every row with the zzcase, zzarea and zzcasecat
 * prefixes, the tracks of those cases and the log rows of all codes used, since every test makes
 * rows through flow 4400 or SQL.
 */
package com.ixdetor.trade.ti_case;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import com.ixdetor.trade.ti_casetrack.Ti_casetrackInfo;

public class Ti_caseInfoTest {

	@After
	public void cleanUp() {
		sql("delete from ti_case where case_id like 'zzcase%'");
		sql("delete from ti_casetrack where case_id like 'zzcase%'");
		sql("delete from ts_area where area_id like 'zzarea%'");
		sql("delete from ts_category where cat_id like 'zzcasecat%'");
		sql("delete from tb_logs where trade_type_code in ('4400','4401','4402','4404','4405','4430','4431','4432')");
	}

	/**
	 * Each case gets the same type, category, area and phone; the later filters match with zzcat
	 * and zzarea alone, the part before the pipe, so matching on that part is what finds both
	 * cases.
	 */
	private String add(String id, String title) {
		return run("bpm_id", "4400", "case_id", id, "case_title", title, "case_type", "zz1", "cat_attr", "zzcat|7",
				"area_attr", "zzarea|11", "case_state", "0", "delegate_tel", "zz5550100").getString("result_code");
	}

	@Test
	public void casesAreDelegatedListedByTheirFiltersAndDeleted() {
		Ti_caseInfo info = new Ti_caseInfo();
		assertEquals("0", add("zzcase1", "Lease dispute"));
		assertEquals("0", add("zzcase2", "Debt"));
		// a blank amount and fee are stored as 0; the state defaults to 1 on update
		Hashtable row = (Hashtable) info.getListByPk("zzcase1").get(0);
		// The amount was never sent and reads back as 0.00, compared through toString.
		assertEquals("0.00", row.get("case_amount").toString());
		// The update leaves out case_state, and the next line reads back state 1.
		assertEquals("0", run("bpm_id", "4401", "case_id", "zzcase2", "case_title", "Debt collection", "case_type", "zz1",
				"cat_attr", "zzcat|7", "area_attr", "zzarea|11", "delegate_tel", "zz5550100").getString("result_code"));
		assertEquals("1", ((Hashtable) info.getListByPk("zzcase2").get(0)).get("case_state"));
		// Flow 4404 sets case_state 3 on both pipe-separated ids, the state the filters below ask
		// for.
		assertEquals("0", run("bpm_id", "4404", "pkid", "zzcase1|zzcase2", "case_state", "3").getString("result_code"));

		// Filters are added to the same table one by one, so each query below runs with all the
		// filters put so far.
		Hashtable q = new Hashtable();
		q.put("cust_class", "1");
		q.put("case_type", "zz1");
		q.put("case_state", "3");
		assertEquals(2, info.getlistByCase_typecount(q));
		assertEquals(2, info.getlistByCase_type(q, 1, 10).size());
		q.put("cat_attr", "zzcat");
		assertEquals(2, info.getCaseByCatIDCount(q));
		q.put("area_attr", "zzarea");
		assertEquals(2, info.getCaseByAreaIDList(q, 1, 10).size());
		q.put("case_title", "Debt");
		// The title filter Debt matches Debt collection but not Lease dispute, so a part of the
		// title is enough.
		assertEquals(1, info.getlistBytitle_id(q, 1, 10).size());
		// checkPhones returns a row for each case holding that phone, two here.
		assertEquals(2, info.checkPhones("zz5550100").size());
		assertEquals(2, info.getAreaListByCaseCount("zzarea"));
		Hashtable p = new Hashtable();
		p.put("case_type", "zz1");
		assertEquals(2, info.getCountByObj(p));
		assertEquals(2, info.getListByPage(p, 1, 10).size());

		// Flow 4405 moves a single case to state 2.
		assertEquals("0", run("bpm_id", "4405", "case_id", "zzcase1").getString("result_code"));
		assertEquals("2", ((Hashtable) info.getListByPk("zzcase1").get(0)).get("case_state"));

		// each contact with the case counts one more than the highest so far
		Ti_casetrackInfo track = new Ti_casetrackInfo();
		assertEquals("0", run("bpm_id", "4430", "case_id", "zzcase1", "contact_result", "called").getString("result_code"));
		assertEquals("0", run("bpm_id", "4430", "case_id", "zzcase1", "contact_result", "met").getString("result_code"));
		Hashtable t = new Hashtable();
		t.put("case_id", "zzcase1");
		List tracks = track.getListByPage(t, 1, 10);
		assertEquals(2, track.getCountByObj(t));
		// The newer contact comes first on the page with count 2, so the second row is the first
		// contact.
		assertEquals("2", ((Hashtable) tracks.get(0)).get("contact_count").toString());
		String first = (String) ((Hashtable) tracks.get(1)).get("trade_id");
		// The update passes contact_count 1 along with the new result for the earlier track.
		assertEquals("0", run("bpm_id", "4431", "trade_id", first, "case_id", "zzcase1", "contact_result", "called back",
				"contact_count", "1").getString("result_code"));
		assertEquals("called back", ((Hashtable) track.getListByPk(first).get(0)).get("contact_result"));
		// Deleting one track by its trade id leaves one for the case.
		assertEquals("0", run("bpm_id", "4432", "pkid", first).getString("result_code"));
		assertEquals(1, track.getCountByObj(t));

		// The empty item between the pipes is accepted, and both cases go.
		assertEquals("0", run("bpm_id", "4402", "pkid", "zzcase1||zzcase2").getString("result_code"));
		assertEquals(0, info.getCountByObj(p));
	}

	@Test
	public void caseCategoriesAreListedByLevel() {
		// One level-1 category with up_cat_id 0 and one level-2 child under it.
		sql("insert into ts_category (cat_id,cat_name,up_cat_id,cat_level) values ('zzcasecat1','Labour','0','1'),('zzcasecat2','Injury','zzcasecat1','2')");
		Ti_caseInfo info = new Ti_caseInfo();
		// The list prints its rows as key=value maps, so the seeded parent shows up as
		// cat_id=zzcasecat1.
		assertTrue(info.getCatOneLevellist().toString().contains("cat_id=zzcasecat1"));
		assertEquals("Injury", ((Hashtable) info.getCatTwoLevellist("zzcasecat1").get(0)).get("cat_name"));
	}

	@Test
	public void caseAreasAreNamedOnceAndSortedByPinyin() {
		sql("insert into ts_area (area_id, area_name, up_area_id) values ('zzarea1', '上海', '0'), ('zzarea2', '北京', '0')");
		// The results are not checked; these cases only give area_attr values, one holding two
		// pipe-joined ids of which only zzarea1 is seeded, and zzarea1 is used twice.
		run("bpm_id", "4400", "case_id", "zzcase1", "area_attr", "zzarea1|zzarea1x");
		run("bpm_id", "4400", "case_id", "zzcase2", "area_attr", "zzarea2");
		run("bpm_id", "4400", "case_id", "zzcase3", "area_attr", "zzarea1");
		List areas = new Ti_caseInfo().getAreaAttrList();
		// Gives 1 only when the name appears once, so the two cases in zzarea1 yield a single
		// entry.
		assertEquals(1, areas.lastIndexOf("上海") - areas.indexOf("上海") + 1);
		// 北京 sorting ahead of 上海 matches their pinyin, bei before shang.
		assertTrue(areas.indexOf("北京") >= 0 && areas.indexOf("北京") < areas.indexOf("上海"));
		// The static area map goes from name to id.
		assertEquals("zzarea2", Ti_caseInfo.getAreaMap().get("北京"));
	}
}
