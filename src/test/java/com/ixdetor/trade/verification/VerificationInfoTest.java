package com.ixdetor.trade.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import com.ixdetor.frame.util.Config;
import com.ixdetor.trade.util.VerificationUtil;

import jakarta.mail.internet.MimeMessage;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Test;

public class VerificationInfoTest {
	/**
	 * Authentication is off, so the server takes mail without a login; each test instance gets its
	 * own server, started in the test and stopped in cleanUp.
	 */
	GreenMail smtp = new GreenMail(new ServerSetup(25, "127.0.0.1", "smtp"))
			.withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());

	@After
	public void cleanUp() {
		smtp.stop();
		sql("delete from verification where verification_id='zzverif1'");
		sql("delete from ti_personal where cust_id='zzverifcust'");
		sql("delete from ti_member where cust_id='zzverifcust'");
		sql("delete from tb_logs where trade_type_code in ('5000','5001')");
	}

	// the mail template is read from the served webapp, which a test run may not have made yet
	private static void copyMailPage() throws Exception {
		String page = "program/member/index/b2c/verification_email.html";
		Path t = Paths.get(new Config().getString("rootpath"), page);
		Files.createDirectories(t.getParent());
		Files.copy(Paths.get("src/main/webapp", page), t, StandardCopyOption.REPLACE_EXISTING);
	}

	@Test
	public void mailedVerificationSucceedsInTime() throws Exception {
		copyMailPage();
		// The member row supplies the cust_name Zz Verif, which must appear in the mail body.
		sql("insert into ti_member (cust_id, cust_name, cust_type, state_code, user_class) values ('zzverifcust', 'Zz Verif', '1', 'c', 1)");
		sql("insert into ti_personal (cust_id, nike_name) values ('zzverifcust', 'zzv')");
		smtp.start();
		// The verification time is now, passed to the flow as text in this format.
		String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());

		assertEquals("0", run("bpm_id", "5000", "verification_id", "zzverif1", "verification_type", "2", "verification_state", "0",
				"verification_target", "v@zzverif.test", "verification_user", "zzverifcust", "verification_time", now).getString("result_code"));
		MimeMessage[] got = smtp.getReceivedMessagesForDomain("zzverif.test");
		assertEquals(1, got.length);
		String body = GreenMailUtil.getBody(got[0]);
		// The body names the member and carries a link parameter with the verification id.
		assertTrue(body, body.contains("Zz Verif") && body.contains("verification_id=zzverif1"));
		VerificationUtil util = new VerificationUtil();
		// With verification_state still 0, the check for this user, type and target is false.
		assertEquals(false, util.isVerificationSuccess("zzverifcust", "2", "v@zzverif.test"));

		// Setting the state to 1 by id is what makes the same check true.
		assertEquals("0", run("bpm_id", "5001", "verification_id", "zzverif1", "verification_state", "1").getString("result_code"));
		assertEquals(true, util.isVerificationSuccess("zzverifcust", "2", "v@zzverif.test"));
		assertTrue(util.getNowToVerificationSpan(now) > 0);
	}

	@Test
	public void mailGoesOutForAUserWithoutAPersonalRecord() throws Exception {
		// No member or personal row is inserted here, and the flow still sends exactly one mail.
		copyMailPage();
		smtp.start();
		String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		assertEquals("0", run("bpm_id", "5000", "verification_id", "zzverif1", "verification_type", "2", "verification_state", "0",
				"verification_target", "v@zzverif.test", "verification_user", "zzverifcust", "verification_time", now).getString("result_code"));
		assertEquals(1, smtp.getReceivedMessagesForDomain("zzverif.test").length);
	}
}
