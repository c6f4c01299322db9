/*
 * Checks through flows 3532 to 3535 and Ti_invoiceInfo reads that invoices are stored only when
 * if_need_invoice is 0. Every test order_no starts with zziv, which the cleanup relies on.
 */
package com.ixdetor.trade.ti_invoice;

import static org.junit.Assert.assertEquals;

import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

public class Ti_invoiceInfoTest {

	@After
	public void cleanUp() {
		sql("delete from ti_invoice where order_no like 'zziv%'");
		sql("delete from tb_logs where trade_type_code in ('3532','3533','3534','3535')");
	}

	@Test
	public void invoicesAreWrittenOnlyWhenAskedFor() {
		Ti_invoiceInfo info = new Ti_invoiceInfo();
		// One call writes a row for each order number in the bar-separated invoice_order_no, here
		// zziv1 and zziv2.
		assertEquals("0", run("bpm_id", "3532", "if_need_invoice", "0", "invoice_order_no", "zziv1|zziv2|", "invoice_no", "P",
				"invoice_top", "Wang", "invoice_company", "Co").getString("result_code"));
		// With if_need_invoice 1 nothing is written, so zziv9 has no row.
		assertEquals("0", run("bpm_id", "3532", "if_need_invoice", "1", "invoice_order_no", "zziv9|").getString("result_code"));
		assertEquals("0", run("bpm_id", "3533", "if_need_invoice", "0", "trade_no", "zziv3", "invoicetype", "2").getString("result_code"));
		assertEquals(0, info.getListByPk("zziv9").size());
		// 3533 with invoicetype 2 stores invoice_no V although none was sent.
		assertEquals("V", ((Hashtable) info.getListByPk("zziv3").get(0)).get("invoice_no"));
		Ti_invoice q = new Ti_invoice();
		q.setOrder_no("zziv1");
		assertEquals(1, info.getCountByObj(q));
		assertEquals(1, info.getListByPage(q, 1, 10).size());
		assertEquals("0", run("bpm_id", "3534", "invoice_order_no", "zziv2", "invoice_company", "Co2").getString("result_code"));
		// The invoice_company sent to 3534 is stored in the company column.
		assertEquals("Co2", ((Hashtable) info.getListByPk("zziv2").get(0)).get("company"));
		// 3535 deletes one order_no per call, so each order is run on its own.
		for (String o : new String[] { "zziv1", "zziv2", "zziv3" })
			assertEquals("0", run("bpm_id", "3535", "order_no", o).getString("result_code"));
		assertEquals(0, info.getCountByObj(q));
	}
}
