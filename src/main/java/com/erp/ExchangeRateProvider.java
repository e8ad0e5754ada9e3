/*
 * Fetches a currency conversion rate over HTTP and parses the first response line as a number,
 * returning -1 when the request fails with an I/O error.
 */
package com.erp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

public class ExchangeRateProvider {
	private final String apiKey;

	public ExchangeRateProvider(String apiKey) {
		this.apiKey = apiKey;
	}

	public double getRate(String fromCurrency, String toCurrency) {
		try {
			// The base address comes from the erp.url system property if set; codes are
			// lowercased, so CHF to HRK becomes chf/hrk/1 plus the key query.
			URL url = new URL(System.getProperty("erp.url", "https://www.exchangerate-api.com/") + fromCurrency.toLowerCase() + "/" + toCurrency.toLowerCase() + "/1?k=" + apiKey);
			try (BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream()))) {
				String answer = in.readLine();

				// A non-numeric or missing line throws an unchecked exception that reaches the
				// caller.
				return Double.parseDouble(answer);
			}
		} catch (IOException e) {
			// Return -1 in case of an I/O error
		}

		return -1;
	}

	public static void main(String[] args) {
		ExchangeRateProvider erp = new ExchangeRateProvider("YOUR_API_KEY");
		erp.printRates();
	}

	public void printRates() {
		System.out.println(getRate("CHF", "HRK"));
		System.out.println(getRate("HRK", "CHF"));
	}
}
