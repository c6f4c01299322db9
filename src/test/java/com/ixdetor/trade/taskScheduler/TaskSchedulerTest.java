/*
 * Queues a one-off mail through flow 4505 with a past pre_date and adds two addresses through flow
 * 4500, then runs TaskScheduler.runTaskScheduler once. The first test checks that the local SMTP
 * server received one message per address, that two tb_emailrecord rows were written and that the
 * list row is gone. The second test leaves the server stopped, so sending fails and the record's
 * send_state is "1".
 */
package com.ixdetor.trade.taskScheduler;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.ixdetor.trade.tb_emailrecord.Tb_emailrecord;
import com.ixdetor.trade.tb_emailrecord.Tb_emailrecordInfo;
import com.ixdetor.trade.ti_emaillist.Ti_emaillistInfo;

import jakarta.mail.Message;
import jakarta.mail.internet.MimeMessage;

import java.util.Map;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Test;

public class TaskSchedulerTest {
	GreenMail smtp = new GreenMail(new ServerSetup(25, "127.0.0.1", "smtp"))
			.withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());

	@After
	public void cleanUp() {
		// stop runs even in the test that never starts the server.
		smtp.stop();
		sql("delete from ti_emailaddrs where send_id='zzmailq1'");
		sql("delete from ti_emaillist where send_id='zzmailq1'");
		sql("delete from tb_emailrecord where cust_id='zzmailqc'");
		sql("delete from tb_logs where trade_type_code in ('4500','4505')");
	}

	@Test
	public void dueOneOffMailIsSentRecordedAndUnqueued() throws Exception {
		smtp.start();
		run("bpm_id", "4505", "send_id", "zzmailq1", "cust_id", "zzmailqc", "is_repeat", "0", "title", "zz queued",
				"content", "<p>hi</p>", "pre_date", "2020-01-01 00:00:00");
		run("bpm_id", "4500", "send_id", "zzmailq1", "email", "q1@zzmailq.test|q2@zzmailq.test");

		new TaskScheduler().runTaskScheduler();

		TreeSet<String> to = new TreeSet<String>();
		// Only messages with the queued title count, and the TreeSet sorts the recipients so
		// delivery order does not matter.
		for (MimeMessage m : smtp.getReceivedMessages())
			if (m.getSubject().equals("zz queued")) to.add(m.getRecipients(Message.RecipientType.TO)[0].toString());
		assertEquals("[q1@zzmailq.test, q2@zzmailq.test]", to.toString());
		Tb_emailrecord q = new Tb_emailrecord();
		q.setCust_id("zzmailqc");
		assertEquals(2, new Tb_emailrecordInfo().getCountByObj(q));
		assertEquals(0, new Ti_emaillistInfo().getListByPk("zzmailq1").size());
	}

	@Test
	public void aMailThatCannotBeSentIsRecordedAsFailed() {
		run("bpm_id", "4505", "send_id", "zzmailq1", "cust_id", "zzmailqc", "is_repeat", "0", "title", "zz queued",
				"content", "<p>hi</p>", "pre_date", "2020-01-01 00:00:00");
		run("bpm_id", "4500", "send_id", "zzmailq1", "email", "q1@zzmailq.test");

		new TaskScheduler().runTaskScheduler();

		Tb_emailrecord q = new Tb_emailrecord();
		q.setCust_id("zzmailqc");
		// Reads send_state from the first record on a one-row page for the customer.
		assertEquals("1", ((Map) new Tb_emailrecordInfo().getListByPage(q, 1, 1).get(0)).get("send_state").toString());
	}
}
