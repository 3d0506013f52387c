/*
 * スタンドイン：この機械から届かない 2 つのレートサービスの代わりにループバックで答える HTTP サーバー。
 *   GET /rateaj/getrate            為替レート API（RateChecker）: {"quotes":[…]} に表の全ペアを表の順で
 *   GET /v1/prices?instruments=A_B 価格 API（rate_exchanger.RateExchanger）: 1 行目に銘柄ごとの [ask, bid]、
 *                                  表にない銘柄は 404
 * 答えは毎回 stubs/rates.csv（通貨ペアコード, high, low, ask, bid, open）から作る。
 * 起動（プロジェクトのルートで）: java stubs/RateStub.java <port>
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

public class RateStub {

	private static final Path DATA = Path.of("stubs", "rates.csv");
	private static final String[] COLUMNS = {"currencyPairCode", "high", "low", "ask", "bid", "open"};

	public static void main(String[] args) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/rateaj/getrate", RateStub::quotes);
		server.createContext("/v1/prices", RateStub::prices);
		server.start();
		System.out.println("RateStub listening on 127.0.0.1:" + args[0]);
	}

	/** 通貨ペアコード → 行（列名 → 値）を表の順で読む */
	private static Map<String, Map<String, String>> table() throws IOException {
		Map<String, Map<String, String>> rows = new LinkedHashMap<>();
		List<String> lines = Files.readAllLines(DATA);
		for (String line : lines.subList(1, lines.size())) {
			String[] values = line.split(",");
			Map<String, String> row = new LinkedHashMap<>();
			for (int i = 0; i < COLUMNS.length; i++) {
				row.put(COLUMNS[i], values[i].trim());
			}
			rows.put(row.get("currencyPairCode"), row);
		}
		return rows;
	}

	private static void quotes(HttpExchange exchange) throws IOException {
		StringJoiner quotes = new StringJoiner(",", "{\"quotes\":[", "]}");
		for (Map<String, String> row : table().values()) {
			StringJoiner quote = new StringJoiner(",", "{", "}");
			row.forEach((name, value) -> quote.add("\"" + name + "\":\"" + value + "\""));
			quotes.add(quote.toString());
		}
		send(exchange, 200, quotes.toString());
	}

	private static void prices(HttpExchange exchange) throws IOException {
		Map<String, Map<String, String>> rows = table();
		String query = exchange.getRequestURI().getQuery();
		String instruments = query == null ? "" : query.replaceFirst("^.*instruments=([^&]*).*$", "$1");
		StringJoiner ticks = new StringJoiner(",", "[", "]");
		for (String instrument : instruments.split(",")) {
			Map<String, String> row = rows.get(instrument.replace("_", ""));
			if (row == null) {
				send(exchange, 404, "unknown instrument: " + instrument);
				return;
			}
			ticks.add("[\"" + row.get("ask") + "\",\"" + row.get("bid") + "\"]");
		}
		send(exchange, 200, ticks + "\n");
	}

	private static void send(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
