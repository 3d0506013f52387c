/*
 * Fetches a price quote over HTTP GET and returns it as a map of two floats. Each getRate call
 * builds its own client, reads only the first line of a 200 response, decodes it as a JSON array
 * of string arrays, and shuts the client down whether or not an exception is thrown.
 */
package com.telsavik.rate_exchanger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import net.arnx.jsonic.JSON;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;

public class RateExchanger {
	public Map<String, Float> getRate(String instruments) throws ClientProtocolException, IOException  {

		DefaultHttpClient httpClient = new DefaultHttpClient();
		String line = null;
		// Stays null, and is returned as null, when the status is not 200 or the response has no
		// entity.
		Map<String, Float> rate = null;
		try{
			// The instruments value is appended to the query as given.
			// The address before "?instruments=" is read from the system property telsavik.priceUrl.
			HttpUriRequest httpGet = new HttpGet(System.getProperty("telsavik.priceUrl", "http://stream-sandbox.oanda.com/v1/prices") + "?instruments=" + instruments);

			HttpResponse resp = httpClient.execute(httpGet);

			HttpEntity entity = resp.getEntity();
		    if(resp.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
		    	if(entity != null) {
				    InputStream stream = entity.getContent();
		            BufferedReader br = new BufferedReader(new InputStreamReader(stream));

					line = br.readLine();

					// first row of the response holds the ask and bid prices
					String[][] tick = JSON.decode(line, String[][].class);
					rate = new HashMap<String, Float>();
					// Keys are "ask" and "bit", taken from the first two cells of the first row; a
					// missing cell or non-numeric text throws rather than giving a partial map.
					rate.put("ask", Float.parseFloat(tick[0][0]));
					rate.put("bit", Float.parseFloat(tick[0][1]));
		        }
		    }

		} finally {
              // Runs even when execute or parsing throws, so every call releases its connections.
              httpClient.getConnectionManager().shutdown();
        }

		return rate;
	}
}
