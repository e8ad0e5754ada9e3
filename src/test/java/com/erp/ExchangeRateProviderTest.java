/*
 * Runs the stub rate server in a child process, points the provider at it through erp.url, then
 * checks one known rate and one currency the stub lacks.
 */
package com.erp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ExchangeRateProviderTest {
	@Test
	public void readsRatesFromTheService() throws Exception {
		Process server = new ProcessBuilder("java", "stubs/RateServer.java", "CHF=1", "HRK=8").start();
		try {
			System.setProperty("erp.url", "http://localhost:8089/");
			ExchangeRateProvider erp = new ExchangeRateProvider("key");
			// Polls for up to 20 seconds (100 tries, 200 ms apart), since the server process needs
			// time to start.
			for (int i = 0; i < 100 && erp.getRate("CHF", "HRK") == -1; i++) {
				Thread.sleep(200);
			}
			// With stub rates CHF=1 and HRK=8, one HRK is 1/8 = 0.125 CHF.
			assertEquals(0.125, erp.getRate("HRK", "CHF"), 1e-9);
			assertEquals(-1, erp.getRate("CHF", "EUR"), 0);
		} finally {
			server.destroy();
		}
	}
}
