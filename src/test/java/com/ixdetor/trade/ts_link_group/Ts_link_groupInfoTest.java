/*
 * Adds, renames and deletes link groups through flows 4114 to 4116 and checks them with
 * Ts_link_groupInfo, including its HTML option list. Ids use the zzlgrp prefix so that cleanUp
 * removes only the test's rows.
 */
package com.ixdetor.trade.ts_link_group;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class Ts_link_groupInfoTest {
	@After
	public void cleanUp() {
		sql("delete from ts_link_group where group_id like 'zzlgrp%'");
		sql("delete from tb_logs where trade_type_code between '4114' and '4116'");
	}

	private String code(String... kv) {
		return run(kv).getString("result_code");
	}

	@Test
	public void groupsAreAddedOfferedAndDeleted() {
		assertEquals("0", code("bpm_id", "4114", "group_id", "zzlgrp1", "group_name", "zzPartners"));
		assertEquals("0", code("bpm_id", "4114", "group_id", "zzlgrp2", "group_name", "zzFriends"));
		assertEquals("0", code("bpm_id", "4115", "group_id", "zzlgrp2", "group_name", "zzFriends b"));
		Ts_link_groupInfo info = new Ts_link_groupInfo();
		Hashtable q = new Hashtable();
		// "zz" matches both group names, so group_name filters on part of the name.
		q.put("group_name", "zz");
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		assertEquals("zzFriends b", ((Hashtable) info.getListByPk("zzlgrp2").get(0)).get("group_name"));
		// A fresh filter holding only group_id is used for the option list.
		q = new Hashtable();
		q.put("group_id", "zzlgrp2");
		// The result is option markup for all groups, with the group_id in q marked selected.
		String options = info.getListByObj(q);
		assertEquals(true, options.contains("<option selected value=\"zzlgrp2\">zzFriends b</option>"));
		assertEquals(true, options.contains("<option value=\"zzlgrp1\">zzPartners</option>"));
		assertEquals("0", code("bpm_id", "4116", "pkid", "zzlgrp1|zzlgrp2"));
		assertEquals(0, info.getListByPk("zzlgrp1").size());
	}
}
