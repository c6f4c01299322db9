/*
 * Exercises group-buy orders from start to end. A group buy with stock 10 is inserted by SQL, two
 * orders are added, one is sent and the other is edited. Vouchers are then generated for the
 * edited order and one is used, and the seller's finance balance is checked as that voucher
 * changes state. Reads go through Ti_teamorderInfo, QueryList, Ti_groupVoucherInfo and
 * Ti_financeInfo. cleanUp clears every table these steps write to, including the vouchers and the
 * finance row.
 */
package com.ixdetor.trade.ti_teamorder;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

import java.util.List;
import java.util.Map;

public class Ti_teamorderInfoTest {
	@After
	public void cleanUp() {
		sql("delete from ti_teamorder where user_id='zzteamorder'");
		sql("delete from ti_teambuy where info_id='zzteamorder'");
		sql("delete from ti_groupvoucher where user_id='zzteamorder'");
		sql("delete from ti_finance where cust_id='zzteamcomp'");
		sql("delete from tb_logs where trade_type_code in ('3606','3607','3608','3609','3610')");
	}

	@Test
	public void ordersAreSentWithStockTakenAndVouchersUsed() {
		// The order flows need an existing group buy. Its cust_id, zzteamcomp, later appears as
		// the voucher's company_id and as the finance account that is credited.
		sql("insert into ti_teambuy (info_id,cust_id,cur_store,in_date) values ('zzteamorder','zzteamcomp','10',now())");
		Ti_teamorderInfo info = new Ti_teamorderInfo();
		for (String no : new String[] {"zzteamorder1", "zzteamorder2"})
			assertEquals("0", run("bpm_id", "3606", "order_no", no, "info_id", "zzteamorder", "num", "2", "user_id", "zzteamorder", "order_state", "0").getString("result_code"));
		// Sends order 1 with order_state 2 and delivery number p1.
		assertEquals("0", run("bpm_id", "3609", "order_no", "zzteamorder1", "order_state", "2", "peisong_no", "p1").getString("result_code"));
		// getTeambuyStateByID reads the order state by order_no, which is now 2.
		assertEquals(2, info.getTeambuyStateByID("zzteamorder1"));
		// cur_store reads 8, which is the starting 10 less the num of 2 on order zzteamorder1.
		assertEquals("8", ((Hashtable) new com.ixdetor.frame.QueryList().getList("getTi_teambuyByPk", "zzteamorder").get(0)).get("cur_store"));
		Hashtable q = new Hashtable();
		q.put("user_id", "zzteamorder");
		assertEquals(2, info.getCountByObj(q));
		// getTeamPerCountByObj counts the same two orders for this user.
		assertEquals(2, info.getTeamPerCountByObj(q));
		List list = info.getListByPage(q, 1, 10);
		assertEquals(2, list.size());
		// trade_id is generated, so it is looked up by order_no before the edit.
		String trade_id = ((Hashtable) info.getTeamInfoByNO("zzteamorder2").get(0)).get("trade_id").toString();
		// total_price 37.5 is num 3 times price 12.5.
		assertEquals("0", run("bpm_id", "3607", "trade_id", trade_id, "order_no", "zzteamorder2", "info_id", "zzteamorder", "num", "3", "user_id", "zzteamorder", "name", "n", "price", "12.5", "total_price", "37.5").getString("result_code"));
		// getTeamBuyNum returns the edited num of 3 for order 2.
		assertEquals(3, info.getTeamBuyNum("zzteamorder2"));
		// The first row listed for the user carries the edited total of 37.5.
		assertEquals("37.5", ((Hashtable) info.getTeamPriceByuser("zzteamorder").get(0)).get("total_price").toString());

		Ti_groupVoucherInfo vouchers = new Ti_groupVoucherInfo();
		// checkTeamOrderType returns the order's data as a Map, and insertTi_groupVoucher uses
		// that Map to create the vouchers.
		Map order = vouchers.checkTeamOrderType("zzteamorder2");
		vouchers.insertTi_groupVoucher(order);
		Hashtable v = new Hashtable();
		v.put("order_no", "zzteamorder2");
		// Vouchers are found by order_no, and the first one is taken for the checks.
		Hashtable one = (Hashtable) vouchers.getListByPage(v, 1, 10).get(0);
		assertEquals("zzteamcomp", one.get("company_id"));
		// Flow 3610 with enabled 2 marks this voucher as used, identified by its code and
		// password.
		assertEquals("0", run("bpm_id", "3610", "voucher_code", one.get("voucher_code").toString(), "voucher_pwd", one.get("voucher_pwd").toString(), "enabled", "2").getString("result_code"));
		v.put("enabled", "1");
		// The count of 2 fits the order's num of 3 less the one voucher just used.
		assertEquals(2, vouchers.getCountByObj(v));
		// a used voucher gives the seller the price of one piece; made valid again, it takes it back
		sql("insert into ti_finance (cust_id,finance_type,account_type,use_vmoney) values ('zzteamcomp','1','1','100')");
		String code = one.get("voucher_code").toString(), pwd = one.get("voucher_pwd").toString();
		// Setting state 2 directly credits the seller with one piece's price, so 100 + 12.5 =
		// 112.5.
		vouchers.updateStateByCode(code, pwd, "zzteamorder2", "2");
		assertEquals("112.5", ((Hashtable) new com.ixdetor.trade.ti_finance.Ti_financeInfo().getListByPk("zzteamcomp").get(0)).get("use_vmoney"));
		// Setting state 1 again takes the same 12.5 back, returning the balance to 100.
		vouchers.updateStateByCode(code, pwd, "zzteamorder2", "1");
		assertEquals("100", ((Hashtable) new com.ixdetor.trade.ti_finance.Ti_financeInfo().getListByPk("zzteamcomp").get(0)).get("use_vmoney"));

		assertEquals("0", run("bpm_id", "3608", "pkid", trade_id).getString("result_code"));
		// Deleting by trade_id removes only order 2, so one order remains for the user.
		assertEquals(1, info.getCountByObj(q));
	}
}
