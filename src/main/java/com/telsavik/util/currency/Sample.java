/*
 * Builds a RateExchanger from 20, then prints what getCurrency(100) returns.
 */
package com.telsavik.util.currency;

public class Sample {

public static void main(String[] args) {


	RateExchanger ex=new RateExchanger(20);

	System.out.println(ex.getCurrency(100));
	}

}
