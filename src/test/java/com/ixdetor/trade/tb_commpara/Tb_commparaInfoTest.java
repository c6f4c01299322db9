/*
 * Adds two tb_commpara rows under param_attr 9901 through 4126, changes zzcp2 through 4127, and
 * deletes both through 4128. In between it checks each Tb_commparaInfo lookup against known
 * values. Rows hold para_code1 as a label, para_code2 as a value and para_code3 as a spare key, so
 * each lookup can be checked by hand.
 */
package com.ixdetor.trade.tb_commpara;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class Tb_commparaInfoTest {
	@After
	public void cleanUp() {
		sql("delete from tb_commpara where param_id like 'zzcp%'");
		// BETWEEN compares the codes as strings. For four-digit codes this matches numeric order,
		// so 4126, 4127 and 4128 are covered.
		sql("delete from tb_logs where trade_type_code between '4126' and '4128'");
	}

	/**
	 * Returns only the result_code of the request built from the key/value strings.
	 */
	private String code(String... kv) {
		return run(kv).getString("result_code");
	}

	@Test
	public void parametersAreAddedAndReadByTheirAttribute() {
		assertEquals("0", code("bpm_id", "4126", "param_id", "zzcp1", "param_attr", "9901", "param_code", "zz", "para_code1", "One", "para_code2", "1", "para_code3", "x"));
		assertEquals("0", code("bpm_id", "4126", "param_id", "zzcp2", "param_attr", "9901", "param_code", "zz", "para_code1", "Two", "para_code2", "2"));
		// The update gives zzcp2 the label "Two b" and para_code3 "y". zzcp1 keeps "One" and "x".
		assertEquals("0", code("bpm_id", "4127", "param_id", "zzcp2", "param_attr", "9901", "param_code", "zz", "para_code1", "Two b", "para_code2", "2", "para_code3", "y"));
		Tb_commparaInfo info = new Tb_commparaInfo();
		Hashtable q = new Hashtable();
		q.put("param_attr", "9901");
		assertEquals(2, info.getCountByObj(q));
		assertEquals(2, info.getListByPage(q, 1, 10).size());
		assertEquals("Two b", info.getCustTypeByID("zzcp2"));
		// para_code2 becomes the option value and para_code1 its text. Only the option whose value
		// equals "2" is marked selected, and zzcp1 is expected first.
		assertEquals("<option value=1>One</option><option selected value=2>Two b</option>", info.getSelectItem("9901", "2"));
		assertEquals("Two b", info.getOneComparaPcode1("9901", "2"));
		// para_code3 "y" belongs only to zzcp2, so its para_code2 "2" comes back.
		assertEquals("2", info.getOneComparaPcode2ByP3("9901", "y"));
		// The expected "1" is zzcp1's para_code2.
		assertEquals("1", info.getOnCPcode2Byparam_attr("9901"));
		assertEquals(2, info.getMapByParaAttr("9901").size());
		// Only zzcp1 has para_code2 "1" under attribute 9901. Map.of builds an immutable map, so
		// it is copied into a Hashtable.
		assertEquals(1, info.getListByCompany(new Hashtable(java.util.Map.of("param_attr", "9901", "para_code2", "1"))).size());
		assertEquals("x", info.getHashtableByCode2(new Hashtable(java.util.Map.of("param_code", "zz", "para_code2", "1"))).get("para_code3"));
		assertEquals("0", code("bpm_id", "4128", "pkid", "zzcp1|zzcp2"));
		// The same attribute query now finds no rows, which shows the pipe-separated delete
		// removed both.
		assertEquals(0, info.getCountByObj(q));
	}
}
