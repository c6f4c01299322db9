/*
 * Flows 4103 to 4106 add, update, switch state and delete advert positions for one customer, and
 * Ti_advparaInfo reads them back by count, page, key, full list and as HTML options. Cleanup
 * deletes rows with the zzadvpos prefix and the log rows of these codes.
 */
package com.ixdetor.trade.ti_advpara;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class Ti_advparaInfoTest {
	@After
	public void cleanUp() {
		sql("delete from ti_advpara where pos_id like 'zzadvpos%'");
		sql("delete from tb_logs where trade_type_code between '4103' and '4106'");
	}

	private String code(String... kv) {
		return run(kv).getString("result_code");
	}

	@Test
	public void positionsAreAddedSwitchedListedAndDeleted() {
		assertEquals("0", code("bpm_id", "4103", "pos_id", "zzadvpos1", "cust_id", "zzadvcust", "pos_name", "Top", "pos_num", "2", "state_code", "0"));
		assertEquals("0", code("bpm_id", "4103", "pos_id", "zzadvpos2", "cust_id", "zzadvcust", "pos_name", "Side", "pos_num", "1", "state_code", "0"));
		// The update renames zzadvpos2 to Side b, the name that the key lookup and the option list
		// show later.
		assertEquals("0", code("bpm_id", "4104", "pos_id", "zzadvpos2", "cust_id", "zzadvcust", "pos_name", "Side b", "price", "4", "state_code", "0"));
		// Flow 4106 takes a pipe-ended id list and sets state_code 1 on zzadvpos1 only, which is
		// why a single option is left in the list below.
		assertEquals("0", code("bpm_id", "4106", "pos_id", "zzadvpos1|", "state_code", "1"));
		Ti_advparaInfo info = new Ti_advparaInfo();
		Ti_advpara q = new Ti_advpara();
		q.setCust_id("zzadvcust");
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		assertEquals("Side b", info.getPosNameByPk("zzadvpos2"));
		// getAll returns both positions whatever their state, unlike the option list.
		assertEquals(2, info.getAll(q).size());
		// only positions in state 0 are offered
		assertEquals("<option value=zzadvpos2>Side b</option>", info.getAdvparaSelected(q));
		// This pkid list has no trailing pipe, and both rows are still deleted.
		assertEquals("0", code("bpm_id", "4105", "pkid", "zzadvpos1|zzadvpos2"));
		assertEquals(0, info.getCountByObj(q));
	}
}
