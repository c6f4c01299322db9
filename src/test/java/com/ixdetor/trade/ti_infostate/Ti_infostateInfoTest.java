/*
 * Exercises info states through flow 4060, which adds or takes off states for the ids in pkid,
 * flow 4061, which changes one state, and flow 4062, which deletes, checking the rows with
 * Ti_infostateInfo.
 */
package com.ixdetor.trade.ti_infostate;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Map;

import org.junit.After;
import org.junit.Test;

public class Ti_infostateInfoTest {

	@After
	public void cleanUp() {
		sql("delete from ti_infostate where info_id like 'zzistest%'");
		sql("delete from tb_logs where trade_type_code in ('4060','4061','4062')");
	}

	@Test
	public void statesToggleOnRepeatAndAreListedAndDeleted() {
		Ti_infostateInfo info = new Ti_infostateInfo();
		// Both ids get state 1; the next call adds state 2 with a start date to zzistest01, giving
		// it two rows.
		assertEquals("0", run("bpm_id", "4060", "pkid", "zzistest01|zzistest02|", "up_operating", "1").getString("result_code"));
		assertEquals("0", run("bpm_id", "4060", "pkid", "zzistest01", "up_operating", "2", "s_start_date",
				"2020-01-01 00:00:00").getString("result_code"));
		Ti_infostate q = new Ti_infostate();
		q.setInfo_id("zzistest01");
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		// No end date was passed, and the second row of zzistest01 carries end_date 2050-01-01
		// 00:00:00.
		assertEquals("2050-01-01 00:00:00", ((Map) info.getListByPk("zzistest01").get(1)).get("end_date"));

		// the same state given again with a minus sign takes it off
		assertEquals("0", run("bpm_id", "4060", "pkid", "zzistest02", "up_operating", "-1").getString("result_code"));
		// checkNone gives 0 once state 1 of zzistest02 has been taken off.
		assertEquals(0, info.checkNone("zzistest02", "1"));

		// 4061 sets the end_date of the state 2 row, which the list returns as the second row
		// again.
		assertEquals("0", run("bpm_id", "4061", "info_id", "zzistest01", "state_code", "2", "end_date", "2021-01-01 00:00:00")
				.getString("result_code"));
		assertEquals("2021-01-01 00:00:00", ((Map) info.getListByPk("zzistest01").get(1)).get("end_date"));

		assertEquals("0", run("bpm_id", "4062", "pkid", "zzistest01|").getString("result_code"));
		// getState gives an empty string for an id that has no rows left.
		assertEquals("", info.getState("zzistest01"));
	}
}
