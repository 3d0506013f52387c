/*
 * Integer codes for three social networks, numbered 1 to 3.
 */
package com.telsavik;

public class Definition {
	public final static int NETWORK_NAME_TWITTER = 1;
	public final static int NETWORK_NAME_FACEBOOK = 2;
	public final static int NETWORK_NAME_GOOGLE = 3;
}
