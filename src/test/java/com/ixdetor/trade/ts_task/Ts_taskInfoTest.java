/*
 * Adds two tasks and updates one through the flows, then reads them back through Ts_taskInfo. It
 * writes one row directly as a runner would, then deletes both tasks.
 */
package com.ixdetor.trade.ts_task;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class Ts_taskInfoTest {
	@After
	public void cleanUp() {
		sql("delete from ts_task where task_id like 'zztask%'");
		sql("delete from tb_logs where trade_type_code between '4152' and '4154'");
	}

	private String code(String... kv) {
		return run(kv).getString("result_code");
	}

	@Test
	public void tasksAreAddedMarkedByTheRunnerAndDeleted() {
		assertEquals("0", code("bpm_id", "4152", "task_id", "zztask1", "task_name", "zzIndex", "task_method", "updateIndex", "is_exec", "1"));
		assertEquals("0", code("bpm_id", "4152", "task_id", "zztask2", "task_name", "zzMail", "task_method", "sendMail", "is_exec", "1"));
		assertEquals("0", code("bpm_id", "4153", "task_id", "zztask2", "task_name", "zzMail b", "task_method", "sendMail", "is_exec", "1", "start_exec_time", "2024-01-01"));
		Ts_taskInfo info = new Ts_taskInfo();
		Hashtable q = new Hashtable();
		// task_name zz equals neither name yet counts both rows, so the filter matches part of the
		// name.
		q.put("task_name", "zz");
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		// Only a lower bound is checked, because other task rows may exist in the table.
		assertEquals(true, info.getAllTaskList().size() >= 2);
		// the runner writes back only task_id and is_exec
		Hashtable mark = new Hashtable();
		mark.put("task_id", "zztask2");
		mark.put("is_exec", "0");
		// The statement id updateTs_task is run with a map holding just two columns.
		new com.ixdetor.frame.dao.IbatisDbmImpl().updateSql("updateTs_task", mark);
		Hashtable row = (Hashtable) info.getListByPk("zztask2").get(0);
		assertEquals("0", row.get("is_exec"));
		// task_name keeps the value from the earlier update, so columns left out of the map stay
		// as they were.
		assertEquals("zzMail b", row.get("task_name"));
		assertEquals("0", code("bpm_id", "4154", "pkid", "zztask1|zztask2"));
		assertEquals(0, info.getCountByObj(q));
	}
}
