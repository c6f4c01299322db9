/*
 * Adds and updates customer classes singly through flows 3031 and 3032 and in bulk through 3034,
 * then checks lookups, the HTML select string and deletion with Ts_custclassInfo. All names begin
 * with "zzcc", which the name filter uses to find exactly the test's two rows.
 */
package com.ixdetor.trade.ts_custclass;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ts_custclassInfoTest {
	@After
	public void cleanUp() {
		sql("delete from ts_custclass where cust_class like 'zzcctest%'");
		sql("delete from tb_logs where trade_type_code in ('3031','3032','3033','3034')");
	}

	@Test
	public void classesAreAddedAndUpdatedOneByOneOrAllTogether() {
		Ts_custclassInfo info = new Ts_custclassInfo();
		assertEquals("0", run("bpm_id", "3031", "cust_class", "zzcctest1", "cust_class_name", "zzcc Gold", "class_type", "1").getString("result_code"));
		assertEquals("0", run("bpm_id", "3031", "cust_class", "zzcctest2", "cust_class_name", "zzcc Silver", "class_type", "1").getString("result_code"));
		assertEquals("0", run("bpm_id", "3032", "cust_class", "zzcctest2", "cust_class_name", "zzcc Silver B", "class_type", "2").getString("result_code"));
		// Each '|'-ended entry is comma-split into four fields; the fourth lands in cust_type, "p"
		// for zzcctest2, as checked below.
		assertEquals("0", run("bpm_id", "3034", "pkid", "zzcctest1,zzcc Gold A,1,c|zzcctest2,zzcc Silver C,2,p|").getString("result_code"));
		// an entry with fewer than four fields fails the flow
		assertEquals("1", run("bpm_id", "3034", "pkid", "zzcctest1,zzcc Lost|").getString("result_code"));
		Hashtable q = new Hashtable();
		// The filter "zzcc" matches both names, so cust_class_name matches on part of the name
		// rather than the whole.
		q.put("cust_class_name", "zzcc");
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		assertEquals("p", ((Hashtable) info.getListByPk("zzcctest2").get(0)).get("cust_type"));
		assertEquals("zzcc Gold A", info.getCust_classname().get("zzcctest1"));
		// The selected value gets "selected" with no space before it, and the names are the
		// bulk-updated ones.
		assertEquals("<option value='zzcctest1'selected>zzcc Gold A</option><option value='zzcctest2'>zzcc Silver C</option>",
				info.getSelectString(q, "zzcctest1"));
		assertEquals("0", run("bpm_id", "3033", "pkid", "zzcctest1|zzcctest2").getString("result_code"));
		// After the delete, the check reports that zzcctest1 no longer exists.
		assertEquals(false, info.checkCustClass("zzcctest1"));
	}
}
