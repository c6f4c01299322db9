/*
 * Backs up a probe table through flow 4600, empties it, restores it through flow 4601 and checks
 * the row counts that Backup.selAllTableInfo reports. Dumps go to tables/<table>.sql under the
 * backup folder, which the tests create. Further tests cover a table whose name contains the
 * "trade" string passed to selAllTableInfo, and a restore with no dump file, which must report
 * result_code "1".
 */
package com.ixdetor.trade.backupDB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.io.File;
import java.util.List;
import java.util.Map;

import com.ixdetor.frame.util.Config;

import org.junit.After;
import org.junit.Test;

public class BackupTest {

	private final Config cfg = new Config();
	// the backup folder is under the served webapp, which a test run may not have made yet
	private final File dir = new File(cfg.getString("rootpath") + cfg.getString("database_backup_files_path"));
	/**
	 * Dump file that flow 4600 writes for the probe table; cleanUp deletes it.
	 */
	private final File dump = new File(dir, "tables/zz_backup_probe.sql");

	@After public void cleanUp() {
		sql("drop table if exists zz_backup_probe");
		dump.delete();
		sql("delete from tb_logs where trade_type_code in ('4600','4601')");
	}

	/**
	 * Returns zz_backup_probe's table_size from the listing, parsed from its string form, or -1
	 * when the table is not listed, which keeps a missing table apart from an empty one.
	 */
	private int rows() {
		List list = new Backup().selAllTableInfo("trade", 0, 1000);
		for (Object o : list) if ("zz_backup_probe".equals(((Map) o).get("table_name"))) return Integer.parseInt((String) ((Map) o).get("table_size"));
		return -1;
	}

	@Test
	public void aTableBackedUpThroughItsFlowGetsItsDeletedRowsBack() {
		// The backup folder may not exist before the webapp is served, so it is created before the
		// flow writes into it.
		dir.mkdirs();
		sql("create table zz_backup_probe (id int primary key, name varchar(20))");
		sql("insert into zz_backup_probe values (1,'zzone'),(2,'zztwo')");
		assertEquals("0", run("bpm_id", "4600", "table_name", "zz_backup_probe").getString("result_code"));
		assertTrue(dump.isFile());

		sql("delete from zz_backup_probe");
		// Confirms that the delete emptied the table, so the count of 2 below can only come from
		// the restore.
		assertEquals(0, rows());
		assertEquals("0", run("bpm_id", "4601", "table_name", "zz_backup_probe").getString("result_code"));
		assertEquals(2, rows());
		// The first column in the table's structure is id, the first column of the create
		// statement.
		assertEquals("id", ((Map) new Backup().selTableStructure("zz_backup_probe").get(0)).get("column_name"));
		assertTrue(new Backup().selAllTableCounts("trade") > 0);
	}

	@Test
	public void aTableWhoseNameHoldsTheDatabaseNameIsRestoredFromItsTableFile() {
		dir.mkdirs();
		// This table is outside what cleanUp drops, so the finally block removes it and its dump
		// even when an assertion fails.
		try {
			sql("create table zz_trade_probe (id int primary key)");
			sql("insert into zz_trade_probe values (1),(2)");
			assertEquals("0", run("bpm_id", "4600", "table_name", "zz_trade_probe").getString("result_code"));
			sql("delete from zz_trade_probe");
			assertEquals("0", run("bpm_id", "4601", "table_name", "zz_trade_probe").getString("result_code"));
			// table_size is compared as the string "2".
			assertEquals("2", ((Map) new Backup().selAllTableInfo("trade", 0, 1000).stream()
					.filter(o -> "zz_trade_probe".equals(((Map) o).get("table_name"))).findFirst().get()).get("table_size"));
		} finally {
			sql("drop table if exists zz_trade_probe");
			new File(dir, "tables/zz_trade_probe.sql").delete();
		}
	}

	@Test
	public void restoringATableWithNoBackupFileReportsFailure() {
		// No table and no dump exist under this name, so the restore has nothing to read.
		assertEquals("1", run("bpm_id", "4601", "table_name", "zz_backup_nofile").getString("result_code"));
	}
}
