/*
 * Adds language entries for two resumes through flow 4138, edits one via 4139 and checks
 * duplicates with checkRepeat. It then deletes by resume id via 4141 and by entry id via 4140.
 */
package com.ixdetor.trade.ti_relanguage;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class Ti_relanguageInfoTest {
	@After
	public void cleanUp() {
		sql("delete from ti_relanguage where lang_id like 'zzlang%'");
		// The codes are compared as strings, which covers all four because they have the same
		// length.
		sql("delete from tb_logs where trade_type_code between '4138' and '4141'");
	}

	/**
	 * Passes key/value pairs straight to run and returns only result_code.
	 */
	private String code(String... kv) {
		return run(kv).getString("result_code");
	}

	@Test
	public void languagesOfAResumeAreAddedCheckedAndDeleted() {
		assertEquals("0", code("bpm_id", "4138", "lang_id", "zzlang1", "resume_id", "zzresume1", "lang_type", "en", "rw_type", "good"));
		assertEquals("0", code("bpm_id", "4138", "lang_id", "zzlang2", "resume_id", "zzresume1", "lang_type", "de", "rw_type", "fair"));
		assertEquals("0", code("bpm_id", "4138", "lang_id", "zzlang3", "resume_id", "zzresume2", "lang_type", "fr"));
		assertEquals("0", code("bpm_id", "4139", "lang_id", "zzlang2", "resume_id", "zzresume1", "lang_type", "de", "rw_type", "good"));
		Ti_relanguageInfo info = new Ti_relanguageInfo();
		Ti_relanguage q = new Ti_relanguage();
		q.setResume_id("zzresume1");
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		assertEquals("good", ((Hashtable) info.getListByPk("zzlang2").get(0)).get("rw_type"));
		// checkRepeat tells whether a resume already has an entry of that language type.
		assertEquals(true, info.checkRepeat("zzresume1", "en"));
		assertEquals(false, info.checkRepeat("zzresume2", "en"));
		// 4141 takes resume ids, so the one id removes both entries of zzresume1.
		assertEquals("0", code("bpm_id", "4141", "pkid", "zzresume1|"));
		assertEquals(0, info.getCountByObj(q));
		// 4140 takes entry ids; zzlang3 belongs to the other resume and was left by the previous
		// delete.
		assertEquals("0", code("bpm_id", "4140", "pkid", "zzlang3"));
		assertEquals(0, info.getListByPk("zzlang3").size());
	}
}
