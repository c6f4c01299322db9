/*
 * Adds addresses for one user through 3522 and 3523, checks that a repeated addr_id is rejected,
 * reads addresses through Ti_addressInfo, updates one through 3524, and deletes all three through
 * 3525. cleanUp removes the user's addresses and the logs of the four codes.
 */
package com.ixdetor.trade.ti_address;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_addressInfoTest {
	static final String USER = "zzadduser1";

	@After
	public void cleanUp() {
		sql("delete from ti_address where user_id='" + USER + "'");
		sql("delete from tb_logs where trade_type_code in ('3522','3523','3524','3525')");
	}

	@Test
	public void addressesAreAddedOnceRankedChangedAndDeleted() {
		Ti_addressInfo info = new Ti_addressInfo();
		assertEquals("0", run("bpm_id", "3522", "addr_id", "zzadd1", "consignee", "Wang", "level_no", "1", "email", "w@x.cn",
				"user_id", USER).getString("result_code"));
		assertEquals("0", run("bpm_id", "3522", "addr_id", "zzadd2", "consignee", "Li", "level_no", "2", "user_id", USER).getString("result_code"));
		// zzadd1 already exists, so this add fails with "1", and its level 5 and consignee are not
		// stored.
		assertEquals("1", run("bpm_id", "3522", "addr_id", "zzadd1", "consignee", "Dup", "level_no", "5", "user_id", USER).getString("result_code"));
		// This add sends no level_no, yet the next checks expect getOneAddrByLevel to return this
		// row with level_no "3".
		assertEquals("0", run("bpm_id", "3523", "addr_id", "zzadd3", "consignee", "Zhou", "user_id", USER).getString("result_code"));
		assertEquals("Zhou", info.getOneAddrByLevel(USER).get("consignee"));
		assertEquals("3", info.getOneAddrByLevel(USER).get("level_no"));
		Hashtable q = new Hashtable();
		q.put("user_id", USER);
		// There are three rows: zzadd1, zzadd2 and zzadd3. The rejected duplicate adds none.
		assertEquals(3, info.getCountByObj(q));
		assertEquals(3, info.getListByPage(q, 1, 10).size());
		assertEquals(3, info.getAddressListByUserID(q).size());
		// Only zzadd1 was given an email, so its address is read back by key.
		assertEquals("w@x.cn", info.getEmailByPk("zzadd1"));
		assertEquals("0", run("bpm_id", "3524", "addr_id", "zzadd2", "consignee", "Li2", "level_no", "2", "user_id", USER).getString("result_code"));
		assertEquals("Li2", ((Hashtable) info.getListByPk("zzadd2").get(0)).get("consignee"));
		// pkid lists all three ids, so the count for the user must drop to zero.
		assertEquals("0", run("bpm_id", "3525", "pkid", "zzadd1|zzadd2|zzadd3").getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
