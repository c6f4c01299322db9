/*
 * Runs the code-generator flow 4700 over a freshly created table and checks what it produces:
 * entity, Info and SQL map sources, build.xml, the line registering the map in the sqlMap list,
 * the JSP pages and index.js, and the flow and trade-type rows it inserts. Folders and file names
 * come from Config. templates() must run before the flow so that the template folders exist under
 * rootpath. cleanUp drops the table, deletes the generated rows using the ids in the flow's result
 * map, strips the registration line and deletes the generated files.
 */
package com.ixdetor.frame.createEngine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import com.ixdetor.frame.SysMap;
import com.ixdetor.frame.bpm.BpmInfo;
import com.ixdetor.frame.bpm.TradetypeInfo;
import com.ixdetor.frame.util.Config;
import com.ixdetor.frame.util.FileIO;
import com.ixdetor.trade.sms.SenderTest;

import java.io.File;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

public class CreateFileTest {
	private final Config cfg = new Config();
	private final String root = cfg.getString("rootpath");
	/**
	 * Folder that the generator writes the module's Java and XML into.
	 */
	private final File src = new File(root + cfg.getString("biz_path") + "zzgen_probe");
	private final File pages = new File(root + "zzgen_probe_pages");
	private final String maps = root + cfg.getString("sqlMapConfigPath") + cfg.getString("sqlMapConfigName");
	/**
	 * Registration line for the generated map; test 144 expects it right after the bizmaps marker.
	 */
	private final String mapLine = "\n<sqlMap resource=\"com/ixdetor/trade/zzgen_probe/Zzgen_probe.xml\" />";
	/**
	 * Result of the generator flow; it stays null if a test fails before the run returns, and then
	 * cleanUp has no ids to delete.
	 */
	private SysMap map;

	@After
	public void cleanUp() {
		sql("drop table if exists zzgen_probe");
		if (map != null) {
			// Builds a quoted list such as 'a','b','c' from the three flow ids that the generator
			// returned.
			String ids = "'" + map.getString("insert_bpmid") + "','" + map.getString("update_bpmid") + "','" + map.getString("delete_bpmid") + "'";
			sql("delete from ts_bpmdefinition where bpm_id in (" + ids + ")");
			sql("delete from ts_tradetype where trade_type_code in (" + ids + ")");
		}
		sql("delete from tb_logs where trade_type_code='4700'");
		FileIO io = new FileIO();
		// Removes every copy of the registration line and saves the list back under its own name
		// and folder, so later runs start from the original list.
		io.SaveToFile(io.LoadFile(maps).replace(mapLine, ""), new File(maps).getName(), new File(maps).getParent());
		for (File dir : new File[] { src, pages }) {
			File[] files = dir.listFiles();
			// Deletes only the files directly in each folder; the null check covers a folder that
			// was never created.
			for (int i = 0; files != null && i < files.length; i++) files[i].delete();
			dir.delete();
		}
	}

	// the templates and the SQL map list are under the served webapp, which a test run may not have made yet
	private FileIO templates() throws Exception {
		SenderTest.ensureExploded();
		FileIO io = new FileIO();
		// Copies the Java and JSP templates from the build's classes into the configured template
		// folders under rootpath.
		io.copyFolder(cfg.classPath() + "javaTemplate", root + cfg.getString("classtem_path"));
		io.copyFolder(cfg.classPath() + "jspTemplate", root + cfg.getString("jspTempaltePath"));
		return io;
	}

