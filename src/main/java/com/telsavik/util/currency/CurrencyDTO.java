/*
 * Holds one currency pair's code and high, low, ask, bid and open quote values, filled through
 * setters; ask is the only value with a getter, and RateExchanger divides yen amounts by it.
 */
package com.telsavik.util.currency;

/**
 * 通貨ペア一つ分のレート（RateChecker が API の quotes から作る）。
 */
public class CurrencyDTO {

	/** 通貨ペアコード（例 USDJPY） */
	private String currencyPairCode;
	/** 高値 */
	private float high;
	/** 安値 */
	private float low;
	/** 売値 */
	private float ask;
	/** 買値 */
	private float bid;
	/** 始値 */
	private float open;

	public void setCurrencyPairCode(String currencyPairCode) {
		this.currencyPairCode = currencyPairCode;
	}

	public void setHigh(float high) {
		this.high = high;
	}

	public void setLow(float low) {
		this.low = low;
	}

	public float getAsk() {
		return ask;
	}

	public void setAsk(float ask) {
		this.ask = ask;
	}

	public void setBid(float bid) {
		this.bid = bid;
	}

	public void setOpen(float open) {
		this.open = open;
	}
}
