/*
 * Fetches exchange-rate JSON over HTTP GET and turns its quotes array into CurrencyDTO objects.
 * rateChecker returns the response body as one string, or null when nothing was read, and parser
 * takes that string. A caller chains the two and has to check for null in between. Gson returns
 * null for null input, so a null body ends in a NullPointerException inside parser.
 */
package com.telsavik.util.currency;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;

/** GaitamecurrencyAPIを叩いて通貨レートを取得し、必要な為替部分だけ各型に変換する。**/

public class RateChecker {

	/**
	 * @return url の通貨レートをデータ部分のみジェーソン文字列として返す。
	 */

	public String rateChecker() {

		// This stays null unless a 200 response yields at least one line; network errors, other
		// status codes and an empty body all leave it null.
		String ret = null;
		StringBuilder builder = new StringBuilder();
		CloseableHttpClient client = HttpClientBuilder.create().build();
		// 接続先はシステムプロパティ telsavik.rateUrl で変えられる
		HttpGet httpGet = new HttpGet(System.getProperty("telsavik.rateUrl", "https://www.gaitameonline.com/rateaj/getrate"));

		// 終わればクライアントを閉じて接続を解放する
		try (client) {
			HttpResponse response = client.execute(httpGet);
			int statusCode = response.getStatusLine().getStatusCode();
			if (statusCode == HttpStatus.SC_OK) {
				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();
				BufferedReader reader = new BufferedReader(new InputStreamReader(content));
				String line;
				// Lines are joined with no separator, which does no harm to JSON because raw line
				// breaks there can only be whitespace.
				while ((line = reader.readLine()) != null) {
					builder.append(line);
					ret = builder.toString();
				}
			}

		} catch (ClientProtocolException e) {
			e.printStackTrace();

		} catch (IOException e) {
			e.printStackTrace();
		}

		return ret;
	}

	public ArrayList<CurrencyDTO> parser(String json) {

		ArrayList<CurrencyDTO> list = new ArrayList<>();

		JsonObject jsonObj = new Gson().fromJson(json, JsonObject.class);
		// A body without a quotes member makes get return null, so getAsJsonArray throws
		// NullPointerException.
		JsonArray jsonAry = jsonObj.get("quotes").getAsJsonArray();
// JSONArrayの中からJSONObjectを一つずつ取り出します。
		for (int i = 0; i < jsonAry.size(); i++) {
			JsonObject obj = jsonAry.get(i).getAsJsonObject();
			CurrencyDTO dto = new CurrencyDTO();
			dto.setCurrencyPairCode(obj.get("currencyPairCode").getAsString());
			// getAsFloat also parses numbers sent as JSON strings, for example "152.3" becomes
			// 152.3f; a missing key throws NullPointerException.
			dto.setHigh(obj.get("high").getAsFloat());
			dto.setLow(obj.get("low").getAsFloat());
			dto.setAsk(obj.get("ask").getAsFloat());
			dto.setBid(obj.get("bid").getAsFloat());
			dto.setOpen(obj.get("open").getAsFloat());
//リストへObjectの中から必要データを取得してフィールドに格納して追加
			list.add(dto);
		}

		return list;
	}
}
