/*
 * Runs the gifts of one test user through flows 3240 to 3242 and checks the Ti_giftInfo lookups:
 * by class attribute, by name and good, stock reduction and names by id. Every gift row carries
 * the USER id, so cleanup removes them along with the flow logs.
 */
package com.ixdetor.trade.ti_gift;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_giftInfoTest {
	/**
	 * The inserts and the cleanup both use this value, which ties every test row to one user.
	 */
	static final String USER = "zzgifttestuser1";

	@After
	public void cleanUp() {
		sql("delete from ti_gift where user_id='" + USER + "'");
		sql("delete from tb_logs where trade_type_code in ('3240','3241','3242')");
	}

	@Test
	public void giftsAreAddedTakenFromStockAndDeleted() {
		Ti_giftInfo info = new Ti_giftInfo();
		assertEquals("0", run("bpm_id", "3240", "user_id", USER, "gift_name", "zzMug", "gift_type", "2", "good_id", "zzgood1",
				"class_attr", "zzcls|a", "stock_num", "12").getString("result_code"));
		assertEquals("0", run("bpm_id", "3240", "user_id", USER, "gift_name", "zzPen", "gift_type", "1", "stock_num", "5")
				.getString("result_code"));
		Hashtable q = new Hashtable();
		q.put("user_id", USER);
		assertEquals(2, info.getCountByObj(q));
		// The mug is the second row of the page, so the list order puts the pen first; its gift_id
		// is generated by the insert and read back here.
		String mug = ((Hashtable) info.getListByPage(q, 1, 10).get(1)).get("gift_id").toString();
		// getGiftsByClassAttr finds the mug by zzcls, though its class_attr is zzcls|a, and maps
		// its gift_id to the name and stock joined by a bar.
		assertEquals("zzMug|12", info.getGiftsByClassAttr("zzcls").get(mug));
		assertEquals(2, info.getGiftbyIdorName("zzMug", "zzgood1", 2));

		Hashtable row = new Hashtable();
		row.put("gift_id", mug);
		row.put("goods_num", "3");
		// updateGiftsStockNum takes goods_num off stock_num: 12 - 3 leaves 9.
		info.updateGiftsStockNum(row);
		assertEquals("9", ((Hashtable) info.getListByPk(mug).get(0)).get("stock_num"));
		// The update flow renames the gift, and getGiftnames then shows the new name under the
		// same gift_id.
		assertEquals("0", run("bpm_id", "3241", "gift_id", mug, "user_id", USER, "gift_name", "zzCup", "gift_type", "1",
				"stock_num", "9").getString("result_code"));
		assertEquals("zzCup", info.getGiftnames().get(mug));

		// Deleting the mug by its id leaves only the pen for this user.
		assertEquals("0", run("bpm_id", "3242", "pkid", mug).getString("result_code"));
		assertEquals(1, info.getCountByObj(q));
	}
}
