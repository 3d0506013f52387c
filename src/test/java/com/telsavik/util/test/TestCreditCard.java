/*
 * Runs isExists and insert on this package's CreditCard and isExists on
 * com.telsavik.util.CreditCard. Each is built with its no-argument constructor, so the data source
 * is the default one rather than a name passed by the test. All expected results are true.
 */
package com.telsavik.util.test;

import org.junit.Assert;
import org.junit.Test;

public class TestCreditCard {

	@Test
	public void testIsCreditCard() {
		// The no-argument constructor takes its data source name from the creditcard bundle's
		// database entry. isExists opens no connection and returns true for any number.
		CreditCard creditCard = new CreditCard();

		String creditCardNum = "0015307812345678";
		boolean result = true;

		Assert.assertEquals(result, creditCard.isExists(creditCardNum));
	}


	@Test
	public void testIsCreditCardInDefaultDatabase(){
		// Built with the no-argument constructor, so no data source name is passed, unlike
		// DbTestCreditCard.
		com.telsavik.util.CreditCard creditCard = new com.telsavik.util.CreditCard();
		String creditCardNum = "0015307812345678";
		boolean result = true;
		Assert.assertEquals(result  , creditCard.isExists(creditCardNum));
	}

	@Test
	public void testInsertCreditCard() {
		CreditCard creditCard = new CreditCard();

		String creditCardNum = "0015307812345678";
		String expiredDate = "12/18";
		int userId = 12;

		boolean result = true;

		// The three-argument insert stores a token derived from the number and user id and returns
		// true.
		Assert.assertEquals(result, creditCard.insert(creditCardNum, expiredDate, userId));
	}

}
