/*
 * Checks getRate against the local price stub: a pair listed in rates.csv yields its ask and bid,
 * and a pair not listed yields null.
 */
package com.telsavik.rate_exchanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Map;

import org.junit.Test;

/** stubs/RateStub の価格 API（stubs/rates.csv）に問い合わせる。test.sh が起動する */
public class RateExchangerTest {

	@Test
	public void testGetRateOfHeldInstrument() throws Exception {
		Map<String, Float> rate = new RateExchanger().getRate("USD_JPY");
		assertEquals(155.20f, rate.get("ask"), 0f);
		// The bid is read under the key "bit", the key getRate's map is expected to carry.
		assertEquals(155.17f, rate.get("bit"), 0f);
	}

	@Test
	public void testGetRateOfUnknownInstrumentIsNull() throws Exception {
		// The stub answers 404 for a pair missing from its table, which getRate is expected to
		// turn into null.
		assertNull(new RateExchanger().getRate("XXX_YYY"));
	}
}
