/*
 * Converts a yen amount into the currency picked by an index fixed at construction: each
 * getCurrency call fetches fresh JSON through RateChecker, parses it into CurrencyDTO entries,
 * divides the amount by the chosen entry's ask and rounds half-up to two decimals.
 */
package com.telsavik.util.currency;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 該当する日本円の金額を該当通貨で支払った際の金額を生成する
 *
 */

public class RateExchanger {

	int currencyIndex;

	public RateExchanger(int currencyIndex) {
		this.currencyIndex = currencyIndex;
	}

	/**
	 * @param price 日本円の金額
	 * @return payment 決済額
	 */
	public float getCurrency(float price) {
		RateChecker rate = new RateChecker();

		String json = rate.rateChecker();
		ArrayList<CurrencyDTO> list = rate.parser(json);
		// An index outside the parsed list makes get throw IndexOutOfBoundsException.
		float ask = list.get(currencyIndex).getAsk();
		//日本円の金額をレートで割る
		BigDecimal currency = new BigDecimal(price / ask);
		//小数第2位で四捨五入
		BigDecimal payment = currency.setScale(2, BigDecimal.ROUND_HALF_UP);

		// Example: price 1000 with ask 110 gives 9.0909…, rounded to 9.09; the float quotient
		// enters BigDecimal with its exact binary value.
		return payment.floatValue();
	}

}
