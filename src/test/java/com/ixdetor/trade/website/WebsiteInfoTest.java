/*
 * Adds two websites for one user through the flows, reads them back with WebsiteInfo, renames one
 * and deletes both, checking the user's total after the adds and again after the delete.
 */
package com.ixdetor.trade.website;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class WebsiteInfoTest {
	@After
	public void cleanUp() {
		// Matching on web_name also catches zzsiteB2, the renamed row.
		sql("delete from website where web_name like 'zzsite%'");
		sql("delete from tb_logs where trade_type_code between '4132' and '4134'");
	}

	private String code(String... kv) {
		return run(kv).getString("result_code");
	}

	@Test
	public void websitesAreAddedUpdatedListedAndDeleted() throws Exception {
		assertEquals("0", code("bpm_id", "4132", "web_name", "zzsiteA", "session_user_id", "zzwebuser", "state_code", "0"));
		assertEquals("0", code("bpm_id", "4132", "web_name", "zzsiteB", "session_user_id", "zzwebuser", "state_code", "0"));
		WebsiteInfo info = new WebsiteInfo();
		Hashtable q = new Hashtable();
		q.put("user_id", "zzwebuser");
		assertEquals(2, info.getWebsiteInfoTotal(q));
		List rows = info.getAllByPage(q, 1, 10);
		// No web_id is passed when adding, so the ids are read back from the list rows.
		String idA = (String) ((Hashtable) rows.get(0)).get("web_id");
		String idB = (String) ((Hashtable) rows.get(1)).get("web_id");
		assertEquals("0", code("bpm_id", "4133", "web_id", idB, "web_name", "zzsiteB2", "session_user_id", "zzwebuser", "state_code", "1"));
		assertEquals("zzsiteB2", info.getWebsiteInfoByPk(idB).get("web_name"));
		assertEquals(true, info.getWebsiteInfoAll().size() >= 2);
		// The delete flow takes the ids in web_id, joined by '|'.
		assertEquals("0", code("bpm_id", "4134", "web_id", idA + "|" + idB));
		assertEquals(0, info.getWebsiteInfoTotal(q));
	}
}
