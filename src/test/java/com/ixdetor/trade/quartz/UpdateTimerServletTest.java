/*
 * Inserts two ts_task rows whose is_exec is "9" and whose method is updateCustWeb, starts
 * UpdateTimerServlet through init, waits for the second row to change, then destroys the servlet.
 * With an empty parameter, is_exec must end as "0"; with a customer that has no folder, as "2".
 */
package com.ixdetor.trade.quartz;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.sql;

import com.ixdetor.trade.ts_task.Ts_taskInfo;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

public class UpdateTimerServletTest {
	@After
	public void cleanUp() {
		sql("delete from ts_task where task_id like 'zzmailtask%'");
	}

	/**
	 * Reads is_exec from the first row that getListByPk returns for the task id.
	 */
	private String isExec(String id) {
		return (String) ((Hashtable) new Ts_taskInfo().getListByPk(id).get(0)).get("is_exec");
	}

	@Test
	public void startedRunnerRunsEachTaskMethodAndWritesIsExecBack() throws Exception {
		// runs where ts_task's map and ts_module's (read by UpdateTimer's constructor) are in
		ClassLoader cl = getClass().getClassLoader();
		// Skips the test when the SQL map files that ts_task and ts_module need are not on the
		// classpath.
		Assume.assumeTrue(cl.getResource("com/ixdetor/trade/ts_task/Ts_task.xml") != null
				&& cl.getResource("com/ixdetor/trade/ts_module/Ts_module.xml") != null);
		sql("insert into ts_task (task_id,task_method,task_param,is_exec) values "
				+ "('zzmailtask1','updateCustWeb','','9'),('zzmailtask2','updateCustWeb','zznosuchcust','9')");
		UpdateTimerServlet servlet = new UpdateTimerServlet();
		servlet.init();
		// Polls up to 100 times with 200 ms sleeps until the second task's is_exec leaves "9".
		for (int i = 0; i < 100 && isExec("zzmailtask2").equals("9"); i++) Thread.sleep(200);
		servlet.destroy();
		assertEquals("0", isExec("zzmailtask1"));
		assertEquals("2", isExec("zzmailtask2"));
	}
}
