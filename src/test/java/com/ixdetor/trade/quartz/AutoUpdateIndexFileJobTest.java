/*
 * Runs flow 4530 to write a cron expression into rootpath's quartz_job.xml and checks the text. It
 * then subscribes an address through flow 4520, builds pages with StaticHtmlTest's data and
 * UpdateTimer.updateChannel, starts a Quartz scheduler and fires the autoUpdateIndexFile job.
 * Last, it waits for the local SMTP server to receive the subscriber's mail, whose footer must
 * link to weburl. The job file's original text is read first and written back in cleanUp.
 */
package com.ixdetor.trade.quartz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.ixdetor.frame.util.Config;
import com.ixdetor.trade.sms.SenderTest;

import jakarta.mail.Message;
import jakarta.mail.internet.MimeMessage;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;
import org.quartz.CronTrigger;
import org.quartz.Scheduler;
import org.quartz.impl.StdSchedulerFactory;

public class AutoUpdateIndexFileJobTest {
	GreenMail smtp = new GreenMail(new ServerSetup(25, "127.0.0.1", "smtp"))
			.withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
	Path jobFile = Paths.get(new Config().getString("rootpath"), "WEB-INF", "classes", "quartz_job.xml");
	/**
	 * Original job-file text; null until it is read, so cleanUp writes back only what it actually
	 * saved.
	 */
	String saved;
	Scheduler scheduler;

	@After
	public void cleanUp() throws Exception {
		// shutdown(true) waits for running jobs to finish before the mail server is stopped.
		if (scheduler != null) scheduler.shutdown(true);
		smtp.stop();
		if (saved != null) Files.write(jobFile, saved.getBytes("UTF-8"));
		sql("delete from ti_subscribe where user_id='zzmailqz'");
		sql("delete from tb_logs where trade_type_code in ('4520','4530')");
	}

	@Test
	public void cronFlowRewritesTheJobFileAndTheScheduledJobMailsSubscribers() throws Exception {
		// Makes sure rootpath's WEB-INF/classes, and so the job file, exist before the file is
		// read.
		SenderTest.ensureExploded();
		saved = new String(Files.readAllBytes(jobFile), "UTF-8");
		assertEquals("0", run("bpm_id", "4530", "node_name", "autoUpdateIndexFile", "cron_expression", "0 0/5 * * * ?").getString("result_code"));
		assertTrue(new String(Files.readAllBytes(jobFile), "UTF-8").contains("<cron-expression>0 0/5 * * * ?</cron-expression>"));

		smtp.start();
		run("bpm_id", "4520", "session_user_id", "zzmailqz", "keyword", "sub@zzmailqz.test", "info_num", "1");
		// Sets up StaticHtmlTest's pages, class loader and rows, and tears them down again once
		// the channel pages are written.
		StaticHtmlTest.setUp();
		new UpdateTimer().updateChannel("");
		StaticHtmlTest.cleanUp();
		scheduler = new StdSchedulerFactory("quartz.properties").getScheduler();
		scheduler.start();
		assertEquals("0 0 3 * * ?", ((CronTrigger) scheduler.getTrigger("autoUpdateIndexFileTrigger", "trade")).getCronExpression());
		scheduler.triggerJob("autoUpdateIndexFile", "trade");
		MimeMessage got = null;
		// Polls up to 100 times with 200 ms sleeps, about 20 seconds, until a message addressed to
		// the subscriber arrives.
		for (int i = 0; i < 100 && got == null; i++) {
			Thread.sleep(200);
			for (MimeMessage m : smtp.getReceivedMessages())
				if (m.getRecipients(Message.RecipientType.TO)[0].toString().equals("sub@zzmailqz.test")) got = m;
		}
		assertTrue(((String) got.getContent()).contains("<div class=\"foot\"><a href=\"" + new Config().getString("weburl") + "/\">"));
	}
}
