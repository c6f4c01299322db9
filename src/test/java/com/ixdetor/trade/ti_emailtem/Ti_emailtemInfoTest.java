/*
 * Adds two mail templates for a customer, renames one, and checks listing, an HTML option list and
 * a content lookup through Ti_emailtemInfo before deleting both. getSelectByPara builds one option
 * element per template of the customer, marks the given id as selected, and escapes the name.
 * getSelectTemConetenByID takes a Hashtable holding tem_id and returns that template's content.
 */
package com.ixdetor.trade.ti_emailtem;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_emailtemInfoTest {
	@After
	public void cleanUp() {
		sql("delete from ti_emailtem where cust_id='zzmailtemc'");
		sql("delete from tb_logs where trade_type_code in ('4510','4511','4512')");
	}

	@Test
	public void templatesAreAddedOfferedAndDeleted() {
		Ti_emailtemInfo info = new Ti_emailtemInfo();
		assertEquals("0", run("bpm_id", "4510", "tem_id", "zzmailtem1", "cust_id", "zzmailtemc", "tem_name", "One", "content", "c1").getString("result_code"));
		assertEquals("0", run("bpm_id", "4510", "tem_id", "zzmailtem2", "cust_id", "zzmailtemc", "tem_name", "Two", "content", "c2").getString("result_code"));
		// The ampersand in the new name is what makes the escaping check below meaningful; "T&2"
		// must come out as "T&amp;2".
		assertEquals("0", run("bpm_id", "4511", "tem_id", "zzmailtem2", "cust_id", "zzmailtemc", "tem_name", "T&2", "content", "c2b").getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("cust_id", "zzmailtemc");
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		assertEquals(1, info.getListByPk("zzmailtem1").size());
		assertEquals("<option value=\"zzmailtem1\">One</option><option value=\"zzmailtem2\" selected >T&amp;2</option>",
				info.getSelectByPara("zzmailtemc", "zzmailtem2"));
		Hashtable c = new Hashtable();
		c.put("tem_id", "zzmailtem2");
		assertEquals("c2b", info.getSelectTemConetenByID(c));
		// One delete with both ids joined by a bar removes both templates.
		assertEquals("0", run("bpm_id", "4512", "pkid", "zzmailtem1|zzmailtem2").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
