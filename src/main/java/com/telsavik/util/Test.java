/*
 * Runs one card insert with fixed sample values, then prints the boolean result, the error message
 * and the card number read from the same CreditCard instance.
 */
package com.telsavik.util;

public class Test {

	private static CreditCard creditCard = new CreditCard();

	public static void main(String[] args) {
		boolean result = false;
		String creditCardNum = "0015307812345688";
		String expiredDate = "12/18";
		String securityCode = "1236";
		int userId = 16;

		// The instance is static, so the getters below run on the object this insert call used.
		result = creditCard.insert(creditCardNum, expiredDate, securityCode, userId);
		System.out.println(result);

		String errMsg = creditCard.getErrMsg();
		System.out.println(errMsg);

		String cardNum = creditCard.getCardNumber();
		System.out.println(cardNum);
	}

}