	@Test
	public void generatorWritesModuleFilesPagesFlowsAndTradeTypes() throws Exception {
		FileIO io = templates();
		sql("create table zzgen_probe (probe_id VARCHAR(15) PRIMARY KEY, probe_name VARCHAR(50) NOT NULL, qty INT)");
		// Each fielddisattr entry describes one column; entries are separated by "," and fields
		// within an entry by "|".
		map = run("bpm_id", "4700", "table_name", "zzgen_probe", "pri_key", "probe_id", "trade_name", "Probe",
				"author", "zz", "module_dir", "zzgen_probe_pages/", "createClass", "1", "createJsp", "1",
				"createBpm", "1", "createTrade", "1", "fielddisattr", "probe_name|0|Name|0||0|20|50,qty|1||1|int|1|5|11,");
		assertEquals("0", map.getString("result_code"));

		String info = io.LoadFile(src + "/Zzgen_probeInfo.java");
		assertTrue(info, info.contains("zzgen_probe.setQty(map.getInt(\"qty\"));"));
		assertTrue(io.LoadFile(src + "/Zzgen_probe.java").contains("private int qty;"));
		String xml = io.LoadFile(src + "/Zzgen_probe.xml");
		// In the generated update, the VARCHAR column is bound as #probe_name# and the INT column
		// as $qty$, with the key column only in the where clause.
		assertTrue(xml, xml.contains("update zzgen_probe set probe_name=#probe_name#,qty=$qty$ where probe_id=#probe_id#"));
		assertTrue(xml, xml.contains("probe_name = #probe_name#"));
		assertTrue(new File(src, "build.xml").isFile());
		assertTrue(io.LoadFile(maps).contains("<!--bizmaps-->" + mapLine));
		String index = io.LoadFile(pages + "/index.jsp");
		// The list page must carry the column label from fielddisattr and the delete flow id as a
		// form value.
		assertTrue(index, index.contains("<th>Name</th><th></th>") && index.contains("value=\"" + map.getString("delete_bpmid") + "\""));
		assertTrue(io.LoadFile(pages + "/addInfo.jsp").contains("value=\"" + map.getString("insert_bpmid") + "\""));
		assertTrue(io.LoadFile(pages + "/updateInfo.jsp").contains("value=\"" + map.getString("update_bpmid") + "\""));
		assertTrue(io.LoadFile(pages + "/index.js").contains("f.elements[\"probe_name\"]"));

		// the generated flows keep clear of the ids of db/data.sql
		assertTrue(Integer.parseInt(map.getString("insert_bpmid")) >= 8000);
		// The first node of the generated insert flow must call insert on the generated Info
		// class.
		Map node = (Map) new BpmInfo().getListByPk(map.getString("insert_bpmid")).get(0);
		assertEquals("com.ixdetor.trade.zzgen_probe.Zzgen_probeInfo.insert", node.get("node_class") + "." + node.get("node_method"));
		Map trade = (Map) new TradetypeInfo().getListByPk(map.getString("delete_bpmid")).get(0);
		// The generated delete trade type is named with a fixed prefix followed by the given
		// trade_name "Probe".
		assertEquals("删除Probe", trade.get("trade_name"));
	}

	@Test
	public void aKeyInTheLastColumnAndABigintColumnGiveWorkingCode() throws Exception {
		FileIO io = templates();
		// The key is the last column and there is a BIGINT column, so the generator must not
		// assume that the key comes first.
		sql("create table zzgen_probe (probe_name VARCHAR(50), qty INT, big BIGINT, probe_id VARCHAR(15) PRIMARY KEY)");
		map = run("bpm_id", "4700", "table_name", "zzgen_probe", "pri_key", "probe_id", "trade_name", "Probe",
				"author", "zz", "module_dir", "zzgen_probe_pages/", "createClass", "1", "createJsp", "1",
				"createBpm", "1", "createTrade", "1", "fielddisattr", "");
		// The update's set list keeps the table's column order without the key, and has no
		// trailing comma before where.
		assertTrue(io.LoadFile(src + "/Zzgen_probe.xml").contains("set probe_name=#probe_name#,qty=$qty$,big=$big$ where"));
		// The BIGINT column is read with getLong, not getInt.
		assertTrue(io.LoadFile(src + "/Zzgen_probeInfo.java").contains("zzgen_probe.setBig(map.getLong(\"big\"));"));
		// Every non-key column gets its own empty-string variable in updateInfo.jsp.
		assertTrue(io.LoadFile(pages + "/updateInfo.jsp").contains("String probe_name=\"\",qty=\"\",big=\"\";"));
	}
}
