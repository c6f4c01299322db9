/*
 * Adds a vote and several options through TestFlows.run, then checks options, vote titles and the
 * per-vote option check through Ti_voteoptionInfo. It ends by deleting options by vote and by
 * option id. cleanUp removes options before votes and clears log rows for flow ids 4142 through
 * 4148.
 */
package com.ixdetor.trade.ti_voteoption;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class Ti_voteoptionInfoTest {
	@After
	public void cleanUp() {
		sql("delete from ti_voteoption where option_id like 'zzopt%'");
		sql("delete from ti_vote where vote_id like 'zzvote%'");
		sql("delete from tb_logs where trade_type_code between '4142' and '4148'");
	}

	private String code(String... kv) {
		return run(kv).getString("result_code");
	}

	@Test
	public void optionsAreAddedListedAndDeletedWithTheirVote() {
		assertEquals("0", code("bpm_id", "4142", "vote_id", "zzvote1", "cust_id", "zzvcust", "vote_title", "Q1"));
		assertEquals("0", code("bpm_id", "4145", "option_id", "zzopt1", "vote_id", "zzvote1", "option_name", "Yes"));
		assertEquals("0", code("bpm_id", "4145", "option_id", "zzopt2", "vote_id", "zzvote1", "option_name", "No"));
		// zzopt3 points at zzvote2, which this test never adds, and the add still returns "0"; it
		// is kept out of the zzvote1 counts below.
		assertEquals("0", code("bpm_id", "4145", "option_id", "zzopt3", "vote_id", "zzvote2", "option_name", "Maybe"));
		assertEquals("0", code("bpm_id", "4146", "option_id", "zzopt2", "vote_id", "zzvote1", "option_name", "No b", "option_count", "4"));
		Ti_voteoptionInfo info = new Ti_voteoptionInfo();
		Ti_voteoption q = new Ti_voteoption();
		q.setVote_id("zzvote1");
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		assertEquals("4", ((Hashtable) info.getListByPk("zzopt2").get(0)).get("option_count"));
		assertEquals("Q1", info.getvote_titleById("zzvote1"));
		// The result is 1 although zzvote1 has two options, so the check reports presence rather
		// than a count.
		assertEquals(1, info.checkVoteoption("zzvote1"));
		// Here pkid is a vote id, not an option id: 4148 clears the options of zzvote1, and the
		// check then returns 0.
		assertEquals("0", code("bpm_id", "4148", "pkid", "zzvote1"));
		assertEquals(0, info.checkVoteoption("zzvote1"));
		// zzopt3 survives the 4148 run because it belongs to zzvote2, so it is removed on its own
		// by option id.
		assertEquals("0", code("bpm_id", "4147", "pkid", "zzopt3"));
		assertEquals(0, info.getListByPk("zzopt3").size());
	}
}
