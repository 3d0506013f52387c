package com.telsavik.util.test;

import com.telsavik.util.CreditCard;

import org.junit.Assert;
import org.junit.Test;

public class TestCreditCard {
	@Test
	public void testIsCreditCard(){
		// Built with the no-argument constructor, so no data source name is passed, unlike
		// DbTestCreditCard.
		CreditCard creditCard = new CreditCard();
		String creditCardNum = "0015307812345678";
		boolean result = true;
		Assert.assertEquals(result  , creditCard.isExists(creditCardNum));
	}


}
