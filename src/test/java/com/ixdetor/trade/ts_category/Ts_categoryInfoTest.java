/*
 * Adds categories through flow 3100, checks listing, subtree lookup and the first-letter key, then
 * deletes a subtree through 3102 and verifies it with Ts_categoryInfo. Generated cat_ids are found
 * by name with idOf. Every row uses the class_type that cleanUp deletes by.
 */
package com.ixdetor.trade.ts_category;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

import com.ixdetor.frame.dao.IbatisDbmImpl;

public class Ts_categoryInfoTest {
	static final String TYPE = "zz9";

	@After
	public void cleanUp() {
		sql("delete from ts_category where class_type='" + TYPE + "'");
		sql("delete from tb_logs where trade_type_code in ('3100','3102')");
	}

	/**
	 * Scans only the first page of 10 rows for the type and returns an empty string when no
	 * cat_name matches.
	 */
	private String idOf(Ts_categoryInfo info, String name) {
		for (Object o : info.getListByPage(new Hashtable(Map.of("class_type", TYPE)), 1, 10))
			if (name.equals(((Map) o).get("cat_name"))) return ((Map) o).get("cat_id").toString();
		return "";
	}

	@Test
	public void categoriesAreAddedKeyedByPinyinAndDeletedWithTheirSubtree() {
		Ts_categoryInfo info = new Ts_categoryInfo();
		// The name holds two space-separated words, and idOf finds both "服装" and "books"
		// afterwards, so this one run adds two categories.
		assertEquals("0", run("bpm_id", "3100", "cat_name", "服装 books", "up_cat_id", "000000000000000", "cat_level", "1",
				"class_type", TYPE).getString("result_code"));
		String root = idOf(info, "服装");
		assertEquals("0", run("bpm_id", "3100", "cat_name", "男装", "up_cat_id", root, "cat_level", "2", "class_type", TYPE)
				.getString("result_code"));
		Hashtable q = new Hashtable(Map.of("class_type", TYPE));
		// The first run made two rows and the second one, giving 3.
		assertEquals(3, info.getCountByObj(q));
		// The subtree of the root holds only the child "男装", followed by '|'.
		assertEquals(idOf(info, "男装") + "|", info.getAllCatAttr(root));

		// the key main() fills: first letter of the pinyin, or of a latin name
		IbatisDbmImpl.getInstance().update("updateTs_categorypyKey", root);
		IbatisDbmImpl.getInstance().update("updateTs_categorypyKey", idOf(info, "books"));
		assertEquals("F", ((Map) info.getListByPk(root).get(0)).get("pyKey"));
		assertEquals("B", ((Map) info.getListByPk(idOf(info, "books")).get(0)).get("pyKey"));

		// Deleting the root with a trailing '|' also removes its child, leaving only "books", so
		// the count is 1.
		assertEquals("0", run("bpm_id", "3102", "pkid", root + "|").getString("result_code"));
		assertEquals(1, info.getCountByObj(q));
	}
}
