/*
 * Fixes GetMax.getMax on three inputs: 347 gives 400, 10 gives 11 and 1999 gives 2000.
 */
package com.ixdetor.trade.openFlashChart;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GetMaxTest {

	@Test
	public void theChartTopKeepsTheLeadingDigitPlusOne() {
		GetMax getMax = new GetMax();
		assertEquals(400, getMax.getMax(347));
		assertEquals(11, getMax.getMax(10));
		assertEquals(2000, getMax.getMax(1999));
	}
}
