/*
 * Checks that RateExchanger divides a yen amount by the ask of the pair at a zero-based position
 * in the stub's quote list, rounded to two decimal places. It also checks that repeated
 * RateChecker.rateChecker calls do not leave file descriptors open.
 */
package com.telsavik.util.currency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** stubs/RateStub のレート（stubs/rates.csv）で円を換算する。test.sh が起動する */
public class RateExchangerTest {

	/**
	 * A tolerance of 0 requires the rounded float to match the expected value exactly.
	 */
	@Test
	public void testGetCurrencyDividesByAskOfNthPair() {
		// rates.csv の 21 番目 USDJPY の ask 155.20：100 / 155.20 = 0.6443…
		assertEquals(0.64f, new RateExchanger(20).getCurrency(100), 0f);
		// 10 番目 EURJPY の ask 162.50：100 / 162.50 = 0.6153…（切り上げ）
		assertEquals(0.62f, new RateExchanger(9).getCurrency(100), 0f);
	}

	@Test
	public void testRateCheckerReleasesItsConnection() {
		RateChecker checker = new RateChecker();
		checker.rateChecker();
		long before = openFiles();

		for (int i = 0; i < 5; i++) {
			checker.rateChecker();
		}
		// 一度だけ開くファイルは数えない。呼ぶたびに残る接続があれば 5 以上ふえる
		assertTrue(openFiles() - before < 5);
	}

	/** この JVM が開いているファイル（ソケットを含む）の数 */
	static long openFiles() {
		// The cast holds only on JVMs whose operating-system bean is the Unix one; elsewhere it
		// throws ClassCastException.
		return ((com.sun.management.UnixOperatingSystemMXBean) java.lang.management.ManagementFactory
				.getOperatingSystemMXBean()).getOpenFileDescriptorCount();
	}
}
