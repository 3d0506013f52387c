/*
 * An empty class that declares no fields or methods.
 */
package com.telsavik.util;

public class OpenConnect {
}
