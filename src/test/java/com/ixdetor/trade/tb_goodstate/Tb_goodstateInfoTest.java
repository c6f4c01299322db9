/*
 * Adds goods states through 3130 from one packed list, adds one more state through 3131, and
 * deletes by goods through 3134. The rows are counted with the helper mine. cleanUp removes rows
 * whose goods_id starts with zzstatetest and the logs of the three codes.
 */
package com.ixdetor.trade.tb_goodstate;

import static org.junit.Assert.assertEquals;
import static com.ixdetor.frame.TestFlows.run;
import static com.ixdetor.frame.TestFlows.sql;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

public class Tb_goodstateInfoTest {

	@After
	public void cleanUp() {
		sql("delete from tb_goodstate where goods_id like 'zzstatetest%'");
		sql("delete from tb_logs where trade_type_code in ('3130','3131','3134')");
	}

	/**
	 * Reads up to 1000 rows with an empty filter and counts those whose goods_id starts with
	 * zzstatetest. Rows past that first page are not counted.
	 */
	private int mine(Tb_goodstateInfo info) {
		int n = 0;
		for (Object o : info.getListByPage(new Tb_goodstate(), 1, 1000))
			if (((Map) o).get("goods_id").toString().startsWith("zzstatetest")) n++;
		return n;
	}

	@Test
	public void statesAreAddedPerGoodsAndDeletedByGoods() {
		Tb_goodstateInfo info = new Tb_goodstateInfo();
		// pk_state holds goodsId|stateCode pairs separated by commas, with a trailing comma. Two
		// rows are expected from it.
		assertEquals("0", run("bpm_id", "3130", "pk_state", "zzstatetestgd01|01,zzstatetestgd02|02,", "state_name", "on sale")
				.getString("result_code"));
		assertEquals("0", run("bpm_id", "3131", "goods_id", "zzstatetestgd02", "state_code", "03").getString("result_code"));
		// The count is 3: gd01 with 01, gd02 with 02, and gd02 with 03.
		assertEquals(3, mine(info));

		// Deleting by goods ids removes every state of those goods, including both rows of gd02.
		assertEquals("0", run("bpm_id", "3134", "pkid", "zzstatetestgd01|zzstatetestgd02|").getString("result_code"));
		assertEquals(0, mine(info));
	}
}
