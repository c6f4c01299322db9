/*
 * Sends a group SMS through flow 4531 to two phones, then checks that exactly the two lines "phone
 * TAB content" were added to the sms_outbox file. ensureExploded also serves the tests of other
 * packages that need rootpath's WEB-INF/classes filled.
 */
package com.ixdetor.trade.sms;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import com.ixdetor.frame.util.Config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Test;

public class SenderTest {
	/** Child JVMs and the cron editor use rootpath's WEB-INF/classes; before the war is exploded, fill it from the build's classes. */
	public static void ensureExploded() throws IOException {
		Path from = Paths.get(new Config().classPath());
		Path to = Paths.get(new Config().getString("rootpath"), "WEB-INF", "classes");
		// An existing quartz_job.xml counts as proof that the folder is already filled, so later
		// calls copy nothing.
		if (Files.exists(to.resolve("quartz_job.xml"))) return;
		try (Stream<Path> s = Files.walk(from)) {
			for (Path p : (Iterable<Path>) s::iterator) {
				// Each path is re-rooted from the build's classes to the target, and files are
				// copied over older ones.
				Path t = to.resolve(from.relativize(p).toString());
				if (Files.isDirectory(p)) Files.createDirectories(t);
				else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
			}
		}
	}

	private static List<String> outbox() throws IOException {
		File f = new File(new Config().getString("sms_outbox"));
		// A missing outbox counts as empty, so the first count is 0.
		return f.exists() ? Files.readAllLines(f.toPath()) : new ArrayList<String>();
	}

	@After
	public void cleanUp() {
		sql("delete from tb_logs where trade_type_code='4531'");
	}

	@Test
	public void groupMessageFlowSendsEveryPhoneThroughTheChildJvm() throws IOException {
		ensureExploded();
		// The line count taken beforehand lets the check cover only the lines that this send adds.
		int before = outbox().size();
		// The phone numbers are separated by "|" in all_trage_user.
		assertEquals("0", run("bpm_id", "4531", "all_trage_user", "13900000231|13900000232", "SMS_Content", "zz group 23").getString("result_code"));
		List<String> lines = outbox();
		assertEquals("[13900000231\tzz group 23, 13900000232\tzz group 23]", lines.subList(before, lines.size()).toString());
	}
}
