/*
 * Drives order checkout, shipping, state changes, buyer text messages and deletion through the run
 * flow entry point, then checks the results with Ti_orderinfoInfo queries and direct SQL. Each
 * flow call passes bpm_id to pick the trade and asserts result_code "0" before rows are checked.
 * Both tests share the BUYER id, so the cleanup after each test removes the rows they can leave,
 * keyed on that id, the goods id and the trade codes used.
 */
package com.ixdetor.trade.ti_orderinfo;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.io.File;
import java.nio.file.Files;
import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import com.ixdetor.frame.util.Config;
import com.ixdetor.trade.sms.SenderTest;
import com.ixdetor.trade.ti_goods.Ti_goodsInfo;
import com.ixdetor.trade.ti_invoice.Ti_invoiceInfo;

public class Ti_orderinfoInfoTest {
	static final String BUYER = "zzoibuyer1";

	@After
	public void cleanUp() {
		// Runs before the order delete because it finds order goods through a join on
		// ti_orderinfo; with the orders gone the join would match nothing and the goods rows would
		// stay.
		sql("delete g from tb_ordergoods g join ti_orderinfo o on g.order_no=o.order_no where o.user_id='" + BUYER + "'");
		sql("delete from ti_invoice where invoice_top='" + BUYER + "'");
		sql("delete from ti_orderinfo where user_id='" + BUYER + "'");
		sql("delete from ti_goods where goods_id='zzoig1'");
		sql("delete from ti_user where user_id='" + BUYER + "'");
		sql("delete from ti_personal where cust_id='" + BUYER + "'");
		// Clears log rows under the same codes the tests pass as bpm_id.
		sql("delete from tb_logs where trade_type_code in ('3500','3505','3506','3507','3508')");
	}

	@Test
	public void enteredOrdersAreTotalledPerSellerChangeStateAndAreDeleted() {
		// Items are split by "[#]" and fields by "[@]"; the third item has one field fewer than
		// the others, and the count asserted below expects the three items to yield only two
		// orders, one per remaining seller.
		String detail = "zzoig1[@]zzoiseller1[@]Cup[@]red[@]2[@]12.50[@]0.5[#]zzoig2[@]zzoiseller2[@]Pot[@][@]1[@]40[@]1.2"
				+ "[#]zzoig3[@]zzoiseller3[@]Bad[@]x[@]1[@]5";
		assertEquals("0", run("bpm_id", "3500", "session_user_id", BUYER, "all_order_detail", detail, "inter_num", "10", "pack_fee", "1",
				"if_need_invoice", "0", "tax_invoice", "5", "order_state", "0", "area_attr", "11|1101", "invoice_top", BUYER)
				.getString("result_code"));
		Ti_orderinfoInfo info = new Ti_orderinfoInfo();
		Hashtable q = new Hashtable();
		q.put("user_id", BUYER);
		assertEquals(2, info.getCountByObj(q));
		// the checkout's points go on one seller's order only
		int points = 0;
		// Adds inter_num across both of the buyer's orders; a total of 10, not 20, shows the
		// points were not copied onto each order.
		for (Object o : info.getPersonalListByPage(q, 1, 10)) points += Integer.parseInt(((Hashtable) o).get("inter_num").toString());
		assertEquals(10, points);
		q.put("cust_id", "zzoiseller1");
		// Filtering on cust_id as well leaves the first seller's single order, the one holding the
		// 2 x 12.50 line.
		Hashtable order = (Hashtable) info.getListByPage(q, 1, 10).get(0);
		String no = order.get("order_no").toString();
		// goods 25.00 + packing 2 x 1 + invoice 5% of 25
		assertEquals("28.25", order.get("all_total_amount"));
		assertEquals(1, info.getListByPk(no).size());
		// The invoice row is found by the same order number.
		assertEquals(1, new Ti_invoiceInfo().getListByPk(no).size());

		// shipping takes the ordered number off the goods' stock
		sql("insert into ti_goods (goods_id, goods_name, stock_num) values ('zzoig1', 'Cup', 10)");
		assertEquals("0", run("bpm_id", "3508", "order_no", no, "peisong_no", "SF1").getString("result_code"));
		assertEquals(2, info.getOrderStateByID(no));
		assertEquals("8", ((Hashtable) new Ti_goodsInfo().getListByPk("zzoig1").get(0)).get("stock_num").toString());

		assertEquals("0", run("bpm_id", "3506", "order_no", no, "order_state", "4").getString("result_code"));
		assertEquals(4, info.getOrderStateByID(no));
		Hashtable s = new Hashtable();
		s.put("order_state", "4");
		s.put("cust_id", "zzoiseller1");
		// getOrderStateCount returns its count as a string, not an int.
		assertEquals("1", info.getOrderStateCount(s));

		String all = "";
		// Order numbers are collected into one "|" separated string for the bulk delete; the loop
		// below appends only numbers not already in it.
		for (Object o : info.getMyListByPage(q, 1, 10)) all += ((Hashtable) o).get("order_no") + "|";
		q.remove("cust_id");
		for (Object o : info.getPersonalListByPage(q, 1, 10)) {
			String n = ((Hashtable) o).get("order_no").toString();
			// Each of the buyer's orders goes through 3507 before the bulk delete.
			assertEquals("0", run("bpm_id", "3507", "order_no", n).getString("result_code"));
			if (!all.contains(n)) all += n + "|";
		}
		assertEquals("0", run("bpm_id", "3505", "pkid", all).getString("result_code"));
		// With cust_id removed, q again counts all the buyer's orders, so zero means both were
		// deleted.
		assertEquals(0, info.getCountByObj(q));
	}

	@Test
	public void paidOrderTextsTheBuyerByName() throws Exception {
		// Called before any rows are written so the message sender is ready when 3506 runs.
		SenderTest.ensureExploded();
		sql("insert into ti_user (user_id, user_name) values ('" + BUYER + "', 'Zz Buyer')");
		sql("insert into ti_personal (cust_id, cellphone) values ('" + BUYER + "', '13900000301')");
		sql("insert into ti_orderinfo (order_no, user_id, order_state) values ('zz30o1', '" + BUYER + "', '0')");
		// Moving the order to state 1 should append a line to the outbox file named by the
		// sms_outbox setting.
		assertEquals("0", run("bpm_id", "3506", "order_no", "zz30o1", "order_state", "1").getString("result_code"));
		List<String> out = Files.readAllLines(new File(new Config().getString("sms_outbox")).toPath());
		// The last line holds the cellphone from ti_personal, a tab, then text built from
		// user_name in ti_user and the order number.
		assertEquals("13900000301\tDear Zz Buyer, order zz30o1 is paid: 0.", out.get(out.size() - 1));
	}
}
