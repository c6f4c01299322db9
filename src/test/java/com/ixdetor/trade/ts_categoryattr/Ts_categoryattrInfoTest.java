/*
 * Adds attributes for a fixed class_id through flows 3105 and 3106, checks counting, listing and
 * the formatting of attribute strings through Ts_categoryattrInfo, and deletes them by class in
 * one 3109 run. cleanUp removes rows of that class and the three flow ids' logs.
 */
package com.ixdetor.trade.ts_categoryattr;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

public class Ts_categoryattrInfoTest {
	static final String CLS = "zzattrtestcls01";

	@After
	public void cleanUp() {
		sql("delete from ts_categoryattr where class_id='" + CLS + "'");
		sql("delete from tb_logs where trade_type_code in ('3105','3106','3109')");
	}

	@Test
	public void attributesOfAClassAreCountedAndDeletedByClass() {
		Ts_categoryattrInfo info = new Ts_categoryattrInfo();
		assertEquals("0", run("bpm_id", "3105", "attr_id", "zzattrtest00001", "class_id", CLS, "attr_name", "Color",
				"default_value", "Red|Blue").getString("result_code"));
		assertEquals("0", run("bpm_id", "3105", "attr_id", "zzattrtest00002", "class_id", CLS, "attr_name", "Size").getString("result_code"));
		// The update renames the second attribute to "Fit", which the formatted string below uses.
		assertEquals("0", run("bpm_id", "3106", "attr_id", "zzattrtest00002", "class_id", CLS, "attr_name", "Fit", "attr_no", "2")
				.getString("result_code"));
		Ts_categoryattr q = new Ts_categoryattr();
		q.setClass_id(CLS);
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		// Each comma-separated "attr_id|value" pair becomes "attr_name:value ,"; for example
		// "zzattrtest00002|L" gives "Fit:L ," after the rename.
		assertEquals("Color:Red ,Fit:L ,", info.getCatAttrFromStr("zzattrtest00001|Red,zzattrtest00002|L", -1));

		// cat_ids takes '|'-ended class ids, and all attributes of the class go, bringing the
		// count to 0.
		assertEquals("0", run("bpm_id", "3109", "cat_ids", CLS + "|").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
