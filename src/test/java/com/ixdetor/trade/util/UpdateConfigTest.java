/*
 * Writes a small properties file, runs the flow that rewrites the file named by config_name with
 * the other parameters, and loads the file back to check the new values.
 */
package com.ixdetor.trade.util;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.util.Properties;

import org.junit.After;
import org.junit.Test;

public class UpdateConfigTest {

	@After public void cleanLogs() { sql("delete from tb_logs where trade_type_code='4603'"); }

	@Test
	public void aSettingsFileIsRewrittenThroughItsFlow() throws Exception {
		File file = File.createTempFile("zzupdateconfig", ".properties");
		// A comment line and two keys with old values, so both keys must be replaced.
		try (FileWriter w = new FileWriter(file)) { w.write("# probe\nzz_site=old\nzz_mail=a@b\n"); }
		assertEquals("0", run("bpm_id", "4603", "config_name", file.getPath(), "zz_site", "new", "zz_mail", "c@d").getString("result_code"));
		Properties p = new Properties();
		try (FileInputStream in = new FileInputStream(file)) { p.load(in); }
		// The file is removed before the asserts, so a failing assert does not leave it in the
		// temp directory.
		file.delete();
		assertEquals("new", p.getProperty("zz_site"));
		assertEquals("c@d", p.getProperty("zz_mail"));
	}
}
